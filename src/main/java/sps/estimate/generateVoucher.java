/*
 * Holds the data of one voucher record: text details as Strings and six amounts as BigDecimal
 * values. Each field is read and written through its own getter and setter, with no check beyond
 * null tests and no link between fields. Any consistency between related values must therefore be
 * kept by the caller. totalCost, allocatedAmount and secDeposite are Strings, so no arithmetic or
 * format check happens on them here.
 */
package sps.estimate;

import java.math.BigDecimal;

public class generateVoucher {
	private String bankBranch="";
	private String costCenter="";
	private String date="";
	private String stdEstNo="";
	private String name="";
	private String address="";
	private String bankCode="";
	/**
	 * Both fields declared on this line start empty; chequeNo's setter ignores null but
	 * bankBranchCode's does not.
	 */
	private String bankBranchCode="", chequeNo="";
	private String amtWords="";
	private String secDeposite="";
	private String totalCost="";
	private String allocatedAmount="";
	private String descript="";
	/**
	 * Each amount starts as new BigDecimal(0), which has scale 0, so an untouched default prints
	 * as 0 rather than 0.00.
	 */
	private BigDecimal miscIncome = new BigDecimal(0);
	private BigDecimal elecDebtors = new BigDecimal(0);
	private BigDecimal serviceCon = new BigDecimal(0);
	private BigDecimal tenderDep = new BigDecimal(0);
	private BigDecimal miscDep = new BigDecimal(0);
	private BigDecimal cashTransit = new BigDecimal(0);
	private String disHonCheques ="";
	private String username = "";
	private String pivNo = "";
	
	public String getBankBranch() {
        return bankBranch;
    }
    public void setBankBranch(final String bankBranch) {
    	// Null is ignored and the current value kept; the same guard is on every String setter in
    	// this class except setBankBranchCode and setPivNo.
    	if(bankBranch!=null){
    		this.bankBranch = bankBranch;
    	}
	}
    public String getCostCenter() {
        return costCenter;
    }
    public void setCostCenter(final String costCenter) {
    	if(costCenter!=null){
    		this.costCenter = costCenter;
    	}
	}
    public String getDate() {
        return date;
    }
    public void setDate(final String date) {
    	if(date!=null){
    		this.date = date;
    	}
	}
    public String getStdEstNo() {
        return stdEstNo;
    }
    public void setStdEstNo(final String stdEstNo) {
    	if(stdEstNo!=null){
    		this.stdEstNo = stdEstNo;
    	}
	}
    
    public String getName() {
        return name;
    }
    public void setName(final String name) {
    	if(name!=null){
    		this.name = name;
    	}
	}
    public String getAddress() {
        return address;
    }
    public void setAddress(final String address) {
    	if(address!=null){
    		this.address = address;
    	}
	}
    public String getBankCode() {
        return bankCode;
    }
    public void setBankCode(final String bankCode) {
    	if(bankCode!=null){
    		this.bankCode = bankCode;
    	}
	}
    public String getChequeNo() {
        return chequeNo;
    }
    public void setChequeNo(final String chequeNo) {
    	if(chequeNo!=null){
    		this.chequeNo = chequeNo;
    	}
	}
    public String getAmtWords() {
        return amtWords;
    }
    public void setAmtWords(final String amtWords) {
    	if(amtWords!=null){
    		this.amtWords = amtWords;
    	}
	}
    public String getSecDeposite() {
        return secDeposite;
    }
    public void setSecDeposite(final String secDeposite) {
    	if(secDeposite!=null){
    		this.secDeposite = secDeposite;
    	}
	}
    public String getTotalCost() {
        return totalCost;
    }
    public void setTotalCost(final String totalCost) {
    	if(totalCost!=null){
    		this.totalCost = totalCost;
    	}
	}
    public String getAllocatedAmount() {
        return allocatedAmount;
    }
    public void setAllocatedAmount(final String allocatedAmount) {
    	if(allocatedAmount!=null){
    		this.allocatedAmount = allocatedAmount;
    	}
	}
    public String getDescript() {
        return descript;
    }
    public void setDescript(final String descript) {
    	if(descript!=null){
    		this.descript =  descript;
    	}
	}
    
    public BigDecimal getMiscIncome() {
        return miscIncome;
    }

    /**
     * The BigDecimal setters store the argument as is: a null replaces the zero default, after
     * which the getter returns null, and any value keeps the scale the caller gave it.
     */
    public void setMiscIncome(final BigDecimal miscIncome) {
        this.miscIncome = miscIncome;
    }
    public BigDecimal getElecDebtors() {
        return elecDebtors;
    }

    public void setElecDebtors(final BigDecimal elecDebtors) {
        this.elecDebtors = elecDebtors;
    }
    public BigDecimal getServiceCon() {
        return serviceCon;
    }

    public void setServiceCon(final BigDecimal serviceCon) {
        this.serviceCon = serviceCon;
    }
    public BigDecimal getTenderDep() {
        return tenderDep;
    }

    public void setTenderDep(final BigDecimal tenderDep) {
        this.tenderDep = tenderDep;
    }
    public BigDecimal getMiscDep() {
        return miscDep;
    }

    public void setMiscDep(final BigDecimal miscDep) {
        this.miscDep = miscDep;
    }
    public BigDecimal getCashTransit() {
        return cashTransit;
    }

    public void setCashTransit(final BigDecimal cashTransit) {
        this.cashTransit = cashTransit;
    }
    
    /**
     * Bean-style property access sees this pair as dishonCheques, taken from the accessor names
     * rather than the field name disHonCheques.
     */
    public String getDishonCheques() {
        return disHonCheques;
    }
    public void setDishonCheques(String disHonCheques) {
        if(disHonCheques!=null) {
            this.disHonCheques = disHonCheques;
        }
    }
    
    public String getUsername() {
        return username;
    }
    public void setUsername(String username) {
        if(username!=null) {
            this.username = username;
        }
    }
    public String getBankBranchCode() {
		return bankBranchCode;
	}
	/**
	 * Unlike most String setters here, there is no null check, so passing null makes
	 * getBankBranchCode return null.
	 */
	public void setBankBranchCode(String bankBranchCode) {
		this.bankBranchCode = bankBranchCode;
	}
	public String getPivNo() {
        return pivNo;
    }

    /**
     * Stores null as given, so pivNo can become null even though it starts empty.
     */
    public void setPivNo(final String pivNo) {
        this.pivNo = pivNo;
    }

}
