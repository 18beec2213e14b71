package unnamed;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final AppComponentImpl appModule;
    public final ValueSupplier4<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
    /**
     * The component keeps a reference to itself, which is handed to each activity component
     * builder.
     */
    public final ActivityRetainedComponentImpl component = this;

    public ActivityRetainedComponentImpl(AppComponentImpl mutationName) {
        this.appModule = mutationName;
        this.activityRetainedLifecycleProvider = CachedProviders.provider(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each builder gets both the app component and this retained component.
        return new ActivityComponentBuilderImpl(this.appModule, this.component);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.activityRetainedLifecycleProvider.get();
    }
}
