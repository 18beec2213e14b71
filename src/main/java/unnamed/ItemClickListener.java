package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements View.OnClickListener {
    public final KeywordItemView itemView;

    public ItemClickListener(KeywordItemView keywordItemView) {
        this.itemView = keywordItemView;
    }

    @Override
    public final void onClick(View view) {
        KeywordItemView itemView = this.itemView;
        // Forwards the click to the parent list's item-click handling with this item's position and
        // id -1.
        ((AdapterView<?>) itemView.getParent()).performItemClick(view, itemView.getPosition(), -1L);
    }
}
