/*
 * Declares a launcher that reports whether it matches, exposes its scheme and initial data, and
 * starts it from a Context.
 */
package unnamed;

import android.content.Context;

import net.daum.android.cafe.model.CafeInitialData;

public interface CafeSchemeLauncher {
    CafeInitialData getCafeInitData();

    CafeScheme getCafeScheme();

    boolean matches();

    void startScheme(Context context);

    boolean useNewActivity();
}
