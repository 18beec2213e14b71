/*
 * Keyword entry tied to a cafe and, optionally, a board, with package-private fields. A cafe with
 * no board is reported by getFldid as the id "_all". getFldname swaps in a fixed all-boards label,
 * but only when the stored fldid is already "_all". getFilterList supplies the cafe and board ids
 * for filtering.
 */
package net.daum.android.cafe.model;

import java.util.ArrayList;

import unnamed.CafeTextUtils;
import net.daum.android.cafe.view.base.FilterableModel;

public class Keyword extends RequestResult implements FilterableModel {
	String keyword;
	String userid;
	String regdt;
	int id;
	String pushyn;
	String grpid;
	String grpname;
	String fldid;
	String fldname;
	String iconImage;
	String version;
	String analyzedKeyword;

	/**
	 * Returns grpid and then fldid from the raw fields, so an empty board stays empty here rather
	 * than becoming "_all"; null values are added as null.
	 */
	@Override
	public ArrayList<String> getFilterList() {
		ArrayList<String> filterWords = new ArrayList<String>();
		filterWords.add(grpid);
		filterWords.add(fldid);
		return filterWords;
	}
	
	/**
	 * Example: grpid "g1" with an empty fldid gives "_all". When grpid is empty, fldid is returned
	 * unchanged, whatever it is.
	 */
	public String getFldid() {
		// 카페만 있고 게시판이 비어 있으면 전체 게시판으로 취급
		if(CafeTextUtils.isNotEmpty(grpid) && CafeTextUtils.isEmpty(fldid)) {
			return "_all";
		}
		return fldid;
	}
	
	/**
	 * isAllFld reads the stored fldid, not getFldid, so a keyword with an empty fldid keeps its
	 * own fldname here. When the label does apply, it is also written into the fldname field.
	 */
	public String getFldname() {
		if(isAllFld()) {
			fldname="전체 게시판"; 
		}
		return fldname;
	}

	public String getGrpid() {
		return grpid;
	}
	
	public String getGrpname() {
		return grpname;
	}
	
	public String getIconImage() {
		return iconImage;
	}
	
	public int getId() {
		return id;
	}
	
	public String getKeyword() {
		return keyword;
	}

	public String getPushyn() {
		return pushyn;
	}

	public String getRegdt() {
		return regdt;
	}

	public String getUserid() {
		return userid;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * True only when fldid holds the literal "_all"; getFldid's fallback does not count.
	 */
	public boolean isAllFld() {
		return "_all".equals(fldid);
	}
	
	public void setFldid(String fldid) {
		this.fldid = fldid;
	}
	
	public void setFldname(String fldname) {
		this.fldname = fldname;
	}
	
	public void setGrpid(String grpid) {
		this.grpid = grpid;
	}
	
	public void setGrpname(String grpname) {
		this.grpname = grpname;
	}
	
	public void setIconImage(String iconImage) {
		this.iconImage = iconImage;
	}
	
	public void setId(int id) {
		this.id = id;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setPushyn(String pushyn) {
		this.pushyn = pushyn;
	}
	
	public void setRegdt(String regdt) {
		this.regdt = regdt;
	}
	
	public void setUserid(String userid) {
		this.userid = userid;
	}
	
	public void setVersion(String version) {
		this.version = version;
	}
}
