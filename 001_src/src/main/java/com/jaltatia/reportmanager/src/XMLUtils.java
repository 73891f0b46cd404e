package com.jaltatia.reportmanager.src;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The Singleton class implementation of the XMLUtils
 *
 */
public class XMLUtils 
{

	private static XMLUtils singleton = null;
	private DocumentBuilderFactory docFactory = null;
	private DocumentBuilder docBuilder = null;
	private Document doc = null;
	private HashMap sitesMap = new HashMap();
	private HashMap devicesMap = new HashMap();
	private int healthCount = 0;
	
	/**
	 * Private constructor (because of Singleton pattern)
	 */
	private XMLUtils()
	{
		
		try
		{
			docFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or DTDs of the parsed files
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			docFactory.setExpandEntityReferences(false);
		    docBuilder = docFactory.newDocumentBuilder();
		    doc = docBuilder.newDocument();
		}
		catch(Exception e)
		{
			// Failures are only printed, so the builder or document can stay null and later calls
			// will fail on them.
			System.out.println("XMLUtils():" + e.getMessage());
		}
		
	} //end XMLUtils() - default constructor
	
	/**
	 * Get the singleton instance of this class
	 * 
	 * @return - XMLUtils - the Singleton instance of the class
	 */
	public static XMLUtils getInstance()
	{
		if(singleton == null)
		{
			singleton = new XMLUtils();
			return singleton;
		}
		else
			return singleton;
	} //end getInstance() - get the singleton instance of this class
	
	/*************************************************************************************************/
	/********************************** Start: XSLT/DOM utilities ************************************/
	/*************************************************************************************************/
	
	
	/**
     * Parses an XML file providing a fully qualified file name 
     * 
     * @param fileName - String 
     * @return - boolean - true if the file was parsed, otherwise - false
     */
    public boolean parseXmlFile(String fileName)
    {
    	try
    	{  		    	
    		if(fileName != null)
    		{
    		File xmlFile = new File(fileName);
            // The document is replaced only if parsing succeeds, so after a failure the previous
            // document stays and false is returned. The site and device maps are not cleared here.
            doc = docBuilder.parse(xmlFile); 
            // This merges adjacent text nodes, so each text value is read as a single child.
            doc.getDocumentElement().normalize(); 
            return true;
    		}
    		else
    			System.out.println("parseXmlFile(String): null String");
    	}
    	catch(Exception e)
    	{
    		System.out.println("parseXmlFile(String):" + e.getMessage());
    	}
    	return false;
    	
    } //end parseXmlFile() - parse an XML file
    
    
    public Document getDoc()
    {
        		    	
    	return doc; 
    	
    } //end getDoc() - get the doc instance of this XMLUtils class
    
    
    /**
     * Parses an XML file providing a instance of a java.io.File 
     * 
     * @param xmlFile - java.io.File - of the XML file
     * @return - boolean - true if the file was parsed, otherwise - false
     */
    public boolean parseXmlFile(File xmlFile)
    {
    	try
    	{
    		if(xmlFile != null)
    		{
    			doc = docBuilder.parse(xmlFile);
    			doc.getDocumentElement().normalize();
    			return true;
    		}
    	}
    	catch(Exception e)
    	{
    		System.out.println("parseXmlFile(File):" + e.getMessage());
    	}
    	return false;
    	
    } //parseXmlFile() - parse an XML from the given instance of a java.io.File object
    
    
    /**
     * Add style sheet instruction to the document
     */
    public void addStylesheet(String stylesheetFileName)
	{
		  Element root = doc.getDocumentElement();
		  String s = "type=\"text/xsl\" href=\"" + stylesheetFileName + "\"";
		  Node pi = doc.createProcessingInstruction("xml-stylesheet", s);
	      doc.insertBefore(pi, root);
	
	} //end addStylesheet() - add style sheet instruction to the document
	
	
	/**
	 * Add run tag to the document
	 * 
	 * @param runNumber - String - the number of the Run
	 * @return - Node - return Run node
	 */
	public Node addRunTag(String runNumber)
	{
	  Element run = doc.createElement("run");
	  run.setAttribute("number", runNumber);
	  // A document holds only one element child, so a second call on the same document is rejected
	  // by the DOM.
	  return doc.appendChild(run);
	
	} //end addRunTag() - add run tag to the document
	
	
	/**
	 * Add site tag to the document
	 * 
	 * @param run - Node - node representing the run tag and thus will be used
	 * 					   as the parent of the site tag
	 * @param siteName - String - the name of the site
	 * @return - Node - return Site node
	 */
	public Node addSiteTag(Node run, String siteName)
	{
		Node returnedNode = null;
		// Sites are keyed by name alone, so a repeated name returns the node already created.
		if(!sitesMap.containsKey(siteName))
		{
		  Element site = doc.createElement("site");
		  site.setAttribute("name", siteName);
		  returnedNode = run.appendChild(site);
		  sitesMap.put(siteName, returnedNode);
		  return returnedNode;
		}
		else
			return (Node)sitesMap.get(siteName);
	
	} //end addSiteTag() - add site tag to the document
	
	
	
