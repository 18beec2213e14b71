/*
 * Runs a comment composer that writes new comments, replies and edits, attaches a photo or
 * sticker, and switches between the soft keyboard and an attachment panel. Each public show,
 * showReply and showEdit call builds a fresh entity adapter (memo or default board) and a tiara
 * adapter, then resets or restores the form depending on the mode. Local images go through an
 * ImageUploader whose listener displays the result and re-enables submit, while remote URLs and
 * stickers are displayed directly. The attachment panel is added or removed from keyboard detector
 * callbacks through two pending flags, so it appears after the keyboard hides and goes away after
 * the keyboard shows. A mediator from initMediator or setCafeArticleViewListener must be set
 * before any show call, since every show path calls it.
 */
package net.daum.android.cafe.activity.comment.view.write;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.data.CommentEntityMeta;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.comment.CommentActivity;
import net.daum.android.cafe.activity.comment.view.write.entity.CommentEntityAdapter;
import net.daum.android.cafe.activity.comment.view.write.entity.CommentEntityDefaultAdapter;
import net.daum.android.cafe.activity.comment.view.write.entity.CommentEntityMemoAdapter;
import net.daum.android.cafe.activity.comment.view.write.mediator.CommentWriteMediatorAdapter;
import net.daum.android.cafe.activity.comment.view.write.mediator.MediatorAdapterCafeActivityImpl;
import net.daum.android.cafe.activity.comment.view.write.mediator.MediatorAdapterCommentActivityImpl;
import net.daum.android.cafe.activity.comment.view.write.util.ByteLengthLimiter;
import net.daum.android.cafe.activity.comment.view.write.util.TiaraUtilAdapter;
import net.daum.android.cafe.activity.photo.GetPhotoMode;
import net.daum.android.cafe.command.etc.DeleteTempFilesCommand;
import net.daum.android.cafe.command.etc.SendLogToApiCommand;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.sticker.StickerItem;
import net.daum.android.cafe.uploader.ImageUploader;
import net.daum.android.cafe.uploader.OnUploadListener;
import net.daum.android.cafe.uploader.Uploader;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.util.GuideManager;
import net.daum.android.cafe.util.GuideManager_;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.keyboard.SoftInputUtils;
import net.daum.android.cafe.view.listener.OnPauseListener;
import net.daum.android.cafe.widget.KeyboardDetectorLayout;

/**
 * Listens to its own keyboard detector callbacks and to the attach panel, and registers itself as
 * the mediator's pause listener while the form is open.
 */
public class CommentWriteView extends KeyboardDetectorLayout implements CommentAttachPanel.CommentAttachActionListener, OnPauseListener, KeyboardDetectorLayout.OnKeyboardDetectorListener {

	/**
	 * Mode ids compared by checkIsNeedReset; switching between them clears the form, while
	 * reopening in the same mode keeps the draft.
	 */
	private static final int MODE_DEFAULT = 0;
	private static final int MODE_REPLY = 1;
	private static final int MODE_EDIT = 2;
	/**
	 * 10 * 1024 * 1024 = 10,485,760 bytes; updateAttach rejects local files larger than this
	 * before uploading.
	 */
	public static final int MAX_FILE_ATTACH_SIZE = 10 * 1024 * 1024;

	private Handler handler = new Handler();

	private InputMethodManager inputManager;

	private CommentEntityAdapter entity;
	private CommentWriteMediatorAdapter mediator;

	/**
	 * Mode of the previous show call, starting at MODE_DEFAULT.
	 */
	private int lastMode = 0;
	/**
	 * Last height reported by onKeyboardHeightChanged; sizes the attach panel and decides how
	 * onClickKeyboard behaves.
	 */
	private int keyboardHeight;
	private int height;
	private GuideManager guideManager;

	/**
	 * Pending request to remove the attach panel, acted on in onKeyboardShown; hideAttachPopup
	 * only sets it.
	 */
	private boolean isHideAttachPanel;

	/**
	 * Pending request to show the attach panel, acted on in onKeyboardHidden after onClickAttach
	 * hides the keyboard.
	 */
	private boolean isShowAttachPanel;

	private TiaraUtilAdapter tiaraUtil;

	/**
	 * True from the start of a local upload until success or error; blocks sticker selection
	 * meanwhile.
	 */
	private boolean isUploading;

