/*
 * Favorite-check result with a status code and message, which default to 0 and empty, plus a
 * boolean result flag.
 */
package net.daum.android.cafe.model;

@SuppressWarnings("UnusedDeclaration")
public class CheckFavoriteRequestResult {
	private int resultCode=0;
	private String resultMessage="";
	private boolean isFavoriteFolder;
	private boolean result;
	
	public int getResultCode() {
		return resultCode;
	}
	public String getResultMessage() {
		return resultMessage;
	}

	/**
	 * Success means exactly code 200, so the default 0 reads as not OK.
	 */
	public boolean isResultOk() {
		return resultCode==200;
	}
	public boolean isResult() {
		return result;
	}
	public void setResult(boolean result) {
		this.result = result;
	}
}
