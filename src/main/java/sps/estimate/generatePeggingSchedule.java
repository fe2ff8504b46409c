/*
 * Bean for a pegging schedule that holds header strings, a total, a page number and six parallel
 * lists of resource rows. With @XmlRootElement, JAXB can marshal it by binding each public
 * getter/setter pair. JAXB uses the public no-argument constructor to create instances when
 * unmarshalling. Most setters ignore null, so an earlier value survives a null.
 */
package sps.estimate;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class generatePeggingSchedule
{

  public generatePeggingSchedule()
  {

  }
  /**
   * Unlike the lists, these start as null and stay null until a non-null value is set.
   */
  private String date,appRefNo,estCat,esName;
  private double total;
  /**
   * Starts null, and setPageNo ignores null, so once set it cannot be cleared.
   */
  private Integer pageNo;
  private Integer totalPages=0;
  private ArrayList arrResName=new ArrayList();
  private ArrayList arrResCode=new ArrayList();
  private ArrayList  arrUom=new ArrayList();
  private ArrayList arrEst_qty=new ArrayList();
  private ArrayList arrPrice=new ArrayList();
  private ArrayList arrEst_cost=new ArrayList();
  private int totResCount;
  private int pageCount;
  /**
   * The bound property is spelled esname, after the accessor names, not the field name.
   */
  public String getEsname()
  {
    return esName;
  }
  public void setEsname(String eName)
  {
    if(eName!=null)
    {
      esName=eName;
    }
  }
  public String getDate()
  {
    return date;
  }
  public void setDate(String date)
  {
    if(date!=null)
    {
      this.date=date;
    }
  }
  public String  getEstCat()
  {
    return estCat;
  }
  public void setEstCat(String estCatt)
  {
    if(estCatt!=null)
    {
      estCat=estCatt;
    }
  }
  public String getAppRefNo()
  {
    return this.appRefNo;
  }
  public void setAppRefNo(String appRefNo)
  {
    if(appRefNo!=null)
    {
      this.appRefNo=appRefNo;
    }
  }
  public double getTotal()
  {
    return total;
  }
  /**
   * Zero is ignored, so after setTotal(150.5) a call to setTotal(0) leaves 150.5, and the total
   * cannot go back to 0.
   */
  public void setTotal(double total)
  {
    if(total!=0)
    {
      this.total=total;
    }
  }
  public Integer getPageNo()
  {
    return pageNo;
  }
  public void setPageNo(Integer pageNo)
  {
    if(pageNo!=null)
    {
      this.pageNo=pageNo;
    }
  }
  public ArrayList getArrResName()
  {
    return arrResName;
  }
  /**
   * Each list setter replaces the list by reference and ignores null. Rows are matched across the
   * six lists by index.
   */
  public void setArrResName(ArrayList arrResName)
  {
    if(arrResName!=null)
    {
      this.arrResName=arrResName;
    }
  }
  public ArrayList getArrResCode()
  {
    return arrResCode;
  }
  public void setArrResCode(ArrayList arrResCode)
  {
    if(arrResCode!=null)
    {
      this.arrResCode=arrResCode;
    }
  }
  public ArrayList getArrUom()
  {
    return arrUom;
  }
  public void setArrUom(ArrayList arrUom)
  {
    if(arrUom!=null)
    {
      this.arrUom=arrUom;
    }
  }
  public ArrayList getArrEst_qty()
  {
    return arrEst_qty;
  }
  public void setArrEst_qty(ArrayList arrEst_qty)
  {
    if(arrEst_qty!=null)
    {
      this.arrEst_qty=arrEst_qty;
    }
  }
  public ArrayList getArrPrice()
  {
    return arrPrice;
  }
  public void setArrPrice(ArrayList arrPrice)
  {
    if(arrPrice!=null)
    {
      this.arrPrice=arrPrice;
    }
  }
  public ArrayList getArrEst_cost()
  {
    return arrEst_cost;
  }
  public void setArrEst_cost(ArrayList arrEst_cost)
  {
    if(arrEst_cost!=null)
    {
      this.arrEst_cost=arrEst_cost;
    }
  }
  public int getTotResCount()
  {
    return totResCount;
  }
  /**
   * Has no guard, so zero or a negative count is stored as given.
   */
  public void setTotResCount(int totResCount)
  {
    this.totResCount=totResCount;
  }
}
