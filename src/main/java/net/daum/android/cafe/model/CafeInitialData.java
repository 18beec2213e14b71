/*
 * Describes where the cafe screen should open: a CafeFragmentType plus either a cafe, board and
 * article triple (grpCode, fldId, dataId) or a category type and id. getPath joins whichever
 * identifiers are present into a slash-separated path. The clear methods step the target back from
 * article to board to cafe home and switch the type to match. The default constructor opens the
 * cafe home with every id empty.
 */
package net.daum.android.cafe.model;

import net.daum.android.cafe.activity.cafe.CafeFragmentType;

import unnamed.CafeTextUtils;

public class CafeInitialData {
    private CafeFragmentType type;
    private String grpCode = "";
    private String fldId = "";
    private String dataId = "";

    private String categoryId = "";
    private String categoryType = "";

    public CafeInitialData() {
        type = CafeFragmentType.CAFE_HOME;
    }

    /**
     * The cafe identifiers stay empty here, so getPath builds the category path.
     */
    public CafeInitialData(CafeFragmentType type, String categoryType, String categoryId) {
        this.type = type;
        this.categoryType = categoryType;
        this.categoryId = categoryId;
    }

    /**
     * The category fields stay empty here, so getPath builds only from grpCode, fldId and dataId.
     */
    public CafeInitialData(CafeFragmentType type, String grpCode, String fldId, String dataId) {
        this.type = type;
        this.grpCode = grpCode;
        this.fldId = fldId;
        this.dataId = dataId;
    }

    private boolean notEmpty(String string) {
        return CafeTextUtils.isNotEmpty(string);
    }

    public void clearArticle() {
        dataId = "";
        // Without an article the target is a board, so the type changes to match.
        type = CafeFragmentType.FOLDER_FROM_SCHEME;
    }

    public void clearFldAndArticle() {
        fldId = "";
        dataId = "";
        // Only the cafe is left, so the type returns to the home screen, the same as with the
        // default constructor.
        type = CafeFragmentType.CAFE_HOME;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getDataId() {
        return dataId;
    }

    public String getFldId() {
        return fldId;
    }

    public String getGrpCode() {
        return grpCode;
    }

    /**
     * The cafe path takes priority. With grpCode "abc", fldId "F1" and dataId "" the result is
     * "abc/F1", and a dataId is ignored when fldId is empty. Only without grpCode does it fall
     * back to "categoryType/categoryId", and then only when both parts are present; otherwise it
     * returns "".
     */
    public String getPath() {
        if (notEmpty(grpCode)) {
            if (notEmpty(fldId)) {
                if (notEmpty(dataId)) {
                    return grpCode + "/" + fldId + "/" + dataId;
                } else {
                    return grpCode + "/" + fldId;
                }
            } else {
                return grpCode;
            }
        }
        if (notEmpty(categoryType) && notEmpty(categoryId)) {
            return categoryType + "/" + categoryId;
        } else {
            return "";
        }
    }

    public CafeFragmentType getType() {
        return type;
    }

    /**
     * The category fields are not included.
     */
    @Override
    public String toString() {
        return "CafeInitialData{" +
                "type=" + type +
                ", grpCode='" + grpCode + '\'' +
                ", fldId='" + fldId + '\'' +
                ", dataId='" + dataId + '\'' +
                '}';
    }
}
