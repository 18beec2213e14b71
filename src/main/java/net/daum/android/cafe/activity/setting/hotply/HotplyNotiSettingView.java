/*
 * Calls the presenter makes on the hotply settings screen: showing boards, errors, progress,
 * alerts and dialogs, and setting whether boards can be added.
 */
package net.daum.android.cafe.activity.setting.hotply;

import java.util.List;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.HotplyBoard;
import net.daum.android.cafe.view.listener.DefaultAlertListener;

public interface HotplyNotiSettingView {
    void setData(List<HotplyBoard> boards);

    void hideErrorAndEmptyView();

    void showError(ExceptionCode exceptionCode);

    void dismissProgress();

    void showErrorToast(String apiMessage);

    void setAddEnable(boolean isEnable);

    void startUnlock(String backKey);

    void showPregress();

    /**
     * The presenter passes a string resource id as the int.
     */
    void showAlert(int errorTypeToastMessage, DefaultAlertListener listener);

    /**
     * Positions are passed through from the presenter unchanged.
     */
    void showConfirmUnsubscribe(int itemPosition);

    void showCountChangeDialog(int itemPosition, int currentCount);

}
