/*
 * Handles the result of a photo gallery page load: one instance treats its argument as Articles,
 * the other as a Throwable, depending on which constructor built it. On success the articles are
 * grouped into rows and wrapped in a PhotoGallery for the callback. On failure the Throwable goes
 * to the callback. Both paths clear the loader's isLoading flag after the callback runs, and only
 * the success path advances the loader's page counter.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.photogallery.PhotoGallery;
import net.daum.android.cafe.activity.cafe.home.tabs.gallery.PhotoGalleryLoader;

public final class ArticlesConsumer implements Consumer<Object> {
    public final int variant;
    public final PhotoGalleryLoader loader;
    public final Function1 callback;

    /**
     * Argument order picks the mode: this constructor sets variant 0, the Articles handler.
     */
    public ArticlesConsumer(PhotoGalleryLoader loader, Function1 function1) {
        variant = 0;
        this.loader = loader;
        callback = function1;
    }

    /**
     * Reversed argument order sets variant 1, so accept casts its argument to Throwable.
     */
    public ArticlesConsumer(Function1 function1, PhotoGalleryLoader loader) {
        variant = 1;
        callback = function1;
        this.loader = loader;
    }

    @Override
    public final void accept(Object obj) {
        int variant = this.variant;
        PhotoGalleryLoader loader = this.loader;
        Function1 function1 = callback;
        switch (variant) {
            case 0:

                Articles setArticles = (Articles) obj;

                List<Article> photoGalleryArticleList = setArticles.getArticle();
                ArrayList articleListData = new ArrayList();
                int startPosition = 0;
                boolean switchInt = true;
                int photoGalleryArticleListSize = photoGalleryArticleList.size();
                // Split the articles into rows that alternate between 2 and 3 items
                while (startPosition < photoGalleryArticleListSize) {
                    int subListCount = switchInt ? 2 : 3;
                    int subListStartPosition = startPosition;
                    // Example with 7 articles: the rows are [0,2), [2,5) and [5,7), because the
                    // end is clamped to the list size and the last row can be short.
                    int subListEndPosition = subListCount + subListStartPosition;
                    if (subListEndPosition > photoGalleryArticleListSize) {
                        subListEndPosition = photoGalleryArticleListSize;
                    }
                    // subList gives a view backed by the article list, not a copy.
                    articleListData.add(photoGalleryArticleList.subList(subListStartPosition,
                            subListEndPosition));
                    switchInt = !switchInt;
                    startPosition = subListEndPosition;
                }

                PhotoGallery newPhotoGallery = new PhotoGallery(setArticles.getCafeInfo(), articleListData);

                // The callback runs while isLoading is still true; the flag is cleared and the
                // page advanced only after it returns.
                function1.invoke(newPhotoGallery);
                loader.isLoading = false;
                loader.page += 1;
                return;
            // Any variant other than 0 lands here, and page is left unchanged on failure.
            default:
                Throwable throwable = (Throwable) obj;
                function1.invoke(throwable);
                loader.isLoading = false;
                return;
        }
    }
}
