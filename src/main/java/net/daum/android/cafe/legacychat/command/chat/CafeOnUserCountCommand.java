/*
 * Asks the chat server for the number of users in a cafe group. check needs a ChatCafeProfile as
 * the first argument with a non-empty group id, chat host and chat port, and sendCommand sends the
 * group id through the connector. The listener parses each incoming line. A user count line stores
 * the count and finishes with success, an error line finishes with failure, and any other line
 * leaves the command waiting for the base class timeout.
 */
package net.daum.android.cafe.legacychat.command.chat;

import android.content.Context;

import net.daum.android.cafe.CafeOnReceiveListener;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.socket.CafeOnSocketConnector;
import net.daum.android.cafe.legacychat.utils.CafeOnCommandParser;
import net.daum.android.cafe.util.CafeStringUtil;

public class CafeOnUserCountCommand extends CafeOnSocketCommandBase<Object, Integer> {
    public static final String TAG = CafeOnUserCountCommand.class.getSimpleName();

    private String grpid;
    private String host;
    private String port;

    public CafeOnUserCountCommand(Context context) {
        super(context);
    }

    /**
     * Passing false runs the command without the base class progress bar.
     */
    public CafeOnUserCountCommand(Context context, boolean useProgressDialog) {
        super(context, useProgressDialog);
    }

    @Override
    protected boolean check(Object... values) {
        // Only the first argument is inspected; any extra arguments are ignored.
        if (values == null || !(values[0] instanceof ChatCafeProfile)) {
            return false;
        }

        ChatCafeProfile profile = (ChatCafeProfile) values[0];
        // A profile lacking cafe or chat info throws here, which is logged and counts as a failed
        // check.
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
        // No result object is created here, so result keeps its previous value until a count line
        // arrives.
        listener = new CafeOnReceiveListener() {

            @Override
            public void receive(String data) {
                parse(data);
                checkFinish();
            }

        };
    }

    @Override
    protected void sendCommand(CafeOnSocketConnector connector) {
        connector.getUserCount(grpid);
    }

    @Override
    protected void parse(String data) {
        if (CafeOnCommandParser.isError(data)) {
            isFinish = true;
            isSuccess = false;
        } else if (CafeOnCommandParser.isResponseUserCount(data)) {
            isFinish = true;
            isSuccess = true;
            result = CafeOnCommandParser.getResultUserCount(data);
        }
    }

}
