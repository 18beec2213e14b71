/*
 * Binds a list-style popular card made of a header title, an inner list of numbered topic rows and
 * a footer. Fonts and the single-line title are set once in the constructor, while text, rows and
 * listeners are set on each update call. The card position that the adapter tags onto itemView is
 * copied to the header, the footer and every row. Each row also gets its own index, so the three
 * shared click listeners can tell which card was tapped and which row.
 */
package net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.popular.model.PopularContent;
import net.daum.android.cafe.external.FontUtil;

public class ListCardVH extends RecyclerView.ViewHolder implements MultiContent {

    private RelativeLayout header;
    private TextView title;
    private final TextView titleDeco;
    private LinearLayout innerList;
    private RelativeLayout footer;
    private TextView shareText;

    public ListCardVH(View view) {
        super(view);
        header = (RelativeLayout)view.findViewById(R.id.item_popular_list_card_header);
        title = (TextView)view.findViewById(R.id.item_popular_list_card_title);
        title.setSingleLine();
        titleDeco = (TextView)view.findViewById(R.id.item_popular_list_card_title_deco);
        innerList = (LinearLayout)view.findViewById(R.id.item_popular_list_card_innerlist);
        footer = (RelativeLayout)view.findViewById(R.id.item_popular_list_card_footer);
        shareText = (TextView) view.findViewById(R.id.item_popular_list_card_share_text);

        FontUtil.nanum(title);
        FontUtil.nanum(titleDeco);
        FontUtil.nanum(shareText);
    }


    @Override
    public void update(PopularContent content, View.OnClickListener headerClickListener, View.OnClickListener listClickListener, View.OnClickListener footerClickListener) {
        // Rows are inflated again on each bind, so rows left in a recycled holder must be cleared
        // first or they would pile up.
        innerList.removeAllViews();

        final LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        List<PopularContent> list = content.getList();
        for (int i = 0; i < list.size(); i++) {
            PopularContent topic = list.get(i);
            View textView = inflater.inflate(R.layout.item_popular_list_card_inneritem, innerList, false);
            final TextView innerTitle = (TextView)textView.findViewById(R.id.item_popular_list_card_innerlist_title);
            final TextView innerRowNum = (TextView)textView.findViewById(R.id.item_popular_list_card_innerlist_row_num);
            FontUtil.nanum(innerTitle);
            FontUtil.gothamMItalic(innerRowNum);
            innerTitle.setText(topic.getTitle());
            // Row numbers are 1-based with a trailing space, so the first topic shows "1 ".
            innerRowNum.setText((i + 1) + " ");

            // Copies whatever position tag itemView carries when update runs, so the adapter must
            // tag itemView before calling update.
            textView.setTag(R.id.card_item_view_position, itemView.getTag(R.id.card_item_view_position));
            // The 0-based row index lets the list listener find the tapped entry in
            // content.getList().
            textView.setTag(R.id.card_item_view_inner_position, i);
            textView.setOnClickListener(listClickListener);

            innerList.addView(textView);
        }
        // Removes every occurrence of the localized Popular_article string from the card title, so
        // only the rest of the title is shown.
        title.setText(content.getTitle().replace(itemView.getContext().getResources().getString(R.string.Popular_article), ""));
        header.setTag(R.id.card_item_view_position, itemView.getTag(R.id.card_item_view_position));
        header.setOnClickListener(headerClickListener);

        footer.setTag(R.id.card_item_view_position, itemView.getTag(R.id.card_item_view_position));
        footer.setOnClickListener(footerClickListener);
    }

}
