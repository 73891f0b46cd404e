/*
 * Checks txtFileIO in a JUnit temporary directory: a property written by one instance is read back
 * by another, a missing file reads as false, and a file counts as new only within 24 hours.
 */
package com.jaltatia.upgradewizard.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class txtFileIOTest {
    @TempDir
    Path dir;

    @Test
    void writtenValuesAreReadBack() {
        txtFileIO out = new txtFileIO("vars.txt", dir.toString());
        out.SetProperty("Customer_Name", "Acme");
        out.WriteFile();

        // A second instance makes the value come from the file on disk, not from the writer's
        // memory.
        txtFileIO in = new txtFileIO("vars.txt", dir.toString());
        assertTrue(in.ReadFile());
        assertEquals("Acme", in.GetProperty("Customer_Name"));
        assertTrue(new File(dir + "\\vars.txt").exists());
    }

    @Test
    void missingFileIsNotRead() {
        assertFalse(new txtFileIO("absent.txt", dir.toString()).ReadFile());
    }

    @Test
    void onlyAFileFromTheLast24HoursIsNew() {
        txtFileIO.CreateFile("flag", dir.toString());
        assertTrue(txtFileIO.IsFileExistsAndNew("flag", dir.toString()));
        // Backdating by 25 hours (90,000,000 ms) puts the same file just outside the 24-hour
        // window.
        new File(dir + "\\flag").setLastModified(System.currentTimeMillis() - 25L * 60 * 60 * 1000);
        assertFalse(txtFileIO.IsFileExistsAndNew("flag", dir.toString()));
        assertFalse(txtFileIO.IsFileExistsAndNew("absent", dir.toString()));
    }
}
