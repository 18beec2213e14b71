/*
 * Holds the fields of a comment being written or edited, as strings, together with image files
 * that are attached in insertion order. Files are stored under "file" plus the current map size,
 * and only if they exist on disk. The hidden flag uses "Y" for true and "" for false, unlike the
 * "N" used by the article entity. Only parseq and seq skip null; the other setters store any
 * value.
 */
package net.daum.android.cafe.model.legacy;

import java.io.File;
import java.util.LinkedHashMap;

public class InsertCommentEntity {
	private String grpid = "";
	private String node = "";
	private String fldid = "";
	private String dataid = "";
	private String parseq = "";
	private String comment = "";
	private String hiddenyn = "";
	private String seq = "";
	private String imageURL = "";
	private String imageName = "";
	private String imageSize = "";
	private String updateYn = "";
	private String rotate = "";
	private String pardataRegdttm = "";
	
	/**
	 * Insertion-ordered map, so keys "file0", "file1" come out in the order the files were added;
	 * setFiles replaces the whole map.
	 */
	private LinkedHashMap<String, File> files = new LinkedHashMap<String, File>();
	
	public String getGrpid() {
		return grpid;
	}
	public void setGrpid(String grpid) {
		this.grpid = grpid;
	}
	public String getNode() {
		return node;
	}
	public void setNode(String node) {
		this.node = node;
	}
	public String getFldid() {
		return fldid;
	}
	public void setFldid(String fldid) {
		this.fldid = fldid;
	}
	public String getDataid() {
		return dataid;
	}
	public void setDataid(String dataid) {
		this.dataid = dataid;
	}
	public String getParseq() {
		return parseq;
	}
	public void setParseq(String parseq) {
		if (parseq != null)
			this.parseq = parseq;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	/**
	 * False stores "" rather than "N", so isHiddenyn is true only for "Y".
	 */
	public void setHiddenyn(boolean hiddenyn) {
		setHiddenyn(hiddenyn ? "Y" : "");
	}
	public String getHiddenyn() {
		return hiddenyn;
	}	
	public boolean isHiddenyn() {
		return hiddenyn.equals("Y");
	}
	public void setHiddenyn(String hiddenyn) {
		this.hiddenyn = hiddenyn;
	}
	public LinkedHashMap<String, File> getFiles() {
		return files;
	}
	public void setFiles(LinkedHashMap<String, File> files) {
		this.files = files;
	}
	/**
	 * A null file or one missing on disk is skipped without the key counter advancing. With one
	 * file stored, the next existing file gets "file1".
	 */
	public void addFile(File file) {
		if (file != null && file.exists()) {
			files.put("file"+files.size(), file);
		}
	}
	
	public String getSeq() {
		return seq;
	}
	public void setSeq(String seq) {
		if (seq != null)	
			this.seq = seq;
	}
	public String getImageURL() {
		return imageURL;
	}
	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}
	public String getImageName() {
		return imageName;
	}
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}
	public String getImageSize() {
		return imageSize;
	}
	/**
	 * Takes an int and stores its decimal text, so 2048 becomes "2048".
	 */
	public void setImageSize(int imageSize) {
		this.imageSize = String.valueOf(imageSize);
	}
	public String getUpdateYn() {
		return updateYn;
	}
	public void setUpdateYn(String updateYn) {
		this.updateYn = updateYn;
	}
	public String getRotate() {
		return rotate;
	}

	public void setRotate(String rotate) {
		this.rotate = rotate;
	}

	public String getPardataRegdttm() {
		return pardataRegdttm;
	}

	public void setPardataRegdttm(String pardataRegdttm) {
		this.pardataRegdttm = pardataRegdttm;
	}
}
