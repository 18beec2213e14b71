/*
 * One consumer serves four presenter callbacks, chosen by index. Index 0 shows loaded boards, 1
 * shows a load error, 2 reloads after a successful request, and any other index handles a failed
 * request. Every case acts on the presenter's view; case 2 and the default reload through
 * loadData.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.HotplyBoards;
import net.daum.android.cafe.model.RequestResult;

public final class HotplyBoardsConsumer implements Consumer<Object> {
    public final int index;
    public final HotplyBoardPresenter owner;

    public HotplyBoardsConsumer(HotplyBoardPresenter hotplyBoardPresenter, int i) {
        this.index = i;
        this.owner = hotplyBoardPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable error;
        int i = this.index;
        HotplyBoardPresenter hotplyBoardPresenter = this.owner;
        switch (i) {
            case 0:
                HotplyBoards hotplyBoards = (HotplyBoards) obj;
                HotplyBoardView view = hotplyBoardPresenter.view;
                // The list is handed to the view before the size check, so an empty list is still
                // set and then covered by the not-exist error.
                view.setData(hotplyBoards.getList());
                if (hotplyBoards.getList().size() == 0) {
                    view.showError(ExceptionCode.HOTPLY_LIST_NOT_EXIST);
                    return;
                } else {
                    // Adding stays enabled below 20 boards: 19 boards enable it and 20 disable it.
                    view.setAddEnable(hotplyBoards.getList().size() < 20);
                    view.hideError();
                    return;
                }
            case 1:
                Throwable loadError = (Throwable) obj;
                // A Throwable that is not an Exception leaves the view unchanged.
                if (loadError instanceof Exception) {
                    hotplyBoardPresenter.view.showError(ExceptionCode.getExceptionCode((Exception) loadError));
                    return;
                }
                return;
            case 2:
                RequestResult result = (RequestResult) obj;
                // The returned result is not inspected; any success dismisses progress and
                // reloads.
                hotplyBoardPresenter.view.dismissProgress();
                hotplyBoardPresenter.loadData();
                return;
            default:
                Throwable requestError = (Throwable) obj;
                HotplyBoardView boardView = hotplyBoardPresenter.view;
                // Progress is dismissed first, before either the reload or the error is shown.
                boardView.dismissProgress();
                if (requestError instanceof NestedCafeException) {
                    NestedCafeException nestedCafeException = (NestedCafeException) requestError;
                    // A nested failure whose result code is "45003" reloads the list instead of
                    // showing an error.
                    if ("45003".equals(nestedCafeException.getNestException().getResultCode())) {
                        hotplyBoardPresenter.loadData();
                        return;
                    }
                    error = nestedCafeException;
                } else {
                    error = requestError;
                }
                boardView.showError(ExceptionCode.getExceptionCode((Exception) error));
                return;
        }
    }
}
