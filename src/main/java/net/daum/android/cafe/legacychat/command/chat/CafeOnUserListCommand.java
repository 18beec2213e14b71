/*
 * Fetches the members connected to a cafe group's chat over the socket. check requires a
 * ChatCafeProfile as the first argument with a non-empty group id, chat host and chat port, and
 * sendCommand requests the list by group id. Each user list line is parsed into a ChatMember and
 * appended unless the parser reports that user as hidden. A "more" line ends the command with
 * success, and an error line ends it with failure.
 */
package net.daum.android.cafe.legacychat.command.chat;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.CafeOnReceiveListener;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMember;
import net.daum.android.cafe.legacychat.socket.CafeOnSocketConnector;
import net.daum.android.cafe.legacychat.utils.CafeOnCommandParser;
import net.daum.android.cafe.util.CafeStringUtil;

public class CafeOnUserListCommand extends CafeOnSocketCommandBase<Object, List<ChatMember>> {
    public static final String TAG = CafeOnUserListCommand.class.getSimpleName();

    private String grpid;
    private String host;
    private String port;

    public CafeOnUserListCommand(Context context) {
        super(context);
    }

    public CafeOnUserListCommand(Context context, boolean useProgressDialog) {
        // Passing false turns the base class progress bar off.
        super(context, useProgressDialog);
    }

    @Override
    protected boolean check(Object... values) {
        if (values == null || !(values[0] instanceof ChatCafeProfile)) {
            return false;
        }

        ChatCafeProfile profile = (ChatCafeProfile) values[0];

        // Missing cafe or chat info throws inside the try and is reported as a failed check.
        try {
            grpid = profile.getCafeInfo().getGrpid();
            host = profile.getCafeChat().getChatDHost();
            port = profile.getCafeChat().getChatDPort();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }

        return !CafeStringUtil.isEmpty(grpid) && !CafeStringUtil.isEmpty(host) && !CafeStringUtil.isEmpty(port);
    }

    @Override
    protected void ready() {
        listener = new CafeOnReceiveListener() {

            @Override
            public void receive(String data) {
                parse(data);
                checkFinish();
            }

        };

        // A new empty list on each execute, so entries from a previous run are not kept.
        result = new ArrayList<ChatMember>();
    }

    @Override
    protected void sendCommand(CafeOnSocketConnector connector) {
        connector.getUserList(grpid);
    }

    @Override
    protected void parse(String data) {
        // Lines of any other kind are ignored and the command keeps waiting. If no closing line
        // arrives, the base class timeout reports failure.
        if (CafeOnCommandParser.isError(data)) {
            isFinish = true;
            isSuccess = false;
        } else if (CafeOnCommandParser.isResponseUserListItem(data)) {
            // Hidden users are dropped, so the result can be shorter than the number of item lines
            // received.
            if (!CafeOnCommandParser.isHiddenUser(data)) {
                result.add(CafeOnCommandParser.getResultUserListItem(data));
            }
        } else if (CafeOnCommandParser.isResponseUserListMore(data)) {
            isFinish = true;
            isSuccess = true;
        }
    }

}
