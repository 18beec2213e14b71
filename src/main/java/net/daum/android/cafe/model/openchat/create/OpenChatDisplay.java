/*
 * A RequestResult that pairs open chat display limits with a member, and can be written to and
 * read from an Android Parcel.
 */
package net.daum.android.cafe.model.openchat.create;

import android.os.Parcel;
import android.os.Parcelable;

import net.daum.android.cafe.model.RequestResult;

import unnamed.CafeTextUtils;

public class OpenChatDisplay extends RequestResult implements Parcelable {

	public static final Creator<OpenChatDisplay> CREATOR = new Creator<OpenChatDisplay>() {
		@Override
		public OpenChatDisplay createFromParcel(Parcel source) {
			return new OpenChatDisplay(source);
		}

		@Override
		public OpenChatDisplay[] newArray(int size) {
			return new OpenChatDisplay[size];
		}
	};

	private OpenChatDisplayInfo openChat;
	private OpenChatCreateMember member;
	
	/**
	 * Reads the two fields in the same order writeToParcel writes them; changing one order without
	 * the other would swap them.
	 */
	public OpenChatDisplay(Parcel source) {
		openChat = source.readParcelable(OpenChatDisplayInfo.class.getClassLoader());
		member = source.readParcelable(OpenChatCreateMember.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Falls back to an empty string when there is no member or its name is empty, so callers never
	 * get null.
	 */
	public String getMemberName() {
		if (member != null && CafeTextUtils.isNotEmpty(member.getName())) {
			return member.getName();
		}
		return "";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(openChat, flags);
		dest.writeParcelable(member, flags);
	}

	public OpenChatDisplayInfo getOpenChat() {
		return openChat;
	}
}
