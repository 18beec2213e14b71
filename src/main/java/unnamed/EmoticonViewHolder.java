package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EmoticonViewHolder extends RecyclerView.o {
    public final LinearLayout layoutEdit;
    public final ImageView emoticonIcon;
    public final TextView emoticonSetName;
    public final View emoticonHandler;

    public EmoticonViewHolder(View view) {
        super(view);
        this.layoutEdit = (LinearLayout)view.findViewById(ViewIds3.layout_edit);
        this.emoticonIcon = (ImageView)view.findViewById(ViewIds3.emoticon_icon);
        this.emoticonSetName = (TextView)view.findViewById(ViewIds3.emoticon_set_name);
        this.emoticonHandler = view.findViewById(ViewIds3.emoticon_handler);
    }
}
