/*
 * Tests how the wizard starts from the temp and work folders the HC passes. An hcInfo file in the
 * temp folder supplies the current system values, is deleted once read, and names the work folder
 * after its Device. Without it the built-in defaults stay and the work folder gets a NEWINST_ name
 * with a timestamp. When main lacks an argument or the work folder is missing, no page opens.
 */
package com.jaltatia.upgradewizard.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.upgradewizard.base.GUIManager;
import com.jaltatia.upgradewizard.base.UpgradeWizard;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class UpgradeWizardTest extends WizardTestBase {

    @Test
    void startTakesHcInfoAndNamesTheWorkFolderAfterTheDevice() throws Exception {
        String hcInfo = root.resolve("tmp") + "\\hcInfo";
        // hcInfo holds key = value lines, one per setting.
        Files.write(Paths.get(hcInfo), ("Tape_ID = 11111\nSystem_Type = cpdc\n"
                + "Software_Generic = x2107\nDevice = pbx7\n").getBytes(StandardCharsets.UTF_8));
        GUIManager gui = start("-upgrade");

        assertTrue(page() instanceof Welcome);
        assertFalse(gui.isNewInstall());
        assertEquals("11111", gui.getCurrentTapeID());
        assertEquals("cpdc", gui.getCurrentSystemType());
        assertEquals("x2107", gui.getCurrentVersionOfSoftware());
        // The file must be gone after reading, so a later start cannot take stale values.
        assertFalse(new File(hcInfo).exists());
        assertEquals(work + "\\pbx7", gui.getWorkDir());
        assertTrue(new File(gui.getWorkDir()).isDirectory());
        // uwRunning in the temp folder marks the running wizard.
        assertTrue(new File(tmp + "\\uwRunning").exists());
    }

    @Test
    void startWithoutHcInfoKeepsTheDefaultsInATimestampedFolder() throws Exception {
        GUIManager gui = start("-install");

        assertTrue(gui.isNewInstall());
        // These are the defaults expected when no hcInfo is present.
        assertEquals("46378", gui.getCurrentTapeID());
        assertEquals("cppm", gui.getCurrentSystemType());
        assertEquals("x210750q", gui.getCurrentVersionOfSoftware());
        String folder = gui.getWorkDir();
        // The quoted prefix is matched literally, followed by eight digits, an underscore and six
        // digits.
        assertTrue(folder.matches(java.util.regex.Pattern.quote(work + "\\NEWINST_") + "\\d{8}_\\d{6}"), folder);
        assertTrue(new File(folder).isDirectory());
    }

    @Test
    void mainWithoutItsArgumentsOrWorkFolderOpensNoWindow() throws Exception {
        // The first call passes only two arguments; the second names a work folder that does not
        // exist.
        UpgradeWizard.main(new String[] {"-upgrade", root.toString()});
        UpgradeWizard.main(new String[] {"-upgrade", root.toString(), root.resolve("missing").toString()});
        // A null page means no BaseFrame was left displayable after either call.
        assertNull(page());
    }
}
