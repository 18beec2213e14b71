/*
 * Handles the Play Store install-referrer broadcast. The Tiara base receiver gets it first, with
 * the application context. If the referrer carries a "cafescheme" query parameter that CafeScheme
 * accepts, that URI is then opened as a VIEW intent in a new, cleared task.
 */
package net.daum.android.cafe.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.scheme.CafeScheme;
import net.daum.mf.tiara.TiaraReferrerBroadcastReceiver;

public class ReferrerReceiver extends TiaraReferrerBroadcastReceiver {
	
	private static final String ACTION_INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context.getApplicationContext(), intent);
		
		tiaraCafeSchemeReferrerReceive(context, intent);
	}

	private void tiaraCafeSchemeReferrerReceive(Context context, Intent intent) {
		String referrerString = intent.getStringExtra("referrer");
		String action = intent.getAction();

		// Ignores other actions, an empty referrer, and a referrer with fewer than two characters
		// once surrounding whitespace is trimmed.
		if(!ACTION_INSTALL_REFERRER.equals(action) || CafeStringUtil.isEmpty(referrerString) || TextUtils.getTrimmedLength(referrerString) < 2){
			return;
		}

		String cafeSchemeUri = getCafeScheme(referrerString);
		if(isCafeSchemeUrl(cafeSchemeUri)) {
			runScheme(context, cafeSchemeUri);
		}

	}

	private void runScheme(Context context, String uri) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW);
		// NEW_TASK is required to start an activity from a receiver's non-activity context.
		// CLEAR_TASK replaces whatever task that activity already had.
		browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		browserIntent.addCategory(Intent.CATEGORY_DEFAULT);
		browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
		browserIntent.setData(Uri.parse(uri));
		context.startActivity(browserIntent);
	}

	public boolean isCafeSchemeUrl(String url){
		boolean result = false;
		if(CafeStringUtil.isEmpty(url) || TextUtils.getTrimmedLength(url) <= 0){
			return result;
		}
		// A parse error or an exception from the scheme check yields false instead of propagating.
		try {
			Uri uri = Uri.parse(url);
			if(CafeScheme.isUriScheme(uri)){
				result = true;
			}
		} catch (Exception e) {
		}
		return result;
	}

	public String getCafeScheme(String referrerString) {
		// Falls back to the raw referrer when it is empty or cannot be decoded
		String schemeUri = referrerString;
		if(CafeStringUtil.isEmpty(referrerString)){
			return schemeUri;
		}

		try {
			String getUrl = referrerString.startsWith("http://") ? referrerString : "http://www.portal.example/?" + referrerString;
			getUrl = URLDecoder.decode(getUrl, "UTF-8");
			// getQueryParameter returns null when "cafescheme" is absent, and that null is what
			// gets returned.
			schemeUri = Uri.parse(getUrl).getQueryParameter("cafescheme");
		}catch (UnsupportedOperationException e){
		}catch (NullPointerException e){
		}catch (UnsupportedEncodingException e){
		}catch (IllegalArgumentException e){
		}
		return schemeUri;
	}

}
