/*
 * A comment input bar with a text field, a secret toggle, photo and emoticon buttons, a submit
 * button, and a state line that shows a reply mention or the writing state. initViews inflates the
 * layout, sets up the emoticon keyboard manager and registers one shared click listener, focus
 * listener and text watcher. setDefaultState sets up the emoticon layout and adds a
 * CommentAttachView to a RelativeLayout or ConstraintLayout parent on its first call, then loads
 * reply or edit data; clearInput does nothing until that has happened. updateStyle,
 * updateSubmitState and updateStateText derive the visuals from the secret toggle, the text, the
 * attachment, writing and mentionName. display(false) folds the keyboards and resets all input.
 */
package net.daum.android.cafe.widget.commentwriter;

import net.daum.android.cafe.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.kakao.emoticon.KakaoEmoticon;
import com.kakao.emoticon.ui.KeyboardEmoticonManager;
import com.kakao.emoticon.ui.widget.EmoticonKeyboardLayout;

import java.util.HashMap;

import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.commentwrite.CommentAttachment;
import net.daum.android.cafe.model.commentwrite.CommentInputData;
import net.daum.android.cafe.widget.cafelayout.ProgressableView;

import unnamed.ArticleViewVisibilityListener2;
import unnamed.BaseActivity;
import net.daum.android.cafe.widget.CafeDialog;
import unnamed.CafeTextUtils;
import unnamed.CancelButtonAction;
import net.daum.android.cafe.util.ToastUtil;
import unnamed.CommentAttachView;
import unnamed.CommentWriteListener;
import unnamed.CommentWriterClickListener;
import unnamed.CommentWriterContract;
import unnamed.CommentWriterFocusListener;
import unnamed.CommentWriterTextWatcher;
import androidx.core.content.ContextCompat;
import unnamed.ContextUtils;
import unnamed.DeferredUiAction;
import unnamed.DelayedHideTask;
import unnamed.EmoticonClickListener2;
import unnamed.EmoticonListenerImpl;
import net.daum.android.cafe.external.emoticon.EmoticonUtil;
import unnamed.GlobalChatPushErrorConsumer;
import unnamed.EditTextHintKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import unnamed.TempFileCleanupTask;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import unnamed.ViewActionHandler;

public class CommentWriterView extends FrameLayout implements CommentWriterContract {
    public static final int $stable = 0;
    public View divider;
    public TextView stateText;
    public ImageView secretImage;
    public ImageView photoImage;
    public EditText contentEdit;
    public ImageView emoticonImage;
    public TextView submitText;

    public ProgressableView submitProgress;
    public EmoticonKeyboardLayout emoticonLayout;
    public CommentAttachView attachView;

    /**
     * Stored through setBoard but not read anywhere in this class.
     */
    public Board board;
    /**
     * Set by setDefaultState; updateStateText returns early while it is null.
     */
    public CommentInputData inputData;
    public KeyboardEmoticonManager emoticonManager;
    public InputMethodManager inputManager;
    public CommentWriteListener actionListener;
    public ArticleViewVisibilityListener2 viewStateListener;

    /**
     * Becomes true once setDefaultState has set up the emoticon layout and the attach view. It
     * gates clearInput and the emoticon manager's onDestroy in destroy.
     */
    public boolean initialized;
    /**
     * updateSubmitState sets this to true when there is text or an attachment. It picks the
     * "writing" state texts.
     */
    public boolean writing = false;

    public String mentionName = "";

    /**
     * Each of the three listeners gets this view, and the click listener is shared by every button
     * and by the attach view's children.
     */
    public final CommentWriterClickListener clickListener = new CommentWriterClickListener(this);
    public final CommentWriterTextWatcher textWatcher = new CommentWriterTextWatcher(this);
    public final CommentWriterFocusListener focusListener = new CommentWriterFocusListener(this);

    public Context context;

