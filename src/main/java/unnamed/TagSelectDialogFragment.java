/*
 * Dialog that shows tag bookmarks as clickable views in a flow layout. onCreate reads the bookmark
 * array and the no-tag flag from the arguments. onCreateView sets up a window with no title, a
 * transparent background and cancel on outside touch, then inflates the layout, and onViewCreated
 * finds the flow layout and wires the close button. onActivityCreated, which comes later in the
 * lifecycle, then fills that layout. Each tag view gets a TagClickListener that holds this
 * fragment and its bookmark.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.nex3z.flowlayout.FlowLayout;

import net.daum.android.cafe.model.bookmark.TagBookmark;
import net.daum.android.cafe.util.UIUtil;

/** タグ選択ダイアログ */
public class TagSelectDialogFragment extends androidx.fragment.app.DialogFragment {
    public static final String TAG = "m9h";
    public TagBookmark[] bookmarks;
    public boolean needNoTagItem = false;
    public FlowLayout tagLayout;

    public static TagBookmarkFragmentBuilder builder() {
        return new TagBookmarkFragmentBuilder();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // One params object is shared by every tag view. The margins are
        // 4dp left and right, 5dp top and bottom.
        final ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        layoutParams.setMargins(UIUtil.dp2px(4), UIUtil.dp2px(5), UIUtil.dp2px(4), UIUtil.dp2px(5));

        // bookmarks must be non-null here: when there are no arguments onCreate leaves it null,
        // and iterating a null array throws NullPointerException.
        for (final TagBookmark bookmark : bookmarks) {
            final View item = createTagView(inflater, bookmark);
            item.setLayoutParams(layoutParams);
            tagLayout.addView(item);
        }

        if (needNoTagItem) {
            // Added after the loop, so the no-tag entry always comes last, and its item_no_tag_bg
            // background replaces any background set by item_tag.
            final View noTagitem = createTagView(inflater, TagBookmark.getNoTagInstance(getContext()));
            noTagitem.setBackgroundResource(R.drawable.item_no_tag_bg);
            noTagitem.setLayoutParams(layoutParams);
            tagLayout.addView(noTagitem);
        }

        // The window fills the screen, with a transparent background behind the content.
        final Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Whatever writes the arguments must use these keys; a missing array key yields null,
            // and a missing flag key yields false from getBoolean.
            bookmarks = (TagBookmark[]) bundle.getSerializable("TAG_BOOKMARK_ARRAY");
            needNoTagItem = bundle.getBoolean("IS_NEED_TO_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature must run before any content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The transparent background is set here and again in onActivityCreated, together with the
        // full-size layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(true);

        return inflater.inflate(R.layout.fragment_dialog_tag_select, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gravity is reapplied on every resume, which comes after the window layout set in
        // onActivityCreated.
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned here because onViewCreated runs before onActivityCreated, which adds the tag
        // views to tagLayout.
        tagLayout = (FlowLayout) view.findViewById(R.id.dialog_tag_select_tagview_tags);

        view.findViewById(R.id.dialog_tag_select_view_close).setOnClickListener(new TagSelectCloseListener(this));
    }

    public final TextView createTagView(final LayoutInflater inflater, final TagBookmark tagBookmark) {
        // Inflating with a null parent drops the layout_ attributes of the item's root view, which
        // is why the caller sets layout params on the returned view.
        final TextView item = (TextView) inflater.inflate(R.layout.item_tag, null);
        item.setText(tagBookmark.getTagString());
        item.setId(tagBookmark.getId());
        item.setOnClickListener(new TagClickListener(this, tagBookmark));
        return item;
    }
}
