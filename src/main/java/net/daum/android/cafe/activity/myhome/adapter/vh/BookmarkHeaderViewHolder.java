/*
 * Header for the bookmark list that shows a count title, the active filter tag and a tag-select
 * button. bind picks the filtered or unfiltered title template depending on whether filterTag is
 * non-empty, and sets the button's activated state. initTouch then uses that state to choose which
 * event the button posts. Tapping the filter text posts RELOAD.
 */
package net.daum.android.cafe.activity.myhome.adapter.vh;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.adapter.MyBookmarkAdapter;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.util.CafeStringUtil;

public class BookmarkHeaderViewHolder extends RecyclerView.ViewHolder {
    Context context;
    TextView sectionTitle;
    TextView filteredText;
    View selectTag;

    public BookmarkHeaderViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        bindView(itemView);
    }

    private void bindView(View view) {
        sectionTitle = (TextView) view.findViewById(R.id.item_my_bookmark_text_section_title);
        filteredText = (TextView) view.findViewById(R.id.item_my_bookmark_text_section_filter_tag);
        selectTag = view.findViewById(R.id.item_my_bookmark_tag_edit_button);
    }


    private void setSectionTitleText(int size) {
        sectionTitle.setText(createSectionTitleText(R.string.MyBookmarkItemView_section_title, size));
    }

    /**
     * Both overloads fill a string-resource template with the counts as decimal strings, in the
     * order they are given.
     */
    private Spanned createSectionTitleText(int messageCode, int size){
        return CafeStringUtil.getTemplateMessage(context, messageCode, new String[] { Integer.toString(size) });
    }

    private Spanned createSectionTitleText(int messageCode, int size, int filteredSize){
        return CafeStringUtil.getTemplateMessage(context, messageCode, new String[] { Integer.toString(size), Integer.toString(filteredSize) });
    }

    public void bind(int bookmarkSize, int filteredSize, String filterTag, boolean tagEditable) {
        boolean isFiltered = isFiltered(filterTag);
        filteredText.setVisibility(isFiltered ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden, so an empty tag simply leaves it GONE.
        filteredText.setText(filterTag);

        // This must happen before initTouch below, because setSelectTag reads isActivated to
        // choose the listener.
        selectTag.setActivated(tagEditable);

        // When filtered, the template gets bookmarkSize and filteredSize, for example 40 and 3;
        // when not filtered, only filteredSize is shown.
        if (isFiltered) {
            setSectionFilterdTitleText(bookmarkSize, filteredSize);
        } else {
            setSectionTitleText(filteredSize);
        }

        initTouch();
    }

    private void setSectionFilterdTitleText(int bookmarkSize, int filteredSize) {
        sectionTitle.setText(createSectionTitleText(R.string.MyBookmarkItemView_section_filtered_title, bookmarkSize, filteredSize));
    }

    private boolean isFiltered(String filterTag) {
        return CafeStringUtil.isNotEmpty(filterTag);
    }

    public void initTouch() {
        setSelectTag();
        setFilteredText();
    }

    private void setFilteredText() {
        filteredText.setOnClickListener(v -> {
            Bus.get().post(MyBookmarkAdapter.EventType.RELOAD);
        });
    }

    private void setSelectTag() {
        // An activated button posts SELECT_TAG, otherwise SELECT_TAG_NOT_ACTIVATED; calling
        // initTouch without bind uses whatever activated state the view already has.
        if(selectTag.isActivated()) {
            selectTag.setOnClickListener(v -> {
                Bus.get().post(MyBookmarkAdapter.EventType.SELECT_TAG);
            });
        } else {
            selectTag.setOnClickListener(v -> {
                Bus.get().post(MyBookmarkAdapter.EventType.SELECT_TAG_NOT_ACTIVATED);
            });
        }
    }
}
