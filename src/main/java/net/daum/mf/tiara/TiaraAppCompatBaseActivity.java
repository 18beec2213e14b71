/*
 * Base activity that reports each lifecycle step to the TaskStateManager singleton and remembers
 * where the latest touch began. onNewIntent, onResume and onStop forward their events, and
 * onDestroy forwards only when isFinishing() is true, so a recreation such as a rotation is not
 * reported as a destroy. The getters expose the page id and the touch coordinates.
 */
package net.daum.mf.tiara;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;

public class TiaraAppCompatBaseActivity extends AppCompatActivity {

    protected long pageUniqueId;

    /**
     * -1 means no ACTION_DOWN has been seen yet; otherwise these hold raw screen pixels truncated
     * to int.
     */
    protected int clickRawPosX = -1;
    protected int clickRawPosY = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The page id is the wall-clock millisecond, so two activities created in the same
        // millisecond share one id.
        super.onCreate(savedInstanceState);

        // Activity 고유값으로 사용할 고유값 생성.
        this.pageUniqueId = System.currentTimeMillis();

        // Track 팔요한 데이터 수집.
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

        if (isFinishing()) {
            TaskStateManager.getInstance().onDestroy(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN updates the point, so move and up events keep the coordinates where the
        // gesture started.
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            clickRawPosX = (int) ev.getRawX();
            clickRawPosY = (int) ev.getRawY();
        }

        // An exception during dispatch is logged and swallowed, and the event is reported as
        // unhandled instead of crashing the activity.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception ex) {
            Log.e("TiaraActivity", "dispatchTouchEvent()", ex);
            return false;
        }
    }

    // GETTER
    /**
     * 페이지 고유값 반환
     * @return
     */
    public long getPageUniqueId() {
        return pageUniqueId;
    }

    /**
     * 클릭 X좌표 반환.
     * @return
     */
    public int getClickRawPosX() {
        return clickRawPosX;
    }

    /**
     * 클릭 Y좌표 반환.
     * @return
     */
    public int getClickRawPosY() {
        return clickRawPosY;
    }

}
