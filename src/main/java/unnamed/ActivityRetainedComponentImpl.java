/*
 * Holds a reference to the app-level component and one lazily created retained lifecycle. Each
 * activity component builder it hands out receives both the app component and this instance, so
 * the child components it builds can reach both graphs.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final AppComponentImpl appModule;
    public final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
    /**
     * Always the same object as this; it is passed to child builders as the parent component.
     */
    public final ActivityRetainedComponentImpl component = this;

    public ActivityRetainedComponentImpl(AppComponentImpl mutationName) {
        this.appModule = mutationName;
        // DoubleCheck memoizes the factory, so the lifecycle is created on the first get and every
        // later get returns that same instance.
        this.activityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(this.appModule, this.component);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Every caller of this method shares one lifecycle for the life of this component.
        return this.activityRetainedLifecycleProvider.get();
    }
}