    public CommentWriterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CommentWriterView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Fetched once from the stored context and then reused.
     */
    private InputMethodManager getInputManager() {
        if (inputManager == null) {
            inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return inputManager;
    }

    public final void initViews(Context context) {
        // The unwrapped base context is kept so that later Activity casts and dialogs see the real
        // host context: a Hilt fragment's views get its activity wrapped with the fragment.
        if (context instanceof ViewComponentManager.FragmentContextWrapper) {
            this.context = ((ViewComponentManager.FragmentContextWrapper) context).getBaseContext();
        } else {
            this.context = context;
        }

        // Inflation uses the context as passed, not the unwrapped one stored above.
        LayoutInflater.from(context).inflate(R.layout.view_comment_writer, this);
        setDuplicateParentStateEnabled(false);
        setBackgroundResource(R.drawable.selector_white_selected_bgmyitem);

        // The emoticon manager is built on the activity found from the context.
        BaseActivity activity = ContextUtils.scanForActivity(context);
        emoticonManager = new KeyboardEmoticonManager(activity, new EmoticonClickListener2(this));
        emoticonManager.setLoginClickListener(new ViewActionHandler(this, 17));
        emoticonManager.setOnEmoticonListener(new EmoticonListenerImpl(this));

        divider = findViewById(R.id.comment_writer_divider);
        stateText = findViewById(R.id.comment_writer_text_state);
        secretImage = findViewById(R.id.comment_writer_image_secret);
        photoImage = findViewById(R.id.comment_writer_image_photo);
        contentEdit = findViewById(R.id.comment_writer_edit_content);
        emoticonImage = findViewById(R.id.comment_writer_image_emoticon);
        submitText = findViewById(R.id.comment_writer_submit_text);
        submitProgress = findViewById(R.id.comment_writer_submit);

        stateText.setOnClickListener(clickListener);
        secretImage.setOnClickListener(clickListener);
        photoImage.setOnClickListener(clickListener);
        contentEdit.setOnClickListener(clickListener);
        emoticonImage.setOnClickListener(clickListener);
        submitText.setOnClickListener(clickListener);

        contentEdit.setOnFocusChangeListener(focusListener);
        contentEdit.addTextChangedListener(textWatcher);

        // Sets the hint from CommentWriter_edit_hint at text size 14.
        EditTextHintKt.applyHintTextSize(contentEdit, "", R.string.CommentWriter_edit_hint, 14.0f);
    }

    @Override
    public void setCommentWriteViewStateListener(ArticleViewVisibilityListener2 listener) {
        this.viewStateListener = listener;
    }

    @Override
    public void setActionListener(CommentWriteListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void setBoard(Board board) {
        this.board = board;
    }

    @Override
    public void setAttachImage(String url) {
        // The image counts as content, so the submit state below becomes enabled even when the
        // text is empty.
        attachView.setAttachImage(new CommentAttachment.CafeImage(url));
        showKeyboard(false);
        updateSubmitState();
        updateStateText();
    }

    @Override
    public void cancelAttachImage() {
        if (attachView == null) return;
        attachView.showIfHasAttach();
        showKeyboard(false);
        updateStateText();
    }

    /**
     * Empty data and emoticon URLs are skipped. In every other case the cleanup task runs on an
     * io() scheduler thread, with its result and any error each passed to their own consumer.
     */
    @Override
    public void removeTempFiles(String inputData) {
        if (CafeTextUtils.isNotEmpty(inputData)) {
            if (!EmoticonUtil.isEmoticonUrl(inputData)) {
                Observable.fromCallable(new TempFileCleanupTask(this, 0))
                        .subscribeOn(Schedulers.io())
                        .subscribe(new GlobalChatPushErrorConsumer(3), new GlobalChatPushErrorConsumer(4));
            }
        }
    }

    @Override
    public void display(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);

        // The listener is told on every call, even when the visibility does not change.
        if (viewStateListener != null) {
            if (visible) viewStateListener.onShow();
            else viewStateListener.onHide();
        }

        // Hiding drops the mention, the writing flag and all input, so a later show starts empty
        // unless setDefaultState loads data.
        if (!visible) {
            fold();
            mentionName = "";
            writing = false;
            clearInput();
        }
    }

    @Override
    public void clear() {
        display(false);
    }

    @Override
    public void fold() {
        hideKeyboard();
        // The emoticon layout exists only after setDefaultState. When it is hidden, the emoticon
        // icon is reset to its off image.
        if (emoticonLayout != null) {
            emoticonLayout.setVisibility(GONE);
            emoticonImage.setImageResource(R.drawable.ico_56_emoticon_off);
        }
    }

    @Override
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public boolean isContentNotEmpty() {
        return CafeTextUtils.isNotEmpty(contentEdit.getText());
    }

    @Override
    public boolean isSameReplyTargetComment(CommentInputData nextInputData) {
        // Two inputs match only when both are non-null and their seq values are equal.
        return inputData != null && nextInputData != null && inputData.getSeq() == nextInputData.getSeq();
    }

    @Override
    public void setDefaultState(CommentInputData inputData, boolean shouldClearInput) {
        // This is stored first, because updateStateText, which runs through updateStyle below,
        // reads it.
        this.inputData = inputData;

        if (!initialized) {
            emoticonLayout = findViewById(R.id.comment_writer_emoticon_layout);
            emoticonManager.inflateEmoticonLayout(emoticonLayout);

            // Where the attach view goes depends on the parent's type; any other parent type gets
            // no attach view.
            ViewGroup parent = (ViewGroup) getParent();
            if (parent instanceof RelativeLayout) {
                RelativeLayout relativeLayout = (RelativeLayout) parent;
                // A new attach view is made unless the existing one already sits in this parent.
                if (attachView == null || !relativeLayout.equals(attachView.getParent())) {
                    attachView = new CommentAttachView(context);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    // The ABOVE rule uses this view's id, so the attach view sits directly above
                    // the writer.
                    layoutParams.addRule(RelativeLayout.ABOVE, getId());
                    attachView.setLayoutParams(layoutParams);
                    attachView.setChildClickListener(clickListener);
                    relativeLayout.addView(attachView);
                }
            } else if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                if (attachView == null || !constraintLayout.equals(attachView.getParent())) {
                    attachView = new CommentAttachView(context);
                    // An id is needed for the ConstraintSet connections. Cloning the layout first
                    // keeps the constraints the other children already have when the set is
                    // applied.
                    attachView.setId(R.id.attached_layout);
                    constraintLayout.addView(attachView);

                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(constraintLayout);
                    constraintSet.connect(attachView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                    constraintSet.connect(attachView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                    // Spans the parent's width and rests its bottom on the writer's top.
                    constraintSet.connect(attachView.getId(), ConstraintSet.BOTTOM, getId(), ConstraintSet.TOP);
                    constraintSet.applyTo(constraintLayout);
                    attachView.setChildClickListener(clickListener);
                }
            }
            initialized = true;
        }

        // The old state is reset before new reply or edit data is loaded, so old text or
        // attachments do not mix in.
        if (shouldClearInput) {
            mentionName = "";
            writing = false;
            clearInput();
        }

        switch (this.inputData.getCommentType()) {
            // Other comment types keep mentionName as it is, which is empty if it was just
            // cleared.
            default:
                break;
            case REPLY:
                mentionName = this.inputData.getMentionName();
                break;
            case EDIT:
                // Changes "&num" to "&amp;num" so Html.fromHtml keeps that text literally instead
                // of reading it as an entity.
                String content = this.inputData.getContent().replace("&num", "&amp;num");
                // Turns the stored HTML into styled text.
                Spanned htmlContent = Html.fromHtml(content);

                // Link spans are removed and other styling is kept, so an anchor such as <a
                // href=…>x</a> ends up as plain "x" text.
                if (CafeTextUtils.isNotEmpty(htmlContent)) {
                    URLSpan[] urlSpans = htmlContent.getSpans(0, htmlContent.length(), URLSpan.class);
                    if (urlSpans.length > 0) {
                        SpannableString ss = new SpannableString(htmlContent);
                        for (URLSpan span : urlSpans) {
                            ss.removeSpan(span);
                        }
                        htmlContent = ss;
                    }
                }

                contentEdit.setText(htmlContent);
                CharSequence text = contentEdit.getText();
                if (text != null) {
                    // Puts the cursor at the end of the loaded text.
                    contentEdit.setSelection(text.length());
                }
                // An attachment is restored unless the comment has only a movie attached. Emoticon
                // URLs become an Emoticon attachment, and any other URL becomes a CafeImage.
                if (!this.inputData.isOnlyMovieAttachedComment()) {
                    String attachUrl = this.inputData.getAttachUrl();
                    attachView.setAttachment(EmoticonUtil.isEmoticonUrl(attachUrl) ?
                            new CommentAttachment.Emoticon(attachUrl) :
                            new CommentAttachment.CafeImage(attachUrl));
                }
                writing = true;
                break;
        }

        secretImage.setSelected(this.inputData.isSecretComment());
        updateStyle();
        // showKeyboard(true) posts with no delay, so new comments get it right away while edits
        // wait 100 ms.
        showKeyboard(!this.inputData.isEdit());
    }

    public final void clearInput() {
        // Nothing is cleared until setDefaultState has set up the attach view.
        if (!initialized || attachView == null) return;

        setSubmitEnabled(false);
        secretImage.setSelected(false);
        contentEdit.getText().clear();
        attachView.clear();
    }

    public final void focusAndShowKeyboard() {
        // Assumes the stored context is an Activity and skips when that activity is finishing.
        if (context == null || ((Activity) context).isFinishing()) return;
        contentEdit.requestFocus();
        getInputManager().showSoftInput(contentEdit, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void hideKeyboard() {
        getInputManager().hideSoftInputFromWindow(contentEdit.getWindowToken(), 0);
    }

    @Override
    public void showKeyboard(boolean immediate) {
        // The task is posted on this view with a delay of 0 ms when immediate and 100 ms
        // otherwise.
        postDelayed(new DelayedHideTask(this, 14), immediate ? 0 : 100);
    }

    public final void setSubmitEnabled(boolean enabled) {
        submitText.setEnabled(enabled);
        // An enabled submit button is drawn in bold, and a disabled one in the normal typeface.
        submitText.setTypeface(enabled ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public final void updateStateText() {
        if (inputData == null) return;

        final boolean isMention = CafeTextUtils.isNotEmpty(mentionName);
        // The state line is clickable only for a mention or an edit.
        stateText.setClickable(isMention || inputData.isEdit());

        if (isMention) {
            // The name goes through Html.fromHtml so entities become characters, so "a&amp;b"
            // shows as "@a&b".
            stateText.setText("@" + Html.fromHtml(mentionName).toString());
            return;
        }

        final boolean isSecret = secretImage.isSelected();
        int stateResId = isSecret ?
                R.string.CommentWriter_state_secret_default :
                R.string.CommentWriter_state_default;

        // The order of priority is mention, then edit, then writing, then default. For example,
        // secret and writing gives secret_writing, and an edit shows "editing" whether or not it
        // is secret.
        if (inputData.isEdit()) {
            stateResId = R.string.CommentWriter_state_editing;
        } else if (writing) {
            stateResId = isSecret ?
                    R.string.CommentWriter_state_secret_writing :
                    R.string.CommentWriter_state_writing;
        }
        stateText.setText(stateResId);
    }

    public final void updateSubmitState() {
        // Text that is not empty or an attachment counts as content, so empty text with an image
        // still enables submit.
        final boolean hasContent = CafeTextUtils.isNotEmpty(contentEdit.getText().toString()) || attachView.hasAttach();
        setSubmitEnabled(hasContent);
        // Here writing is set from content alone, which overrides any value set earlier.
        writing = hasContent;
    }

    @Override
    public void setSubmitProgress(boolean progressing) {
        submitProgress.setProgressing(progressing);
    }

    public final void updateStyle() {
        boolean isSecret = secretImage.isSelected();

        // The background, divider and state line colors all follow the secret toggle's selected
        // state.
        setBackgroundResource(isSecret ? R.color.bg_my_item : R.color.bg_1_white);

        divider.setBackgroundResource(isSecret ?
                R.drawable.shape_rectangle_solid_bgmyitem_stroke_line3_width_1dp_bottom :
                R.drawable.shape_rectangle_solid_white_stroke_line3_bottom);

        stateText.setTextColor(ContextCompat.getColorStateList(context,
                isSecret ? R.color.type_red : R.color.type_1));

        stateText.setBackgroundResource(isSecret ?
                R.drawable.comment_writer_state_bar_secret_bg :
                R.drawable.comment_writer_state_bar_bg);

        // Submit state runs before the state text because updateStateText reads the writing flag
        // set there.
        updateSubmitState();
        updateStateText();
    }

    @Override
    public void showToast(int resId) {
        // Posted so the toast runs on the view's thread.
        post(new DeferredUiAction(this, resId, 1));
    }

    @Override
    public void showToast(String message) {
        // Posted like showToast(int), so the toast is shown on the view's thread.
        post(() -> ToastUtil.showToast(context, message));
    }

    @Override
    public void showAlertMessage(int messageResId) {
        // The dialog shows only the message as its title, with an OK button.
        new CafeDialog.Builder(context)
                .setTitle(messageResId)
                .setPositiveButton(R.string.ok, new CancelButtonAction(1))
                .show();
    }

    @Override
    public void destroy() {
        // This hides and clears the view. The emoticon manager is destroyed only if
        // setDefaultState had set things up.
        clear();
        if (initialized && emoticonManager != null) {
            emoticonManager.onDestroy();
        }
    }

    @Override
    public void emoticonAttachLog(String url) {
        // Only emoticon URLs are logged, with the group id from inputData under the key "id".
        if (EmoticonUtil.isEmoticonUrl(url)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("id", inputData.getGrpId());
            KakaoEmoticon.pushLog(EmoticonUtil.urlToParam(url), params);
        }
    }

    @Override
    public void openBrowser(String url) {
        // Opens the URL in the in-app browser with the Default type.
        new WebBrowserActivity.Builder(context)
                .type(WebBrowserType.Default)
                .url(url)
                .start();
    }
}
