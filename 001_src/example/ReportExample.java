import com.jaltatia.reportmanager.src.XMLUtils;

import java.util.Arrays;

/**
 * Example caller of XMLUtils: builds run RUN from the result files FILE... that lie in the run's
 * folder under the base directory, writes the report to RUN.xml in the current folder, reads it
 * back and prints its counts.
 */
public class ReportExample {
    public static void main(String[] args) {
        if (args.length < 2) {
            System.err.println("usage: ReportExample RUN FILE...");
            System.exit(2);
        }
        String run = args[0];
        XMLUtils xml = XMLUtils.getInstance();
        xml.clearDomDocument();
        if (!xml.parseFilesList(run, Arrays.copyOfRange(args, 1, args.length))) {
            System.err.println("error: run " + run + " could not be built from its result files");
            System.exit(1);
        }
        xml.serializeDocumentToFile(run + ".xml");
        xml.parseXmlFile(run + ".xml");
        System.out.println("report: " + run + ".xml");
        System.out.println("sites: " + xml.getSitesNumber());
        System.out.println("devices: " + xml.getDevicesNumber());
        System.out.println("tests: " + xml.getTestsNumber());
        System.out.println("health count: " + xml.getTotalHealthCount());
    }
}
