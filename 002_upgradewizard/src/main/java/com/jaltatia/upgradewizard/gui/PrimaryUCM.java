package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.GUIManager;

/**
 * Wizard page listing the steps that set up the Primary UCM security server.
 */
public class PrimaryUCM extends InfoPage {

    public PrimaryUCM(GUIManager _gui) {
        super(_gui, "Install and deploy the Primary UCM security server", "<html><ul>"
                + "<li>Install Linux base on the primary security server</li>"
                + "<li>Deploy the Primary UCM security server</li>"
                + "<li>Configure the security domain</li>"
                + "</ul></html>");
    }

    @Override
    public void GoNext() {
        gui.Next("NewServers");
    }
}
