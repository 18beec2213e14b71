/*
 * Shared string constants: upper-case identifiers for write-screen data such as group, board,
 * article and attachment values, plus a few mixed-case identifiers and the status strings used for
 * push logging.
 */
package net.daum.android.cafe.constant;

public class StringKeySet {
	public static final String GRPCODE = "GRPCODE";
	public static final String FLDID = "FLDID";
	
	public static final String WRITABLE_DATA_INFO_LIST = "WRITABLE_DATA_INFO_LIST";
	
	public static final String ARTICLE = "ARTICLE";
	public static final String WRITE_ARTICLE_ENTITY = "WRITE_ARTICLE_ENTITY";
	public static final String WRITETYPE = "WRITETYPE";
	
	public static final String WRITE_ARTICLE_SETTING_INFO = "WRITE_ARTICLE_SETTING_INFO";
	
	public static final String IS_SEARCH_OPEN_BOARD = "IS_SEARCH_OPEN_BOARD";
	
	public static final String ATTACHABLE_FILE_LIST = "ATTACHABLE_FILE_LIST";
	public static final String ATTACHABLE_VIDEO = "ATTACHABLE_VIDEO";
	public static final String ATTACHED_VIDEO_COUNT = "ATTACHED_VIDEO_COUNT";

	public static final String APPLY_VIDEO_SETTING_FORCE = "APPLY_VIDEO_SETTING_FORCE";
	
	/**
	 * Its value does not match the constant's name, so code comparing against this key must use
	 * the constant rather than its name.
	 */
	public static final String TEMP_WRITE_ARTICLE_ID = "tempWriteArticle";
	
	public static final String WRITE_ARTICLE_INFO = "WriteArticleInfo";
	/**
	 * Holds a different string from WRITABLE_DATA_INFO_LIST, so the two constants cannot be used
	 * interchangeably.
	 */
	public static final String writableDataInfoList = "writableDataInfoList";
	
	/**
	 * Status values for push logging; PUSH_LOG_OK marks success and the others name distinct
	 * failure causes.
	 */
	public static final String PUSH_LOG_ERR_CAN_NOT_LOGIN = "err_can_not_login";
	public static final String PUSH_LOG_ERR_PARSE_STRING = "err_parse_string";
	public static final String PUSH_LOG_ERR_WRONG_USERID = "err_wrong_userid";
	public static final String PUSH_LOG_ERR_DISABLE_PUSH = "err_disable_push";
	public static final String PUSH_LOG_OK = "ok";

}
