/*
 * Serializable description of a cafe: group id and code, name, node, category names, option flags
 * and role info. It is mapped by Gson, where the JSON key "public" needs a renamed field. The name
 * goes through Android's HTML parsing both when it is set and when it is read.
 */
package net.daum.android.cafe.model.cafe;

import android.text.Html;

import java.io.Serializable;

import net.daum.android.cafe.model.CafeRoleInfo;

import com.google.gson.annotations.SerializedName;

public class CafeInfo implements Serializable {

	private static final long serialVersionUID = -7808084143383704047L;

	private String grpid;
	private String grpcode;
	private String grpname;
	private String node;
	private String categoryName;
	private String parentCategoryName;

	private Boolean useRecentCmtArticle;
	private Boolean useJoinApproval;
	private Integer svcCode;
	private Boolean blind;
	
	/**
	 * The field cannot be named public in Java, so the serialized name maps the "public" key onto
	 * _public.
	 */
	@SerializedName("public")
	private Boolean _public;
	
	private String roleicontype;
	private CafeRoleInfo cafeRoleInfo;
	
	public CafeRoleInfo getCafeRoleInfo() {
		return cafeRoleInfo;
	}
	
	public String getGrpcode() {
		return grpcode;
	}

	public String getGrpid() {
		return grpid;
	}

	@SuppressWarnings("deprecation")
	public String getName() {
		// Html.fromHtml turns markup and entities into text; for example, &amp; is returned as &.
		// A name stored through setName is decoded twice, once there and once here.
		return String.valueOf(Html.fromHtml(grpname));
	}
	
	public String getNode() {
		return node;
	}

	public Boolean getPublic() {
		return _public;
	}
	
	public void setGrpcode(String grpcode) {
		this.grpcode = grpcode;
	}

	public void setGrpid(String grpid) {
		this.grpid = grpid;
	}

	public void setName(String name) {
		this.grpname = String.valueOf(Html.fromHtml(name));
	}

	public void setNode(String node) {
		this.node = node;
	}

	public void setPublic(Boolean _public) {
		this._public = _public;
	}

}
