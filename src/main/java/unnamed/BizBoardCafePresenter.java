/*
 * Presenter that loads the cafe list and one native ad for a screen. loadCafes marks the view
 * model as refreshing and subscribes to the repository's Observable through a RetrofitManager this
 * presenter owns. loadBizBoard asks the AdFit loader for an ad. Results return through callback
 * objects that hold this presenter, and unsubscribe cancels what loadCafes started.
 */
package unnamed;

import io.reactivex.Observable;
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition;
import com.kakao.adfit.ads.na.AdFitNativeAdLoader;
import com.kakao.adfit.ads.na.AdFitNativeAdRequest;
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Cafes;

import org.jetbrains.annotations.NotNull;

public final class BizBoardCafePresenter implements BizBoardContract {
   public static final int $stable = 8;
   @NotNull
   public final MyCafePresenter viewModel;
   @NotNull
   public final CafeApi repository;
   @NotNull
   public final AdFitNativeAdLoader adLoader;
   @NotNull
   public final RetrofitManager retrofitManager = new RetrofitManager();

   public BizBoardCafePresenter(@NotNull MyCafePresenter viewModel, @NotNull CafeApi repository, @NotNull AdFitNativeAdLoader adLoader) {
      this.viewModel = viewModel;
      this.repository = repository;
      this.adLoader = adLoader;
   }

   @Override
   public void afterSetContentView() {
   }

   @Override
   public void loadCafes() {
      // Set before subscribing, so the view model is in the refresh state from the moment the
      // request starts.
      this.viewModel.setRefresh(true);
      Observable<Cafes> cafeLists = this.repository.getCafeLists();
      // One callback class serves both roles, and the int picks the role: 0 is passed as the item
      // handler and 1 as the error handler.
      CafeListCallback onNext = new CafeListCallback(this, 0);
      CafeListCallback onError = new CafeListCallback(this, 1);
      this.retrofitManager.subscribe(cafeLists, onNext, onError);
   }

   @Override
   public void unsubscribe() {
      // Cancels every subscription held by this presenter's RetrofitManager, including a cafe list
      // request still in flight.
      this.retrofitManager.unsubscribeAll();
   }

   @Override
   public void loadBizBoard() {
      // The ad info icon sits in the top-right corner, and video ads auto-play only on Wi-Fi.
      AdFitNativeAdRequest request = (new AdFitNativeAdRequest.Builder()).setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP).setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY).build();
      AdLoadListener1 listener = new AdLoadListener1(this);
      this.adLoader.loadAd(request, listener);
   }
}
