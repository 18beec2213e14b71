package unnamed;

import net.daum.android.cafe.R;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Article;

public final class ArticleMoveAction extends ArticleAction {
    public static final int $stable = 8;
    public BlockListener callback;
    public final RetrofitManager retrofitManager = new RetrofitManager();
    public final CafeAdminApi managementApi = CafeApiProvider.getManagementApi();

    @Override
    public void doAction(androidx.fragment.app.s fragment, Article article, BlockListener callback) {
        this.callback = callback;
        if (article != null) {
            new CafeAlertDialog.Builder(fragment, 0, 2, null).setTitle(R.string.article_move_dialog_title).setPositiveButton(R.string.move, new OverwriteConfirmLambda(this, 4, fragment, article)).setNegativeButton(R.string.cancel, new CancelButtonAction(25)).show();
        }
    }
}
