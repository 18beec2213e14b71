/*
 * Holds the text fields of an article being written or edited, most of them kept as strings so
 * they can be sent as they are. The Y/N flags can be set from booleans, and three list or map
 * fields carry attachments. Files are stored under keys made of PREFIX_FILE plus a number, and
 * getAttachTag and getUpdateAttachTag build img tags whose ids follow the same "file0", "file1"
 * pattern. A tag matches its file only when the keys run from 0 to n-1 without gaps. Setters that
 * skip null keep the field at its default; the others store whatever they are given.
 */
package net.daum.android.cafe.model.legacy;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.daum.android.cafe.util.JSONSerializer;

import org.json.JSONException;

@SuppressWarnings("serial")
public class InsertArticleEntity {
	/**
	 * Shared prefix for file map keys and img tag ids, so a tag id such as "file2" names the file
	 * stored under that key.
	 */
	private final String PREFIX_FILE = "file";

	private String dataid = "";
	private String grpid = "";
	private String node = "";
	private String fldid = "";
	private String parid = "";
	private String parbbsdepth = "";
	private String pardataRegdttm = "";
	private String subject = "";
	private String content = "";
	/**
	 * Defaults: scrapping is on ("Y"), the notice, hidden and reply flags are off ("N"), and
	 * dragging is allowed ("").
	 */
	private String scrappermyn = "Y";
	private String dragpermyn = "";
	private String noticeFlagForMemo = "N";
	private String hiddenyn = "N";
	private String replyFromDaumyn = "N";
	private String boardType = "";
	private String mapkeys = "";
	private String eventYn = "";
	private String headCont = "";
	private List<String> attachList = new ArrayList<String>();   
	
	private List<ImageInfo> updatefiles = new ArrayList<ImageInfo>();
	/**
	 * LinkedHashMap keeps files in insertion order, so iteration follows the order in which they
	 * were added.
	 */
	private LinkedHashMap<String, File> files = new LinkedHashMap<String, File>();

	public String getMapkeys() {
		return mapkeys;
	}
	public void setMapkeys(String mapkeys) {
		if (mapkeys != null)
			this.mapkeys = mapkeys;
	}
	public String getParid() {
		return parid;
	}
	public void setParid(String parid) {
		this.parid = parid;
	}
	public String getDataid() {
		return dataid;
	}
	public void setDataid(String dataid) {
		this.dataid = dataid;
	}
	
	public String getParbbsdepth() {
		return parbbsdepth;
	}
	public void setParbbsdepth(String parbbsdepth) {
		this.parbbsdepth = parbbsdepth;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		if (subject != null)
			this.subject = subject;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		if (content != null)
			this.content = content;
	}
	public void setScrappermyn(boolean scrappermyn) {
		setScrappermyn(scrappermyn ? "Y" : "N");
	}
	public String getScrappermyn() {
		return scrappermyn;
	}
	public boolean isScrappermyn() {
		return scrappermyn.equals("Y");
	}
	public void setScrappermyn(String scrappermyn) {
		this.scrappermyn = scrappermyn;
	}
	/**
	 * The encoding is inverted compared with the other flags: true stores "" and false stores "N",
	 * so isDragpermyn is true only while the field is "".
	 */
	public void setDragpermyn(boolean dragpermyn) {
		setDragpermyn(dragpermyn ? "" : "N");
	}	
	public String getDragpermyn() {
		return dragpermyn;
	}
	public boolean isDragpermyn() {
		return dragpermyn.equals("");
	}
	private void setDragpermyn(String dragpermyn) {
		this.dragpermyn = dragpermyn;
	}
	public void setNoticeFlagForMemo(boolean noticeFlagForMemo) {
		setNoticeFlagForMemo(noticeFlagForMemo ? "Y" : "N");
	}	
	public String getNoticeFlagForMemo() {
		return noticeFlagForMemo;
	}
	public boolean isNoticeFlagForMemo() {
		return noticeFlagForMemo.equals("Y");
	}
	private void setNoticeFlagForMemo(String noticeFlagForMemo) {
		this.noticeFlagForMemo = noticeFlagForMemo;
	}	
	public void setReplyFromDaum(boolean replyFromDaumyn) {
		setReplyFromDaum(replyFromDaumyn ? "Y" : "N");
	}
	public String getReplyFromDaum() {
		return replyFromDaumyn;
	}
	public boolean isReplyFromDaum() {
		return replyFromDaumyn.equals("Y");
	}
	private void setReplyFromDaum(String replyFromDaumyn) {
		this.replyFromDaumyn = replyFromDaumyn;
	}
	public void setHiddenyn(boolean hiddenyn) {
		setHiddenyn(hiddenyn ? "Y" : "N");
	}
	public String getHiddenyn() {
		return hiddenyn;
	}
	public boolean isHiddenyn() {
		return hiddenyn.equals("Y");
	}
	private void setHiddenyn(String hiddenyn) {
		this.hiddenyn = hiddenyn;
	}
	public String getBoardType() {
		return boardType;
	}
	public void setBoardType(String boardType) {
		if (boardType != null)
			this.boardType = boardType;
	}
	/**
	 * Keys the file by the caller's index, so addFile(f, 3) stores it under "file3" and replaces
	 * any file already there. A null file adds nothing and returns "".
	 */
	public String addFile(File file, int index) {
		String key = "";
		if (file != null) {
			key = PREFIX_FILE + index;
			this.files.put(key, file);
		}
		return key;
	}
	/**
	 * The key comes from the current map size, so a third file gets "file2". If earlier keys used
	 * explicit indices, this key can match an existing one and replace that file.
	 */
	public String addFile(File file) {
		String key = "";
		if (file != null) {
			key = PREFIX_FILE + this.files.size();
			this.files.put(key, file);
		}
		return key;
	}
	/**
	 * The id is appended to the prefix as given, with no check for an existing key.
	 */
	public void addFile(String id, File file) {
		if (file != null) {
			this.files.put(PREFIX_FILE + id, file);
		}
	}
	public LinkedHashMap<String, File> getFiles() {
		return this.files;
	}
	public String getGrpid() {
		return grpid;
	}
	public void setGrpid(String grpid) {
		if (grpid != null)
			this.grpid = grpid;
	}

