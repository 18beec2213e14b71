/*
 * Drives the article write screen's editor by wiring the navigation bar, bottom bar, board
 * selector and scroll view to this presenter. It keeps writableList in step with the text and
 * image layouts inside editorLayout. Content comes in through setContents, addWritableLayout and
 * applyEditedWritableData, and goes out through composeWriteArticleEntity. Editor callbacks track
 * the focused EditText and keyboard state so that taps, scrolls and deletions can hide the
 * keyboard. Deletions also collapse empty text blocks or restore a default content block.
 * settingInfo must be set by initBoardList or setWriteArticleSettingInfo before setContents or
 * onSelectBoard run.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.write.article.data.dto.BoardHasCDMTemplate;
import net.daum.android.cafe.activity.write.article.data.dto.BoardInfoWithTemplate;
import net.daum.android.cafe.activity.write.listener.WriteFragmentViewListener;
import net.daum.android.cafe.activity.write.memo.WriteMemoFragment;
import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.activity.write.memo.widget.WriteEditorContentLayout;
import net.daum.android.cafe.activity.write.memo.widget.WriteEditorLinearLayout;
import net.daum.android.cafe.activity.write.memo.widget.WriteScrollView;
import net.daum.android.cafe.model.ArticleForUpdate;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.WritableBoardListResult;
import net.daum.android.cafe.model.write.WritableContent;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.model.write.WritableDataInfo;
import net.daum.android.cafe.model.write.WritableList;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.model.write.WriteArticleSettingInfo;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.UIUtil;

public class WriteEditorPresenter extends BaseViewHolder implements ScrollViewListener, ContentEditCallback, BottomViewCallback, ArticleWriteListener {
    public static final int MAX_ALLOW_LAST_FOCUSING_COUNT = 10;

    /**
     * Reused by onScrollChanged to receive the scroll view's hit rectangle, so no Rect is
     * allocated per scroll event.
     */
    public final Rect hitRect = new Rect();
    /**
     * Last state reported through onKeyboardVisibilityChanged; hideKeyboardIfNeeded acts only
     * while it is true.
     */
    public boolean keyboardVisible = false;
    /**
     * Mirrors the writable layouts in editorLayout, so deletions and trims must update both
     * together; initDefaultContent registers contentLayout in it.
     */
    public final WritableList writableList = new WritableList();
    public CafeLayout cafeLayout;
    public WriteScrollView scrollView;
    public WriteEditorLinearLayout editorLayout;
    public WriteEditorContentLayout contentLayout;
    public WriteBoardSelector boardController;
    public WriteArticleBottomBar bottomBar;
    /**
     * Set when an EditText gains focus and cleared only when its content layout is removed, so it
     * can still point at a field that has since lost focus.
     */
    public EditText focusedEditText;
    public WriteFragmentViewListener viewListener;
    public WriteMemoFragment memoFragment;
    /**
     * Starts as an empty Board and is replaced by onSelectBoard; composeWriteArticleEntity and
     * onEmptySpaceClick read it.
     */
    public Board board = new Board();
    public WriteArticleSettingInfo settingInfo;
    /**
     * One-shot flag: setResultBoardAndTemplate resets it to false once it has acted on it.
     */
    public boolean temporaryArticle = false;

    /**
     * Replaces the editor contents with an article being updated. It clears the list, trims
     * layouts and loads settings, then adds at most one text and one image item with memo trimming
     * on. settingInfo must already exist.
     */
    public void setContents(ArticleForUpdate article) {
        writableList.clear();
        editorLayout.trimChildLayout(boardController.getRootView(), writableList);
        settingInfo.updateSettingInfo(article);
        addInitialLayouts(article.getWritableDataList(), true);
    }

    /**
     * The body dereferences the view fields that initViews assigns, so they must be populated
     * before it runs; it ends by installing the default content block.
     */
    public WriteEditorPresenter(FragmentActivity activity, View rootView, String grpCode, String fldId) {
        super(activity, rootView);
        cafeLayout.setOnClickNavigationBarMenuListener(new NavigationMenuClickListener(this, 15));
        bottomBar.setOnBottomViewCallback(this);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The scroll view can take focus ahead of its edit texts.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new EditorTouchListener(this));
        scrollView.setOnScrollViewListener(this);
        initDefaultContent();
    }

    @Override
    public final void initViews() {
        // The memo fragment is found by tag; isUpdateArticleMode and setResultBoardAndTemplate
        // dereference it, so it must be attached before those run.
        memoFragment = (WriteMemoFragment) activity.getSupportFragmentManager().findFragmentByTag(WriteMemoFragment.TAG);
        cafeLayout = (CafeLayout) rootView.findViewById(R.id.fragment_write_cafe_layout);
        scrollView = (WriteScrollView) rootView.findViewById(R.id.fragment_write_scrollview);
        editorLayout = (WriteEditorLinearLayout) rootView.findViewById(R.id.fragment_write_scrollview_body);
        contentLayout = (WriteEditorContentLayout) rootView.findViewById(R.id.fragment_write_editor_main_content);
        boardController = new WriteBoardSelector(activity, rootView);
        bottomBar = new WriteArticleBottomBar(activity, rootView);
    }

    /**
     * Each item gets its own layout, and the main content field is switched to compact height
     * after every add; one layout listener is then registered for the whole batch.
     */
    public void addWritableLayout(List<? extends WritableData> writableDataList) {
        for (WritableData writableData : writableDataList) {
            editorLayout.addWritableLayout(writableData, writableList, this);
            updateContentEditTextHeight(false);
        }
        observeLayoutChanges();
    }

    @Override
    public void afterTextChanged(EditText editText) {
        // Caps every edited field at 600 characters through CafeTextUtils.
        CafeTextUtils.limitEditTextByCharLength(editText, 600);
    }

    public void applyEditedWritableData(WritableData writableData) {
        editorLayout.applyEditedWritable(writableData);
        observeLayoutChanges();
    }

    public final void hideKeyboardIfNeeded() {
        if (focusedEditText != null && keyboardVisible) {
            KeyboardUtils3.hide(focusedEditText);
        }
    }

    // Adds at most the first text item and the first image item.
    public final void addInitialLayouts(List<? extends WritableData> writableDataList, boolean trimWritableForMemo) {
        boolean imageParseFinished = false, textParseFinished = false;

        for (int i = 0; i < writableDataList.size(); i++) {
            WritableData writableData = writableDataList.get(i);
            // Example: for [IMAGE a, TEXT b, IMAGE c], a is added, then b, and the loop stops
            // there, so c is never added.
            if (writableData.getType() == WriteContentType.TEXT && !textParseFinished) {
                editorLayout.addWritableLayout(writableData, writableList, this, trimWritableForMemo);
                textParseFinished = true;
            }

            if (writableData.getType() == WriteContentType.IMAGE && !imageParseFinished) {
                editorLayout.addWritableLayout(writableData, writableList, this, trimWritableForMemo);
                imageParseFinished = true;
            }

            if (imageParseFinished && textParseFinished) {
                break;
            }
        }

        observeLayoutChanges();
    }

    /**
     * Board fields are copied first, then the settings, then the writable data info, so the entity
     * reflects the board selected at the moment of the call.
     */
    public void composeWriteArticleEntity(WriteArticleEntity writeArticleEntity) {
        writeArticleEntity.setFldid(board.getFldid());
        writeArticleEntity.setBoardtype(board.getBoardType());
        writeArticleEntity.setMemoBoard(board.isMemoBoard());
        writeArticleEntity.setSearchOpenBoard(board.isSearchOpen());
        writeArticleEntity.updateWriteArticleEntity(settingInfo);
        writeArticleEntity.setWritableDataInfoList(writableList.getWritableDataInfoList());
    }

    /**
     * Registers contentLayout in writableList before initialising it with an empty
     * WritableContent, then restores its default height.
     */
    public final void initDefaultContent() {
        WritableContent defaultContent = new WritableContent();
        writableList.addWritable(contentLayout);
        contentLayout.initWritable(defaultContent, this);
        updateContentEditTextHeight(true);
    }

    public void disableBoardView() {
        boardController.disableBoardView();
    }

    public final void observeLayoutChanges() {
        scrollView.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new VisibilityLayoutListener(this)
                );
    }

    /**
     * The EditText's tag stores the last mode applied, so repeated calls with the same mode do
     * nothing. Example: with tag true, a call with false sets the minimum height to
     * UIUtil.getPx(40) and the tag to false. A later call with true hands the resize to a global
     * layout listener.
     */
    public final void updateContentEditTextHeight(boolean isDefaultContentLayout) {
        EditText contentEditText = contentLayout.getContentEditText();
        Boolean height = (Boolean) contentEditText.getTag();
        if (height == null || height != isDefaultContentLayout) {
            if (isDefaultContentLayout) {
                scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new EditTextHeightAdjuster(this, contentEditText));
            } else {
                contentEditText.setMinimumHeight(UIUtil.getPx(40));
            }

            contentEditText.setTag(isDefaultContentLayout);
        }
    }

    /**
     * A null member in the result is replaced by an empty Member so settingInfo can still be built
     * or updated.
     */
    public void initBoardList(String fldid, WritableBoardListResult writableBoardListResult) {
        Member member = writableBoardListResult.getMember();
        if (member == null) {
            member = new Member();
        }

        if (settingInfo == null) {
            settingInfo = new WriteArticleSettingInfo(board, member);
        } else {
            settingInfo.updateSettingInfo(board, member);
        }

        bottomBar.setBoardInfo(settingInfo);
        bottomBar.setCafeInfo(writableBoardListResult.getCafeInfo());
        boardController.initBoardInfo(writableBoardListResult.getCafeInfo().getGrpcode(), fldid, writableBoardListResult);
        // The bottom bar is shown here only when CafeTextUtils reports fldid empty; otherwise its
        // visibility is left to onSelectBoard.
        showBottomBarWhenEmptyFldid(CafeTextUtils.isEmpty(fldid));
    }

    public boolean isEmptyContents() {
        return writableList.isEmptyContents();
    }

    @Override
    public boolean isUpdateArticleMode() {
        return memoFragment.isUpdateArticleMode();
    }

    @Override
    public void onContentLayoutRemove(WriteEditorContentLayout writableLayout) {
        // Keeps at least one text layout: when only one remains, the removal is ignored.
        if (editorLayout.getChildCount(WriteContentType.TEXT) == 1) {
            return;
        }

        writableList.deleteWritable(writableLayout);
        editorLayout.removeView(writableLayout);
        // If the removed layout held the focused field, the keyboard is hidden and the reference
        // cleared so later callbacks don't act on a detached view.
        if (writableLayout.getContentEditText() == focusedEditText) {
            hideKeyboardIfNeeded();
            if (focusedEditText != null) {
                focusedEditText.clearFocus();
                focusedEditText.setCursorVisible(false);
                focusedEditText = null;
            }
        }
    }

    @Override
    public void onDeleteClick(WritableImageHost layout) {
        editorLayout.removeView(layout);
        observeLayoutChanges();
        writableList.deleteWritable(layout);
        List<Writable> writableEntries = writableList.getWritableList();

        // Walks from the end down to index 1 and removes the upper of two adjacent empty text
        // entries. Example: with [IMAGE, TEXT "", TEXT ""], step i = 2 removes index 1, leaving
        // [IMAGE, TEXT ""]. At i = 1 the upper entry is an image, so nothing more is removed.
        for (int i = writableEntries.size() - 1; i > 0; i--) {

            Writable currentWritable = writableEntries.get(i);
            WriteContentType currentContentType = currentWritable.getWritableData().getType();

            if (currentContentType == WriteContentType.TEXT) {
                if (CafeTextUtils.isEmpty(((WritableContent) currentWritable.getWritableData()).getContent())) {
                    Writable upperWritableContent = writableEntries.get(i - 1);
                    WriteContentType upperWritableType = upperWritableContent.getWritableData().getType();

                    if (upperWritableType == WriteContentType.TEXT) {
                        String content = ((WritableContent) upperWritableContent.getWritableData()).getContent();
                        if (CafeTextUtils.isEmpty(content)) {
                            editorLayout.removeViewWithWritable(upperWritableContent);
                            writableEntries.remove(upperWritableContent);
                        }
                    }
                }
            }
        }

        // An emptied list with one child left in editorLayout gets a fresh default content block;
        // a single remaining entry with no media returns to default height.
        if (writableList.size() == 0 && editorLayout.getChildCount() == 1) {
            initDefaultContent();
            editorLayout.addView(contentLayout);
        } else if (writableList.size() == 1 && writableList.hasNoMediaContent()) {
            updateContentEditTextHeight(true);
        }
    }

    @Override
    public void onEditTextFocusChanged(EditText editText, boolean hasFocus) {
        if (hasFocus) {
            editText.setCursorVisible(true);
            focusedEditText = editText;
        }
    }

    @Override
    public void onEmptySpaceClick(WritableImageHost layout, boolean emptySpaceBeforeImage) {
        // Memo boards take no extra text blocks between images.
        if (this.board.isMemoBoard()) {
            return;
        }

        int index = editorLayout.getPositionForThumbLayout(layout);
        // Example: for a thumbnail at position 3, a tap above it inserts text at 3 and a tap below
        // it inserts text at 4.
        index += (emptySpaceBeforeImage) ? 0 : 1;
        editorLayout.addContentLayout(index, writableList, this);
    }

    @Override
    public void onImageEditClick(AttachableImage attachableImage) {
        viewListener.goToEditPhoto(attachableImage);
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visibility) {
        keyboardVisible = visibility;
    }

    @Override
    public void onPreviewClick(WritableData writableData) {
        if (writableData.getType() == WriteContentType.IMAGE) {
            AttachableImage attachableImage = (AttachableImage) writableData;
            viewListener.previewPhoto(attachableImage);
        }
    }

    @Override
    public void onRequestHideKeyboard() {
        hideKeyboardIfNeeded();
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        if (focusedEditText == null) {
            hideKeyboardIfNeeded();
        }

        // Image visibility is recomputed from the scroll view's hit rectangle only while the
        // keyboard is hidden and the scroll view is visible.
        if (!keyboardVisible && scrollView.getVisibility() == View.VISIBLE) {
            scrollView.getHitRect(hitRect);
            editorLayout.setImageByVisibility(hitRect);
        }
    }

    @Override
    public void onScrollSizeChanged(int x, int y, int oldX, int oldY) {
        scrollView.getVisibility();
    }

    /**
     * Requires settingInfo to exist. Layouts are trimmed only when trimWritableForMemo reports a
     * change. The bottom bar is then shown, and the 600-character limit is reapplied to the first
     * edit text.
     */
    public void onSelectBoard(Board board) {
        this.board = board;
        settingInfo.updateSettingInfo(board);

        boolean isTrimmed = writableList.trimWritableForMemo();

        if (isTrimmed) {
            editorLayout.trimChildLayout(boardController.getRootView(), writableList);
        }

        observeLayoutChanges();
        bottomBar.onSelectBoard(settingInfo);
        bottomBar.setBottomBarVisibility(View.VISIBLE);
        afterTextChanged(editorLayout.findFirstEditText());
    }

    @Override
    public void onThumbClick() {
        hideKeyboardIfNeeded();
    }

    public void performIconClick(int textStyle) {
        bottomBar.performIconClick(textStyle);
    }

    public void saveTempArticle() {
        // Empty contents produce a toast, and no save request is sent.
        if (isEmptyContents()) {
            ToastUtil.showToast(this.activity, R.string.WriteFragment_toast_need_contents);
            return;
        }

        viewListener.saveTempWriteArticle(false);
    }

    /**
     * Rebuilds the editor from a saved entity by unwrapping each WritableDataInfo; unlike the
     * ArticleForUpdate overload, memo trimming is off here.
     */
    public void setContents(WriteArticleEntity writeArticle) {
        writableList.clear();
        editorLayout.trimChildLayout(boardController.getRootView(), writableList);
        settingInfo.updateSettingInfo(writeArticle);

        List<WritableData> writableDataList = new ArrayList<>();

        for (WritableDataInfo writableDataInfo : writeArticle.getWritableDataInfoList()) {
            writableDataList.add(writableDataInfo.getWritableData());
        }

        addInitialLayouts(writableDataList, false);
    }

    public void setNavigationTitle(String title) {
        cafeLayout.setNavigationBarTitle(title);
    }

    public void setResultBoardAndTemplate(BoardInfoWithTemplate boardHasCDMTemplate) {
        // Both branches select the board. Update or temporary-article mode also consumes the
        // temporaryArticle flag, while a new article gets the default content block back when the
        // editor is empty.
        if (memoFragment.isUpdateArticleMode() || temporaryArticle) {
            temporaryArticle = false;
            BoardHasCDMTemplate selectedBoard = boardHasCDMTemplate.getBoard();
            boardController.selectBoard(selectedBoard);
        } else {
            BoardHasCDMTemplate selectedBoard = boardHasCDMTemplate.getBoard();
            boardController.selectBoard(selectedBoard);
            // Returns unless writableList is empty and editorLayout has exactly one child.
            if (!(writableList.size() == 0 && editorLayout.getChildCount() == 1)) {
                return;
            }

            initDefaultContent();
            editorLayout.addView(contentLayout);
        }
    }

    public void setTemporaryArticle(boolean temporaryArticle) {
        this.temporaryArticle = temporaryArticle;
    }

    public void setWriteArticleSettingInfo(WriteArticleSettingInfo writeArticleSettingInfo) {
        settingInfo = writeArticleSettingInfo;
    }

    /**
     * Also hands the listener to the board selector and bottom bar; preview and photo-edit
     * callbacks dereference it, so it must be set before they fire.
     */
    public void setWriteFragmentViewListener(WriteFragmentViewListener viewListener) {
        this.viewListener = viewListener;
        boardController.setWriteEditorInfo(this.viewListener);
        bottomBar.setWriteEditorInfo(writableList, this.viewListener);
    }

    /**
     * Never hides the bar; false leaves its visibility as it is.
     */
    public void showBottomBarWhenEmptyFldid(boolean empty) {
        if (empty) {
            bottomBar.setBottomBarVisibility(View.VISIBLE);
        }

    }

    public void showTempCabinet() {
        bottomBar.showTempCabinetIcon();
    }

    public void updateTempCabinetCount(int tempArticleCount) {
        bottomBar.updateTempCabinetCount(tempArticleCount);
    }
}
