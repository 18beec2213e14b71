package net.daum.android.cafe.legacychat.utils;

import net.daum.android.cafe.legacychat.model.ChatMember;
import net.daum.android.cafe.util.CafeStringUtil;

/**
 * Parses space-separated server lines whose first token is a numeric response code; every check
 * runs on the raw line and none of them keep state.
 */
public class CafeOnCommandParser {
	/**
	* @fn public static boolean isConnectSuccess(String command)
	* @brief 시작 Socket Connection success
	* @param command
	* @return 소켓 연결 성공 리스폰 시 true
	*/
	public static boolean isConnectSuccess(String command) {
		// Comparing the literal against the argument yields false for a null command, with no
		// exception.
		return "CONNECT_SUCCESS".equals(command);
	}
	
	/**
	* @fn public static boolean isAlreadyConnected(String command)
	* @brief 이미 Socket Connection이 되어 있는 경우
	* @param command
	* @return 이미 소켓 연결 된 경우 true
	*/
	public static boolean isAlreadyConnected(String command) {
		return "ALREADY_CONNECTED".equals(command);
	}
	
	/**
	* @fn public static boolean isResponseOk(String command)
	* @brief 로그인 성욱
	* @param command
	* @return 로그인생공시 true
	*/
	public static boolean isResponseOk(String command) {
		// Only the first token is compared, so "200 5" and "200 TRUE" both count as OK; the shape
		// checks below tell them apart.
		return "200".equals(getResponseCode(command));
	}
	
	/**
	* @fn isResponseInfo
	* @brief 참여자 카운트
	* @param command
	* @return 참여자 카운트인 경우 true
	*/
	public static boolean isResponseInfo(String command) {
		return "210".equals(getResponseCode(command));
	}
	
	/**
	* @fn public static boolean isResponseContinue(String command)
	* @brief 리스트 수신 중
	* @param command
	* @return 리스트 수신중인 경우 true
	*/
	public static boolean isResponseContinue(String command) {
		return "211".equals(getResponseCode(command));
	}
	
	/**
	* @fn 
	* @brief 서버 내부 에러
	* @param command
	* @return 서버 에러인 경우 true
	*/
	public static boolean isServerError(String command) {
		return "500".equals(getResponseCode(command));
	}
	
	/**
	* @fn
	* @brief 프로토콜 에러
	* @param command
	* @return 프로토콜 에러인 경우 true
	*/
	public static boolean isProtocolError(String command) {
		return "501".equals(getResponseCode(command));
	}
	
	/**
	* @fn
	* @brief 존재하지 않는 채널입니다.
	* @param command
	* @return 채널이 존재하지 않는 경우 true
	*/
	public static boolean isChannelNotFoundError(String command) {
		return "502".equals(getResponseCode(command));
	}
	
	/**
	* @fn
	* @brief 존재하지 않는 사용자입니다.
	* @param command
	* @return 사용자가 존재하지 않는 경우 true
	*/
	public static boolean isUserNotFoundError(String command) {
		return "503".equals(getResponseCode(command));
	}
	
	/**
	* @fn
	* @brief permisstion denied
	* @param command
	* @return denied인 경우 true
	*/
	public static boolean isPermisstionDeniedError(String command) {
		return "504".equals(getResponseCode(command));
	}
	
	/**
	* @fn
	* @brief 에러 메시지
	* @param command
	* @return 에러인 경우 true
	*/
	public static boolean isError(String command) {
		// Only codes 500 to 504 count here; other codes such as 412 or 513 return false.
		return (isServerError(command) || isProtocolError(command) 
				|| isChannelNotFoundError(command) 
				|| isUserNotFoundError(command) 
				|| isPermisstionDeniedError(command));
	}
	
