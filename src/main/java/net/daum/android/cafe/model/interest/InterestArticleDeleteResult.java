/*
 * Result of deleting an interest article, carrying the grpid, fldid and dataid it refers to.
 */
package net.daum.android.cafe.model.interest;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.RequestResult;

@SuppressWarnings("UnusedDeclaration")
public class InterestArticleDeleteResult extends RequestResult {
    private String dataid;
    private String fldid;
    private String grpid;

    public String getGrpid() {
        return grpid;
    }

    public String getFldid() {
        return fldid;
    }

    public String getDataid() {
        return dataid;
    }

    /**
     * Returns a string resource id: the success-off message when the inherited isResultOk() is
     * true, and the failure message otherwise.
     */
    public int getDisplayToastMessage() {
        return isResultOk()
                ? R.string.InterestArticleSettingFragment_success_off_interest_article
                : R.string.InterestArticleSettingFragment_failed_to_set_interest_article;
    }
}
