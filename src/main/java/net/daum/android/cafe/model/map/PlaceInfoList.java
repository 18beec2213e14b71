/*
 * Gson model for a place response whose channel object holds an item array of PlaceInfoItem.
 */
package net.daum.android.cafe.model.map;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import net.daum.android.cafe.model.RequestResult;

public class PlaceInfoList extends RequestResult implements Serializable {

	@SerializedName("channel")
	private PlaceList placeList;

	/**
	 * Goes straight into the nested channel object, so the parsed data must have included channel.
	 */
	public ArrayList<PlaceInfoItem> getPlaceList() {
		return placeList.getPlaceInfoList();
	}

	public class PlaceList implements Serializable {

		@SerializedName("item")
		private ArrayList<PlaceInfoItem> placeInfoList;

		public ArrayList<PlaceInfoItem> getPlaceInfoList() {
			return placeInfoList;
		}

		public void setPlaceInfoList(ArrayList<PlaceInfoItem> placeInfoList) {
			this.placeInfoList = placeInfoList;
		}
	}
}
