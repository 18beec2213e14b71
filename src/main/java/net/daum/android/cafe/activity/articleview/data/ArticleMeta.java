/*
 * Identifies an article by group code, folder id and data id, and carries where it was opened
 * from: category, board type, row and search context, sns and article type. As a Parcelable it can
 * be passed between Android components, and the board type and search context setters return this
 * for chaining. getArticleReference turns board type and category into a short reference label,
 * and toModelArticleMeta copies the fields into the model-layer ArticleMeta.
 */
package net.daum.android.cafe.activity.articleview.data;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

import net.daum.android.cafe.model.ArticleType;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.article.SequenceArticleMeta;
import net.daum.android.cafe.util.CafeStringUtil;

public class ArticleMeta implements Parcelable {

    private String grpcode;
    private String fldid;
    private String dataid;
    private String categoryType;
    private String categoryId;
    /**
     * Starts as "" so an unset board type yields the empty reference; a null set later is handled
     * too, because the comparisons call equals on the string literals.
     */
    private String currentBoardType = "";
    private int rownum;
    private String searchCtx;
    private String sns;
    /**
     * Nothing in this class changes it after construction; it crosses the parcel as its enum
     * ordinal, with -1 meaning null.
     */
    private ArticleType articleType = ArticleType.NORMAL;

    /**
     * Fields are read in exactly the order writeToParcel writes them, so reordering either side
     * breaks every parcel. Reordering the ArticleType constants also changes what a stored ordinal
     * decodes to.
     */
    protected ArticleMeta(Parcel in) {
        grpcode = in.readString();
        fldid = in.readString();
        dataid = in.readString();
        categoryType = in.readString();
        categoryId = in.readString();
        currentBoardType = in.readString();
        rownum = in.readInt();
        searchCtx = in.readString();
        sns = in.readString();
        int tmpArticleType = in.readInt();
        articleType = tmpArticleType == -1 ? null : ArticleType.values()[tmpArticleType];
    }

    public static final Creator<ArticleMeta> CREATOR = new Creator<ArticleMeta>() {
        @Override
        public ArticleMeta createFromParcel(Parcel in) {
            return new ArticleMeta(in);
        }

        @Override
        public ArticleMeta[] newArray(int size) {
            return new ArticleMeta[size];
        }
    };

    public ArticleMeta(String grpcode, String fldid, String dataid) {
        this.grpcode = grpcode;
        this.fldid = fldid;
        this.dataid = dataid;
    }

    public ArticleMeta(String grpcode, String fldid, String dataid, String sns) {
        this.grpcode = grpcode;
        this.fldid = fldid;
        this.dataid = dataid;
        this.sns = sns;
    }

    public ArticleMeta(String grpcode, String fldid, String dataid, String categoryType, String categoryId) {
        this.grpcode = grpcode;
        this.fldid = fldid;
        this.dataid = dataid;
        this.categoryType = categoryType;
        this.categoryId = categoryId;
    }

    /**
     * Only the three ids are copied; every other field keeps its default.
     */
    public ArticleMeta(SequenceArticleMeta article) {
        this.grpcode = article.getGrpcode();
        this.fldid = article.getFldid();
        this.dataid = article.getDataid();
    }

    public ArticleMeta(Article article) {
        this.grpcode = article.getGrpcode();
        this.fldid = article.getFldid();
        this.dataid = article.getDataidToString();
    }

    public ArticleMeta setCurrentBoardType(String currentBoardType) {
        this.currentBoardType = currentBoardType;
        return this;
    }

    /**
     * The row is stored as given; getRownum reduces it modulo 20.
     */
    public ArticleMeta setSearchCtx(int row, String searchCtx) {
        this.rownum = row;
        this.searchCtx = searchCtx;
        return this;
    }

    public void setTypeInfo(String categoryType, String categoryId) {
        this.categoryType = categoryType;
        this.categoryId = categoryId;
    }

    /**
     * True only when both the category type and the category id are non-empty per CafeStringUtil.
     */
    public boolean hasCategoryMeta() {
        return CafeStringUtil.isNotEmpty(getCategoryType()) && CafeStringUtil.isNotEmpty(getCategoryId());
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

    public String getCategoryType() {
        return categoryType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCurrentBoardType() {
        return currentBoardType;
    }

    public String getSns() {
        return sns;
    }

    public boolean hasSns() {
        return CafeStringUtil.isNotEmpty(sns);
    }

    public int getRownum() {
        // Java's % keeps the sign, so a stored 23 reads as 3 but -1 stays -1.
        return rownum % 20;
    }

    public String getSearchCtx() {
        return searchCtx;
    }

    public String getArticleReference() {
        // Unmatched or empty board types give "".
        return "POPULAR".equals(currentBoardType) ? getPopularRef()
                : "M".equals(currentBoardType) ? "recent"
                : "N".equals(currentBoardType) ? "favor"
                : "SEARCH".equals(currentBoardType) ? "search"
                : "PROFILE".equals(currentBoardType) ? "profile"
                : "S".equals(currentBoardType) ? "image" : "";
    }

    @NonNull
    private String getPopularRef() {
        String s;
        // "daily" yields plain "popular"; otherwise each non-empty part is appended after an
        // underscore, so type "t" and id "5" give "popular_t_5", and type "t" alone gives
        // "popular_t".
        StringBuilder stringBuilder = new StringBuilder("popular");
        if ("daily".equals(categoryType)) {
            s = stringBuilder.toString();
        } else {
            if (CafeStringUtil.isNotEmpty(categoryType))
                stringBuilder.append("_").append(categoryType);
            if (CafeStringUtil.isNotEmpty(categoryId))
                stringBuilder.append("_").append(categoryId);
            s = stringBuilder.toString();
        }
        return s;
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
        dest.writeString(currentBoardType);
        dest.writeInt(rownum);
        dest.writeString(searchCtx);
        dest.writeString(sns);
        // -1 stands for a null type, matching the check in the parcel constructor.
        dest.writeInt(articleType == null ? -1 : articleType.ordinal());
    }

    /**
     * The same article as the ArticleMeta the commands take (model.article); the article type is
     * not carried over, since the two use different type enums.
     */
    public net.daum.android.cafe.model.article.ArticleMeta toModelArticleMeta() {
        // The row goes over as stored, not reduced modulo 20 as getRownum returns it.
        net.daum.android.cafe.model.article.ArticleMeta meta =
                new net.daum.android.cafe.model.article.ArticleMeta(grpcode, fldid, dataid, sns);
        meta.setTypeInfo(categoryType, categoryId);
        meta.setCurrentBoardType(currentBoardType);
        meta.setSearchCtx(rownum, searchCtx);
        return meta;
    }
}
