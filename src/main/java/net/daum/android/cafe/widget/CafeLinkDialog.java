/*
 * Shows a dialog where the user enters a URL, asks a listener to look it up, then previews the
 * returned LinkInfo and lets the user attach it. The input button, the IME Done or Enter key, and
 * a paste all call onClickInputUrlButton, which passes the raw text to
 * CafeLinkDialogActionListener. The caller sends the result back through setLinkInfo, which shows
 * either a preview card or an error view and reveals the attach button. Clearing the text, with
 * the button or by deleting it, resets linkInfo and hides the preview. Attach dismisses the dialog
 * and hands the stored linkInfo to the listener.
 */
package net.daum.android.cafe.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.nostra13.universalimageloader.core.assist.FailReason;

import net.daum.android.cafe.R;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ImageLoadingAdapter;
import net.daum.android.cafe.model.LinkInfo;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.keyboard.SoftInputUtils;

public class CafeLinkDialog extends Dialog implements OnClickListener {
    /**
     * Passed to CafeStringUtil.limitEditTextByByteLength after every text change to cap the
     * entered URL.
     */
    private static final int LINK_URL_INPUT_LENGTH_BYTE_LIMIT = 2000;

    /**
     * Root inflated from dialog_cafe_link; bindViews looks up every other view field from it or
     * from views beneath it.
     */
    private final View contentView;

    private View titleView;
    private MonitoringEditText inputUrlEditText;

    private View clearUrlButton;

    private View linkContentLine;
    private View linkContentView;
    private ImageView linkContentImageView;
    private View linkContentPlayIcon;
    private TextView linkContentTitleView;
    private TextView linkContentDescView;
    private TextView linkContentUrlView;

    /**
     * Inflated from a ViewStub on the first error and null until then, so hideErrorLink has to
     * check for null.
     */
    private View errorLinkView;

    private View attachUrlButton;

    /**
     * Optional; while it is null, the input and attach buttons change only the dialog's own UI.
     */
    private CafeLinkDialogActionListener listener;

    /**
     * The result last passed to setLinkInfo; initLinkInfo clears it, and attach proceeds only
     * while it is non-null.
     */
    private LinkInfo linkInfo;

    public CafeLinkDialog(final Context context) {
        super(context, R.style.CafeAlertDialog);

        // Views are inflated and bound here, so setLinkInfo and resetLinkDialog work right after
        // construction, even before show.
        contentView = View.inflate(context, R.layout.dialog_cafe_link, null);
        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        initViews();
    }

    private void initViews() {
        // bindViews has to run first, because setupViews attaches listeners to the fields it
        // fills.
        bindViews();
        setupViews();
    }

    private void bindViews() {
        titleView = contentView.findViewById(R.id.dialog_cafe_link_title);

        inputUrlEditText = (MonitoringEditText) contentView.findViewById(R.id.dialog_cafe_link_edit_text_input_url);

        clearUrlButton = contentView.findViewById(R.id.dialog_cafe_link_button_clear_url);

        linkContentLine = contentView.findViewById(R.id.dialog_cafe_link_content_line);
        linkContentView = contentView.findViewById(R.id.view_link_content_layout);

        linkContentImageView = (ImageView) linkContentView.findViewById(R.id.view_link_content_thumb);
        linkContentPlayIcon = linkContentView.findViewById(R.id.view_link_content_thumb_play);
        linkContentTitleView = (TextView) linkContentView.findViewById(R.id.view_link_content_title);
        linkContentDescView = (TextView) linkContentView.findViewById(R.id.view_link_content_desc);
        linkContentUrlView = (TextView) linkContentView.findViewById(R.id.view_link_content_url);

        attachUrlButton = contentView.findViewById(R.id.dialog_cafe_link_button_attach);
    }

    private void setupViews() {
        inputUrlEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // empty
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                // empty
            }

