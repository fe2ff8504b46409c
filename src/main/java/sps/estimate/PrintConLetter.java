/*
 * Prints a covering letter: page 0 carries a fixed-layout header of reference numbers, date,
 * address and set wording, and every drawn page a centred page number. The line-section rows do
 * not print their values; each one only moves the vertical position by 15 per 30-character chunk
 * of its type name, and lstDataLine keeps the last row handled so the next page resumes after it.
 * When all rows are consumed and the footer step finds room, documentCompleted is set and the next
 * print call returns NO_SUCH_PAGE. The first call for each index is answered without drawing.
 */
package sps.estimate;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.util.ArrayList;

public class PrintConLetter extends PrintPage {
    /**
     * Copies each field from a generatePrintConLetter; other types change nothing, and a null
     * value passed on replaces the empty-string default.
     */
    public void fillData(Object fdata) {
        if (fdata == null) {
            fdata = new generatePrintConLetter();
        } else if (fdata instanceof generatePrintConLetter) {
            setSchemeNo(((generatePrintConLetter) fdata).getSchemeNo());       
            setPowerToSupply(((generatePrintConLetter) fdata).getPowerToSupply());
            setName_add(((generatePrintConLetter) fdata).getName_add());
            setApp_type(((generatePrintConLetter) fdata).getApp_type());
            setFeeder_name(((generatePrintConLetter) fdata).getFeeder_name());
            setJobDes(((generatePrintConLetter) fdata).getJobDes());
            setSec_deposite(((generatePrintConLetter) fdata).getSec_deposite());
            setCurrentDate(((generatePrintConLetter) fdata).getCurrentDate());
            setUserID(((generatePrintConLetter) fdata).getUserID());
            setLineSecType(((generatePrintConLetter) fdata).getLineSecType());
            setLengths(((generatePrintConLetter) fdata).getLengths());
            setCost(((generatePrintConLetter) fdata).getCost());
            setTotCost(((generatePrintConLetter) fdata).getTotCost());
            setUnit(((generatePrintConLetter) fdata).getUnit());
            setLine_cost(((generatePrintConLetter) fdata).getLine_cost());
        }
    }

    /**
     * State carried between print calls: crntLine is the y reached on the current page, the flags
     * record table end, room for the total and document end, and lstDataLine is the last row index
     * consumed (-1 before any).
     */
    private int crntLine = 0;
    private boolean tableDataCompleted = false;
    private boolean documentCompleted = false;
    private boolean totalPrinted = false;

    private int pageBottom = 0;
    private int lstDataLine = -1;
    private int LstPage = -1;

    public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
        if (documentCompleted)
            return NO_SUCH_PAGE;
        // The first call for the next index only records it; a repeated call for the same index
        // draws the page.
        if (pageIndex == LstPage + 1) {
            LstPage = pageIndex;
            return PAGE_EXISTS;
        }
        LstPage = pageIndex;
        Graphics2D g2 = (Graphics2D) g;

        int fontDesent = g2.getFontMetrics().getDescent();
        double pageHeight = pageFormat.getImageableHeight();
        double pageWidth = pageFormat.getImageableWidth();
        // Rows stop once the running y passes this, which is 10 units plus the font descent less
        // than the imageable height.
        pageBottom = (int) (pageHeight - fontDesent - 10);
        g2.translate(0.0, 0.0);
        crntLine = 0;

        // Only page 0 draws the header, which moves the table start down to 260.
        if (pageIndex == 0)
            crntLine = HeaderPrinting(g2, crntLine);

        crntLine = PrintTableData(g2, crntLine);

        // The footer step runs on the page where the rows end; if it lacks room it is retried on
        // the next drawn page, which then has no rows left.
        if (tableDataCompleted) {
            PrintFooter(g2, crntLine);
        }

        g2.setFont(new Font("Arial", Font.PLAIN, 10));

        // The page number sits 35 left of the horizontal centre, at the imageable height less the
        // font descent.
        g2.drawString("Page: " + (pageIndex + 1), (int) pageWidth / 2 - 35,(int) (pageHeight - fontDesent));