	/**
	 * Non-null only while the attach panel is added to this layout; removeAttachView clears it.
	 */
	private CommentAttachPanel stickerPopupView;

	private RelativeLayout attachImageLayout;
	private Button submit;
	private ImageButton hideContent;
	private TextView mention;
	private ImageButton deleteAttach;
	private ImageView attachImage;
	private Button buttonAttach;
	private EditText commentForm;
	private Button buttonKeyboard;
	private ProgressBar attachProgressBar;
	private ImageView replayIcon;
	private OnHideCommentWriteFormListener onHideListener;
	private OnKeyboardHideListener onKeyboardHideListener;
	private Uploader uploader;
	private boolean isKeyboardShowing;
	/**
	 * Path or URL of the latest attach request, reported in upload error logs.
	 */
	private String lastUploadUrl;

	public CommentWriteView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CommentWriteView(Context context) {
		super(context);
		init();
	}

	/**
	 * Views must be inflated before initForm and initUploader touch them.
	 */
	private void init() {
		initView();
		initForm();
		initUploader();
		setOnKeyboardDetectorListener(this);
	}

	public void setOnHideListener(OnHideCommentWriteFormListener listener) {
		this.onHideListener = listener;
	}

	public void setOnKeyboardHideListener(OnKeyboardHideListener listener) {
		onKeyboardHideListener = listener;
	}

	/**
	 * The entity is created with 0 as its target id, meaning a top-level comment on the article in
	 * the meta.
	 */
	public void show(CommentEntityMeta commentEntityMeta) {
		if (commentEntityMeta.isMemo()) {
			entity = new CommentEntityMemoAdapter(commentEntityMeta, 0);
		} else {
			entity = new CommentEntityDefaultAdapter(commentEntityMeta, 0);
		}
		tiaraUtil = new TiaraUtilAdapter(commentEntityMeta.isMemo());
		show();
	}

	public void show(Comments comments) {
		if (isMemo(comments)) {
			entity = new CommentEntityMemoAdapter(comments, 0);
			tiaraUtil = new TiaraUtilAdapter(true);
		} else {
			entity = new CommentEntityDefaultAdapter(comments, 0);
			tiaraUtil = new TiaraUtilAdapter(false);
		}

		show();
	}

	/**
	 * restoreAttach runs after the reset, so reopening in the same mode re-attaches the previous
	 * image to the newly built entity.
	 */
	private void show() {
		checkIsNeedReset(MODE_DEFAULT);
		restoreAttach();
		makeReadyToDefaultMode();
		showKeyboard();
		determineButtonMode();
		mediator.setOnPauseListener(this);
	}

	/**
	 * A target with parseq > 0 is itself a reply, so the new entity takes the target's parent and
	 * mentions its author; otherwise the reply goes under the target's seq.
	 */
	public void showReply(CommentEntityMeta commentEntityMeta, Comment comment) {
		boolean isMentionComment = comment != null && comment.getParseq() > 0;
		if (isMentionComment) {
			entity = new CommentEntityDefaultAdapter(commentEntityMeta, comment.getParseq(), comment.getSeq(), comment.getUsername());
			makeReadyToFeedbackMode(comment.getUsername());
		} else {
			entity = new CommentEntityDefaultAdapter(commentEntityMeta, comment.getSeq());
			makeReadyToReplyMode();
		}

		tiaraUtil = new TiaraUtilAdapter(false);
		showReply(comment != null && comment.isHidden());
	}

	/**
	 * Looks up the target by seq; a missing target takes the plain-reply branch and is treated as
	 * not hidden.
	 */
	public void showReply(Comments comments, int seq) {
		Comment target = comments.getComment(seq);
		boolean isMentionComment = target != null && target.getParseq() > 0;
		if (isMentionComment) {
			entity = new CommentEntityDefaultAdapter(comments, target.getParseq(), seq, target.getUsername());
			makeReadyToFeedbackMode(target.getUsername());
		} else {
			entity = new CommentEntityDefaultAdapter(comments, seq);
			makeReadyToReplyMode();
		}

		tiaraUtil = new TiaraUtilAdapter(false);
		showReply(target != null && target.isHidden());
	}

