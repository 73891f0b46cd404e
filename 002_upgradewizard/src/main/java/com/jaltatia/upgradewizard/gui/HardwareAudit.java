/*
 * Third of the upgrade checklist pages: three boxes saved through DetailsPage, after which the
 * wizard moves on to SystemBackup.
 */
package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.GUIManager;

/**
 * Checklist page for the hardware that the target release must support.
 */
public class HardwareAudit extends DetailsPage {

    public HardwareAudit(GUIManager _gui) {
        // Labels and keys pair by index; true makes each a checkbox saved as "true" or "false".
        super(_gui, "Hardware audit",
                new String[] {"Call Server hardware is supported by the target release",
                        "Memory meets the target release requirements",
                        "Cards and Media Gateways are supported by the target release"},
                new String[] {"Call_Server_Supported", "Memory_Verified", "Cards_Supported"}, true);
    }

    @Override
    public void GoNext() {
        // Saving comes before Next, so the answers are written, after any unticked-box warning,
        // before this page is left.
        SaveDetails();
        gui.Next("SystemBackup");
    }
}
