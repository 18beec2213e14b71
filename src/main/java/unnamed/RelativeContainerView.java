/*
 * A RelativeLayout subclass that adds only a constructor taking a Context.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

public final class RelativeContainerView extends RelativeLayout {

    public RelativeContainerView(Context context) {
        super(context);
    }
}
