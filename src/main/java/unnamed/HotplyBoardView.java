package unnamed;

import java.util.List;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.HotplyBoard;
import net.daum.android.cafe.view.listener.DefaultAlertListener;

/**
 * The hot-post notification boards screen (HotplyBoardFragment) as HotplyBoardPresenter drives it.
 */
public interface HotplyBoardView {
    void setAddEnable(boolean enable);

    void setData(List<HotplyBoard> boards);

    void showAlert(int message, DefaultAlertListener listener);

    /** Asks to stop the notifications of the board grpid / fldid. */
    void showConfirmUnsubscribe(String grpid, String fldid);

    /** Offers the post counts for the board of this id, currentCount preselected. */
    void showCountChangeDialog(int boardId, int currentCount);

    void showError(ExceptionCode exceptionCode);

    void showErrorToast(String message);

    void startUnlock(String backKey);

    void showPregress();

    void dismissProgress();

    void hideError();
}
