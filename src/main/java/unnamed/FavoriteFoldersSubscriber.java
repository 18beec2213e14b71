/*
 * Passes a FavoriteFolders stream to the presenter's view. Each item updates the data and then
 * loads or hides the biz board. An error shows an error layout, and both an error and completion
 * turn the refresh indicator off.
 */
package unnamed;

import io.reactivex.subscribers.DisposableSubscriber;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.FavoriteFolders;

public final class FavoriteFoldersSubscriber extends DisposableSubscriber<FavoriteFolders> {

	public final BoardPresenter presenter;

	public FavoriteFoldersSubscriber(BoardPresenter boardPresenter){
		this.presenter=boardPresenter;

	}

	@Override
	public void onComplete() {
		presenter.view.setRefresh(false);
	}

	@Override
	public void onError(Throwable throwable) {
		// Only Exception subtypes get an error layout; an Error skips it but still clears the
		// refresh indicator below.
		if(throwable instanceof Exception) {
			presenter.view.showErrorLayout(ExceptionCode.getErrorLayoutType((Exception) throwable));

		}

		presenter.view.setRefresh(false);
	}

	@Override
	public void onNext(FavoriteFolders favoriteFolders) {
		presenter.view.onUpdateData(favoriteFolders);

		if(favoriteFolders.isShowBizBoard()) {
			presenter.loadBizBoard();

		} else {
			presenter.view.hideBizBoard();

		}
	}
}
