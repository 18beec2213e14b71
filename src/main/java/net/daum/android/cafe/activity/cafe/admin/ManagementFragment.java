/*
 * Shows the cafe management screen and loads its data. onCreate takes the activity-scoped view
 * model for the cafe's grpCode, plus a shared loading dialog and a management view bound to this
 * fragment. Once the view exists, both are attached to it and the cafe profile request starts.
 * Each request shows the loading dialog and passes two ManagementFragmentConsumer instances, told
 * apart by an int tag, to the Retrofit subscription. Navigation to article management goes through
 * the view model, while pending joins open their own activity.
 */
package net.daum.android.cafe.activity.cafe.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeActivityViewModel;
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent;
import net.daum.android.cafe.activity.cafe.PendingJoinActivity;
import net.daum.android.cafe.activity.cafe.admin.view.ManagementView_;
import net.daum.android.cafe.external.retrofit.RetrofitManager;

import unnamed.CafeAdminApi;
import unnamed.ManagementFragmentConsumer;
import net.daum.android.cafe.R;
import unnamed.LoadingDialog;
import unnamed.CafeApi;
import unnamed.CafeApiProvider;

public class ManagementFragment extends CafeBaseFragment {

    public ManagementView_ adminManager;
    public final RetrofitManager retrofitManager = new RetrofitManager();
    public final CafeApi cafeApi = CafeApiProvider.getCafeApi();
    public final CafeAdminApi managementApi = CafeApiProvider.getManagementApi();
    public LoadingDialog loadingDialog;

    public View contentView;

    public CafeActivityViewModel activityViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so grpCode and navigation events are shared with the hosting
        // activity.
        activityViewModel = new ViewModelProvider(requireActivity()).get(CafeActivityViewModel.class);

        loadingDialog = LoadingDialog.getInstance(getActivity());
        // The cast requires the host to be a CafeActivity, or it throws ClassCastException.
        adminManager = ManagementView_.getInstance_((CafeActivity) getActivity());
        adminManager.setFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates its own layout only when the base class returns no view.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_management, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroy() {
        // Dismissed and cleared here so the dialog does not outlive the fragment.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both helpers need the content view, so they run before load shows the dialog.
        loadingDialog.afterSetContentView();
        adminManager.afterSetContentView_(view);

        load();
    }

    public void load() {
        loadingDialog.show();
        // Tags 0 and 1 mark the two consumers for the profile request.
        retrofitManager.subscribe(
                cafeApi.getCafeProfileInfo(activityViewModel
                        .getGrpCode()),
                new ManagementFragmentConsumer(this, 0),
                new ManagementFragmentConsumer(this, 1));
    }

    /**
     * Uses tags 2 and 3 for the statistics request.
     */
    public final void loadStatistics() {
        loadingDialog.show();
        retrofitManager.subscribe(
                managementApi.getStatistics(activityViewModel
                        .getGrpCode()),
                new ManagementFragmentConsumer(this, 2),
                new ManagementFragmentConsumer(this, 3));
    }

    public void goManageArticle() {
        activityViewModel.cafeGoAction(CafeNavigationEvent.GoManageArticle.INSTANCE);
    }

    public void goPendingJoin() {
        PendingJoinActivity.intent(getActivity())
                .grpCode(activityViewModel.getGrpCode())
                .start();
    }
}
