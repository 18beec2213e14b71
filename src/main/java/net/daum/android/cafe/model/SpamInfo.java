/*
 * Holds grpId, fldid and dataId for one item, plus an optional commentId. The three-argument
 * constructor leaves commentId null, and commentId has no getter here.
 */
package net.daum.android.cafe.model;

@SuppressWarnings("UnusedDeclaration")
public class SpamInfo {
	private String grpId;
	private String fldid;
	private String dataId;
	private String commentId;

	public SpamInfo(String grpId, String fldid, String dataId) {
        this.grpId = grpId;
        this.fldid = fldid;
        this.dataId = dataId;
    }

    public SpamInfo(String grpId, String fldid, String dataId, String commentId) {
        this.grpId = grpId;
        this.fldid = fldid;
        this.dataId = dataId;
        this.commentId = commentId;
    }

	public String getGrpId() {
		return grpId;
	}

	public String getFldid() {
		return fldid;
	}

	public String getDataId() {
		return dataId;
	}
}
