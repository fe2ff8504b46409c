/*
 * Lays out a pegging schedule as printed pages: 22 resource rows per page with code, name, unit,
 * quantity, price and cost, plus a header, page total, running subtotal, grand total and page
 * count. fillData copies the values from a generatePeggingSchedule before printing. The print
 * system calls print per page index; the first call for an index is answered without drawing and a
 * repeated call draws, so LstPage must advance one index at a time. Because subTotal is never
 * reset and lastpage blocks redrawing a page, one object serves one print run.
 */
package sps.estimate;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class PeggingSchedulePrint extends PrintPage{

	/**
	 * Copies each field from a generatePeggingSchedule; any other type leaves the page untouched,
	 * and null category or name values keep the previous ones because their setters ignore null.
	 */
	public void fillData(Object fdata) {
		if (fdata == null)
			fdata = new generatePeggingSchedule();
		else if (fdata instanceof generatePeggingSchedule) {
			setAppRefNo(((generatePeggingSchedule) fdata).getAppRefNo());
			setEsname(((generatePeggingSchedule) fdata).getEsname());
			setEstCat(((generatePeggingSchedule) fdata).getEstCat());
			setArrEst_cost(((generatePeggingSchedule) fdata).getArrEst_cost());
			setArrEst_qty(((generatePeggingSchedule) fdata).getArrEst_qty());
			setArrPrice(((generatePeggingSchedule) fdata).getArrPrice());
			setArrResCode(((generatePeggingSchedule) fdata).getArrResCode());
			setArrResName(((generatePeggingSchedule) fdata).getArrResName());
			setArrUom(((generatePeggingSchedule) fdata).getArrUom());
			setDate(((generatePeggingSchedule)fdata).getDate());
			setTotResCount(((generatePeggingSchedule)fdata).getTotResCount());
			setTotal(((generatePeggingSchedule)fdata).getTotal());
		}
	}
	private boolean documentCompleted = false;
	private int pageBottom = 0;
	private int LstPage = -1;
	private int offset_X = 0;
	private int offset_Y = 40;
	private int totalPages=0;
	private String date;
	private String appRefNo;
	private String esName;
	public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
		// Pages are the row count divided by 22, rounded up: 45 rows give 2 remainder 1, so 3
		// pages; 0 rows give 0 pages and every index gets NO_SUCH_PAGE.
		totalPages= getTotResCount() /22;
		double remdr=getTotResCount() %22;
		if (remdr>0)
			totalPages++;
		if (!documentCompleted && pageIndex<totalPages) {
			// The first call for the next index only records it and claims the page; the next call
			// with the same index fails this test and does the drawing.
			if (pageIndex==LstPage+1) {
				LstPage=pageIndex;
				return PAGE_EXISTS;
			}
			LstPage=pageIndex;
			Graphics2D g2 = (Graphics2D) g;
	
			int fontDesent = g2.getFontMetrics().getDescent();
			double pageHeight = pageFormat.getImageableHeight();
			double pageWidth = pageFormat.getImageableWidth();
			pageBottom = (int) (pageHeight - fontDesent - 10);
	
			g2.translate(0.0, 0.0);
	
			// PrintTableData draws on the first pass only, since it stores lastpage = LstPage;
			// later passes just redraw the header in the same place.
			for (int i = 0; i <= totalPages - 1; i++) {
				PrintTableData(g2);
				if (!documentCompleted)
					HeaderPrinting(g2);
			}
			return PAGE_EXISTS;
		}
		else{
			return NO_SUCH_PAGE;
		}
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
		return 830.0;
	}

	private double subTotal = 0;
	private double total;
	private Integer pageNo;
	private String estCat;
	private ArrayList arrResName;
	private ArrayList arrResCode;
	private ArrayList arrUom;
	private ArrayList arrEst_qty;
	private ArrayList arrPrice;
	private ArrayList arrEst_cost;
	private int totResCount;
	int lastpage=-1;
	
	public String getEstCat() {
		return estCat;
	}

	public void setEstCat(String estCatt) {
		if (estCatt == null)
			return;
		estCat = estCatt;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getAppRefNo() {
		return appRefNo;
	}

	public void setAppRefNo(String appRefNo) {
		this.appRefNo = appRefNo;
	}

	public String getEsname() {
		return esName;
	}

	public void setEsname(String eName) {
		if (eName == null)
			return;
		esName = eName;
	}
	public double getTotal() {
		return total;
	}

	public void setTotal(double total) {
		this.total = total;
	}
	
	public Integer getPageNo() {
		return pageNo;
	}

	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}

	public ArrayList getArrResName() {
		return arrResName;
	}

	public void setArrResName(ArrayList arrResName) {
		this.arrResName = arrResName;
	}

	public ArrayList getArrResCode() {
		return arrResCode;
	}

	public void setArrResCode(ArrayList arrResCode) {
		this.arrResCode = arrResCode;
	}

	public ArrayList getArrUom() {
		return arrUom;
	}

	public void setArrUom(ArrayList arrUom) {
		this.arrUom = arrUom;
	}

	public ArrayList getArrEst_qty() {
		return arrEst_qty;
	}

	public void setArrEst_qty(ArrayList arrEst_qty) {
		this.arrEst_qty = arrEst_qty;
	}

	public ArrayList getArrPrice() {
		return arrPrice;
	}

	public void setArrPrice(ArrayList arrPrice) {
		this.arrPrice = arrPrice;
	}

	public ArrayList getArrEst_cost() {
		return arrEst_cost;
	}

	public void setArrEst_cost(ArrayList arrEst_cost) {
		this.arrEst_cost = arrEst_cost;
	}
	public int getTotResCount() {
		return totResCount;
	}

	public void setTotResCount(int totResCount) {
		this.totResCount = totResCount;
	}
	/**
	 * Draws the reference number, the category 15 below and 100 to the right, and the print date
	 * one 25-unit feed lower; a null value makes drawString throw, which is caught and skips the
	 * remaining header lines.
	 */
	private int HeaderPrinting(Graphics2D g2) {
		// Header Printing
		g2.setFont(new Font("Tahoma", Font.PLAIN, 10));
		g2.setPaint(Color.black);
		int lineFeed=25;//writing line
		int curr_Y=30;//y cord of writing line
		try {
			g2.drawString(getAppRefNo(),offset_X+13,offset_Y+curr_Y);
			g2.drawString(getEstCat(),offset_X+100,offset_Y+curr_Y +15);
			curr_Y+=lineFeed;
			g2.drawString("Printed On               "+getDate(),offset_X+13,offset_Y+curr_Y);
		}
		catch (Exception e) {
			System.out.println(e);
		}
		return offset_Y+curr_Y;
	}
	private void PrintTableData(Graphics2D g2) {
		if(lastpage!=LstPage){		// skip a page that was already printed
			int curr_Y=160;//y cord of writing line
			int numRowsOnAPage=22;
			// Rows for this page start at 22 times the page index and stop before the smaller of
			// the row count and the next 22: with 30 rows, page 1 covers rows 22 to 29.
			int lastRowPrinted=numRowsOnAPage*LstPage ;
			//last row number on a page+1
			int totln=Math.min(getTotResCount(), lastRowPrinted+numRowsOnAPage);
			g2.setFont(new Font("Tahoma", Font.PLAIN, 10));
			double pageTotal=0;
			int lineFeed=24;
			if (lastRowPrinted>=getTotResCount()){
				documentCompleted= true;
			}
			else{
				try {
					BigDecimal EstCost;
					for (int j=lastRowPrinted;j<totln;j++) {
						// Missing cost, quantity or price print as zero; a missing code or unit
						// makes drawString throw, which ends the page's rows and skips its totals.
						if (getArrEst_cost().get(j)==null){
							EstCost=new BigDecimal(0);
						}
						else{
							EstCost=(BigDecimal)getArrEst_cost().get(j);
						}
							
						BigDecimal EstQty=getArrEst_qty().get(j)==null ? new BigDecimal(0) : (BigDecimal)getArrEst_qty().get(j);
						BigDecimal price=getArrPrice().get(j)==null ? new BigDecimal(0) : (BigDecimal)getArrPrice().get(j);
						String strResCode=(String)getArrResCode().get(j);
						String strResName=getArrResName().get(j)==null ? "" : (String)getArrResName().get(j);
						String strUom=(String)getArrUom().get(j);
						
						// long resource names are cut to 20 characters
						char[] arrChar=strResName.toCharArray();
						int arrCharLength=arrChar.length;
						 // Only names over 25 characters are cut to their first 20; names of 21 to
						 // 25 are drawn whole.
						 if (arrCharLength>25)
						 	g2.drawChars(arrChar,0,20,offset_X+52,curr_Y);
						 else
							g2.drawString(strResName,offset_X+52,curr_Y);
						//for total
						pageTotal=pageTotal+EstCost.doubleValue();
						//printing data
						g2.drawString(strResCode,offset_X+13,curr_Y);
						g2.drawString(strUom,offset_X+218,curr_Y);
						drawStringRightToLeft(FormatString(EstQty), offset_X+280, curr_Y, g2);
						drawStringRightToLeft(FormatString(price), offset_X+350, curr_Y, g2);
						drawStringRightToLeft(FormatString(EstCost), offset_X+413, curr_Y, g2);
						// Rows are 24 apart from y 160, so the 22nd sits at 664, above the totals
						// drawn from offset_Y + 663 = 703.
						curr_Y+=lineFeed;
					}
					// subTotal keeps the sum of every page drawn so far, so page 2 shows pages 1
					// and 2 together; total is the supplied grand total, not a sum.
					subTotal+=pageTotal;
					drawStringRightToLeft(FormatString(pageTotal), 485, offset_Y+663, g2);
					drawStringRightToLeft(FormatString(subTotal), 485, offset_Y+685, g2);
					drawStringRightToLeft(FormatString(total), 485, offset_Y+715, g2);
					int pageNo=LstPage+1;
					g2.drawString(getEsname()+" *",offset_X+13,offset_Y+685);
					g2.drawString("Page "+pageNo+" of "+totalPages,offset_X+13,offset_Y+715);
				}
				catch(Exception e){
					System.out.println(e);
				}
				// Set even after a caught failure, so a failed page is not redrawn on the next
				// pass.
				lastpage=LstPage; 
			}
		}
	}
	
	/**
	 * Goes through a double, then formats with grouping and two decimals using the default
	 * locale's symbols and half-even rounding, e.g. 1234.5 becomes 1,234.50.
	 */
	private String FormatString(BigDecimal input){
		String output=input.toString();
		double tmp=Double.parseDouble(output);
		DecimalFormat df1 = new DecimalFormat("###,##0.00");
    	output=df1.format(tmp);
    	return output;	
	}
	
	private String FormatString(double input){
		DecimalFormat df1 = new DecimalFormat("###,##0.00");
    	String	output=df1.format(input);
    	return output;	
	}

	/**
	 * Right-aligns: the text starts its own width, in the current font's metrics, left of right,
	 * so it ends at that x.
	 */
	private void drawStringRightToLeft(String input, int right, int top, Graphics2D g) {
		drawString(input, right, top,g);
	}

	private void drawString(String input, int right, int top,
			Graphics2D g) {
		FontMetrics fontMetrics = g.getFontMetrics();
		int strWidth=fontMetrics.stringWidth(input);
		g.drawString(input,right-strWidth,top);
	}

	
}
