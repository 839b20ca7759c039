/*
 * Holds ten string header fields as a plain bean, with a getter and a setter for each. The
 * constructor sets nine of them from its arguments. SYSID is the one field it does not take: it
 * starts as "CRM" and changes only through setSYSID. Callers build the header in one constructor
 * call and then read the fields back through the getters.
 */
package com.biz.eisp.api;

public class SendSapHead {
	
	/**
	 * Field initializers run before the constructor body, so every new instance starts with "CRM"
	 * here.
	 */
	private String SYSID="CRM";
	private String IFID;
	private String IFNO;
	private String SCENEID;
	private String SUBSCENEID;
	private String SUSER;
	private String SDATE;
	private String STIME;
	private String SDATATYPE;
	private String KEYDATA;
	/**
	 * Arguments are stored exactly as given, with no null, empty or format checks; dates and times
	 * stay plain strings.
	 */
	public SendSapHead(String iFID, String iFNO, String sCENEID, String sUBSCENEID,
			String sUSER, String sDATE, String sTIME, String sDATATYPE,
			String kEYDATA) {
		super();

		IFID = iFID;
		IFNO = iFNO;
		SCENEID = sCENEID;
		SUBSCENEID = sUBSCENEID;
		SUSER = sUSER;
		SDATE = sDATE;
		STIME = sTIME;
		SDATATYPE = sDATATYPE;
		KEYDATA = kEYDATA;
	}
	public String getSYSID() {
		return SYSID;
	}
	public void setSYSID(String sYSID) {
		SYSID = sYSID;
	}
	public String getIFID() {
		return IFID;
	}
	public void setIFID(String iFID) {
		IFID = iFID;
	}
	public String getIFNO() {
		return IFNO;
	}
	public void setIFNO(String iFNO) {
		IFNO = iFNO;
	}
	public String getSCENEID() {
		return SCENEID;
	}
	public void setSCENEID(String sCENEID) {
		SCENEID = sCENEID;
	}
	public String getSUBSCENEID() {
		return SUBSCENEID;
	}
	public void setSUBSCENEID(String sUBSCENEID) {
		SUBSCENEID = sUBSCENEID;
	}
	public String getSUSER() {
		return SUSER;
	}
	public void setSUSER(String sUSER) {
		SUSER = sUSER;
	}
	public String getSDATE() {
		return SDATE;
	}
	public void setSDATE(String sDATE) {
		SDATE = sDATE;
	}
	public String getSTIME() {
		return STIME;
	}
	public void setSTIME(String sTIME) {
		STIME = sTIME;
	}
	public String getSDATATYPE() {
		return SDATATYPE;
	}
	public void setSDATATYPE(String sDATATYPE) {
		SDATATYPE = sDATATYPE;
	}
	public String getKEYDATA() {
		return KEYDATA;
	}
	public void setKEYDATA(String kEYDATA) {
		KEYDATA = kEYDATA;
	}


	
	
}
