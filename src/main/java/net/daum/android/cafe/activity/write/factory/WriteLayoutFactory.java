/*
 * Maps a write content type to a new view built with the given Context: createWritableLayout gives
 * the editor view for that type, and createSwitchableLayout gives the item view that stands for
 * it. Both are static and keep no state between calls.
 */
package net.daum.android.cafe.activity.write.factory;

import android.content.Context;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.activity.write.view.SwitchableLinkItemView;
import net.daum.android.cafe.activity.write.view.SwitchableTextItemView;
import net.daum.android.cafe.activity.write.view.SwitchableThumbItemView;
import net.daum.android.cafe.activity.write.widget.SwitchableItem;
import net.daum.android.cafe.activity.write.widget.Writable;
import net.daum.android.cafe.activity.write.widget.WriteEditorContentLayout;
import net.daum.android.cafe.activity.write.widget.WriteEditorImageLayout;
import net.daum.android.cafe.activity.write.widget.WriteEditorLinkInfoLayout;
import net.daum.android.cafe.activity.write.widget.WriteEditorMapLayout;
import net.daum.android.cafe.activity.write.widget.WriteEditorStickerLayout;
import net.daum.android.cafe.activity.write.widget.WriteEditorVideoLayout;

/**
 * The editor views of the older write screen (WriteActivity's widgets), for a content type; these
 * two factories stood in WriteContentFactory. The memo editor builds its own through
 * unnamed.WritableLayoutFactory.
 */
public class WriteLayoutFactory {

	/**
	 * Private, so no instance is made and only the static methods are used.
	 */
	private WriteLayoutFactory() {
	}

	/**
	 * Each content type gets its own editor class. A type without a case here returns null, so
	 * callers must check the result.
	 */
	public static Writable createWritableLayout(WriteContentType writableContentType, Context context) {
		// A null type throws NullPointerException at this switch, before any case is tried.
		switch (writableContentType) {
			case TEXT:
				return new WriteEditorContentLayout(context);
			case IMAGE:
				return new WriteEditorImageLayout(context);
			case MOVIE:
				return new WriteEditorVideoLayout(context);
			case MAP:
				return new WriteEditorMapLayout(context);
			case LINK:
				return new WriteEditorLinkInfoLayout(context);
			case STICKER:
				return new WriteEditorStickerLayout(context);
			default:
				return null;
		}
	}

	/**
	 * Image, movie, map and sticker all share the thumbnail item, and text and link each have
	 * their own. Any other type returns null.
	 */
	public static SwitchableItem createSwitchableLayout(WriteContentType writableContentType, Context context) {
		switch (writableContentType) {
			case TEXT:
				return new SwitchableTextItemView(context);
			case IMAGE:
			case MOVIE:
			case MAP:
			case STICKER:
				return new SwitchableThumbItemView(context);
			case LINK:
				return new SwitchableLinkItemView(context);
			default:
				return null;
		}
	}

}
