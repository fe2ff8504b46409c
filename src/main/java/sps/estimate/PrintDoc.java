/*
 * Runs a whole print job for a PrintPage inside the constructor. The page's sizes set up a Paper
 * and its imageable area, and the resulting PageFormat is used for every page. Printing starts
 * only if the user confirms the dialog.
 */
package sps.estimate;

import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;

public class PrintDoc
{

    private PageFormat pgFormat;
    private Book book;
    private Paper paper;
    private double pageWidth;
    private double pageHeight;
    private double imageableWidth;
    private double imageableHeight;

    public PrintDoc(PrintPage PrnPage)
    {
        PrinterJob printJob = PrinterJob.getPrinterJob();

        paper = new Paper();

        pageWidth = PrnPage.getPageWidth();
        pageHeight = PrnPage.getPageHeight();

        paper.setSize(pageWidth, pageHeight);

        pgFormat = new PageFormat();

        imageableWidth = PrnPage.getImageableAreaWidth();
        imageableHeight = PrnPage.getImageableAreaHeight();
        paper.setImageableArea(0, 0, imageableWidth, imageableHeight);
        pgFormat.setPaper(paper);
        printJob.setPrintable(PrnPage,pgFormat);
        try
        {
            if(printJob.printDialog()){
                printJob.print();
            }
        }
        catch (Exception e)
        {
            // Any failure from the dialog or from printing is only written to standard error, and
            // the constructor still returns normally.
            e.printStackTrace();
        }
    }
}
