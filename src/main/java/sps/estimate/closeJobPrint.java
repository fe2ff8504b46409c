/*
 * Lays out a paginated "job transferred" report on Java2D graphics for the Java print system,
 * using data that fillData copies from a generateCloseJobPrint holder. print draws the summary
 * header only on page 0, then resumes the job table at the row after lstDataLine, wrapping long
 * scope text and stopping at pageBottom. The fields keep their state between calls, so one
 * instance serves a single print run. fillData has to run before printing because the table code
 * measures the length and cost lists, and once the last row is drawn every later print call
 * returns NO_SUCH_PAGE.
 */
package sps.estimate;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.print.PageFormat;
import java.util.ArrayList;

/**
 * <p>Title:Close Job Print Report </p>
 * <p>Description: Prints Transferred Job Details</p>
 */
public class closeJobPrint extends PrintPage
{
  public closeJobPrint()
  {
  }
  /**
   * Copies each field from a generateCloseJobPrint. Any other type leaves the state unchanged. The
   * null branch only rebinds the parameter, so it sets nothing either. Lists are stored by
   * reference, so rows the holder gains later also print.
   */
  public void fillData(Object fdata)
  {
    if(fdata==null)
    {
      fdata=new generateCloseJobPrint();
    }
    else if(fdata instanceof generateCloseJobPrint)
    {
      setSchemeNo(((generateCloseJobPrint)fdata).getSchemeNo());
      setCSC(((generateCloseJobPrint)fdata).getCSC());
      setCurrentDate(((generateCloseJobPrint)fdata).getCurrentDate());
      setUserID(((generateCloseJobPrint)fdata).getUserID());
      setLineSecType(((generateCloseJobPrint)fdata).getLineSecType());
      setLengths(((generateCloseJobPrint)fdata).getLengths());
      setCost(((generateCloseJobPrint)fdata).getCost());
      setTotCost(((generateCloseJobPrint)fdata).getTotCost());

    }

  }

  private int crntLine=0;
  /**
   * Set once the last lineSecType row is drawn. After that PrintTableData draws nothing and print
   * calls PrintFooter.
   */
  private boolean tableDataCompleted = false;
  private boolean documentCompleted=false;
  private boolean totalPrinted=false;
  private int pageBottom = 0;

  /**
   * Index of the last table row drawn, or -1 before any; each page resumes at the next index.
   */
  private int lstDataLine=-1;
  private int LstPage=-1;

  public int print(Graphics g,PageFormat pageFormat,int pageIndex)
  {
    if(documentCompleted)
    {
      return NO_SUCH_PAGE;
    }
    // The first call for a new page index only records that index and returns PAGE_EXISTS without
    // drawing. Drawing happens on a repeated call with the same index. For calls 0, 0, 1, 1, only
    // the second 0 and the second 1 draw and advance the row cursor.
    if(pageIndex == LstPage+1)
    {
      LstPage=pageIndex;
      return PAGE_EXISTS;
    }
    LstPage=pageIndex;
    Graphics2D g2 = (Graphics2D) g;
    int fontDesent = g2.getFontMetrics().getDescent();
    double pageHeight = pageFormat.getImageableHeight();
    double pageWidth = pageFormat.getImageableWidth();
    // Rows stop 10 units plus the font descent above the imageable bottom, which leaves room for
    // the page number at pageHeight - descent.
    pageBottom = (int)(pageHeight-fontDesent-10);

    g2.translate(0,0);
    // Only page 0 starts below the header; on other pages PrintTableData raises this 0 to 32.
    crntLine=0;
     if(pageIndex==0)
     {
       crntLine=HeaderPrinting(g2,crntLine);
     }
     crntLine=PrintTableData(g2,crntLine);
     if(tableDataCompleted)
     {
       PrintFooter(g2,crntLine);
     }
     g2.setFont(new Font("Arial",Font.PLAIN,10));
     g2.drawString("Page: " + (pageIndex+1),(int)pageWidth/2 -35, (int)(pageHeight-fontDesent));
     return PAGE_EXISTS;
  }

