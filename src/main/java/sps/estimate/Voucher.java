/*
 * Prints a one-page payment voucher onto a preprinted form with Java 2D. fillData copies bank,
 * name, address, reference and amount values from a generateVoucher into this page's fields, and
 * print draws them at fixed coordinates. Text is drawn left-aligned, with the address and
 * description cut into fixed-width lines. Amounts go through drawStringRightToLeft, which formats
 * them where they are BigDecimal, turns the decimal point into two spaces and right-aligns the
 * result on one edge.
 */
package sps.estimate;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class Voucher extends PrintPage {
    /**
     * Copies all fields from a generateVoucher argument; any other argument, including null,
     * changes nothing. The setters store values as given, so a null from the source replaces the
     * empty default. print draws an empty string in place of a null bank code or bank branch code,
     * while a null in any other field it draws raises an exception there.
     */
    @Override
    public void fillData(Object fdata){
        if(fdata == null){
            fdata = new generateVoucher();
        } else if(fdata instanceof generateVoucher){
            setAddress(((generateVoucher)fdata).getAddress());
            setName(((generateVoucher)fdata).getName());
            setAllocatedAmount (((generateVoucher)fdata).getAllocatedAmount());
            setAmtWords(((generateVoucher)fdata).getAmtWords());
            setBankBranch(((generateVoucher)fdata).getBankBranch());
            setBankCode(((generateVoucher)fdata).getBankCode());
            setBankBranchCode(((generateVoucher)fdata).getBankBranchCode());
            setCashTransit(((generateVoucher)fdata).getCashTransit());
            setChequeNo(((generateVoucher)fdata).getChequeNo());
            setCostCenter(((generateVoucher)fdata).getCostCenter());
            setDate(((generateVoucher)fdata).getDate());
            setDescript (((generateVoucher)fdata).getDescript());
            setDishonCheques(((generateVoucher)fdata).getDishonCheques());
            setElecDebtors(((generateVoucher)fdata).getElecDebtors());
            setMiscDep(((generateVoucher)fdata).getMiscDep());
            setMiscIncome(((generateVoucher)fdata).getMiscIncome());
            setSecDeposite(((generateVoucher)fdata).getSecDeposite());
            setServiceCon(((generateVoucher)fdata).getServiceCon());
            setStdEstNo(((generateVoucher)fdata).getStdEstNo());
            setPivNo(((generateVoucher)fdata).getPivNo());
            setTenderDep(((generateVoucher)fdata).getTenderDep());
            setTotalCost(((generateVoucher)fdata).getTotalCost());
            setUsername(((generateVoucher)fdata).getUsername());
        }
    }
    
    /**
     * Only page 0 exists. offsetX shifts the left-column fields that add it, while offset_X and
     * offsetY move the amount column right by 12 and up by 3, so every amount ends at x 582. An
     * exception, such as one from a null field, is printed to standard output and stops the
     * remaining drawing, but PAGE_EXISTS is still returned.
     */
    @Override
    public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
        
        if (pageIndex != 0) {
            
            return Printable.NO_SUCH_PAGE;
        }
        
        Graphics2D g2 = (Graphics2D) g;
        g2.setFont(new Font("Arial", Font.PLAIN, 10));
        g2.setPaint(Color.black);
        int offsetX = 0;
        int offsetY = -3;
        int offset_X = 12;
        
        try{
            g2.drawString(getBankBranch(), 105 + offsetX, 115);
            g2.drawString(getCostCenter(), 430, 115);
            g2.drawString(getDate(), 535, 115);
            g2.drawString(getStdEstNo(), 105 + offsetX, 150);
            g2.drawString(getPivNo(), 105 + offsetX, 160);
            // Graphics2D.drawString throws on a null string, so a null bank code is drawn as an
            // empty string and printing continues. The branch code below is handled the same way.
            if(getBankCode() == null)
                g2.drawString("", 105 + offsetX, 270);
            else
                g2.drawString(getBankCode(), 105 + offsetX, 270);
            if(getBankBranchCode() == null)
                g2.drawString("", 105 + offsetX, 300);
            else
                g2.drawString(getBankBranchCode(), 105 + offsetX, 300);
            g2.drawString(getChequeNo(), 105 + offsetX, 320);
            g2.drawString(getUsername(), 75, 390);

            // The amount rows are not drawn in top-to-bottom order, because each call carries its
            // own baseline; for example, 242 + offsetY puts this row at y 239. The two
            // String-valued amounts are drawn as given apart from the decimal point, while the
            // BigDecimal ones are reformatted.
            drawStringRightToLeft(getSecDeposite(), 570 + offset_X, 242 + offsetY, g2);
            drawStringRightToLeft(getTotalCost(), 570 + offset_X, 417 + offsetY, g2);
            drawStringRightToLeft(getMiscIncome(), 570 + offset_X, 207 + offsetY, g2);
            drawStringRightToLeft(getElecDebtors(), 570 + offset_X, 227 + offsetY, g2);
            drawStringRightToLeft(getServiceCon(), 570 + offset_X, 259 + offsetY, g2);
            drawStringRightToLeft(getTenderDep(), 570 + offset_X, 277 + offsetY, g2);
            drawStringRightToLeft(getMiscDep(), 570 + offset_X, 295 + offsetY, g2);
            drawStringRightToLeft(getCashTransit(), 570 + offset_X, 312 + offsetY, g2);
            drawStringRightToLeft(getDishonCheques(), 570 + offset_X, 329 + offsetY, g2);
             
            g2.drawString(getName(), 105, 180);
            
            // the address is wrapped into lines of 30 characters, the fourth holding the rest
            int length = getAddress().length();
            // A single line is used below 35 characters, so lengths 31 to 34 are drawn uncut. For
            // example, 33 characters print on one line, while 45 print as 0 to 30 at y 215 and 30
            // to 45 at y 230.
            if (length <  35){
                g2.drawString(getAddress(), 105, 215);
            }else if(length > 30 && length <= 60){
                g2.drawString(getAddress().substring(0,30), 105, 215);
                g2.drawString(getAddress().substring(30,length), 105, 230);
            } else if(length > 60 && length <= 90){
                
                g2.drawString(getAddress().substring(0, 30), 105, 215);
                g2.drawString(getAddress().substring(30, 60), 105, 230);
                g2.drawString(getAddress().substring(60, length), 105, 245);
            } else if(length > 90){

                // From 91 characters on, everything after the 90th character goes onto the fourth
                // line at y 260 uncut.
                g2.drawString(getAddress().substring(0, 30), 105, 215);
                g2.drawString(getAddress().substring(30, 60), 105, 230);
                g2.drawString(getAddress().substring(60, 90), 105, 245);
                g2.drawString(getAddress().substring(90, length), 105, 260);
            }
            
            // the description is wrapped into lines of 50 characters, the third holding the rest
            int lengDes = getDescript().length();
            
            // For example, 120 characters print as 0 to 50, 50 to 100 and 100 to 120 at y 145, 160
            // and 175. Beyond 100 characters, all the rest stays on the third line.
            if (lengDes <= 50){
                g2.drawString(getDescript(), 330, 145);
            }else if(lengDes > 50 && lengDes <= 100){
                g2.drawString(getDescript().substring(0,50), 330, 145);
                g2.drawString(getDescript().substring(50,lengDes), 330, 160);
            } else if(lengDes > 100){
                g2.drawString(getDescript().substring(0, 50), 330, 145);
                g2.drawString(getDescript().substring(50, 100), 330, 160);
                g2.drawString(getDescript().substring(100, lengDes), 330, 175);
            }   
        
            g2.drawString(getAmtWords(), 105, 345);
        }catch(Exception ex){
            System.out.println(ex);
        }
        
        return Printable.PAGE_EXISTS;
    }
    
    private void drawCharLines(String input, Graphics2D g, int offsetX, int pos_y){
        int AdvX = 0;
        
        char[] arrChar = input.toCharArray();
        int arrCharLength = arrChar.length;
        int offset = 0;
        int ln = 0;
        ln = Math.min(25, arrCharLength - offset);
        int linePos = 0;
        // draws the text in chunks of 25 characters, one line each
        while (ln > 0) {
            g.drawChars(arrChar, offset, ln, 105 + offsetX, pos_y + linePos);
            offset += ln;
            ln = Math.min(25, arrCharLength - offset);
            linePos+=10;
        }
        
    }
    
    /**
     * Formats a BigDecimal amount and right-aligns it so that its last character ends at x =
     * right.
     */
    private void drawStringRightToLeft(BigDecimal input, int right, int top, Graphics2D g){
        String tmpStr = seperateDecimalPoints(input);
        drawString(tmpStr, right, top, g);
    }
    
    /**
     * String amounts are not reformatted: only the decimal point is replaced, so grouping and
     * decimal digits come from the caller.
     */
    private void drawStringRightToLeft(String input, int right, int top, Graphics2D g){
        String tmpStr = seperateDecimalPoints(input);
        drawString(tmpStr, right, top, g);
    }
    
    /**
     * Starts the text at right minus its width under the current font; for example, a 48-wide
     * string with right 582 starts at 534. The width is measured after the decimal point was
     * replaced, so the two spaces count toward it.
     */
    private void drawString(String input, int right, int top, Graphics2D g){
        FontMetrics fontMetrics = g.getFontMetrics();
        int strWidth = fontMetrics.stringWidth(input);
        g.drawString(input, right - strWidth, top);
    }
    
    /**
     * Goes through toString and Double.parseDouble to reach FormatString, so a value in exponent
     * form such as 1E+3 still prints as 1,000.00. The String overload then splits off the cents,
     * giving 1,000  00.
     */
    private String seperateDecimalPoints(BigDecimal input){
        String output = input.toString();
        double tmp = Double.parseDouble(output);
        output = FormatString(tmp);
        output = seperateDecimalPoints(output);
        return output;
    }
    
    // replaces the decimal point with spaces so the cents fall into their own column
    private String seperateDecimalPoints(String input){
        String outPut = input.replace(".", "  ");
        return outPut;
    }
    
    /**
     * Uses the same pattern as the summary page: grouping in threes, at least one integer digit
     * and exactly two decimals, so 2500 becomes 2,500.00. Separators follow the default locale,
     * and rounding is half-even.
     */
    public static String FormatString(double input){
        DecimalFormat df1 = new DecimalFormat("###,##0.00");
        String output = df1.format(input);
        return output;
    }
    
    /**
     * Returns fixed page and imageable-area sizes; here the imageable area matches the page in
     * both directions.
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
        return 759.68503937;
    };
    
    /**
     * Text fields start as empty strings and the BigDecimal amounts at zero, so until fillData
     * supplies values print draws blank text and 0  00 for those amounts.
     */
    private String bankBranch = "";
    private String costCenter = "";
    private String date = "";
    private String stdEstNo = "";
    private String name = "";
    private String address = "";
    private String bankCode = "";
    private String bankBranchCode = "";
    private String chequeNo = "";
    private String amtWords = "";
    private String secDeposite = "";
    private String totalCost = "";
    private String allocatedAmount = "";
    private String descript = "";
    private BigDecimal miscIncome = new BigDecimal(0);
    private BigDecimal elecDebtors = new BigDecimal(0);
    private BigDecimal serviceCon = new BigDecimal(0);
    private BigDecimal tenderDep = new BigDecimal(0);
    private BigDecimal miscDep = new BigDecimal(0); 
    private BigDecimal cashTransit = new BigDecimal(0);
    private String disHonCheques = "";
    private String username = "";
    private String pivNo = "";

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getCostCenter() {
        return costCenter;
    }

    public void setCostCenter(String costCenter) {
        this.costCenter = costCenter;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStdEstNo() {
        return stdEstNo;
    }

    public void setStdEstNo(String stdEstNo) {
        this.stdEstNo = stdEstNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBankCode() {
        return bankCode;
    }

    /**
     * A null stored here is tolerated by print, which draws an empty string in its place.
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public String getAmtWords() {
        return amtWords;
    }

    public void setAmtWords(String amtWords) {
        this.amtWords = amtWords;
    }

    public String getSecDeposite() {
        return secDeposite;
    }

    /**
     * This text is printed as given except that each dot becomes two spaces, so it should arrive
     * already formatted; no number parsing happens.
     */
    public void setSecDeposite(String secDeposite) {
        this.secDeposite = secDeposite;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getAllocatedAmount() {
        return allocatedAmount;
    }

    public void setAllocatedAmount(String allocatedAmount) {
        this.allocatedAmount = allocatedAmount;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public BigDecimal getMiscIncome() {
        return miscIncome;
    }

    /**
     * print calls toString on this value, so it must not be null; the same holds for the other
     * BigDecimal amounts.
     */
    public void setMiscIncome(BigDecimal miscIncome) {
        this.miscIncome = miscIncome;
    }

    public BigDecimal getElecDebtors() {
        return elecDebtors;
    }

    public void setElecDebtors(BigDecimal elecDebtors) {
        this.elecDebtors = elecDebtors;
    }

    public BigDecimal getServiceCon() {
        return serviceCon;
    }

    public void setServiceCon(BigDecimal serviceCon) {
        this.serviceCon = serviceCon;
    }

    public BigDecimal getTenderDep() {
        return tenderDep;
    }

    public void setTenderDep(BigDecimal tenderDep) {
        this.tenderDep = tenderDep;
    }

    public BigDecimal getMiscDep() {
        return miscDep;
    }

    public void setMiscDep(BigDecimal miscDep) {
        this.miscDep = miscDep;
    }

    public BigDecimal getCashTransit() {
        return cashTransit;
    }

    public void setCashTransit(BigDecimal cashTransit) {
        this.cashTransit = cashTransit;
    }
    

    public String getDishonCheques() {
        return disHonCheques;
    }

    public void setDishonCheques(String disHonCheques) {
        this.disHonCheques = disHonCheques;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getBankBranchCode() {
        return bankBranchCode;
    }

    public void setBankBranchCode(String bankBranchCode) {
        this.bankBranchCode = bankBranchCode;
    }

    public String getPivNo() {
        return pivNo;
    }

    public void setPivNo(String pivNo) {
        this.pivNo = pivNo;
    }
    
}
