/*
 * Holds the values for the close-job report, which closeJobPrint.fillData reads back through the
 * getters. Every field starts as an empty string or an empty list. Every setter except setCSC
 * ignores null, so those getters never return null. Lists are kept by reference, not copied.
 */
package sps.estimate;

import java.util.ArrayList;

public class generateCloseJobPrint
{

  public String getCSC()
  {
    return csc;
  }
  /**
   * Has no null guard, so after setCSC(null) getCSC returns null.
   */
  public void setCSC(String cscstr)
  {
    csc=cscstr;
  }
  public generateCloseJobPrint()
  {

  }
  private String schemeNo="";
  private String currentDate="";
  private String userID="";
  private String totCost="";
  /**
   * lineSecType, lengths and cost are read at the same index for each printed row, so they must be
   * filled to matching lengths.
   */
  private ArrayList lineSecType=new ArrayList();
  private ArrayList lengths=new ArrayList();
  private ArrayList cost=new ArrayList();
  private ArrayList estimated_cost=new ArrayList();
  private String csc="";
  public String  getSchemeNo()
  {
    return schemeNo;
  }
  public void setSchemeNo(String schemeNo)
  {
    if(schemeNo!=null)
    {
      this.schemeNo=schemeNo;
    }
  }
  public String getCurrentDate()
  {
    return this.currentDate;
  }
  public void setCurrentDate(String currentDate)
  {
    if(currentDate!=null)
    {
      this.currentDate=currentDate;
    }
  }
  public String getUserID()
  {
    return this.userID;
  }
  public void setUserID(String userID)
  {
    if(userID!=null)
    {
      this.userID=userID;
    }
  }
  public ArrayList getLineSecType()
  {
    return lineSecType;
  }
  public void setLineSecType(ArrayList lineSecType)
  {
    if(lineSecType!=null)
    {
      this.lineSecType=lineSecType;
    }
  }
  public ArrayList getLengths()
  {
    return lengths;
  }
  public void setLengths(ArrayList lengths)
  {
    if(lengths!=null)
    {
      this.lengths=lengths;
    }
  }
  public ArrayList getCost()
  {
    return cost;
  }
  public void setCost(ArrayList cost)
  {
    if(cost!=null)
    {
      this.cost=cost;
    }
  }
    public ArrayList getEstimateCost()
    {
        return estimated_cost;
    }
    public void setEstimateCost(ArrayList estcost)
    {
        if(estcost!=null)
        {
            estimated_cost=estcost;
        }
    }
  public String getTotCost()
  {
    return totCost;
  }
  public void setTotCost(String totCost)
  {
    if(totCost!=null)
    {
      this.totCost=totCost;
    }
  }
}
