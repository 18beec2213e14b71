/*
 * Holds the string constants that the chat parsers compare against raw server lines, plus service,
 * action and command names. Several codes share a value: CAFEON_RESPONSE_OK and CHATON_RESPONSE_OK
 * are both "200", and "210" and "211" are each shared too, so a comparison alone cannot tell the
 * two protocols apart. CafeOnCommandParser compares against its own literal strings rather than
 * these constants, so changing a value here does not change that parser.
 */
package net.daum.android.cafe.legacychat.utils;

public class ChatKey {
	public static final String CONNECT = "CONNECT";
	public static final String CAFEON_RESPONSE_OK = "200";
	/**
	 * ChatCommandParser matches this followed by the encoded user id and the Base64 nickname to
	 * detect a successful room join.
	 */
	public static final String CHATON_RESPONSE_OK = "200";
	public static final String CAFEON_RESPONSE_INFO = "210";
	/**
	 * Start line prefix, followed by the user count plus one, the maximum user count and the
	 * Base64 title.
	 */
	public static final String CHATON_RESPONSE_START = "210";
	public static final String CAFEON_RESPONSE_CONTINUE = "211";
	/**
	 * ChatCommandParser.analysisToken compares this with the first token, not the second, and only
	 * acts when there are more than four tokens.
	 */
	public static final String CHATON_RECEIVE_MEMBER_OK = "211";
	public static final String CAFEON_ERROR_SERVER = "500";
	public static final String CAFEON_ERROR_PROTOCOL = "501";
	public static final String CAFEON_ERROR_CHANNEL_NOT_FOUND = "502";
	public static final String CAFEON_ERROR_USER_NOT_FOUND = "503";
	public static final String CAFEON_ERROR_PERMISSTION_DENIED = "504";
	public static final String CAFEON_CONNECT_IO_EXCEPTION = "CONNECT_IO_EXCEPTION";
	public static final String CAFEON_CONNECT_UNKNOWN_HOST_EXCEPTION = "CONNECT_UNKNOWN_HOST_EXCEPTION";
	public static final String CAFEON_CONNECT_NUMBER_FORMAT_EXCEPTION = "CONNECT_NUMBER_FORMAT_EXCEPTION";
	/**
	 * Matches "210", one whitespace character, then a captured run of digits that may be empty.
	 */
	public static final String CAFEON_JOIN_SUCCESS_REGEX = "210\\s(\\d*)";
	
	/**
	 * isSetReceive compares the second token of a line with this value.
	 */
	public static final String CHATON_SET = "SET";
	public static final String CHATON_SET_CHEXT = "CHEXT";
	public static final String CHATON_SET_TITLE = "TITLE";
	public static final String CHATON_SET_CHKEY = "CHKEY";
	public static final String CHATON_SET_MAXUSERS = "MAXUSERS";
	public static final String CHATON_SET_OWNER = "OWNER";
	public static final String CHATON_START_WHISPER = "STARTR_WHISPER";
	public static final String CHATON_SET_NICKNAME = "NICKNAME";
	public static final String CHATON_SET_PROFILE = "PROFILE";
	
	public static final String CHATON_MSG = "MSG";
	public static final String CHATON_MSG_CHANNEL = "CHANNEL";
	public static final String CHATON_MSG_WHISPER = "WHISPER";
	public static final String CHATON_MSG_NOTIFY = "NOTIFY";
	public static final String CHATON_MSG_NORMAL = "NORMAL";
	public static final String CHATON_INFO_MESSAGE = "INFO_MESSAGE";
	
	public static final String CHATON_MEMBER_PART = "PART";
	public static final String CHATON_MEMBER_JOIN = "JOIN";
	public static final String CHATON_KICK = "KICK";
	
	/**
	 * Not read from the wire; the parsers assign it as the command when they turn a member line
	 * into a CommandFromReceiveMessage.
	 */
	public static final String CHATON_RECEIVE_MEMBER = "RECEIVE_MEMBER";
	
	public static final String CONNECT_SERVICE = "CONNECT";
	public static final String COMMAND_SERVICE = "COMMAND";
	public static final String COMMAND = "COMMAND";
	public static final String CONNECT_TIME_OUT = "CONNECT_TIME_OUT";
	public static final String CONNECT_FAILED = "CONNECT_FAILED";
	public static final String CONNECT_SUCCESS = "CONNECT_SUCCESS";
	public static final String ALREADY_CONNECTED = "ALREADY_CONNECTED";
	public static final String RETURN_MSG = "RETURN_MSG";
	public static final String RESET = "RESET";
	public static final String PING = "PING";
	public static final String PORT = "PORT";
	public static final String HOST = "HOST";
	public static final String SERVICE_TYPE = "SERVICE_TYPE";
	
	/**
	 * A complete command line with spaces, not a single token.
	 */
	public static final String SET_MOBILE = "SET MOBILE TRUE";
	
	public static final String NET_DAUM_ANDROID_CAFE_CHATON_SEND = "net.daum.android.cafe.chaton.SEND";
	public static final String NET_DAUM_ANDROID_CAFE_CHATON_RECEIVE = "net.daum.android.cafe.chaton.RECEIVE";
	public static final String NET_DAUM_ANDROID_CAFE_CAFEON_SEND = "net.daum.android.cafe.cafeon.SEND";
	public static final String NET_DAUM_ANDROID_CAFE_CAFEON_RECEIVE = "net.daum.android.cafe.cafeon.RECEIVE";

}
