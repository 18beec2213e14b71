/*
 * Connects an externally supplied ad player, controller layout and content progress source to a
 * single, lazily created ad manager. A request passed to requestAds must be the concrete request
 * type. It is given the shared request listener and run at once. Its VAST or VMAP results reach
 * the manager only after getMonetAdManager has created it. The manager drives playback back
 * through the manager listener, which relays load, play, pause, resume and stop commands to the
 * current player and reads progress from the content provider and the player. Controller layout
 * button presses and queries are passed straight to the manager, so getMonetAdManager should be
 * called before the layout is used.
 */
package com.kakao.tv.player.ad.impl;

import android.content.Context;
import androidx.annotation.NonNull;

import com.kakao.tv.player.ad.AdProgressProvider;
import com.kakao.tv.player.ad.ContentsProgressProvider;
import com.kakao.tv.player.ad.MonetAdLoader;
import com.kakao.tv.player.ad.MonetAdManager;
import com.kakao.tv.player.ad.MonetAdManagerLoadedEvent;
import com.kakao.tv.player.ad.MonetAdPlayer;
import com.kakao.tv.player.ad.MonetAdRequest;
import com.kakao.tv.player.ad.MonetProgressUpdate;
import com.kakao.tv.player.ad.exception.MonetAdException;
import com.kakao.tv.player.ad.model.TextBanner;
import com.kakao.tv.player.ad.model.VMapModel;
import com.kakao.tv.player.ad.model.VastModel;
import com.kakao.tv.player.ad.widget.MonetAdControllerLayout;
import com.kakao.tv.player.network.request.RequestQueue2;

import java.util.Map;

/*
 * MonetAdLoader 구현체
 * 생성 시 및 광고 요청 시 {@link MonetAdLoaderListener} 의 onMonetAdManagerLoaded 를 통해 자신을 {@link MonetAdManagerLoadedEvent} 로 전달
 */
public class MonetAdLoaderImpl implements MonetAdLoader, MonetAdManagerLoadedEvent{

  /**
   * Handed to the manager through getContext in the manager listener.
   */
  private Context context;

  private MonetAdLoaderListener monetAdLoaderListener;
  
  private ContentsProgressProvider contentsProgressProvider;

  /**
   * Null until getMonetAdManager first runs and never cleared afterwards, so the same manager is
   * reused for later requests.
   */
  private MonetAdManager monetAdManager;

  /**
   * May be replaced by addMonetAdPlayer at any time; the manager listener reads this field on each
   * call, so commands go to whichever player is current.
   */
  private MonetAdPlayer monetAdPlayer;
  
  /**
   * Holds the last accepted request; a rejected request leaves it unchanged.
   */
  private MonetAdRequest monetAdRequest;
  
  private MonetAdControllerLayout monetAdControllerLayout;
  
  private RequestQueue2 requestQueue;
  
  public MonetAdLoaderImpl(@NonNull Context context, MonetAdPlayer monetAdPlayer, MonetAdLoaderListener monetAdLoaderListener, ContentsProgressProvider contentsProgressProvider, @NonNull RequestQueue2 requestQueue) {
    this.context = context;
    this.monetAdLoaderListener = monetAdLoaderListener;
    this.contentsProgressProvider = contentsProgressProvider;
    this.monetAdPlayer = monetAdPlayer;
    this.requestQueue = requestQueue;
    if (monetAdLoaderListener != null) {
      // The two listener fields are instance initializers, which Java runs before this constructor
      // body, so they already exist when this reference is handed out here.
      monetAdLoaderListener.onMonetAdManagerLoaded(this);
    }

  }

  /*
   * 외부에서 호출하는 메소드
   * 광고 요청에 필요한 {@link MonetAdRequest} 객체를 등록하고 실행
   */
  public void requestAds(@NonNull MonetAdRequest monetAdRequest) {
    // The listener is notified before the type check, so it is called even for a request that is
    // then rejected.
    if (monetAdLoaderListener != null) {
      monetAdLoaderListener.onMonetAdManagerLoaded(this);
    }
    if (monetAdRequest instanceof MonetAdRequestImpl) {
      this.monetAdRequest = monetAdRequest;
    } else {
      // Only MonetAdRequestImpl is accepted because the registration below needs its
      // addOnMonetAdRequestListener method.
      throw new MonetAdException("MonetAdRequest not implement!");
    }
    ((MonetAdRequestImpl)this.monetAdRequest).addOnMonetAdRequestListener(onMonetAdRequestListener);
    // Because the request runs at once, getMonetAdManager must already have been called for its
    // results to reach a manager.
    runLoader();
  }

