/*
 * Shows a list of tag bookmarks as a full-screen dialog of tappable tags on a transparent
 * background and reports the tapped tag through a TagListener. newInstance puts the list into both
 * a field and the fragment arguments, and onActivityCreated reads it back from the arguments
 * before building the tag views, so the list always comes from the arguments. A tag tap or the
 * close view dismisses the dialog, and touching outside cancels it.
 */
package net.daum.android.cafe.activity.myhome.tagedit;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.bookmark.TagBookmark;
import net.daum.android.cafe.util.UIUtil;

public class TagSelectDialogFragment extends DialogFragment {
    private FlowLayout flowLayout;
    private List<TagBookmark> tagBookmarkList;
    private TagListener tagListener;

    public static final String TAG = "TagSelectDialogFragment";
    private static final String TAG_BOOKMARK_LIST = "TAG_BOOKMARK_LIST";

    /**
     * The list is kept in the arguments too, so a dialog that the system recreates through the
     * no-arg constructor still has it.
     */
    private void setTagBookmarkList(List<TagBookmark> tagBookmarkList) {
        this.tagBookmarkList = tagBookmarkList;
        Bundle arguments = new Bundle();
        // putParcelableArrayList needs an ArrayList, hence the copy; it also requires TagBookmark
        // to be Parcelable.
        arguments.putParcelableArrayList(TAG_BOOKMARK_LIST, new ArrayList<>(tagBookmarkList));
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        // requestFeature must be called before the dialog has content, and onCreateView runs
        // before the returned view is attached.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(true);

        return layoutInflater.inflate(R.layout.fragment_dialog_tag_select, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        flowLayout = (FlowLayout) view.findViewById(R.id.dialog_tag_select_tagview_tags);
        view.findViewById(R.id.dialog_tag_select_view_close).setOnClickListener(
                v -> closeFragment());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requires the arguments that newInstance sets; the field is replaced by the copy stored
        // in the bundle.
        tagBookmarkList = getArguments().getParcelableArrayList(TAG_BOOKMARK_LIST);
        addTagsInFlowLayout();

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Fills the screen; onResume then centers the window's gravity.
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
    }

    private void addTagsInFlowLayout() {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        layoutParams.setMargins(UIUtil.dp2px(4), UIUtil.dp2px(5), UIUtil.dp2px(4), UIUtil.dp2px(5));

        TextView tempTextView;
        for(final TagBookmark tagBookmark : tagBookmarkList) {
            tempTextView = (TextView) layoutInflater.inflate(R.layout.item_tag, null);
            tempTextView.setText(tagBookmark.getTagString());
            tempTextView.setId(tagBookmark.getId());
            tempTextView.setLayoutParams(layoutParams);
            tempTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view id comes from the bookmark id, so this finds the first bookmark
                    // with that id. It only decides whether the callback fires; the bookmark
                    // captured by the loop is what gets passed.
                    TagBookmark getValue = getTagBookmarkForId(v.getId());
                    if(getValue != null && tagListener != null) {
                        // A dialog recreated by the system has no listener until setTagListener
                        // is called again.
                        tagListener.onTagClick(tagBookmark);
                    }
                    // Dismisses whether or not a listener was notified.
                    closeFragment();
                }
            });
            flowLayout.addView(tempTextView);
        }
    }

    /**
     * Linear search by id; returns null when no bookmark matches.
     */
    private TagBookmark getTagBookmarkForId(int id) {
        for(TagBookmark tagBookmark : tagBookmarkList) {
            if(tagBookmark.getId() == id) {
                return tagBookmark;
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
    }

    public void setTagListener(TagListener tagListener) {
        this.tagListener =tagListener;
    }

    private void closeFragment() {
        getDialog().dismiss();
    }

    /**
     * A dialog created with the bare constructor has no arguments for onActivityCreated to read.
     */
    public static TagSelectDialogFragment newInstance(List<TagBookmark> tagBookmarks) {
        TagSelectDialogFragment tagSelectDialogFragment = new TagSelectDialogFragment();
        tagSelectDialogFragment.setTagBookmarkList(tagBookmarks);
        return tagSelectDialogFragment;
    }
}
