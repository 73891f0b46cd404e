/*
 * Walks the whole wizard as a user would and checks the page order and the files the pages save.
 * walk fills each page and presses Next, recording each page's class name until LastFrame. The
 * saved files are read back as Properties from the work folder, so a test can check keys, values
 * and key counts. Other tests cover going back, which saves nothing but lets a form page read back
 * what was saved, and the warning for an unticked box, which never stops the page from moving on.
 */
package com.jaltatia.upgradewizard.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.upgradewizard.base.GUIManager;

import java.awt.Window;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class WizardWalkTest extends WizardTestBase {
    /**
     * The full upgrade order; the new-install test derives its own list from this one.
     */
    static final List<String> UPGRADE = Arrays.asList("Welcome", "ECQuote", "SiteDetails", "UpgradeDetails",
            "WarningWindow", "SoftwareAudit", "SoftwareAudit2", "KeycodeAudit", "HardwareAudit", "SystemBackup",
            "PrimaryUCM", "NewServers", "NewServers2", "ConfigurationApplications", "SecurityManage",
            "PostInstallation", "LastFrame");

    GUIManager gui;

    /** Fills each page and presses Next until LastFrame, and returns the pages met. */
    static List<String> walk() throws Exception {
        List<String> met = new ArrayList<String>();
        BaseFrame p = page();
        // The cap of 30 ends a walk that never reaches LastFrame, so the test fails on the list
        // instead of hanging.
        while (met.size() < 30) {
            met.add(p.getClass().getSimpleName());
            // LastFrame is recorded but neither filled nor left, since it has no next page.
            if (p instanceof LastFrame) break;
            fill(p);
            p = next();
        }
        return met;
    }

    Properties saved(String file) throws Exception {
        Properties p = new Properties();
        // Saved files lie in the work folder, the path joined with a backslash.
        try (InputStream in = new FileInputStream(gui.getWorkDir() + "\\" + file)) {
            p.load(in);
        }
        return p;
    }

    void assertAllTicked(String file, int count) throws Exception {
        Properties p = saved(file);
        // Checking the key count catches stray keys as well as missing ones.
        assertEquals(count, p.size(), file);
        for (Object value : p.values()) assertEquals("true", value, file);
    }

    @Test
    void upgradeWalkMeetsEveryPageAndSavesWhatWasEntered() throws Exception {
        gui = start("-upgrade");
        assertEquals(UPGRADE, walk());
        // On LastFrame the Next button is hidden and IsLast reports true.
        assertFalse(page().Next.isVisible());
        assertTrue(gui.IsLast());

        Properties site = saved("site_details.txt");
        assertEquals("SiteDetails0", site.getProperty("Customer_Name"));
        // fill numbers editable text fields only, so the sixth editable field of SiteDetails gets
        // the suffix 5.
        assertEquals("SiteDetails5", site.getProperty("Admin2_Password"));
        Properties upgrade = saved("upgrade_details.txt");
        assertEquals("UpgradeDetails0", upgrade.getProperty("Target_Release"));
        assertEquals("UpgradeDetails1", upgrade.getProperty("Target_Software_Generic"));
        assertEquals("UpgradeDetails2", upgrade.getProperty("Upgrade_Date"));
        assertEquals("UpgradeDetails3", upgrade.getProperty("Upgrade_Engineer"));
        // SoftwareAudit's seven keys and SoftwareAudit2's three share one file; each page reads
        // the whole file before saving, so neither save drops the other's keys.
        assertAllTicked("software_audit.txt", 7 + 3);
        assertTrue(saved("software_audit.txt").containsKey("Disk_Space_Verified"));
        assertAllTicked("keycode_audit.txt", 3);
        assertAllTicked("hardware_audit.txt", 3);
        assertAllTicked("post_check.txt", 7);
    }

    @Test
    void newInstallWalkSkipsTheUpgradePages() throws Exception {
        gui = start("-install");
        // A new install goes from Welcome straight to PrimaryUCM and then on to the end, as in the
        // upgrade order.
        List<String> expected = new ArrayList<String>(UPGRADE.subList(UPGRADE.indexOf("PrimaryUCM"), UPGRADE.size()));
        expected.add(0, "Welcome");
        assertEquals(expected, walk());
    }

    @Test
    void prevGoesBackAndAFormPageReadsBackWhatWasSaved() throws Exception {
        gui = start("-upgrade");
        // Filling before Next makes UpgradeDetails save its four values; Prev does not save, but
        // the new page reads them back from the file.
        fill(walkTo("UpgradeDetails"));
        assertTrue(next() instanceof WarningWindow);
        BaseFrame back = prev();
        assertTrue(back instanceof UpgradeDetails);
        List<String> shown = new ArrayList<String>();
        for (JTextField field : all(back, JTextField.class)) shown.add(field.getText());
        assertEquals(Arrays.asList("UpgradeDetails0", "UpgradeDetails1", "UpgradeDetails2", "UpgradeDetails3"), shown);
        // A second Prev must reach SiteDetails, so back steps retrace the walk.
        assertTrue(prev() instanceof SiteDetails);
    }

    @Test
    void uncheckedBoxWarnsAndStillSavesAndMovesOn() throws Exception {
        gui = start("-upgrade");
        BaseFrame audit2 = walkTo("SoftwareAudit2");
        // walkTo stops before filling SoftwareAudit2, so only this first box is ticked and the
        // other two stay unticked.
        onEdt(() -> all(audit2, JCheckBox.class).get(0).setSelected(true));
        // invokeLater, not invokeAndWait: the modal warning blocks GoNext on the event thread
        // until it is closed, so waiting for it would hang the test.
        SwingUtilities.invokeLater(() -> audit2.GoNext());

        JDialog[] warning = new JDialog[1];
        waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing()) warning[0] = (JDialog) w;
            return warning[0] != null;
        }, "the warning");
        assertEquals("Preconfiguration is not completed", warning[0].getTitle());
        // Closing the dialog lets the warning return; SaveDetails then writes the file and GoNext
        // moves on to KeycodeAudit.
        onEdt(() -> warning[0].dispose());
        waitFor(() -> page() instanceof KeycodeAudit, "KeycodeAudit");

        Properties audit = saved("software_audit.txt");
        assertEquals("true", audit.getProperty("Current_Patches_Recorded"));
        // Unticked boxes are saved as "false", not left out.
        assertEquals("false", audit.getProperty("Applications_Supported"));
        assertEquals("false", audit.getProperty("Disk_Space_Verified"));
        // A key of the first software audit page, ticked earlier by walkTo, must still be in the
        // file after part 2 saves.
        assertEquals("true", audit.getProperty("Keycode_Disk_Ready"));
    }
}
