/*
 * Callable that saves a draft article through the repository's data source and returns whatever
 * that save returns.
 */
package unnamed;

import java.util.concurrent.Callable;

import net.daum.android.cafe.model.write.TempWriteArticle;

public final class SaveTempArticleCallable implements Callable {
    public final int mode;
    public final TempArticleRepository repository;

    /**
     * The draft is held until call runs, so the save happens on whichever thread invokes it.
     */
    public SaveTempArticleCallable(TempArticleRepository repository, TempWriteArticle tempWriteArticle, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.article = tempWriteArticle;
    }
    public final TempWriteArticle article;

    @Override
    public final Object call() {
        int mode = this.mode;
        TempWriteArticle article = this.article;
        TempArticleRepository repository = this.repository;
        switch (mode) {
            case 0:
                return repository.dataSource.saveTempWriteArticle(article);
            default:
                                return repository.dataSource.saveTempWriteArticle(article);
        }
    }
}
