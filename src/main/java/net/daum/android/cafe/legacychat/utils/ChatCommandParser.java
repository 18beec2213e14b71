package net.daum.android.cafe.legacychat.utils;

import android.util.Base64;

import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.model.CommandFromReceiveMessage;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.CafeStringUtil;

/**
 * Parses chat lines, typically ":<from> <COMMAND> <type> <args...>", into
 * CommandFromReceiveMessage.
 */
public class ChatCommandParser {
	/**
	 * These match the whole line exactly, so any trailing text makes the check fail.
	 */
	static String ERROR_CHANNEL_KEY_NOT_MATCH = "513 Channel key not match";
	static String ERROR_CHANNEL_FULLL = "412 Channel full";
	static String ERROR_CHANNEL_NOT_FOUND = "502 Channel not found";
	static String ERROR_USER_NOT_FOUND = "503 User not found";
	
	private static CommandFromReceiveMessage analysisToken(String [] tokens) {
		CommandFromReceiveMessage commandFromReceiveMessage = new CommandFromReceiveMessage();
		
		// Lines with two or fewer tokens come back as an empty message object.
		if(tokens.length > 2) {
			// The leading ':' is dropped, and so is every other ':' in the sender token.
			commandFromReceiveMessage.setFormUserId(tokens[0].replace(":", ""));
			commandFromReceiveMessage.setCommand(tokens[1]);
			
			if("SET".equals(commandFromReceiveMessage.getCommand())) {
				commandFromReceiveMessage.setType(tokens[2]);
				
				if(tokens.length > 3) {
					// For SET OWNER the fourth token is the new owner's id; for every other SET
					// type it is the value.
					if("OWNER".equals(tokens[2])) {
						commandFromReceiveMessage.setToUserId(tokens[3]);
					} else {
						commandFromReceiveMessage.setReceiveData(tokens[3]);
					}
				}
				
			} else if("MSG".equals(commandFromReceiveMessage.getCommand())) {
				commandFromReceiveMessage.setType(tokens[2]);
				String msg = "";
				int i = 3;
				// Tokens from index 3 onward are rejoined with single spaces, so runs of spaces
				// inside the message collapse.
				for(i = 3; i < tokens.length; i++) {
					msg = msg + tokens[i] + " ";
				}
				
				// A NOTIFY with more than three tokens stores its target user and does not set any
				// message text.
				if("NOTIFY".equals(commandFromReceiveMessage.getType()) && tokens.length > 3) {
					commandFromReceiveMessage.setToUserId(tokens[3]);
				} else {
					msg = CafeStringUtil.removeHtmlTags(msg.trim());
					commandFromReceiveMessage.setReceiveData(msg);
				}
				
			} else if("JOIN".equals(commandFromReceiveMessage.getCommand())) {
				
				if(tokens.length > 3) {
					commandFromReceiveMessage.setFormUserName(tokens[3]);
				}
				
				if(tokens.length > 4) {
					commandFromReceiveMessage.setReceiveData(tokens[4]);
				}
				
			} else if(ChatKey.CHATON_KICK.equals(tokens[1])) {
				commandFromReceiveMessage.setToUserId(tokens[2]);
				
			} else if(ChatKey.CHATON_RECEIVE_MEMBER_OK.equals(tokens[0])) {
				if(tokens.length > 4) {
					commandFromReceiveMessage.setCommand(ChatKey.CHATON_RECEIVE_MEMBER);
					commandFromReceiveMessage.setFormUserId(tokens[1]);
					commandFromReceiveMessage.setFormUserName(tokens[2]);
					commandFromReceiveMessage.setReceiveData(tokens[3]);
				}
			}
		}
		
		return commandFromReceiveMessage;
	}
	
	
	public static boolean isSuccessSocketConnect(String command) {
		return ChatKey.CONNECT_SUCCESS.equals(command);
	}
	
	/**
	* @fn public static CommandFromReceiveMessage getUserInfo(String command)
	* @brief 사용자 정보 전달
	* @param command
	* @return 사용자 정보 전달 (formUserId, formUserName, nick. rolecode)
	*/
	public static CommandFromReceiveMessage getUserInfo(String command) {
		String [] tokens = command.split(" ");
		
		CommandFromReceiveMessage commandFromReceiveMessage = new CommandFromReceiveMessage();
		// tokens[0] is read before the length is checked. This is fine because split always
		// returns at least one element for a non-null string.
		if(ChatKey.CHATON_RESPONSE_OK.equals(tokens[0]) && tokens.length > 3) {
			commandFromReceiveMessage.setCommand(ChatKey.CHATON_RECEIVE_MEMBER);
			commandFromReceiveMessage.setFormUserId(tokens[1]);
			commandFromReceiveMessage.setFormUserName(tokens[2]);
			commandFromReceiveMessage.setReceiveData(tokens[3]);
		}
		
		return commandFromReceiveMessage;
		
	}
	
