package unnamed;

public interface ActivityRetainedHost extends ActivityRetainedLifecycleOwner {
    @Override
    ActivityRetainedLifecycle getActivityRetainedLifecycle();
}
