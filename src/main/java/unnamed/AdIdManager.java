package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdIdManager {
    public static AdvertisingIdClient.Info googleAdid;

    /**
     * 구글 광고 id 값 가져오기
     */
    public static void init(Context context, Runnable onResponse) {
        // The id is fetched on a new thread; until it is stored, isReady is false and the getters
        // return their defaults.
        Thread thread = new Thread(new ClickAction(0, context, onResponse));
        thread.start();
    }

    /**
     * 구글 광고 id 값 반환
     */
    public static String getId() {
        // Returns an empty string until the id has been fetched.
        return isReady() == true ? googleAdid.getId() : "";
    }

    /**
     * 구글 광고 id 객체 반환
     */
    public static AdvertisingIdClient.Info getGoogleAdid() {
        return googleAdid;
    }

    /**
     * 구글 광고 id 객체 설정
     */
    public static void setGoogleAdid(AdvertisingIdClient.Info adid) {
        googleAdid = adid;
    }

    /**
     * 광고ID 수집 거부/허용 값을 반환한다.
     *
     * 이 값이 true 인 경우에 광고ID 수집 기능을 작동하면 안 된다.
     * 이 값이 false 인 경우에 광고ID 수집 기능을 작동해도 좋다.
     */
    public static boolean getLimitAdTrackingEnabled() {
        // Reports false until the id has been fetched.
        return isReady() == true ? googleAdid.isLimitAdTrackingEnabled() : false;
    }

    /**
     * 구글 광고 id 가져와진 후 사용이 가능한지 여부 반환
     */
    public static boolean isReady() {
        return googleAdid != null;
    }
}