	public String getNode() {
		return node;
	}

	public void setNode(String node) {
		if (node != null)
		this.node = node;
	}

	public String getFldid() {
		return fldid;
	}

	public void setFldid(String fldid) {
		if (fldid != null)
			this.fldid = fldid;
	}

	/**
	 * Emits one tag per entry of updatefiles, using only the count and not the ImageInfo contents:
	 * two entries give "file0" and "file1".
	 */
	public String getUpdateAttachTag() {
        StringBuffer html = new StringBuffer(); 
        int len = updatefiles.size();
   
        for( int i=0 ; i< len; i++){ 
              html.append(getImageTag(PREFIX_FILE + Integer.toString(i))); 
        } 
   
        return html.toString(); 			
	}

	/**
	 * Builds tags from the file count, not the actual keys. With three files it yields "file0" to
	 * "file2" even if the keys are, for example, "file5".
	 */
	public String getAttachTag() {
        StringBuffer html = new StringBuffer(); 
        int len = files.size();
   
        for( int i=0 ; i< len; i++){ 
              html.append(getImageTag(PREFIX_FILE + Integer.toString(i))); 
        } 
   
        return html.toString(); 
	}
	
	/**
	 * Each tag starts with a newline, so tags appended to each other end up on separate lines.
	 */
	public String getImageTag(String id) {
		return "\n<img id=\""+ id +"\" attachType=\"Image\">";
	}
	
	public void setEventYn(boolean eventYn) {
		setEventYn(eventYn ? "Y" : "N");
	}

	public String getEventYn() {
		return eventYn;
	}

	public void setEventYn(String eventYn) {
		if (eventYn != null)
		this.eventYn = eventYn;
	}

	public String getHeadCont() {
		return headCont;
	}

	public void setHeadCont(String headCont) {
		this.headCont = headCont;
	}

	public List<ImageInfo> getUpdatefiles() {
		return updatefiles;
	}

	public void setUpdatefiles(List<ImageInfo> updatefiles) {
		this.updatefiles = updatefiles;
	}
	
	/**
	 * Adding is skipped when setUpdatefiles has set the list to null.
	 */
	public void addUpdatefiles(ImageInfo imageInfo){
		if(updatefiles != null){
			updatefiles.add(imageInfo);
		}
	}

	/**
	 * Returns "" both when the list is null and when serialization throws; the exception is only
	 * printed.
	 */
	public String getJsonFromUpdatefiles() {
		if(updatefiles != null){
			try {
				return JSONSerializer.toJSON(updatefiles);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return "";
	}
	
	public String getPardataRegdttm() {
		return pardataRegdttm;
	}
	
	public void setPardataRegdttm(String pardataRegdttm) {
		this.pardataRegdttm = pardataRegdttm;
	}

	public List<String> getAttachList() {
		return attachList;
	}
	
	public void setAttachList(List<String> attachList) {
		this.attachList = attachList;
	}
}
