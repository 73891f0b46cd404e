package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.GUIManager;

/**
 * Second software audit checklist page. It shares software_audit.txt with SoftwareAudit, so part 1's
 * keys stay in the file when this page saves.
 */
public class SoftwareAudit2 extends DetailsPage {

    public SoftwareAudit2(GUIManager _gui) {
        super(_gui, "Software audit part 2/2",
                new String[] {"Record the patches in service on the current release",
                        "Verify that the target release supports all installed applications",
                        "Verify free disk space on all servers"},
                new String[] {"Current_Patches_Recorded", "Applications_Supported", "Disk_Space_Verified"}, true);
    }

    @Override
    public void GoNext() {
        SaveDetails();
        gui.Next("KeycodeAudit");
    }
}
