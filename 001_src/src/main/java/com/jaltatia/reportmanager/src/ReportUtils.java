package com.jaltatia.reportmanager.src;

import java.io.File;
import java.io.IOException;

/**
 * The Singleton class implementation of the ReportUtils
 *
 */
public class ReportUtils
{

	private static ReportUtils singleton = null;

	/**
	 * Private constructor (because of Singleton pattern)
	 */
	private ReportUtils()
	{
	} //end ReportUtils() - default constructor

	/**
	 * Get the singleton instance of this class
	 * 
	 * @return - ReportUtils - the Singleton instance of the class
	 */
	public static ReportUtils getInstance()
	{
		if(singleton == null)
			singleton = new ReportUtils();
		return singleton;
	} //end getInstance() - get the singleton instance of this class

	/**
	 * Get the folder that holds the run folders: the current directory of the process
	 * 
	 * @return - String - the folder, ending in the file separator, so that a run number can be
	 * 					  appended to it
	 */
	public String getBaseDirectory()
	{
		try
		{
			return new File(".").getCanonicalPath() + File.separator;
		}
		catch(IOException e)
		{
			// as in txtFileIO, a folder that cannot be resolved gives the empty string
			System.out.println("getBaseDirectory():" + e.getMessage());
			return "";
		}
	} //end getBaseDirectory() - get the folder that holds the run folders

} //end ReportUtils class
