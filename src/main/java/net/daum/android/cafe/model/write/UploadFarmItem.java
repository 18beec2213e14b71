/*
 * Plain holder for an upload response: an integer response code, an attacher string and an
 * UploadFarmData payload. The defaults are 0, an empty string and a fresh UploadFarmData, so the
 * getters return non-null values until a setter stores null.
 */
package net.daum.android.cafe.model.write;

public class UploadFarmItem {
	private int response_code;
	private String attacher = "";
	private UploadFarmData data = new UploadFarmData();

	public int getResponse_code() {
		return response_code;
	}

	public void setResponse_code(int response_code) {
		this.response_code = response_code;
	}

	public String getAttacher() {
		return attacher;
	}

	public void setAttacher(String attacher) {
		this.attacher = attacher;
	}

	public UploadFarmData getData() {
		return data;
	}

	public void setData(UploadFarmData data) {
		this.data = data;
	}
}
