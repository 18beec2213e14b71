/*
 * Moves an article to another board through a chain of callbacks: doAction shows a confirmation
 * dialog, confirming fetches the board list, the filtered boards become a pick list, and picking
 * one sends the move request. Each step starts only from the previous step's dialog button or
 * request result, so nothing after the first dialog happens unless the user confirms. The callback
 * stored by doAction is the only state carried to the end, where it receives the article and the
 * server's reply.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeDialog;

/**
 * The article's "move" menu action (admins): after a confirmation the boards the article may move
 * to are offered (as the admin article list offers them, ManagementArticlesPresenter), and the
 * chosen one receives the article; the screen then shows the moved article.
 */
public final class ArticleMoveAction extends ArticleActionBase {
    public static final int $stable = 8;
    /**
     * Set on every doAction call and read only after a successful move, so a second doAction
     * before the first move finishes sends that move's notification to the newer callback.
     */
    public BlockListener callback;
    public final RetrofitManager retrofitManager = new RetrofitManager();
    public final CafeAdminApi managementApi = CafeApiProvider.getManagementApi();

    @Override
    public void doAction(FragmentActivity fragment, Article article, BlockListener callback) {
        this.callback = callback;
        // A null article shows no dialog, yet the callback is still stored.
        if (article != null) {
            new CafeDialog.Builder(fragment).setTitle(R.string.article_move_dialog_title).setPositiveButton(R.string.confirmation, (dialog, which) -> {
                dialog.dismiss();
                requestMoveTargets(fragment, article);
            }).setNegativeButton(R.string.cancel, new CancelButtonAction(25)).show();
        }
    }

    /**
     * Boards flagged as ignored for writable lists are never targets; a failed request shows the
     * move failure toast.
     */
    private void requestMoveTargets(FragmentActivity activity, Article article) {
        this.retrofitManager.subscribe(this.managementApi.getBoardList(article.getGrpcode(), article.getFldid()), result -> {
            List<Board> writable = new java.util.ArrayList<>();
            for (Board board : result.getBoard()) {
                if (!board.isIgnoreForWriteableBoardList()) {
                    writable.add(board);
                }
            }
            // The result object is rewritten in place so filterMoveTargets only sees boards that
            // passed the check above.
            result.setBoard(writable);
            showBoardSelectDialog(activity, article, ManagementArticlesPresenter.filterMoveTargets(article, result));
        }, error -> ToastUtil.showToast(activity, R.string.toast_fail_move_board));
    }

    private void showBoardSelectDialog(FragmentActivity activity, Article article, List<Board> boards) {
        // names keeps the order of boards, so the tapped row index which maps straight back to
        // boards.get(which).
        String[] names = new String[boards.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = boards.get(i).getName();
        }
        new CafeDialog.Builder(activity).setTitle(R.string.select_board).setItems(names, (dialog, which) -> {
            dialog.dismiss();
            moveArticle(activity, article, boards.get(which).getFldid());
        }).show();
    }

    /**
     * Error 60083 means the target board is full.
     */
    private void moveArticle(FragmentActivity activity, Article article, String targetFldid) {
        this.retrofitManager.subscribe(this.managementApi.moveArticle(article.getGrpcode(), article.getFldid(), article.getDataidToString(), targetFldid), moved -> {
            ToastUtil.showToast(activity, R.string.toast_success_move_board);
            if (this.callback != null) {
                this.callback.refreshMovedArticle(article, moved);
            }
        }, error -> {
            // Only a NestedCafeException carries a result code; any other error leaves it null and
            // gets the generic failure toast.
            String resultCode = error instanceof NestedCafeException ? ((NestedCafeException) error).getNestException().getResultCode() : null;
            ToastUtil.showToast(activity, "60083".equals(resultCode) ? R.string.toast_fail_move_board_quota_exceeded : R.string.toast_fail_move_board);
        });
    }
}
