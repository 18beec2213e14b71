/*
 * Assembles a campaign-tracking request URL from te1 to te4, ruid, param and appName. Callers set
 * values with the chained setters or resolveRefererParameters, then call build(). build() returns
 * an empty string unless TiaraManager reports event tracking as initialised and te1, te2 and te3
 * pass the length check. Otherwise it appends app, device, OS, time zone, operator and network
 * fields taken from TiaraManager and system services.
 */
package net.daum.mf.tiara;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class TiaraCampaignTrackParamsBuilder {

    /**
     * Campaign Action Kind
     */
    private String te1 = "campaign";

    /**
     * Campaign Action Group
     */
    private String te2;

    /**
     * Campaign action Action ID, 또는 Campaign name
     */
    private String te3;

    /**
     * Campaign Value : install, update
     */
    private String te4 = "install";

    /**
     * 기타 캠페인 추적에 필요한 파라미터
     * Campaign 주목적은 아니나 필요시 붙여 주시면 됩니다. (예: 구좌Index 정보 등)<br />
     * 해당 값은 JSON형태로 변환 후 param_ex 라는 이름으로 붙어서 들어가게 됩니다.
     */
    private String param;

    /**
     * RUID는 Registration UID를 의미. te5 라는 이름으로 붙어서 들어가게 됩니다.
     */
    private String ruid;


    /**
     * 앱 이름.
     */
    private String appName;

    public TiaraCampaignTrackParamsBuilder() {
    }

    // Campaign extra params
    public String getTe2() {
        return te2;
    }

    public TiaraCampaignTrackParamsBuilder setTe2(String te2) {
        this.te2 = te2;

        return this;
    }

    public String getTe3() {
        return te3;
    }

    public TiaraCampaignTrackParamsBuilder setTe3(String te3) {
        this.te3 = te3;

        return this;
    }

    public String getTe4() {
        return te4;
    }

    public TiaraCampaignTrackParamsBuilder setTe4(String te4) {
        this.te4 = te4;

        return this;
    }

    public String getParam() {
        return param;
    }

    public TiaraCampaignTrackParamsBuilder setParam(String param) {
        this.param = param;

        return this;
    }

    public String getRuid() {
        return ruid;
    }

    public TiaraCampaignTrackParamsBuilder setRuid(String ruid) {
        this.ruid = ruid;

        return this;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * 생략 가능. 주어지지 않는다면 TiaraManager 의 appName 을 소문자로 사용
     * @param appName
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * 파라미터 정보가 URL(또는 쿼리 문자열)에 담겨 전달된다. 그 정보를 Tiara 캠페인 변수에 할당
     * @param referrer
     */
    public void resolveRefererParameters(String referrer) {
        // An empty referrer leaves every field unchanged.
        if (TiaraParams.isEmptyString(referrer)) return;

        try {
            Uri uri;

            if (!referrer.startsWith("http://")) {
                String urlPrefix = "http://www.daum.net/?";
                uri = Uri.parse(urlPrefix + referrer);
            } else {
                uri = Uri.parse(referrer);
            }

                // Every field except te1 is overwritten, including with null when a key is absent,
                // so values set earlier are lost. te1 keeps its value when its key is absent.
                String queryTe1 = uri.getQueryParameter("te1");
                if (queryTe1 != null) {
                    te1 = queryTe1;
                }
                te2 = uri.getQueryParameter("te2");
                te3 = uri.getQueryParameter("te3");
                te4 = uri.getQueryParameter("te4");
                param = uri.getQueryParameter("param");
                ruid = uri.getQueryParameter("ruid");
        } catch (UnsupportedOperationException | NullPointerException ex) {
        }
    }

    public String build() {
        final TiaraManager tiara = TiaraManager.getInstance();

        // Returning "" rather than null lets callers test for an empty result.
        if (!tiara.isInitEventTrack() || isEmptyRequiredParameter()) {
            return "";
        }

        Uri.Builder uriBuilder = TiaraInternalUtils.newTrackUriBuilder().path("/queen/touch");

        // The lowercased manager name is stored in the field, so later build() calls reuse it.
        if (TiaraParams.isEmptyString(appName)) {
            appName = tiara.getAppName().toLowerCase();
        }
        uriBuilder.appendQueryParameter("url", TiaraInternalUtils.buildUrlValue(appName));

        uriBuilder
            .appendQueryParameter("te1", te1)
            .appendQueryParameter("te2", te2)
            .appendQueryParameter("te3", te3);

        // Restores the default when te4 is empty, for example after resolveRefererParameters set
        // it to null.
        if(TiaraParams.isEmptyString(te4)) {
            te4 = "install";
        }
        uriBuilder.appendQueryParameter("te4", te4);

        // te5 is appended only when ruid is non-empty.
        if(!TiaraParams.isEmptyString(ruid)) {
            uriBuilder.appendQueryParameter("te5", ruid);
        }

        uriBuilder.appendQueryParameter("cts", String.valueOf(System.currentTimeMillis()));

        // The raw param is wrapped as JSON, so "idx3" becomes {"param":"idx3"}. If the put fails,
        // param_ex is simply left out.
        if (!TiaraParams.isEmptyString(param)) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("param", param);
                uriBuilder.appendQueryParameter("param_ex", jsonObj.toString());
            } catch (JSONException je) { }
        }

        Context applicationContext = tiara.getApplicationContext();

        // param2 reads like "Android|13" and param4 like "name|versionName"; param3 is always the
        // literal EVENT.
        uriBuilder
            .appendQueryParameter("param1", TiaraManager.getInstance().getDeviceId(tiara.getApplicationContext()))
            .appendQueryParameter("param2", String.format("Android|%s", Build.VERSION.RELEASE))
            .appendQueryParameter("param3", "EVENT")
            .appendQueryParameter("param4", String.format("%s|%s", tiara.getAppName(), tiara.getAppVersionName()))
            .appendQueryParameter("param5", Build.MODEL)
            .appendQueryParameter("version", tiara.getVersion());

        // tz
        int offsetMillis = TimeZone.getDefault().getRawOffset(); // milli-seconds
        // The integer division truncates to whole hours, and getRawOffset ignores daylight saving.
        // For example, 32400000 ms gives 9 and "+9", 19800000 ms gives 5 and "+5", -18000000 ms
        // gives "-5", and zero gives "+0".
        int offsetSeconds = offsetMillis / (1000 * 60 * 60); // Hours
        String timeZone = "";
        if (offsetSeconds >= 0) {
            timeZone = String.format("+%d", offsetSeconds);
        } else {
            timeZone = String.valueOf(offsetSeconds);
        }
        uriBuilder.appendQueryParameter("tz", timeZone);

        // mcc
        TelephonyManager telephonyManager = (TelephonyManager) applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
        // getNetworkOperator yields the MCC followed by the MNC of the current network.
        uriBuilder.appendQueryParameter("mcc", telephonyManager.getNetworkOperator());

        // mt
        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Without ACCESS_NETWORK_STATE, the mt parameter is omitted entirely.
        if (ContextCompat.checkSelfPermission(applicationContext,
                Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            NetworkInfo activeWiFi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (activeWiFi != null && activeWiFi.isConnected()) {
                uriBuilder.appendQueryParameter("mt", "wifi");
            } else {
                // When Wi-Fi is not connected, the numeric TelephonyManager network-type code is
                // sent. A SecurityException leaves mt out.
                try {
                    uriBuilder.appendQueryParameter("mt", String.valueOf(telephonyManager.getNetworkType()));
                } catch (SecurityException se) { }
            }
        }

        return uriBuilder.toString();
    }

    /**
     * 캠페인 트랙킹시 필수로 들어가야 하는 파라미터가 미설정된 것을 체크.<br />
     * true-필수파라미터 비었음.
     * @return
     */
    private boolean isEmptyRequiredParameter() {
        // Each of te1, te2 and te3 must be non-empty with at least two characters after trimming,
        // checked in that order. For example, te2 " a " trims to length 1, so the result is true.
        // The method returns false only when all three pass.
        if (!TextUtils.isEmpty(te1) && TextUtils.getTrimmedLength(te1) >= 2){
            if (!TextUtils.isEmpty(te2) && TextUtils.getTrimmedLength(te2) >= 2){
                if (TextUtils.isEmpty(te3) || TextUtils.getTrimmedLength(te3) < 2){
                    return true;
                }
            }else{
                return true;
            }
        }else{
            return true;
        }
        return false;
    }

    public String getTe1() {
        // Returns the literal kind value, not the private te1 field that build() sends.
        return "campaign";
    }

}
