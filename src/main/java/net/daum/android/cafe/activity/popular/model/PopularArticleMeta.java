/*
 * Identifies a popular article by group code, folder id and data id, together with the category it
 * was opened from and an sns value. It travels between Android components as a Parcelable.
 * Instances come from a category plus content, from raw strings, from an ArticleMeta, or from a
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order.
 */
package net.daum.android.cafe.activity.popular.model;

import android.os.Parcel;
import android.os.Parcelable;

import net.daum.android.cafe.model.article.ArticleMeta;

public class PopularArticleMeta implements Parcelable {
    private String categoryType;
    private String categoryId;
    private String grpcode;
    private String dataid;
    private String fldid;
    private String sns;

    /**
     * sns is never assigned here, so it stays null and is written to a parcel as a null string.
     */
    public PopularArticleMeta(PopularCategory category, PopularContent content) {
        categoryType = category.getType();
        categoryId = category.getId();
        grpcode = content.getGrpcode();
        fldid = content.getFldid();
        dataid = content.getDataid();
    }

    public PopularArticleMeta(String grpcode, String fldid, String dataid, String categoryType, String categoryId, String sns) {
        this.grpcode = grpcode;
        this.fldid = fldid;
        this.dataid = dataid;
        this.categoryType = categoryType;
        this.categoryId = categoryId;
        this.sns = sns;
    }

    public PopularArticleMeta(ArticleMeta articleMeta) {
        this.grpcode = articleMeta.getGrpcode();
        this.fldid = articleMeta.getFldid();
        this.dataid = articleMeta.getDataid();
        // An ArticleMeta carries no category, so both category fields are set to empty strings
        // rather than left null.
        this.categoryType = "";
        this.categoryId = "";
        this.sns = articleMeta.getSns();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: grpcode, fldid, dataid,
     * categoryType, categoryId, sns. Reordering either side would swap values.
     */
    protected PopularArticleMeta(Parcel in) {
        grpcode = in.readString();
        fldid = in.readString();
        dataid = in.readString();
        categoryType = in.readString();
        categoryId = in.readString();
        sns = in.readString();
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getFldid() {
        return fldid;
    }

    public String getDataid() {
        return dataid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(grpcode);
        dest.writeString(fldid);
        dest.writeString(dataid);
        dest.writeString(categoryType);
        dest.writeString(categoryId);
        dest.writeString(sns);
    }

    public String getSns() {
        return sns;
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Creator<PopularArticleMeta> CREATOR = new Creator<PopularArticleMeta>() {
        @Override
        public PopularArticleMeta createFromParcel(Parcel in) {
            return new PopularArticleMeta(in);
        }

        @Override
        public PopularArticleMeta[] newArray(int size) {
            return new PopularArticleMeta[size];
        }
    };
}
