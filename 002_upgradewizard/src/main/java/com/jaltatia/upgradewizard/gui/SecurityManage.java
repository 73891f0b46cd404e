/*
 * Info page listing what to configure in UCM; nothing is entered, so Next saves nothing and goes
 * to PostInstallation.
 */
package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.GUIManager;

/**
 * Wizard page listing what to configure in UCM.
 */
public class SecurityManage extends InfoPage {

    public SecurityManage(GUIManager _gui) {
        super(_gui, "Security management", "<html>Configure in UCM:<ul>"
                + "<li>Certificates</li>"
                + "<li>IPsec</li>"
                + "<li>Secure FTP tokens</li>"
                + "<li>User accounts and passwords</li>"
                + "</ul></html>");
    }

    @Override
    public void GoNext() {
        // No HC request is open on this page, so nothing is cancelled before moving on.
        gui.Next("PostInstallation");
    }
}
