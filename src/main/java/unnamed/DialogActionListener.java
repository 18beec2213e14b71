package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.model.Article;

/**
 * The confirm button of an article menu's dialog; kind picks the action. Kind 6 (ArticleSpamReporter):
 * reports the article as spam and, once the server took it, tells the reporter's BlockListener.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;
    public final FragmentActivity activity;
    public final Article article;

    public DialogActionListener(Object owner, int kind, FragmentActivity activity, Article article) {
        this.owner = owner;
        this.kind = kind;
        this.activity = activity;
        this.article = article;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 6: {
                dialogInterface.dismiss();
                ArticleSpamReporter reporter = (ArticleSpamReporter) this.owner;
                // A failure is already reported to the user by RetrofitManager; nothing more happens then.
                reporter.retrofitManager.subscribe(
                        reporter.managementApi.spamArticle(this.article.getCafeInfo().getGrpcode(), this.article.getFldid(), this.article.getDataidToString()),
                        result -> {
                            if (reporter.callback != null) {
                                reporter.callback.onSpamProcessSuccessed(this.article);
                            }
                        },
                        error -> {
                        });
                return;
            }
            default:
                throw new IllegalArgumentException("no such kind: " + this.kind);
        }
    }
}
