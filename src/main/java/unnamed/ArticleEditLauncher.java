/*
 * Opens an article for editing from an activity. A null article is ignored. Memos go to the memo
 * editor. Articles flagged as fragile-modifying first show a confirm dialog. All others go to the
 * article editor.
 */
package unnamed;

import net.daum.android.cafe.widget.CafeDialog;

import net.daum.android.cafe.R;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.model.Article;

public final class ArticleEditLauncher extends ArticleActionBase {
    public static final int $stable;

    static {
        $stable = ArticleActionBase.$stable;
    }

    @Override
    public void doAction(FragmentActivity activity, Article article, BlockListener blockListener) {
        if (article == null) {
            return;
        }
        // Both editor launches pass the cafe group code, the folder id, the article and the
        // WRITE_ACTIVITY_EDIT request code, so the result returns to the activity under that code.
        if (article.isMemo()) {
            WriteArticleUtils.startWriteMemoActivity(
                    activity,
                    article.getCafeInfo().getGrpcode(),
                    article.getFldid(),
                    article,
                    RequestCode.WRITE_ACTIVITY_EDIT.getCode()
            );
        } else if (article.isFragileModifying()) {
            // The positive button gets this launcher, the activity and the article. Nothing opens
            // until the user confirms.
            CafeDialog.Builder negativeButton = new CafeDialog.Builder(activity).setTitle(R.string.TempWriteManager_dialog_title_load_old_temp_article).setPositiveButton(R.string.ok, new DialogClickAction(this, activity, article)).setNegativeButton(R.string.cancel, new CancelButtonAction(12));
            negativeButton.show();
        } else {
            WriteArticleUtils.startWriteArticleActivity(activity, article.getCafeInfo().getGrpcode(), article.getFldid(), article, RequestCode.WRITE_ACTIVITY_EDIT.getCode());
        }
    }
}
