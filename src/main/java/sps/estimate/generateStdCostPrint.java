/*
 * Holds the values for a standard cost printout as mutable String and list properties, each read
 * and written through its own getter and setter with no logic linking the fields. Strings start
 * empty and lists start as fresh empty ArrayLists.
 */
package sps.estimate;

import java.util.ArrayList;

public class generateStdCostPrint {

	private String schemeNo="";
	private String currentDate="";
	private String userID="";
	private String totCost="";
	/**
	 * These raw lists hold untyped elements, and nothing here ties their sizes together or checks
	 * their contents.
	 */
	private ArrayList lineSecType=new ArrayList();
	private ArrayList lengths=new ArrayList();
	private ArrayList cost=new ArrayList();
	private ArrayList unit=new ArrayList();
	private String sec_deposite=""; 
	private String app_type="";
	private String powerToSupply="";
	private String name_add="";
	private String jobDes="";
	private String feeder_name="";
	
	public String getPowerToSupply() {
		return powerToSupply;
	}
	/**
	 * This setter and those for name_add, app_type, sec_deposite, feeder_name and jobDes store
	 * whatever is passed, so a null replaces the empty default.
	 */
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
	public String getSchemeNo() {
		return schemeNo;
	}
	public void setSchemeNo(String schemeNo) {
		// A null argument is ignored and the old value kept, so a field cannot be cleared with
		// null; pass an empty string instead.
		if(schemeNo!=null){
			this.schemeNo = schemeNo;
		}
	}
	public String getCurrentDate() {
		return currentDate;
	}
	public void setCurrentDate(String currentDate) {
		if(currentDate!=null){
			this.currentDate = currentDate;
		}
	}
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		if (userID != null) {
			this.userID = userID;
		}
	}
	/**
	 * Returns the held list itself, so changes a caller makes to it show up in this object.
	 */
	public ArrayList getLineSecType() {
		return lineSecType;
	}
	public void setLineSecType(ArrayList lineSecType) {
		// The given list is kept by reference, not copied, and a null is ignored, so the list
		// field stays non-null.
		if (lineSecType!=null) {
			this.lineSecType = lineSecType;
		}
	}
	public ArrayList getUnit() {
		return unit;
	}
	public void setUnit(ArrayList unit) {
		if(unit!=null){
			this.unit = unit;
		}
	}
	public ArrayList getLengths() {
		return lengths;
	}
	public void setLengths(ArrayList lengths) {
		if(lengths!=null){
			this.lengths = lengths;
		}
	}
	public ArrayList getCost() {
		return cost;
	}
	public void setCost(ArrayList cost) {
		if(cost!=null){
			this.cost = cost;
		}
	}
	public String getTotCost() {
		return totCost;
	}
	public void setTotCost(String totCost) {
		if(totCost!=null){
			this.totCost = totCost;
		}
	}
}
