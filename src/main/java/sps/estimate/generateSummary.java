/*
 * Carries the text and cost figures of an estimate summary as plain mutable properties. String
 * setters ignore null and numeric setters ignore zero, so each field keeps its last accepted
 * value. No method here derives one field from another, so totals such as totalConstCost and
 * estCapitalCost hold only what a caller stores.
 */
package sps.estimate;

public class generateSummary {
	/**
	 * Text fields start empty, and because their setters reject null, their getters never return
	 * null.
	 */
	private String appRefNo="";
	private String jobName="";
	private String district="";
	private String description="";
	private String divSec="";
	private String area="";
	private String csc="";
	/**
	 * Cost fields start at 0 and can only move away from it: once a nonzero value is stored, a
	 * later call with 0 leaves it unchanged.
	 */
	private double material_F=0;
	private double material_L=0;
	private double wayleaves=0;
	private double tranport=0;
	private double labour=0;
	private double subsistance=0;
	private double contingencies=0;
	private double overhead=0;
	private double totalConstCost=0;
	private double rebate=0;
	private double estCapitalCost=0;
	private double otherMaterialCost=0;
	
	public String getDivSec() {
		return divSec;
	}
	public void setDivSec(String dsec) {
		if(dsec!=null){
			this.divSec = dsec;
		}
	}
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		if(area!=null){
			this.area = area;
		}
	}
	public String getCsc() {
		return csc;
	}
	public void setCsc(String csct) {
		if(csct!=null){
			this.csc = csct;
		}
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String desc) {
		if(desc!=null){
			this.description = desc;
		}
	}
	public String getAppRefNo() {
		return appRefNo;
	}
	public void setAppRefNo(String appRefNo) {
		if(appRefNo!=null){
			this.appRefNo = appRefNo;
		}
	}
	public String getJobName() {
		return jobName;
	}
	public void setJobName(String jobName) {
		if(jobName!=null){
			this.jobName = jobName;
		}
	}
	public String getDistrict() {
		return district;
	}
	public void setDistrict(String district) {
		if(district!=null){
			this.district = district;
		}
	}
	public double getOtherMaterialCost() {
		return otherMaterialCost;
	}
	public void setOtherMaterialCost(double otherMaterial) {
		// The check is exact, so both 0.0 and -0.0 are skipped, while any other value is stored,
		// including a negative amount or NaN; for example setOtherMaterialCost(250.5) followed by
		// setOtherMaterialCost(0) leaves 250.5.
		if(otherMaterial!=0){
			this.otherMaterialCost = otherMaterial;
		}
	}
	public double getMaterial_F() {
		return material_F;
	}
	public void setMaterial_F(double material_F) {
		if(material_F!=0){
			this.material_F = material_F;
		}
	}
	public double getMaterial_L() {
		return material_L;
	}
	public void setMaterial_L(double material_L) {
		if(material_L!=0){
			this.material_L = material_L;
		}
	}
	public double getWayleaves() {
		return wayleaves;
	}
	public void setWayleaves(double wayleaves) {
		if(wayleaves!=0){
			this.wayleaves = wayleaves;
		}
	}
	public double getTranport() {
		return tranport;
	}
	public void setTranport(double tranport) {
		if(tranport!=0){
			this.tranport = tranport;
		}
	}
	public double getLabour() {
		return labour;
	}
	public void setLabour(double labour) {
		if(labour!=0){
			this.labour = labour;
		}
	}
	public double getSubsistance() {
		return subsistance;
	}
	public void setSubsistance(double subsistance) {
		if(subsistance!=0){
			this.subsistance = subsistance;
		}
	}
	public double getContingencies() {
		return contingencies;
	}
	public void setContingencies(double contingencies) {
		if(contingencies!=0){
			this.contingencies = contingencies;
		}
	}
	public double getOverhead() {
		return overhead;
	}
	public void setOverhead(double overhead) {
		if(overhead!=0){
			this.overhead = overhead;
		}
	}
	public double getTotalConstCost() {
		return totalConstCost;
	}
	public void setTotalConstCost(double totalConstCost) {
		if(totalConstCost!=0){
			this.totalConstCost = totalConstCost;
		}
	}
	public double getRebate() {
		return rebate;
	}
	public void setRebate(double rebate) {
		// A rebate cannot be reset to zero through this setter: after setRebate(100), a call to
		// setRebate(0) still leaves getRebate returning 100.
		if(rebate!=0){
			this.rebate = rebate;
		}
	}
	public double getEstCapitalCost() {
		return estCapitalCost;
	}
	public void setEstCapitalCost(double estCapitalCost) {
		if(estCapitalCost!=0){
			this.estCapitalCost = estCapitalCost;
		}
	}
	
}
