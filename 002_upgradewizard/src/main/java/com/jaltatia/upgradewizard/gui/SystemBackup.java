package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.GUIManager;

/**
 * Wizard page that asks the HC for a system backup and its logs, and shows the HC's result.
 * Moving on is never blocked; leaving the page stops waiting for the result.
 */
public class SystemBackup extends InfoPage {

    public SystemBackup(GUIManager _gui) {
        super(_gui, "System backup and logs",
                "<html>The HC takes a backup of the system and collects its logs into the work folder.</html>");
        gui.SendRequestToHC("Backup", this);
    }

    /**
     * Called on the Swing event thread with the HC's result code, 0 for success, or with -1 when
     * the request could not be written.
     */
    @Override
    public void CallbackFromHC(int result) {
        if (result == 0) {
            jLabel1.setText("<html>The system backup and logs are stored in " + gui.getWorkDir() + "</html>");
        } else {
            jLabel1.setText("<html>The system backup failed with result code " + result + ".<br><br>"
                    + "Please take corrective actions.</html>");
        }
    }

    @Override
    public void GoNext() {
        gui.CancelRequestToHC();
        gui.Next("PrimaryUCM");
    }

    @Override
    public void GoPrev() {
        gui.CancelRequestToHC();
        gui.Prev();
    }
}
