/*
 * One entry of an application list: the article id, a latest flag, a status text, a reply marker,
 * an updatedWhen time value and the writer. Only articleId has a setter.
 */
package net.daum.android.cafe.activity.cafe.apply.model;

public class ApplyHistory {
    private int articleId;
    private boolean latest;
    private String status;
    /**
     * A boxed Boolean, so it can be null when no value was set. Callers that unbox it need to
     * handle null.
     */
    private Boolean hasReply;
    private long updatedWhen;
    private ApplyWriter writer;

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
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

    public String getStatus() {
        return status;
    }

    public Boolean getHasReply() {
        return hasReply;
    }
}
