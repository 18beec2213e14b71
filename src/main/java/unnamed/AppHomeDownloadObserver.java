/*
 * An RxJava subscriber that hands each downloaded app home result to the repository and keeps the
 * repository's firstRun flag in step with the stream's outcome. The flag is cleared on completion
 * and set to true on error.
 */
package unnamed;

import net.daum.android.cafe.activity.homemain.apphome.AppHomeRepository;
import net.daum.android.cafe.model.homeedit.AppHomeDownloadResult;

public final class AppHomeDownloadObserver extends io.reactivex.subscribers.DisposableSubscriber<Object> {

    /**
     * The repository shared with the stream. This subscriber writes its public firstRun field
     * directly.
     */
    public final AppHomeRepository repository;

    public AppHomeDownloadObserver(AppHomeRepository repository) {
        super();
        this.repository = repository;
    }

    @Override  // io.reactivex.subscribers.DisposableSubscriber
    public void onComplete() {
        this.repository.firstRun = false;
    }

    @Override  // io.reactivex.subscribers.DisposableSubscriber
    public void onError(Throwable throwable) {
        // On error the flag is set back to true instead of left at its prior value.
        this.repository.firstRun = true;
    }

    public void onNext(AppHomeDownloadResult result) {
        AppHomeRepository appHomeRepository = this.repository;
        appHomeRepository.requestUpdateAppHome(result);
    }

    @Override  // io.reactivex.subscribers.DisposableSubscriber
    public void onNext(Object object0) {
        this.onNext(((AppHomeDownloadResult)object0));
    }
}
