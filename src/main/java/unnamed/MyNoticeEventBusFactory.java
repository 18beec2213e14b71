package unnamed;

import dagger.internal.Factory;

public final class MyNoticeEventBusFactory implements Factory<MyNoticeEventBus> {
    public final ApplicationComponent module;

    public MyNoticeEventBusFactory(ApplicationComponent comp) {
        this.module = comp;
    }

    public static MyNoticeEventBusFactory create(ApplicationComponent comp) {
        return new MyNoticeEventBusFactory(comp);
    }

    public static MyNoticeEventBus provideMyNoticeEventBus(ApplicationComponent comp) {
        return DependencyChecks.checkNotNullFromProvides(comp.provideMyNoticeEventBus());
    }

    @Override
    public MyNoticeEventBus get() {
        return provideMyNoticeEventBus(module);
    }
}
