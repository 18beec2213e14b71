/*
 * Screen for reordering the user's favorite boards. onCreate inflates the layout, builds the
 * EditMyBoardController and loading dialog, then calls load to fetch the boards. submit sends the
 * new order back to the API. Both requests show the dialog, run through the shared RetrofitManager
 * and report back through EditMyBoardHandler instances told apart by an int code. onDestroy drops
 * all subscriptions and dismisses the dialog.
 */
package net.daum.android.cafe.activity.myhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.FavoriteFolder;
import net.daum.android.cafe.model.OrderedFavoriteFolder;
import net.daum.android.cafe.model.OrderedFavoriteFolders;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CafeApi;
import unnamed.CafeApiProvider;
import unnamed.EditMyBoardController;
import unnamed.EditMyBoardHandler;
import net.daum.android.cafe.R;
import unnamed.LoadingDialog;
import unnamed.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EditMyBoardActivity extends BaseActivity {
    public static final int $stable;
    public static final Companion Companion = new Companion(null);
    public static final String TAG;
    public final CafeApi cafeApi = CafeApiProvider.getCafeApi();
    public final RetrofitManager retrofitManager = new RetrofitManager();
    public EditMyBoardController view;
    public LoadingDialog progressDialog;

    static {
        TAG = "EditMyBoardActivity";
        $stable = 8;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_edit_my_board);
        this.view = new EditMyBoardController(this);
        // The dialog is created after setContentView, and its afterSetContentView is called before
        // load, so load can show it.
        LoadingDialog loadingDialog = this.progressDialog = LoadingDialog.Companion.getInstance(this);
        if (loadingDialog == null) {
            // throwUninitializedPropertyAccessException throws, so the null assignment after it is
            // never reached and a missing dialog ends the method.
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            loadingDialog = null;
        }
        loadingDialog.afterSetContentView();
        this.load();
    }

    @Override
    public final void onDestroy() {
        // Subscriptions are dropped before the dialog is dismissed and the base class is
        // destroyed.
        this.retrofitManager.unsubscribeAll();
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            loadingDialog = null;
        }
        loadingDialog.dismiss();
        super.onDestroy();
    }

    public final void finishWithCancel() {
        this.setResult(RESULT_CANCELED);
        this.finish();
    }

    public final void load() {
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            loadingDialog = null;
        }
        loadingDialog.show();
        // The load request uses handler codes 2 and 3; submit uses 0 and 1.
        this.retrofitManager.subscribe(this.cafeApi.getFavoriteBoards(), new EditMyBoardHandler(this, 2), new EditMyBoardHandler(this, 3));
    }

    public final void submit(List<? extends FavoriteFolder> reordered) {
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            loadingDialog = null;
        }
        loadingDialog.show();
        // Only grpid and fldid are copied, in list order, so the order the user arranged is the
        // order sent; an empty list yields an empty collection.
        ArrayList<OrderedFavoriteFolder> list = new ArrayList<OrderedFavoriteFolder>(reordered.size());
        for (FavoriteFolder folders : reordered) {
            OrderedFavoriteFolder orderedFldInfo = new OrderedFavoriteFolder();
            orderedFldInfo.setGrpid(folders.getGrpid());
            orderedFldInfo.setFldid(folders.getFldid());
            list.add(orderedFldInfo);
        }
        OrderedFavoriteFolders orderedFolders = new OrderedFavoriteFolders();
        orderedFolders.addAll(list);
        String json = new Gson().toJson(orderedFolders);
        // The folders are serialized with Gson and sent as a UTF-8 JSON request body.
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.Companion.parse("application/json; charset=utf-8"));
        this.retrofitManager.subscribe(this.cafeApi.reorderFavoriteBoards(requestBody), new EditMyBoardHandler(this, 0), new EditMyBoardHandler(this, 1));
    }

    /**
     * Holds the intent factory and the log tag for this screen.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        public final Intent newIntent(Context context) {
            return new Intent(context, EditMyBoardActivity.class);
        }

        public final String getTAG() {
            return TAG;
        }
    }

}
