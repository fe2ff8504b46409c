/*
 * Prints a one-page cost summary of an estimate onto a preprinted form with Java 2D. fillData
 * copies reference, location, description and cost figures from a generateSummary into this page's
 * fields, and print then draws them at fixed coordinates. Inside print each amount is first
 * formatted and measured by formatAndMeasure, which raises the shared maxLength field to the
 * widest amount. Only after that does drawString place the amounts, so they all end on one right
 * edge. Text fields are drawn left-aligned, and the description is cut into fixed-width lines.
 */
package sps.estimate;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.text.DecimalFormat;

public class Summary extends PrintPage {
    /**
     * Copies every field from a generateSummary argument through the setters. Any other argument,
     * including null, leaves this page's fields as they were. The string setters other than
     * setDistrict skip null values, so a null from the source keeps the previous value, which
     * starts as an empty string.
     */
    @Override
    public void fillData(Object fdata){
        if(fdata == null){
            fdata = new generateSummary();
        } else if(fdata instanceof generateSummary){
            setAppRefNo(((generateSummary)fdata).getAppRefNo());
            setDescription(((generateSummary)fdata).getDescription());
            setContingencies(((generateSummary)fdata).getContingencies());
            setDistrict(((generateSummary)fdata).getDistrict());
            setDivSec(((generateSummary)fdata).getDivSec());
            setArea(((generateSummary)fdata).getArea());
            setCsc(((generateSummary)fdata).getCsc());
            setDistrict(((generateSummary)fdata).getDistrict());
                    
            setEstCapitalCost(((generateSummary)fdata).getEstCapitalCost());
            setJobName(((generateSummary)fdata).getJobName());
            setLabour(((generateSummary)fdata).getLabour());
            setMaterial_F(((generateSummary)fdata).getMaterial_F());
            setMaterial_L(((generateSummary)fdata).getMaterial_L());
            setOverhead(((generateSummary)fdata).getOverhead());
            setRebate(((generateSummary)fdata).getRebate());
            setSubsistance(((generateSummary)fdata).getSubsistance());
            setTotalConstCost(((generateSummary)fdata).getTotalConstCost());
            setTranport(((generateSummary)fdata).getTranport());
            setWayleaves(((generateSummary)fdata).getWayleaves());
            setOtherMaterialCost(((generateSummary)fdata).getOtherMaterialCost());
        }
    }
    
    /**
     * Only page 0 is drawn; any other pageIndex returns NO_SUCH_PAGE, which ends the job after one
     * page. Each position is a base coordinate plus offset_x and offset_y, so those two shift the
     * whole layout; for example, the reference number lands at (30, 175). An exception during
     * drawing is printed to standard output and skips the remaining fields, yet PAGE_EXISTS is
     * still returned.
     */
    @Override
    public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
        
        if (pageIndex != 0) {
            
            return Printable.NO_SUCH_PAGE;
        }
        