  /**
   * These are fixed sizes reported to callers; print takes its own sizes from the PageFormat it
   * receives.
   */
  public double getPageWidth()
  {
    return 823.937007874;
  }
  public double getPageHeight()
  {
    return 759.68503937;
  }
  public double getImageableAreaWidth()
  {
    return 823.937007874;
  }
  public double getImageableAreaHeight()
  {
   return 820;
  }
  //Properties
  private String schemeNo="";
  private String currentDate="";
  private String userID="";
  private String totCost="";
  private String csc="";
  private ArrayList lineSecType,lengths,cost,estimated_cost;

  public ArrayList getEstimateCost()
  {
    return estimated_cost;
  }
  /**
   * Unlike the other setters here, it ignores null and keeps the previous list.
   */
  public void setEstimateCost(ArrayList estcost)
  {
    if(estcost!=null)
    {
      estimated_cost=estcost;
    }
  }
  public String getCSC()
  {
    return csc;
  }
  public void setCSC(String cscstr)
  {
    csc=cscstr;
  }
  public String  getSchemeNo()
  {
    return schemeNo;
  }
  public void setSchemeNo(String schemeNo)
  {
    this.schemeNo=schemeNo;
  }
  public String getCurrentDate()
  {
    return this.currentDate;
  }
  public void setCurrentDate(String currentDate)
  {
    this.currentDate=currentDate;
  }
  public String getUserID()
  {
    return this.userID;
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
   * Draws the title, a seven-row summary box (x 100 to 500, y 60 to 200, shifted by crLn) and the
   * table column headings. Labels sit at x=110 and values at x=230. It returns the y of the first
   * table row, which is 260 when crLn is 0.
   */
  private int HeaderPrinting(Graphics2D g2,int crLn)
  {
    int stLn = crLn;
    //Head
    g2.setFont(new Font("Arial", Font.BOLD, 12));
    g2.setPaint(Color.black);
    g2.drawLine(198,32+stLn,410,32+stLn);
    g2.drawString("JOB TRANSFERRED REPORT -",200,30+stLn);

    //Table
    Line2D.Double line = new Line2D.Double();
    for(int i=100; i<260;i+=120)
    {
      line.setLine(i,60+stLn,i,200+stLn);
      g2.draw(line);
    }
    // Draws rules at y = 60, 80, ..., 200, giving eight lines that bound seven rows, each 20 units
    // tall. Each label baseline sits 15 below its row's top rule.
    for(int i=60;i<220;i+=20)
    {
      line.setLine(100, i+stLn, 500, i+stLn);
      g2.draw(line);
    }
    g2.drawLine(500,60+stLn,500,200+stLn);

    g2.setFont(new Font("Arial", Font.PLAIN, 10));
    g2.setPaint(Color.black);
    try
    {
      g2.drawString(this.getCurrentDate(),230,75+stLn);
      g2.drawString(this.getUserID(),230, 95+stLn);
      g2.drawString(this.getSchemeNo(),230,115+stLn);
      g2.drawString(this.getTotCost(),230,155+stLn);
      g2.drawString(this.getCSC(),230,175+stLn);

      g2.setFont(new Font("Arial", Font.BOLD, 10));
      g2.drawString("Transferred Date",110 ,75+stLn);
      g2.drawString("Transferred By",110,95+stLn);
      g2.drawString("Total Number Of Jobs",110,115+stLn);
      g2.drawString("Transfer TV  Number",110,135+stLn);
      g2.drawString("Total Value",110,155+stLn);
      g2.drawString("C.S.C",110,175+stLn);
      g2.drawString("Signature",110,195+stLn);
      g2.drawString("Date :",350,195+stLn);
      g2.drawString("Close Jobs Details :",110,220+stLn);
      g2.drawLine(110,222,188,222+stLn);

      g2.drawLine(100,230,500,230+stLn);
      g2.drawLine(100,245,500,245+stLn);

      g2.drawString("Scope Of Job",100, 240+stLn);
      g2.drawString("Job Number", 310,240+stLn);
      g2.drawString("Cost(Rs.)",430,240+stLn);


    }
    catch(Exception e)
    {
      System.out.println(e);
    }
    return (240 + stLn +20);
  }
  /**
   * Returns the widest pixel width in the list, or 0 for an empty list. Each element is cast to
   * String.
   */
  private int getMaxLength(FontMetrics fontMetrics,
                           ArrayList arrayList)
  {
    int max=0;
    String tmpStr="";
    int tmpVal=0;
    for(int j=0;j<arrayList.size();j++)
    {
      tmpStr=(String)arrayList.get(j);
      tmpVal=fontMetrics.stringWidth(tmpStr);
      if(max< tmpVal)
      {
        max=tmpVal;
      }
    }
    return max;
  }
  /**
   * Draws rows from lstDataLine+1 until the next row would start below pageBottom. It returns the
   * y just under the last row drawn.
   */
  private int PrintTableData(Graphics2D g2,int crLn)
  {
    if(tableDataCompleted) return crLn;
    int linePos=0;
    int stLn = crLn;
    stLn=Math.max(stLn,32);
    FontMetrics fontMetrics = g2.getFontMetrics(new Font("Arial", Font.PLAIN, 10));
    // These run outside the try block, so an exception here, such as from a null list, leaves
    // print uncaught.
    int maxLengthArray = getMaxLength(fontMetrics, this.getLengths());
    int maxCostArray = getMaxLength(fontMetrics, this.getCost());

    try
    {
      String lineSecType,lengths,cost;
      int strWidth=0;
      g2.setFont(new Font("Arial", Font.PLAIN, 10));
      int arryLineSecTypeSize = this.getLineSecType().size();
      int ln=0,offset=0,arrCharLength=0,AdvX=0;
      // lengths and cost are read at index j, so they need at least as many entries as
      // lineSecType. A shorter list throws, the catch prints it, and this page's rows end.
      for(int j=(lstDataLine+1);j<arryLineSecTypeSize;j++)
      {
        if((stLn+linePos)> pageBottom)
        {
          break;
        }
        // Recorded before drawing, so a row that throws partway still counts as done.
        lstDataLine=j;
        lineSecType=(String)this.getLineSecType().get(j);

        lengths=(String)this.getLengths().get(j);
        strWidth=fontMetrics.stringWidth(lengths);
        // Right-aligns the value: if the widest length is 40 and this one is 25, it is drawn at
        // x=325, so its right edge falls at 350.
        g2.drawString(lengths,310+(maxLengthArray-strWidth),stLn+linePos);

        cost=(String)this.getCost().get(j);
        strWidth=fontMetrics.stringWidth(cost);
        g2.drawString(cost,430+(maxCostArray-strWidth),stLn+linePos);

        // scope text is wrapped into chunks of 30 characters
        char[] arrChar=lineSecType.toCharArray();
        arrCharLength=arrChar.length;
        offset=0;
        ln=0;
        ln=Math.min(30,arrCharLength-offset);
        AdvX=0;
        // Each chunk of up to 30 characters gets its own line, 15 lower than the last, and
        // continuation chunks are indented by 10. A 65-character scope splits into 30, 30 and 5,
        // adding 45 to linePos. An empty scope adds nothing, so the next row uses the same
        // baseline.
        while(ln> 0)
        {
          g2.drawChars(arrChar,offset,ln,100+AdvX,stLn+linePos);
          offset+=ln;
          ln=Math.min(30,arrCharLength-offset);
          AdvX=10;
          linePos+=15;
        }
      }
      // With an empty lineSecType the loop never runs and lstDataLine stays -1, which equals
      // size-1, so the table counts as complete at once.
      if(lstDataLine==(arryLineSecTypeSize-1))
      {
        tableDataCompleted=true;
      }
    }
    catch(Exception e)
    {
      System.out.println(e);
    }
    return (stLn + linePos);
  }
  /**
   * Only marks the document as done, so any later call to print returns NO_SUCH_PAGE.
   */
  private void PrintFooter(Graphics2D g2,int crLn)
  {
      documentCompleted=true;
  }
}