  @Override
  public void addMonetAdPlayer(MonetAdPlayer monetAdPlayer){
    // Only stores the player; it is registered for manager callbacks the next time
    // getMonetAdManager runs.
    this.monetAdPlayer = monetAdPlayer;
  }

  @Override
  public void addMonetAdControllerLayout(MonetAdControllerLayout monetAdControllerLayout) {
    this.monetAdControllerLayout = monetAdControllerLayout;
    if (this.monetAdControllerLayout != null) {
      // Each callback casts monetAdManager to MonetAdManagerImpl and calls it directly, so the
      // manager must have been created by getMonetAdManager before the layout invokes any of them.
      this.monetAdControllerLayout.setOnMonetAdControllerListener(new MonetAdControllerLayout.OnMonetAdControllerListener() {
        @Override
        public void onMoreButtonClick() {
          ((MonetAdManagerImpl)monetAdManager).moreButtonClickEvent();
        }

        @Override
        public void onSkipAdButtonClick() {
          ((MonetAdManagerImpl)monetAdManager).skipAdButtonClickEvent();
        }

        @Override
        public int getSkipTime() {
          return ((MonetAdManagerImpl)monetAdManager).getSkipTime();
        }

        @Override
        public boolean isAdVideoPlaying() {
          return ((MonetAdManagerImpl)monetAdManager).isAdVideoPlaying();
        }

        @Override
        public void onAdPauseButtonClick() {
          ((MonetAdManagerImpl)monetAdManager).pauseButtonClick();
        }

        @Override
        public void onAdResumeButtonClick() {
          ((MonetAdManagerImpl)monetAdManager).resumeButtonClick();
        }

        @Override
        public TextBanner getTextBanner() {
          return ((MonetAdManagerImpl)monetAdManager).getTextBanner();
        }

        @Override
        public String getAdvertiserInfo() {
          return ((MonetAdManagerImpl)monetAdManager).getAdvertiserInfo();
        }

        @Override
        public int getAdPodSize() {
          // The layout's pod size is taken from the manager's ad count.
          return ((MonetAdManagerImpl)monetAdManager).getAdCount();
        }

        @Override
        public String getAdSequence() {
          return ((MonetAdManagerImpl)monetAdManager).getAdSequence();
        }

        @Override
        public void onTextBannerClick() {
          ((MonetAdManagerImpl)monetAdManager).textBannerClickEvent();
        }

        @Override
        public String getAdInfoUrl() {
          return ((MonetAdManagerImpl)monetAdManager).getAdInfoUrl();
        }

        @Override
        public int getAdType() {
          return ((MonetAdManagerImpl)monetAdManager).getAdType();
        }

      });
    }
  }

  @Override
  public void addContentsProgressProvider(ContentsProgressProvider contentsProgressProvider) {
    // getContentsProgress reads this field on every call, so a replacement takes effect
    // immediately.
    this.contentsProgressProvider = contentsProgressProvider;
  }

  /*
   * 등록된 {@link MonetAdRequest} 를 실행
   */
  private void runLoader() {
    // Null until the first accepted requestAds call.
    if (monetAdRequest != null) {
      monetAdRequest.runRequest();
    }
  }

  /*
   * 외부에서 호출하는 메소드
   * 광고를 실행할 {@link MonetAdManager} 객체를 반환
   */
  @Override
  public MonetAdManager getMonetAdManager() {
    if (monetAdManager == null) {
      // The manager receives the same request listener that each accepted request is registered
      // with.
      monetAdManager = new MonetAdManagerImpl(onMonetAdManagerListener, requestQueue, onMonetAdRequestListener);
    }
    if (this.monetAdPlayer != null) {
      // This runs on every call, not only on creation, so a player set later through
      // addMonetAdPlayer also gets the manager as its callback.
      monetAdPlayer.addMonetAdPlayerCallback(monetAdManager);
    }
    return monetAdManager;
  }

