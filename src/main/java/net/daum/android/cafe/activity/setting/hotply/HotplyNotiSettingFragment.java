/*
 * A screen listing per-board notification settings, acting as the HotplyNotiSettingView for a
 * HotplyPresenter built in onCreate. The same presenter object is also the adapter's callback.
 * onCreateView prepares the list and then branches on login state: a logged-in user triggers
 * initLoad, auto-login starts with LoginRequestListener, and anyone else sees the not-logged-in
 * error layout. The presenter drives the screen through setData, the dialog methods and the error
 * methods. Dialog and button listeners receive this fragment to call back into it.
 * onActivityResult sends lock-screen and board-selection results back to the presenter.
 */
package net.daum.android.cafe.activity.setting.hotply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.app.cafe.common.util.ToastUtils;
import net.app.cafe.common.util.DialogUtil;
import net.app.cafe.common.ui.BaseFragment;
import net.app.cafe.common.ui.setting.dialog.ChoiceDialog;
import net.app.cafe.common.ui.setting.dialog.DialogBuilders;
import net.app.cafe.common.ui.setting.hotply.LoginRequestListener;
import net.app.cafe.common.ui.setting.hotply.CancelClickListener;
import net.app.cafe.common.ui.setting.hotply.SingleChoiceListener;
import net.app.cafe.common.ui.setting.hotply.HotplyAdapterCallback;
import net.app.cafe.common.ui.setting.hotply.UnsubscribeListener;
import net.app.cafe.common.ui.setting.hotply.ErrorButtonListener;
import net.app.cafe.common.ui.setting.hotply.HotplyPresenter;
import net.app.cafe.common.ui.setting.hotply.NavigationButtonListener;
import net.app.cafe.common.ui.setting.hotply.HotplyNotiSettingView;
import net.app.cafe.common.widget.AlertDialogs;
import net.app.cafe.common.widget.recycler.decoration.SpacingItemDecoration;
import net.app.cafe.common.event.dialog.DialogListener;
import net.app.cafe.common.api.provider.CafeApiProvider;
import net.app.cafe.common.login.AutoLoginListener;
import net.app.cafe.common.login.AutoLoginManager;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.lock.LockScreenActivity;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.HotplyBoard;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class HotplyNotiSettingFragment extends BaseFragment implements HotplyNotiSettingView {
    public static final String TAG = HotplyNotiSettingFragment.class.getCanonicalName();

    public View rootView;

    @BindView(R.id.fragment_noti_hotply_setting_list)
    public RecyclerView listView;
    @BindView(R.id.fragment_noti_hotply_setting_error_layout)
    public ErrorLayout errorLayout;
    @BindView(R.id.cafe_layout)
    public NewCafeLayout cafeLayout;

    /**
     * Holds the same HotplyPresenter instance handed to the adapter, seen through its callback
     * interface.
     */
    public HotplyAdapterCallback presenter;
    public HotplySettingAdapter adapter;
    public AutoLoginListener loginCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Presenter, adapter and login callback are created once per fragment instance, so they
        // outlive view recreation and the new list reuses the same adapter.
        HotplyPresenter hotplyPresenter = new HotplyPresenter(this, CafeApiProvider.getCafeApi());
        presenter = hotplyPresenter;
        adapter = new HotplySettingAdapter(hotplyPresenter);
        loginCallback = new LoginRequestListener(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base result is discarded; this screen always inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_noti_hotply_setting, container, false);
        ButterKnife.bind(this, rootView);

        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setNestedScrollingEnabled(false);
        listView.addItemDecoration(new SpacingItemDecoration(0, 8));
        // A zero change duration makes item updates redraw immediately instead of cross-fading.
        listView.getItemAnimator().setChangeDuration(0);
        listView.setAdapter(this.adapter);

        errorLayout.setOnButtonClickListener(new ErrorButtonListener(this));
        cafeLayout.setOnClickNavigationBarButtonListener(new NavigationButtonListener(this));

        // Exactly one of three paths runs: auto-login, the not-logged-in error, or an immediate
        // initLoad.
        if (!AutoLoginManager.isLoggedIn()) {
            if (AutoLoginManager.isAutoLogin()) {
                AutoLoginManager.startAutoLogin(getContext(), loginCallback);
                return rootView;
            } else {
                // This path shows the error through showErrorLayout directly, without the
                // visibility change that showError makes.
                this.showErrorLayout(ErrorLayoutType.API_RESULT_EXCEPTION_NOT_LOGINED);
                return rootView;
            }
        } else {
            presenter.initLoad();
        }
        return rootView;
    }

    @Override
    public void setData(List<HotplyBoard> hotplyBoards) {
        adapter.setHotplyBoards(hotplyBoards);
    }

    @Override
    public void showConfirmUnsubscribe(String boardName, String boardUrl) {
        new AlertDialogs.Builder(getContext())
            .setTitle(getString(R.string.HotplyNotiSettingFragment_hotply_unsubscribe))
            .setNegativeButton(R.string.AlertDialog_select_button_cancel, CancelClickListener.INSTANCE)
            .setPositiveButton(R.string.HotplyNotiSettingFragment_hotply_unsubscribe_confirm,
                new UnsubscribeListener(this, boardName, boardUrl)).show();
    }

    @Override
    public void showCountChangeDialog(int boardId, int select) {
        // Maps the current count to a list position. For example, select 300 gives position 2. A
        // value not in the list, such as 200, leaves position 0, so "50" appears selected.
        String[] count = {"50", "100", "300", "500"};
        int selectPosition = 0;
        for (int i = 0; i < count.length; i++) {
            // Integer.valueOf returns an Integer that is unboxed against the int select, so this
            // compares numbers, not references.
            if (Integer.valueOf(count[i]) == select) {
                selectPosition = i;
                break;
            }
        }

        // The ChoiceDialog receives the same items and selected position that are passed to the
        // builder below.
        ChoiceDialog dialog = new ChoiceDialog();
        dialog.initialize(getActivity(), DialogBuilders.getBuilder());
        dialog.setItem(count);
        dialog.setSelectedPosition(selectPosition);

        new AlertDialogs.Builder(getContext())
            .setTitle(R.string.HotplyNotiSettingFragment_hotply_select_count)
            .setSingleChoiceItems(dialog, selectPosition,
                new SingleChoiceListener(this, dialog, boardId)).setCancelable(true).create().show();
    }

    @Override
    public void showError(ExceptionCode code) {
        // The layout is made visible before the type is shown. A null type from the code falls
        // back to INTERNAL_ERROR.
        errorLayout.setVisibility(View.VISIBLE);
        showErrorLayout(code.getErrorLayoutType());
    }

    public final void showErrorLayout(ErrorLayoutType type) {
        if (type != null) {
            errorLayout.show(type);
            // The add button is enabled only for HOTPLY_NOT_EXIST; every other error type, and the
            // null fallback, disables it.
            setAddEnable(type == ErrorLayoutType.HOTPLY_NOT_EXIST);
        } else {
            errorLayout.show(ErrorLayoutType.INTERNAL_ERROR);
            setAddEnable(false);
        }
    }

    public void showToast(int msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void showErrorToast(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For the lock screen, OK retries the board request and CANCELED shows the restriction
        // toast. For board selection only OK reloads. Other codes are ignored, and the superclass
        // is called in every case.
        if (requestCode == RequestCode.LOCK_SCREEN.getCode()) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.retryRequestBoards();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                showToast(R.string.MCAFE_RESTRICTED_BECAUSE_FAILED_UNREST);
            }
        } else if (requestCode == RequestCode.SELECT_HOTPLY.getCode()) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.loadData();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void startUnlock(String cafeName) {
        Intent intent = LockScreenActivity.getRestIntentNotiKeyword(getContext(), cafeName, 1677721600);
        // The result returns through onActivityResult under the LOCK_SCREEN request code.
        startActivityForResult(intent, RequestCode.LOCK_SCREEN.getCode());
    }

    @Override
    public void hideError() {
        // Hides the layout only; the add button keeps whatever state showErrorLayout last gave it.
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showAlert(int message, DialogListener listener) {
        Context context = getContext();
        // When DialogUtil reports a dialog cannot be shown, the alert is skipped and the listener
        // is never called.
        if (!DialogUtil.isEnableToShowDialog(context)) {
            return;
        }
        // The same listener serves as positive button and cancel listener, so dismissing the
        // dialog also notifies it.
        new AlertDialogs.Builder(context).setTitle(message)
            .setPositiveButton(R.string.AlertDialog_select_button_ok, listener)
            .setOnCancelListener(listener).setCancelable(true).show();
    }

    @Override
    public void showPregress() {
        // Empty
    }

    @Override
    public void dismissProgress() {
        // Empty
    }

    @Override
    public void setAddEnable(boolean enable) {
        // The navigation bar may have no add button; in that case the call does nothing.
        View view = this.cafeLayout.getNavigationBar().findViewById(R.id.navigation_button_add);
        if (view == null) {
            return;
        }
        view.setEnabled(enable);
    }
}