	/**
	* @fn public static boolean isSuccessJoinChatRoom(String command, Member member)
	* @brief 채팅방 접속 성공 여부 확인
	* @param command
	* @param member
	* @return 채팅방 접속 성공 여부 확인
	*/
	public static boolean isSuccessJoinChatRoom(String command, Member member) {
		boolean result = false;
		
		// This uses Base64.DEFAULT with newlines removed to match the server's encoding;
		// getBytes() uses the platform charset.
		String encordNickName = Base64.encodeToString(member.getNickname().getBytes(), Base64.DEFAULT).replace("\n", "");
		if(command.startsWith(ChatKey.CHATON_RESPONSE_OK + " "+ member.getEncUserid() +" " + encordNickName)) {
			result = true;
		}
		
		return result;
	}
	
	/**
	* @fn public static boolean isStartJoinChatRoom(String command, ChatRoomInfo chatRoomInfo)
	* @brief 채팅방 접속 시작 여부
	* @param command
	* @param chatRoomInfo
	* @return 채팅방 접속 시작 여부
	*/
	public static boolean isStartJoinChatRoom(String command, ChatRoomInfo chatRoomInfo) {
		boolean result = false;

		String encordTitle = Base64.encodeToString(chatRoomInfo.getTitle().getBytes(), Base64.DEFAULT).replace("\n", "");
		// The expected user count is one more than the stored count, because it includes this
		// client once joined. For example, userCnt 3 and max 10 gives the prefix "210 4 10
		// <title>".
		String startCommand = ChatKey.CHATON_RESPONSE_START + " " + (chatRoomInfo.getUserCnt() + 1) + " " + chatRoomInfo.getMaxUsersCnt() + " " +  encordTitle ;
		
		if(command.startsWith(startCommand)) {
			result = true;
		}
		
		return result;
	}
	
	
	
	/**
	* @fn
	* @brief 응답 성공 여부 확인
	* @param command
	* @return 성공 시 true 반환
	*/
	public static boolean isResponseOk(String command) {
		return ChatKey.CHATON_RESPONSE_OK.equals(command);
	}
	
	/**
	* @fn
	* @brief 채널 접속자가 가득 차 있음
	* @param command
	* @return
	*/
	public static boolean isErrorChannelfull(String command) {
		return ERROR_CHANNEL_FULLL.equals(command);
	}
	
	
	/**
	* @fn
	* @brief 채널을 찾을 수 없음
	* @param command
	* @return
	*/
	public static boolean isErrorChannelNotFound(String command) {
		return ERROR_CHANNEL_NOT_FOUND.equals(command);
	}
	
	/**
	* @fn
	* @brief 채팅방에 해당 사용자가 없음
	* @param command
	* @return
	*/
	public static boolean isErrorUserNotFound(String command) {
		return ERROR_USER_NOT_FOUND.equals(command);
	}
	/**
	* @fn public static isErrorChannelKeyNotMatch(String command)
	* @brief 채널 키 일치 하지 않음
	* @param command
	* @return
	*/
	public static boolean isErrorChannelKeyNotMatch(String command) {
		return ERROR_CHANNEL_KEY_NOT_MATCH.equals(command);
	}
	
	public static CommandFromReceiveMessage getCommandFromReceiveMessage(String command) {
		return analysisToken(command.split(" "));
	}
	
	public static boolean isSetReceive(String value) {
		boolean isSetReceive = false;
		// Only the token count and the second token are checked, so ":u SET" followed by any two tokens passes.
		String[] value_split = value.split(" ");
		if(value_split.length > 3) {
			if(ChatKey.CHATON_SET.equals(value_split[1])) {
				isSetReceive = true;
			}
		}	
		
		return isSetReceive;
	}
	
	/**
	 * Call this only after isSetReceive; it needs at least four tokens or it throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static SetReceiveResult parseSetReceive(String value) {
		SetReceiveResult setReceiveResult = new SetReceiveResult();
		String[] value_split = value.split(" ");
		
		setReceiveResult.setFrom(value_split[0]);
		setReceiveResult.setType(value_split[2]);
		setReceiveResult.setData(value_split[3]);
		
		return setReceiveResult;
	}
	
	public static class SetReceiveResult {
		private String from;
		private String type;
		private String data;
		
		public String getFrom() {
			return from;
		}
		public void setFrom(String from) {
			this.from = from;
		}
		public String getType() {
			return type;
		}
		public void setType(String type) {
			this.type = type;
		}
		public String getData() {
			return data;
		}
		public void setData(String data) {
			this.data = data;
		}
	}

}
