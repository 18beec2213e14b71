/*
 * Frame layout used as a full-width, 8 dp tall band with the bg_2 color as background.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import net.daum.android.cafe.util.UIUtil;

public final class SpacerView extends FrameLayout {
    public static final int $stable = 8;

    public SpacerView(Context context) {
        super(context);
        setBackgroundResource(R.color.bg_2);
        // -1 is MATCH_PARENT, so the width fills the parent.
        setLayoutParams(new ViewGroup.LayoutParams(-1, UIUtil.dp2px(8)));
    }
}
