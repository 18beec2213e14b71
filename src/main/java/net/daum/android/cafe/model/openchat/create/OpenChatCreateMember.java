package net.daum.android.cafe.model.openchat.create;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The member creating an open chat, as the chat creation form shows them: their name in the cafe.
 */
public class OpenChatCreateMember implements Parcelable {

	public static final Creator<OpenChatCreateMember> CREATOR = new Creator<OpenChatCreateMember>() {
		@Override
		public OpenChatCreateMember createFromParcel(Parcel source) {
			return new OpenChatCreateMember(source);
		}

		@Override
		public OpenChatCreateMember[] newArray(int size) {
			return new OpenChatCreateMember[size];
		}
	};

	private String name;

	public OpenChatCreateMember(Parcel source) {
		name = source.readString();
	}

	public String getName() {
		return name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
	}
}
