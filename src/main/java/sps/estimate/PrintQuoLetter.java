/*
 * Renders a supply quotation letter through the Printable callback and keeps layout progress in
 * fields between calls. The first page draws the letter text from the scheme, supply, cost and
 * deposit fields. Each drawn page then continues measuring rows from lstDataLine + 1 down to
 * pageBottom. After the final row, PrintFooter sets documentCompleted, which makes the following
 * call return NO_SUCH_PAGE. The data, including the three row lists, has to be in place through
 * fillData or the setters before printing, and since no flag is ever reset, an instance is good
 * for one run.
 */
package sps.estimate;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.ArrayList;

public class PrintQuoLetter extends PrintPage
{

    /**
     * This is the running y in points on the page being drawn; it restarts at 0 on each drawn
     * page.
     */
    private int crntLine = 0;
    /**
     * Becomes true after the row at the last index is measured; later pages skip the row loop and
     * print goes straight to the footer.
     */
    private boolean tableDataCompleted = false;
    /**
     * PrintFooter sets this, and the next print call then returns NO_SUCH_PAGE.
     */
    private boolean documentCompleted = false;
    /**
     * True when the 27-point total block was reserved under the rows; PrintFooter reads it.
     */
    private boolean totalPrinted = false;
    /**
     * The row loop stops starting new rows once the running y passes this value.
     */
    private int pageBottom = 0;
    /**
     * Last measured row index, starting at -1; the next drawn page continues from the index after
     * it.
     */
    private int lstDataLine = -1;
    /**
     * Most recent page index passed to print, used to separate a first call for an index from a
     * repeat call.
     */
    private int LstPage = -1;

    /**
     * The first call for index LstPage + 1 just records it and reports PAGE_EXISTS without
     * drawing; the repeat call for that index draws. For example, index 0 comes in with LstPage -1
     * and is skipped, and the second call for 0 draws page 1.
     */
    public int print(Graphics g, PageFormat pageFormat, int pageIndex)
    {
        if (documentCompleted)
            return Printable.NO_SUCH_PAGE;

        if (pageIndex == LstPage + 1)
        {
            LstPage = pageIndex;
            return Printable.PAGE_EXISTS;
        }

        LstPage = pageIndex;

        Graphics2D g2 = (Graphics2D) g;
        int fontDesent = g2.getFontMetrics().getDescent();
        double pageHeight = pageFormat.getImageableHeight();
        double pageWidth = pageFormat.getImageableWidth();
        // With an imageable height of 820 and a descent of 3, pageBottom is 820 - 3 - 10 = 807.
        pageBottom = (int) (pageHeight - fontDesent - 10);
        g2.translate(0, 0);

        // Printing the Page Header
        crntLine = 0;

        // Only page 0 carries the letter text; other pages pass crLn 0, which PrintTableData
        // raises to 32.
        if (pageIndex == 0)
        {
            crntLine = HeaderPrinting(g2, crntLine);
        }
        crntLine = PrintTableData(g2, crntLine);

        // When the footer does not fit, documentCompleted stays false and print answers for
        // another page. There PrintTableData returns 0 immediately, so the footer check passes
        // whenever pageBottom is 343 or more.
        if (tableDataCompleted)
        {
            // Printing the Page Footer
            PrintFooter(g2, crntLine);
        }
        // The page number's x is (int) pageWidth / 2 - 35: 823.94 wide gives 411 - 35 = 376, with
        // the baseline one descent above the imageable bottom.
        g2.setFont(new Font("Arial", Font.PLAIN, 10));

        // Printing the Page Numbers
        g2.drawString("Page: " + (pageIndex + 1), ((int) pageWidth / 2) - 35, (int) (pageHeight - fontDesent));

       
        return Printable.PAGE_EXISTS;
    }

    /**
     * PrintDoc reads these four sizes to build its Paper; here only the imageable height departs
     * from the PrintPage defaults.
     */
    public double getPageWidth()
    {
        return 823.937007874;
    }

