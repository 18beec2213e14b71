/*
 * Passes a content velocity to View.setFrameContentVelocity, ignoring the LinkageError raised
 * where the running platform lacks that method.
 */
package unnamed;

import android.view.View;

public abstract class FrameVelocityHelper {
    public static void setFrameContentVelocity(View view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError unused) {
        }
    }
}
