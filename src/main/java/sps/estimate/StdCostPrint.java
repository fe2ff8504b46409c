/*
 * Prints a construction cost quotation page by page with Java2D. fillData copies the application
 * details, three parallel row lists (line type, quantity, cost) and the total from a
 * generateStdCostPrint into fields, and print draws pages from them. Each page index is handled in
 * two calls: the first only reports that the page exists, and the second draws it. Page 0 gets the
 * header grid, and every drawn page continues the table from the row after lstDataLine. When the
 * rows run out, the total and the signature footer follow, and once the footer is drawn further
 * pages return NO_SUCH_PAGE. The cursor fields are never reset, so an instance prints its document
 * only once.
 */
package sps.estimate;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.ArrayList;

public class StdCostPrint extends PrintPage
{
    
    /**
     * Copies only from a generateStdCostPrint; any other type leaves every field as it was.
     */
    public void fillData(Object fdata)
    {
    // On null no setter runs, so the fields keep their defaults: empty strings and null lists.
    if(fdata==null)
    {
    fdata=new generateStdCostPrint();
    }
    else if(fdata instanceof generateStdCostPrint)
    {
    this.setSchemeNo(((generateStdCostPrint)fdata).getSchemeNo());
    this.setCurrentDate(((generateStdCostPrint)fdata).getCurrentDate());
    this.setUserID(((generateStdCostPrint)fdata).getUserID());
    
    this.setLineSecType(((generateStdCostPrint)fdata).getLineSecType());
    this.setLengths(((generateStdCostPrint)fdata).getLengths());
    this.setCost(((generateStdCostPrint)fdata).getCost());
    this.setTotCost(((generateStdCostPrint)fdata).getTotCost());
    
    this.setPowerToSupply(((generateStdCostPrint)fdata).getPowerToSupply());
    
    this.setName_add(((generateStdCostPrint)fdata).getName_add());
    this.setApp_type(((generateStdCostPrint)fdata).getApp_type());
    this.setFeeder_name(((generateStdCostPrint)fdata).getFeeder_name());
    this.setJobDes(((generateStdCostPrint)fdata).getJobDes());
    this.setSec_deposite(((generateStdCostPrint)fdata).getSec_deposite());
    }
    }
         
    /**
     * Next free text baseline, in points from the top of the current page; it restarts at 0 for
     * each drawn page.
     */
    private int crntLine=0;
    /**
     * Set once the last row has been drawn; after that PrintTableData draws nothing.
     */
    private boolean tableDataCompleted=false;
    /**
     * Set by PrintFooter; from then on print refuses every page.
     */
    private boolean documentCompleted=false;
    /**
     * True when the table drew the total block itself, so PrintFooter must not draw it again and
     * moves its signatures up.
     */
    private boolean totalPrinted=false;
    /**
     * Lowest baseline allowed for table rows, recomputed on each drawn page.
     */
    private int pageBottom=0;
    /**
     * Index of the last row drawn, -1 before any; the next page resumes at lstDataLine+1.
     */
    private int lstDataLine=-1;
    /**
     * Index of the last page request seen; it tells a first request for a page apart from a
     * repeat.
     */
    private int LstPage=-1;
    
