/*
 * Represents one icon placed on an app home panel: a whole cafe, a single board, or a bundle of
 * boards from one cafe, told apart by the itemType string. The newInstance overloads build each
 * kind from Cafe, Board and FavoriteFolder models. The name is kept URL-encoded inside the object,
 * encoded by setName and decoded by getName. Positions come from JSON keys literally named
 * location.x and location.y and are exposed as a Point. writeToParcel and the Parcel constructor
 * must list fields in the same order. equals and hashCode use only grpcode, fldid, position and
 * itemType.
 */
package net.daum.android.cafe.model.apphome;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.FavoriteFolder;

import com.google.gson.annotations.SerializedName;

public class AppHomeItem implements Parcelable {

    /**
     * These values are compared against itemType. A bundle item (TYPE_FOLDER) carries sub-boards
     * in items, and a board item carries fldid and fldType.
     */
    public static final String TYPE_FOLDER= "CAFE_BUNDLE";
    public static final String TYPE_CAFE = "CAFE";
    public static final String TYPE_BOARD = "BOARD";

    private String grpcode = "";
    private String fldid = "";
    private String fldType = "";
    private String name = "";
    private String iconUrl = "";
    /**
     * Gson matches the key location.x literally as one flat property name, not as a field inside a
     * nested location object.
     */
    @SerializedName("location.x")
    private int locationX;
    @SerializedName("location.y")
    private int locationY;
    private String itemType = "";

    //CafeBundle's sub items.
    private ArrayList<AppHomeBoard> items = new ArrayList<>();

    public static AppHomeItem newInstance(Cafe cafe) {
        return new AppHomeItem(TYPE_CAFE, cafe.getGrpcode(), cafe.getIconImage(), cafe.getGrpname());
    }

    /**
     * Builds a bundle item for the cafe, then copies each board's name, fldid and board type into
     * an AppHomeBoard sub-item, in list order.
     */
    public static AppHomeItem newInstance(Cafe cafe, List<Board> boards) {
        AppHomeItem item = new AppHomeItem(TYPE_FOLDER, cafe.getGrpcode(), cafe.getIconImage(), cafe.getGrpname());
        item.addItems(boards);
        return item;
    }

    /**
     * Appends and keeps any existing sub-items, so calling this twice with the same boards lists
     * them twice.
     */
    public void addItems(List<Board> boards) {
        for (Board board : boards) {
            this.items.add(new AppHomeBoard(board.getName(), board.getFldid(),board.getBoardType()));
        }
    }

    /**
     * A board item takes its name from the folder name and also records the board id and type,
     * which the cafe factories leave as empty strings.
     */
    public static AppHomeItem newInstance(FavoriteFolder folder) {
        AppHomeItem item = new AppHomeItem(TYPE_BOARD, folder.getGrpcode(), folder.getIconImage(), folder.getFldname());
        item.setFldid(folder.getFldid());
        item.setFldType(folder.getFldtype());
        return item;
    }