    public double getPageHeight()
    {
        // 268 mm converted to points: 268 / 25.4 × 72 ≈ 759.7.
        return 268 / 25.4 * 72.0;

    }

    public double getImageableAreaWidth()
    {
        return 823.937007874;
    }

    public double getImageableAreaHeight()
    {
        return 820.0;

    }
    private String schemeNo = "",
            sec_deposite = "",
            app_type = "", powerToSupply = "",
            name_add = "", jobDes = "",
            currentDate = "",
            feeder_name = "", userID = "", totCost = "";
    /**
     * unit and line_cost start as empty lists, while lineSecType, lengths and cost start null.
     * print reads all three of those, so they must be set first.
     */
    private ArrayList lineSecType, lengths, cost, unit = new ArrayList(), line_cost = new ArrayList();

    public String getSchemeNo()
    {
        return schemeNo;
    }

    public void setSchemeNo(String schemeNo)
    {
        this.schemeNo = schemeNo;
    }

    public String getCurrentDate()
    {
        return currentDate;
    }

    public void setCurrentDate(String currentDate)
    {
        this.currentDate = currentDate;
    }

    public String getUserID()
    {
        return userID;
    }

    public void setUserID(String userID)
    {
        this.userID = userID;
    }

    public ArrayList getLineSecType()
    {
        return lineSecType;
    }

    public void setLineSecType(ArrayList lineSecType)
    {
        this.lineSecType = lineSecType;
    }

    public ArrayList getLengths()
    {
        return lengths;
    }

    public void setLengths(ArrayList lengths)
    {
        this.lengths = lengths;
    }

    public ArrayList getCost()
    {
        return cost;
    }

    public void setCost(ArrayList cost)
    {
        this.cost = cost;
    }

    public String getTotCost()
    {
        return totCost;
    }

    public void setTotCost(String totCost)
    {
        this.totCost = totCost;
    }

    /**
     * Draws the letter lines at fixed offsets below crLn and returns crLn + 260 as the table
     * start, whatever the height of the text drawn. A null field makes drawString throw
     * NullPointerException; the catch prints it and the lines after it are not drawn.
     */
    private int HeaderPrinting(Graphics2D g2, int crLn)
    {

        int stLn = crLn;
        g2.setFont(new Font("Arial", Font.BOLD, 12));
        g2.setPaint(Color.black);

        g2.setFont(new Font("Arial", Font.PLAIN, 10));
        g2.setPaint(Color.black);

        try
        {

            g2.setFont(new Font("Arial", Font.BOLD, 10));
            g2.drawString(getCurrentDate(), 350, 75 + stLn);
            g2.drawString("Reference No :", 350, 95 + stLn);
            g2.drawString(getSchemeNo(), 450, 95 + stLn);
            g2.drawString(getPowerToSupply(), 110, 95 + stLn);
            g2.drawString("Dear Sir, ", 110, 115 + stLn);
            g2.drawString("Quotation for Power supply to , " + getPowerToSupply(), 110, 135 + stLn);
            g2.drawString("Reference your application for above, the cost of providing Electricity supply to ", 110, 175 + stLn);
            g2.drawString("the above premises is given below", 110, 195 + stLn);
            g2.drawString("1.Estimate ", 110, 215 + stLn);
            g2.drawString("1.1 Estimate Cost ", 110, 235 + stLn);
            g2.drawString("2.Supply a) The power supply whould be 3 Phase,50Hz,400Volts ", 110, 255 + stLn);
            g2.drawString("         b) The point of supply whould be Metering Cubicles.", 110, 275 + stLn);
            g2.drawString("         c) Agreed Demand(Contract Demand) in KVA is ", 110, 295 + stLn);
            g2.drawString("3. Payments", 110, 315 + stLn);
            g2.drawString("Please note that you will have to make payments as given below.", 110, 335 + stLn);
            g2.drawString("Payments can be made at this office by cash or forwaeding two separate Bank draft", 110, 355 + stLn);
            g2.drawString("for the Estimate Cost and the Security Deposit.", 110, 375 + stLn);
            g2.drawString("Bank draft shall be drawn in favour of General Manager,Ceylon Electricity Board", 110, 395 + stLn);
            g2.drawString("(a) Rs " + getTotCost() + " Being the total estimate cost.", 110, 415 + stLn);
            g2.drawString("(b) Rs " + getSec_deposite() + " as security deposite against power consumption", 110, 435 + stLn);
            g2.drawString("NOTE : PLEASE REFER THE CONDITION ATTACH HEREWITH", 110, 475 + stLn);
            g2.drawString("DATE :                                   Signature : Commercial Engineer", 110, 515 + stLn);
            g2.drawString("DATE :                                   Signature : DGM", 110, 555 + stLn);
        }
        catch (Exception e)
        {
            System.out.println(e);
        }
        return 240 + stLn + 20;

    }

