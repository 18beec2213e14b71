package unnamed;

import net.daum.android.cafe.activity.homemain.apphome.AppHomeRepository;
import net.daum.android.cafe.model.homeedit.AppHomeDownloadResult;

public final class AppHomeDownloadObserver extends DisposableSubscriber2 {

    public final AppHomeRepository repository;

    public AppHomeDownloadObserver(AppHomeRepository repository) {
        super();
        this.repository = repository;
    }

    @Override  // unnamed.DisposableSubscriber2
    public void onComplete() {
        // Completion clears firstRun.
        this.repository.firstRun = false;
    }

    @Override  // unnamed.DisposableSubscriber2
    public void onError(Throwable throwable) {
        // An error sets firstRun again, so the next load runs as a first run.
        this.repository.firstRun = true;
    }

    public void onNext(AppHomeDownloadResult result) {
        AppHomeRepository appHomeRepository = this.repository;
        appHomeRepository.requestUpdateAppHome(result);
    }

    @Override  // unnamed.DisposableSubscriber2
    public void onNext(Object object0) {
        // Any other element type throws ClassCastException.
        this.onNext(((AppHomeDownloadResult)object0));
    }
}
