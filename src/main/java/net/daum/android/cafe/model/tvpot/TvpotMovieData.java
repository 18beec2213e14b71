/*
 * Holds a serializable movie reply with a nested result, which carries vid and status, and an
 * error part. The public getters read through result and return null when there is no result.
 */
package net.daum.android.cafe.model.tvpot;

import java.io.Serializable;

public class TvpotMovieData implements Serializable{
	private static final long serialVersionUID = 1751976775596983725L;
	
	private Result result;
	private Error error;

	/**
	 * A reply without a result yields null here instead of throwing a NullPointerException.
	 */
	public String getStatus(){
		return result != null ? result.getStatus() : null;
	}

	public String getVid(){
		return result != null ? result.getVid() : null;
	}

	@SuppressWarnings("unused")
	private static class Result implements Serializable {
		private static final long serialVersionUID = 3937809603045868937L;
		private String vid;
		private String status;
		public String getVid() {
			return vid;
		}
		public void setVid(String vid) {
			this.vid = vid;
		}
		public String getStatus() {
			return status;
		}
		public void setStatus(String status) {
			this.status = status;
		}
	}

	/**
	 * time and name have no accessors, so only code inside this class could read them.
	 */
	private static class Error implements Serializable {
		private static final long serialVersionUID = -4713590073825616797L;
		private long time;
		private String name;
	}
}
