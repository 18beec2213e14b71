/*
 * Lists the signed-in member's saved drafts and deletes chosen ones from the local database. When
 * the window attaches, the drafts are loaded off the main thread and passed to the edit-mode
 * controller. removeItemsFromDB starts a batch: it stores the ids and a pending count, shows the
 * loading dialog and deletes one id. Each finished delete, whether it worked or failed, starts the
 * next one from onTempWriteDeleted, so deletes run one at a time. The toggle and tab-button calls
 * are simply forwarded to the controller.
 */
package net.daum.android.cafe.activity.write.memo;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import net.daum.android.cafe.R;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.TmpWriteProvider;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.write.TempWriteArticle;
import unnamed.LoadingDialog;
import unnamed.BaseActivity;
import unnamed.TempWriteListController;

public final class TempWriteListActivity extends BaseActivity {
    public static final String WITHOUTAFTER_316 = "WITHOUTAFTER316";
    /**
     * Ids of the batch being deleted. removeItemsFromDB replaces the whole list, and entries are
     * read by index through pendingCount.
     */
    public List tempWriteIds = new ArrayList();
    /**
     * Index one past the next id to delete, counting down to zero. With ids [4, 7, 9] it starts at
     * 3 and deletes 9, then 7, then 4; at 0 the dialog is dismissed.
     */
    public int pendingCount;
    /**
     * Stays false unless the launching intent carries the extra.
     */
    public boolean withoutAfter;
    public LoadingDialog loadingDialog;
    public TempWriteListController editModeController;

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Loads the list on the io scheduler and delivers it on the main thread, so the consumer
        // may touch views.
        // A failed load leaves the list as it was.
        Observable.fromCallable(TempWriteListActivity::loadTempWriteArticles).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (editModeController != null) {
                        editModeController.onUpdateData(list);
                    }
                }, error -> { });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BaseBundle extras = this.getIntent().getExtras();
        // The field is only overwritten when the key is present, so a missing key keeps the
        // default false.
        if (extras != null && extras.containsKey("WITHOUTAFTER316")) {
            this.withoutAfter = extras.getBoolean("WITHOUTAFTER316", false);
        }

        // The dialog may be null, and every later use of it checks for that.
        LoadingDialog dialog = LoadingDialog.Companion.getInstance(this);
        this.loadingDialog = dialog;
        if (dialog != null) {
            dialog.afterSetContentView();
        }

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_temp_write_list);
        // Calls made before this line find a null controller, and every method that uses the
        // controller checks for that.
        this.editModeController = new TempWriteListController(this);
    }

    public final void deleteTempWrite(int tempWriteId) {
        // A failed delete is skipped and the batch goes on with the next id.
        Observable.fromCallable(() -> deleteTempWriteArticle(tempWriteId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> onTempWriteDeleted(), error -> onTempWriteDeleted());
    }

    /**
     * The next id of the batch is deleted, last to first; after the last one the dialog closes.
     */
    private void onTempWriteDeleted() {
        if (this.pendingCount > 0) {
            this.deleteTempWrite(((Number) this.tempWriteIds.get(--this.pendingCount)).intValue());
            return;
        }
        LoadingDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // The signed-in member's drafts, read from the database.
    private static List<TempWriteArticle> loadTempWriteArticles() {
        DbAdapter db = new DbAdapter();
        // The database is closed in finally even when the query throws. The exception then reaches
        // the subscriber's empty error handler.
        try {
            db.open();
            return TmpWriteProvider.getTmpWriteList(db.getDatabase(), LoginFacade.INSTANCE.getUserId());
        } finally {
            db.close();
        }
    }

    /**
     * Returns the id because RxJava 2 treats a null from a fromCallable callable as an error. The
     * subscriber ignores the value.
     */
    private static Integer deleteTempWriteArticle(int tempWriteId) {
        DbAdapter db = new DbAdapter();
        try {
            db.open();
            TmpWriteProvider.delete(db.getDatabase(), tempWriteId);
        } finally {
            db.close();
        }
        return tempWriteId;
    }

    public final void toggleEditMode() {
        TempWriteListController controller = this.editModeController;
        if (controller != null) {
            controller.toggleEditMode();
        }

    }

    public final void setTabButtonStatus() {
        TempWriteListController controller = this.editModeController;
        if (controller != null) {
            controller.setTabButtonStatus();
        }

    }

    public final void removeItemsFromDB(List<Integer> tempWriteIds) {
        // An empty list leaves the dialog hidden and deletes nothing.
        this.pendingCount = tempWriteIds.size();
        this.tempWriteIds = tempWriteIds;
        if (this.pendingCount > 0) {
            LoadingDialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.show();
            }

            // Deletion starts with the last id in the list
            this.deleteTempWrite(((Number) this.tempWriteIds.get(--this.pendingCount)).intValue());
        }

    }
}
