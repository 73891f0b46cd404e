package com.jaltatia.upgradewizard.gui;

import com.jaltatia.upgradewizard.base.GUIManager;

/**
 * Last wizard page. GUIManager.IsLast is true here, so Exit closes without asking.
 */
public class LastFrame extends InfoPage {

    public LastFrame(GUIManager _gui) {
        super(_gui, "Finished", "<html>All steps are done.<br><br>"
                + "The collected results are in " + _gui.getWorkDir() + "<br><br>"
                + "Press Exit to close.</html>");
        // There is no page after this one.
        Next.setVisible(false);
    }
}
