/*
 * Base Printable that the letter pages extend, with default page sizes. Its print throws
 * UnsupportedOperationException and its fillData does nothing, so a subclass overrides both to be
 * usable.
 */
package sps.estimate;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.Serializable;

public class PrintPage implements Printable, Serializable
{

    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public double getPageWidth()
    {
        return 823.937007874;
    }

    public double getPageHeight()
    {
        // This is 268 mm in points: 268 / 25.4 × 72 ≈ 759.7.
        return 268 / 25.4 * 72.0;

    }

    public double getImageableAreaWidth()
    {
        return 823.937007874;
    }

    public double getImageableAreaHeight()
    {
        return 268 / 25.4 * 72.0;

    }

    public void fillData(Object fdata){
    
    }
}
