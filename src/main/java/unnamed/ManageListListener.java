package unnamed;

import net.daum.android.cafe.model.Article;

/**
 * Keeps no state of its own. Each call reads controller.articleDataSource afresh.
 */
public final class ManageListListener implements sbc {
    public final ManageArticleListController controller;

    public ManageListListener(ManageArticleListController manageArticleListController) {
        this.controller = manageArticleListController;
    }

    @Override
    public void onRemove(Article article) {
        this.controller.articleDataSource.removeItem(article);
    }

    @Override
    public void onUpdate(Article article, Article article2) {
        this.controller.articleDataSource.updateItem(article, article2);
    }
}
