/*
 * AppCompat base activity that forwards its lifecycle callbacks to the TaskStateManager singleton.
 * It stamps each instance with its creation time as a page id and records where the last touch
 * went down. Subclasses and loggers read these values through the getters.
 */
package net.daum.mf.tiara;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;

/**
 * ActionBarActivity 를 상속받는 Activity에 대한 autolog 처리를 구현.
 */
@Deprecated
public class TiaraActionBarBaseActivity extends AppCompatActivity {
    // 해당 Activity가 MainActivity인지 여부를 결정하는 플래그값입니다.
    @Deprecated
    protected boolean isMainActivity = false;
    // 해당 Activity내에서 발생한 ClickEvent 좌표값
    protected int clickRawPosX = -1;
    protected int clickRawPosY = -1;
    // 해당 Activity가 최초로 만들어진 시간
    protected long pageUniqueId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // The millisecond timestamp is set before TaskStateManager.onCreate, so it is ready when
        // that call reads this activity.
        this.pageUniqueId = System.currentTimeMillis();
        TaskStateManager.getInstance().onCreate( this );
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent( intent );
        TaskStateManager.getInstance().onNewIntent( this );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and stop pass the application context rather than the activity.
        TaskStateManager.getInstance().onResume( getApplicationContext() );
    }

    @Override
    protected void onStop() {
        super.onStop();
        TaskStateManager.getInstance().onStop( getApplicationContext() );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwarded only when the activity is really finishing, so a destroy-and-recreate cycle is
        // not reported.
        if (isFinishing() == true) {
            TaskStateManager.getInstance().onDestroy( this );
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN updates the coordinates; they stay -1 until the first touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.clickRawPosX = (int) ev.getRawX();
            this.clickRawPosY = (int) ev.getRawY();
        }

        // An exception in normal dispatch is logged and swallowed, and the event is reported as
        // not consumed.
        try {
            return super.dispatchTouchEvent( ev );
        } catch (Exception e) {
            Log.e( "TiaraActivity", "dispatchTouchEvent()", e );
        }
        return false;
    }

    public long getPageUniqueId() {
        return this.pageUniqueId;
    }
    
    public int getClickRawPosX() {
        return this.clickRawPosX;
    }
    
    public int getClickRawPosY() {
        return this.clickRawPosY;
    }
}
