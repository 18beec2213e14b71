package net.daum.android.cafe.activity.write.memo;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionConsumer3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.LambdaDispatcher2;
import net.daum.android.cafe.R;
import unnamed.LoadingDialog;
import unnamed.MainThreadSchedulers;
import unnamed.Observable;
import unnamed.Schedulers;
import unnamed.BaseActivity;
import unnamed.TempWriteConsumer;
import unnamed.TempWriteDeleteCallable;
import unnamed.TempWriteListCallable;
import unnamed.TempWriteListController;

/**
 * Lists saved drafts and deletes the chosen ones one at a time, showing a loading dialog while
 * deletions run.
 */
public final class TempWriteListActivity extends BaseActivity {
    public static final String WITHOUTAFTER_316 = "WITHOUTAFTER316";
    public List tempWriteIds = new ArrayList();
    public int pendingCount;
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
        Observable observable = Observable.fromCallable(new TempWriteListCallable(this, 18)).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread());
        TempWriteConsumer listConsumer = new TempWriteConsumer(this, 1);
        ActionConsumer3 onSuccess = new ActionConsumer3(listConsumer, 20);
        LambdaDispatcher2 errorHandler = new LambdaDispatcher2(4);
        observable.subscribe(onSuccess, new ActionConsumer3(errorHandler, 21));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BaseBundle extras = this.getIntent().getExtras();
        // The extra is read before super.onCreate, so withoutAfter is already set while the base
        // class initialises. If the key is absent the field keeps false.
        if (extras != null && extras.containsKey("WITHOUTAFTER316")) {
            this.withoutAfter = extras.getBoolean("WITHOUTAFTER316", false);
        }

        LoadingDialog dialog = LoadingDialog.Companion.getInstance(this);
        this.loadingDialog = dialog;
        // getInstance may return null. Every later use of loadingDialog checks for null.
        if (dialog != null) {
            dialog.afterSetContentView();
        }

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_temp_write_list);
        this.editModeController = new TempWriteListController(this);
    }

    /**
     * The delete runs on the io scheduler and its result is handled on the main thread by the
     * delete consumer.
     */
    public final void deleteTempWrite(int tempWriteId) {
        Observable observable = Observable.fromCallable(new TempWriteDeleteCallable(tempWriteId)).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread());
        TempWriteConsumer deleteConsumer = new TempWriteConsumer(this, 0);
        ActionConsumer3 onSuccess = new ActionConsumer3(deleteConsumer, 18);
        LambdaDispatcher2 errorHandler = new LambdaDispatcher2(3);
        observable.subscribe(onSuccess, new ActionConsumer3(errorHandler, 19));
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

    /**
     * Replaces any earlier batch: pendingCount and tempWriteIds are overwritten, not appended. An
     * empty list leaves the dialog hidden and deletes nothing.
     */
    public final void removeItemsFromDB(List<Integer> tempWriteIds) {
        this.pendingCount = tempWriteIds.size();
        this.tempWriteIds = tempWriteIds;
        // pendingCount is decremented before indexing, so it always points at the last id not yet
        // sent. With 3 ids, index 2 is deleted first and pendingCount becomes 2.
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
