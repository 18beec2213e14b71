/*
 * Requests a preroll ad by filling a JSON template from the request config with device facts and
 * posting it. getXylophonePreroll takes the preroll template, and createXylophoneRequestObject
 * serializes it, swaps each #...# placeholder token for a current value and parses the text back
 * into a JsonObject. That object is posted and the reply parsed into AdRequest for the callback.
 * The only shared state is the static formatter for the request time.
 */
package net.daum.android.tvpot.player.access;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.daum.android.tvpot.player.access.base.BaseAccess;
import net.daum.android.tvpot.player.access.callbacks.AccessCallback;
import net.daum.android.tvpot.player.model.VideoBean;
import net.daum.android.tvpot.player.model.xylophone.AdRequest;
import net.daum.android.tvpot.player.model.xylophone.XylophoneReq;
import net.daum.android.tvpot.player.utils.NetworkUtil;

import org.json.JSONException;

public class XylophoneAccess extends BaseAccess {

	/**
	 * Values for the connection-type placeholder: lte when NetworkUtil reports a 3G/4G link, wifi
	 * otherwise.
	 */
	private static final String XYLOPHONE_PLAYER_TYPE_LTE = "lte";
	private static final String XYLOPHONE_PLAYER_TYPE_WIFI = "wifi";
	private static final int XYLOPHONE_PLAYER_TYPE_ANDROID = 2;
	
	/**
	 * Formats the request time as 14 digits, from year down to second.
	 */
	private static SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");

	private static JsonObject createXylophoneRequestObject(Context context,
			JsonObject req, VideoBean video) throws JSONException {
		
		// A missing template yields null, which the caller turns into an exception instead of
		// posting.
		if (req == null)
			return null;
		
		DisplayMetrics metrics = context.getResources()
				.getDisplayMetrics();
		
		String reqJsonString = req.toString();
		if (!TextUtils.isEmpty(reqJsonString)) {
			
			// Replacement works on the raw JSON text, so a token is replaced wherever it appears.
			// Replay is always 0, orientation is 0 for portrait and 1 otherwise, the CTRY and
			// LOCALE tokens both get the configuration locale, and location, MCC, MNC and ad user
			// id become empty strings. video must be non-null with a non-null uuid, since
			// String.replace rejects a null replacement.
			int isReplay = 0;
			
			// #IMP_REQUEST__REPLAY# - 재생(플레이어) 횟수 
			// #IMP_REQUEST__PLAYER_TYPE# - 플레이어 종류 (웹, 스마트폰, 5dot6, 7dot0)
			// #IMP_REQUEST__CTRY# - 플레이어가 접속한 국가
			// #DEVICE__ORIENTATION# - 디바이스의 방향
			// #DEVICE__OS# - 디바이스의 OS
			// #DEVICE__GEO__LON# - 디바이스의 위치 경도값
			// #DEVICE__GEO__LAT# - 디바이스의 위치 위도값
			// #DEVICE__MCC# - mcc 값
			// #DEVICE__MNC# - mnc 값
			// #DEVICE__DEVICE_ID# - 디바이스 고유값
			// #DEVICE__RESOLUTION__HEIGHT# - 디바이스 스크린 해상도 높이 값
			// #DEVICE__RESOLUTION__WIDTH# - 디바이스 스크린 해상도 넓이 값
			// #DEVICE__DPI# - 디바이스 DPI
			// #DEVICE__CONNECTION_TYPE# - 디바이스 네트워크 타입
			// #DEVICE__VERSION# - 디바이스 OS 버전
			// #DEVICE__LOCALE# - 디바이스 국가코드
			// #DEVICE__MAKER# - 디바이스 제조사
			// #DEVICE__MODEL# - 디바이스 모델
			// #USER__AD_USER_ID# - 플레이어 유저 고유값
			// #INFO__REQ_TIME# - 플레이어 요청 시간값
		
			reqJsonString = reqJsonString.replace("#IMP_REQUEST__REPLAY#", String.valueOf(isReplay))
					.replace("#IMP_REQUEST__PLAYER_TYPE#", String.valueOf(XYLOPHONE_PLAYER_TYPE_ANDROID))
					.replace("#IMP_REQUEST__CTRY#", context.getResources().getConfiguration().locale.toString())
					.replace("#DEVICE__ORIENTATION#", String.valueOf(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1))
					.replace("#DEVICE__OS#", "android")
					.replace("#DEVICE__GEO__LON#", "")
					.replace("#DEVICE__GEO__LAT#", "")
					.replace("#DEVICE__MCC#", "")
					.replace("#DEVICE__MNC#", "")
					.replace("#DEVICE__DEVICE_ID#", video.getUuid())
					.replace("#DEVICE__RESOLUTION__HEIGHT#", String.valueOf(metrics.heightPixels))
					.replace("#DEVICE__RESOLUTION__WIDTH#", String.valueOf(metrics.widthPixels))
					.replace("#DEVICE__DPI#", String.valueOf(metrics.densityDpi)) 
					.replace("#DEVICE__CONNECTION_TYPE#", NetworkUtil.is3G4G(context) ? XYLOPHONE_PLAYER_TYPE_LTE : XYLOPHONE_PLAYER_TYPE_WIFI)
					.replace("#DEVICE__VERSION#", String.valueOf(Build.VERSION.SDK_INT))
					.replace("#DEVICE__LOCALE#", context.getResources().getConfiguration().locale.toString())
					.replace("#DEVICE__MAKER#", Build.BRAND)
					.replace("#DEVICE__MODEL#", Build.MODEL)
					.replace("#USER__AD_USER_ID#", "")
					.replace("#INFO__REQ_TIME#", sf.format(new Date(System.currentTimeMillis())));	
		}

		// The substituted text is parsed again so the request is posted as a JSON object; a
		// template that does not parse to an object fails the cast.
		JsonParser parser = new JsonParser();
		return (JsonObject) parser.parse(reqJsonString);
	}

	/**
	 * Throws when the config has no preroll template; otherwise POSTs the filled object and
	 * delivers the parsed AdRequest or the error through callback.
	 */
	public static void getXylophonePreroll(Context context, XylophoneReq xylophoneReq, VideoBean video, AccessCallback<AdRequest> callback) throws Exception {
		String apiUrl = "http://vads-api.daumkakao.com/xylophone/adrequest/json";
		
		JsonObject prerollReq = xylophoneReq.getPreroll();
		JsonObject reqObject = createXylophoneRequestObject(context, prerollReq, video);
		
		if (reqObject == null) {
			throw new Exception("xylophone need not request");
		}
		
		requestPostForJson(context, apiUrl, reqObject, AdRequest.class, callback);
	}
}