    public int print(Graphics g, PageFormat pageFormat, int pageIndex)
    {
    if(documentCompleted)
    {        
    return Printable.NO_SUCH_PAGE;
    }
    if(pageIndex==LstPage+1) //first call for a new page only reports that the page exists
    {
    LstPage=pageIndex;
    return Printable.PAGE_EXISTS;
    }
    else
    {
    // A repeat request for the same index falls through and draws; all table and footer progress
    // happens only on this call.
    LstPage=pageIndex;
    }
    Graphics2D g2 = (Graphics2D)g;
    FontMetrics fm=g2.getFontMetrics();
    int fontDesent=fm.getDescent();
    double pageHeight=pageFormat.getImageableHeight();
    double pageWidth=pageFormat.getImageableWidth();
    // Keeps 10 points plus the font descent above the page number. Example: height 820 and descent
    // 3 give pageBottom 807.
    pageBottom=(int)(pageHeight-(fontDesent)-10);
    g2.translate(0,0); //set 0/0 @ top/left
    crntLine=0; //it's for each new page
    if(pageIndex==0) //1st page printing only
    {
    crntLine=HeaderPrinting(g2,crntLine);//set output location for next module
    }
    // On later pages crntLine is 0 here, and PrintTableData raises it to 32.
    crntLine=PrintTableData(g2,crntLine);//set output location for next module
    // The footer is tried only on a page where the last row is already out; if it does not fit,
    // documentCompleted stays false and the next page gets it.
    if(tableDataCompleted)
    {
    PrintFooter(g2,crntLine);
    }        
    g2.setFont(new Font("Arial", Font.PLAIN, 10 ));
    g2.drawString("Page: "+(pageIndex+1),((int)((pageWidth)/2))-35,(int)(pageHeight-(fontDesent)));//it's required to show even section of page which do not have table data        
    return Printable.PAGE_EXISTS;
    }
  
    public double getPageWidth()
    {
    return 823.937007874;
    }
    /**
     * 28.346456693 is points per centimetre (72/2.54), so this is 26.8 cm, about 759.7 points.
     */
    public double getPageHeight()
    {
    return 26.8*28.346456693;
    }
    public double getImageableAreaWidth()
    {
    return 823.937007874;
    }
    public double getImageableAreaHeight()
    {
    return 820.0;
    }
    private String schemeNo="";
    private String currentDate="";
    private String userID="";
    private String totCost="";
    private ArrayList lineSecType;
    private ArrayList lengths;
    private ArrayList cost;
    private ArrayList unit;
    
    private String sec_deposite="";
    private String app_type="";
    private String powerToSupply="";
    private String name_add="";
    private String jobDes="";
    private String feeder_name="";
    //------------//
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
    //------------//
    public String getSchemeNo()
    {
    return schemeNo;
    }
    public void setSchemeNo(String schemeNo)
    {
    this.schemeNo=schemeNo;
    }
    
    public String getCurrentDate()
    {
    return currentDate;
    }
    public void setCurrentDate(String currentDate)
    {
    this.currentDate=currentDate;
    }
    
    public String getUserID()
    {
    return userID;
    }
    public void setUserID(String userID)
    {
    this.userID=userID;
    }    
       
    public ArrayList getLineSecType()
    {
    return lineSecType;
    }
    public void setLineSecType(ArrayList lineSecType)
    {
    this.lineSecType=lineSecType;
    }
   
    public ArrayList getLengths()
    {
    return lengths;
    }
    public void setUnit(ArrayList unit)
    {
    this.unit=unit;
    }
     public ArrayList getUnit()
    {
    return this.unit;
    }
    public void setLengths(ArrayList lengths)
    {
    this.lengths=lengths;
    }
   
