/*
 * Screen for editing the user's favorite cafe list. onCreate creates the loading dialog and
 * MyCafeEditPresenter, inflates the layout, calls afterSetContentView on both, then fetches the
 * favorites through load. doSave joins the chosen cafes' group ids into one comma-separated string
 * and sends it to the my-home API. Both requests go through the shared RetrofitManager with
 * EditMyCafeHandler instances told apart by an int code. onDestroy drops subscriptions and
 * releases the presenter and dialog.
 */
package net.daum.android.cafe.activity.myhome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Cafe;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CafeApiProvider;
import unnamed.EditMyCafeHandler;
import net.daum.android.cafe.R;
import unnamed.LoadingDialog;
import unnamed.MyCafeEditPresenter;
import unnamed.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EditMyCafeActivity extends BaseActivity {
    public static final int $stable;
    public static final Companion Companion = new Companion(null);
    public final RetrofitManager retrofitManager = new RetrofitManager();
    public LoadingDialog progressDialog;
    public MyCafeEditPresenter view;

    static {
        $stable = 8;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dialog and presenter are assigned before super.onCreate, but their afterSetContentView
        // calls wait until the layout is set.
        this.progressDialog = LoadingDialog.Companion.getInstance(this);
        MyCafeEditPresenter myCafeEditPresenter = MyCafeEditPresenter.getInstance(this);
        this.view = myCafeEditPresenter;
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_edit_my_cafe);
        LoadingDialog loadingDialog = this.progressDialog;
        MyCafeEditPresenter myCafeEditPresenter2 = null;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            loadingDialog = null;
        }
        loadingDialog.afterSetContentView();
        myCafeEditPresenter = this.view;
        if (myCafeEditPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        } else {
            myCafeEditPresenter2 = myCafeEditPresenter;
        }
        myCafeEditPresenter2.afterSetContentView();
        this.doAfterViews();
    }

    @Override
    public final void onDestroy() {
        // Both fields are checked before either is released, so a missing one throws before any
        // release runs; the presenter is then released before the dialog.
        this.retrofitManager.unsubscribeAll();
        MyCafeEditPresenter myCafeEditPresenter = this.view;
        LoadingDialog loadingDialog = null;
        if (myCafeEditPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            myCafeEditPresenter = null;
        }
        LoadingDialog loadingDialog2 = this.progressDialog;
        if (loadingDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        } else {
            loadingDialog = loadingDialog2;
        }
        myCafeEditPresenter.release();
        loadingDialog.release();
        super.onDestroy();
    }

    public final void doCancel() {
        this.setResult(RESULT_CANCELED);
        this.finish();
    }

    public final void doAfterViews() {
        this.load();
    }

    public final void load() {
        // Unlike doSave, loading does not show the progress dialog; handler codes 2 and 3 belong
        // to the load, and 0 and 1 to the save.
        this.retrofitManager.subscribe(CafeApiProvider.getCafeApi().getFavoriteCafes(), new EditMyCafeHandler(this, 2), new EditMyCafeHandler(this, 3));
    }

    public final void doSave(List<? extends Cafe> modifiedCafes) {
        String grpCodes = "";
        // Each id is prefixed with a comma: grpids x and y give ",x,y", which becomes "x,y" after
        // the first character is cut. An empty list leaves the string empty and sends "".
        for (Cafe cafe : modifiedCafes) {
            grpCodes = grpCodes + "," + cafe.getGrpid();
        }
        // drop the leading separator
        String string = grpCodes.isEmpty() ? "" : grpCodes.substring(1);
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            loadingDialog = null;
        }
        loadingDialog.show();
        this.retrofitManager.subscribe(CafeApiProvider.getMyHomeApi().modifyFavoriteCafe(string), new EditMyCafeHandler(this, 0), new EditMyCafeHandler(this, 1));
    }

    /**
     * Offers a fluent IntentBuilder or a plain Intent for this screen.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        public final IntentBuilder intent(Context context) {
            return new IntentBuilder(context);
        }

        public final Intent newIntent(Context context) {
            return new Intent(context, EditMyCafeActivity.class);
        }
    }

    /**
     * Fluent wrapper around one Intent for this screen; flags replaces any earlier flags rather
     * than adding to them.
     */
    public static final class IntentBuilder {
        public static final int $stable = 8;
        public final Context context;
        public final Intent intent;

        public IntentBuilder(Context context) {
            this.context = context;
            this.intent = new Intent(context, EditMyCafeActivity.class);
        }

        public final IntentBuilder flags(int flags) {
            this.intent.setFlags(flags);
            return this;
        }

        public final Intent get() {
            return this.intent;
        }

        public final void start() {
            this.context.startActivity(this.intent);
        }

        public final void startForResult(int n) {
            Context context = this.context;
            // Only an Activity can start for a result; from any other Context the intent is
            // started normally, the request code is dropped and no result comes back.
            if (context instanceof Activity) {
                ((Activity)context).startActivityForResult(this.intent, n);
                return;
            }
            this.context.startActivity(this.intent);
        }
    }

}
