/*
 * Drives a tag-editing screen made of a text field with an add button, a flow of tags already
 * added and a flow of all known tags. The host supplies addedTags and allTags through
 * addBookmarkTags and addAllBookmarkTags. The render methods then rebuild both flows from those
 * lists and set each TagBookmark's added flag. A typed tag is handed to the BookmarkTagCallbacks
 * listener; the manager's own code does not append to either list. A cap of five added tags
 * disables the input and greys out unmatched tags.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.nex3z.flowlayout.FlowLayout;

import java.util.List;

import net.daum.android.cafe.activity.myhome.EditMyTagActivity;
import net.daum.android.cafe.model.bookmark.TagBookmark;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.ToastUtil;

public class TagEditManager {

    public final BookmarkTagCallbacks listener;
    public final EditText inputField;
    public final ImageButton addButton;
    public final FlowLayout addedTagsLayout;
    public final TextView addedEmptyText;
    public final FlowLayout allTagsLayout;
    public final TextView allEmptyText;
    public final Context context;
    /**
     * Null until addAllBookmarkTags is called; renderAllTags iterates it.
     */
    public List<TagBookmark> allTags;
    /**
     * Null until addBookmarkTags is called, and both render methods read its size, so it must be
     * set before anything renders, including the re-render at the end of addTag.
     */
    public List<TagBookmark> addedTags;

    /**
     * The listeners are created first; each only holds this reference and is attached once every
     * view has been looked up.
     */
    public TagEditManager(Context context, View root, BookmarkTagCallbacks listener) {
        NavigationMenuClickListener cafeNavBarClickListener = new NavigationMenuClickListener(this);
        AddTagClickListener addTagClickListener = new AddTagClickListener(this);
        TagInputWatcher inputWatcher = new TagInputWatcher(this);
        this.context = context;
        this.listener = listener;
        // The context is cast to EditMyTagActivity, so any other Context type throws
        // ClassCastException here.
        CafeLayout cafeLayout = ((EditMyTagActivity) context).findViewById(R.id.cafe_layout);
        this.inputField = root.findViewById(R.id.fragment_edit_tag_input);
        this.addButton = root.findViewById(R.id.fragment_edit_tag_button_add);
        this.addedTagsLayout = root.findViewById(R.id.fragment_edit_tag_tagview_added_tag);
        this.addedEmptyText = root.findViewById(R.id.fragment_edit_tag_text_empty_add_tag);
        this.allTagsLayout = root.findViewById(R.id.fragment_edit_tag_tagview_all_tag);
        this.allEmptyText = root.findViewById(R.id.fragment_edit_tag_text_empty_all_tag);
        cafeLayout.setOnClickNavigationBarMenuListener(cafeNavBarClickListener);
        this.addButton.setOnClickListener(addTagClickListener);
        this.inputField.addTextChangedListener(inputWatcher);
        this.inputField.setFocusable(true);
        this.inputField.setOnFocusChangeListener(new TagInputFocusListener(this));
    }

    public void addTag() {
        // Trimming drops surrounding spaces both before the emptiness check and from the tag
        // string that is stored.
        String addedTagsString = inputField.getText().toString().trim();
        boolean isEmptyAddedTagsString = CafeTextUtils.isEmpty(addedTagsString);
        if (isEmptyAddedTagsString) {
            ToastUtil.showToast(context, R.string.bookmark_toast_need_input_tag_string);
        } else {
            // After the tag goes to the listener, the field is cleared and unfocused, and the
            // all-tags flow is re-rendered from whatever addedTags holds at that point.
            TagBookmark newTagBookmark = TagBookmark.getNewInstance(addedTagsString);
            this.listener.addBookmarkTag(newTagBookmark);
            clearInputEditTag();
            clearFocusInEditText();
            renderAllTags();
        }
    }

    /**
     * Toggles the add button's enabled state and swaps the button and field drawables between an
     * active set and an inactive set.
     */
    public final void updateInputStyle(boolean active) {
        if (active) {
            addButton.setEnabled(true);
            addButton.setImageResource(R.drawable.ico_36_plus_w);
            addButton.setBackgroundResource(R.drawable.ripple_item_btnred);
            inputField.setBackgroundResource(R.drawable.shape_rectangle_solid_white_stroke_linered_bottom_left_top);
        } else {
            addButton.setEnabled(false);
            addButton.setImageResource(R.drawable.ico_36_plus_b);
            addButton.setBackgroundResource(R.drawable.shape_rectangle_solid_bg2_stroke_line1);
            inputField.setBackgroundResource(R.drawable.shape_rectangle_solid_white_stroke_line1_bottom_left_top);
        }
    }

    public void clearFocusInEditText() {
        hideKeyboard();
        updateInputStyle(false);
        inputField.clearFocus();
    }

    public void clearInputEditTag() {
        inputField.setText("");
    }

    public void hideKeyboard() {
        inputField.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
    }

    /**
     * Rebuilds both flows from the current lists, so addedTags and allTags must both be set before
     * this is called.
     */
    public void renderTagBookmark() {
        renderAddedTags();
        renderAllTags();
    }

    public final void renderAddedTags() {
        // Captured before the loop; it only decides, at the end, whether the flow or the empty
        // text is shown.
        boolean hasAddedTags = addedTags.size() > 0;
        // With fewer than five added tags and a focused field, the input takes its active style
        // here; setEnableTagInput at the end then applies its own drawables on top.
        if (addedTags.size() < 5 && inputField.isFocused()) {
            updateInputStyle(true);
        }
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A single margin object of 4dp horizontal and 5dp vertical is shared by every chip in
        // this flow.
        margin.setMargins(UIUtil.dp2px(4), UIUtil.dp2px(5), UIUtil.dp2px(4), UIUtil.dp2px(5));
        FlowLayout view = this.addedTagsLayout;
        // Emptying the flow first makes each call replace all chips instead of appending
        // duplicates.
        view.removeAllViews();
        for (TagBookmark addedTag : addedTags) {
            addedTag.setIsAdded(true);
            TextView textView = (TextView) inflater.inflate(R.layout.item_tag_deletable, null);
            textView.setText(addedTag.getTagString());
            textView.setId(addedTag.getId());
            textView.setLayoutParams(margin);
            textView.setClickable(true);
            // Every deletable chip gets its own touch listener, bound to this manager and to that
            // chip view.
            textView.setOnTouchListener(new OutsideTouchAction(2, this, textView));
            view.addView(textView);
        }
        // Example: with 4 added tags the input stays enabled; at 5 it is disabled, which also
        // discards any typed text.
        setEnableTagInput(addedTags.size() < 5);
        view.setVisibility(hasAddedTags ? View.VISIBLE : View.GONE);
        addedEmptyText.setVisibility(hasAddedTags ? View.GONE : View.VISIBLE);
    }

    public final void renderAllTags() {
        if (addedTags.size() < 5 && inputField.isFocused()) {
            updateInputStyle(true);
        }
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        margin.setMargins(UIUtil.dp2px(4), UIUtil.dp2px(5), UIUtil.dp2px(4), UIUtil.dp2px(5));
        ViewGroup view = this.allTagsLayout;
        view.removeAllViews();
        // Each known tag becomes one chip, and its layout depends on whether the tag is already
        // added and whether the cap has been reached.
        for (TagBookmark tagBookmark : allTags) {
            TextView textView = null;
            String allTagsString = tagBookmark.getTagString();
            boolean match = false;
            // A tag with a null string skips matching and is treated as not added.
            if (allTagsString != null) {
                for (TagBookmark addedTag : addedTags) {
                    // Matching uses exact, case-sensitive string equality; the first match marks
                    // the tag as added and inflates the selected layout.
                    if (addedTag.getTagString().equals(allTagsString)) {
                        tagBookmark.setIsAdded(true);
                        textView = (TextView) inflater.inflate(R.layout.item_tag_selected, null);
                        textView.setEnabled(true);
                        match = true;
                        break;
                    }
                }
            }
            if (!match) {
                tagBookmark.setIsAdded(false);
                // Example: with 3 added tags an unmatched tag becomes an enabled item_tag chip;
                // with 5 it becomes a disabled item_tag_disabled chip, and a disabled view does
                // not fire its click listener.
                if (addedTags.size() < 5) {
                    textView = (TextView) inflater.inflate(R.layout.item_tag, null);
                    textView.setEnabled(true);
                } else {
                    textView = (TextView) inflater.inflate(R.layout.item_tag_disabled, null);
                    textView.setEnabled(false);
                }
            }
            textView.setText(tagBookmark.getTagString());
            textView.setId(tagBookmark.getId());
            textView.setLayoutParams(margin);
            // Every chip, selected or not, gets a fresh click listener bound to this manager.
            textView.setOnClickListener(new TagBookmarkClickListener(this));
            view.addView(textView);
        }
    }

    public void setOnKeyListener(View.OnKeyListener onKeyListener) {
        this.inputField.setOnKeyListener(onKeyListener);
    }

    /**
     * Stores the caller's list reference itself, so later changes made through that same list
     * appear on the next render.
     */
    public void addBookmarkTags(List<TagBookmark> addedTags) {
        this.addedTags = addedTags;
        this.renderAddedTags();
    }

    public void addAllBookmarkTags(List<TagBookmark> allTags) {
        this.allTags = allTags;
        // An empty list hides the flow and shows the empty text without rendering; a non-empty
        // list renders but does not change either view's visibility.
        if (allTags.size() > 0) {
            this.renderAllTags();
        } else {
            this.allTagsLayout.setVisibility(View.GONE);
            this.allEmptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enabling restores the normal text colour, the add hint and the neutral drawables. Disabling
     * first discards the typed text and the focus, then greys the field, shows the full-list hint
     * and disables both controls.
     */
    public void setEnableTagInput(boolean isEnable) {
        Resources resources = context.getResources();
        if (isEnable) {
            inputField.setTextColor(resources.getColor(R.color.input_focused_black));
            inputField.setHint(R.string.bookmark_hint_add_tag);
            inputField.setBackgroundResource(R.drawable.shape_rectangle_solid_white_stroke_line1_bottom_left_top);
            inputField.setEnabled(true);
            addButton.setBackgroundResource(R.drawable.shape_rectangle_solid_bg2_stroke_line1);
            addButton.setImageResource(R.drawable.ico_36_plus_b);
            addButton.setEnabled(true);
        } else {
            clearInputEditTag();
            clearFocusInEditText();
            inputField.setTextColor(resources.getColor(R.color.type_5_disable));
            inputField.setHint(R.string.bookmark_toast_full_added);
            inputField.setBackgroundResource(R.drawable.shape_rectangle_solid_bg2_stroke_line1_bottom_left_top);
            inputField.setEnabled(false);
            addButton.setBackgroundResource(R.drawable.shape_rectangle_solid_bg2_stroke_line1);
            addButton.setImageResource(R.drawable.ico_36_plus_b_dim);
            addButton.setEnabled(false);
        }
    }

}
