/*
 * Fetches the cafe list through CafeApi, shows it through MyCafeView and stores the favorite cafes
 * with a save command. setScheduler must be called before loadCafes, because the stream observes
 * on that scheduler. Each loadCafes overwrites the kept subscription, and unsubscribe cancels the
 * one kept last.
 */
package net.daum.android.cafe.activity.myhome;

import java.util.List;

import net.daum.android.cafe.activity.myhome.view.MyCafeView;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.db.SaveFavoriteCafeListCommand;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.RequestResult;

import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;

public class MyCafePresenterImpl implements MyCafePresenter {
	private CafeApi cafeApiService;
	private MyCafeView view;
	private Scheduler scheduler;
	private Subscription subscription;

    IBaseCommand<List<Cafe>, Boolean> saveFavCafeCommand;

	public MyCafePresenterImpl(MyCafeView view, CafeApi cafeApiService,
			SaveFavoriteCafeListCommand saveFavCafeCommand) {
		this.cafeApiService = cafeApiService;
		this.view = view;
		this.saveFavCafeCommand = saveFavCafeCommand;
	}

	@Override
	public void afterSetContentView() {
	}

	@Override
	public void setScheduler(Scheduler scheduler) {
		this.scheduler = scheduler;
	}

	@Override
	public void loadCafes() {
		// Turns the spinner on. Both the completion path and the error path turn it off.
		view.setRefresh(true);
		subscription = cafeApiService
				.getCafeLists()
				.observeOn(scheduler)
				.map(result -> {
					// A result flagged as not OK is thrown as its own exception, so it goes to
					// onError and the error layout instead of onNext.
					if (!result.isResultOk()) {
						throw result.getException();
					}
					return result;
				})
				.subscribe(new Subscriber<RequestResult>() {
					@Override
					public void onCompleted() {
						view.setRefresh(false);
					}

					@Override
					public void onError(Throwable e) {
						// A throwable that is not an Exception skips the error layout but still
						// stops the spinner.
						if (e instanceof Exception) {
							view.showErrorLayout(ExceptionCode
									.getErrorLayoutType((Exception) e));
						}
						view.setRefresh(false);
					}

					@Override
					public void onNext(RequestResult requestResult) {
						// Only Cafes results are shown and saved; any other result is ignored.
						if (requestResult instanceof Cafes) {
							Cafes cafes = (Cafes) requestResult;
							view.onUpdateData(cafes.getList());
							saveFavCafeListForDB(cafes.getFavoriteCafeList());
						}
					}
				});
	}

	private void saveFavCafeListForDB(List<Cafe> favCafeList) {
		saveFavCafeCommand.execute(favCafeList);
	}

	@Override
	public void unsubscribe() {
		// Nothing to cancel before the first load.
		if (subscription == null) {
			return;
		}
		subscription.unsubscribe();
	}
}
