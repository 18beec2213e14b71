/*
 * Drains a channel without suspending: tryReceive is called again and again, each non-null element
 * is appended in arrival order, and the loop stops at the first result that is not a success.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ChannelUtilsKt {
    /** Collects every element that can be received right now without suspending. */
    public static final List _access$receiveAllNonBlocking(ReceivingChannel channel) {
        ArrayList list = new ArrayList<>();
        Object result;
        do {
            result = channel.tryReceive_PtdJZtk();
            Object element = ChannelReceiveResult.getOrNull_impl(result);
            if (element != null) {
                list.add(element);
            }
        } while (ChannelReceiveResult.isSuccess_impl(result));
        return list;
    }
}
