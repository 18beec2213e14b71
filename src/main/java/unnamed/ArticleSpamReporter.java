/*
 * Confirms with the user before an article is reported as spam. doAction stores the block listener
 * and returns early when the article is null. Otherwise it opens a dialog whose spam button passes
 * this reporter, the activity and the article to DialogActionListener with code 6.
 * showMessageDialog is a separate static helper that shows a single message with an OK button and
 * can be cancelled.
 */
package unnamed;

import net.daum.android.cafe.widget.CafeDialog;

import net.daum.android.cafe.R;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Article;

public final class ArticleSpamReporter extends ArticleActionBase {
    public static final int $stable = 8;
    public final RetrofitManager retrofitManager = new RetrofitManager();
    public final CafeAdminApi managementApi = CafeApiProvider.getManagementApi();
    public BlockListener callback;

    public static void showMessageDialog(Context context, int messageResId) {
        new CafeDialog.Builder(context).setMessage(messageResId).setPositiveButton(R.string.ok, new CancelClickHandler(0)).setCancelable(true).show();
    }

    @Override
    public void doAction(FragmentActivity activity, Article article, BlockListener blockListener) {
        // The listener is stored before the null check, so callback holds the latest listener even
        // when no dialog is shown.
        this.callback = blockListener;
        if (article == null) {
            return;
        }
        new CafeDialog.Builder(activity).setTitle(R.string.article_spam_dialog_title).setMessage(R.string.article_spam_dialog_desc).setPositiveButton(R.string.AlertDialog_select_button_spam, new DialogActionListener(this, 6, activity, article)).setNegativeButton(R.string.cancel, new CancelClickHandler(0)).show();
    }
}
