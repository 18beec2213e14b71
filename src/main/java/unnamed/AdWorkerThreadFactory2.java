/*
 * Names each thread it makes "AdWorker(NG) #n", numbering from 1 with an atomic counter so
 * concurrent calls never share a number.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory2 implements ThreadFactory {

    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable command) {
        int id = threadCounter.getAndIncrement();
        // 14 is the length of the fixed prefix, so the buffer fits without growing.
        StringBuilder name = new StringBuilder(14 + String.valueOf(id).length());
        name.append("AdWorker(NG) #");
        name.append(id);
        return new Thread(command, name.toString());
    }
}