    /**
     * The name goes through setName, so it is stored in encoded form. fldid and fldType keep their
     * empty-string defaults.
     */
    private AppHomeItem(String itemType, String grpcode, String iconUrl, String name) {
        this.itemType = itemType;
        this.grpcode = grpcode;
        this.iconUrl = iconUrl;
        setName(name);
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getFldid() {
        return fldid;
    }

    public void setFldid(String fldid) {
        this.fldid = fldid;
    }

    public void setFldType(String fldType) {
        this.fldType = fldType;
    }

    public String getName() {
        // Reverses setName's encoding, so a stored "my%20cafe" returns "my cafe". If the charset
        // is unsupported, the stored text is returned unchanged.
        try {
            return URLDecoder.decode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return name;
        }
    }

    public void setName(String name) {
        try {
            // URLEncoder writes spaces as "+", so replacing "+" with %20 turns "my cafe" into
            // "my%20cafe". A literal plus in the input is already encoded as %2B, so the replace
            // only affects spaces.
            this.name = URLEncoder.encode(name, "UTF-8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            this.name = name;
        }
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getLocationX() {
        return locationX;
    }

    public void setLocationX(int locationX) {
        this.locationX = locationX;
    }

    public int getLocationY() {
        return locationY;
    }

    public void setLocationY(int locationY) {
        this.locationY = locationY;
    }

    /**
     * Returns the stored fldType string, which stays empty for cafe and bundle items built by the
     * factories.
     */
    public String getBoardType() {
        return this.fldType;
    }

    /**
     * Returns a boolean that is true only when itemType is TYPE_BOARD. The stored fldType string
     * is read through getBoardType instead.
     */
    public boolean getFldType() {
        return TYPE_BOARD.equals(itemType);
    }

    /**
     * A schedule board is one whose fldType equals "Q". Items from the cafe factories never match,
     * because their fldType stays empty.
     */
    public boolean isScheduleBoard() {
        return "Q".equals(fldType);
    }

    public boolean isFolderType() {
        return TYPE_FOLDER.equals(itemType);
    }

    public boolean isCafeType() {
        return TYPE_CAFE.equals(itemType);
    }

    public ArrayList<AppHomeBoard> getItems() {
        return items;
    }

    /**
     * Builds a new Point on each call from the current coordinates, so changing the returned Point
     * does not move the item.
     */
    public Point getPoint() {
        return new Point(getLocationX(), getLocationY());
    }

    @Override
    public String toString() {
        // Prints the stored encoded name, not the decoded getName() value.
        return "AppHomeItem{" +
                "name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly. A new field has to be added
        // at the same position in both.
        dest.writeString(this.grpcode);
        dest.writeString(this.fldid);
        dest.writeString(this.fldType);
        // The encoded name is written as is, and the Parcel constructor restores it without
        // encoding it again.
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
        dest.writeInt(this.locationX);
        dest.writeInt(this.locationY);
        dest.writeString(this.itemType);
        dest.writeTypedList(items);
    }

    public AppHomeItem(Parcel in) {
        this.grpcode = in.readString();
        this.fldid = in.readString();
        this.fldType = in.readString();
        this.name = in.readString();
        this.iconUrl = in.readString();
        this.locationX = in.readInt();
        this.locationY = in.readInt();
        this.itemType = in.readString();
        this.items = in.createTypedArrayList(AppHomeBoard.CREATOR);
    }

    public static final Creator<AppHomeItem> CREATOR = new Creator<AppHomeItem>() {
        @Override
        public AppHomeItem createFromParcel(Parcel source) {
            return new AppHomeItem(source);
        }

        @Override
        public AppHomeItem[] newArray(int size) {
            return new AppHomeItem[size];
        }
    };

    /**
     * Fills only the group code, the icon image and the decoded name on a new Cafe. All other Cafe
     * fields keep their defaults.
     */
    public Cafe getSimpleCafeInstace() {
        Cafe cafe = new Cafe();
        cafe.setGrpcode(getGrpcode());
        cafe.setIconImage(getIconUrl());
        cafe.setGrpname(getName());
        return cafe;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppHomeItem that = (AppHomeItem) o;

        // Name, icon, fldType and sub-items are not compared. Two items of the same kind and id at
        // the same position are therefore equal even if their names differ.
        if (locationX != that.locationX) return false;
        if (locationY != that.locationY) return false;
        if (!Objects.equals(grpcode, that.grpcode)) return false;
        if (!Objects.equals(fldid, that.fldid)) return false;
        return Objects.equals(itemType, that.itemType);

    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal items always hash alike. A null string
        // contributes 0.
        int result = grpcode != null ? grpcode.hashCode() : 0;
        result = 31 * result + (fldid != null ? fldid.hashCode() : 0);
        result = 31 * result + locationX;
        result = 31 * result + locationY;
        result = 31 * result + (itemType != null ? itemType.hashCode() : 0);
        return result;
    }
}
