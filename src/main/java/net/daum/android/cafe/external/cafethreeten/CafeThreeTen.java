/*
 * Initializes the ThreeTen Android backport, always handing it the application context instead of
 * the caller's context.
 */
package net.daum.android.cafe.external.cafethreeten;

import android.content.Context;

import com.jakewharton.threetenabp.AndroidThreeTen;

public class CafeThreeTen {

	public static void init(Context context) {
		AndroidThreeTen.init(context.getApplicationContext());
	}

}
