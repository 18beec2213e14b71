/*
 * Presenter for a board screen that loads the user's favorite boards and a native ad for the view.
 * loadBoards turns on the view's refresh indicator and hands the favorites stream to the current
 * RetrofitManager along with a FavoriteBoardsObserver that receives this presenter. loadBizBoard
 * requests one ad and reports to a BizBoardAdListener. unsubscribe cancels every subscription held
 * by whichever manager is set at that moment.
 */
package unnamed;

import io.reactivex.Flowable;
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition;
import com.kakao.adfit.ads.na.AdFitNativeAdLoader;
import com.kakao.adfit.ads.na.AdFitNativeAdRequest;
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.FavoriteFolders;

public final class BoardPresenter implements BoardLoader {
    public static final int $stable = 8;
    public final AdFitNativeAdLoader adLoader;
    public final CafeApi favoriteRepository;
    /**
     * Replaceable through setRetrofitManager; subscriptions made on an earlier manager are not
     * reached by a later unsubscribe.
     */
    public RetrofitManager retrofitManager = new RetrofitManager();
    public final MyBoardView view;

    public BoardPresenter(MyBoardView myBoardView, CafeApi cafeApi, AdFitNativeAdLoader myBoardNativeAdLoader) {
        myBoardView.getClass();
        cafeApi.getClass();
        myBoardNativeAdLoader.getClass();
        this.view = myBoardView;
        this.favoriteRepository = cafeApi;
        this.adLoader = myBoardNativeAdLoader;
    }

    public final RetrofitManager getRetrofitManager() {
        return this.retrofitManager;
    }

    @Override
    public void loadBizBoard() {
        // The ad info icon sits at the top right and video ads autoplay only on Wi-Fi; the
        // listener gets this presenter to report back.
        this.adLoader.loadAd(new AdFitNativeAdRequest.Builder().setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP).setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY).build(), new BizBoardAdListener(this));
    }

    @Override
    public void loadBoards() {
        // Refresh is switched on before the request is subscribed.
        this.view.setRefresh(true);
        RetrofitManager retrofitManager2 = this.retrofitManager;
        Flowable<FavoriteFolders> userFavoriteBoardsList = this.favoriteRepository.getUserFavoriteBoardsList();
        userFavoriteBoardsList.getClass();
        retrofitManager2.subscribe(userFavoriteBoardsList, new FavoriteBoardsObserver(this));
    }

    public final void setRetrofitManager(RetrofitManager retrofitManager2) {
        retrofitManager2.getClass();
        this.retrofitManager = retrofitManager2;
    }

    @Override
    public void unsubscribe() {
        this.retrofitManager.unsubscribeAll();
    }
}
