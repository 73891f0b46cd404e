/*
 * Tests that write result files into a run folder under the base directory, build a run report
 * through the XMLUtils singleton, write it out, read it back and check both its XML text and its
 * counts. Each test uses a run name made unique with System.nanoTime, and removeFiles deletes
 * every result file and report a test may have made. Because XMLUtils is one shared instance, each
 * test calls clearDomDocument before building, so no nodes carry over from an earlier test.
 */
package com.jaltatia.reportmanager.src;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class XMLUtilsTest {
    // Result files lie in the base directory under "run number, backslash, name".
    private final String base = ReportUtils.getInstance().getBaseDirectory();
    /**
     * The nanoTime suffix gives each test instance its own run name, so files left by one test
     * cannot feed another.
     */
    private final String run = "xmlutilstest" + System.nanoTime();

    /**
     * Writes the text as UTF-8 bytes, replacing a file of the same name; the path is joined with a
     * literal backslash to match the run-number, backslash, name layout.
     */
    private void result(String name, String xml) throws Exception {
        Files.write(Paths.get(base + run + "\\" + name), xml.getBytes(StandardCharsets.UTF_8));
    }

    @AfterEach
    void removeFiles() {
        // Lists every name any test writes; File.delete returns false for a file that was never
        // made, so one list serves all tests.
        for (String name : new String[] {"hq.pbx1.ping.xml", "branch.xml", "branch.pbx1.ping.xml"})
            new File(base + run + "\\" + name).delete();
        new File(base + run + ".xml").delete();
    }

    @Test
    void buildsAndCountsARunReport() throws Exception {
        // With site.device.test naming, this file lands under site hq and device pbx1; its own
        // healthCount is 3.
        result("hq.pbx1.ping.xml", "<test name=\"ping\"><healthCount>3</healthCount></test>");
        // A name with no dots before .xml becomes both the site and the device name, and the whole
        // rptReport root is kept under that device.
        result("branch.xml", "<rptReport><test name=\"cpu\"><healthCount>2</healthCount></test>"
                + "<healthCount>4</healthCount></rptReport>");
        XMLUtils xml = XMLUtils.getInstance();
        xml.clearDomDocument();
        // Names are passed relative to the run folder; true means every file was read and placed.
        assertTrue(xml.parseFilesList(run, new Object[] {"hq.pbx1.ping.xml", "branch.xml"}));
        String report = base + run + ".xml";
        assertTrue(xml.serializeDocumentToFile(report));

        String text = new String(Files.readAllBytes(Paths.get(report)), StandardCharsets.UTF_8);
        // The expected text has no whitespace between nodes, so these contains checks also pin
        // down that the output is not indented.
        assertTrue(text.contains("<?xml-stylesheet type=\"text/xsl\" href=\"stylesheet.xsl\"?><run number=\"" + run + "\">"), text);
        assertTrue(text.contains("<site name=\"hq\"><device name=\"pbx1\"><test name=\"ping\">"), text);
        assertTrue(text.contains("<site name=\"branch\"><device name=\"branch\"><rptReport>"), text);

        // Clearing first makes the counts below come only from the file read back, not from the
        // document still held from building.
        xml.clearDomDocument();
        xml.parseXmlFile(report);
        assertEquals(2, xml.getSitesNumber());
        assertEquals(2, xml.getDevicesNumber());
        assertEquals(3, xml.getTestsNumber());
        // Every healthCount element is summed wherever it sits: 3 from ping, 2 from cpu and 4
        // directly under rptReport give 9.
        assertEquals(9, xml.getTotalHealthCount());
    }

    @Test
    void sameDeviceNameAtTwoSitesGivesTwoDevices() throws Exception {
        result("hq.pbx1.ping.xml", "<test name=\"ping\"><healthCount>3</healthCount></test>");
        result("branch.pbx1.ping.xml", "<test name=\"ping\"><healthCount>1</healthCount></test>");
        XMLUtils xml = XMLUtils.getInstance();
        xml.clearDomDocument();
        assertTrue(xml.parseFilesList(run, new Object[] {"hq.pbx1.ping.xml", "branch.pbx1.ping.xml"}));
        assertEquals(2, xml.getDevicesNumber());
        NodeList sites = xml.getDoc().getElementsByTagName("site");
        for (int i = 0; i < sites.getLength(); i++)
            assertEquals(1, ((Element) sites.item(i)).getElementsByTagName("test").getLength());
    }

    @Test
    void missingResultFileFailsTheRun() throws Exception {
        result("hq.pbx1.ping.xml", "<test name=\"ping\"><healthCount>3</healthCount></test>");
        XMLUtils xml = XMLUtils.getInstance();
        xml.clearDomDocument();
        // Only the hq file exists, so the missing branch.xml must make the whole build report
        // failure.
        assertFalse(xml.parseFilesList(run, new Object[] {"hq.pbx1.ping.xml", "branch.xml"}));
    }
}