            @Override
            public void afterTextChanged(final Editable s) {
                final int inputLength = s.length();

                clearUrlButton.setVisibility(inputLength > 0 ? View.VISIBLE : View.GONE);

                CafeStringUtil.limitEditTextByByteLength(inputUrlEditText, LINK_URL_INPUT_LENGTH_BYTE_LIMIT);

                // Emptying the field by hand resets the preview the same way the clear button
                // does, so an old LinkInfo can't be attached for a blank URL.
                if (inputLength == 0) {
                    titleView.setVisibility(View.VISIBLE);
                    initLinkInfo();
                }
            }
        });

        inputUrlEditText.setOnTextContextMenuSelectListener(new MonitoringEditText.OnTextContextMenuSelectListener() {

            @Override
            public void onTextPaste() {
                // A paste starts the same lookup as the input button, so a pasted URL is looked up
                // without another tap.
                onClickInputUrlButton();
            }

            @Override
            public void onTextCopy() {
                // empty
            }

            @Override
            public void onTextCut() {
                // empty
            }
        });

        inputUrlEditText.setOnEditorActionListener(new OnEditorActionListener() {

            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                // Handles the IME Done action, or any action that comes with an Enter key event.
                // For example, a null event with another action returns false, so the default
                // handling runs.
                if (actionId != EditorInfo.IME_ACTION_DONE && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }

                onClickInputUrlButton();
                return true;
            }
        });

        clearUrlButton.setOnClickListener(this);

        // The preview stays hidden until setLinkInfo supplies data.
        linkContentView.setVisibility(View.GONE);

        contentView.findViewById(R.id.dialog_cafe_link_button_input_url).setOnClickListener(this);
        contentView.findViewById(R.id.dialog_cafe_link_button_cancel).setOnClickListener(this);
        attachUrlButton.setOnClickListener(this);
    }

    @Override
    public void show() {
        // Any exception thrown while showing is swallowed, so show may return without displaying
        // anything.
        try {
            super.show();
        } catch (final Exception ignored) {
            // ignored
        }
    }

    @Override
    public void dismiss() {
        try {
            // The keyboard is hidden before the window goes away; an exception from either step is
            // swallowed.
            SoftInputUtils.hide(inputUrlEditText);

            super.dismiss();
        } catch (final Exception ignored) {
            // ignored
        }
    }

    @Override
    public void onClick(final View v) {
        // Dispatches by view id to the four buttons registered in setupViews; other ids are
        // ignored.
        switch (v.getId()) {
            case R.id.dialog_cafe_link_button_clear_url:
                onClickClearUrlButton();
                break;
            case R.id.dialog_cafe_link_button_input_url:
                onClickInputUrlButton();
                break;
            case R.id.dialog_cafe_link_button_attach:
                onClickAttachUrlButton();
                break;
            case R.id.dialog_cafe_link_button_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void onClickInputUrlButton() {
        if (inputUrlEditText.length() == 0) {
            ToastUtil.showToast(getContext(), R.string.link_input_empty_url);
        }

        if (listener != null) {
            listener.onClickInputUrlButton(inputUrlEditText.getText().toString());
        }
    }

    private void onClickClearUrlButton() {
        titleView.setVisibility(View.VISIBLE);
        // setText("") also runs the watcher, which repeats the reset because the length is 0;
        // initLinkInfo only sets fixed states, so running it twice gives the same result.
        inputUrlEditText.setText("");

        initLinkInfo();
    }

    /**
     * Returns the dialog to its empty input state, the same as tapping the clear button.
     */
    public void resetLinkDialog() {
        onClickClearUrlButton();
    }

    /**
     * Back to the state with no result: no preview, no error view and no attach button.
     */
    private void initLinkInfo() {
        linkInfo = null;

        linkContentLine.setVisibility(View.GONE);
        hideErrorLink();
        initLinkContent();

        attachUrlButton.setVisibility(View.GONE);
    }

    /**
     * A null LinkInfo or one with no URL shows the error view and a disabled attach button; any
     * other shows the preview with attach enabled. In both cases the title is hidden and the
     * attach button becomes visible.
     */
    public void setLinkInfo(final LinkInfo linkInfo) {
        titleView.setVisibility(View.GONE);

        CafeLinkDialog.this.linkInfo = linkInfo;

        linkContentLine.setVisibility(View.VISIBLE);

        if (isCrackLink(linkInfo)) {
            showLinkError();

            attachUrlButton.setEnabled(false);
        } else {
            showLinkContent(linkInfo);

            attachUrlButton.setEnabled(true);
        }

        attachUrlButton.setVisibility(View.VISIBLE);
    }

    private boolean isCrackLink(final LinkInfo linkInfo) {
        // True when there is nothing to link: the info is null or its URL is empty.
        return linkInfo == null || CafeStringUtil.isEmpty(linkInfo.getUrl());
    }

    private void showLinkError() {
        linkContentView.setVisibility(View.GONE);

        if (errorLinkView == null) {
            // A ViewStub can be inflated only once, so the inflated view is kept and reused on
            // later errors.
            errorLinkView = ((ViewStub) contentView.findViewById(R.id.dialog_cafe_link_error_link)).inflate();
        }

        errorLinkView.setVisibility(View.VISIBLE);
    }

    private void hideErrorLink() {
        if (errorLinkView != null) {
            errorLinkView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the preview card so old text or an old thumbnail never shows up for a new result.
     */
    private void initLinkContent() {
        linkContentView.setVisibility(View.GONE);

        linkContentImageView.setImageBitmap(null);
        linkContentPlayIcon.setVisibility(View.GONE);

        linkContentTitleView.setText("");
        linkContentDescView.setText("");
        linkContentUrlView.setText("");
    }

    private void showLinkContent(final LinkInfo linkInfo) {
        hideErrorLink();

        linkContentView.setVisibility(View.VISIBLE);

        setLinkThumb(linkInfo);
        setLinkContent(linkInfo);
    }

    private void setLinkThumb(final LinkInfo linkInfo) {
        final String smallThumbUrl = linkInfo.getImageUrl();

        // Whether a thumbnail is shown depends on imageUrl or videoUrl, but the image that is
        // loaded is thumbUrl. For example, with imageUrl and videoUrl both empty, the image and
        // the play icon are hidden.
        if (CafeStringUtil.isEmpty(smallThumbUrl)) {
            if (CafeStringUtil.isNotEmpty(linkInfo.getVideoUrl())) {
                setLinkThumbView(linkInfo);
            } else {
                linkContentImageView.setVisibility(View.GONE);
                linkContentPlayIcon.setVisibility(View.GONE);
            }
        } else {
            setLinkThumbView(linkInfo);
        }
    }

    private void setLinkThumbView(final LinkInfo linkInfo) {
        linkContentImageView.setVisibility(View.VISIBLE);

        final boolean isVideoLink = CafeStringUtil.isNotEmpty(linkInfo.getVideoUrl());
        final boolean isExistSmallThumb = CafeStringUtil.isNotEmpty(linkInfo.getThumbUrl());

        // Example: videoUrl set and thumbUrl empty gives the movie placeholder with no play icon;
        // videoUrl set and thumbUrl set shows the play icon and loads thumbUrl; videoUrl empty
        // loads thumbUrl with no play icon.
        if (isVideoLink && !isExistSmallThumb) {
            videoThumbLoadFailed();
        } else {
            linkContentPlayIcon.setVisibility(isVideoLink ? View.VISIBLE : View.GONE);

            ImageLoadController.displayImage(linkInfo.getThumbUrl(), linkContentImageView, new ImageLoadingAdapter() {

                @Override
                public void onLoadingFailed(final String imageUri, final View view, final FailReason failReason) {
                    // A failed plain image link clears its imageUrl and hides the image; this is
                    // the same object held in the linkInfo field, so attach later passes it with
                    // an empty imageUrl. A failed video thumbnail falls back to the placeholder.
                    if (!isVideoLink) {
                        linkInfo.setImageUrl("");
                        linkContentImageView.setVisibility(View.GONE);
                    } else {
                        videoThumbLoadFailed();
                    }
                }
            });
        }
    }

    /**
     * Used when a video has no thumbnail or its thumbnail fails to load.
     */
    private void videoThumbLoadFailed() {
        linkContentImageView.setImageResource(R.drawable.img_placeholder_write_movie);
        linkContentPlayIcon.setVisibility(View.GONE);
    }

    private void setLinkContent(final LinkInfo linkInfo) {
        linkContentTitleView.setText(linkInfo.getTitle());
        linkContentDescView.setText(linkInfo.getDescription());
        linkContentUrlView.setText(linkInfo.getUrl());
    }

    private void onClickAttachUrlButton() {
        // setLinkInfo(null) stores null, so this check also blocks attach in that error case; the
        // dialog is dismissed before the listener runs.
        if (listener != null && linkInfo != null) {
            dismiss();

            listener.onClickAttachButton(linkInfo);
        }
    }

    public void setCafeLinkDialogActionListener(final CafeLinkDialogActionListener listener) {
        this.listener = listener;
    }

    /**
     * Input gets the raw field text, and attach gets the LinkInfo last given to setLinkInfo.
     */
    public interface CafeLinkDialogActionListener {

        /**
         * '입력' 버튼을 눌렀을 때
         *
         * @param url
         */
        void onClickInputUrlButton(final String url);

        /**
         * '첨부' 버튼을 눌렀을 때
         *
         * @param linkInfo
         */
        void onClickAttachButton(final LinkInfo linkInfo);
    }

}
