/*
 * Identifies an article by group code, folder id and data id, along with the context it was opened
 * from: board type, category, navigation title, search row and context, and sns source.
 * baseUrlParams turns that context into request parameters, with getArticleReference mapping the
 * board type to a ref value. Instances travel between Android components as a Parcelable, so
 * writeToParcel and the Parcel constructor must keep the same field order. equals and hashCode
 * look only at the three ids.
 */
package net.daum.android.cafe.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleType;
import net.daum.android.cafe.util.setting.AppSettings;

import net.daum.android.cafe.util.BoardTypeUtils;
import unnamed.CafeAppInfo;
import unnamed.CafeTextUtils;

public class ArticleMeta implements Parcelable {
	private String grpcode;
	private String fldid;
	private String dataid;

	private String categoryType;
	private String categoryId;

	/**
	 * Defaults to empty, which getArticleReference maps to an empty ref.
	 */
	private String currentBoardType = "";
	private String navigationTitle = "";
	/**
	 * Starts as NORMAL but can become null through the setter or a parcel carrying -1.
	 */
	private ArticleType articleType = ArticleType.NORMAL;

	// search context to navigate wherein search results context
	private int rownum;
	private String searchCtx;
	private String sns;

	/**
	 * Only the three ids are copied, and every other field keeps its default.
	 */
	public ArticleMeta(SequenceArticleMeta nextArticlePreview) {
		this.grpcode = nextArticlePreview.getGrpcode();
		this.fldid = nextArticlePreview.getFldid();
		this.dataid = nextArticlePreview.getDataid();
	}

	public ArticleMeta(String grpcode, String fldid, String dataid, String categoryType, String categoryId) {
		this.grpcode = grpcode;
		this.fldid = fldid;
		this.dataid = dataid;
		this.categoryType = categoryType;
		this.categoryId = categoryId;
	}

	public ArticleMeta(Article article) {
		this.grpcode = article.getGrpcode();
		this.fldid = article.getFldid();
		this.dataid = article.getDataidToString();
	}

	public ArticleMeta(String grpcode, String fldid, String dataid, String sns) {
		this.grpcode = grpcode;
		this.fldid = fldid;
		this.dataid = dataid;
		this.sns = sns;
	}

	public ArticleMeta(String grpcode, String fldid, String dataid) {
		this.grpcode = grpcode;
		this.fldid = fldid;
		this.dataid = dataid;
	}

	// Parcelable
	public ArticleMeta(Parcel in) {
		// The read order must match writeToParcel exactly, or the fields shift.
		grpcode = in.readString();
		fldid = in.readString();
		dataid = in.readString();
		categoryType = in.readString();
		categoryId = in.readString();
		currentBoardType = in.readString();
		navigationTitle = in.readString();
		rownum = in.readInt();
		searchCtx = in.readString();
		sns = in.readString();

		int articleTypeInt = in.readInt();
		// -1 stands for null; any other value is an ordinal into values(), so reordering
		// ArticleType changes what parcelled values decode to.
		articleType = articleTypeInt == -1 ? null : ArticleType.values()[articleTypeInt];
	}

	/**
	 * Example: ("popular", "T", "5") gives "popular_T_5", an empty id with type "T" gives
	 * "popular_T", and both empty give "popular". ("cafefavoritearticle", "", "9") gives
	 * "cafefavoritearticle__9".
	 */
	private String createRef(String value, String categoryType, String categoryId) {
		if (CafeTextUtils.isNotEmpty(categoryId)) {
			return value + "_" + categoryType + "_" + categoryId;
		} else if (CafeTextUtils.isNotEmpty(categoryType)) {
			return value + "_" + categoryType;
		}
		return value + "";
	}

	/**
	 * The search context is sent only for profile, search and open-search board types, as decided
	 * by BoardTypeUtils.
	 */
	private boolean useSearchCtx() {
		return BoardTypeUtils.isProfile(currentBoardType) || BoardTypeUtils.isSearch(currentBoardType) || BoardTypeUtils.isOpenSearch(currentBoardType);
	}

	/**
	 * Always puts ref, installedVersion and isSimple. It adds "from" only when sns is non-empty,
	 * and adds rownum and searchCtx only for search-style boards that have a non-empty searchCtx.
	 */
	public HashMap<String, String> baseUrlParams() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ref", getArticleReference());
		params.put("installedVersion", CafeAppInfo.getVersionName());
		params.put("isSimple", AppSettings.isContentOnlySetting() ? "true" : "false");

		if (hasSns()) {
			params.put("from", sns);
		}
		
