/*
 * Lets the user edit the tags of one bookmark and save them. newInstance stores the bookmark and
 * the full tag list, and onViewCreated hands both to a TagEditViewController. Edits made in the
 * controller come back through tagEditViewListener, which changes the bookmark's own tag list in
 * place and re-renders it. Saving sends the bookmark id and the tag strings through
 * AddTagToBookmarkCommand, which is built in onActivityCreated. On success the edited bookmark is
 * posted on the Bus as UPDATE_TAG and the host activity finishes with RESULT_OK; back or close
 * finishes it with RESULT_CANCELED.
 */
package net.daum.android.cafe.activity.myhome.tagedit;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.myhome.adapter.MyBookmarkAdapter;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.command.bookmark.AddTagToBookmarkCommand;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.model.bookmark.AddTagRequest;
import net.daum.android.cafe.model.bookmark.Bookmark;
import net.daum.android.cafe.model.bookmark.TagBookmark;
import net.daum.android.cafe.model.bookmark.TagBookmarkResult;
import net.daum.android.cafe.util.ToastUtil;

public class TagEditFragment extends CafeBaseFragment {

    public static final String TAG = TagEditFragment.class.getSimpleName();

    private TagEditViewController tagEditView;
    /**
     * Acts only on ACTION_UP, so one back press closes once, and returns true to consume it; other
     * keys return false and pass on. It is attached to both the root view and the controller.
     */
    private View.OnKeyListener onBackKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                closeFragment(false);
                return true;
            }
            return false;
        }
    };

    private AddTagToBookmarkCommand addTagToBookmarkCommand;
    private Bookmark bookmark;
    private List<TagBookmark> allTags;

    private ICallback<TagBookmarkResult> tagBookmarkResultICallback = new BasicCallback<TagBookmarkResult>() {
        @Override
        public boolean onSuccess(TagBookmarkResult tagBookmarkResult) {
            ToastUtil.showToast(getContext(), R.string.MyBookMark_toast_edit_tag_finish);
            // Posts the same bookmark object whose tag list was edited in place by the listener
            // below.
            Bus.get().post(MyBookmarkAdapter.EventType.UPDATE_TAG.setContent(bookmark));
            closeFragment(true);
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            ToastUtil.showToast(getContext(), R.string.MyBookMark_toast_edit_tag_fail);
            // Keeps the fragment open after failure, so the user can retry; the rest of the
            // handling is left to BasicCallback.
            return super.onFailed(e);
        }
    };

    private TagEditViewController.TagEditViewListener tagEditViewListener = new TagEditViewController.TagEditViewListener() {
        @Override
        public void requestSetTag() {
            // Converts the bookmark's current tags to plain strings, keeping their order, for the
            // request body.
            List<String> tags = new ArrayList<>();
            for(TagBookmark tagBookmark : bookmark.getTags())
                tags.add(tagBookmark.getTagString());
            // Relies on initcommand having already run in onActivityCreated.
            addTagToBookmarkCommand.execute(new AddTagRequest(bookmark.getId(), tags));
        }

        @Override
        public void closeTagEditFragment() {
            closeFragment(false);
        }

        @Override
        public void addBookmarkTag(TagBookmark tagBookmark) {
            // A duplicate tag leaves the bookmark unchanged; the input is cleared and loses focus
            // so the user can start over.
            if(bookmark.isExistTag(tagBookmark)) {
                ToastUtil.showToast(getContext(), R.string.MyBookMark_toast_is_exist_tag);
                tagEditView.clearInputEditTag();
                tagEditView.clearFocusInEditText();
                return;
            }
            bookmark.addTagBookmark(tagBookmark);
            tagEditView.addBookmarkTags(bookmark.getTags());
        }

        @Override
        public void removeBookmarkTag(TagBookmark tagBookmark) {
            bookmark.removeTagBookmark(tagBookmark);
            tagEditView.addBookmarkTags(bookmark.getTags());
            // Removing also calls renderTagBookmark, which the add path does not.
            tagEditView.renderTagBookmark();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_tag_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setDefaultFragmentViewListener(view);

        // The controller is built here, so calls to closeFragment before the view exists would
        // find tagEditView null.
        tagEditView = new TagEditViewController(getContext(), view, tagEditViewListener);
        tagEditView.setOnKeyListener(onBackKeyListener);

        // Both values come from newInstance or the setters and must be set before the view is
        // created.
        tagEditView.addBookmarkTags(bookmark.getTags());
        tagEditView.addAllBookmarkTags(allTags);


    }

    private void setDefaultFragmentViewListener(View view) {
        // Consumes every touch that reaches the root view, so it does not fall through to whatever
        // lies behind the fragment.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Making the root focusable in touch mode and giving it focus lets it receive key events,
        // so the back listener fires.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(onBackKeyListener);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initcommand();
    }

    private void initcommand() {
        addTagToBookmarkCommand = new AddTagToBookmarkCommand(getContext());
        addTagToBookmarkCommand.setCallback(tagBookmarkResultICallback);
    }

    public void setBookmark(Bookmark bookmark) {
        this.bookmark = bookmark;
    }

    public void setAllTags(List<TagBookmark> allTags) {
        this.allTags = allTags;
    }

    private void closeFragment(boolean tagChanged) {
        // Hides the keyboard before the activity finishes.
        tagEditView.hideKeyboard();

        // RESULT_OK is set only from the save success callback; cancel paths pass false.
        getActivity().setResult(tagChanged ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    /**
     * Preferred way to create the fragment, because it sets the two values that onViewCreated
     * reads.
     */
    public static TagEditFragment newInstance(Bookmark bookmark, List<TagBookmark> allTags) {
        TagEditFragment fragment = new TagEditFragment();
        fragment.setBookmark(bookmark);
        fragment.setAllTags(allTags);
        return fragment;
    }
}
