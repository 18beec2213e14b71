/*
 * Sends room-level commands to the chat server of a single room through ChatOnService_ with the
 * chaton SEND action, using the host and port taken from ChatRoomInfo in initAndConnect. Most
 * commands go through sendChatOnCommandIfConnect. When the connect-failed flag is set, that method
 * passes the command to the OnSavedCommandListener instead of sending it. joinChatRoom and exit
 * always send directly.
 */
package net.daum.android.cafe.legacychat.socket;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import net.daum.android.cafe.ChatMessageReceiver;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.service.ChatOnService_;
import net.daum.android.cafe.legacychat.service.SocketServiceConnector;
import net.daum.android.cafe.util.CafeStringUtil;

public class ChatOnSocketConnector extends SocketServiceConnector {
    ChatMessageReceiver chatMessageReceiver;
    Context context;

    private OnSavedCommandListener onSavedCommandListener;

    /**
     * Set from outside through setConnectFailed. While it is true, commands sent through
     * sendChatOnCommandIfConnect go to the listener instead of the service.
     */
    private boolean isConnectFailed;


    public ChatOnSocketConnector(Context context) {
        super(context);
        this.context = context;
    }

    public void initAndConnect(ChatRoomInfo chatRoomInfo) {
        initServer(chatRoomInfo.getChatDHost(), chatRoomInfo.getChatDPort(), true);
        connect();
    }

    public void joinChatRoom(String userid, String chid, String svcid, String nickname, String rolecode, String isOwner) {
        // A null nickname throws here. Line breaks from Base64.DEFAULT are removed to keep the
        // command on one line.
        nickname = Base64.encodeToString(nickname.getBytes(), Base64.DEFAULT).replace("\n", "");
        sendChatOnCommand("USER " + userid + "@" + chid + ":" + svcid + " " + nickname + " rolecode=" + rolecode + ";status=T;typing=false;isOwner=" + isOwner + ";allowWhisper=true;isMobile=true;");
    }

    public void send(String msg) {
        // msg is inserted into the markup as is and ends with CRLF.
        sendChatOnCommandIfConnect("MSG @ NORMAL <TEXTFORMAT LEADING=\"5\"><P ALIGN=\"LEFT\">" + msg + "</P></TEXTFORMAT>\r\n");
    }

    public void whisper(String to, String msg) {
        sendChatOnCommandIfConnect("MSG " + to + " WHISPER <TEXTFORMAT LEADING=\"5\"><P ALIGN=\"LEFT\">" + msg + "</P></TEXTFORMAT>\r\n");
    }

    public void changeTitle(String title) {
        if (!CafeStringUtil.isEmpty(title)) {
            sendChatOnCommandIfConnect("SET TITLE " + Base64.encodeToString(title.getBytes(), Base64.DEFAULT).replace("\n", ""));
        }
    }

    public void changeChKey(String chkey) {
        if (!CafeStringUtil.isEmpty(chkey)) {
            sendChatOnCommandIfConnect("SET CHKEY " + chkey);
        }
    }

    public void changeMaxUsers(int maxUsers) {
        // Values of 1 or less are dropped silently.
        if (maxUsers > 1) {
            sendChatOnCommandIfConnect("SET MAXUSERS " + maxUsers);
        }
    }

    public void changeChExt(ChatRoomInfo chatRoomInfo) {

        // Produces key=value pairs joined by ";", with booleans written as "true" or "false".
        String chext = "joinLevel=" + chatRoomInfo.getJoinLevel();
        chext += ";isPrivate=" + (chatRoomInfo.isPrivate() ? "true" : "false");
        chext += ";isOne2One=" + (chatRoomInfo.isOne2One() ? "true" : "false");

        chext += ";roleicontype=" + chatRoomInfo.getRoleicontype();
        chext += ";design=" + chatRoomInfo.getDesign();
        chext += ";skin=" + chatRoomInfo.getSkin();

        sendChatOnCommandIfConnect("SET CHEXT " + chext);
    }

    public void changeRoomOwner(String userid, String grpid) {

        if (!CafeStringUtil.isEmpty(userid) && !CafeStringUtil.isEmpty(grpid)) {
            sendChatOnCommandIfConnect("SET OWNER " + userid + " " + grpid);
        }
    }

    public void warn(String chid, String msg) {
        if (!CafeStringUtil.isEmpty(msg)) {
            sendChatOnCommandIfConnect("MSG @ NOTIFY " + msg);
            // The notice is also passed straight to chatMessageReceiver, so it is delivered
            // locally even when the command above goes to the listener.
            chatMessageReceiver.receiveChatOn(chid + " MSG NOTIFY " + msg);
        }
    }

    public void kick(String to) {
        if (!CafeStringUtil.isEmpty(to)) {
            sendChatOnCommandIfConnect("KICK " + to);
        }
    }

    public void changeNickname(String nickname) {
        if (!CafeStringUtil.isEmpty(nickname)) {
            // Like the other encodings, newlines are stripped here.
            sendChatOnCommandIfConnect("SET NICKNAME " + Base64.encodeToString(nickname.getBytes(), Base64.DEFAULT).replace("\n", ""));
        }
    }

    public void changeStatus(String rolecode, String status, boolean typing, boolean isOwner, boolean allowWhisper) {
        sendChatOnCommandIfConnect("SET PROFILE rolecode=" + rolecode + ";status=" + status + ";typing=" + typing + ";isOwner=" + isOwner + ";allowWhisper=" + allowWhisper + ";isMobile=true;");
    }

    public void exit(String chid) {
        // Skips the connect-failed check and always starts the service.
        sendChatOnCommand("PART " + chid);
    }

    public void setOnSavedCommandListener(OnSavedCommandListener onSavedCommandListener) {
        this.onSavedCommandListener = onSavedCommandListener;
    }

    public void disconnect() {
        // Stops the service without sending PART, unlike the CafeOn connector.
        context.stopService(new Intent(context, ChatOnService_.class));
    }

    public void connect() {
        startServiceForConnect("net.daum.android.cafe.chaton.SEND", ChatOnService_.class);
    }

    public void sendChatOnCommandIfConnect(String command) {
        if (isConnectFailed()) {
            // The listener must be set before the flag turns true, or this call throws.
            onSavedCommandListener.onSavedCommand(command);
        } else {
            sendChatOnCommand(command);
        }
    }

    public void sendChatOnCommand(String command) {
        startServiceForCommand("net.daum.android.cafe.chaton.SEND", ChatOnService_.class, command);
    }

    public boolean isConnectFailed() {
        return isConnectFailed;
    }

    public void setConnectFailed(boolean isConnectFailed) {
        this.isConnectFailed = isConnectFailed;
    }
}