		if (useSearchCtx() && CafeTextUtils.isNotEmpty(searchCtx)) {
			// This sends the raw field, not the value reduced by getRownum.
			params.put("rownum", String.valueOf(rownum));
			params.put("searchCtx", searchCtx);
		}

		return params;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		ArticleMeta that = (ArticleMeta) o;

		if (!grpcode.equals(that.grpcode))
			return false;
		if (!fldid.equals(that.fldid))
			return false;
		return dataid.equals(that.dataid);

	}

	/**
	 * Board type codes not listed here give an empty string.
	 */
	public String getArticleReference() {
		String ref = "";
		if ("POPULAR".equals(this.currentBoardType)) {
			ref = createRef("popular", this.categoryType, this.categoryId);
		} else if ("M".equals(this.currentBoardType)) {
			ref = "recent";
		} else if ("N".equals(this.currentBoardType)) {
			ref = "favor";
		} else if ("SEARCH".equals(this.currentBoardType)) {
			ref = "search";
		} else if ("PROFILE".equals(this.currentBoardType)) {
			ref = "profile";
		} else if ("S".equals(this.currentBoardType)) {
			ref = "image";
		} else if ("OPENSEARCH".equals(this.currentBoardType)) {
			ref = "openSearch";
		} else if ("CAFEFAVORITEARTICLE".equals(this.currentBoardType)) {
			ref = createRef("cafefavoritearticle", "", this.categoryId);
		}
		return ref;
	}

	public ArticleType getArticleType() {
		return articleType;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getCategoryType() {
		return categoryType;
	}

	public String getCurrentBoardType() {
		return currentBoardType;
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

	public String getNavigationTitle() {
		return navigationTitle;
	}

	public int getRownum() {
		// Reduces the stored row into 0..19 for non-negative values, so 23 gives 3; ArticleData
		// builds the neighbour rows from this.
		return rownum % 20;
	}

	public String getSearchCtx() {
		return searchCtx;
	}

	public String getSns() {
		return sns;
	}

	public boolean hasSns() {
		return CafeTextUtils.isNotEmpty(sns);
	}

	@Override
	public int hashCode() {
		// Combines the same three fields that equals compares, using the usual multiplier of 31.
		int result = grpcode.hashCode();
		result = 31 * result + fldid.hashCode();
		result = 31 * result + dataid.hashCode();
		return result;
	}

	public ArticleMeta setArticleType(ArticleType articleType) {
		this.articleType = articleType;
		return this;
	}

	public ArticleMeta setCurrentBoardType(String boardType) {
		this.currentBoardType = boardType;
		return this;
	}

	public void setDataid(String dataid) {
		this.dataid = dataid;
	}

	public void setFldid(String fldid) {
		this.fldid = fldid;
	}

	public void setGrpcode(String grpcode) {
		this.grpcode = grpcode;
	}

	public ArticleMeta setNavigationTitle(String navigationTitle) {
		this.navigationTitle = navigationTitle;
		return this;
	}

	/**
	 * Sets the row and the context together and returns this for chaining.
	 */
	public ArticleMeta setSearchCtx(int rownum, String searchCtx) {
		this.rownum = rownum;
		this.searchCtx = searchCtx;
		return this;
	}

	/**
	 * ArticlePageInfo calls this to carry its captured category onto each new current meta.
	 */
	public void setTypeInfo(String categoryType, String categoryId) {
		this.categoryType = categoryType;
		this.categoryId = categoryId;
	}

	@Override
	public String toString() {
		// Only the ids, article type and board type are printed.
		final StringBuilder sb = new StringBuilder("ArticleMeta{");
		sb.append("grpcode='").append(grpcode).append('\'');
		sb.append(", fldid='").append(fldid).append('\'');
		sb.append(", dataid='").append(dataid).append('\'');
		sb.append(", articleType=").append(articleType);
		sb.append(", currentBoardType='").append(currentBoardType).append('\'');
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(grpcode);
		dest.writeString(fldid);
		dest.writeString(dataid);
		dest.writeString(categoryType);
		dest.writeString(categoryId);
		dest.writeString(currentBoardType);
		dest.writeString(navigationTitle);
		dest.writeInt(rownum);
		dest.writeString(searchCtx);
		dest.writeString(sns);
		// Writes -1 for a null type, which the Parcel constructor reads back as null.
		dest.writeInt(articleType == null ? -1 : articleType.ordinal());
	}

	public static final Parcelable.Creator<ArticleMeta> CREATOR = new Parcelable.Creator<ArticleMeta>() {
		@Override
		public ArticleMeta[] newArray(int size) {
			return new ArticleMeta[size];
		}

		@Override
		public ArticleMeta createFromParcel(Parcel source) {
			return new ArticleMeta(source);
		}
	};

}
