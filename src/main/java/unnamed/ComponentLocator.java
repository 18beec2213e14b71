/*
 * Looks up a typed entry point for an Android activity, fragment, view or application through
 * EntryPointAccessor.get. Each lookup null-checks both arguments with getClass and then delegates.
 * The application variant first goes from any Context to its Application. The one-argument
 * overloads carry Kotlin's reified marker and fall back to the Class-taking overload with
 * Object.class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentLocator {

    public static final ComponentLocator INSTANCE = new ComponentLocator();

    public static final <T> T fromActivity(Activity $this$fromActivity, Class<T> cls) {
        $this$fromActivity.getClass();
        cls.getClass();
        return (T) EntryPointAccessor.get($this$fromActivity, cls);
    }

    public static final <T> T fromFragment(Fragment $this$fromFragment, Class<T> cls) {
        $this$fromFragment.getClass();
        cls.getClass();
        return (T) EntryPointAccessor.get($this$fromFragment, cls);
    }

    public static final <T> T fromView(View $this$fromView, Class<T> cls) {
        $this$fromView.getClass();
        cls.getClass();
        return (T) EntryPointAccessor.get($this$fromView, cls);
    }

    public final <T> T fromApplication(Context $this$fromApplication) {
        $this$fromApplication.getClass();
        // reifiedOperationMarker marks T as a reified Kotlin type parameter; the body passes
        // Object.class, so the cast to T is unchecked.
        Intrinsics.reifiedOperationMarker(4, "T");
        return (T) fromApplication($this$fromApplication, Object.class);
    }

    public static final <T> T fromApplication(Context $this$fromApplication, Class<T> cls) {
        $this$fromApplication.getClass();
        cls.getClass();
        // Whatever Context is passed, the lookup runs against the Application that
        // ApplicationContexts.getApplication returns for its application context.
        return (T) EntryPointAccessor.get(ApplicationContexts.getApplication($this$fromApplication.getApplicationContext()), cls);
    }

    public final <T> T fromActivity(Activity $this$fromActivity) {
        $this$fromActivity.getClass();
        Intrinsics.reifiedOperationMarker(4, "T");
        return (T) fromActivity($this$fromActivity, Object.class);
    }

    public final <T> T fromFragment(Fragment $this$fromFragment) {
        $this$fromFragment.getClass();
        Intrinsics.reifiedOperationMarker(4, "T");
        return (T) fromFragment($this$fromFragment, Object.class);
    }

    public final <T> T fromView(View $this$fromView) {
        $this$fromView.getClass();
        Intrinsics.reifiedOperationMarker(4, "T");
        return (T) fromView($this$fromView, Object.class);
    }
}
