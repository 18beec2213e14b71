/*
 * Identifies a folder by a group code and a folder id, with a notification flag kept as a string.
 */
package net.daum.android.cafe.model.schedule;

public class ScheduleFolderInfo {
	private String grpcode;
	private String fldid;
	private String notiyn;

	public ScheduleFolderInfo(String grpcode, String fldid, String notiyn) {
		this.grpcode = grpcode;
		this.fldid = fldid;
		this.notiyn = notiyn;
	}

	public String getFldid() {
		return this.fldid;
	}

	public String getGrpcode() {
		return this.grpcode;
	}

	/**
	 * True only for exactly "Y", so null, "y" and any other value read as false.
	 */
	public boolean isNotiYN() {
		return "Y".equals(this.notiyn);
	}

	public void setNotiyn(String notiYN) {
		this.notiyn = notiYN;
	}
	
}
