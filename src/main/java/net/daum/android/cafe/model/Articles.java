/*
 * One page of an article list result, with the first and last bbsdepth cursors, total counts and a
 * next-page flag. Whenever the list is read, the member from the inherited basic info is copied
 * onto the articles if they lack one. The bulk methods push a search keyword and folder-name
 * trimming down to every article.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Articles extends BasicInfoRequestResult implements Serializable {
    private List<Article> article = new ArrayList<Article>();
    private String firstBbsdepth;
    private String lastBbsdepth;
    private int totalSize;
    private int totalNewSize;
    private String searchCtx;
    private boolean hasNext;

    /**
     * Checks only the first article. If that article already has a member, nothing is copied, so
     * later articles without a member stay as they are. Nothing is copied for a null or empty
     * list, or when no member is set.
     */
    private void setMemberToArticle() {
        if (article != null && article.size() > 0) {
            if (article.get(0).getMember() == null && member != null) {
                for (Article item : article) {
                    item.setMember(member);
                }
            }
        }
    }

    public List<Article> getArticle() {
        // Reading the list may first fill in missing members, so this getter can change the
        // articles it returns.
        setMemberToArticle();
        return article;
    }

    public String getFirstBbsdepth() {
        return firstBbsdepth;
    }

    public boolean getHasNext() {
        return hasNext;
    }

    public String getLastBbsdepth() {
        return lastBbsdepth;
    }

    public String getSearchCtx() {
        return searchCtx;
    }

    public int getTotalNewSize() {
        return totalNewSize;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setArticle(List<Article> article) {
        this.article = article;
    }

    public void setSearchCtx(String searchCtx) {
        this.searchCtx = searchCtx;
    }

    /**
     * Does nothing when the list is null; otherwise every article stores the same keyword.
     */
    public void setSearchQuery(String keyword) {
        if(article != null) {
            for (Article item : article) {
                item.setSearchQuery(keyword);
            }
        }
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public String toString() {
        // Starts with the superclass text; cafeInfo, member and board are inherited fields.
        // searchCtx is not printed.
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append(" Articles{");
        sb.append("cafeInfo=").append(cafeInfo);
        sb.append(", member=").append(member);
        sb.append(", board=").append(board);
        sb.append(", article=").append(article);
        sb.append(", firstBbsdepth='").append(firstBbsdepth).append('\'');
        sb.append(", lastBbsdepth='").append(lastBbsdepth).append('\'');
        sb.append(", totalSize=").append(totalSize);
        sb.append(", totalNewSize=").append(totalNewSize);
        sb.append(", hasNext=").append(hasNext);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Does nothing when the list is null; otherwise each article trims its own folder name.
     */
    public void trimFolderNames() {
        if (article != null) {
            for (Article item : article) {
                item.trimFolderName();
            }
        }
    }


}
