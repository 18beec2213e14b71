/*
 * Stores two semicolon-separated lists in shared preferences through SharedPreferenceUtil, always
 * using the application context. One list holds chat room ids that are checked later by exact
 * match. The other holds notification ids that are collected one by one and then all cancelled
 * together by clearChatNotifications, which empties the stored list.
 */
package net.daum.android.cafe.legacychat.setting;

import android.app.NotificationManager;
import android.content.Context;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.setting.SharedPreferenceUtil;

public class ChatSettingManager {
    private static final String KICK_CHAT_ROOM_SET = "kickChatRoomList";
	private static final String CHAT_NOTIFICATION_ID_SET = "chatNotificationIdSet";
	
	public static void addKickChatRoomList(String chid) {
    	addList(KICK_CHAT_ROOM_SET, chid);
    }
    
    /**
     * A ";" is always put before the value, so the stored string begins with an empty entry:
     * adding "a" and then "b" gives ";a;b". Duplicates are appended again without any check.
     */
    public static void addList(String keyName , String value){
        String list = SharedPreferenceUtil.getString(MainApplication.getInstance().getApplicationContext(), keyName);
        if (CafeStringUtil.isEmpty(list)) {
            list = "";
        }
        list += ";" + value;
        SharedPreferenceUtil.put(MainApplication.getInstance().getApplicationContext(), keyName, list);
    }
    
    public static boolean isKickedChatRoom(String chid) {
    	return isExistList(KICK_CHAT_ROOM_SET, chid);
    }
	
	public static boolean isExistList(String keyName , String value) {
        boolean isKicked = false;
		// Null or empty values return false before preferences are read, so the leading empty
		// entry written by addList can never match.
		if(value != null && !CafeStringUtil.isEmpty(value)) {
	        String list = SharedPreferenceUtil.getString(MainApplication.getInstance().getApplicationContext(), keyName);
	        if (!CafeStringUtil.isEmpty(list)) {
                String[] chids = list.split(";");
                for (String chid : chids) {
                    if (chid.equals(value)) {
                        isKicked = true;
                        break;
                    }
                }
            }
        }
		return isKicked;
	}
	
	/**
	 * Unlike addList, the first id gets no leading separator, so adding 3 and then 7 stores "3;7".
	 */
	public static void addChatNotificationId(int nid) {
        String list = SharedPreferenceUtil.getString(MainApplication.getInstance().getApplicationContext(), CHAT_NOTIFICATION_ID_SET);
        if (CafeStringUtil.isEmpty(list)) {
            list = Integer.toString(nid);
        } else {
	        list += ";" + nid;
        }
        SharedPreferenceUtil.put(MainApplication.getInstance().getApplicationContext(), CHAT_NOTIFICATION_ID_SET, list);
    }
	
	public static void clearChatNotifications(Context context) {
        String list = SharedPreferenceUtil.getString(MainApplication.getInstance().getApplicationContext(), CHAT_NOTIFICATION_ID_SET);
        if (context == null || CafeStringUtil.isEmpty(list)) {
        	return;
        }
        String[] nids = list.split(";");
        // Split drops trailing empty strings, so a stored value made only of separators, such as
        // ";", gives a length of 0.
        if (nids.length == 0) {
        	return;
        }

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (String nid : nids) {
        	// Each entry must parse as an int. A non-numeric entry throws here, before the list is
        	// cleared below.
        	nm.cancel(Integer.valueOf(nid));
        }
        
        // The list is emptied only after every id has been cancelled.
        SharedPreferenceUtil.put(MainApplication.getInstance().getApplicationContext(), CHAT_NOTIFICATION_ID_SET, "");
    }
}
