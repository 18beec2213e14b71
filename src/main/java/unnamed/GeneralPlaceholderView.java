/*
 * A LinearLayout that inflates the general article placeholder layout into itself when
 * constructed. It sizes itself as a full-width, content-height RecyclerView row.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class GeneralPlaceholderView extends LinearLayout {

    public GeneralPlaceholderView(Context context) {
        super(context);
        inflate(getContext(), getItemViewLayout(), this);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Subclasses may override this to inflate another layout; it runs from the constructor, before
     * subclass fields are set.
     */
    public int getItemViewLayout() {
        return R.layout.item_article_general_placeholder;
    }
}