	/**
	 * Add device tag to the document
	 * 
	 * @param site - Node - node representing the site tag and thus will be used
	 * 					   as the parent of the device tag
	 * @param deviceName - String - the name of the device
	 * @return - Node - return Device node
	 */
	public Node addDeviceTag(Node site, String deviceName)
	{
		Node returnedNode = null;
		// Devices are keyed by their site node and name, so a repeated name returns the node
		// already made under that site, and another site gets a device node of its own.
		Object deviceKey = Arrays.asList(site, deviceName);
		if(!devicesMap.containsKey(deviceKey))
		{
		  Element device = doc.createElement("device");
		  device.setAttribute("name", deviceName);
		  returnedNode = site.appendChild(device);
		  devicesMap.put(deviceKey,returnedNode);
		  return returnedNode;
		}
		else
			return (Node)devicesMap.get(deviceKey);
	
	} //end addDeviceTag() - add device tag to the document
	
	/**
	 * Add test tag to the document
	 * 
	 * @param device - Node - node representing the device tag and thus will be used
	 * 					   as the basis to which the test tag will be added
	 * @param testFileName - String - provide a fully qualified name of the file
	 * 								  from which the test tag/node data will be taken
	 * @return - boolean - true if the file from which test data will be taken is valid one
	 * 					   return true, otherwise - return false
	 */
	public boolean addTestFromFile(Node device, String testFileName)
	{
		try
		{
			  Document d = docBuilder.parse( new File(testFileName));
			  Element elementNewFile = d.getDocumentElement();
			  // A node from another document cannot be appended directly, so it is deep-copied
			  // into this one first.
			  Node importNode = doc.importNode(elementNewFile,true);
			  device.appendChild(importNode);
			  return true;
		}
		catch(Exception e)
		{
			System.out.println("addTestFromFile():" + e.getMessage());
			return false;
		}
		
	} //end addTestFromFile() - add test tag/node data from the a file
	
	
	  /**
	   * Builds one run from file names of the form site.device.x.y, each read from the run's
	   * folder under the base directory. It expects a freshly cleared document, because the run
	   * element becomes the document root. It returns false at the first file that cannot be read,
	   * and files added before that stay in the document.
	   */
	  public boolean parseFilesList(String runNumber, Object[] filesList)
	  
	  {
	  	Node run = addRunTag(runNumber); 	  	
	  	ReportUtils reportUtil = ReportUtils.getInstance();
	  	String filePath = reportUtil.getBaseDirectory() + runNumber; 
	  	// This must come after the run tag, so that the processing instruction is placed before
	  	// the root element.
	  	addStylesheet("stylesheet.xsl");
	  	
	  	for(int i = 0; i < filesList.length; i++)  
	  	{
		    String tmpFile = filesList[i].toString();
		    // For example, "s1.d1.t.xml" splits into four parts, giving site "s1" and device "d1".
		    // "s1.xml" splits into two parts, so the device takes the site's name "s1".
		    String[] siteDeviceTest = tmpFile.split("\\.");
		    Node tmpSite = addSiteTag(run, siteDeviceTest[0]);
		    Node tmpDevice = null;
		    if(siteDeviceTest.length == 4)
		    {
		    	tmpDevice = addDeviceTag(tmpSite, siteDeviceTest[1]);
		    }
		    else
		    {
		    	tmpDevice = addDeviceTag(tmpSite, siteDeviceTest[0]);
		    }
		    // The backslash separator is joined in as it stands, whatever the platform.
		    if(!addTestFromFile(tmpDevice, filePath + "\\" + tmpFile))
				return false;
	  	}
	  	return true;
		
		} //end parseFilesList() - parse list of files and add their data into the XML document
	  