    /**
     * Gives the largest FontMetrics width of the list's strings; an empty list gives 0.
     */
    private int getMaxLength(FontMetrics fontMetrics, ArrayList arrayList)
    {
        int max = 0;
        String tmpStr = "";
        int tmpVal = 0;
        for (int j = 0; j < arrayList.size(); j++)
        {
            tmpStr = (String) arrayList.get(j);
            tmpVal = fontMetrics.stringWidth(tmpStr);
            if (max < tmpVal)
            {
                max = tmpVal;

            }

        }
        return max;
    }

    /**
     * Returns the y at which the footer may begin. The pageBottom test runs before each row, so a
     * page's last row can extend past pageBottom.
     */
    private int PrintTableData(Graphics2D g2, int crLn)
    {

        if (tableDataCompleted)
            return crLn;

        int linePos = 0;
        int stLn = crLn;
        stLn = Math.max(stLn, 32);
        String lineSecType, lengths, cost;
        int strWidth;
        FontMetrics fontMetrics = g2.getFontMetrics();
        // These calls sit outside the try, so a null lengths or cost list throws out of print.
        getMaxLength(fontMetrics, getLengths());
        getMaxLength(fontMetrics, getCost());
        try
        {
            g2.setFont(new Font("Arial", Font.PLAIN, 10));
            int arryLineSecTypeSize = getLineSecType().size();
            int lstln = lstDataLine + 1;
            for (int j = lstln; j < arryLineSecTypeSize && (stLn + linePos) <= pageBottom; j++)
            {
                lstDataLine = j;

                lineSecType = (String) getLineSecType().get(j);
                // lengths and cost are indexed alongside lineSecType. A shorter list throws, the
                // catch prints it, and the completion check below does not run for that page.
                lengths = (String) getLengths().get(j);
                strWidth = fontMetrics.stringWidth(lengths);
                cost = (String) getCost().get(j);
                strWidth = fontMetrics.stringWidth(cost);

                // Each row adds 15 points per 30-character chunk of its text: a 65-character text
                // splits into 30, 30 and 5, adding 45; an empty text adds 0.
                char[] arrChar = lineSecType.toCharArray();
                int arrCharLength = arrChar.length;
                int offset = 0;
                int ln = 0;
                ln = Math.min(30, arrCharLength - offset);
                int AdvX = 0;
                while (ln > 0)
                {
                    offset += ln;
                    ln = Math.min(30, arrCharLength - offset);
                    AdvX = 10;
                    linePos += 15;
                }


            }


            // A stop at pageBottom keeps this false. For an empty list, lstDataLine stays -1,
            // equal to size - 1, so it counts as completed.
            tableDataCompleted = (lstDataLine == arryLineSecTypeSize - 1);

            if (tableDataCompleted)
            {
                // The total block adds 10 + 5 + 2 + 10 = 27 points, but only when the rows end at
                // least 18 points above pageBottom, for example at or before 789 when pageBottom
                // is 807.
                int lnOffset = pageBottom - 18;
                if ((stLn + linePos) <= lnOffset)
                {
                    g2.setFont(new Font("Arial", Font.BOLD, 10));
                    linePos += 10;
                    linePos += 5;
                    linePos += 2;


                    linePos += 10;



                    totalPrinted = true;
                }

            }

        }
        catch (Exception e)
        {
            System.out.println(e);
        }
        return stLn + linePos;
    }

