/*
 * Drives a tag-editing screen made of a text field with an add button, a row of tags the user has
 * added, and a row of all known tags. Callers supply both lists through addBookmarkTags and
 * addAllBookmarkTags, and the controller redraws them as tappable views, setting each item's added
 * flag as it goes. It never changes which tags are in the added list itself: taps and the add
 * button go out through TagEditViewListener, and a redraw of the all-tags row after a tap or an
 * add reads whatever state that listener has left. Once five tags are added, input is disabled and
 * unadded tags are drawn disabled.
 */
package net.daum.android.cafe.activity.myhome.tagedit;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.wefika.flowlayout.FlowLayout;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.EditMyTagActivity;
import net.daum.android.cafe.model.bookmark.TagBookmark;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;
import net.daum.android.cafe.widget.tagview.GridSpanTagTextView;

public class TagEditViewController {
    private final NewCafeLayout cafeLayout;
    private final EditText inputEditTag;
    private final ImageButton addTagButton;
    private final FlowLayout addedTagView;
    private final FlowLayout allTagView;
    private final TextView emptyAddedTagView;
    private final TextView emptyAllTagView;

    /**
     * Both lists belong to the caller and are held by reference. New entries from the add button
     * are appended to allTagBookmark, and each render rewrites the added flag on items of both
     * lists.
     */
    private List<TagBookmark> allTagBookmark;
    private List<TagBookmark> addedTagBookmark;

    private TagEditViewListener tagEditViewListener;
    private GridSpanTagTextView.TouchTagBookmarkListener addItemTouchTagListener;
    private View.OnClickListener clickListener;
    private TextWatcher textSizeLimitWatcher;
    private Toast lengthOverToast;

    /**
     * Cap on typed tag length, enforced by textSizeLimitWatcher.
     */
    private final int LIMIT_TAG_TEXT_LENGTH = 20;
    /**
     * Maximum number of added tags. At 4 the input and unadded tags stay enabled; at 5 the input
     * is disabled and unadded tags in the all-tags row are drawn disabled.
     */
    private final int LIMIT_TAG_COUNT = 5;

    private Context context;

    /**
     * The controller only reports user actions; the implementer decides what adding, removing,
     * saving and closing actually do.
     */
    public interface TagEditViewListener {
        /**
         * Called when the navigation bar's finish button is tapped.
         */
        public void requestSetTag();

        /**
         * Called for a tap on an unadded tag in the all-tags row, and for each tag confirmed with
         * the add button, which has already been appended to allTagBookmark by then.
         */
        public void addBookmarkTag(TagBookmark tag);

        /**
         * Called for a tap on an added tag in either row; from the added row it receives null if
         * no added bookmark has that text.
         */
        public void removeBookmarkTag(TagBookmark tagBookmark);

        /**
         * Called when the navigation bar's cancel button is tapped.
         */
        public void closeTagEditFragment();
    }

    public TagEditViewController(Context context, View view, TagEditViewListener listener) {
        this.context =context;
        this.tagEditViewListener = listener;
        // The navigation bar lives in the activity rather than the fragment view, so context must
        // be an EditMyTagActivity or this cast throws ClassCastException.
        cafeLayout = (NewCafeLayout) ((EditMyTagActivity)context).findViewById(R.id.cafe_layout);
        inputEditTag = (EditText) view.findViewById(R.id.fragment_edit_tag_input);
        addTagButton = (ImageButton) view.findViewById(R.id.fragment_edit_tag_button_add);
        addedTagView = (FlowLayout) view.findViewById(R.id.fragment_edit_tag_tagview_added_tag);
        emptyAddedTagView = (TextView) view.findViewById(R.id.fragment_edit_tag_text_empty_add_tag);
        allTagView = (FlowLayout) view.findViewById(R.id.fragment_edit_tag_tagview_all_tag);
        emptyAllTagView = (TextView) view.findViewById(R.id.fragment_edit_tag_text_empty_all_tag);
        // This works because Java runs the instance initializer block at the end of the class
        // before the constructor body, so clickListener and textSizeLimitWatcher are already
        // assigned.
        initEventListener();
    }

