package unnamed;

import java.util.concurrent.TimeoutException;

public final class TimeoutRunnable implements Runnable {
    public final ResultCallback7 future;

    public TimeoutRunnable(ResultCallback7 resultCallback7) {
        this.future = resultCallback7;
    }

    @Override
    public final void run() {
        future.trySetException(new TimeoutException());
    }
}
