package net.daum.android.cafe.model.apphome;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One board inside a cafe bundle icon of the app home (AppHomeItem.TYPE_FOLDER): its name, folder
 * id and board type, as the app home API sends them and as AppHomeItem parcels them.
 */
public class AppHomeBoard implements Parcelable {
    private String name = "";
    private String fldid = "";
    private String fldType = "";

    public AppHomeBoard(String name, String fldid, String fldType) {
        this.name = name;
        this.fldid = fldid;
        this.fldType = fldType;
    }

    protected AppHomeBoard(Parcel in) {
        // Read in the order writeToParcel writes.
        this.name = in.readString();
        this.fldid = in.readString();
        this.fldType = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getFldid() {
        return fldid;
    }

    public String getFldType() {
        return fldType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.fldid);
        dest.writeString(this.fldType);
    }

    public static final Creator<AppHomeBoard> CREATOR = new Creator<AppHomeBoard>() {
        @Override
        public AppHomeBoard createFromParcel(Parcel source) {
            return new AppHomeBoard(source);
        }

        @Override
        public AppHomeBoard[] newArray(int size) {
            return new AppHomeBoard[size];
        }
    };

    @Override
    public String toString() {
        return "AppHomeBoard{name='" + name + "', fldid='" + fldid + "', fldType='" + fldType + "'}";
    }
}
