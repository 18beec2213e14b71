/*
 * Serializable place record filled by Gson, where the JSON key title fills the name, plus an
 * address and coordinates.
 */
package net.daum.android.cafe.model.map;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaceInfoItem implements Serializable {

	private static final long serialVersionUID = 5789482818872415421L;

	private String id;
	@SerializedName("title")
	private String place_name;
	private String address;
	private double latitude;
	private double longitude;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return place_name;
	}

	public void setName(String name) {
		this.place_name = name;
	}

	/**
	 * X is the longitude and Y is the latitude.
	 */
	public double getX() {
		return longitude;
	}

	/**
	 * Parses the text into longitude. Text that is not a number, such as "abc", stores 0.0 instead
	 * of throwing.
	 */
	public void setX(String x) {
		try {
			this.longitude = Double.parseDouble(x);
		} catch (NumberFormatException e) {
			this.longitude = 0.0;
		}
	}

	public double getY() {
		return latitude;
	}

	/**
	 * Uses the same rule for latitude: text that cannot be parsed becomes 0.0.
	 */
	public void setY(String y) {
		try {
			this.latitude = Double.parseDouble(y);
		} catch (NumberFormatException e) {
			this.latitude = 0.0;
		}
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String jibun_address) {
		this.address = jibun_address;
	}
}
