/*
 * Entry point. It needs three arguments: a mode flag, a temp folder and an existing work folder.
 * If any check fails it returns without a window; only an exact "-install" selects a new install.
 */
package com.jaltatia.upgradewizard.base;

import java.io.File;

public class UpgradeWizard {
	
	public static void main(String[] args) {
		boolean newInstall = false;
                try {
                    if (args.length < 3) return;
                    File workFolder = new File(args[2]);
                    if (! workFolder.exists()) return;
                    if (args[0].equals("-install")) newInstall = true;
                    new GUIManager(newInstall,args[1],args[2]);
                } catch (ArrayIndexOutOfBoundsException e){
                    System.out.println("Exeption: There is no args");
                }

	}

}
