/*
 * Runs one of five activity actions, chosen by the index given at construction, against the stored
 * activity. Index 0 reports the activity as fully drawn and returns Unit. Index 1 builds a
 * fully-drawn reporter. Index 2 creates a navigation input and registers it with the activity's
 * navigation event dispatcher. Index 3 builds a SavedStateViewModelFactory, and any other index
 * builds a back dispatcher, so each instance always performs the same action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityInvoker implements Function0 {
    public final int index;
    public final BaseActivity activity;

    public ActivityInvoker(BaseActivity baseActivity, int index) {
        this.index = index;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0: {
                int stable = BaseActivity.stable;
                baseActivity.reportFullyDrawn();
                return Unit.INSTANCE;
            }
            case 1:
                return BaseActivity.createFullyDrawnReporter(baseActivity);
            case 2: {
                int stable = BaseActivity.stable;
                NavigationInput navigationEventInput = new NavigationInput();
                baseActivity.getNavigationEventDispatcher().addInput(navigationEventInput);
                return navigationEventInput;
            }
            case 3: {
                int stable = BaseActivity.stable;
                // The intent may be null, and then the factory receives null instead of the
                // intent's extras.
                return new androidx.lifecycle.SavedStateViewModelFactory(baseActivity.getApplication(), baseActivity, baseActivity.getIntent() != null ? baseActivity.getIntent().getExtras() : null);
            }
            default: {
                int stable = BaseActivity.stable;
                BackDispatcher dispatcher = new BackDispatcher(new ActivityCallback(baseActivity, 0));
                // Below API 33 the dispatcher is returned with no lifecycle observer attached.
                if (Build.VERSION.SDK_INT >= 33) {
                    // the lifecycle observer has to be registered on the main thread
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        // Here registration is posted to the main looper, so the dispatcher can be
                        // returned before its observer is attached.
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable(16, baseActivity, dispatcher));
                    } else {
                        baseActivity.getLifecycle().addObserver(new BackDispatcherObserver(0, dispatcher, baseActivity));
                    }
                }
                return dispatcher;
            }
        }
    }
}
