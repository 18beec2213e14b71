package net.daum.mf.login.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferenceUtil {

	private SharedPreferenceUtil() {
	}

	/**
	 * SharedPreference의 이름으로부터 해당 SharedPreference를 가져온다.
	 * 
	 * @param context
	 * @param sharedPreferenceName
	 * @return {@link SharedPreferences}
	 */
	public static SharedPreferences getSharedPref(Context context, String sharedPreferenceName) {
		return context.getSharedPreferences(sharedPreferenceName, Context.MODE_MULTI_PROCESS);
	}

}
