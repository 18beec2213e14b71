/*
 * Defines a fixed set of chat room skins as parallel arrays of ids, names and Android drawable and
 * color resource ids. It builds ChatSkin objects from one array position at a time. Lookups go by
 * index, by id string, or all at once as a list. Each call creates a new object holding the values
 * at that index.
 */
package net.daum.android.cafe.legacychat.model;

import java.io.Serializable;
import java.util.ArrayList;

import net.daum.android.cafe.R;

public class ChatSkin implements Serializable {
	private static final long serialVersionUID = -9144623116849459091L;

	/**
	 * All eight arrays are read at the same index, so they must keep the same order and hold at
	 * least TOTAL_SKIN_NUMBER entries. Adding a skin means extending each array and the count.
	 */
	public static final String[] ID = { "skin01", "skin02", "skin03"};
	public static final String[] NAME = { "lineillust", "dot", "nature04" };
	public static final int[] RES_THUMB = { R.drawable.chat_img_skin_thumb_oldillust, R.drawable.chat_img_skin_thumb_dot,
			R.drawable.chat_img_skin_thumb_nature };
	public static final int[] RES_WALLPAPER = { R.drawable.chat_bg_chatroom_oldillust,
			R.drawable.chat_bg_chatroom_dot, R.drawable.chat_bg_chatroom_nature };
	public static final int[] RES_FROM_BUBBLE = { R.drawable.chat_img_from_oldillust, R.drawable.chat_img_from_dot,
			R.drawable.chat_img_from_nature };
	public static final int[] RES_TO_BUBBLE = { R.drawable.chat_img_to_oldillust, R.drawable.chat_img_to_dot,
			R.drawable.chat_img_to_nature };

	public static final int[] RES_TEXT_NAME_COLOR = { R.color.chat_text_name_lineillust, R.color.chat_text_name_dot,
			R.color.chat_text_name_nature04 };
	public static final int[] RES_TEXT_TIME_COLOR = { R.color.chat_text_time_lineillust, R.color.chat_text_time_dot,
			R.color.chat_text_time_nature04 };

	public static final int DEFAULT_SKIN_INDEX = 0;
	public static final int TOTAL_SKIN_NUMBER = 3;
	/**
	 * Must follow ID's declaration because it reads ID during static initialization; it resolves
	 * to "skin01".
	 */
	public static final String DEFAULT_SKIN_ID = ID[DEFAULT_SKIN_INDEX];

	private String id;
	private String name;
	private int resThumb;
	private int resWallpaper;
	private int resFromBubble;
	private int resToBubble;
	private int resNameColor;
	private int resTimeColor;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getResThumb() {
		return resThumb;
	}

	public void setResThumb(int resThumb) {
		this.resThumb = resThumb;
	}

	public int getResWallpaper() {
		return resWallpaper;
	}

	public void setResWallpaper(int resWallpaper) {
		this.resWallpaper = resWallpaper;
	}

	public int getResFromBubble() {
		return resFromBubble;
	}

	public void setResFromBubble(int resFromBubble) {
		this.resFromBubble = resFromBubble;
	}

	public int getResToBubble() {
		return resToBubble;
	}

	public void setResToBubble(int resToBubble) {
		this.resToBubble = resToBubble;
	}

	public int getResNameColor() {
		return resNameColor;
	}

	public void setResNameColor(int resNameColor) {
		this.resNameColor = resNameColor;
	}

	public int getResTimeColor() {
		return resTimeColor;
	}

	public void setResTimeColor(int resTimeColor) {
		this.resTimeColor = resTimeColor;
	}

	/**
	 * Valid indexes are 0 to 2; anything else throws ArrayIndexOutOfBoundsException.
	 */
	public static ChatSkin getSkinByIndex(int index) {
		ChatSkin skin = new ChatSkin();
		skin.setId(ID[index]);
		skin.setName(NAME[index]);
		skin.setResThumb(RES_THUMB[index]);
		skin.setResWallpaper(RES_WALLPAPER[index]);
		skin.setResFromBubble(RES_FROM_BUBBLE[index]);
		skin.setResToBubble(RES_TO_BUBBLE[index]);
		skin.setResNameColor(RES_TEXT_NAME_COLOR[index]);
		skin.setResTimeColor(RES_TEXT_TIME_COLOR[index]);
		return skin;
	}

	/**
	 * Matches ids exactly and case-sensitively; for example "skin02" gives the skin at index 1. An
	 * unknown or null id returns null rather than the default skin.
	 */
	public static ChatSkin getSkinById(String skinId) {
		ChatSkin defaultSkin = null;
		for (int i = 0; i < TOTAL_SKIN_NUMBER; i++) {
			if (ID[i].equals(skinId)) {
				return getSkinByIndex(i);
			}
		}

		return defaultSkin;
	}

	public static ChatSkin getDefaultSkin() {
		return getSkinByIndex(DEFAULT_SKIN_INDEX);
	}

	/**
	 * Builds a new list of TOTAL_SKIN_NUMBER new objects in array order, so changing one leaves
	 * the shared arrays untouched.
	 */
	public static ArrayList<ChatSkin> getSkinList() {
		ArrayList<ChatSkin> skinList = new ArrayList<ChatSkin>();
		for (int i = 0; i < TOTAL_SKIN_NUMBER; i++) {
			skinList.add(getSkinByIndex(i));
		}

		return skinList;
	}
}
