/*
 * Binder stub that forwards send calls to a ResultReceiver. When the receiver holds a Handler,
 * delivery is posted as a ResultReceiverTask to that handler's thread. Otherwise the receiver's a
 * method runs directly on the calling thread.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverBinder extends IResultReceiver {

    public final ResultReceiver receiver;

    public ResultReceiverBinder(ResultReceiver resultReceiver) {
        this.receiver = resultReceiver;
    }

    @Override
    public int getInterfaceVersion() {
        // Reports interface version 1 to callers.
        return 1;
    }

    @Override
    public void send(int i, Bundle bundle) {
        ResultReceiver resultReceiver = this.receiver;
        Handler handler = resultReceiver.a0;
        if (handler != null) {
            handler.post(new ResultReceiverTask(resultReceiver, i, bundle));
        } else {
            resultReceiver.a(i, bundle);
        }
    }
}