    /**
     * The document completes only if crLn is at most pageBottom - 343, for example 464 when
     * pageBottom is 807; otherwise the method returns and print produces another page.
     */
    private void PrintFooter(Graphics2D g2, int crLn)
    {
        int linePos = crLn;
        int lnOffset = pageBottom - 343;

        if (linePos > lnOffset)
        {
            return;
        }
        lnOffset = 0;
        linePos = Math.max(linePos, 32);

        try
        {

            g2.setFont(new Font("Arial", Font.BOLD, 10));
            if (totalPrinted)
            {
                lnOffset = -27;
            }




        }
        catch (Exception e)
        {
            System.out.println(e);
        }

        // Runs even if the try block throws, so the job still reaches its end.
        documentCompleted = true;

    }

    public String getPowerToSupply()
    {
        return powerToSupply;
    }

    public void setPowerToSupply(String powerToSupply)
    {
        this.powerToSupply = powerToSupply;
    }

    public String getName_add()
    {
        return name_add;
    }

    public void setName_add(String name_add)
    {
        this.name_add = name_add;
    }

    public String getApp_type()
    {
        return app_type;
    }

    public void setApp_type(String app_type)
    {
        this.app_type = app_type;
    }

    public String getSec_deposite()
    {
        return sec_deposite;
    }

    public void setSec_deposite(String sec_deposite)
    {
        this.sec_deposite = sec_deposite;
    }

    public String getFeeder_name()
    {
        return feeder_name;
    }

    public void setFeeder_name(String feeder_name)
    {
        this.feeder_name = feeder_name;
    }

    public String getJobDes()
    {
        return jobDes;
    }

    public void setJobDes(String jobDes)
    {
        this.jobDes = jobDes;
    }

    public ArrayList getUnit()
    {
        return unit;
    }

    public void setUnit(ArrayList unit)
    {
        this.unit = unit;
    }

    public ArrayList getLine_cost()
    {
        return line_cost;
    }

    public void setLine_cost(ArrayList line_cost)
    {
        this.line_cost = line_cost;
    }

    /**
     * Copies every field from a generateQuoLetter through its getters. A null argument only
     * rebinds the local parameter and an object of any other type is ignored, so either way the
     * existing values remain.
     */
    public void fillData(Object fdata)
    {
        if (fdata == null)
        {
            fdata = new generateQuoLetter();
        }
        else if (fdata instanceof generateQuoLetter)
        {
            this.setSchemeNo(((generateQuoLetter) fdata).getSchemeNo());
            this.setPowerToSupply(((generateQuoLetter) fdata).getPowerToSupply());
            this.setName_add(((generateQuoLetter) fdata).getName_add());
            this.setApp_type(((generateQuoLetter) fdata).getApp_type());
            this.setFeeder_name(((generateQuoLetter) fdata).getFeeder_name());
            this.setJobDes(((generateQuoLetter) fdata).getJobDes());
            this.setSec_deposite(((generateQuoLetter) fdata).getSec_deposite());
            this.setCurrentDate(((generateQuoLetter) fdata).getCurrentDate());
            this.setUserID(((generateQuoLetter) fdata).getUserID());

            this.setLineSecType(((generateQuoLetter) fdata).getLineSecType());
            this.setLengths(((generateQuoLetter) fdata).getLengths());
            this.setCost(((generateQuoLetter) fdata).getCost());
            this.setTotCost(((generateQuoLetter) fdata).getTotCost());
            this.setUnit(((generateQuoLetter) fdata).getUnit());
            this.setLine_cost(((generateQuoLetter) fdata).getLine_cost());
        }
    }
}
