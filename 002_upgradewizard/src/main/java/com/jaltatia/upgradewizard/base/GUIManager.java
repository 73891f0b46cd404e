/*
 * Runs the wizard's page flow and its file exchange with a helper process. History holds the
 * simple class names of the pages visited; Next and Prev move an index through it, and ShowForm
 * disposes the current frame and builds the named frame by reflection at the same screen position.
 * The constructor's order matters: GetSystemInfo reads the hcInfo file from the temp folder first,
 * because the Device value it sets decides the work subfolder that setWorkDir creates. Requests
 * are passed through files in the temp folder: uwRequest holds the command and folder, uwFlag
 * marks it ready, and the waiting form is handed to the WatchDir thread.
 */
package com.jaltatia.upgradewizard.base;

import com.jaltatia.upgradewizard.gui.BaseFrame;
import com.jaltatia.upgradewizard.gui.Welcome;
import com.jaltatia.upgradewizard.lib.WatchDir;
import com.jaltatia.upgradewizard.lib.txtFileIO;

import java.awt.Point;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class GUIManager {
    /**
     * Next stops advancing at index 29, so the history is at most 30 pages deep.
     */
    private static int maxNumOfHistory = 30;
    /**
     * Index 0 always holds "Welcome". Entries above currentHistoryIndex are left over after Prev
     * and are overwritten by the next Next.
     */
    private String History[] = new String[maxNumOfHistory];
    private int currentHistoryIndex = 0;
    
    private BaseFrame frame;
    
    private String workDir = null ;
    private boolean NewInstall;
    /**
     * Stays null until ShowForm first switches frames; BaseFrame centres the window while it is
     * null.
     */
    private Point LastPosition;
    public Point getLastPosition() {
        return LastPosition;
    }
    
    /**
     * These three defaults, and activeDevice, are kept when hcInfo cannot be read.
     */
    private String currentVersionOfSoftware = "x210750q";
    private String currentSystemType = "cppm";
    private String currentTapeID = "46378";
    private boolean sysInfoRead = false;
    private String tmpFolder = null;
    private WatchDir WatchThread;
    /**
     * SendRequestToHC sets this even when writing the request failed; only CancelRequestToHC
     * clears it.
     */
    private boolean ActiveRequest = false;
    /**
     * Forms the first part of the work subfolder name; only "NEWINST" gets a timestamp suffix.
     */
    private String activeDevice = "NEWINST";
    private FileOutputStream RunningFlag;
    /**
     * Gives an underscore, eight date digits, an underscore and six 24-hour time digits.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("_yyyyMMdd_HHmmss");
    private String dateDirName = "";
    
    /**
     * Filled once when the class loads. SoftwareAudit and SoftwareAudit2 map to the same file
     * name.
     */
    public static final Map<String,String> FileCheckMap = new HashMap<String,String>();
        static {
                FileCheckMap.put("SiteDetails","site_details.txt");
                FileCheckMap.put("UpgradeDetails","upgrade_details.txt");
                FileCheckMap.put("SoftwareAudit","software_audit.txt");
                FileCheckMap.put("SoftwareAudit2","software_audit.txt");
                FileCheckMap.put("KeycodeAudit","keycode_audit.txt");
                FileCheckMap.put("HardwareAudit","hardware_audit.txt");
                FileCheckMap.put("PostInstallation","post_check.txt");
        }
    
    public boolean isNewInstall(){
        return NewInstall;
    }
    
    /**
     * Example: workDir "C:\w" with Device "X" gives "C:\w\X", since dateDirName stays empty; with
     * NEWINST the timestamp is appended.
     */
    public String getWorkDir() {
        return workDir + "\\" + activeDevice + dateDirName;
    } 
    
    public String getOrigWorkDir() {
        return workDir;
    }
    
    public String getCurrentVersionOfSoftware() {
        return currentVersionOfSoftware;
    }
    
    public String getCurrentSystemType() {
        return currentSystemType;
    }
    
    public String getCurrentTapeID() {
        return currentTapeID;
    }
    
    /**
     * With NEWINST each call takes a new timestamp, so a second call makes a second folder. The
     * result of mkdirs is ignored.
     */
    public void setWorkDir(String workDir){
        if (activeDevice.equals("NEWINST")){
           Calendar cal = new GregorianCalendar();
           Date creationDate = cal.getTime();
           dateDirName = timeFormat.format(creationDate);
        }
        this.workDir = workDir;
        new File(workDir+"\\"+activeDevice+dateDirName).mkdirs();
    }
    
    public GUIManager(boolean newInstallFlag, String tmpDir, String _workDir) {
        NewInstall = newInstallFlag;

        tmpFolder = tmpDir;
        GetSystemInfo();

        setWorkDir(_workDir);

        History[0] = "Welcome";
        frame = new Welcome(this);
        // If the WatchDir cannot be created, the process exits with status 0.
        Path dir = Paths.get(tmpFolder);
        try {
            WatchThread = new WatchDir(dir, false);
        } catch (Exception ex) {
            System.out.println(ex);
            System.exit(0);
        } 
        
        // The uwRunning stream stays open until CleanUp. A failure here leaves RunningFlag null
        // and is ignored.
        try{
            RunningFlag = new FileOutputStream(tmpFolder+"\\uwRunning");
            RunningFlag.flush();
        } catch (Exception ex){}
    }
    
    public void CleanUp(){
        try {
            // RunningFlag stays null when uwRunning could not be created.
            if (RunningFlag != null) RunningFlag.close();
        } catch (IOException ex) {}
    }
    
    /**
     * BaseFrame uses this to skip the exit confirmation on the page named "LastFrame".
     */
    public boolean IsLast(){
        if (History[currentHistoryIndex].equals("LastFrame")) return true;
        else return false;
    }
    
    private void ShowForm(){
        try {
            LastPosition = frame.getLocation();
            frame.dispose();
            // The name must match a class in the gui package with a public constructor that takes
            // a GUIManager. Any failure is only printed, and by then the old frame is already
            // disposed.
            Class cls = Class.forName("com.jaltatia.upgradewizard.gui."+History[currentHistoryIndex]);
            if (cls != null){
                Constructor con = cls.getConstructor(GUIManager.class);
                if (con != null)
                    frame = (BaseFrame)con.newInstance(this);
            }
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }

    public void Prev(){
        // At index 0 this does nothing, so Welcome cannot be left backwards.
        if (currentHistoryIndex > 0){
            currentHistoryIndex--;
            ShowForm();
        }
    }
    
    public void Next(String NextName) {
        // At index 29 the call is ignored and the current page stays.
        if (currentHistoryIndex < maxNumOfHistory-1) {
            currentHistoryIndex++;
            History[currentHistoryIndex] = NextName;
            ShowForm();
        }
    }
    
    /**
     * hcInfo is deleted whether or not it could be read, so only the first read can succeed.
     */
    private void GetSystemInfo() { 
        if (!sysInfoRead){
            txtFileIO txtFile = new txtFileIO("hcInfo",tmpFolder);
            if (txtFile.ReadFile()){
                currentTapeID = txtFile.GetProperty("Tape_ID");
                currentSystemType = txtFile.GetProperty("System_Type");
                currentVersionOfSoftware = txtFile.GetProperty("Software_Generic");
                activeDevice = txtFile.GetProperty("Device");
                sysInfoRead = true;
            }
            txtFileIO.DeleteFile("hcInfo",tmpFolder);
        }
    }
    
    public void SendRequestToHC(String Request, BaseFrame formGUI){
        // Old hcFlag and uwRequest files are removed first, so stale ones cannot be mistaken for
        // the new exchange.
        txtFileIO.DeleteFile("hcFlag",tmpFolder);
        txtFileIO.DeleteFile("uwRequest",tmpFolder);
        // uwRequest gets two "key = value" lines. uwFlag is created only after that file is
        // closed, and listening starts last.
        String target = tmpFolder+"\\uwRequest";
        try {
            PrintWriter out = new PrintWriter(new FileWriter(target));
            out.println("Command = "+Request);
            out.println("Folder = "+getWorkDir());
            out.close();
            
            txtFileIO.CreateFile("uwFlag",tmpFolder);
            // A null form, as used by Exit, sends the request without waiting for an answer.
            if (formGUI != null) WatchThread.startListening(formGUI);
        } catch (Exception ex){
            // The request was not written, so no answer will come: the form gets -1 at once.
            if (formGUI != null) formGUI.CallbackFromHC(-1);
        }
        ActiveRequest = true;
    }
    
    public void CancelRequestToHC() {
        // The listener is shut down only while a request is flagged as active.
        if (ActiveRequest){
            WatchThread.shutDownListener();
            ActiveRequest = false;
        }
    }
}
