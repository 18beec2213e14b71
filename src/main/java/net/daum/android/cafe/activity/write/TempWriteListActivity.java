/*
 * Shows the temporarily saved articles and deletes selected ones from the local database. The list
 * is loaded by a command whose callback passes the result to the view controller, and it is
 * reloaded each time the window is attached. Deletion runs one id at a time: removeItemsFromDB
 * starts with the last id, and each completion callback starts the next, keeping a progress dialog
 * up until the count reaches zero.
 */
package net.daum.android.cafe.activity.write;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseActivity;
import net.daum.android.cafe.activity.write.view.TempWriteListViewController;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.command.db.GetSavedTempWriteArticleListCommand;
import net.daum.android.cafe.command.db.RemoveTempWriteArticleCommand;
import net.daum.android.cafe.model.write.TempWriteArticle;
import net.daum.android.cafe.widget.CafeProgressDialog_;

public class TempWriteListActivity extends CafeBaseActivity {

    private TempWriteListViewController viewController;
    private GetSavedTempWriteArticleListCommand command;
    private RemoveTempWriteArticleCommand deleteCommand;

    private CafeProgressDialog_ progress;
    /**
     * Count of ids not yet deleted; the next one to delete sits at index removeIdCount - 1.
     */
    private int removeIdCount = 0;

    ICallback<List<TempWriteArticle>> callback = new BasicCallback<List<TempWriteArticle>>() {
        @Override
        public boolean onSuccess(List<TempWriteArticle> arg) {
            viewController.onUpdateData(arg);
            return false;
        }
    };
    private List<Integer> removeIds = new ArrayList<Integer>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initData runs before super.onCreate, so the commands and the progress dialog already
        // exist during the base activity's setup.
        initData();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_write_list);

        doAfterViews();
    }

    private void initData() {
        command = new GetSavedTempWriteArticleListCommand(this);
        deleteCommand = new RemoveTempWriteArticleCommand(this);

        progress = CafeProgressDialog_.getInstance_(this);
        progress.afterSetContentView_();
    }

    private void doAfterViews() {
        viewController = new TempWriteListViewController(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // By this point onCreate has built the view controller that the load callback writes to.
        loadTmpWriteArticles();
    }

    private void loadTmpWriteArticles() {
        command.setCallback(callback);
        command.execute();
    }

    // deletes the remaining ids one by one, from the last to the first
    ICallback<Void> deleteCallBack = new BasicCallback<Void>() {
        @Override
        public boolean onSuccess(Void arg) {
            // Trace for ids [4, 7, 9]: removeItemsFromDB deletes 9, leaving count 2; the callbacks
            // then delete 7 (count 1) and 4 (count 0), and the fourth callback dismisses the
            // dialog.
            if (removeIdCount <= 0) {
                progress.dismiss();
            } else {
                deleteCommand.execute(removeIds.get(--removeIdCount));
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception exception) {
            // A failed delete is skipped and the batch goes on with the next id.
            return onSuccess(null);
        }
    };

    public void removeItemsFromDB(List<Integer> removeIds) {
        int size = removeIds.size();
        this.removeIdCount = size;
        // The caller's list is kept by reference and read across callbacks, so it must not change
        // until the batch ends.
        this.removeIds = removeIds;
        // An empty list returns before the dialog is shown, so no dismiss is needed.
        if (size <= 0) {
            return;
        }

        progress.show();

        deleteCommand.setCallback(deleteCallBack);
        deleteCommand.execute(this.removeIds.get(--removeIdCount));
    }

    public void toggleEditMode() {
        viewController.toggleEditMode();
    }

    public void setTabButtonStatus() {
        viewController.setTabButtonStatus();
    }
}
