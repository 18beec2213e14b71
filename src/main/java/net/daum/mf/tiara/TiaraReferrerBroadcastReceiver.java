package net.daum.mf.tiara;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * GooglePlay REFERRER BroadcastReceiver
 *
 * AndroidManifest.xml에 등록
 * <pre>
 * {@code
 * <receiver android:name="net.daum.mf.tiara.TiaraReferrerBroadcastReceiver" android:exported="true">
 *   <intent-filter>
 *     <action android:name="com.android.vending.INSTALL_REFERRER" />
 *   </intent-filter>
 * </receiver>
 * }
 * </pre>
 *
 * Usage
 * <pre>
 * {@code
 *  public class ReferrerReceiver extends TiaraReferrerBroadcastReceiver {
 *     public void onReceiveCampaignParam(Context context, Intent intent, String param) {
 *         <Implements Callback Action>
 *     }
 *  }
 * }
 * </pre>
 *
 */
public class TiaraReferrerBroadcastReceiver extends BroadcastReceiver {
    /**
     * Intents with any other action are ignored.
     */
    private static final String ACTION_INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER";

    @Override
    public void onReceive(Context context, Intent intent) {

        // The extra is read before the action check. A missing extra is null and is caught by the
        // length check.
        final String referrer = intent.getStringExtra("referrer");

        if (ACTION_INSTALL_REFERRER.equals(intent.getAction()) == false) {
            return;
        }

        // Referrers shorter than two non-blank characters are dropped.
        if (TextUtils.isEmpty(referrer) || TextUtils.getTrimmedLength(referrer) < 2) {
            return;
        }

        /* 캠페인 이벤트 발송 */
        TiaraManager.getInstance().initializeEventTrack(context);
        TiaraCampaignTrackParamsBuilder builder = new TiaraCampaignTrackParamsBuilder();
        builder.resolveRefererParameters(referrer);
        TiaraManager.getInstance().trackCompaignEvent(builder);

        // These are read after trackCompaignEvent, which only calls build() on the builder.
        final String param = builder.getParam();
        final String te2 = builder.getTe2();
        final String te3 = builder.getTe3();

        /* 캠페인 te2, te3 저장 */
        TiaraManager .getInstance()
                     .setCampaignTe2(te2);
        TiaraManager .getInstance()
                     .setCampaignTe3(te3);

        if (!TextUtils.isEmpty(param)) {
            onReceiveCampaignParam(context, intent, param);
        }
    }

    /**
     * Called only when the referrer carried a non-empty param.
     */
    public void onReceiveCampaignParam(Context context, Intent intent, String param) {
        /* override ME! */
    }
}
