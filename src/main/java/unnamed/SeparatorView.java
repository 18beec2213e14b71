package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.UIUtil;

/**
 * The full-width bar that separates a board's notices from its articles: 8dp high, divider colour.
 */
public class SeparatorView extends View {
    public SeparatorView(Context context) {
        super(context);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dp2px(8)));
        setBackgroundColor(ContextCompat.getColor(context, R.color.line_divider));
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
