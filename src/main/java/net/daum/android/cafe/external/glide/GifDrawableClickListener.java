package net.daum.android.cafe.external.glide;

/**
 * Single-method callback interface whose method takes no arguments and returns nothing.
 */
public interface GifDrawableClickListener {

	void onClick();

}
