/*
 * Holds the app home as an ordered list of panels, read from and written to JSON under the key
 * AppHomePanels by Gson, and passed between Android components as a Parcelable.
 * createDefaultAppHome and createPanel build panels through AppHomePanel.createAppHomePanel and
 * append them to the shared list. isEmpty decides whether anything on the home is worth showing.
 * The parcel code has to stay in step: writeList here pairs with readList in the Parcel
 * constructor.
 */
package net.daum.android.cafe.model.apphome;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.CafeTextUtils;

public class AppHome implements Parcelable {

    // 패널 하나만 가진 기본 AppHome 생성 (배경 이미지가 있으면 설정)
    public static AppHome createDefaultAppHome(String backgroundImageUrl) {
        AppHome appHome = new AppHome();
        AppHomePanel defaultPanel = AppHomePanel.createAppHomePanel();

        // The background is assigned only for a non-empty URL; otherwise the panel keeps its
        // default null bgUrl.
        if(CafeTextUtils.isNotEmpty(backgroundImageUrl)) {
            defaultPanel.setBackground(backgroundImageUrl);
        }

        appHome.appHomePanels.add(defaultPanel);
        return appHome;
    }

    @SerializedName("AppHomePanels")
    private List<AppHomePanel> appHomePanels = new ArrayList<>();

    public AppHome() {
    }

    public List<AppHomePanel> getAppHomePanels() {
        return appHomePanels;
    }

    /**
     * 첫 패널에 아이템도 배경 이미지도 없으면 true
     */
    public boolean isEmpty() {
        // With two or more panels this is never empty, and with zero panels it is empty. Only
        // the first panel is inspected otherwise.
        if(appHomePanels.isEmpty()) return true;
        if(appHomePanels.size() > 1) return false;
        AppHomePanel panel = appHomePanels.get(0);
        return panel.getItems().isEmpty() && CafeTextUtils.isEmpty(panel.getBgUrl());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the panels as a generic list, and the Parcel constructor reads them back with
        // AppHomePanel's class loader so the panel class can be resolved.
        dest.writeList(appHomePanels);
    }

    public AppHome(Parcel in) {
        // A fresh list is needed because readList appends into the list it is given rather than
        // returning a new one.
        appHomePanels = new ArrayList<>();
        in.readList(appHomePanels, AppHomePanel.class.getClassLoader());
    }

    public static final Creator<AppHome> CREATOR = new Creator<AppHome>() {
        @Override
        public AppHome createFromParcel(Parcel source) {
            return new AppHome(source);
        }

        @Override
        public AppHome[] newArray(int size) {
            return new AppHome[size];
        }
    };

    /**
     * Unlike createDefaultAppHome, this assigns the URL unconditionally, so a null or empty value
     * is stored as given. The new panel goes after any existing ones.
     */
    public void createPanel(String backgroundImageUrl) {
        AppHomePanel panel = AppHomePanel.createAppHomePanel();
        panel.setBackground(backgroundImageUrl);
        appHomePanels.add(panel);
    }

}
