/*
 * Searches chat members by nickname over the shared chat socket. check takes a ChatCafeProfile and
 * a query string, and requires the group id, chat host, chat port and query to be non-empty. ready
 * installs a listener that parses each incoming line and then asks the base class whether to
 * finish. Search item lines accumulate in the result list until an OK line ends the command with
 * success or an error line ends it with failure.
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

public class CafeOnSearchCommand extends CafeOnSocketCommandBase<Object, List<ChatMember>> {
    public static final String TAG = CafeOnSearchCommand.class.getSimpleName();

    private String grpid;
    private String host;
    private String port;
    private String query;

    public CafeOnSearchCommand(Context context) {
        super(context);
    }

    @Override
    protected boolean check(Object... values) {
        // Exactly two arguments are accepted, profile first and query second. Anything else
        // rejects the command before any listener is registered.
        if (values == null || values.length != 2 || !(values[0] instanceof ChatCafeProfile) || !(values[1] instanceof String))
            return false;

        ChatCafeProfile profile = (ChatCafeProfile) values[0];
        query = (String) values[1];

        // A profile without cafe info or chat info makes these getters throw. The exception is
        // logged and treated as a failed check.
        try {
            grpid = profile.getCafeInfo().getGrpid();
            host = profile.getCafeChat().getChatDHost();
            port = profile.getCafeChat().getChatDPort();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }

        return !CafeStringUtil.isEmpty(grpid) && !CafeStringUtil.isEmpty(host) && !CafeStringUtil.isEmpty(port) && !CafeStringUtil.isEmpty(query);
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

        // A fresh list on each execute, so results from an earlier run are not mixed in.
        result = new ArrayList<ChatMember>();
    }

    @Override
    protected void sendCommand(CafeOnSocketConnector connector) {
        connector.findNickName(query);
    }

    @Override
    protected void parse(String data) {
        // Lines matching none of the three tests are ignored and leave the command waiting, and
        // the base class timeout still ends it.
        if (CafeOnCommandParser.isError(data)) {
            isFinish = true;
            isSuccess = false;
        } else if (CafeOnCommandParser.isResponseSearchItem(data)) {
            result.add(CafeOnCommandParser.getResultSearchItem(data));
        } else if (CafeOnCommandParser.isResponseOk(data)) {
            isFinish = true;
            isSuccess = true;
        }
    }

}
