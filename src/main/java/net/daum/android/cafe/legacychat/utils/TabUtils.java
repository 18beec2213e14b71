/*
 * Builds tab views by inflating either a plain or a chat tab layout and setting the given title.
 * The first and last variants of each kind call the same private builder and so produce identical
 * views.
 */
package net.daum.android.cafe.legacychat.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;

public class TabUtils {

	/**
	 * The cast to TextView succeeds only while the inflated layout's root is a TextView; otherwise
	 * each method here throws ClassCastException.
	 */
	public static View createFirstTab(Context context, String title) {
		return (TextView) createBaseTab(context, title);
	}

	public static View createLastTab(Context context, String title) {
		return (TextView) createBaseTab(context, title);
	}

	private static View createBaseTab(Context context, String title) {
		// Inflated with a null parent, so the caller must attach the view.
		TextView tabView = (TextView) View.inflate(context, R.layout.tab_elem, null);
		tabView.setText(title);
		return tabView;
	}

	
	
	/**
	 * Same steps as createBaseTab but with the chat tab layout.
	 */
	private static View createChatTab(Context context, String title) {
		TextView tabView = (TextView) View.inflate(context, R.layout.chat_tab_elem, null);
		tabView.setText(title);
		return tabView;
	}

	public static View createFirstChatTab(Context context, String title) {
		return (TextView) createChatTab(context, title);
	}

	public static View createLastChatTab(Context context, String title) {
		return (TextView) createChatTab(context, title);
	}
	
    
}
