/*
 * Declares how to register and remove listeners for the moment a Context becomes available, and
 * how to read the current Context.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public interface ContextProvider5 {
    void addOnContextAvailableListener(OnContextAvailableListener listener);

    Context peekAvailableContext();

    void removeOnContextAvailableListener(OnContextAvailableListener listener);
}
