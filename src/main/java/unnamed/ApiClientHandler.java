/*
 * Runs client work on the handler's looper thread according to the message id. Id 1 resumes the
 * client under its lock, but only if the client says it should; id 2 restarts it; any other id
 * only logs a warning.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.locks.Lock;

public final class ApiClientHandler extends LooperBoundHandler {
    public final ApiClientImpl client;

    public ApiClientHandler(ApiClientImpl client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message msg) {
        int i = msg.what;
        ApiClientImpl client2 = this.client;
        switch (i) {
            case 1:
                // Holding the client's lock makes the check and the resume one step for any thread
                // that uses the same lock.
                Lock lock = client2.lock;
                lock.lock();
                try {
                    if (client2.shouldResume()) {
                        client2.resume();
                    }
                    return;
                } finally {
                    lock.unlock();
                }
            case 2:
                client2.restart();
                return;
            default:
                // Capacity is the id's digit count plus 20, the length of the fixed prefix, so the
                // builder never has to grow.
                StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 20);
                sb.append("Unknown message id: ");
                sb.append(i);
                Log.w("GoogleApiClientImpl", sb.toString());
                return;
        }
    }
}
