/*
 * Base FragmentActivity that reports lifecycle events to TaskStateManager. onCreate, onNewIntent
 * and onDestroy pass the activity itself; onResume and onStop pass the application context. Each
 * instance stamps a page id at creation and records where the latest touch gesture began, for
 * tracking code to read through the getters.
 */
package net.daum.mf.tiara;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;
import android.view.MotionEvent;

/**
 * {@link FragmentActivity}가 필요할 때는 이 클래스를 상속 받아 사용한다.<br/>
 *
 */
public class TiaraFragmentBaseActivity extends FragmentActivity {
    @Deprecated
    protected boolean isMainActivity = false;
    /**
     * Current milliseconds at onCreate, so two activities created in the same millisecond share an
     * id.
     */
    protected long pageUniqueId;
    /**
     * -1 until the first touch-down.
     */
    protected int clickRawPosX = -1;
    protected int clickRawPosY = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageUniqueId = System.currentTimeMillis();
        TaskStateManager.getInstance().onCreate(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        TaskStateManager.getInstance().onNewIntent(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        TaskStateManager.getInstance().onResume(getApplicationContext());
    }

    @Override
    protected void onStop() {
        super.onStop();

        TaskStateManager.getInstance().onStop(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Destruction for a configuration change, where the activity is not finishing, is not
        // reported.
        if (isFinishing()) {
            TaskStateManager.getInstance().onDestroy(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN updates the position, so moves and the final lift keep the point where
        // the gesture started.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            clickRawPosX = (int) ev.getRawX();
            clickRawPosY = (int) ev.getRawY();
        }

        // An exception thrown while dispatching is logged instead of crashing the activity, and
        // the event is reported as not handled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            Log.e("TiaraActivity", "dispatchTouchEvent()", e);
        }

        return false;
    }

    public long getPageUniqueId() {
        return pageUniqueId;
    }

    public int getClickRawPosX() {
        return clickRawPosX;
    }

    public int getClickRawPosY() {
        return clickRawPosY;
    }
}
