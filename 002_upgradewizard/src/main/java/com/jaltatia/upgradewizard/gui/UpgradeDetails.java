/*
 * Form page for the upgrade's target and schedule: four text fields saved through DetailsPage,
 * then on to WarningWindow.
 */
package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.GUIManager;

/**
 * Wizard page for the upgrade's target and schedule, saved like SiteDetails.
 */
public class UpgradeDetails extends DetailsPage {

    public UpgradeDetails(GUIManager _gui) {
        // false makes text fields, whose text is saved under the key at the same index.
        super(_gui, "Upgrade details",
                new String[] {"Target Release", "Target Software Generic", "Upgrade Date", "Upgrade Engineer"},
                new String[] {"Target_Release", "Target_Software_Generic", "Upgrade_Date", "Upgrade_Engineer"}, false);
    }

    @Override
    public void GoNext() {
        // Saving before Next lets a later return to this page read the values back.
        SaveDetails();
        gui.Next("WarningWindow");
    }
}
