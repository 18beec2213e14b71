/*
 * Adapts a two-argument Kotlin function call to reconnect by casting its arguments to a String key
 * and a flow connector.
 */
package net.daum.android.cafe.util.setting;

import kotlin.jvm.functions.Function2;

public final class ConnectFlowInvoker implements Function2 {
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return UserDataStoreManager$connectSrcToDestValueFlow$1.reconnect((String) obj, (UserDataStoreManager$FlowConnector) obj2);
    }
}
