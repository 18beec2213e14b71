/*
 * Holds the limits and choices for an open chat form. These are the maximum lengths for
 * description, nickname and chat name, a pass code length range, join options and role codes. Each
 * value is carried across a Parcel in a fixed order.
 */
package net.daum.android.cafe.model.openchat.create;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Rolecode;

public class OpenChatDisplayInfo implements Parcelable {

	public static final Creator<OpenChatDisplayInfo> CREATOR = new Creator<OpenChatDisplayInfo>() {
		@Override
		public OpenChatDisplayInfo createFromParcel(Parcel source) {
			return new OpenChatDisplayInfo(source);
		}

		@Override
		public OpenChatDisplayInfo[] newArray(int size) {
			return new OpenChatDisplayInfo[size];
		}
	};

	private int maxDescription;
	private int minPassCode;
	private int maxPassCode;
	private List<Integer> joinList;
	private List<Rolecode> roleList;
	private int maxNickname;
	private int maxChatName;

	/**
	 * Reads in exactly the order writeToParcel writes: three ints, two lists, then two ints. Each
	 * list is created first because readList fills an existing list rather than returning one.
	 */
	public OpenChatDisplayInfo(Parcel source) {
		maxDescription = source.readInt();
		minPassCode = source.readInt();
		maxPassCode = source.readInt();
		joinList = new ArrayList<>();
		source.readList(joinList, Integer.class.getClassLoader());
		roleList = new ArrayList<>();
		source.readList(roleList, Rolecode.class.getClassLoader());
		maxNickname = source.readInt();
		maxChatName = source.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public List<Integer> getJoinList() {
		return joinList;
	}

	public int getMaxChatName() {
		return maxChatName;
	}

	public int getMaxDescription() {
		return maxDescription;
	}

	public int getMaxNickname() {
		return maxNickname;
	}

	/**
	 * Together with getMinPassCode this gives the allowed pass code range, from min up to max.
	 */
	public int getMaxPassCode() {
		return maxPassCode;
	}

	public int getMinPassCode() {
		return minPassCode;
	}

	public List<Rolecode> getRoleList() {
		return roleList;
	}

	/**
	 * This order must stay in step with the Parcel constructor, or values land in the wrong
	 * fields.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(maxDescription);
		dest.writeInt(minPassCode);
		dest.writeInt(maxPassCode);
		dest.writeList(joinList);
		dest.writeList(roleList);
		dest.writeInt(maxNickname);
		dest.writeInt(maxChatName);
	}
}
