/*
 * Contract that takes a View through setView and returns a boolean from start.
 */
package unnamed;

import android.view.View;

public interface ViewStarter {
    boolean start();

    void setView(View view);
}
