package unnamed;

import net.daum.android.cafe.model.Article;

/**
 * Applies the manage view's changes (an article removed or moved) to the manage list. Keeps no
 * state of its own. Each call reads controller.articleDataSource afresh.
 */
public final class ManageListListener {
    public final ManageArticleListController controller;

    public ManageListListener(ManageArticleListController manageArticleListController) {
        this.controller = manageArticleListController;
    }

    public void onRemove(Article article) {
        this.controller.articleDataSource.removeItem(article);
    }

    public void onUpdate(Article article, Article article2) {
        this.controller.articleDataSource.updateItem(article, article2);
    }
}