        int offset_x = 0;
        int offset_y = 30;
        Graphics2D g2 = (Graphics2D) g;
        // The font is set before the metrics are read on the next line, so every width used for
        // alignment is measured in 10-point Arial. drawString reads its metrics from the same
        // graphics object, so both measurements agree.
        g2.setFont(new Font("Arial", Font.PLAIN, 10));
        g2.setPaint(Color.black);
        FontMetrics fontMetrics = g.getFontMetrics();
        try{
            
            // All twelve amounts must be formatted and measured here before any is drawn, because
            // drawString relies on maxLength already holding the widest of them.
            String mat_F = formatAndMeasure(fontMetrics,getMaterial_F());
            String mat_L = formatAndMeasure(fontMetrics,getMaterial_L());
            String wayl = formatAndMeasure(fontMetrics,getWayleaves());
            String trans = formatAndMeasure(fontMetrics,getTranport());
            String lab = formatAndMeasure(fontMetrics,getLabour());
            String subs = formatAndMeasure(fontMetrics,getSubsistance());
            String cont = formatAndMeasure(fontMetrics,getContingencies());
            String over = formatAndMeasure(fontMetrics,getOverhead());
            String totalcc = formatAndMeasure(fontMetrics,getTotalConstCost());
            String reb = formatAndMeasure(fontMetrics,getRebate());
            String otherMC = formatAndMeasure(fontMetrics,getOtherMaterialCost());
            String estcapCost = formatAndMeasure(fontMetrics,getEstCapitalCost());
        
            
            g2.drawString(getAppRefNo(), 30 + offset_x, 145 + offset_y);
            
            // The branch is chosen by length. For example, a 200-character description takes the
            // 180 to 270 branch and is drawn as characters 0 to 90, 90 to 180 and 180 to 200 at y
            // 195, 205 and 215.
            int length = getDescription().length();
            
            // the description is wrapped into lines of 90 characters
            if (length <=  90){
                g2.drawString(getDescription(), 30 + offset_x, 165 + offset_y);
            }else if(length > 90 && length <= 180){

                g2.drawString(getDescription().substring(0,90), 30 + offset_x, 165 + offset_y);
                g2.drawString(getDescription().substring(90,length), 30 + offset_x, 175 + offset_y);
                
            } else if(length > 180 && length <= 270){
                
                g2.drawString(getDescription().substring(0, 90), 30 + offset_x, 165 + offset_y);
                g2.drawString(getDescription().substring(90, 180), 30 + offset_x, 175 + offset_y);
                g2.drawString(getDescription().substring(180, length), 30 + offset_x, 185 + offset_y);
            } else if(length > 270 && length <= 360){

                g2.drawString(getDescription().substring(0, 90), 30 + offset_x, 165 + offset_y);
                g2.drawString(getDescription().substring(90, 180), 30 + offset_x, 175 + offset_y);
                g2.drawString(getDescription().substring(180, 270), 30 + offset_x, 185 + offset_y);
                g2.drawString(getDescription().substring(270, length), 30 + offset_x, 195 + offset_y);
            }  else if(length > 360){
                
                // From 361 characters on, everything after the 360th character goes onto the fifth
                // line at y 235 uncut, however long it is.
                g2.drawString(getDescription().substring(0, 90), 30 + offset_x, 165 + offset_y);
                g2.drawString(getDescription().substring(90, 180), 30 + offset_x, 175 + offset_y);
                g2.drawString(getDescription().substring(180, 270), 30 + offset_x, 185 + offset_y);
                g2.drawString(getDescription().substring(270, 360), 30 + offset_x, 195 + offset_y);
                g2.drawString(getDescription().substring(360, length), 30 + offset_x, 205 + offset_y);

            }  else if(length > 450){
                
                g2.drawString(getDescription().substring(0, 90), 30 + offset_x, 165 + offset_y);
                g2.drawString(getDescription().substring(90, 180), 30 + offset_x, 175 + offset_y);
                g2.drawString(getDescription().substring(180, 270), 30 + offset_x, 185 + offset_y);
                g2.drawString(getDescription().substring(270, 360), 30 + offset_x, 195 + offset_y);
                g2.drawString(getDescription().substring(360, 450), 30 + offset_x, 205 + offset_y);
                g2.drawString(getDescription().substring(450, length), 30 + offset_x, 205 + offset_y);
            }
            
            // The four location fields share the baseline y 290 at x 20, 150, 300 and 450 plus
            // offset_x, and the district text has " **" appended.
            g2.drawString(getDistrict()+" **", 20 + offset_x, 260 + offset_y);
            g2.drawString(getDivSec(), 150 + offset_x, 260 + offset_y);
            g2.drawString(getArea(), 300 + offset_x, 260 + offset_y);
            g2.drawString(getCsc(), 450 + offset_x, 260 + offset_y);
            
            g2.drawString(getJobName(), 200 + offset_x, 145 + offset_y);

            // Each amount is passed with only its baseline y; the horizontal right-alignment is
            // worked out inside drawString from maxLength.
            drawString(mat_F,380,g2, offset_x, offset_y);
            drawString(mat_L,405,g2, offset_x, offset_y);
            drawString(wayl,430,g2, offset_x, offset_y);
            drawString(trans,450,g2, offset_x, offset_y);
            drawString(lab,475,g2, offset_x, offset_y);
            drawString(subs,500,g2, offset_x, offset_y);
            drawString(cont,525,g2, offset_x, offset_y);
            drawString(over,550,g2, offset_x, offset_y);
            drawString(otherMC,570,g2, offset_x, offset_y);
            // The label goes through the same right-aligning helper with offset_x reduced by 200,
            // so it ends 200 units left of the amount column on the row at y 600. Its width is not
            // measured into maxLength.
            drawString("OTHER COST",570,g2, offset_x - 200, offset_y);
            drawString(totalcc,595,g2, offset_x, offset_y);
            drawString(reb,620,g2, offset_x, offset_y);
            drawString(estcapCost,645,g2, offset_x, offset_y);

            
        } catch(Exception ex){
            System.out.println(ex);
        }

