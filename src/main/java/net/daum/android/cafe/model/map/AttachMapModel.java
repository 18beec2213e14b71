/*
 * Describes a map location attached to an article being written, and exposes it through
 * WritableData as MAP content. The editor content wraps a key that WriteArticleUtils builds from
 * this object in a map paragraph. getSnapshot builds an image URL from the stored coordinates.
 */
package net.daum.android.cafe.model.map;

import java.io.Serializable;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.model.write.WritableData;

import unnamed.CafeTextUtils;
import unnamed.ArticleUrlProvider;
import unnamed.WriteArticleUtils;

public class AttachMapModel implements Serializable, WritableData {

	private static final long serialVersionUID = -1637542593659753628L;
	/**
	 * Every field starts as an empty string, so a new instance holds no null until a setter passes
	 * one in.
	 */
	private String docId = "";
	private String label = "";
	private String addr = "";
	private String positionX = "";
	private String positionY = "";
	private String rcode = "";
	private String placeId = "";
	
	public AttachMapModel() {
	}
	
	/**
	 * Does nothing, so the fields are kept as they are for a temporary save.
	 */
	@Override
	public void convertDataForTempWrite() {
	}
	
	public String getAddr() {
		return addr;
	}
	
	@Override
	public String getArticleContent() {
		return "<p class=\"cafe-editor-map\">" + WriteArticleUtils.getMapKey(this) + "</p>";
	}
	
	public String getDocId() {
		return docId;
	}
	
	public String getLabel() {
		return label;
	}
	
	public String getPlaceId() {
		return placeId;
	}
	
	public String getPositionX() {
		return positionX;
	}
	
	public String getPositionY() {
		return positionY;
	}
	
	public String getRcode() {
		return rcode;
	}
	
	/**
	 * Returns an empty string unless both coordinates are set. For example, x "127.0" and y "37.5"
	 * give the V1 base URL followed by /location/image?x=127.0&y=37.5.
	 */
	public String getSnapshot() {
		if(CafeTextUtils.isEmpty(positionX) || CafeTextUtils.isEmpty(positionY)) {
			return "";
		}
		return String.format("%1$s/location/image?x=%2$s&y=%3$s", ArticleUrlProvider.INSTANCE.getUrlWithV1(), positionX, positionY);
	}
		
	@Override
	public WriteContentType getType() {
		return WriteContentType.MAP;
	}
	
	public void setAddr(String addr) {
		this.addr = addr;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public void setLabel(String label) {
		this.label = label;
	}
	
	public void setPlaceId(String placeId) {
		this.placeId = placeId;
	}

	public void setPositionX(String positionX) {
		this.positionX = positionX;
	}

	public void setPositionY(String positionY) {
		this.positionY = positionY;
	}

	public void setRcode(String rcode) {
		this.rcode = rcode;
	}
	
}
