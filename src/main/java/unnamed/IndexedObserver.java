package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import net.daum.android.cafe.model.Article;

/**
 * A LiveData observer whose kind says what it observes. Kind 2: the manage-article list's events
 * from the manage view (ManageArticleEvent): a spam-removed article leaves the list, a moved
 * article takes its original's place.
 */
public final class IndexedObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public IndexedObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind != 2) {
            throw new IllegalArgumentException("no such kind: " + kind);
        }
        ManageArticleListController controller = (ManageArticleListController) target;
        ManageArticleEvent event = (ManageArticleEvent) value;
        if (event == null) {
            return;
        }
        Bundle bundle = event.getBundle();
        switch (event.getType()) {
            case RemoveSpamArticleByManageView:
                controller.manageListListener.onRemove((Article) bundle.getSerializable("ARTICLE"));
                break;
            case UpdateArticleByManageView:
                controller.manageListListener.onUpdate((Article) bundle.getSerializable("ORIGIN_ARTICLE"),
                        (Article) bundle.getSerializable("MOVED_ARTICLE"));
                break;
            default:
                break;
        }
    }
}
