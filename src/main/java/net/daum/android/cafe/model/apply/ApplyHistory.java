/*
 * One entry in an applicant's history list: article id, writer, status, update time, whether it is
 * the latest, and whether it has a reply. hasReply is a boxed Boolean, so it can be null when
 * unset and must be null-checked before unboxing.
 */
package net.daum.android.cafe.model.apply;

public class ApplyHistory {

    private int articleId;
    private boolean latest;
    private ApplyWriter writer;
    private Boolean hasReply;
    private long updatedWhen;
    private String status;

    public int getArticleId() {
        return articleId;
    }

    public Boolean getHasReply() {
        return hasReply;
    }

    public String getStatus() {
        return status;
    }

    public long getUpdatedWhen() {
        return updatedWhen;
    }

    public ApplyWriter getWriter() {
        return writer;
    }

    public boolean isLatest() {
        return latest;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

}