    public ArrayList getCost()
    {
    return cost;
    }
    public void setCost(ArrayList cost)
    {
    this.cost=cost;
    }
    public String getTotCost()
    {
    return totCost;
    }
    public void setTotCost(String totCost)
    {
    this.totCost=totCost;
    }    
    /**
     * Draws the title and a seven-row, two-column grid from x 100 to 580 and y 60 to 200. The grid
     * has labels at x 110 and values at x 210, with baselines 15 points below each row top. It
     * then draws the column heading for the table and returns the first row's baseline. Exceptions
     * are printed and swallowed, and the same position is still returned.
     */
    private int HeaderPrinting(Graphics2D g2, int crLn)
    {
    int stLn=crLn;
    g2.setFont(new Font("Arial", Font.BOLD, 12 )); 
    g2.setPaint(Color.black);
    // The underline sits 2 points below the title baseline at 50.
    g2.drawLine(178,50+stLn+2,380,50+stLn+2);
    g2.drawString("Quotation For New Construction Job ",180,50+stLn);
    Line2D.Double line=new Line2D.Double();        
    // i takes 100 and 200, the left edge and the label/value divider; the right edge is drawn
    // separately at 580.
    for(int i=100;i<260;i+=100) //vertical lines
    {
        line.setLine(i,60+stLn,i,200+stLn);
        g2.draw(line);
    }          
        
    // Eight lines at y 60, 80 … 200 bound the seven 20-point rows.
    for(int i=60;i<220;i+=20) //horizontal lines
    {
    line.setLine(100,i+stLn,580,i+stLn);
    g2.draw(line);
    }
    g2.drawLine(580,60+stLn,580,200+stLn);
    g2.setFont(new Font("Arial", Font.PLAIN, 10 ));
    g2.setPaint(Color.black);
    //---------------------------------------//        
    try        
    {
         
    g2.setFont(new Font("Arial", Font.BOLD, 10));
    g2.drawString("Application No",110,75+stLn);
    if(getSchemeNo()!=null)
    {
    g2.drawString(getSchemeNo(),210,75+stLn);
    }
    g2.drawString("Power To Supply",110,95+stLn);
    if(getPowerToSupply()!=null)
    {
    g2.drawString(getPowerToSupply(),210,95+stLn);
    }
    //Name-Address
    g2.drawString("Name-Address",110,115+stLn);
    if(getName_add()!=null)
    {
        //*************Splited Code For Application Address****************************************//
            
            if(getName_add().length() < 70 )
            {
            g2.drawString(getName_add(),210,115+stLn);
            }
            else
            {
            // Text of 70 characters or more is split: the first 70 go in row three, and the
            // remainder, uncut, goes in row four.
            String addressLine=getName_add().substring(0, 70); 
            g2.drawString(addressLine,210,115+stLn);
            addressLine=getName_add().substring(70, getName_add().length()); 
            g2.drawString(addressLine,210,135+stLn);
            }
            
        //**************Splited Code End Here**************************************************//   
    }
        
    // Row four's label cell stays blank because it holds the overflow of a long name-address.
    g2.drawString("",110,135+stLn);
    
    g2.drawString("Sec Deposit",110,155+stLn);
    if(getSec_deposite()!=null)
    {
    g2.drawString(getSec_deposite(),210,155+stLn);
    }
   
    g2.drawString("Substation No",110,175+stLn);
    if(getFeeder_name()!=null)
    {
     g2.drawString(getFeeder_name(),210,175+stLn);
    }  
    
    g2.drawString("Job Des",110,195+stLn);
    // With no job description, only the table column headings are drawn.
    if(getJobDes()==null || getJobDes().length()==0)
    {
        g2.drawLine(100,230,580,230+stLn);
        g2.drawLine(100,245,580,245+stLn);
        g2.drawString("No       Description",100,240+stLn);
        g2.drawString("Quantity                Rate                      Unit                 Cost(Rs.)",280,240+stLn);
    }
    else
    {
    if(getJobDes().length()<=70)
    {
    g2.drawString(getJobDes(),210,195+stLn);
    
    }
    else
     {
         
       // A description over 70 characters continues at y 215, below the grid's bottom edge at 200.
       String jobDesLine=getJobDes().substring(0, 70); 
       g2.drawString(jobDesLine,210,195+stLn);
       jobDesLine=getJobDes().substring(70, getJobDes().length()); 
       g2.drawString(jobDesLine,210,215+stLn); 
     }       

        // The heading band lies between rules at y 230 and 245, with its text baseline at 240.
        g2.drawLine(100,230,580,230+stLn);
        g2.drawLine(100,245,580,245+stLn);
        g2.drawString("No       Description",100,240+stLn);
        g2.drawString("Quantity                Rate                      Unit                 Cost(Rs.)",280,240+stLn);
    }
    }
    catch(Exception e)
    {
    System.out.println(e);
    }
    // 20 points below the heading baseline, giving 260 when stLn is 0.
    return 240+stLn+20;   
    }
    /**
     * Returns the widest rendered width, in pixels, of the String.valueOf of each element; an
     * empty list gives 0. PrintTableData uses it to right-align a column.
     */
    private int getMaxLength(FontMetrics fontMetrics,ArrayList arrayList)
    {
    Object objtmpStr="";
    String tmpStr="";
    int max=0;
    int tmpVal=0;
    for(int j=0;j<arrayList.size();j++)
    {
    objtmpStr=arrayList.get(j);
    tmpStr=String.valueOf(objtmpStr);
    tmpVal=fontMetrics.stringWidth(tmpStr) ;
    if(max<tmpVal)
    {
    max=tmpVal;
    }
    }
    return max;
    }
    /**
     * Draws rows from lstDataLine+1 while the baseline of a row's first line is within pageBottom,
     * then draws the total block if the last row fit and room remains. It returns the next free
     * baseline.
     */
    private int PrintTableData(Graphics2D g2, int crLn)
    {
    if(tableDataCompleted)
    {
    return crLn;
    }
    int linePos=0;        
    int stLn=crLn;
    // A floor of 32 gives later pages, which start from crntLine 0, a top margin.
    stLn=Math.max(stLn,32);           
    FontMetrics fontMetrics=g2.getFontMetrics(new Font("Arial", Font.PLAIN, 10 ));        
    // Right-aligning to the widest entry makes numbers line up. Example: with max 40, a 25-pixel
    // quantity is drawn at x 295, and every quantity ends at x 320.
    int maxLengthArray=getMaxLength(fontMetrics,this.getLengths());
    int maxCostArray=getMaxLength(fontMetrics,this.getCost());        
    try
    {
    g2.setFont(new Font("Arial", Font.PLAIN, 10 ));
    int arryLineSecTypeSize=getLineSecType().size();
    String lineSecType="";
    String lengths="";
    int strWidth=0;
    int lstln=lstDataLine+1;
    String cost="";
    // Only the row's starting baseline is tested, so wrapped description lines of the last row may
    // run below pageBottom.
    for(int j=lstln;j<arryLineSecTypeSize && stLn+linePos<=pageBottom;j++) //it is for required available place for printing the table
    {
    lstDataLine=j;
    lineSecType=(String)this.getLineSecType().get(j);
   int no=j+1;
   lineSecType=no+"  "+lineSecType;
    lengths=(String)this.getLengths().get(j);
    strWidth=fontMetrics.stringWidth(lengths); 
    g2.drawString(lengths,(280+(maxLengthArray-strWidth)),stLn+linePos);
    cost=(String)this.getCost().get(j);
    strWidth=fontMetrics.stringWidth(cost); 
    g2.drawString(cost,(500+(maxCostArray-strWidth)),stLn+linePos);
    // The description, prefixed with its 1-based row number, is wrapped every 30 characters, and
    // each piece takes 15 points. Continuation pieces are indented by 10. Example: 65 characters
    // give pieces of 30, 30 and 5, which use 45 points.
    char[] arrChar=lineSecType.toCharArray();
    int arrCharLength=arrChar.length;
    int offset=0;
    int ln=0;
    ln=Math.min(30,arrCharLength-offset);
    int AdvX=0;
    while(ln>0)
    {
    g2.drawChars(arrChar,offset,ln,100+AdvX,stLn+linePos);
    offset=offset+ln;
    ln=Math.min(30,arrCharLength-offset);
    AdvX=10;
    linePos=linePos+15;
    }
    }
    // With an empty row list, lstDataLine stays -1, which equals size-1, so the table counts as
    // complete at once.
    tableDataCompleted=lstDataLine==arryLineSecTypeSize-1;
    if(tableDataCompleted)
    {
    // The block's lowest rule is drawn 17 points below its top, so it needs 18 points of room.
    int lnOffset=pageBottom-18;        
    if(stLn+linePos<=lnOffset)
    {
    g2.setFont(new Font("Arial",Font.BOLD, 10 ));
    // The block advances linePos by 10+5+2+10 = 27 in all, the same amount PrintFooter subtracts
    // when totalPrinted is set.
    g2.drawLine(470,stLn+linePos,580,stLn+linePos);
    linePos=linePos+10;
    g2.drawString("Total Estimated Cost",100,stLn+linePos);
    g2.drawString(this.getTotCost(),500,stLn+linePos);
    linePos=linePos+5;
    g2.drawLine(470,stLn+linePos,580,stLn+linePos);
    linePos=linePos+2;
    g2.drawLine(470,stLn+linePos,580,stLn+linePos);            
    linePos=linePos+10;
    totalPrinted=true;
    }
    }
    }
    catch(Exception e)
    {
    System.out.println(e);
    }
    return stLn+linePos;
    }
    /**
     * Draws the total block if the table could not, then five signature rows with date labels and
     * role captions, and marks the document complete.
     */
    private void PrintFooter(Graphics2D g2,int crLn)
    {
    // The footer's last line is 203 points below linePos when the table drew the total (230 when
    // the footer draws it, only at the top of a later page), so linePos may be at most
    // pageBottom-203. If there is less room, it is skipped and moves whole to the next page.
    int linePos=crLn-32;        
    int lnOffset=pageBottom-203;        
    if(linePos>lnOffset)
    {
    return;
    }
    lnOffset=0;
    // On a later page crLn is 0, giving linePos -32, which is raised to the 32-point top margin.
    linePos=Math.max(linePos,32);
    try
    {
    g2.setFont(new Font("Arial",Font.BOLD, 10 ));
    // In this branch the rule is drawn at linePos, the total text 10 points lower, and the double
    // rule 15 and 17 points lower.
    if(!totalPrinted){
    g2.drawLine(470,lnOffset+linePos,580,lnOffset+linePos);
    g2.drawString("Total Estimated Cost",100,lnOffset+10+linePos);
    g2.drawString(this.getTotCost(),500,lnOffset+10+linePos);
    g2.drawLine(470,lnOffset+10+5+linePos,580,lnOffset+10+5+linePos);
    g2.drawLine(470,lnOffset+10+5+2+linePos,580,lnOffset+10+5+2+linePos);            
    }
    else
    {
    // Shifts the signatures up by the 27 points the missing total block would have used. Example:
    // crLn 500 gives linePos 468, and "Prepared By" lands at 468-27+90 = 531.
    lnOffset=-27;
    }
    //signature
    g2.drawString("Prepared By                   :",110,lnOffset+10+80+linePos);
    g2.drawString("Checked By                   :",110,lnOffset+50+80+linePos);
    g2.drawString("Technical Feasibility By :",110,lnOffset+50+30+80+linePos);
    g2.drawString("Recommended By         :",110,lnOffset+50+30+30+80+linePos);
    g2.drawString("Approved By                  :",110,lnOffset+50+30+30+30+80+linePos);
    g2.drawString("Date :",470,lnOffset+10+80+linePos);
    g2.drawString("Date :",470,lnOffset+50+80+linePos);
    g2.drawString("Date :",470,lnOffset+50+30+80+linePos);
    g2.drawString("Date :",470,lnOffset+50+30+30+80+linePos);
    g2.drawString("Date :",470,lnOffset+50+30+30+30+80+linePos);
    g2.setFont(new Font("Arial",Font.PLAIN, 10 ));
    // The date and user ID fill only the "Prepared By" row.
    g2.drawString(this.getCurrentDate(),500,lnOffset+10+80+linePos);
    g2.drawString(this.getUserID(),250,lnOffset+10+80+linePos);
    g2.setFont(new Font("Arial",Font.PLAIN, 8 ));
    // 8-point captions sit 10 points below each of the last four signature rows.
    g2.drawString("(Commercial Engineer)",110,lnOffset+60+80+linePos);
    g2.drawString("(Planning Engineer)",110,lnOffset+60+30+80+linePos);
    g2.drawString("(Cheif Engineer)",110,lnOffset+60+30+30+80+linePos);
    g2.drawString("(Deputy General Manager)",110,lnOffset+60+30+30+30+80+linePos); 
    //signature
    }
    catch(Exception e)
    {
    System.out.println(e);
    }
    // This is set even if drawing threw, so the next page request returns NO_SUCH_PAGE.
    documentCompleted=true;
    }  
}
