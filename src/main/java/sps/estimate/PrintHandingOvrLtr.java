/*
 * Lays out a handing-over letter as a Printable whose layout state carries across calls to print.
 * Page 0 gets a header drawn from the text fields. Every drawn page then runs PrintTableData,
 * which resumes after lstDataLine and measures rows down to pageBottom. Once all rows are done,
 * PrintFooter sets documentCompleted so the next call ends the job. fillData or the setters must
 * supply the row lists before printing, and the flags are never reset, so one instance serves one
 * print run.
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

public class PrintHandingOvrLtr extends PrintPage
{

    private int crntLine = 0;
    /**
     * Set once the last lineSecType row is measured; from then on PrintTableData measures nothing
     * more and print tries the footer.
     */
    private boolean tableDataCompleted = false;
    /**
     * Set by PrintFooter; print then answers NO_SUCH_PAGE, which ends the job.
     */
    private boolean documentCompleted = false;
    /**
     * Records that the 27-point total block fit below the last row; PrintFooter reads it.
     */
    private boolean totalPrinted = false;
    private int pageBottom = 0;
    /**
     * Index of the last row measured, -1 before any; the next page resumes right after it.
     */
    private int lstDataLine = -1;
    /**
     * Last page index seen by print, used to tell a first call for an index from a repeat call.
     */
    private int LstPage = -1;

    /**
     * A first call for a new index (LstPage + 1) only records the index and returns PAGE_EXISTS;
     * only a repeat call for that same index draws. Index 0 arrives with LstPage -1, so the first
     * call is skipped and the second one draws page 1.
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
        // An imageable height of 820 and a font descent of 3 give 820 - 3 - 10 = 807.
        pageBottom = (int) (pageHeight - fontDesent - 10);
        g2.translate(0, 0);

        // Printing the Page Header
        crntLine = 0;

        if (pageIndex == 0)
        {
            crntLine = HeaderPrinting(g2, crntLine);
        }
        crntLine = PrintTableData(g2, crntLine);

        // If the footer does not fit, documentCompleted stays false and another page is drawn. On
        // that page PrintTableData returns 0 at once, so the footer fits whenever pageBottom is at
        // least 343.
        if (tableDataCompleted)
        {
            // Printing the Page Footer
            PrintFooter(g2, crntLine);
        }
        // The page number goes at x = (int) pageWidth / 2 - 35: a width of 823.94 gives 411 - 35 =
        // 376, one descent above the imageable bottom.
        g2.setFont(new Font("Arial", Font.PLAIN, 10));

        // Printing the Page Numbers
        g2.drawString("Page: " + (pageIndex + 1), ((int) pageWidth / 2) - 35, (int) (pageHeight - fontDesent));

       
        return Printable.PAGE_EXISTS;
    }

    /**
     * PrintDoc reads these sizes to build its Paper; only the imageable height differs from the
     * PrintPage defaults.
     */
    public double getPageWidth()
    {
        return 823.937007874;
    }

    public double getPageHeight()
    {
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
     * Only unit and line_cost start as empty lists. lineSecType, lengths and cost stay null until
     * set, and print needs all three.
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
     * Draws the header at fixed offsets below crLn and returns crLn + 260 as the start of the
     * table. drawString throws NullPointerException on a null string; the catch reports it and the
     * remaining header lines are skipped.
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
            g2.drawString("My No : CE(Cons)WPS I", 350, 75 + stLn);
            g2.drawString(getCurrentDate(), 350, 95 + stLn);
            g2.drawString("Electrical Engineer  : ", 110, 115 + stLn);
            g2.drawString(getFeeder_name(), 450, 115 + stLn);
            g2.drawString("HANDING OVER THE NEW CONSTRUCTION JOB ", 110, 135 + stLn);
            g2.drawString("Scheme Name :  ", 110, 155 + stLn);
            g2.drawString(getSchemeNo(), 200, 155 + stLn);
            g2.drawString("Job Number :  ", 110, 175 + stLn);
            g2.drawString(getJobDes(), 200, 175 + stLn);
            g2.drawString("Job Type   :  ", 110, 195 + stLn);
            g2.drawString(getApp_type(), 200, 195 + stLn);
            g2.drawLine(178, 52 + stLn, 380, 52 + stLn);
            g2.drawString("Please fine herewith the following documents in respect of the above job", 110, 215 + stLn);
            g2.drawString("Please fine herewith the following documents in respect of the above job", 110, 215 + stLn);
        }
        catch (Exception e)
        {
            System.out.println(e);
        }
        return 240 + stLn + 20;

    }

    /**
     * Returns the widest FontMetrics width among the list's strings, or 0 for an empty list.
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
     * Returns the y at which the footer may start. The bottom test runs before each row, so the
     * last row on a page can end below pageBottom.
     */
    private int PrintTableData(Graphics2D g2, int crLn)
    {
        // Drawn before the completion check, so it appears at crLn + 300 on every drawn page.
        g2.drawString("Value", 460, 300 + crLn);
        if (tableDataCompleted)
            return crLn;

        int linePos = 0;
        int stLn = crLn;
        // Pages without a header pass crLn 0, so their rows start at y 32.
        stLn = Math.max(stLn, 32);
        String lineSecType, lengths, cost;
        int strWidth;
        FontMetrics fontMetrics = g2.getFontMetrics();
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
                // lengths and cost are read by the same index as lineSecType. A shorter list
                // throws, the catch reports it, and the completion check below is skipped for that
                // page.
                lengths = (String) getLengths().get(j);
                strWidth = fontMetrics.stringWidth(lengths);
                cost = (String) getCost().get(j);
                strWidth = fontMetrics.stringWidth(cost);

                // A row takes 15 points for each 30-character chunk of its text: 65 characters
                // split into 30, 30 and 5, which adds 45; empty text adds nothing.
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


            // A stop at pageBottom leaves this false. An empty list leaves lstDataLine at -1,
            // which equals size - 1, so it counts as completed.
            tableDataCompleted = (lstDataLine == arryLineSecTypeSize - 1);

            if (tableDataCompleted)
            {
                // The 27-point total block (10 + 5 + 2 + 10) is reserved only if the rows end at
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
     * Completes only when crLn is at most pageBottom - 343, for example 464 when pageBottom is
     * 807; otherwise it returns and print produces another page.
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

        // Reached even when the try block throws, so the job still ends.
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
     * Copies each field from a generatePrintHandingOvrLtr through its getters. A null argument
     * only rebinds the local parameter and any other type is ignored, so in both cases the fields
     * keep their values.
     */
    public void fillData(Object fdata)
    {
        if (fdata == null)
        {
            fdata = new generatePrintHandingOvrLtr();
        }
        else if (fdata instanceof generatePrintHandingOvrLtr)
        {
            this.setSchemeNo(((generatePrintHandingOvrLtr) fdata).getSchemeNo());
            this.setPowerToSupply(((generatePrintHandingOvrLtr) fdata).getPowerToSupply());
            this.setName_add(((generatePrintHandingOvrLtr) fdata).getName_add());
            this.setApp_type(((generatePrintHandingOvrLtr) fdata).getApp_type());
            this.setFeeder_name(((generatePrintHandingOvrLtr) fdata).getFeeder_name());
            this.setJobDes(((generatePrintHandingOvrLtr) fdata).getJobDes());
            this.setSec_deposite(((generatePrintHandingOvrLtr) fdata).getSec_deposite());
            this.setCurrentDate(((generatePrintHandingOvrLtr) fdata).getCurrentDate());
            this.setUserID(((generatePrintHandingOvrLtr) fdata).getUserID());

            this.setLineSecType(((generatePrintHandingOvrLtr) fdata).getLineSecType());
            this.setLengths(((generatePrintHandingOvrLtr) fdata).getLengths());
            this.setCost(((generatePrintHandingOvrLtr) fdata).getCost());
            this.setTotCost(((generatePrintHandingOvrLtr) fdata).getTotCost());
            this.setUnit(((generatePrintHandingOvrLtr) fdata).getUnit());
            this.setLine_cost(((generatePrintHandingOvrLtr) fdata).getLine_cost());
        }
    }
}