        return PAGE_EXISTS;
    }

    public double getPageWidth() {
        return 823.937007874;
    }

    public double getPageHeight() {
        return 759.68503937;
    }

    public double getImageableAreaWidth() {
        return 823.937007874;
    }

    public double getImageableAreaHeight() {
        return 820.0;
    }

    /**
     * Text fields start as empty strings, and unit and line_cost as empty lists; the other three
     * lists stay null until set.
     */
    private String schemeNo = "";
    private String sec_deposite = "";
    private String app_type = "";
    private String powerToSupply = "";
    private String name_add = "";
    private String jobDes = "";
    private String currentDate = "";
    private String feeder_name = "";
    private String userID = "";
    private String totCost = "";

    private ArrayList lineSecType;
    private ArrayList lengths;
    private ArrayList cost;
    private ArrayList unit = new ArrayList();
    private ArrayList line_cost = new ArrayList();

    public String getSchemeNo() {
        return schemeNo;
    }

    public void setSchemeNo(String schemeNo) {
        this.schemeNo = schemeNo;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public ArrayList getLineSecType() {
        return lineSecType;
    }

    public void setLineSecType(ArrayList lineSecType) {
        this.lineSecType = lineSecType;
    }

    public ArrayList getLengths() {
        return lengths;
    }

    public void setLengths(ArrayList lengths) {
        this.lengths = lengths;
    }

    public ArrayList getCost() {
        return cost;
    }

    public void setCost(ArrayList cost) {
        this.cost = cost;
    }

    public String getTotCost() {
        return totCost;
    }

    public void setTotCost(String totCost) {
        this.totCost = totCost;
    }

    /**
     * Labels are drawn at x 350 and values at 450, 20 apart from y 75; a null value makes
     * drawString throw, which is caught and skips every line after it. Returns crLn + 260 as the
     * table's start.
     */
    private int HeaderPrinting(Graphics2D g2, int crLn) {
        int stLn = crLn;
        g2.setFont(new Font("Arial", Font.BOLD, 12));
        g2.setPaint(Color.black);
        g2.setFont(new Font("Arial", Font.PLAIN, 10));
        g2.setPaint(Color.black);

        try {
        	 	g2.setFont(new Font("Arial", Font.BOLD, 10));
        		g2.drawString("My No         :" ,350,75+stLn);
            	g2.drawString(getSchemeNo(),450,75+stLn);
            	
            	g2.drawString("Your No       : ",350,95+stLn);
            	g2.drawString(getPowerToSupply(),450,95+stLn);
            	
            	g2.drawString("Office Ref.No : ",350,115+stLn);
            	g2.drawString(getApp_type(),450,115+stLn);
            	
            	g2.drawString(getCurrentDate(),350,135+stLn);
            	
            	g2.drawString("CE Construction,",110,155+stLn);
            	g2.drawString(getName_add(),110,175+stLn);
            	
            	g2.drawString("Job No : ",110,195+stLn);
            	
            	g2.drawString("Three (3) copies of above estimate is attached hereto for furthe action,",110,215+stLn);
            	g2.drawString("please copy of the pegging schedule is returned. ",110,235+stLn);
            	
            	g2.drawString("Commercial Engineer ",350,265+stLn);
            	g2.drawString("Copy :- ",110,285+stLn);
            	g2.drawString("PSK/CE(Comm) : A Copy of above is attached hereto for issue of material,Please",130,305+stLn);
            	g2.drawString("SPE : Copy of route drawing is attached for updation,Please",130,325+stLn);
        	
            
        }catch(Exception e){
            System.out.println(e);
        }
        
        return stLn + 240+ 20;
    }

    
    /**
     * Width of the widest string in the list under the given metrics, 0 for an empty list; each
     * element must be a String and the list non-null.
     */
    private int getMaxLength(FontMetrics fontMetrics, ArrayList arrayList){
        int max = 0;
        String tmpStr = "";
        int tmpVal = 0;
        for(int j = 0; j < arrayList.size(); j++){
            tmpStr = (String)arrayList.get(j);
            tmpVal = fontMetrics.stringWidth(tmpStr);
            if(max < tmpVal)
                max = tmpVal;
        }
        return max;
    }

    private int PrintTableData(Graphics2D g2, int crLn) {
        int lineFeed = 10;
        // Drawn on every drawn page, before the completion check, 300 below the table start.
        g2.drawString("Value" , 460, 300+crLn);
        if (tableDataCompleted)
            return crLn;
        int stLn = crLn;
        int linePos = 0; //y cord of writing line
        // The starting y is never above 32, so pages after the first begin the table at 32.
        stLn = Math.max(stLn, 32);
        
        FontMetrics fontMetrics = g2.getFontMetrics();
        // Called outside the try, so a null lengths or cost list makes print itself throw.
        getMaxLength(fontMetrics, getLengths());
        getMaxLength(fontMetrics, getCost());
        
        try {
            g2.setFont(new Font("Arial", Font.PLAIN, 10));
            
            int arryLineSecTypeSize = getLineSecType().size();
            
            int lstln = lstDataLine + 1;
            
            // Resumes after the last row consumed on an earlier page; a row is consumed before its
            // height is added, so the row that crosses pageBottom stays on this page.
            for (int j = lstln; j < arryLineSecTypeSize; j++) {
                // Check for page length exceeds
                if (stLn + linePos > pageBottom) {
                    break;
                }
                
                lstDataLine = j;
                String lineSecType = (String) getLineSecType().get(j);
                
                String lengths = (String) getLengths().get(j);
                int strWidth = fontMetrics.stringWidth(lengths);
                
                String cost = (String) getCost().get(j);
                strWidth = fontMetrics.stringWidth(cost);
                char[] arrChar = lineSecType.toCharArray();
                int arrCharLength = arrChar.length;
                int offset = 0, ln = 0;
				// Each 30-character chunk adds 15: a 45-character name gives chunks of 30 and 15,
				// so 30 in all; an empty name adds nothing.
				ln = Math.min(30, arrCharLength - offset); //No of characters to draw
				
				int AdvX=0;
                while (ln > 0) {
                    offset += ln;
                    ln = Math.min(30, arrCharLength - offset);
                    AdvX=10;
                    linePos += 15;
				}
			}
            // With no rows lstDataLine stays -1, which equals size - 1, so the table counts as
            // complete at once.
            tableDataCompleted = lstDataLine == arryLineSecTypeSize - 1;
            
            if (tableDataCompleted) {
            	int lnOffset=pageBottom - 18;
                // Room for the total needs 18 spare units above pageBottom; if present the
                // position moves 27 (10 + 5 + 2 + 10) and totalPrinted is set.
                if(stLn + linePos <= lnOffset) {
                    g2.setFont(new Font("Arial", Font.BOLD, 10));
                    linePos += lineFeed;
                    linePos += (lineFeed / 2);
                    linePos += (lineFeed / 5);
                    linePos += lineFeed;
                    totalPrinted = true;
                }
            }
        } catch (Exception e) {
            System.out.println(e);
        }

        return stLn + linePos;
    }

    private void PrintFooter(Graphics2D g2, int crLn) {
        int linePos = crLn;
        
        // The footer needs 343 units above pageBottom; with less, the document stays open and the
        // footer is tried again at the top of the next page.
        int lnOffset = pageBottom - 343;
        if (linePos > lnOffset)
            return;
        lnOffset = 0;
        linePos = Math.max(linePos, 32);
        try {
            g2.setFont(new Font("Arial", Font.BOLD, 10));

            if (totalPrinted)
                lnOffset = -27; 
        } catch (Exception e) {
            System.out.println(e);
        }

        // Reached whenever the room check passes, which ends the document for the next print call.
        documentCompleted = true;
    }

    public String getPowerToSupply() {
        return powerToSupply;
    }

    public void setPowerToSupply(String powerToSupply) {
        this.powerToSupply = powerToSupply;
    }

    public String getName_add() {
        return name_add;
    }

    public void setName_add(String name_add) {
        this.name_add = name_add;
    }

    public String getApp_type() {
        return app_type;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public String getSec_deposite() {
        return sec_deposite;
    }

    public void setSec_deposite(String sec_deposite) {
        this.sec_deposite = sec_deposite;
    }

    public String getFeeder_name() {
        return feeder_name;
    }

    public void setFeeder_name(String feeder_name) {
        this.feeder_name = feeder_name;
    }

    public String getJobDes() {
        return jobDes;
    }

    public void setJobDes(String jobDes) {
        this.jobDes = jobDes;
    }

    public ArrayList getUnit() {
        return unit;
    }

    public void setUnit(ArrayList unit) {
        this.unit = unit;
    }

    public ArrayList getLine_cost() {
        return line_cost;
    }

    public void setLine_cost(ArrayList line_cost) {
        this.line_cost = line_cost;
    }
}
