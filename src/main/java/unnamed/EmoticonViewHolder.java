/*
 * RecyclerView holder for one emoticon-set row. It looks up the edit layout, icon, name label and
 * handle view once at construction, so binding can reuse them without repeated findViewById calls.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EmoticonViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout layoutEdit;
    public final ImageView emoticonIcon;
    public final TextView emoticonSetName;
    public final View emoticonHandler;

    public EmoticonViewHolder(View view) {
        super(view);
        // The casts assume the row layout declares these ids with matching view types. A missing
        // id leaves its field null.
        this.layoutEdit = (LinearLayout)view.findViewById(R.id.layout_edit);
        this.emoticonIcon = (ImageView)view.findViewById(R.id.emoticon_icon);
        this.emoticonSetName = (TextView)view.findViewById(R.id.emoticon_set_name);
        this.emoticonHandler = view.findViewById(R.id.emoticon_handler);
    }
}
