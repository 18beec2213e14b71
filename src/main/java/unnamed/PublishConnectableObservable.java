/*
 * Shares one upstream subscription among many observers, in RxJava's publish style. create binds
 * the connection factory and this observable to one fresh AtomicReference and passes the result
 * through RxJavaPlugins.onAssembly. Observers subscribe through the factory, while connect fills
 * that same reference and starts the upstream at most once per live connection.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishConnectableObservable extends ConnectableObservable implements BufferedSourceProvider, SourcePublisher {
    public final io.reactivex.internal.operators.observable.f connectionFactory;
    public final Publisher upstream;
    public final AtomicReference currentConnection;

    public PublishConnectableObservable(io.reactivex.internal.operators.observable.f connectionFactory, Publisher upstream, AtomicReference currentConnection) {
        this.connectionFactory = connectionFactory;
        this.upstream = upstream;
        this.currentConnection = currentConnection;
    }

    public static <T> ConnectableObservable create(Publisher source) {
        AtomicReference reference = new AtomicReference();
        io.reactivex.internal.operators.observable.f connectionFactory = new io.reactivex.internal.operators.observable.f(reference);
        return RxJavaPlugins.onAssembly(new PublishConnectableObservable(connectionFactory, source, reference));
    }

    @Override
    public void connect(Consumer4 consumer) {
        io.reactivex.internal.operators.observable.e connection;
        // Reuses the current connection unless it is absent or disposed. In that case it tries to
        // install a new one with compareAndSet. If another thread installs its own first, the
        // outer loop rereads the reference and uses that connection instead.
        loop: while (true) {
            AtomicReference current = this.currentConnection;
            connection = (io.reactivex.internal.operators.observable.e) current.get();
            if (connection == null || connection.isDisposed()) {
                io.reactivex.internal.operators.observable.e newConnection = new io.reactivex.internal.operators.observable.e(current);
                do {
                    if (current.compareAndSet(connection, newConnection)) {
                        connection = newConnection;
                        break loop;
                    }
                } while (current.get() == connection);
                continue;
            }
            break;
        }

        // Only the caller that flips the connected flag from false to true subscribes upstream, so
        // concurrent connects on one connection start it once. Reading the flag first avoids a
        // compareAndSet once it is already set.
        AtomicBoolean connected = connection.b0;
        boolean alreadyConnected = connected.get();
        int connectNow = 0;
        if (!alreadyConnected && connected.compareAndSet(false, true)) {
            connectNow = 1;
        }

        // The consumer receives the connection before upstream is subscribed. A non-fatal error
        // from it is wrapped and rethrown, so the subscribe step is not reached in that call.
        try {
            consumer.accept(connection);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(t);
        }

        if (connectNow != 0) {
            upstream.subscribe(connection);
        }
    }

    /**
     * Both accessors return the same upstream publisher.
     */
    @Override
    public Publisher publishSource() {
        return upstream;
    }

    @Override
    public Publisher source() {
        return upstream;
    }

    /**
     * Hands observers to the connection factory, which shares the reference with connect, rather
     * than subscribing them to upstream directly.
     */
    @Override
    public final void subscribeActual(Observer observer) {
        connectionFactory.subscribe(observer);
    }
}
