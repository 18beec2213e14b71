/*
 * Binder interface that forwards activity lifecycle events, results, permission results and back
 * or leave hints to another party, and lets a caller attach an xx7 ad listener and ask whether it
 * is ready.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

public interface IActivityCallback extends IInterface {
    void onActivityResult(int i, int i2, Intent intent);

    void onBackPressed();

    void onCreate(Bundle bundle);

    void onDestroy();

    void onFinish();

    void onPause();

    void onRequestPermissionsResult(int i, String[] strArr, int[] iArr);

    void onRestart();

    void onResume();

    void onSaveInstanceState(Bundle bundle);

    void onStart();

    void onStop();

    void onUserLeaveHint();

    void setAdListener(xx7 wrapper);

    boolean isReady();
}
