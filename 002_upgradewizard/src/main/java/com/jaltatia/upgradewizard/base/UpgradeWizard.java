package com.jaltatia.upgradewizard.base;

import java.io.File;

public class UpgradeWizard {
	
	/**
	 * Args are: mode ("-install" means new install, anything else means upgrade), temp folder, and
	 * an existing work folder. Otherwise it returns silently.
	 */
	public static void main(String[] args) {
		boolean flag = false;
                try {
                    if (args.length < 3) return;
                    File test = new File(args[2]);
                    if (! test.exists()) return;
                    if (args[0].equals("-install")) flag = true;
                    new GUIManager(flag,args[1],args[2]);
                } catch (ArrayIndexOutOfBoundsException e){
                    System.out.println("Exeption: There is no args");
                }

	}

}
