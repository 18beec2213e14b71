/*
 * Holds the string codes that identify board types, compared with equals against values such as
 * Board.getBoardType() or the fldType given to BoardLoader.
 */
package net.daum.android.cafe.util;

import java.util.HashMap;

public class BoardType {
	private static HashMap<String, Integer> _boardType;
	static {
		_boardType = new HashMap<>();
	}

	/**
	 * Most codes are single characters, while some such as POPULAR and SEARCH are whole words;
	 * each is unique across this class.
	 */
	public static final String MEMO = "C";
	public static final String IMAGE = "S";
	public static final String CAFEQA = "U";
	/**
	 * Derived from CAFEQA, so it holds "U_REPLY".
	 */
	public static final String CAFEQA_REPLY = CAFEQA + "_REPLY";
	public static final String LINK = "I";
	public static final String RECENT = "M";
	public static final String TITLE = "7";
	public static final String POPULAR = "POPULAR";
	public static final String SEARCH = "SEARCH";
	public static final String SEPERATOR = "8";
	public static final String APPLY = "L";
	public static final String NEWS = "NEWS";
	public static final String FAVOR = "N";
	public static final String PROFILE = "PROFILE";
    public static final String OPENSEARCH = "OPENSEARCH";

	public static final String ESCROW = "V";
	public static final String PHONEALBUM = "2";
	public static final String ALBUM = "5";
	public static final String EMPTYLINE = "J";
	public static final String FANMAGAZINE = "Z";

	/**
	 * 일정형 게시판
	 */
	public static final String SCHEDULE = "Q";
}