	/**
	 * setHideContent writes to the entity, so the caller must have built it first; reply replies
	 * start hidden when their target is hidden.
	 */
	private void showReply(boolean isHiddenComment) {
		checkIsNeedReset(MODE_REPLY);
		setHideContent(isHiddenComment);
		restoreAttach();
		showKeyboard();
		determineButtonMode();

		mediator.setOnPauseListener(this);
	}

	public void showEdit(CommentEntityMeta commentEntityMeta, Comment comment) {
		if (commentEntityMeta.isMemo()) {
			entity = new CommentEntityMemoAdapter(commentEntityMeta, comment.getSeq());
		} else {
			entity = new CommentEntityDefaultAdapter(commentEntityMeta, comment);
		}
		tiaraUtil = new TiaraUtilAdapter(commentEntityMeta.isMemo());
		showEdit(comment);
	}

	public void showEdit(Comments comments, Comment comment) {
		boolean isMemo = isMemo(comments);
		if (isMemo) {
			entity = new CommentEntityMemoAdapter(comments, comment);

		} else {
			entity = new CommentEntityDefaultAdapter(comments, comment);
		}
		tiaraUtil = new TiaraUtilAdapter(isMemo);
		showEdit(comment);
	}

	/**
	 * makeReadyToEdit fills the text, hidden flag and attachment from the existing comment; the
	 * mode layout then follows parseq and whether a mention nickname is present.
	 */
	private void showEdit(Comment comment) {
		checkIsNeedReset(MODE_EDIT);
		makeReadyToEdit(comment);

		if (comment.getParseq() > 0) {
			String mentionNickname = comment.getMentionNickname();
			if (CafeStringUtil.isNotEmpty(mentionNickname)) {
				makeReadyToFeedbackMode(mentionNickname);
			} else {
				makeReadyToReplyMode();
			}
		} else {
			makeReadyToDefaultMode();
		}
		showKeyboard();
		determineButtonMode();

		mediator.setOnPauseListener(this);
	}

	/**
	 * Example: a 12 MB local file fails the size check, shows a toast and leaves the current
	 * attachment unchanged; a URL-pattern string is treated as already uploaded and shown without
	 * uploading.
	 */
	public void updateAttach(String url) {
		if (url != null) {
			if (isFileAttachSizeOver(url)) {
				Toast.makeText(getContext(), R.string.SelectPhotoView_toast_limit_size, Toast.LENGTH_SHORT).show();
				return;
			}

			boolean isRemoteImage = CafeStringUtil.isUrlPattern(url);
			updateAttach(url, isRemoteImage);
			entity.setIsSticker(false);
			entity.setIsGifImage(isGifFile(url));
		}
	}

	private boolean isFileAttachSizeOver(String url) {
		return FileUtils.getFileSize(url) > MAX_FILE_ATTACH_SIZE;
	};

	private boolean isGifFile(String url) {
		return FileUtils.isGifFile(url);
	};

	/**
	 * Shows the keyboard after a 10 ms post so it runs after updateAttach's view changes.
	 */
	public void updateAttachAndShowKeyboard(String path) {
		updateAttach(path);
		postDelayed(new Runnable() {

			@Override
			public void run() {
				showKeyboard();
			}
		}, 10);
	}

	/**
	 * Runs on the handler's thread after the current message; any RuntimeException is caught, so
	 * hide never throws to its caller.
	 */
	public void hide() {
		handler.post(new Runnable() {

			@Override
			public void run() {
				try {
					mediator.setOnPauseListener(null);
					hideAttachPopup();
					hideKeyboard();
					if (onHideListener != null) {
						onHideListener.requestPageEnable();
					}
				} catch (RuntimeException e) {
				}
			}
		});
	}

