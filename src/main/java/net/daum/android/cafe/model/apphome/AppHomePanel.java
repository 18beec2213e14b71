/*
 * One page of the app home: an ordered list of items plus an optional background image URL taken
 * from the JSON key bg_url. As a Parcelable it writes the items as a typed list followed by the
 * URL, and the Parcel constructor reads them back in that same order.
 */
package net.daum.android.cafe.model.apphome;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.CafeTextUtils;

public class AppHomePanel implements Parcelable {
    private List<AppHomeItem> items = new ArrayList<>();

    @SerializedName("bg_url")
    private String bgUrl;

    public AppHomePanel() {
    }

    public static AppHomePanel createAppHomePanel() {
        return new AppHomePanel();
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public List<AppHomeItem> getItems() {
        return items;
    }

    /**
     * True only for a non-empty URL that contains the text defaultImage, such as
     * ".../defaultImage/bg.png". A null or empty URL gives false before contains is reached.
     */
    public boolean isDefaultBakcgroundImage() {
        return CafeTextUtils.isNotEmpty(bgUrl) && bgUrl.contains("defaultImage");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeString(this.bgUrl);
    }

    public void setBackground(String backgroundUrl) {
        this.bgUrl = backgroundUrl;
    }

    public AppHomePanel(Parcel in) {
        // Reading must mirror writeToParcel: the typed item list first, then the background
        // string.
        ArrayList<AppHomeItem> readItems = in.createTypedArrayList(AppHomeItem.CREATOR);
        items = readItems;
        bgUrl =  in.readString();
    }

    public static final Creator<AppHomePanel> CREATOR = new Creator<AppHomePanel>() {
        @Override
        public AppHomePanel createFromParcel(Parcel source) {
            return new AppHomePanel(source);
        }

        @Override
        public AppHomePanel[] newArray(int size) {
            return new AppHomePanel[size];
        }
    };
}
