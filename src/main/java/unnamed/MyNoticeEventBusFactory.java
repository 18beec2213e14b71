/*
 * Dagger factory that builds a MyNoticeEventBus by delegating each get call to the
 * EventBusModule's provider method, rejecting a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyNoticeEventBusFactory implements Factory<MyNoticeEventBus> {
    public final EventBusModule module;

    public MyNoticeEventBusFactory(EventBusModule comp) {
        this.module = comp;
    }

    public static MyNoticeEventBusFactory create(EventBusModule comp) {
        return new MyNoticeEventBusFactory(comp);
    }

    public static MyNoticeEventBus provideMyNoticeEventBus(EventBusModule comp) {
        // checkNotNullFromProvides turns a null from the module into an error rather than letting
        // it be injected.
        return Preconditions.checkNotNullFromProvides(comp.provideMyNoticeEventBus());
    }

    @Override
    public MyNoticeEventBus get() {
        return provideMyNoticeEventBus(module);
    }
}
