/*
 * A single Runnable that holds a task code and five untyped slots. When run, it casts the slots to
 * the types the chosen case needs and performs that case. Code 0 styles an activity window's
 * system bars edge to edge, and codes 1 and 3 forward to static ad helpers. Code 2 runs a traced
 * block and reports how it ended, and every other code, negatives included, forwards to an
 * AudioTrack helper. The caller must fill the slots with objects of the right types for the code,
 * or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.naver.gfpsdk.GfpAdDebugger;

public final class TaskRunnable4 implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;
    public final Object argument4;

    public TaskRunnable4(Object target, Object argument1, Object argument2, Object argument3, Object argument4, int i) {
        this.taskType = i;
        this.target = target;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
        this.argument4 = argument4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        Object argument4 = this.argument4;
        Object argument3 = this.argument3;
        Object argument2 = this.argument2;
        Object argument1 = this.argument1;
        Object target = this.target;
        switch (i) {
            case 0:
                EdgeToEdgeSetup edgeToEdge = (EdgeToEdgeSetup) target;
                androidx.activity.SystemBarStyle statusBarStyle = (androidx.activity.SystemBarStyle) argument1;
                androidx.activity.SystemBarStyle navigationBarStyle = (androidx.activity.SystemBarStyle) argument2;
                BaseActivity baseActivity = (BaseActivity) argument3;
                View view = (View) argument4;
                Window window = baseActivity.getWindow();
                // Throws NullPointerException here if the activity has no window, before any
                // styling is applied.
                window.getClass();
                // Each bar style decides darkness from the view's Resources. Both results go to
                // setUp together with the styles, the window and the view.
                boolean statusBarIsDark = ((Boolean) statusBarStyle.getDetectDarkMode$activity_release().invoke(view.getResources())).booleanValue();
                boolean navigationBarIsDark = ((Boolean) navigationBarStyle.getDetectDarkMode$activity_release().invoke(view.getResources())).booleanValue();
                edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
                return;
            case 1:
                GfpAdDebugger.a((Dialog) target, (Activity) argument1, (AdTask) argument2, (Context) argument3, (String) argument4);
                return;
            case 2:
                androidx.work.Tracer tracer3 = (androidx.work.Tracer) target;
                String sectionName = (String) argument1;
                Function0 block = (Function0) argument2;
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) argument3;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer future = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) argument4;
                androidx.work.Tracer sectionTracer = tracer3;
                // Read once, so beginSection and endSection stay paired even if tracing is
                // switched on or off while the block runs.
                boolean isEnabled = sectionTracer.isEnabled();
                try {
                    if (isEnabled) {
                        sectionTracer.beginSection(sectionName);
                    }
                    try {
                        // On success it posts SUCCESS to the LiveData and completes the future
                        // with the same state. Any Throwable from the block instead posts a
                        // FAILURE holding it and fails the future with it.
                        block.invoke();
                        androidx.work.Operation.State success = androidx.work.Operation.SUCCESS;
                        liveData.postValue(success);
                        future.set(success);
                    } catch (Throwable error) {
                        liveData.postValue(new androidx.work.Operation.State.FAILURE(error));
                        future.setException(error);
                    }
                } finally {
                    // Ends the section only if it was begun, whether the block succeeded or threw.
                    if (isEnabled) {
                        sectionTracer.endSection();
                    }
                }
                return;
            case 3:
                com.naver.ads.internal.video.aj.a((com.naver.ads.internal.video.bd0) target, (com.naver.ads.internal.video.g60) argument1, (com.naver.ads.internal.video.fu) argument2, (com.naver.ads.internal.video.fu) argument3, (com.naver.ads.internal.video.aj.d) argument4);
                return;
            default:
                com.naver.ads.internal.video.he.a((AudioTrack) target, (com.naver.ads.internal.video.b6.d) argument1, (Handler) argument2, (com.naver.ads.internal.video.b6.a) argument3, (com.naver.ads.internal.video.dc) argument4);
                return;
        }
    }
}
