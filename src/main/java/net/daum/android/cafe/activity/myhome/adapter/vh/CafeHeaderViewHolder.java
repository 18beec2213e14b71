/*
 * Header row for the full cafe list that only shows a count title: bind(size) writes the size as a
 * decimal string into the MyCafeItemView_section_title_all template and sets the result on the
 * title view.
 */
package net.daum.android.cafe.activity.myhome.adapter.vh;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.CafeStringUtil;

public class CafeHeaderViewHolder extends RecyclerView.ViewHolder {
    Context context;
    TextView sectionTitle;

    /**
     * The context is taken from the item view before binding, so the template lookup in
     * createSectionTitleText can resolve string resources.
     */
    public CafeHeaderViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        bindView(itemView);
    }

    private void bindView(View view) {
        sectionTitle = (TextView) view.findViewById(R.id.item_my_cafe_text_section_title);
    }

    private void setSectionTitleText(int size) {
        sectionTitle.setText(createSectionTitleText(R.string.MyCafeItemView_section_title_all, size));
    }

    private Spanned createSectionTitleText(int messageCode, int size){
        return CafeStringUtil.getTemplateMessage(context, messageCode, new String[] { Integer.toString(size) });
    }


    public void bind(int size) {
        setSectionTitleText(size);
    }
}
