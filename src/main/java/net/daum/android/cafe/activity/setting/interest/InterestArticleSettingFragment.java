/*
 * Shows the user's interest articles, handing all loading and rendering to
 * InterestArticleSettingViewController and passing every API result it receives on to that
 * controller. The creation argument decides whether a dialog must be acknowledged before the first
 * list load; otherwise loading starts as soon as the view exists. Between onViewCreated and
 * onDestroyView the fragment listens on the event bus, so a result posted elsewhere either removes
 * the matching row or refreshes the recent entries.
 */
package net.daum.android.cafe.activity.setting.interest;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.setting.interest.controller.InterestArticleSettingViewController;
import net.daum.android.cafe.activity.setting.interest.listener.InterestArticleSettingAPICallback;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.event.Subscribe;
import net.daum.android.cafe.event.ThreadMode;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.interest.InterestArticleList;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class InterestArticleSettingFragment extends CafeBaseFragment implements InterestArticleSettingAPICallback {

    public static final String TAG = "InterestArticleSettingFragment";

    private static final String IS_DISABLED_PUSH = "IS_DISABLED_PUSH";

    private InterestArticleSettingViewController viewController;
    private boolean showDisabledPushDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and needs the arguments bundle set by newInstance; without it
        // getArguments() returns null and this call throws.
        initData();
        super.onCreate(savedInstanceState);
    }

    private void initData() {
        showDisabledPushDialog = getArguments().getBoolean(IS_DISABLED_PUSH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interest_article_setting, container, false);
        // The fragment is passed as the callback, so command results come back through the onGet
        // methods below. The controller exists only from this point, and start() and the bus
        // handler depend on it.
        viewController = new InterestArticleSettingViewController(activity, view, this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with the unregister in onDestroyView, so bus events arrive only while the view and
        // its controller exist.
        Bus.get().register(this);
        start();
    }

    private void start() {
        // When the flag is set, the first load is deferred until the user presses OK in the
        // dialog.
        if (showDisabledPushDialog) {
            showDisabledPushDialog();
        } else {
            viewController.loadInterestArticleList();
        }
    }

    private void showDisabledPushDialog() {
        // When no dialog can be shown, this returns without loading, because the load runs only
        // from the OK button.
        if (!ViewUtils.isEnableToShowDialog(activity)) {
            return;
        }

        new CafeDialog.Builder(activity)
                .setTitle(R.string.InterestArticleSettingFragment_disabled_push_dialog_message)
                .setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        viewController.loadInterestArticleList();
                    }
                }).setCancelable(false).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bus.get().unregister(this);
    }

    @Override
    public void onGetInterestArticleList(InterestArticleList interestArticleList) {
        viewController.onGetInterestArticleList(interestArticleList);
    }

    @Override
    public void onGetMoreInterestArticleList(InterestArticleList interestArticleList) {
        viewController.onGetMoreInterestArticleList(interestArticleList);
    }

    @Override
    public void onGetCafeList(List<Cafe> cafeList) {
        viewController.onGetCafeList(cafeList);
    }

    @Override
    public void onDeleteInterestArticle(InterestArticleResult interestArticleResult) {
        // Only the three identifiers are passed on; the controller removes the rows that match
        // them.
        viewController.onDeleteInterestArticle(interestArticleResult.getGrpcode(), interestArticleResult.getFldid(), interestArticleResult.getDataid());
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessInterestArticle(InterestArticleResult interestArticleResult) {
        // When the article was switched off, only its row is dropped locally. Any other result
        // reloads the recent entries instead of the whole list.
        if (interestArticleResult.isOff()) {
            viewController.onDeleteInterestArticle(interestArticleResult.getGrpcode(), interestArticleResult.getFldid(), interestArticleResult.getDataid());
        } else {
            viewController.loadRecentInterestArticleList();
        }
    }

    @Override
    public void onFailed(ErrorLayoutType errorLayoutType) {
        viewController.onFailed(errorLayoutType);
    }

    /**
     * Use this instead of the constructor, because initData reads the flag from these arguments.
     */
    public static InterestArticleSettingFragment newInstance(boolean disabledPush) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_DISABLED_PUSH, disabledPush);

        InterestArticleSettingFragment interestArticleSettingFragment = new InterestArticleSettingFragment();
        interestArticleSettingFragment.setArguments(bundle);
        return interestArticleSettingFragment;
    }
}