	/**
	* @fn public static boolean isResponseUserCount(String command)
	* @brief 접속유저 카운트 수신
	* @param command
	* @return 접속유저 카운트 패킷이면 true
	*/
	public static boolean isResponseUserCount(String command) {
		// A user-count line is "200 <n>" with an optional third token, for example "200 12" or
		// "200 12 x".
		if(!isResponseOk(command)) {
			return false;
		}
		
		String[] tokens = command.split(" ");
		
		// Without this length check, "200 TRUE" (two tokens) would reach parseInt and fail; the
		// catch handles that case.
		if(tokens.length != 2 && tokens.length != 3 ){ 
			return false;
		}
		
		try {
			Integer.parseInt(tokens[1]);
			return true;
		} catch(NumberFormatException e){
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	* @fn public static int getResultUserCount(String command)
	* @brief 접속 유저 카운트 
	* @param command
	* @return 접속 유저 카운트
	*/
	public static int getResultUserCount(String command) {
		// This does no validation and expects a line that isResponseUserCount already accepted;
		// otherwise it can throw an index error or NumberFormatException.
		String[] tokens = command.split(" ");
		
		return Integer.parseInt(tokens[1]);
	}
	
	/**
	* @fn public static boolean isResponseUserListItem(String command)
	* @brief 접속유저 리스트 아이템 수신
	* @param command
	* @return 접속유저 리스트 아이템 수신이면 true
	*/
	public static boolean isResponseUserListItem(String command) {
		if(!isResponseContinue(command)) {
			return false;
		}
		
		String[] tokens = command.split(" ");
		// A list item is "211 <id> <x> <info> <TRUE|FALSE>"; only these five-token lines pass.
		if(tokens.length != 5) {
			return false;
		}
		
		if("TRUE".equals(tokens[4]) || "FALSE".equals(tokens[4])) {
			return true;
		}
		
		return false;
	}
	
	/**
	* @fn public static boolean isResponseUserListMore(String command)
	* @brief 
	* @param command
	* @return ok packet 수신일 경우 true
	*/
	public static boolean isResponseUserListMore(String command) {
		if(!isResponseOk(command)) {
			return false;
		}
		
		String[] tokens = command.split(" ");
		
		// "200 TRUE" and "200 FALSE" pass here, while "200 12" is rejected, so this check and the
		// count check never both match a line.
		if(tokens.length != 2) {
			return false;
		}
		
		if("TRUE".equals(tokens[1]) || "FALSE".equals(tokens[1])) {
			return true;
		}
		
		return false;
	}
	
	
	/**
	* @fn
	* @brief 히든 상태 처리
	* @param command
	* @return 히든상태 true
	*/
	public static boolean isHiddenUser(String command) {
		// This expects a five-token list item; tokens[4] is case-insensitive "true" for hidden and
		// false for anything else.
		String[] tokens = command.split(" ");
		return Boolean.parseBoolean(tokens[4]);
	}
	/**
	* @fn public static ChatMember getResultUserListItem(String command)
	* @brief 유저 정보 전달
	* @param command
	* @return 채팅으로 접속한 유저 정보 결과값 전달
	*/
	public static ChatMember getResultUserListItem(String command) {
		String[] tokens = command.split(" ");
		
		String id = tokens[1];
		// Info is ';'-separated, with the role first and the Base64 nickname in the fourth field.
		// When fewer than four fields arrive, the nickname stays empty.
		String[] info = tokens[3].split(";");
		
		String role = info[0];
		
		String nickName = "";
		if(info.length > 3) {
			nickName = CafeStringUtil.convertBase64ToString(info[3]);
		}
		
		ChatMember chatMember = new ChatMember();
		chatMember.setEncUserid(id);
		chatMember.setNickname(nickName);
		chatMember.setRolecode(role);
		
		return chatMember;
	}
	
	/**
	* @fn public static boolean getResultUserListMore(String command)
	* @brief 더 가져올 접속자가 있는가?
	* @param command 
	* @return
	*/
	public static boolean getResultUserListMore(String command) {
		String[] tokens = command.split(" ");
		return Boolean.parseBoolean(tokens[1]);
	}
	
	
	/**
	* @fn
	* @brief 접속자 리스트 검색 아이템 수신인지 체크
	* @param command
	* @return 검색 리스폰이면 True
	*/
	public static boolean isResponseSearchItem(String command) {
		if(!isResponseContinue(command)) {
			return false;
		}
		
		String[] tokens = command.split(" ");
		// Any four-token "211" line counts as a search item, and its content is not inspected.
		if(tokens.length != 4) {
			return false;
		}
		
		return true;
	}
	
	/**
	* @fn
	* @brief 검색 결과 아이템
	* @param command
	* @return
	*/
	public static ChatMember getResultSearchItem(String command) {
		String[] tokens = command.split(" ");
		
		String id = tokens[1];
		// Unlike the list item, this indexes info[3] unconditionally, so fewer than four ';'
		// fields throws ArrayIndexOutOfBoundsException.
		String[] info = tokens[3].split(";");
		
		String role = info[0];
		String nickName = info[3];
		
		nickName = CafeStringUtil.convertBase64ToString(nickName);

		ChatMember chatMember = new ChatMember();
		chatMember.setEncUserid(id);
		chatMember.setNickname(nickName);
		chatMember.setRolecode(role);
		
		return chatMember;
	}
	
	
	/**
	 * This returns "" for null or empty input, which lets every code check return false instead of
	 * throwing.
	 */
	private static String getResponseCode(String command) {
		if(CafeStringUtil.isEmpty(command)) {
			return "";
		}
		
		String[] tokens = command.split(" ");
        
        if(tokens.length > 0) {
        	return tokens[0];
        }
        
        return "";
	}
	
}