        return Printable.PAGE_EXISTS;
    }
    // width of the widest formatted amount, used to right-align the amount column
    private int maxLength = 0;
    
    /**
     * Formats the amount with FormatString and measures its width under the given font metrics,
     * raising maxLength when this amount is wider. The formatted text is returned, so it is drawn
     * exactly as it was measured.
     */
    private String formatAndMeasure(FontMetrics fontMetrics, double input){
        String output = FormatString(input);
        int tmpVal = fontMetrics.stringWidth(output);
        if(maxLength < tmpVal){
            maxLength = tmpVal;
        } 
        return output;
    }
    
    /**
     * Right-aligns input against the edge at x = 525 + offset_x + maxLength by starting the text
     * at that edge minus its width. For example, with maxLength 60 a 40-wide string starts at 545
     * and ends at 585, as every other amount does.
     */
    private void drawString(String input, int top, Graphics2D g, int offset_x, int offset_y){
        FontMetrics fontMetrics = g.getFontMetrics();
        int strWidth = fontMetrics.stringWidth(input);
        g.drawString(input, 525 + offset_x +  ( maxLength - strWidth ), top + offset_y);
    }
    
    /**
     * The pattern groups the integer part in threes, keeps at least one integer digit and always
     * shows exactly two decimals, so 1234567.5 becomes 1,234,567.50 and 0 becomes 0.00.
     * DecimalFormat rounds half-even and takes its separators from the default locale.
     */
    public static String FormatString(double input){
        DecimalFormat df1 = new DecimalFormat("###,##0.00");
        String output = df1.format(input);
        return output;
    }
    
    /**
     * Returns fixed constants for the page and imageable-area sizes, independent of the PageFormat
     * passed to print.
     */
    @Override
    public double getPageWidth(){
        return 823.937007874;
    };
    
    @Override
    public double getPageHeight(){
        return 759.68503937;
    };
    
    @Override
    public double getImageableAreaWidth(){
        return 823.937007874;
    };
    
    @Override
    public double getImageableAreaHeight(){
        return 830;
    };
    
    /**
     * Text fields start empty and amounts start at zero, so a page printed without fillData shows
     * blank text and 0.00 in every amount row.
     */
    private String appRefNo = "";
    private String jobName = "";
    private String district = "";
    private String description = "";
    private String divSec = "";
    private String area = "";
    private String csc = "";
    private double material_F = 0;
    private double  material_L = 0;
    private double  wayleaves = 0;
    private double  tranport = 0;
    private double  labour = 0;
    private double  subsistance = 0;
    private double  contingencies = 0;
    private double  overhead = 0;
    private double  totalConstCost = 0;
    private double  rebate = 0;
    private double  estCapitalCost = 0;
    private double  otherMaterialCost = 0;
    

    public String getDivSec() {
        return divSec;
    }

    public void setDivSec(String dsec) {
        if(dsec != null){
            this.divSec = dsec;
        }
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        if(area != null){
            this.area = area;
        }
    }

    public String getCsc() {
        return csc;
    }

    public void setCsc(String csct) {
        if(csct != null){
            this.csc = csct;
        }
    }
    
    public String getDescription() {
        return description;
    }

    public void setDescription(String desc) {
        if(desc != null){
            this.description = desc;
        }
    }

    public String getAppRefNo() {
        return appRefNo;
    }

    /**
     * A null argument is ignored, as in setDivSec. setJobName does the same.
     */
    public void setAppRefNo(String appRefNo) {
        if(appRefNo != null){
            this.appRefNo = appRefNo;
        }
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        if(jobName != null){
            this.jobName = jobName;
        }
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Stores the value as given, with no null check.
     */
    public void setDistrict(String district) {
        this.district = district;
    }
    
    public double getOtherMaterialCost(){
        return otherMaterialCost;
    }

    public void setOtherMaterialCost(double otherMaterial){
        this.otherMaterialCost = otherMaterial;
    }

    public double getMaterial_F() {
        return material_F;
    }

    public void setMaterial_F(double material_F) {
        this.material_F = material_F;
    }

    public double getMaterial_L() {
        return material_L;
    }

    public void setMaterial_L(double material_L) {
        this.material_L = material_L;
    }

    public double getWayleaves() {
        return wayleaves;
    }

    public void setWayleaves(double wayleaves) {
        this.wayleaves = wayleaves;
    }

    public double getTranport() {
        return tranport;
    }

    public void setTranport(double tranport) {
        this.tranport = tranport;
    }

    public double getLabour() {
        return labour;
    }

    public void setLabour(double labour) {
        this.labour = labour;
    }

    public double getSubsistance() {
        return subsistance;
    }

    public void setSubsistance(double subsistance) {
        this.subsistance = subsistance;
    }

    public double getContingencies() {
        return contingencies;
    }

    public void setContingencies(double contingencies) {
        this.contingencies = contingencies;
    }

    public double getOverhead() {
        return overhead;
    }

    public void setOverhead(double overhead) {
        this.overhead = overhead;
    }

    public double getTotalConstCost() {
        return totalConstCost;
    }

    public void setTotalConstCost(double totalConstCost) {
        this.totalConstCost = totalConstCost;
    }

    public double getRebate() {
        return rebate;
    }

    public void setRebate(double rebate) {
        this.rebate = rebate;
    }

    public double getEstCapitalCost() {
        return estCapitalCost;
    }

    public void setEstCapitalCost(double estCapitalCost) {
        this.estCapitalCost = estCapitalCost;
    }
}
