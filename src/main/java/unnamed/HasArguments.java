/*
 * Exposes an integer index together with an argument Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface HasArguments {
    int getIndex();

    Bundle getArguments();
}
