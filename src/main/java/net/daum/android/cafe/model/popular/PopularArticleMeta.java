/*
 * Holds the keys that locate a popular article (grpcode, fldid, dataid), the category it was
 * opened from, and an sns value, and passes them between Android components as a Parcelable. It
 * can be built from raw values, from a category plus its content item, or from an ArticleMeta. The
 * Parcel constructor reads the six strings back in the same order writeToParcel writes them.
 */
package net.daum.android.cafe.model.popular;

import android.os.Parcel;
import android.os.Parcelable;

import net.daum.android.cafe.model.article.ArticleMeta;

public class PopularArticleMeta implements Parcelable {

    /**
     * Android rebuilds instances through this field, and createFromParcel hands the parcel to the
     * Parcel constructor.
     */
    public static final Creator<PopularArticleMeta> CREATOR = new Creator<PopularArticleMeta>() {

        @Override
        public PopularArticleMeta createFromParcel(Parcel source) {
            return new PopularArticleMeta(source);
        }

        @Override
        public PopularArticleMeta[] newArray(int size) {
            return new PopularArticleMeta[size];
        }
    };
    private String grpcode;
    private String fldid;
    private String dataid;
    private String categoryType;
    private String categoryId;
    private String sns;

    public PopularArticleMeta(String grpcode, String fldid, String dataid, String categoryType, String categoryId, String sns) {
        this.grpcode = grpcode;
        this.fldid = fldid;
        this.dataid = dataid;
        this.categoryType = categoryType;
        this.categoryId = categoryId;
        this.sns = sns;
    }

    /**
     * sns is not assigned here, so it stays null and is written to a parcel as null.
     */
    public PopularArticleMeta(PopularCategory category, PopularContent content) {
        this.categoryType = category.getType();
        this.categoryId = category.getId();
        this.grpcode = content.getGrpcode();
        this.fldid = content.getFldid();
        this.dataid = content.getDataid();
    }

    /**
     * The category fields become empty strings, so getCategoryType and getCategoryId return ""
     * rather than null for objects built this way.
     */
    public PopularArticleMeta(ArticleMeta articleMeta) {
        this.grpcode = articleMeta.getGrpcode();
        this.fldid = articleMeta.getFldid();
        this.dataid = articleMeta.getDataid();
        this.categoryType = "";
        this.categoryId = "";
        this.sns = articleMeta.getSns();
    }

    /**
     * All six fields are strings, so reading them in any order other than writeToParcel's would
     * put values into the wrong fields without any error.
     */
    public PopularArticleMeta(Parcel in) {
        this.grpcode = in.readString();
        this.fldid = in.readString();
        this.dataid = in.readString();
        this.categoryType = in.readString();
        this.categoryId = in.readString();
        this.sns = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getDataid() {
        return dataid;
    }

    public String getFldid() {
        return fldid;
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getSns() {
        return sns;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is what the Parcel constructor expects, and flags is not used.
        dest.writeString(this.grpcode);
        dest.writeString(this.fldid);
        dest.writeString(this.dataid);
        dest.writeString(this.categoryType);
        dest.writeString(this.categoryId);
        dest.writeString(this.sns);
    }
}