    private void initEventListener() {
        // One listener serves the navigation bar buttons and the add button and tells them apart
        // by view id.
        cafeLayout.setOnClickNavigationBarButtonListener(clickListener);
        addTagButton.setOnClickListener(clickListener);
        inputEditTag.addTextChangedListener(textSizeLimitWatcher);
        inputEditTag.setFocusable(true);
        inputEditTag.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A disabled field keeps the styling setEnableTagInput gave it; without this
                // return, a focus change would restore the active or plain look while input is
                // blocked.
                if( ! inputEditTag.isEnabled() ) return;
                setFocusInInputBox(hasFocus);
            }
        });
    }

    /**
     * Unfocusing also disables the add button, so a tag can be confirmed only from the focused
     * look or after setEnableTagInput(true) re-enables it.
     */
    private void setFocusInInputBox(boolean hasFocus) {
        if(hasFocus) {
            addTagButton.setEnabled(true);
            addTagButton.setImageResource(R.drawable.ico_36_plus_w);
            addTagButton.setBackgroundResource(R.drawable.selectable_background_point_color);
            inputEditTag.setBackgroundResource(R.drawable.tag_edit_background_focused);
        } else {
            addTagButton.setEnabled(false);
            addTagButton.setImageResource(R.drawable.ico_36_plus_b);
            addTagButton.setBackgroundResource(R.drawable.setting_box_edittext_basic_bg);
            inputEditTag.setBackgroundResource(R.drawable.tag_edit_background_normal);
        }
    }

    public void setOnKeyListener(View.OnKeyListener onKeyListener) {
        this.inputEditTag.setOnKeyListener(onKeyListener);
    }

    /**
     * Must run before renderTagBookmark, or before addAllBookmarkTags with a non-empty list,
     * because rendering the all-tags row reads addedTagBookmark to mark added tags and check the
     * limit.
     */
    public void addBookmarkTags(List<TagBookmark> addedTagBookmark) {
        this.addedTagBookmark = addedTagBookmark;
        renderAddedBookmark();
    }

    private void toggleAddedTagView( boolean addedTagExist ) {
        addedTagView.setVisibility( addedTagExist ? View.VISIBLE : View.GONE );
        emptyAddedTagView.setVisibility( addedTagExist ? View.GONE : View.VISIBLE );
    }

    public void addAllBookmarkTags(List<TagBookmark> allTagBookmark) {
        this.allTagBookmark = allTagBookmark;
        // An empty list shows the placeholder instead, and only the add button handler switches
        // these views back.
        if(allTagBookmark.size() > 0) {
            renderAllBookmark();
        } else {
            allTagView.setVisibility(View.GONE);
            emptyAllTagView.setVisibility(View.VISIBLE);
        }
    }

    public void renderTagBookmark() {
        renderAddedBookmark();
        renderAllBookmark();
    }

    /**
     * Rebuilds the added row from scratch, then enables or disables input by count and shows
     * either the row or its placeholder.
     */
    private void renderAddedBookmark() {
        initFoucsInEditBox();
        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(
                FlowLayout.LayoutParams.WRAP_CONTENT,
                FlowLayout.LayoutParams.WRAP_CONTENT);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutParams.setMargins(UIUtil.dp2px(4), UIUtil.dp2px(5), UIUtil.dp2px(4), UIUtil.dp2px(5));
        // Clearing first keeps each re-render from stacking duplicate views; one LayoutParams
        // instance is shared by every tag view in the pass.
        addedTagView.removeAllViews();
        TextView tempTextView;
        for(final TagBookmark bookmark : addedTagBookmark) {
            bookmark.setisAdded(true);
            tempTextView = (TextView) layoutInflater.inflate(R.layout.item_tag_deletable, null);
            tempTextView.setText(bookmark.getTagString());
            tempTextView.setId(bookmark.getId());
            tempTextView.setLayoutParams(layoutParams);
            tempTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bookmark is found by its text, so if texts are duplicated, the first
                    // match in the added list is reported.
                    String tagText = ((TextView)v).getText().toString();
                    TagBookmark removedBookmark = getTagBookmarkFromText(addedTagBookmark, tagText);
                    tagEditViewListener.removeBookmarkTag(removedBookmark);
                }
            });
            addedTagView.addView(tempTextView);
        }

        boolean exist = (addedTagBookmark.size() > 0);
        // For example, 4 added tags keep input on; a fifth makes 5 < 5 false, which disables the
        // field and clears any typed text.
        setEnableTagInput(addedTagBookmark.size() < LIMIT_TAG_COUNT);
        toggleAddedTagView( exist );
    }

    /**
     * Picks a layout per tag: selected if its text is in the added list, plain if fewer than five
     * are added, and disabled otherwise.
     */
    private void renderAllBookmark() {
        initFoucsInEditBox();
        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(
                FlowLayout.LayoutParams.WRAP_CONTENT,
                FlowLayout.LayoutParams.WRAP_CONTENT);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutParams.setMargins(UIUtil.dp2px(4), UIUtil.dp2px(5), UIUtil.dp2px(4), UIUtil.dp2px(5));
        allTagView.removeAllViews();
        for (final TagBookmark bookmark : allTagBookmark) {
            TextView textView;
            // Membership is checked by text, not identity, so a typed tag matches an added tag
            // with the same text.
            if(isContainInAddedTagBookmark(bookmark.getTagString())) {
                bookmark.setisAdded(true);
                textView = (TextView) layoutInflater.inflate(R.layout.item_tag_selected, null);
                textView.setEnabled(true);
            } else {
                bookmark.setisAdded(false);
                if(addedTagBookmark.size() < LIMIT_TAG_COUNT) {
                    textView = (TextView) layoutInflater.inflate(R.layout.item_tag, null);
                    textView.setEnabled(true);
                } else {
                    textView = (TextView) layoutInflater.inflate(R.layout.item_tag_disabled, null);
                    textView.setEnabled(false);
                }
            }
            textView.setText(bookmark.getTagString());
            textView.setId(bookmark.getId());
            textView.setLayoutParams(layoutParams);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    String tagText = ((TextView) v).getText().toString();

                    TagBookmark changeIt = getTagBookmarkFromText(allTagBookmark, tagText);

                    // isAdded was set by the last render, so the tap toggles against what is
                    // drawn. The redraw that follows shows the change only if the listener has
                    // already updated addedTagBookmark.
                    if(changeIt.isAdded()) {
                        tagEditViewListener.removeBookmarkTag(changeIt);
                    } else {
                        tagEditViewListener.addBookmarkTag(changeIt);
                    }
                    renderAllBookmark();
                }
            });
            allTagView.addView(textView);
        }
    }

    /**
     * Returns false for null text; otherwise it compares the text with equals against every added
     * tag.
     */
    private boolean isContainInAddedTagBookmark(String tagString) {
        if( tagString == null ) return false;
        for(TagBookmark tagBookmark : addedTagBookmark)  {
            if(tagBookmark.getTagString().equals(tagString)) return true;
        }
        return false;
    }

    /**
     * Returns the first bookmark whose text equals tagText, or null if none does; tagText must not
     * be null.
     */
    private TagBookmark getTagBookmarkFromText(List<TagBookmark> tagList, String tagText) {
        for(TagBookmark tagBookmark : tagList)  {
            if(tagText.equals(tagBookmark.getTagString())) {
                return tagBookmark;
            }
        }
        return null;
    }

    /**
     * Reapplies the focused styling when fewer than five tags are added and the field currently
     * holds focus.
     */
    private void initFoucsInEditBox() {
        if(addedTagBookmark.size() < LIMIT_TAG_COUNT && inputEditTag.isFocused()) {
            setFocusInInputBox(true);
        }
    }

    public void clearInputEditTag() {
        inputEditTag.setText("");
    }

    public void hideKeyboard() {
        // clearFocus fires the focus listener, which restyles the field as unfocused if it is
        // still enabled.
        inputEditTag.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(inputEditTag.getWindowToken(), 0);
    }

    public void setEnableTagInput(boolean enable) {
        Resources res = context.getResources();
        if( enable ) {
            inputEditTag.setTextColor(res.getColor(R.color.text_main));
            inputEditTag.setHint(R.string.MyBookMark_hint_add_tag);
            inputEditTag.setBackgroundResource(R.drawable.tag_edit_background_normal);
            inputEditTag.setEnabled(true);

            addTagButton.setBackgroundResource(R.drawable.setting_box_edittext_basic_bg);
            addTagButton.setImageResource(R.drawable.ico_36_plus_b);
            addTagButton.setEnabled(true);
        } else {
            // Typed text and the keyboard are cleared before disabling, so nothing half-typed
            // stays behind the full-list hint.
            clearInputEditTag();
            clearFocusInEditText();

            inputEditTag.setTextColor(res.getColor(R.color.text_sub2));
            inputEditTag.setHint(R.string.MyBookMark_toast_full_added);
            inputEditTag.setBackgroundResource(R.drawable.tag_edit_background_disabled);
            inputEditTag.setEnabled(false);

            addTagButton.setBackgroundResource(R.drawable.setting_box_edittext_basic_bg_disable);
            addTagButton.setImageResource(R.drawable.ico_36_plus_b_dim);
            addTagButton.setEnabled(false);

        }
    }

    public void clearFocusInEditText() {
        hideKeyboard();
        // Restyles directly as well, so the unfocused look applies even when the field had no
        // focus to lose.
        setFocusInInputBox(false);
        inputEditTag.clearFocus();
    }


    {
        addItemTouchTagListener = new GridSpanTagTextView.TouchTagBookmarkListener() {
            @Override
            public void onTouchTagBookmark(TagBookmark tagBookmark) {
                tagEditViewListener.addBookmarkTag(tagBookmark);
            }
        };

        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                switch (id) {
                    case R.id.navigation_button_cancel:
                        tagEditViewListener.closeTagEditFragment();
                        break;

                    case R.id.navigation_button_finish:
                        tagEditViewListener.requestSetTag();
                        break;

                    case R.id.fragment_edit_tag_button_add:
                        String editTextString = inputEditTag.getText().toString();
                        if(CafeStringUtil.isEmpty(editTextString)) {
                            ToastUtil.showToast(context, R.string.MyBookMark_toast_need_input_tag_string);
                            return;
                        }
                        // Trims the ends and collapses runs of spaces, so "  my   tag " is stored
                        // as "my tag"; the emptiness check above sees the raw text.
                        TagBookmark addBookmark = new TagBookmark(editTextString.trim().replaceAll(" +", " "));
                        // Appended before the listener runs, so the redraw below already includes
                        // the new tag.
                        allTagBookmark.add(addBookmark);
                        tagEditViewListener.addBookmarkTag(addBookmark);
                        clearInputEditTag();
                        clearFocusInEditText();
                        // Undoes the placeholder that addAllBookmarkTags shows for an empty list.
                        allTagView.setVisibility(View.VISIBLE);
                        emptyAllTagView.setVisibility(View.GONE);
                        renderAllBookmark();
                        break;
                }
            }
        };

        // Truncates input to the maximum tag length
        textSizeLimitWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // setText re-enters this callback, but the text is then exactly 20 characters
                // long, which ends the recursion. For example, a 25-character paste keeps the
                // first 20 and puts the cursor at the end.
                if (s.length() > LIMIT_TAG_TEXT_LENGTH) {
                    inputEditTag.setText(s.subSequence(0, LIMIT_TAG_TEXT_LENGTH));
                    inputEditTag.setSelection(LIMIT_TAG_TEXT_LENGTH);
                }
            }
        };
    }
}
