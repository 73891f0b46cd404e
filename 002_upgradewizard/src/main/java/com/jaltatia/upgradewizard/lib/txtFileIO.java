package com.jaltatia.upgradewizard.lib;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Properties;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Класс для работы с текстовым файлом, хранящим данные по переменным.
 */

public class txtFileIO {
    private String fileName; // Имя файла основного таблицы
    private Properties pTable;
    /**
     * Null means the current directory of the process, resolved again on each call.
     */
    private String workFolder = null; // Рабочий каталог
    
    public String getWorkFolder(){
        if (workFolder == null) {     // Имя рабочего каталога
            try {
                // Получаем текущий путь в формате строки
                File ff = new File(".");
                // If this fails, the empty string is returned, so full paths start with a bare
                // backslash: "" + "\\" + "a.txt" gives "\\a.txt".
                return ff.getCanonicalPath();
            } catch (IOException e) {
                return "";
            }
        } else {
            return workFolder; 
        }
    }
    /**
     * Конструктор класса
     * @param fName Представляет имя файла, хранящего переменные
     */
    
   public txtFileIO(String fName, String workFolder){
        this.fileName = fName;     // Основной файл таблицы
        this.workFolder = workFolder;
        this.pTable = new Properties();
    }
    
   
   public String getFullFileName(){
       // Joined with a backslash, so paths are Windows style: folder "C:\\data" and file
       // "vars.txt" give "C:\\data\\vars.txt".
       return getWorkFolder() + "\\" + fileName;
   }
   
   /** Диалог выбора рабочего каталога
    */
    public void OpenDialog(){
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        fileChooser.setSelectedFile(new File(getFullFileName()));
        int retval = fileChooser.showOpenDialog(null);
        // Cancel, or a failure to get the canonical path, leaves workFolder unchanged.
        if (retval == JFileChooser.APPROVE_OPTION) {
            File file = fileChooser.getSelectedFile();
            try {
                this.workFolder = file.getCanonicalPath();
            } catch (IOException e) { }
        }
    }
   /**
    * Читаем значения таблицы из файла
    * @return Успех выполнения метода
    */
    public boolean ReadFile(){
         try {
            // Если файла не существует - не читаем его
            // И сигнализируем об ошибке
            File ff = new File(getFullFileName());
            // A missing file returns false and leaves the table untouched.
            if (!ff.exists())
                return false;
            
            try (FileInputStream is = new FileInputStream(getFullFileName())) {
                // load adds or overwrites keys; keys that are not in the file keep their earlier
                // values.
                pTable.load(is);
            }
            
         } catch(Exception e){
             System.out.println(e);
             return false;
         }
         return true;
    }
    
    /** 
     * Запись значений перименых в файл
     */
    public void WriteFile(){
        // Creates the file or truncates it. An error is shown to the user, since the values are
        // then not saved.
        try (FileOutputStream out = new FileOutputStream(getFullFileName())) {
           pTable.store(out, null);
        }catch (Exception e) { JOptionPane.showMessageDialog(null, "The values could not be saved to " + getFullFileName() + ":\n" + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);}
    }
    
     /**
     * Получаем значение параметра
     * @param propertyName
     */ 
    public String GetProperty(String propertyName){
        try {
            // An unknown key gives null. "" is returned only when the lookup throws, for example
            // on a null name.
            return pTable.getProperty(propertyName);
        } catch (Exception e)    { System.out.println(e); }
        return "";
    }
      
    /**
     * Установить значение переменной
     * @param propertyName Имя переменной - ключ в таблице
     * @param propertyValue Значение переменной
     */
    public void SetProperty(String propertyName, String propertyValue){
         try {
            // Properties rejects a null key or value with an exception, which is printed and
            // ignored here.
            pTable.put(propertyName, propertyValue);
         } catch (Exception e) { System.out.println(e); }
    }

    // Метод, возвращающий true, если файл существует
    // иначе - false
    static public boolean IsFileExists(String fName, String workFolder) {
        File ff = new File(workFolder + "\\" + fName);
        return ff.exists();
    }

    // Метод, возвращающий true, если файл с исходными данными явлется новым
    // иначе - false
    static public boolean IsFileExistsAndNew(String fName, String workFolder) {
         File ff = new File(workFolder + "\\" + fName);
         if (ff.exists()) {
            // Получаем текущее время и время последнего изменения файла
            Calendar now = Calendar.getInstance();
            long lfile = ff.lastModified();
            long ldate = now.getTimeInMillis();
            // Если разница менее 24 часов = считаем что наш файл не устарел
            if ((ldate - lfile) < (1000 * 60 * 60 * 24))
                return true;
         }
         return false;
    }

    
   // Метод для создания файла
   static public void CreateFile(String fName, String workFolder){
        File ff = new File(workFolder + "\\" + fName);
        // Создаем файл при необходимости
        if (!ff.exists())   {
            try {
                ff.createNewFile();
            } catch (IOException ex) { System.out.println(ex); }
        }
   } 

    // Удобный метод для удаления файла
    static public void DeleteFile(String fName, String workFolder) {
        File ff = null;
        try {
            // With no folder, fName is used as given, either absolute or relative to the current
            // directory.
            if (workFolder == null) {
                ff = new File(fName);
            } else {
                ff = new File(workFolder + "\\" + fName);
            }
            // Удаляем файл, если он существует
            if (ff.exists())  {
               ff.delete();
            }
        }
        catch (Exception e) { System.out.println(e); }
    }

}
