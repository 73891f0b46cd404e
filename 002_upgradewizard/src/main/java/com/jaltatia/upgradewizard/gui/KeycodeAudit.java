/*
 * Checklist page for the keycode of the target release: three boxes saved through DetailsPage,
 * then on to HardwareAudit.
 */
package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.GUIManager;

/**
 * Checklist page for the keycode of the target release.
 */
public class KeycodeAudit extends DetailsPage {

    public KeycodeAudit(GUIManager _gui) {
        // The keys are stored in the file that FileCheckMap names for this class's simple name.
        super(_gui, "Keycode audit",
                new String[] {"Keycode for the target release received",
                        "Packages in the keycode match the packages in use",
                        "Limits in the keycode cover the configured users"},
                new String[] {"Keycode_Received", "Packages_Match", "Keycode_Limits_Verified"}, true);
    }

    @Override
    public void GoNext() {
        // Saving before Next keeps the answers even when the warning dialog is shown.
        SaveDetails();
        gui.Next("HardwareAudit");
    }
}
