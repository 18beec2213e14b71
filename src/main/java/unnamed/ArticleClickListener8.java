/*
 * Callback fired when an article is tapped, receiving three string values.
 */
package unnamed;

public interface ArticleClickListener8 {
    void onArticleClick(String str, String str2, String str3);
}
