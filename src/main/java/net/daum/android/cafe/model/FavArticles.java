/*
 * Serializable request result holding a list of FavArticle items and a title. Both constructors
 * start with a fresh non-null list, and the four-string constructor adds one item built by
 * createItem.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FavArticles extends RequestResult implements Serializable {
    private List<FavArticle> articles;
    private String title;
    private String hour;
    private int articleCnt;

    public FavArticles() {
        this.articles = new ArrayList<>();
    }

    public FavArticles(String query1, String query2, String query3, String query4) {
        this.articles = new ArrayList<>();
        this.articles.add(createItem(query1, query2, query3, query4));
    }

    /**
     * Maps the four strings in order to grpcode, fldid, dataid and searchQuery; every other field
     * of the item keeps its default.
     */
    private FavArticle createItem(String query1, String query2, String query3, String query4) {
        FavArticle item = new FavArticle();
        item.setGrpcode(query1);
        item.setFldid(query2);
        item.setDataid(query3);
        item.setSearchQuery(query4);
        return item;
    }

    public List<FavArticle> getArticles() {
        return articles;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Replaces the list reference, so passing null here makes getArticles return null.
     */
    public void setArticles(List<FavArticle> articles) {
        this.articles = articles;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
