package unnamed;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.block.AddBlockRequestFromArticle;
import net.daum.android.cafe.util.ToastUtil;

/**
 * The article's "block" menu action: after the block confirmation the article's writer is
 * blocked, and the listener is told (blockMemberFromArticleSuccess, ActionConsumer kind 2); a
 * refused request shows the block failure toast.
 */
public final class ArticleStateHolder extends ArticleActionBase {
    public static final int $stable = 8;
    public final BlockRepository blockRepository = new BlockRepository();

    @Override
    public void doAction(FragmentActivity activity, Article article, BlockListener blockListener) {
        if (article == null) {
            return;
        }
        BlockManager.showBlockDialog(activity, () -> this.blockRepository.addFromArticle(
                new AddBlockRequestFromArticle(article.getGrpid(), article.getFldid(), article.getDataid()),
                new ActionConsumer(2, blockListener, article),
                error -> ToastUtil.showToast(activity, BlockManager.getBlockRequestFailureResId(error))));
    }
}