  /*
   * Vast, VMAP 응답의 결과값을 가져오는 리스너
   * 응답 결과값을 {@link MonetAdManager} 객체에 전달
   */
  private MonetAdRequestImpl.OnMonetAdRequestListener onMonetAdRequestListener = new MonetAdRequestImpl.OnMonetAdRequestListener() {
    @Override
    public void onError() {
      // Like onRequestComplete, this and onVastRequestComplete skip the result when no manager
      // has been created yet.
      if (monetAdManager != null) {
        monetAdManager.errorCallback();
      }
    }

    @Override
    public void onVastRequestComplete(VastModel vastModel) {
      if (monetAdManager != null) {
        ((MonetAdManagerImpl) monetAdManager).bindAdData(vastModel);
      }
    }

    @Override
    public void onRequestComplete(Map<String, VMapModel> vmapModelMap) {
      if (monetAdManager != null) {
        ((MonetAdManagerImpl) monetAdManager).bindVmapData(vmapModelMap);
      }
    }
  };

  /*
   * 각 이벤트에 따른 광고 콜백을 가져오는 리스너
   */
  private MonetAdManagerImpl.OnMonetAdManagerListener onMonetAdManagerListener = new MonetAdManagerImpl.OnMonetAdManagerListener() {
    /*
     * contentsProgress 의 전달을 위해 {@link ContentsProgressProvider} 의 getMonetAdContentProgressUpdate 를 통해 가져옴
     */
    @Override
    public MonetProgressUpdate getContentsProgress() {
      // Needs a provider from the constructor or addContentsProgressProvider, since this field is
      // not checked for null.
      return contentsProgressProvider.getMonetAdContentProgressUpdate();
    }

    @Override
    public MonetProgressUpdate getMonetAdProgress() {
      // Ad progress comes from the ad player when it supplies one; otherwise there is none.
      return monetAdPlayer instanceof AdProgressProvider ? ((AdProgressProvider) monetAdPlayer).getMonetAdVideoProgress() : null;
    }

    @Override
    public MonetAdControllerLayout getControllerView() {
      // Null until addMonetAdControllerLayout is called.
      return monetAdControllerLayout;
    }

    @Override
    public void destroyManager() {
      // Only detaches the player; monetAdManager itself is kept, so a later getMonetAdManager
      // returns it and registers it again.
      if (monetAdPlayer != null) {
        monetAdPlayer.removeMonetAdPlayerCallback();
      }
    }

    @Override
    public Context getContext() {
      return context;
    }

    @Override
    public void skipAd() {
      // Assumes a registered player, as do isAdVideoPlaying and onResumeAdVideo below.
      monetAdPlayer.stopAdVideo();
    }

    /*
     * 광고 url 을 외부에서 등록한 {@link MonetAdPlayer} 의 loadAdVideo(url) 메소드를 통해 전달
     */
    @Override
    public void onLoadAdVideoUrl(String url) {
      if (monetAdPlayer != null) {
        monetAdPlayer.loadAdVideo(url);
      } else {
        // A missing player fails here with an explicit message rather than an unexplained
        // dereference.
        throw new NullPointerException("MonetAdPlayer must be not null!!");
      }
    }

    /*
     * 광고 시작 명령을 외부에서 등록한 {@link MonetAdPlayer} 의 playAdVideo() 메소드를 통해 전달
     */
    @Override
    public void onPlayAdVideo() {
      if (monetAdPlayer != null) {
        monetAdPlayer.playAdVideo();
      } else {
        throw new NullPointerException("MonetAdPlayer must be not null!!");
      }
    }

    /*
     * 광고 일시 정지 명령을 외부에서 등록한 {@link MonetAdPlayer} 의 pauseAdVideo() 메소드를 통해 전달
     */
    @Override
    public void onPauseAdVideo() {
      if (monetAdPlayer != null) {
        monetAdPlayer.pauseAdVideo();
      } else {
        throw new NullPointerException("MonetAdPlayer must be not null!!");
      }
    }

    @Override
    public boolean isAdVideoPlaying() {
      // Answers the manager from the player's own playback state.
      return monetAdPlayer.isAdVideoPlaying();
    }

    /*
     * 광고 재시작 명령을 외부에서 등록한 {@link MonetAdPlayer} 의 resumeAdVideo() 메소드를 통해 전달
     */
    @Override
    public void onResumeAdVideo() {
      monetAdPlayer.resumeAdVideo();
    }
  };

}
