/*
 * Keeps the Context given at construction next to constant sticker and event counts, a version
 * number and three shared-preference key names for the easter-egg feature; the class declares no
 * methods beyond its constructor.
 */
package net.daum.android.cafe.util.etc;

import android.content.Context;

public class EasterEggManager {

	private final int EASTEREGG_STICKER_COUNT = 16;
	private final int EASTEREGG_SHOW_EVENT_COUNT = 17;
	private final int EASTEREGG_VERSION = 20140617;
	/**
	 * Each key string is spelled the same as the constant that holds it.
	 */
	private final String SHARED_PREFERENCE_EASTER_EGG_CONDITION =
			"SHARED_PREFERENCE_EASTER_EGG_CONDITION";
	private final String SHARED_PREFERENCE_UNLOCK_EASTER_EGG_STICKER =
			"SHARED_PREFERENCE_UNLOCK_EASTER_EGG_STICKER";
	private final String SHARED_PREFERENCE_SHOW_EVENT_EASTER_EGG_STICKER =
			"SHARED_PREFERENCE_SHOW_EVENT_EASTER_EGG_STICKER";

	private Context context;

	public EasterEggManager(Context context) {
		this.context = context;
	}
}
