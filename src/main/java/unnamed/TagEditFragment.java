/*
 * Fragment screen for editing a bookmark's tags. onCreate takes the bookmark and the full tag list
 * from the fragment arguments. onViewCreated builds a TagEditManager on the inflated view and
 * gives it the bookmark's tags and all tags. It also routes key events from both the view and the
 * editor through one shared key listener. finishWithResult hides the keyboard, sets the host
 * activity's result and then finishes the activity.
 */
package unnamed;

import net.daum.android.cafe.R;
import android.app.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.model.bookmark.Bookmark;
import net.daum.android.cafe.model.bookmark.TagBookmark;

public class TagEditFragment extends CafeBaseFragment {
    public static final String ARG_ADDED_TAGS = "ADDED_TAGS";
    private static final String ARG_TAG_BOOKMARK = "TAG_BOOKMARK";
    public static final String RESULT_KEY_BOOKMARK = "bookmark";
    public static final String TAG;
    public Bookmark bookmark;
    public TagEditManager tagEditor;
    public List allTags = new ArrayList<>();
    /**
     * Both listeners receive this fragment at construction, before any arguments are read.
     */
    public final TagEditKeyListener keyListener = new TagEditKeyListener(this);
    public final BookmarkTagPresenter tagListener = new BookmarkTagPresenter(this);

    static {
        TAG = "a9h";
    }

    public static TagEditFragment newInstance(Bundle args) {
        TagEditFragment tagEditFragment = new TagEditFragment();
        tagEditFragment.setArguments(args);
        return tagEditFragment;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(ARG_ADDED_TAGS)) {
                // Without this key, allTags stays the empty list from its field initialiser.
                setAllTags(arguments.getParcelableArrayList(ARG_ADDED_TAGS));
            }
            if (arguments.containsKey(ARG_TAG_BOOKMARK)) {
                // onViewCreated reads bookmark.getTags() with no null check, so this argument is
                // required.
                setBookmark((Bookmark) arguments.getSerializable(ARG_TAG_BOOKMARK));
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tag_edit, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnTouchListener(new SwitchTouchListener(7));
        // A focusable, focused root view is what lets the key listener set on it receive key
        // events.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        TagEditKeyListener keyListener = this.keyListener;
        view.setOnKeyListener(keyListener);
        TagEditManager tagEditManager = new TagEditManager(getContext(), view, this.tagListener);
        this.tagEditor = tagEditManager;
        // The same key listener is set on the editor, so key presses reach it whether the root or
        // the editor holds focus.
        tagEditManager.setOnKeyListener(keyListener);
        // The bookmark's own tags go in first, then the full list of tags.
        this.tagEditor.addBookmarkTags(this.bookmark.getTags());
        this.tagEditor.addAllBookmarkTags(this.allTags);
    }

    public void setAllTags(List<TagBookmark> allTags) {
        this.allTags = allTags;
    }

    public void setBookmark(Bookmark bookmark) {
        this.bookmark = bookmark;
    }

    public final void finishWithResult(boolean isOk) {
        // The keyboard is hidden before the activity is finished.
        this.tagEditor.hideKeyboard();
        if (isOk) {
            Intent intent = new Intent();
            intent.putExtra(RESULT_KEY_BOOKMARK, this.bookmark);
            // Only the OK result carries the bookmark.
            getActivity().setResult(Activity.RESULT_OK, intent);
        } else {
            getActivity().setResult(Activity.RESULT_CANCELED);
        }
        // Runs after setResult, so the result is in place when the activity closes.
        finishActivity2();
    }
}
