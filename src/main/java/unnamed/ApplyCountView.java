/*
 * Wraps a view, looks up its count TextView once at construction, writes a formatted participant
 * count into it, and exposes the root view as a Supplier.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.function.Supplier;

public final class ApplyCountView implements Supplier {
    public final View view;
    public final TextView countText;

    public ApplyCountView(View view) {
        this.view = view;
        this.countText = (TextView) view.findViewById(R.id.item_apply_list_head_applyer_count);
    }

    @Override
    public View get() {
        return view;
    }

    public void render(int count) {
        // Digits are grouped by thousands, so 1234567 becomes 1,234,567 where the default locale
        // uses commas, and is then substituted into the string resource.
        String text = view.getContext().getString(
            R.string.ApplyBoard_text_participate_cnt,
            new DecimalFormat("#,###,###").format(count)
        );
        countText.setText(text);
    }
}
