package com.kakao.adfit.ads.popup

import android.content.Context
import android.os.Looper
import com.kakao.adfit.device.StorageInitializer
import com.kakao.adfit.device.AdFitLogger

abstract class AdFitPopupAdLoader {

    private var destroyed = false

    /**
     * 팝업 광고를 로딩한다.
     *
     * @param request 광고 요청
     * @param listener 광고 로딩 리스너
     * @return 광고 로딩 가능 여부
     */
    abstract fun loadAd(request: AdFitPopupAdRequest, listener: OnAdLoadListener): Boolean

    val isDestroyed: Boolean
        get() = destroyed

    /**
     * This only sets the flag read through isDestroyed. It does not cancel an in-flight load by
     * itself.
     */
    fun destroy() {
        destroyed = true
    }

    /**
     * 요청 정책에 의해 광고 요청이 차단된 상태인지 확인한다.
     *
     * @return 차단된 상태이면 `true`
     */
    abstract fun isBlockedByRequestPolicy(): Boolean

    abstract fun clearRequestPoliciesForTest()

    /**
     * 로딩 상태 확인
     */
    abstract fun isLoading(): Boolean

    /**
     * 팝업 광고를 로딩할 때 사용되는 리스너
     */
    interface OnAdLoadListener {

        /**
         * 광고 호출이 성공적으로 완료되면 호출된다.
         */
        fun onAdLoaded(ad: AdFitPopupAd)

        /**
         * 광고 호출 중 오류 발생시 호출된다.
         */
        fun onAdLoadError(errorCode: Int)
    }

    companion object {

        /**
         * AdFitPopupAdLoader 생성.
         */
        @JvmStatic
        fun create(context: Context, adUnitId: String): AdFitPopupAdLoader? {
            // Every failed precondition returns null instead of throwing, so callers must
            // null-check. The main-thread check runs first.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                AdFitLogger.w("Must be called from the main thread.")
                return null
            }
            // applicationContext is null before Application.onCreate. Only the application context
            // is kept, so no Activity is held.
            val application = context.applicationContext
            if (application == null) {
                AdFitLogger.e("Can't create AdFitPopupAdLoader before onCreate call.")
                return null
            }
            if (adUnitId.isBlank()) {
                AdFitLogger.e("Can't create AdFitPopupAdLoader with blank adUnitId.")
                return null
            }
            // Storage is started only after all checks pass, and before the loader is built.
            StorageInitializer.INSTANCE.start(application)
            return PopupAdLoaderImpl(application, adUnitId)
        }
    }
}