	  public boolean serializeDocumentToFile(String reportFileName)
	  
	  {
		  try
		  {
		      TransformerFactory tFactory = TransformerFactory.newInstance();
		      Transformer transformer = tFactory.newTransformer();
		      // The identity transform writes the document as it is, including the stylesheet
		      // instruction.
		      Source source = new DOMSource(doc);
		      Result output = new StreamResult(new File(reportFileName));
		      transformer.transform(source, output);
		      return true;
		  }
		  catch(Exception e)
		  {
		  	System.out.println("serializeDocumentToFile():" + e.getMessage());
		  	return false;
		  }
		  
		} //end serializeDocumentToFile() - serialize the current document into a 
		                                //file specified with the reportFileName parameter
    
    /**
     * Clear the states of all componenets in this document
     * 
     *
     */
    public void clearDomDocument()
    {
    	// The maps hold nodes of the old document, so they must be reset together with it.
    	doc = docBuilder.newDocument();
    	sitesMap = new HashMap();
    	devicesMap = new HashMap();
    	
    }//end  clearDomDocument() - clear the states of all componenets in this document
    
    
    /**
     * Adds the values of all healthCount nodes below the given node to the health count
     *
     * @param node - Node - the node to search recursively
     */
    private void getHealthCount(Node node) 
    {   
    	
		if(node.hasChildNodes())
		{
			NodeList nodeList = node.getChildNodes();
			for (int i = 0; i < nodeList.getLength(); i++)
			{
				// A healthCount node is summed and not searched further. Its first child must be
				// integer text, or parsing throws. For example, values 3 and 4 give 7.
				if("healthCount".equals(nodeList.item(i).getNodeName()))
				{
					this.healthCount += Integer.parseInt(nodeList.item(i).getFirstChild().getNodeValue()); 
				}
				else
					getHealthCount(nodeList.item(i));
			}
		}
		
		
	}//end getHealthCount() - add up the healthCount values below the given node
	
    /**
     * Get the total health count of the document
     * 
     * @return int - total Health Count for the table being analyzed
     */
    public int getTotalHealthCount()
    {
    	// The field accumulates, so it is zeroed before each walk.
    	this.healthCount = 0;
    	getHealthCount(doc.getDocumentElement());
    	return this.healthCount;
    } //getTotalHealthCount() - get total health count
	

	/**
	 * get the numer of sites in the report being analyzed
	 * 
	 * @return int - number of Sites in the Run Report
	 */
	public int getSitesNumber()
	{
		int sitesNumber = 0;
		NodeList nodeList = doc.getElementsByTagName("site");
		for(int i = 0; i < nodeList.getLength(); i++)
		{
			sitesNumber++;
		}
		
		return sitesNumber;
		
	} //end getSitesNumber() - get the numer of sites in the report being analyzed
	
	
	/**
	 * get the numer of devices in the report being analyzed
	 * 
	 * @return int - number of Devices in the Run Report
	 */
	public int getDevicesNumber()
	{
		int devicesNumber = 0;
		NodeList nodeList = doc.getElementsByTagName("device");
		for(int i = 0; i < nodeList.getLength(); i++)
		{
			devicesNumber++;
		}
		
		return devicesNumber;
		
	} //end getDevicesNumber() - get the numer of devices in the report being analyzed
	
	
	  /**
	   * get the numer of tests in the report being analyzed
	   * 
	   * @return int - number of Tests in the Run Report
	   */
	  public int getTestsNumber()
	  {
	    int testsNumber = 0;
	    
	    // These counts search the whole document, at any depth. Three test, one rptReport and two
	    // ssLogReport elements give 6.
	    NodeList testsList = doc.getElementsByTagName("test");
	    for(int i = 0; i < testsList.getLength(); i++)
	    {
	      testsNumber++;
	    }
	    
	    NodeList rptList = doc.getElementsByTagName("rptReport");
	    for(int i = 0; i < rptList.getLength(); i++)
	    {
	      testsNumber++;
	    }
	    
	    NodeList ssLogList = doc.getElementsByTagName("ssLogReport");
	    for(int i = 0; i < ssLogList.getLength(); i++)
	    {
	      testsNumber++;
	    }
	    
	    
	    return testsNumber;
	    
	  } //end getTestsNumber() - get the numer of tests in the report being analyzed




	
} //end XMLUtils class
