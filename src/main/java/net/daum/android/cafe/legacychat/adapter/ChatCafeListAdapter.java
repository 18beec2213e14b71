/*
 * Adapts a list of Cafe entries to rows inflated from chat_cafe_list_item, showing each cafe's
 * name and a label with its count of open chat rooms. Rows are recycled through a Holder kept in
 * the view tag, so a newly inflated row must get its tag before it can be reused. The title colour
 * depends on the cafe's admin value.
 */
package net.daum.android.cafe.legacychat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Cafe;

public class ChatCafeListAdapter extends BaseAdapter {
    private static final String TAG = ChatCafeListAdapter.class.getSimpleName();
    private List<Cafe> items;
    private int viewResourceId = R.layout.chat_cafe_list_item;
    private LayoutInflater li = null;

    public ChatCafeListAdapter(Context context, List<Cafe> items) {
        this.items = items;
        this.li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (items.size() >= position) {
            final Cafe cafeInfo = items.get(position);
            Holder v;
            if (convertView == null) {
                // Inflated without a parent; the Holder caches both text views so recycled rows
                // skip the lookups.
                convertView = li.inflate(viewResourceId, null, false);
                v = new Holder(convertView);
                v.title = (TextView) convertView.findViewById(R.id.chat_cafe_item_name);
                v.sub = (TextView) convertView.findViewById(R.id.chat_cafe_item_sub);
                convertView.setTag(v);
            } else {
                v = (Holder) convertView.getTag();
            }
            if (cafeInfo != null) {
                // The count and admin values are strings parsed as ints, so a non-numeric value
                // throws NumberFormatException.
                int onChatCnt = Integer.parseInt(cafeInfo.getOnChatCnt());
                cafeInfo.setOnChatCnt("0");

                v.title.setText(cafeInfo.getGrpname());

                // An admin value above 0 gives the highlight colour, anything else the normal
                // title colour.
                if (Integer.parseInt(cafeInfo.getAdmin()) > 0)
                    v.title.setTextColor(convertView.getResources().getColor(R.color.common_text_highlight));
                else
                    v.title.setTextColor(convertView.getResources().getColor(R.color.common_text_title));

                cafeInfo.setOnChatCnt(String.valueOf(onChatCnt));

                // The label reads as "opened chat rooms N".
                v.sub.setText("개설된 채팅방 " + cafeInfo.getOnChatCnt() + "개");
            }
        }
        return convertView;
    }

    class Holder {
        protected TextView title;
        protected TextView sub;
        @SuppressWarnings("unused")
        private View base = null;

        public Holder(View base) {
            this.base = base;
        }
    }

}
