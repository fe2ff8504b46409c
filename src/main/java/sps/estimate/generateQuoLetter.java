/*
 * Stores the values for a letter: scheme and applicant details, supply and feeder information, a
 * total, and five row lists of line sections, lengths, costs, units and line costs. It only gets
 * and sets. Each string begins empty and each list begins empty, so a new instance gives no nulls.
 * Lists are shared by reference with whoever set them.
 */
package sps.estimate;

import java.util.ArrayList;

public class generateQuoLetter
{
  public generateQuoLetter()
  {

  }

  private String schemeNo="";
  private String powerToSupply="";
  private String name_add="";
  private String app_type="";
  private String sec_deposite="";
  private String feeder_name="";
  private String jobDes="";
  private String currentDate="";
  private String userID="";
  private String totCost="";
  /**
   * Row lists read by matching index; their lengths are not checked against each other here.
   */
  private ArrayList lineSecType=new ArrayList();
  private ArrayList lengths=new ArrayList();
  private ArrayList cost=new ArrayList();
  private ArrayList unit = new ArrayList();
  private ArrayList line_cost = new ArrayList();

public String  getSchemeNo()
  {
    return schemeNo;
  }
  /**
   * Up to setTotCost, setters ignore null, so the old value remains.
   */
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
  public String getPowerToSupply()
  {
    return powerToSupply;
  }
  /**
   * These later setters have no null check, so null replaces the current value and is returned by
   * the getter.
   */
  public void setPowerToSupply(String powerToSupply)
  {
    this.powerToSupply=powerToSupply;
  }
  public String getName_add()
  {
    return name_add;
  }
  public void setName_add(String name_add)
  {
    this.name_add=name_add;
  }
  public String getApp_type()
  {
    return app_type;
  }
  public void setApp_type(String app_type)
  {
    this.app_type=app_type;
  }
  public String getSec_deposite()
  {
    return sec_deposite;
  }
  public void setSec_deposite(String sec_deposite)
  {
    this.sec_deposite=sec_deposite;
  }
  public String getFeeder_name()
  {
    return feeder_name;
  }
  public void setFeeder_name(String feeder_name)
  {
    this.feeder_name=feeder_name;
  }
  public String getJobDes()
  {
    return jobDes;
  }
  public void setJobDes(String jobDes)
  {
    this.jobDes=jobDes;
  }
  public ArrayList getUnit()
  {
    return unit;
  }
  /**
   * No guard: a null unit or line-cost list is stored as is.
   */
  public void setUnit(ArrayList unit)
  {
    this.unit=unit;
  }
  public ArrayList getLine_cost()
  {
    return line_cost;
  }
  public void setLine_cost(ArrayList line_cost)
  {
    this.line_cost=line_cost;
  }

}
