/*
 * Screen for a cafe join request still awaiting a decision, identified by the group code in the
 * "GRPCODE" extra. onCreate reads the code, sets the layout and its two helpers, then loads the
 * cafe profile; the view's refresh request reloads it. joinAllow and joinDeny send the same join
 * API call with "allow" or "reject" plus a message. Every request shows the loading dialog first,
 * and results go to the ActionConsumer and PendingJoinCallback handlers passed to retrofitManager.
 */
package net.daum.android.cafe.activity.cafe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.Single;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.CafeProfileInfo;
import net.daum.android.cafe.model.RequestResult;

import unnamed.ActionConsumer;
import unnamed.CafeApi;
import unnamed.CafeApiProvider;
import unnamed.CafeJoinApi;
import net.daum.android.cafe.R;
import unnamed.LoadingDialog;
import unnamed.PendingJoinCallback;
import unnamed.PendingJoinView;
import unnamed.BaseActivity;

public class PendingJoinActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public String grpCode;

    public PendingJoinView refreshHelper;
    public LoadingDialog toolbarHelper;

    public final RetrofitManager retrofitManager = new RetrofitManager();

    public final CafeJoinApi joinApi = CafeApiProvider.getJoinApi();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // Read before super.onCreate, so grpCode is set before any request; it stays null if the
        // extra is missing.
        if (extras != null && extras.containsKey("GRPCODE")) {
            grpCode = extras.getString("GRPCODE");
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pending_join);

        // Both helpers are obtained and their hooks run only after setContentView, and before
        // loadCafeProfile calls toolbarHelper.show.
        refreshHelper = PendingJoinView.getInstance(this);
        refreshHelper.afterSetContentView();

        toolbarHelper = LoadingDialog.getInstance(this);
        toolbarHelper.afterSetContentView();

        refreshHelper.setOnRequestRefreshDataListener(this::loadCafeProfile);

        loadCafeProfile();
    }

    /**
     * The two decisions differ only in the action string, which is also given to the success
     * handler. Errors go to the same PendingJoinCallback variant in both.
     */
    public void joinAllow(String msg) {
        toolbarHelper.show();

        Observable<RequestResult> result = joinApi.joinAllowDeny(grpCode, "allow", msg);
        retrofitManager.subscribe(result,
                new ActionConsumer(12, this, "allow"),
                new PendingJoinCallback(this, 0));
    }

    public void joinDeny(String msg) {
        toolbarHelper.show();

        Observable<RequestResult> result = joinApi.joinAllowDeny(grpCode, "reject", msg);
        retrofitManager.subscribe(result,
                new ActionConsumer(12, this, "reject"),
                new PendingJoinCallback(this, 0));
    }

    public final void loadCafeProfile() {
        CafeApi cafeApi = CafeApiProvider.getCafeApi();

        toolbarHelper.show();

        // The profile result is a Single. Success and error go to two PendingJoinCallback
        // instances told apart by their integer.
        Single<CafeProfileInfo> result = cafeApi.getCafeProfileInfo(grpCode);
        retrofitManager.subscribe(result,
                new PendingJoinCallback(this, 1),
                new PendingJoinCallback(this, 2));
    }

    public static PendingJoinIntentBuilder intent(Context context) {
        return new PendingJoinIntentBuilder(context);
    }

    public static class PendingJoinIntentBuilder {
        public final Intent intent;
        public final Context context;

        public PendingJoinIntentBuilder(Context context) {
            this.context = context;
            intent = new Intent(context, PendingJoinActivity.class);
        }

        public PendingJoinIntentBuilder grpCode(String grpCode) {
            // Uses the same "GRPCODE" key that onCreate reads.
            intent.putExtra("GRPCODE", grpCode);
            return this;
        }

        public Intent get() {
            return intent;
        }

        public void start() {
            context.startActivity(intent);
        }
    }

}
