// An example of a caller of this module: it loads a report page that the server filled, with
// JobLoader, and hands it to PrintDoc, which prints it once the print dialog is confirmed.
// Run: java -cp "target/classes:target/dependency/*" examples/PrintReport.java NAME [server address]
// NAME is a report page's class name, such as StdCostPrint.

import sps.estimate.JobLoader;
import sps.estimate.PrintDoc;
import sps.estimate.PrintPage;

public class PrintReport
{
    public static void main(String[] args)
    {
        if (args.length == 0)
        {
            System.err.println("usage: PrintReport NAME [server address]");
            System.exit(2);
        }
        JobLoader.servletUrl = args.length > 1 ? args[1] : "http://localhost:9090/SPS/estimate/web/";
        PrintPage page = new JobLoader().get(args[0]);
        if (page == null)
        {
            System.err.println("No report " + args[0] + " from " + JobLoader.servletUrl);
            System.exit(1);
        }
        new PrintDoc(page);
        System.exit(0);
    }
}
