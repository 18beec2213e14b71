/*
 * Logs lifecycle events of one Activity through Logger.printLifeCycleLog and keeps a visible flag
 * that the host drives by calling these hooks from its own lifecycle methods. onResume sets the
 * flag, and onStop and onSaveInstanceState clear it. onPause leaves it true only while the
 * activity is not finishing. The other hooks only log. isVisible reads the flag, so its answer is
 * only as current as the last hook that was called.
 */
package unnamed;

import android.app.Activity;
import net.daum.android.cafe.log.Logger;

public final class ActivityLifecycleLogger {
    public static final int $stable = 8;
    /**
     * Starts false, so isVisible reports false until onResume has run.
     */
    public boolean visible;
    public final Activity activity;

    public ActivityLifecycleLogger(Activity activity) {
        this.activity = activity;
    }

    public final void finish() {
        Logger.INSTANCE.printLifeCycleLog(this.activity, "finish");
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void onActivityResult(int requestCode, int resultCode) {
        // Joins both codes with a comma and a space. For example, request 7 and result -1 log
        // "onActivityResult 7, -1".
        Logger.INSTANCE.printLifeCycleLog(this.activity, "onActivityResult " + requestCode + ", " + resultCode);
    }

    public final void onBackPressed() {
        Logger.INSTANCE.printLifeCycleLog(this.activity, "onBackPressed");
    }

    public final void onCreate() {
        Logger.INSTANCE.printLifeCycleLog(this.activity, "onCreate");
    }

    public final void onDestroy() {
        Logger.INSTANCE.printLifeCycleLog(this.activity, "onDestroy");
    }

    public final void onNewIntent() {
        Logger.INSTANCE.printLifeCycleLog(this.activity, "onNewIntent");
    }

    public final void onPause() {
        // A pause caused by finishing clears the flag at once. An ordinary pause keeps it true, so
        // a paused activity that is not finishing still reports visible until onStop or
        // onSaveInstanceState.
        boolean zIsFinishing = this.activity.isFinishing();
        this.visible = !zIsFinishing;
        Logger.INSTANCE.printLifeCycleLog(this.activity, "onPause");
    }

    public final void onPostCreate() {
        Logger.INSTANCE.printLifeCycleLog(this.activity, "onPostCreate");
    }

    public final void onPostResume() {
        Logger.INSTANCE.printLifeCycleLog(this.activity, "onPostResume");
    }

    public final void onRequestPermissionsResult(int requestCode) {
        Logger.INSTANCE.printLifeCycleLog(this.activity, "onRequestPermissionsResult " + requestCode);
    }

    public final void onRestart() {
        Logger.INSTANCE.printLifeCycleLog(this.activity, "onRestart");
    }

    public final void onRestoreInstanceState() {
        Logger.INSTANCE.printLifeCycleLog(this.activity, "onRestoreInstanceState");
    }

    public final void onResume() {
        this.visible = true;
        Logger.INSTANCE.printLifeCycleLog(this.activity, "onResume");
    }

    public final void onSaveInstanceState() {
        // Cleared here as well as in onStop, so the flag is false after a state save even if
        // onStop has not run yet.
        this.visible = false;
        Logger.INSTANCE.printLifeCycleLog(this.activity, "onSaveInstanceState");
    }

    public final void onStart() {
        Logger.INSTANCE.printLifeCycleLog(this.activity, "onStart");
    }

    public final void onStop() {
        this.visible = false;
        Logger.INSTANCE.printLifeCycleLog(this.activity, "onStop");
    }
}