	/**
	 * A back key release while the input method is active first closes a visible sticker layout
	 * and consumes the key; otherwise listeners are told the keyboard is hiding and the key still
	 * goes to the default handling.
	 */
	@Override
	public boolean dispatchKeyEventPreIme(KeyEvent event) {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				if (stickerPopupView != null && stickerPopupView.isVisibleStickerLayout()) {
					stickerPopupView.reset();
					return true;
				}
				if (onKeyboardHideListener != null) {
					onKeyboardHideListener.onKeyboardHide();
				}
				mediator.requestKeyboardHide();
			}
		}
		return super.dispatchKeyEventPreIme(event);
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Drops the attach panel on rotation; removeAttachView then picks the button for the new
		// orientation.
		removeAttachView();
	}

	@Override
	public void onPause() {
		hideAttachPopup();
		hideKeyboard();
	}

	@Override
	public void onClickButtonSticker() {
		tiaraUtil.clickButtonSticker(getContext());
	}

	/**
	 * The photo picker result comes back through updateAttach or updateAttachAndShowKeyboard.
	 */
	@Override
	public void onClickButtonAlbum() {
		mediator.requestAttachPhoto(entity.getFldId(), entity.getDataId(), GetPhotoMode.COMMENT_ATTACH_SINGLE_PICK);
		hideAttachPopup();
		hideKeyboard();
		tiaraUtil.clickButtonAlbum(getContext());
	}

	@Override
	public void onClickButtonCamera() {
		mediator.requestAttachPhoto(entity.getFldId(), entity.getDataId(), GetPhotoMode.COMMENT_ATTACH_CAMERA);
		hideAttachPopup();
		hideKeyboard();
		tiaraUtil.clickButtonCamera(getContext());
	}

	/**
	 * Sticker URLs are remote, so updateAttach shows them at once without uploading.
	 */
	@Override
	public void onSelectStickerItem(StickerItem item, boolean isRecent) {
		if (isUploading) {
			Toast.makeText(getContext(), "사진을 업로드 중입니다.", Toast.LENGTH_SHORT).show();
		} else {
			updateAttach(item.getOriginalUrl(), true);
			entity.setIsSticker(true);
			entity.setStickerItem(item);
			hideAttachPopup();
			if (isRecent) {
				tiaraUtil.clickButtonRecentSticker(getContext());
			}
		}
	}

	/**
	 * Leaves the mediator unchanged when the context is neither activity type.
	 */
	public void initMediator() {
		if (getContext() instanceof CafeActivity) {
			mediator = new MediatorAdapterCafeActivityImpl(((CafeActivity) getContext()).getMediator());
		} else if (getContext() instanceof CommentActivity) {
			mediator = new MediatorAdapterCommentActivityImpl(((CommentActivity) getContext()).getMediator());
		}
	}

	public void setCafeArticleViewListener(CommentWriteMediatorAdapter mediator) {
		this.mediator = mediator;
	}

	private void initView() {
		setOrientation(LinearLayout.VERTICAL);
		inflate(getContext(), R.layout.view_comment_write, this);
		guideManager = GuideManager_.getInstance_(getContext());
		attachImageLayout = (RelativeLayout) findViewById(R.id.view_comment_write_layout_attach);
		submit = (Button) findViewById(R.id.view_comment_write_title_button_submit);
		hideContent = (ImageButton) findViewById(R.id.view_comment_write_button_hide);
		mention = (TextView) findViewById(R.id.view_comment_write_text_mention);
		deleteAttach = (ImageButton) findViewById(R.id.view_comment_write_button_delete_attach);
		attachImage = (ImageView) findViewById(R.id.view_comment_write_image_attach);
		buttonAttach = (Button) findViewById(R.id.view_comment_write_button_attach);
		commentForm = (EditText) findViewById(R.id.view_comment_write_edit_comment);
		buttonKeyboard = (Button) findViewById(R.id.view_comment_write_button_keyboard);
		attachProgressBar = (ProgressBar) findViewById(R.id.view_comment_write_progress_attach);
		replayIcon = (ImageView) findViewById(R.id.view_comment_write_image_replay);

		submit.setOnClickListener(clickListener);
		buttonAttach.setOnClickListener(clickListener);
		buttonKeyboard.setOnClickListener(clickListener);
		hideContent.setOnClickListener(clickListener);
		deleteAttach.setOnClickListener(clickListener);
	}

	/**
	 * ByteLengthLimiter watches every text change; touching the form requests the attach panel to
	 * close once the keyboard appears.
	 */
	private void initForm() {
		commentForm.setHint(R.string.CommentWriteView_comment_hint);
		commentForm.addTextChangedListener(new ByteLengthLimiter(commentForm));
		commentForm.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				guideManager.stickerGuideForCommentFormClosed();
				hideAttachPopup();
				tiaraUtil.clickEditForm(getContext());
				return false;
			}
		});
	}

	private void initUploader() {
		uploader = new ImageUploader(getContext());
		uploader.setOnUploaderListener(new UploaderListener());
	}

	/**
	 * Upload callbacks; onSuccessUpload(String) clears the uploading flag and shows the image,
	 * which re-enables submit.
	 */
	private class UploaderListener implements OnUploadListener {

		@Override
		public void onSuccessUpload(String url) {
			isUploading = false;
			showAttach(url);
			new DeleteTempFilesCommand(getContext()).execute();
		}

		@Override
		protected void finalize() throws Throwable {
			super.finalize();
			isUploading = false;
			submit.setEnabled(true);
		}

		/**
		 * UI changes are posted with runOnUiThread, which requires the context to be an Activity;
		 * onClickImageDelete then clears the failed attachment.
		 */
		@Override
		public void onErrorUpload(int errorCode) {
			isUploading = false;
			sendImageUploadError(errorCode);
			((Activity) getContext()).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(getContext(), R.string.CommentWriteView_toast_upload_fail, Toast.LENGTH_SHORT).show();
					attachProgressBar.setVisibility(GONE);
					onClickImageDelete();
					submit.setEnabled(true);
				}
			});
		}

		/**
		 * Logs the error code together with the path and file size of the last attach request.
		 */
		private void sendImageUploadError(int errorCode) {
			new SendLogToApiCommand(getContext()).execute("info", "", "IMAGE_UPLOAD_FAIL", "Comment:" + errorCode + ",path:" + lastUploadUrl + ",size:"
					+ FileUtils.getFileSize(lastUploadUrl) + "}");
		}

		@Override
		public void onSuccessUpload(String url, String xml) {
		}

		@Override
		public void onProgressChanged(int progress) {
		}
	}

	private OnClickListener clickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.view_comment_write_button_attach:
				onClickAttach();
				break;
			case R.id.view_comment_write_button_keyboard:
				onClickKeyboard();
				break;
			case R.id.view_comment_write_button_hide:
				onClickHide();
				break;
			case R.id.view_comment_write_button_delete_attach:
				onClickImageDelete();
				break;
			case R.id.view_comment_write_title_button_submit:
				onClickSubmit();
				break;
			default:
				break;
			}

		}
	};

	/**
	 * Submit order matters: content is set on the entity before submit, sendEvent reads its image
	 * and sticker flags, and only then are the form and attachment cleared. Empty text only shows
	 * a toast, but the submit click is logged either way.
	 */
	private void onClickSubmit() {
		String text = getCommentText();
		if (!CafeStringUtil.isNotEmpty(text)) {
			Toast.makeText(getContext(), R.string.CommentWriteView_toast_empty_comment, Toast.LENGTH_SHORT).show();
		} else {

			entity.setContent(text);
			entity.submit(getContext(), mediator);
			sendEvent();

			resetForm();
			resetAttach();

			hideKeyboard();
			if (onHideListener != null) {
				onHideListener.onHideCommentWriteForm();
			}
			mediator.requestKeyboardHide();
		}
		tiaraUtil.clickButtonSubmit(getContext());
	}

	private void sendEvent() {
		HashMap<String, Object> commentAttributes = new HashMap<String, Object>();
		commentAttributes.put("image", entity.isImage() ? "true" : "false");
		commentAttributes.put("sticker", entity.isSticker() ? "true" : "false");
		mediator.requestSendKinsightManager(commentAttributes);
	}

	/**
	 * Only in portrait and only when no panel exists; with the keyboard up it hides the keyboard
	 * and lets onKeyboardHidden add the panel.
	 */
	private void onClickAttach() {
		guideManager.stickerGuideForCommentFormClosed();
		if (isPortrait()) {
			if (stickerPopupView == null) {
				if (isKeyboardShowing) {
					isShowAttachPanel = true;
					hideKeyboard();
				} else {
					showAttachPopup();
				}
			}
		}
		tiaraUtil.clickButtonAttach(getContext());
	}

	/**
	 * If the last reported keyboard height is under the minimum, the keyboard-shown callback may
	 * never remove the panel, so it is removed directly; otherwise the removal is requested and
	 * happens in onKeyboardShown.
	 */
	private void onClickKeyboard() {
		if (keyboardHeight < SoftInputUtils.getSoftInputMinHeight(getResources())) {
			removeAttachView();
		} else {
			hideAttachPopup();
			showKeyboard();
		}
		tiaraUtil.clickButtonKeyboard(getContext());
	}

	private void onClickHide() {
		if (hideContent.isSelected()) {
			setHideContent(false);
		} else {
			setHideContent(true);
		}
		tiaraUtil.clickButtonHidden(getContext());
	}

	/**
	 * Returns the form to its single-line size and centered text that it had before an attachment
	 * was added.
	 */
	private void onClickImageDelete() {
		if (entity != null) {
			entity.cancelAttach();
			resetAttach();
			commentForm.setMinHeight(UIUtil.getPx(36));
			commentForm.setGravity(Gravity.CENTER_VERTICAL);
		}
	}

	/**
	 * The attach image tag holds the URL of the current attachment; resetAttach clears it, so
	 * after a reset nothing is restored.
	 */
	private void restoreAttach() {
		Object tag = attachImage.getTag();
		String tagString = "";
		if (tag instanceof String) {
			tagString = String.valueOf(tag);
		}
		if (CafeStringUtil.isNotEmpty(tagString)) {
			showAttach(tagString);
		}
	}

	/**
	 * Comment content is HTML and is converted before display; the cursor is placed at the end of
	 * the text.
	 */
	private void makeReadyToEdit(Comment comment) {
		commentForm.setText(Html.fromHtml(comment.getContent()));
		Editable text = commentForm.getText();
		if (text != null) {
			commentForm.setSelection(text.length());
		}
		setHideContent(comment.isHidden());
		if (comment.isHasImage()) {
			updateAttach(comment.getDownurl(), true);
			entity.setIsSticker(comment.isHasSticker());
			entity.setIsGifImage(comment.hasGif());
		}
	}

	/**
	 * Default, reply and feedback modes differ in padding and in which of the reply icon and
	 * mention label are visible; feedback adds top padding while the mention label is shown.
	 */
	private void makeReadyToDefaultMode() {
		commentForm.setPadding(UIUtil.getPx(10), UIUtil.getPx(8), UIUtil.getPx(30), UIUtil.getPx(8));
		replayIcon.setVisibility(View.GONE);
		mention.setVisibility(View.GONE);
	}

	private void makeReadyToReplyMode() {
		commentForm.setPadding(UIUtil.getPx(38), UIUtil.getPx(8), UIUtil.getPx(30), UIUtil.getPx(8));
		replayIcon.setVisibility(View.VISIBLE);
		mention.setVisibility(View.GONE);
	}

	private void makeReadyToFeedbackMode(String nickname) {
		commentForm.setPadding(UIUtil.getPx(10), UIUtil.getPx(35), UIUtil.getPx(30), UIUtil.getPx(8));
		replayIcon.setVisibility(View.VISIBLE);
		mention.setVisibility(View.VISIBLE);
		mention.setText("@" + Html.fromHtml(nickname).toString());
	}

	private void setHideContent(boolean isHide) {
		hideContent.setSelected(isHide);
		entity.setHidden(isHide);
	}

	/**
	 * Puts the form into its taller attached layout and disables submit until showAttach finishes;
	 * isUploaded true skips the uploader.
	 */
	private void updateAttach(String url, boolean isUploaded) {
		attachImageLayout.setVisibility(View.VISIBLE);
		commentForm.setMinHeight(UIUtil.getPx(92));
		commentForm.setGravity(Gravity.TOP);
		submit.setEnabled(false);
		attachProgressBar.setVisibility(View.VISIBLE);
		deleteAttach.setVisibility(View.GONE);
		lastUploadUrl = url;
		if (isUploaded) {
			showAttach(url);
		} else {
			isUploading = true;
			uploader.startUpload(url);
		}
	}

	/**
	 * Shows a resized thumbnail but stores and attaches the full URL, so restoreAttach and
	 * submission use the original.
	 */
	private void showAttach(String url) {
		ImageLoadController.displayImage(ImageUtil.converterImageSize(url, "C120x120"), attachImage);
		attachImage.setTag(url);
		entity.attach(url);
		submit.setEnabled(true);
		attachProgressBar.setVisibility(View.GONE);
		deleteAttach.setVisibility(View.VISIBLE);
	}

	private void showKeyboard() {
		commentForm.requestFocus();
		if (inputManager == null) {
			inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		}
		inputManager.showSoftInput(commentForm, InputMethodManager.SHOW_FORCED);
	}

	private void hideKeyboard() {
		commentForm.clearFocus();
		if (inputManager == null) {
			inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		}
		inputManager.hideSoftInputFromWindow(commentForm.getWindowToken(), 0);
	}

	/**
	 * Height is max(keyboardHeight, attach_view_min_height): with no keyboard reported yet (0) the
	 * minimum is used, and with a 900 px keyboard over a 600 px minimum the panel is 900 px tall.
	 */
	public void showAttachPopup() {
		isShowAttachPanel = false;
		showKeyboardButton();
		stickerPopupView = new CommentAttachPanel(getContext());
		height = Math.max(keyboardHeight, (int) getResources().getDimension(R.dimen.attach_view_min_height));
		stickerPopupView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, height));
		stickerPopupView.setCommentAttachActionListener(this);
		stickerPopupView.reset();
		addView(stickerPopupView);

		if (onHideListener != null) {
			onHideListener.requestPageDisable();
		}
	}

	/**
	 * Also clears the pending hide flag so onKeyboardShown does not try to remove it again.
	 */
	public void removeAttachView() {
		isHideAttachPanel = false;
		removeView(stickerPopupView);
		stickerPopupView = null;
		determineButtonMode();
		if (onHideListener != null) {
			onHideListener.requestPageEnable();
		}
	}

	private void hideAttachPopup() {
		isHideAttachPanel = true;
	}

	private void showAttachButton() {
		buttonKeyboard.setVisibility(GONE);
		buttonAttach.setVisibility(VISIBLE);
	}

	private void showKeyboardButton() {
		buttonAttach.setVisibility(GONE);
		buttonKeyboard.setVisibility(VISIBLE);
	}

	/**
	 * Portrait shows the attach button; landscape shows the keyboard button, since onClickAttach
	 * only works in portrait.
	 */
	private void determineButtonMode() {
		if (isPortrait()) {
			showAttachButton();
		} else {
			showKeyboardButton();
		}
	}

	/**
	 * Records the new mode even when nothing is reset.
	 */
	private void checkIsNeedReset(int currentMode) {
		if (currentMode != lastMode) {
			resetForm();
			resetAttach();
		}
		lastMode = currentMode;
	}

	/**
	 * Does not touch the entity's hidden flag; callers that need it use setHideContent.
	 */
	private void resetForm() {
		commentForm.setText("");
		commentForm.setMinHeight(UIUtil.getPx(36));
		commentForm.setGravity(Gravity.CENTER_VERTICAL);
		hideContent.setSelected(false);
	}

	private void resetAttach() {
		attachImage.setTag("");
		attachImage.setImageResource(R.drawable.board_img_default);
		attachImageLayout.setVisibility(View.GONE);
	}

	private boolean isMemo(Comments comments) {
		return BoardTypeUtils.isMemo(comments.getBoard().getBoardType());
	}

	/**
	 * Surrounding whitespace is trimmed before onClickSubmit checks for emptiness.
	 */
	private String getCommentText() {
		String result = commentForm.getText().toString();
		if (CafeStringUtil.isNotEmpty(result)) {
			result = result.trim();
		}
		return result;
	}

	private boolean isPortrait() {
		return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	/**
	 * Any touch inside the composer asks the listener to disable the page, without consuming the
	 * event.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (onHideListener != null) {
			onHideListener.requestPageDisable();
		}
		return super.onInterceptTouchEvent(ev);
	}

	public interface OnKeyboardHideListener {
		public void onKeyboardHide();
	}

	/**
	 * Implemented by the host page; requestPageDisable and requestPageEnable bracket the time the
	 * composer or its panel is in use.
	 */
	public interface OnHideCommentWriteFormListener {

		public void onHideCommentWriteForm();

		public void requestPageEnable();

		public void requestPageDisable();
	}

	/**
	 * Completes a removal requested by hideAttachPopup.
	 */
	@Override
	public void onKeyboardShown() {
		this.isKeyboardShowing = true;
		if (isHideAttachPanel) {
			removeAttachView();
		}
	}

	@Override
	public void onKeyboardHeightChanged(int keyboardHeight) {
		this.keyboardHeight = keyboardHeight;
	}

	/**
	 * Completes the panel display requested by onClickAttach once the keyboard has gone.
	 */
	@Override
	public void onKeyboardHidden() {
		this.isKeyboardShowing = false;
		if (isShowAttachPanel) {
			showAttachPopup();
		}
	}
}
