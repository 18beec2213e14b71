package unnamed;

import android.content.Context;

import net.daum.android.cafe.model.CafeInitialData;

/**
 * The launcher of a web link that no cafe pattern recognises: it matches nothing and starts nothing.
 */
public final class NoOpUrlPattern implements CafeSchemeLauncher {
    @Override
    public CafeInitialData getCafeInitData() {
        return new CafeInitialData();
    }

    @Override
    public CafeScheme getCafeScheme() {
        return new EmptyScheme();
    }

    @Override
    public boolean matches() {
        return false;
    }

    @Override
    public void startScheme(Context context) {
    }

    @Override
    public boolean useNewActivity() {
        return false;
    }
}
