package unnamed;

import android.content.Context;

public final class ContextComponentFactory implements ViewBuilder3 {
    @Override
    public PendingJoinItemView build(Context context) {
        return new PendingJoinItemView(context);
    }
}
