/*
 * Shows the user's hotply boards and acts as the view side of a presenter pair. onCreate builds
 * the presenter with the API client and an adapter that receives that presenter. onCreateView
 * inflates the layout, wires the list, error layout and navigation bar, and then starts login,
 * whose success callback triggers the first load. The presenter calls back through the
 * HotplyBoardView methods to set data, show dialogs, errors and toasts, and open the unlock
 * screen. Results from the unlock and selection screens come back through onActivityResult, which
 * retries or reloads through the presenter.
 */
package unnamed;

import net.daum.android.cafe.R;
import android.app.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.lock.LockScreenActivity;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.HotplyBoard;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.view.listener.DefaultAlertListener;

public class HotplyBoardFragment extends CafeBaseFragment implements HotplyBoardView {
    public static final String TAG = "jt7";
    public HotplyBoardAdapter adapter;
    public HotplyBoardBinding binding;
    public HotplyBoardPresenter presenter;
    public final NavigationButtonClickHandler navigationListener = new NavigationButtonClickHandler(this, 19);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After unlocking, the board request is retried.
        if (requestCode == RequestCode.UNLOCK_REST_USER.getCode()) {
            if (resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK retries the request that needed the unlock.
                this.presenter.retryRequestBoards();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Cancelling the unlock leaves the user restricted and shows why. Any other result
                // code does nothing.
                showToast(R.string.MCAFE_RESTRICTED_BECAUSE_FAILED_UNREST);
            }
        } else if (requestCode == RequestCode.SELECT_HOTPLY.getCode() && resultCode == Activity.RESULT_OK) {
            // Returning OK from the selection screen reloads the list. Other result codes are
            // ignored.
            this.presenter.loadData();
        }
        // The superclass still receives every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter must exist before the adapter, because the adapter takes it as its
        // constructor argument.
        HotplyBoardPresenter hotplyBoardPresenter = new HotplyBoardPresenter(this, CafeApiProvider.getCafeApi());
        this.presenter = hotplyBoardPresenter;
        this.adapter = new HotplyBoardAdapter(hotplyBoardPresenter);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        HotplyBoardBinding inflate = HotplyBoardBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        // Nested scrolling is turned off so the list does not take part in nested scrolling with
        // its parent layout.
        inflate.recyclerView.setNestedScrollingEnabled(false);
        this.binding.recyclerView.addItemDecoration(new VerticalEdgeSpacingDecoration(0, 8));
        // A zero change duration makes updated items, such as a new count, redraw at once instead
        // of cross-fading.
        this.binding.recyclerView.getItemAnimator().setChangeDuration(0);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.errorLayout.setOnButtonClickListener(new ErrorLayoutClickListener4(this));
        this.binding.cafeLayout.setOnClickNavigationBarMenuListener(this.navigationListener);
        // Login starts on every view creation: signed in, the boards load; otherwise the screen
        // closes.
        LoginFacade.INSTANCE.startLogin((BaseActivity) getActivity(), () -> this.presenter.initLoad(), () -> {
            // The activity may already be gone when login fails, so it is checked before
            // finishing.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public void setAddEnable(boolean enabled) {
        // The create button may be absent from the navigation bar. In that case nothing changes.
        View findNavigationButtonByType_Java = this.binding.cafeLayout.findNavigationButtonByType_Java(NavigationButtonType.CREATE);
        if (findNavigationButtonByType_Java != null) {
            findNavigationButtonByType_Java.setEnabled(enabled);
        }
    }

    @Override
    public void setData(List<HotplyBoard> list) {
        this.adapter.setHotplyBoards(list);
    }

    @Override
    public void showAlert(int titleResId, DefaultAlertListener alertActionListener) {
        Context context = getContext();
        // If the context cannot host a dialog, the alert is dropped and the listener is never
        // called.
        if (ViewUtils.isEnableToShowDialog(context)) {
            // The same listener object receives both the OK click and a cancel by back press or
            // outside touch.
            new CafeDialog.Builder(context).setTitle(titleResId).setPositiveButton(R.string.ok, alertActionListener).setOnCancelListener(alertActionListener).setCancelable(true).show();
        }
    }

    @Override
    public void showConfirmUnsubscribe(String grpCode, String fldId) {
        // Only the confirm button unsubscribes, and it dismisses the dialog first. The negative
        // button gets its own cancel action.
        new CafeDialog.Builder(getContext()).setTitle(getString(R.string.HotplyNotiSettingFragment_hotply_unsubscribe)).setNegativeButton(R.string.cancel, new CancelButtonAction(16)).setPositiveButton(R.string.HotplyNotiSettingFragment_hotply_unsubscribe_confirm, (dialog, which) -> {
            dialog.dismiss();
            this.presenter.unsubscribe(grpCode, fldId);
        }).show();
    }

    @Override
    public void showCountChangeDialog(int boardId, int count) {
        // Fixed count choices. If the current count is not among them, the first option, 50,
        // stays selected.
        String[] strArr = {"50", "100", "300", "500"};
        // For a count of 300, the loop stops at index 2, which is then preselected. For 75, it
        // runs to 4 and selectedIndex stays 0.
        int selectedIndex = 0;
        int index = 0;
        while (true) {
            if (index >= 4) {
                break;
            } else if (Integer.valueOf(strArr[index]).intValue() == count) {
                selectedIndex = index;
                break;
            } else {
                index++;
            }
        }
        SelectableAdapter selectableAdapter = SelectableAdapter.Companion.create(getContext(), strArr, selectedIndex);
        // boardId is passed to the listener as an identifier for the item whose count changes.
        new CafeDialog.Builder(getContext()).setTitle(R.string.HotplyNotiSettingFragment_hotply_select_count).setSingleChoiceItems(selectableAdapter, selectedIndex, (dialog, which) -> {
            dialog.dismiss();
            // which is the tapped row, so picking the third row sends 300 for this board.
            this.presenter.updateCount(boardId, Integer.parseInt(strArr[which]));
        }).setCancelable(true).create().show();
    }

    @Override
    public void showError(ExceptionCode exceptionCode) {
        // The layout is made visible before applyErrorLayout chooses what it shows.
        this.binding.errorLayout.setVisibility(View.VISIBLE);
        applyErrorLayout(exceptionCode.getErrorLayoutType());
    }

    @Override
    public void showErrorToast(String message) {
        ToastUtil.showToast(getContext(), message);
    }

    public void showToast(int resId) {
        ToastUtil.showToast(getContext(), resId);
    }

    @Override
    public void startUnlock(String grpCode) {
        // The UNLOCK_REST_USER code is what onActivityResult matches to retry or toast. The flags
        // keep the lock screen out of history and reuse an instance already on top.
        startActivityForResult(LockScreenActivity.getRestIntentNotiKeyword(getContext(), grpCode, Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP), RequestCode.UNLOCK_REST_USER.getCode());
    }

    public final void applyErrorLayout(ErrorLayoutType errorLayoutType) {
        // A known type is shown as is. The create button stays enabled only for HOTPLY_NOT_EXIST,
        // and every other type disables it.
        if (errorLayoutType != null) {
            this.binding.errorLayout.show(errorLayoutType);
            setAddEnable(errorLayoutType == ErrorLayoutType.HOTPLY_NOT_EXIST);
            return;
        }
        // An exception code without a layout type falls back to the internal error screen with the
        // create button off.
        this.binding.errorLayout.show(ErrorLayoutType.INTERNAL_ERROR);
        setAddEnable(false);
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void hideError() {
        this.binding.errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showPregress() {
    }
}
