/*
 * Marks placeholder rows in an article list: makePlaceHolders fills an Articles holder with the
 * requested number of empty subclass instances, and isPlaceHolder tells them apart from real
 * articles only by their type.
 */
package net.daum.android.cafe.widget.placeholder;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;

public class PlaceHolderDummyArticle extends Article {

    public static boolean isPlaceHolder(Article article) {
        return article instanceof PlaceHolderDummyArticle;
    }

    public static Articles makePlaceHolders(int count) {
        Articles articles = new Articles();
        List<Article> dummyArticles = new ArrayList<Article>();
        // A count of zero or less leaves the list empty.
        for (int i = 0; i < count; i++) {
            dummyArticles.add(new PlaceHolderDummyArticle());
        }
        articles.setArticle(dummyArticles);
        return articles;
    }

}
