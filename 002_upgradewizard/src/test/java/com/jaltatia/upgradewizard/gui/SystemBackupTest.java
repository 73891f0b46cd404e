/*
 * Tests SystemBackup against the file exchange with the HC in the temp folder. A page's request is
 * expected as a uwRequest file with exactly a Command line and a Folder line, plus a uwFlag file.
 * The test plays the HC by writing the result code to hcFlag, then checks the label text the page
 * shows. It also checks that a late answer reaches no page once Exit was requested or the page was
 * left.
 */
package com.jaltatia.upgradewizard.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.upgradewizard.base.GUIManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

/**
 * The test plays the HC's part on the files in the temp folder.
 */
class SystemBackupTest extends WizardTestBase {
    GUIManager gui;

    /** Answers as the HC does: the code is written under a temporary name and renamed to hcFlag. */
    void answer(int code) throws Exception {
        // The code goes to a side file first and is then moved atomically, so the watcher never
        // reads half a number; REPLACE_EXISTING covers an earlier answer still in place.
        Path part = root.resolve("tmp").resolve("hcFlag.part");
        Files.write(part, Integer.toString(code).getBytes(StandardCharsets.UTF_8));
        Files.move(part, root.resolve("tmp").resolve("hcFlag"), StandardCopyOption.REPLACE_EXISTING,
                StandardCopyOption.ATOMIC_MOVE);
    }

    static String shown(BaseFrame p) {
        StringBuilder text = new StringBuilder();
        // Joining all labels' text lets the checks find the status wherever the page shows it.
        for (JLabel label : all(p.getContentPane(), JLabel.class)) text.append(label.getText());
        return text.toString();
    }

    void assertRequest(String command) throws Exception {
        List<String> request = Files.readAllLines(Paths.get(tmp + "\\uwRequest"), StandardCharsets.UTF_8);
        // The request must hold exactly these two lines, in this order.
        assertEquals(Arrays.asList("Command = " + command, "Folder = " + gui.getWorkDir()), request);
        assertTrue(new File(tmp + "\\uwFlag").exists());
    }

    @Test
    void backupRequestIsAnsweredAndExitAwaitsNoAnswer() throws Exception {
        gui = start("-upgrade");
        fill(walkTo("HardwareAudit"));
        BaseFrame backup = next();
        assertTrue(backup instanceof SystemBackup);
        assertRequest("Backup");

        answer(0);
        // The callback comes from the watcher thread by way of the Swing event thread, so the test
        // polls for up to 200 × 50 ms, or 10 seconds.
        waitFor(() -> shown(backup).contains("stored in " + gui.getWorkDir()), "the stored backup");

        // An Exit request with no page waiting: answer 4 must leave the backup page's earlier
        // success text unchanged.
        gui.SendRequestToHC("Exit", null);
        assertRequest("Exit");
        answer(4);
        Thread.sleep(1000);
        assertTrue(shown(backup).contains("stored in "), shown(backup));
    }

    @Test
    void failedBackupIsReportedAndALeftPageGetsNoAnswer() throws Exception {
        gui = start("-upgrade");
        walkTo("SystemBackup");
        // Going back and forward again builds a fresh SystemBackup page, which sends its own
        // Backup request.
        prev();
        BaseFrame backup = next();
        answer(3);
        waitFor(() -> shown(backup).contains("failed with result code 3"), "the failure");

        fill(prev());
        // After the failure, going back to HardwareAudit and forward builds another SystemBackup;
        // leaving it for PrimaryUCM must stop its wait, so answer 0 never reaches it.
        BaseFrame again = next();
        assertTrue(next() instanceof PrimaryUCM);
        answer(0);
        Thread.sleep(1000);
        assertTrue(!shown(again).contains("stored in "), shown(again));
    }
}
