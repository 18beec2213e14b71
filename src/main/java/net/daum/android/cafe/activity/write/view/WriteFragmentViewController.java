/*
 * Runs the article-writing screen. It binds a title field and a scrolling body of content layouts,
 * and hands board and cafe selection to a header sub-controller and attachments to a bottom-bar
 * sub-controller. A WritableList model is kept in step with the body's child views. Content can
 * come from a saved entity, an article being updated, a board template or single attachments, and
 * each path clears or appends views through the body. This controller is passed as the callback
 * when it adds layouts. Board selection goes through writeArticleSettingInfo, which also trims
 * media the board can't show. Long-pressing a thumbnail swaps the body for a reorderable list
 * whose swaps are mirrored back. composeWriteArticleEntity reads the final state out for saving.
 */
package net.daum.android.cafe.activity.write.view;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.WriteFragment;
import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.activity.write.factory.WriteContentFactory;
import net.daum.android.cafe.activity.write.listener.WriteFragmentViewListener;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.activity.write.widget.IWriteEditorThumbLayout;
import net.daum.android.cafe.activity.write.widget.SwitchableLayout;
import net.daum.android.cafe.activity.write.widget.Writable;
import net.daum.android.cafe.activity.write.widget.WriteEditorContentLayout;
import net.daum.android.cafe.activity.write.widget.WriteEditorEditText;
import net.daum.android.cafe.activity.write.widget.WriteEditorImageLayout;
import net.daum.android.cafe.activity.write.widget.WriteEditorLinearLayout;
import net.daum.android.cafe.activity.write.widget.WriteEditorMapLayout;
import net.daum.android.cafe.activity.write.widget.WriteEditorVideoLayout;
import net.daum.android.cafe.activity.write.memo.widget.WriteScrollView;
import unnamed.ScrollViewListener;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.controller.BaseFragmentViewController;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleForUpdate;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.LinkInfo;
import net.daum.android.cafe.model.LinkInfoModel;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.map.AttachMapModel;
import net.daum.android.cafe.model.sticker.StickerItem;
import net.daum.android.cafe.model.write.ArticleTemplateBoard;
import net.daum.android.cafe.model.write.AttachableFile;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.AttachableVideo;
import net.daum.android.cafe.model.write.WritableBoardListResult;
import net.daum.android.cafe.model.write.WritableContent;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.model.write.WritableDataInfo;
import net.daum.android.cafe.model.write.WritableLink;
import net.daum.android.cafe.model.write.WritableList;
import net.daum.android.cafe.model.write.WritableSticker;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.model.write.WriteArticleSettingInfo;
import net.daum.android.cafe.model.write.WriteOriginContent;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.keyboard.SoftInputUtils;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

/**
 * The controller implements the callbacks of the content, image, video and map layouts, the
 * switchable list, the bottom bar and the sticker view, so all of them report here. setupViews
 * uses the fields assigned in bindViews, so binding has to have happened before the constructor
 * calls setupViews.
 */
public class WriteFragmentViewController extends BaseFragmentViewController implements ScrollViewListener, SwitchableLayout.OnSwitchLayoutCallback, WriteEditorContentLayout.OnContentLayoutCallback, WriteEditorImageLayout.OnImageLayoutCallback, WriteEditorVideoLayout.OnVideoLayoutCallback, WriteEditorMapLayout.OnMapLayoutCallback, WriteEditorBottomViewController.OnBottomViewCallback, StickerView.OnStickerActionListener {

    /**
     * Child-count limit for the body's touch handler. A press with fewer than 10 children may
     * append an empty text layout. A tap with more than 10 children no longer focuses the last
     * text layout. At exactly 10, nothing is appended but focusing still happens.
     */
    public static final int MAX_ALLOW_LAST_FOCUSING_COUNT = 10;
    /**
     * Delay in milliseconds before images are refreshed after entering or leaving the reorder
     * list.
     */
    private static final long TRANSITION_DELAY_TIME = 300;
    /**
     * Reused rectangle that getHitRect fills on each visibility pass, so no Rect is allocated per
     * scroll event.
     */
    private Rect scrollBounds = new Rect();
    /**
     * Uri of the thumbnail being dragged while reordering. It is passed with every visibility
     * refresh and is set back to "" in onSwitchEnded.
     */
    private String selectedImageUri = "";

    private CafeLayout cafeLayout;
    private WriteScrollView scrollView;
    /**
     * Second scroll view, inflated from the ViewStub. It is visible only while reordering, and the
     * main scrollView is GONE during that time.
     */
    private WriteScrollView scrollListView;
    private SwitchableLayout scrollViewSwitch;
    private WriteEditorLinearLayout scrollViewBody;
    /**
     * Header area of the body. It is hidden on a thumbnail long-press and shown again when the
     * switch ends.
     */
    private View scrollViewBodyHeader;

    /**
     * Updated only by onKeyboardVisibilityChanged. showKeyboard and hideKeyboard read it and act
     * only when it differs from the state they want.
     */
    private boolean isShowingKeyboard = false;
    /**
     * Model list mirroring the content layouts in scrollViewBody. Model index i matches body child
     * i+1 because the body has an extra leading child, which is why onSwitching and onSwitchEnded
     * add one and onThumbLongClick subtracts one.
     */
    private WritableList writableList = new WritableList();
    private WriteEditorHeaderViewController headerViewController;
    private WriteEditorBottomViewController bottomViewController;
    /**
     * Null until initCafeList, initCafeBoardList or setWriteArticleSettingInfo assigns it.
     * setContents, onSelectBoard and setReplyArticleParams use it without a check, while
     * isSearchOpenArticle and getCurrentResizeType do check.
     */
    private WriteArticleSettingInfo writeArticleSettingInfo;

    private Member member = new Member();
    /**
     * Starts as an empty Board and is replaced in onSelectBoard. Its memo flag decides title
     * visibility, the 600-byte content limit, and whether taps on empty space insert text.
     */
    private Board currentSelectedBoard = new Board();
    private WriteFragmentViewListener writeFragmentViewListener; // 콜백

    /**
     * Raw screen coordinates of the last ACTION_DOWN. isClick compares them with the ACTION_UP
     * position.
     */
    private float touchDownPosX = 0;
    private float touchDownPosY = 0;
    /**
     * Set by onScrollSizeChanged. It is true when the main scroll view kept or grew its height and
     * false when it shrank or has no height. onScrollChanged refreshes images while it is true.
     */
    private boolean isScrollViewFullSize;
    /**
     * Set in onEditTextFocusChanged to the last EditText that gained focus, and cleared only by
     * clearFocusedView. hideKeyboard does nothing while it is null.
     */
    private View focusedView; // phone 에서 keyboard 자동으로 닫아주기 위해
    private ViewConfiguration viewConfiguration;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * this controller. Only delayed image refreshes use it.
     */
    private Handler handler = new Handler();

    private WriteFragment fragment;
    private WriteEditorEditText headTitle;
    private WriteEditorContentLayout mainContent;
    /**
     * Set through setTemporaryArticle. The next setResultBoardAndTemplate then only selects the
     * board and resets the flag, so a loaded draft isn't overwritten by a template on that one
     * call.
     */
    private boolean isTemporaryArticle = false;

    public WriteFragmentViewController(FragmentActivity activity, View rootView) {
        super(activity, rootView);
        setupViews();
    }

    @Override
    protected void bindViews() {
        bindFragment();
        bindScrollView();
    }

    private void bindFragment() {
        // Lookup by tag. The navigation buttons, setContents and the update-mode checks all
        // dereference the result.
        fragment = (WriteFragment) findFragmentByTag(WriteFragment.TAG);
    }

    private void bindScrollView() {
        cafeLayout = (CafeLayout) findViewById(R.id.fragment_write_cafe_layout);
        scrollView = (WriteScrollView) findViewById(R.id.fragment_write_scrollview);
        scrollViewBody = (WriteEditorLinearLayout) findViewById(R.id.fragment_write_scrollview_body);
        scrollViewBodyHeader = findViewById(R.id.fragment_write_scrollview_header);

        headTitle = (WriteEditorEditText) findViewById(R.id.fragment_write_editor_header_title); // 제목
        mainContent = (WriteEditorContentLayout) findViewById(R.id.fragment_write_editor_main_content); // 매인 컨텐츠

        // Both sub-controllers search the same activity and root view for their own widgets.
        headerViewController = new WriteEditorHeaderViewController(activity, view);
        bottomViewController = new WriteEditorBottomViewController(activity, view);

        // A ViewStub can be inflated only once and is replaced by its layout. The list scroll view
        // and switchable layout are therefore looked up on the inflated view, and bindScrollView
        // must not run twice.
        ViewStub viewStub = (ViewStub) findViewById(R.id.fragment_write_switchable_layout_stub);
        View viewByViewStub = viewStub.inflate();

        scrollListView = (WriteScrollView) viewByViewStub.findViewById(R.id.view_switchable_scrollview);
        scrollViewSwitch = (SwitchableLayout) viewByViewStub.findViewById(R.id.view_switchable_layout);
    }

    @Override
    protected void setupViews() {
        initListener();
        // Supplies the scaled touch slop that isClick uses to tell a tap from a drag.
        viewConfiguration = ViewConfiguration.get(view.getContext());

        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER); // 스크롤 끝 EffectGlow 없도록 설정
        // Because the scroll view can take focus ahead of its children, the ACTION_MOVE branch can
        // pull focus off an EditText with requestFocusFromTouch.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS); // 자식보다 먼저 스크롤뷰가 포커스를 받음
        scrollView.setFocusable(true); //아래에 Focus 주기 위해서
        scrollView.setFocusableInTouchMode(true); // 아래에 Focus 주기 위해서

        // Touch handling is layered over normal scrolling. A press can add a trailing text area, a
        // tap focuses the last text area, and a drag hides the keyboard.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // True when the list holds exactly one writable and that writable has no media
                // content, meaning only the default text area is present.
                boolean isScrollViewEmpty = hasDefaultContent();
                int currentContentsCount = scrollViewBody.getChildCount();
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownPosX = event.getRawX();
                        touchDownPosY = event.getRawY();
                        if (isScrollViewEmpty && isShowingKeyboard) { //scrollview에 아무내용 없을 경우, 첫번째 Edittext를 선택해야 함.
                            EditText as = scrollViewBody.findFirstEditText();
                            as.requestFocus();
                            break;
                        }
                        // Pressing below existing media adds an empty text layout, so there is a
                        // place to type after it. This happens only with fewer than 10 children
                        // and when the last writable is not a text content layout.
                        if (currentContentsCount < MAX_ALLOW_LAST_FOCUSING_COUNT && !isContentWritable(scrollViewBody.getLastWritableLayout())) {
                            // On a memo board with exactly 3 body children, no empty text layout
                            // is added.
                            if (currentContentsCount != 3 || !isMemoBoard()) {
                                scrollViewBody.addEmptyEditContentLayoutAfterWritable(writableList, WriteFragmentViewController.this);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // On release, an empty body always shows the keyboard on the first
                        // EditText. Otherwise the keyboard opens on the last text layout only when
                        // the gesture was a tap, the last writable is text, and there are at most
                        // 10 children.
                        Writable lastLayout = scrollViewBody.getLastWritableLayout();
                        if (isScrollViewEmpty) { // 없으면
                            showKeyboard(scrollViewBody.findFirstEditText());
                            break;
                        }

                        if (currentContentsCount > MAX_ALLOW_LAST_FOCUSING_COUNT || !isContentWritable(lastLayout) || !isClick(event)) {
                            break;
                        }
                        // The cast holds because isContentWritable already required a
                        // WriteEditorContentLayout.
                        showKeyboard(((WriteEditorContentLayout) lastLayout).getContentEditText());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Dragging a non-empty body hides the keyboard and moves focus onto the
                        // scroll view itself, which was made focusable in touch mode above.
                        if (!isScrollViewEmpty) { // 있으면
                            hideKeyboard();
                            v.requestFocusFromTouch();
                        }
                        break;
                }
                // Returning false leaves the event to the scroll view's own handling, so scrolling
                // and child clicks still work.
                return false;
            }
        });
        scrollView.setOnScrollViewListener(this);

        headTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, so pasted text is trimmed as well. The helper enforces
                // a 150-byte limit rather than a character count.
                CafeStringUtil.limitEditTextByByteLengthForWriteTitle(headTitle, 150);
            }
        });
        // The title field registers this controller as its edit-text callback, so its text and
        // focus events reach the same handlers as the content layouts.
        headTitle.setOnEditTextCallback(this);

        // Must run last, because it uses mainContent and scrollView, which binding assigned.
        initMainContent();
    }

    /**
     * 클릭 이벤트 인지 검사
     */
    private boolean isClick(MotionEvent ev) {
        // A tap means both axes moved less than the touch slop. With a slop of 8, a press at
        // (100,200) released at (103,206) is a tap, but a release at (100,209) is not.
        return Math.abs(touchDownPosX - ev.getRawX()) < viewConfiguration.getScaledTouchSlop() &&
                Math.abs(touchDownPosY - ev.getRawY()) < viewConfiguration.getScaledTouchSlop();
    }

    private boolean isContentWritable(Writable lastLayout) {
        // The null check comes first because getWritableData is called on the layout. A TEXT type
        // alone is not enough; the layout must also be a WriteEditorContentLayout.
        return (lastLayout != null) && (lastLayout.getWritableData().getType() == WriteContentType.TEXT) && (lastLayout instanceof WriteEditorContentLayout);
    }

    /**
     * Must be called before saving, previewing or any other path that dereferences
     * writeFragmentViewListener. Both sub-controllers receive the same writableList instance, so
     * they see the same content.
     */
    public void setWriteFragmentViewListener(WriteFragmentViewListener writeFragmentViewListener) {
        this.writeFragmentViewListener = writeFragmentViewListener;
        headerViewController.setWriteEditorInfo(writableList, writeFragmentViewListener);
        bottomViewController.setWriteEditorInfo(writableList, writeFragmentViewListener, this); // animation View
    }

    private void initListener() {
        // Cancel goes to the fragment's back-key handling, backup saves a temporary article, and
        // submit asks the fragment to write the article. Each case then logs its click through
        // TiaraUtil.
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.navigation_button_cancel: // 닫기
                        fragment.consumeBackKey();
                        TiaraUtil.click(activity, "CAFE|BOARD_WRITE", "WRITE_PAGE", "write_gnb cancel_btn");
                        break;
                    case R.id.navigation_button_backup: // 임시저장
                        saveTempArticle();
                        TiaraUtil.click(activity, "CAFE|BOARD_WRITE", "WRITE_PAGE", "write_gnb save_btn");
                        break;
                    case R.id.navigation_button_submit: // 저장
                        fragment.writeArticle();
                        TiaraUtil.click(activity, "CAFE|BOARD_WRITE", "WRITE_PAGE", "write_gnb submit_btn");
                        break;
                }
            }
        });

        // The bottom-bar callback is set here, and setWriteFragmentViewListener passes this
        // controller to the bottom bar again.
        bottomViewController.setOnBottomViewCallback(this); // animation View
    }

    /**
     * A fresh WritableContent is built, mainContent is registered in the list, and the layout is
     * initialised with this controller as callback. The same mainContent view is reused when the
     * body becomes empty, and those callers re-add it to the body themselves.
     */
    private void initMainContent() {
        WritableContent writableContent = new WritableContent();
        writableList.addWritable(mainContent);
        mainContent.initWritable(writableContent, this);

        setMainContentHeight(true);
    }

    private void setMainContentHeight(final boolean isLarge) { // isCleared, has contents
        final EditText editText = mainContent.getContentEditText();
        // The EditText tag stores the last size mode as a Boolean, so repeated calls with the same
        // mode return early. A null tag means no mode has been applied yet.
        Boolean settingBefore = (Boolean) editText.getTag();

        if (settingBefore != null && settingBefore.booleanValue() == isLarge) {
            return;
        }

        if (isLarge) {
            // The large height depends on mainContent.getTop(), which is only valid after layout.
            // It is therefore computed in a one-shot global layout listener that removes itself on
            // first call.
            ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // Minimum height is the device height without the status bar, minus the
                    // navigation bar, the top of mainContent and the 44+1.33 and 10 conversions.
                    // With 1800, 144 and 300 px and the conversions giving 45 and 10, the result
                    // is 1301.
                    editText.setMinimumHeight(UIUtil.getDeviceHeightWithoutStatusBar() -
                            activity.getResources().getDimensionPixelOffset(R.dimen.navigation_bar_height) -
                            mainContent.getTop() - UIUtil.getPx(44 + 1.33f) -
                            UIUtil.getPx(10));
                }
            };
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        } else {
            // Small mode needs no measured position, so the 40 minimum height is applied right
            // away.
            editText.setMinimumHeight(UIUtil.getPx(40));
        }
        // The tag is stored immediately, even though the large height is only applied after the
        // next layout.
        editText.setTag(isLarge);
    }

    @Override
    public void afterTextChanged(EditText editText) {
        // Memo boards cap each content EditText at 600 bytes. Other boards get no content limit
        // here.
        if (currentSelectedBoard.isMemoBoard()) {
            CafeStringUtil.limitEditTextByByteLength(editText, 600);
        }
    }

    public void saveTempArticle() {
        // The empty check covers both the trimmed title and every writable in the list. Only
        // non-empty articles reach the listener, which must already be set.
        if (isEmptyContents()) {
            ToastUtil.showToast(activity, R.string.WriteFragment_toast_need_contents);
        } else {
            writeFragmentViewListener.saveTempWriteArticle(false);
        }
    }

    public void setNavigationTitle(String title) {
        cafeLayout.setNavigationBarTitle(title);
    }

    public void setContent(String html) {
        // The HTML is parsed with Html.fromHtml, and the spanned result replaces the main content
        // text.
        mainContent.getContentEditText().setText(Html.fromHtml(html));
    }

    public void initCafeList(List<Cafe> cafeList, SettingManager settingManager) {
        headerViewController.initCafeList(cafeList);
        // Settings are created with whatever board is selected at this point, which is the empty
        // initial Board unless onSelectBoard ran earlier.
        writeArticleSettingInfo = new WriteArticleSettingInfo(currentSelectedBoard, member, settingManager);
        bottomViewController.setBoardInfo(writeArticleSettingInfo);
    }

    public void initCafeBoardList(String boardId, WritableBoardListResult response, SettingManager settingManager) {
        member = response.getMember();
        // A missing member in the response is replaced with an empty Member, so the settings
        // always receive a non-null one.
        if (member == null) {
            member = new Member(); // NPE 방지 코딩 by 서버
        }
        // The first response creates the settings, and later responses update the same object, so
        // the bottom bar keeps one shared instance.
        if (writeArticleSettingInfo == null) {
            writeArticleSettingInfo = new WriteArticleSettingInfo(currentSelectedBoard, member, settingManager);
        } else {
            writeArticleSettingInfo.updateSettingInfo(currentSelectedBoard, member);
        }
        bottomViewController.setBoardInfo(writeArticleSettingInfo);
        bottomViewController.setCafeInfo(response.getCafeInfo());
        headerViewController.initBoardInfo(boardId, response, currentSelectedBoard);
        // The bottom bar is shown here only when no board id was given. Otherwise it stays as it
        // was until onSelectBoard shows it.
        showBottomBarWhenEmptyFldid(CafeStringUtil.isEmpty(boardId));
    }


    public void showBottomBarWhenEmptyFldid(boolean isEmptyFldid) {
        if (isEmptyFldid) {
            bottomViewController.setBottomBarVisibility(View.VISIBLE);
        }
    }


    public void disableBoardView() {
        headerViewController.disableBoardView();
    }

    public void disableLinkAttachment() {
        bottomViewController.disableLinkAttachment();
    }

    public void showTempCabinet() {
        bottomViewController.showTempCabinetIcon();
    }

    public void setReplyArticleParams(Article article) {
        // The original name gets the "Re:" prefix and is parsed as HTML, so entities in the name
        // are decoded in the title.
        String subject = "Re:" + article.getName();
        headTitle.setText(Html.fromHtml(subject));

        Board board = article.getBoard();
        // Q&A boards hide the header's head view. The board is then selected by its fldid, and
        // notice is disabled, which needs writeArticleSettingInfo to be set.
        if (board.isQABoard()) {
            headerViewController.hideHeadView();
        }
        headerViewController.setBoardByFldId(board.getFldid());
        writeArticleSettingInfo.disableNotice();
    }

    public void onGetLinkInfo(LinkInfo linkInfo) {
        bottomViewController.setLinkInfo(linkInfo);
    }

    public void attachLinkInfo(LinkInfo linkInfo) {
        // The link is added as a new layout, which also shrinks the main content, and images are
        // refreshed after the next layout.
        addWritableLayout(new WritableLink(linkInfo));
        refreshImageByVisibility();
    }

    private void clearAllContents() {
        // The model is cleared first, then the body trims its children against the header view and
        // the now-empty list.
        writableList.clear();
        scrollViewBody.trimChildLayout(headerViewController.getRootView(), writableList);
    }

    public void setContents(WriteArticleEntity writeArticleEntity) {
        // A saved entity is loaded by clearing, setting the header and settings, unwrapping each
        // WritableDataInfo into its WritableData, and inflating in non-update mode.
        clearAllContents();

        // The fragment's skip flag lets a loaded entity keep the currently selected board instead
        // of resetting it from the entity's fldid.
        setHeaderInfo(writeArticleEntity.getSubject(), fragment.isSkipResetBoard(), writeArticleEntity.getFldid(), writeArticleEntity.getHeadCont());
        writeArticleSettingInfo.updateSettingInfo(writeArticleEntity);

        boolean isMemoBoard = writeArticleEntity.isMemoBoard();

        List<WritableData> writableDataList = new ArrayList<WritableData>();
        for (WritableDataInfo writableDataInfo : writeArticleEntity.getWritableDataInfoList()) {
            writableDataList.add(writableDataInfo.getWritableData());
        }

        inflateViewsFromWritableDataList(isMemoBoard, writableDataList);
    }

    public void setTemporaryArticle(boolean isTemporaryArticle) {
        this.isTemporaryArticle = isTemporaryArticle;
    }

    public void setContents(ArticleForUpdate article) {
        clearAllContents();

        // An article being updated always resets the board, passes its head-content list, and
        // inflates with isUpdate set to true.
        setHeaderInfo(article.getName(), false, article.getFldid(), article.getHeadCont(), article.getHeadContList());
        writeArticleSettingInfo.updateSettingInfo(article);

        boolean isMemoBoard = article.isMemoBoard();

        inflateViewsFromWritableDataList(isMemoBoard, article.getWritableDataList(), true);
    }

    /**
     * 콘텐츠가 화면에 있는 경우 순서 변경하고 반영
     */
    public void applyContentsOrderChange(List<WritableData> copiedWritableDataList) {
        // The memo flag is always false here, so any FILE entries in the reordered copy are always
        // stored back as attachments.
        clearAllContents();
        inflateViewsFromWritableDataList(false, copiedWritableDataList);
    }

    private void setHeaderInfo(String subject, boolean skipResetBoard, String articleFldid, String headCont) {
        setHeaderInfo(subject, skipResetBoard, articleFldid, headCont, null);
    }

    private void setHeaderInfo(String subject, boolean skipResetBoard, String articleFldid, String headCont, List<String> headContList) {
        // The subject is parsed as HTML before it is set, as in setReplyArticleParams.
        headTitle.setText(Html.fromHtml(subject));
        if (!skipResetBoard) {
            headerViewController.setBoardByFldId(articleFldid);
            headerViewController.setHeadContent(headContList, headCont);

            // When the article has no board id but the current board is a memo or album board, a
            // blank Board is selected. onSelectBoard then trims media, shows the title and updates
            // the settings.
            if (CafeStringUtil.isEmpty(articleFldid) && (currentSelectedBoard.isMemoBoard() || currentSelectedBoard.isAlbumBoard())) {
                onSelectBoard(new Board());
            }
        }
    }

    private void inflateViewsFromWritableDataList(boolean isMemoBoard, List<WritableData> writableDataList) {
        inflateViewsFromWritableDataList(isMemoBoard, writableDataList, false);
    }

    private void inflateViewsFromWritableDataList(boolean isMemoBoard, List<WritableData> writableDataList, boolean isUpdate) {
        // FILE entries get no layout. They are collected in order and stored as the list's
        // attachments, except on memo boards, where they are dropped. For example, [TEXT, FILE,
        // IMAGE] lays out TEXT and IMAGE and attaches one file.
        ArrayList<AttachableFile> attachedFileList = new ArrayList<AttachableFile>();
        int size = writableDataList.size();
        for (int i = 0; i < size; i++) {
            WritableData writableData = writableDataList.get(i);
            if (writableData.getType() == WriteContentType.FILE) {
                attachedFileList.add((AttachableFile) writableData);
                continue;
            }
            scrollViewBody.addWritableLayout(writableData, writableList, this, isUpdate);
        }

        if (!isMemoBoard && attachedFileList.size() > 0) {
            writableList.setAttachableFileList(attachedFileList); // 메모 게시판에서는 파일첨부 크기 보여주지 않음.
        }

        // Once inflation is done, the file button reflects the attachment list and images are
        // refreshed after layout.
        bottomViewController.toggleFileButton();

        refreshImageByVisibility();
    }

    public boolean isMemoBoard() {
        return currentSelectedBoard.isMemoBoard();
    }

    public void onSelectBoard(Board board) {
        // The board is stored first because trimWritableList, the memo checks and isMemoBoard all
        // read it.
        currentSelectedBoard = board;

        writeArticleSettingInfo.updateSettingInfo(board);

        if (writableList.trimWritableList(currentSelectedBoard)) { // 미디어(스티커 등) 먹일 수 있는 게시판이 아닐 경우 제거.
            scrollViewBody.trimChildLayout(headerViewController.getRootView(), writableList);
        }
        refreshImageByVisibility(); // 단순 게시판 수정일 경우, 스티커등을 제거하기 때문에,, 사진 줄어든 만큼 이미지 갱신해줌.
        bottomViewController.onSelectBoard(writeArticleSettingInfo); // 스티커 변경
        bottomViewController.setBottomBarVisibility(View.VISIBLE);

        // Memo boards clear and hide the title and apply the 600-byte limit to the first EditText
        // at once, rather than waiting for the next edit.
        if (board.isMemoBoard()) {
            headTitle.setText("");
            headTitle.setVisibility(View.GONE);
            afterTextChanged(scrollViewBody.findFirstEditText());
        } else {
            headTitle.setVisibility(View.VISIBLE);
        }

        // The video layout, if present, is told whether the new board's settings allow search
        // exposure.
        updateMovieSearchOpenState(writeArticleSettingInfo.isSearchOpen());
    }

    public void setResultBoardAndTemplate(final ArticleTemplateBoard articleTemplateBoard) {
        // In update mode or right after a temporary article was loaded, only the board changes and
        // no template is applied. The flag is reset, so this happens once.
        if (fragment.isUpdateArticleMode() || isTemporaryArticle) {
            isTemporaryArticle = false;
            setBoard(articleTemplateBoard);
            return;
        }

        // A template over existing content needs confirmation. Otherwise rendering goes ahead, and
        // with no template it only changes the board and possibly restores the main content.
        if (articleTemplateBoard.hasArticleTemplate() && !isEmptyContents()) {
            confirmAdd(articleTemplateBoard);
        } else {
            clearContentAndRender(articleTemplateBoard);
        }
    }

    private void setBoard(ArticleTemplateBoard articleTemplateBoard) {
        headerViewController.selectBoard(articleTemplateBoard.getBoard());
    }

    private void confirmAdd(final ArticleTemplateBoard articleTemplateBoard) {
        // The dialog can't be dismissed from outside. Cancel only closes it, and because setBoard
        // runs inside clearContentAndRender, the previous board is also kept.
        new CafeDialog.Builder(activity)
                .setTitle(R.string.WriteFragment_overwrite_template_article_message)
                .setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        clearContentAndRender(articleTemplateBoard);
                    }
                })
                .setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
    }

    private void clearContentAndRender(ArticleTemplateBoard articleTemplateBoard) {
        // The board is selected before content changes. A template replaces all content in update
        // mode, while no template on an empty body restores the default main content.
        setBoard(articleTemplateBoard);

        if (articleTemplateBoard.hasArticleTemplate()) {
            clearAllContents();

            List<WriteOriginContent> templateContent = articleTemplateBoard.getTemplateContent();
            boolean isMemoBoard = articleTemplateBoard.getBoard().isMemoBoard();

            inflateViewsFromWritableDataList(isMemoBoard, convertWritableDataFrom(templateContent), true);
        } else if (hasNoContents()) {
            initMainContent();
            // clearAllContents and trimming removed mainContent from the body, so it has to be
            // added back as a view after re-initialising.
            scrollViewBody.addView(mainContent);
        }
    }

    private List<WritableData> convertWritableDataFrom(List<WriteOriginContent> templateContent) {
        List<WritableData> result = new ArrayList<WritableData>();
        for (WriteOriginContent writeOriginContent : templateContent) {
            // Entries for which the factory returns null are skipped, so the result can be shorter
            // than the template.
            WritableData writableData = WriteContentFactory.createWritableDataWithoutAddfiles(writeOriginContent);
            if (writableData == null) {
                continue;
            }
            result.add(writableData);
        }
        return result;
    }

    /**
     * This fills the caller's entity in place. It copies board id, type, head content, the memo
     * and search-open flags, the settings, and the title with no-break spaces replaced. It then
     * copies the writable infos and the map keys derived from them.
     */
    public void composeWriteArticleEntity(WriteArticleEntity writeArticleEntity) {
        writeArticleEntity.setFldid(currentSelectedBoard.getFldid());
        writeArticleEntity.setBoardtype(currentSelectedBoard.getBoardType());
        writeArticleEntity.setHeadCont(headerViewController.getCurrentSelectedHeadCont());
        writeArticleEntity.setMemoBoard(currentSelectedBoard.isMemoBoard());
        writeArticleEntity.setSearchOpenBoard(currentSelectedBoard.isSearchOpen());
        writeArticleEntity.updateWriteArticleEntity(writeArticleSettingInfo);
        writeArticleEntity.setSubject(WriteArticleHelper.replaceNoBreakSpace(headTitle.getContent()));

        List<WritableDataInfo> writableDataInfoList = writableList.getWritableDataInfoList();
        writeArticleEntity.setWritableDataInfoList(writableDataInfoList);

        String mapkeys = WriteArticleHelper.getMapKey(writableDataInfoList); // 지도 맵키
        writeArticleEntity.setMapkeys(mapkeys);
    }

    public void openCafeList() {
        headerViewController.openCafeList();
    }

    public void openBoardList() {
        headerViewController.openBoardList();
    }

    public void setWriteArticleSettingInfo(WriteArticleSettingInfo writeArticleSettingInfo) {
        // Replacing the settings also pushes their search-open state to any video layout.
        this.writeArticleSettingInfo = writeArticleSettingInfo;
        updateMovieSearchOpenState(writeArticleSettingInfo.isSearchOpen());
    }

    private void refreshImageByVisibility() {
        // A one-shot global layout listener is used so the visibility check sees positions after
        // pending adds and removes are laid out.
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                setImageByVisibility();
            }
        };
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    private void setImageByVisibilityDelayed() {
        setImageByVisibilityDelayed(TRANSITION_DELAY_TIME);
    }

    private void setImageByVisibilityDelayed(long delayMillis) {
        // Each call posts its own runnable. Several transitions in quick succession lead to
        // several refreshes.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setImageByVisibility();
            }
        }, delayMillis);
    }

    private void setImageByVisibility() {
        // The visible scroll view decides the target, either the normal body or the reorder list.
        // Its hit rectangle and the dragged uri are passed on.
        if (scrollView.getVisibility() == View.VISIBLE) {
            scrollView.getHitRect(scrollBounds);
            scrollViewBody.setImageByVisibility(scrollBounds, selectedImageUri);
        } else if (scrollListView != null && scrollListView.getVisibility() == View.VISIBLE) {
            scrollListView.getHitRect(scrollBounds);
            scrollViewSwitch.setImageByVisibility(scrollBounds, selectedImageUri);
        }
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean isShowing) {
        this.isShowingKeyboard = isShowing;
    }

    @Override
    public void onRequestHideKeyboard() {
        hideKeyboard();
    }

    private void hideKeyboard() {
        // Nothing happens when no EditText has been focused or the keyboard is already hidden.
        if(focusedView == null) return;
        if (isShowingKeyboard)
            SoftInputUtils.hide(focusedView);
    }

    private void showKeyboard(View view) {
        // Nothing happens for a null view or when the keyboard is already showing.
        if(view == null) return;
        if(!isShowingKeyboard)
            SoftInputUtils.show(view);
    }

    @Override
    public void onRequestFullScrollDown() {
        fullScrollDown();
    }

    private void fullScrollDown() {
        // Posting runs fullScroll as a later message on the main thread instead of inside the
        // callback.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void onShowMapDialog() {
        // Only the first map layout found is used, and the cast assumes that a MAP layout is a
        // WriteEditorMapLayout.
        WriteEditorMapLayout writableLayout = (WriteEditorMapLayout) scrollViewBody.findWritableLayout(WriteContentType.MAP);
        if (writableLayout != null) {
            writableLayout.showMapDialog();
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Scrolling hides the keyboard unless the last focused view is an EditText.
        if (!(focusedView instanceof EditText)) {  // link이동시 버튼때문에 scrollView까지 내려갈 경우가 있음.
            hideKeyboard();
        }
        // While the keyboard shrinks the view, images are not refreshed on every scroll step.
        if (isScrollViewFullSize || !isShowingKeyboard) {
            setImageByVisibility();
        }

        // During reordering, scroll events from the list view are forwarded to the switchable
        // layout.
        if ((scrollListView != null) && (scrollListView.getVisibility() == View.VISIBLE)) {
            scrollViewSwitch.onScrollViewChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public void onScrollSizeChanged(int w, int h, int oldw, int oldh) {
        // Size changes are ignored while the reorder list replaces the main scroll view.
        if (scrollView.getVisibility() != View.VISIBLE) {
            return;
        }

        // Shrinking from 1800 to 1200 clears the flag. Growing from 1200 to 1800 sets it and
        // refreshes images. The first size, from 0 to 1800, sets it without a refresh because oldh
        // is 0.
        if (h < oldh || h <= 0) {
            isScrollViewFullSize = false;
        } else {
            isScrollViewFullSize = true;
            if (oldh > 0) {
                setImageByVisibility();
            }
        }
    }

    @Override
    public void onThumbClick() {
        hideKeyboard();
    }

    @Override
    public void onPreviewClick(WritableData writableData) {
        // Only IMAGE and MOVIE items open a preview, and other types are ignored.
        WriteContentType type = writableData.getType();
        if (type == WriteContentType.IMAGE) {
            writeFragmentViewListener.previewPhoto((AttachableImage) writableData);
        } else if (type == WriteContentType.MOVIE) {
            writeFragmentViewListener.previewVideo((AttachableVideo) writableData);
        }
    }

    @Override
    public boolean isUpdateArticleMode() {
        return fragment.isUpdateArticleMode();
    }

    @Override
    public boolean isMemoBoardMode() {
        return isMemoBoard();
    }

    @Override
    public void onImageEditClick(AttachableImage attachableImage) {
        writeFragmentViewListener.goToEditPhoto(attachableImage);
    }

    @Override
    public void loadInputUrlInfo(String url, ICallback<LinkInfoModel> loadListener) {
        writeFragmentViewListener.loadInputUrlInfo(url, loadListener);
    }


    public boolean isSearchOpenBoard() {
        return currentSelectedBoard.isSearchOpen();
    }

    @Override
    public boolean isSearchOpenArticle() {
        // Returns false before any settings exist.
        return writeArticleSettingInfo != null && writeArticleSettingInfo.isSearchOpen();
    }


    @Override
    public void onDeleteClick(IWriteEditorThumbLayout thumbLayout) {
        // The thumbnail view and its model entry are removed, and neighbouring empty text entries
        // are merged. An empty body then gets the default main content back. A body holding only
        // default content gets a large main content again.
        scrollViewBody.removeView(thumbLayout);
        refreshImageByVisibility();
        writableList.deleteWritable(thumbLayout);// Writable list remove
        trimWritableEmptyItems();

        if (hasNoContents()) {
            initMainContent();
            scrollViewBody.addView(mainContent);
        } else if (hasDefaultContent()) { // 이미지 하나만 있을 때, 크기 키울지, 줄일지 판단
            setMainContentHeight(true);
        }
    }

    private void trimWritableEmptyItems() { // 겹친 content 제거, 한개와 empty string인 것
        // This local list shadows the field and is the list returned by getWritableList, so
        // removals below change it directly.
        List<Writable> writableList = this.writableList.getWritableList();

        // The loop walks backward from the last index to index 1. When entries i and i-1 are both
        // empty TEXT, the earlier one leaves the body and the list. For [E, E, IMAGE, E] only
        // index 0 goes, and [E, E, E] collapses to [E].
        for (int i = writableList.size() - 1; i > 0; i--) {
            Writable writableCur = writableList.get(i);
            if (!isEmptyWritableContent(writableCur)) { // IsContent Empty? 아니면 계속
                continue;
            }
            Writable writablePrev = writableList.get(i - 1);
            if (!isEmptyWritableContent(writablePrev)) { // IsContent Empty? 아닐경우 계속
                continue;
            }
            scrollViewBody.removeViewWithWritable(writablePrev);
            writableList.remove(writablePrev);
        }
    }

    private boolean isEmptyWritableContent(Writable writablePrev) {
        // The cast relies on TEXT data being a WritableContent, and TEXT with empty content counts
        // as empty.
        return writablePrev.getWritableData().getType() == WriteContentType.TEXT && CafeStringUtil.isEmpty(((WritableContent) writablePrev.getWritableData()).getContent());
    }

    @Override
    public void onThumbLongClick(IWriteEditorThumbLayout thumbLayout) {
        // Before the reorder list appears, the keyboard, focus, navigation bar, header and bottom
        // bar are all taken out of the way.
        hideKeyboard();
        clearFocusedView();
        cafeLayout.hideNavigationBar();
        scrollViewBodyHeader.setVisibility(View.GONE);
        bottomViewController.setBottomBarVisibility(View.GONE);

        selectedImageUri = thumbLayout.getThumbUri();
        // A quarter of the thumbnail's height is passed as the drag size. The body position minus
        // one gives the model index.
        int selectedLayoutHeight = ((View) thumbLayout).getHeight() / 4;
        int firstVisibleIndex = scrollViewBody.getPositionForThumbLayout(thumbLayout) - 1; // TextView 때문에 -1
        showSwitchableLayout(firstVisibleIndex, selectedLayoutHeight);
        setImageByVisibilityDelayed();
    }

    @Override
    public void onSwitchStart() {

    }

    @Override
    public void onSwitchEnded(int nextPosition) {
        hideSwitchableLayout();
        cafeLayout.showNavigationBar();
        scrollViewBodyHeader.setVisibility(View.VISIBLE);
        bottomViewController.setBottomBarVisibility(View.VISIBLE);
        selectedImageUri = "";
        // Focus moves to the body child of the item's final position, using the +1 offset for the
        // leading child.
        scrollView.requestChildFocus(null,scrollViewBody.getChildAt(nextPosition+1));
        trimWritableEmptyItems();
        setImageByVisibilityDelayed();
    }

    private void showSwitchableLayout(int firstVisibleIndex, int selectedLayoutHeight) {
        // The main scroll view is hidden and the list is shown. This controller becomes the list's
        // scroll and switch callback before the drag starts, so the first events are received.
        scrollView.setVisibility(View.GONE);
        scrollListView.setVisibility(View.VISIBLE);
        scrollListView.setOnScrollViewListener(this);
        scrollViewSwitch.setOnSwitchLayoutCallback(this);
        scrollViewSwitch.setDragStart(firstVisibleIndex, writableList.getWritableList(), selectedLayoutHeight);
    }


    private void hideSwitchableLayout() {
        // The listener is detached before hiding, so the list's scroll events no longer reach
        // onScrollChanged.
        scrollListView.setOnScrollViewListener(null);
        scrollListView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSwitching(int originPosition, int targetPosition) {
        // View and model are swapped together so their orders stay equal. Body indices are offset
        // by one for the leading child.
        scrollViewBody.swapLayout(originPosition + 1, targetPosition + 1); // TextView 때문에
        writableList.swapWritable(originPosition, targetPosition); // Writable swap
    }

    @Override
    public void onEmptySpaceClick(IWriteEditorThumbLayout thumbLayout, boolean isAbove) {
        // Memo boards ignore taps on empty space around thumbnails.
        if (currentSelectedBoard.isMemoBoard()) {
            return;
        }
        int thumb = scrollViewBody.getPositionForThumbLayout(thumbLayout);
        // For a thumbnail at body position 4, a tap above inserts at 4 and a tap below inserts at
        // 5.
        int insertPosition = isAbove ? thumb : thumb + 1;

        scrollViewBody.addContentLayout(insertPosition, writableList, this);
    }

    @Override
    public void onEditTextFocusChanged(EditText editText, boolean hasFocus) {
        // Only gaining focus is recorded. Losing focus leaves focusedView as it was.
        if (hasFocus) {
            editText.setCursorVisible(true);
            focusedView = editText;
        }
    }

    private void clearFocusedView() {
        if (focusedView instanceof EditText) {
            // The cursor is hidden and the reference dropped. A non-EditText focusedView is left
            // alone.
            focusedView.clearFocus();
            ((EditText) focusedView).setCursorVisible(false);
            focusedView = null;
        }
    }

    @Override
    public void onContentLayoutRemove(WriteEditorContentLayout writeEditorContentLayout) {
        // The last remaining text layout is never removed. With exactly one TEXT child the call
        // returns without doing anything.
        int currentTextCount = scrollViewBody.getChildCount(WriteContentType.TEXT);
        if (currentTextCount == 1) {
            return;
        }
        writableList.deleteWritable(writeEditorContentLayout);
        scrollViewBody.removeView(writeEditorContentLayout);

        // If the removed layout's EditText had focus, the keyboard is hidden through the title as
        // well, and the focus reference is cleared.
        if(writeEditorContentLayout.getContentEditText() == focusedView) {
            SoftInputUtils.hide(headTitle);//메인 컨텐츠 삭제 이후 포커스 때문에 키패드 사라지지 않는 문제 있음
            hideKeyboard();
            clearFocusedView();
        }
    }

    /**
     * Each item is added in order, and images are refreshed once afterwards.
     */
    public void addWritableLayout(List<? extends WritableData> writableData) {
        for (WritableData data : writableData) {
            addWritableLayout(data);
        }
        refreshImageByVisibility();
    }

    public void applyWritableData(WritableData writableData) {
        // When a layout of the same type exists, the first one found is re-initialised with the
        // new data and a null callback. Otherwise a new layout is added.
        Writable findedlayout = scrollViewBody.findWritableLayout(writableData.getType());
        if(findedlayout == null) {
            addWritableLayout(writableData);
        } else {
            findedlayout.initWritable(writableData, null);
        }
        refreshImageByVisibility();
    }

    private void addWritableLayout(WritableData writableData) {
        // Adding any layout through this path shrinks the main content to its small minimum
        // height.
        scrollViewBody.addWritableLayout(writableData, writableList, this);
        setMainContentHeight(false);
    }

    public void applyEditedWritableData(WritableData writableData) {
        // The body applies the edited data to its layout in place, and images are refreshed after
        // layout.
        scrollViewBody.applyEditedWritable(writableData);
        refreshImageByVisibility();
    }

    private void updateMovieSearchOpenState(boolean isSearchOpen) {
        WriteEditorVideoLayout videoLayout = (WriteEditorVideoLayout) scrollViewBody.findWritableLayout(WriteContentType.MOVIE);
        if (videoLayout != null) {
            videoLayout.allowSearchOpen(isSearchOpen);
        }
    }

    public void deleteVideo() {
        WriteEditorVideoLayout videoLayout = (WriteEditorVideoLayout) scrollViewBody.findWritableLayout(WriteContentType.MOVIE);
        if (videoLayout != null) {
            videoLayout.showRemoveVideoDialog();
        }
    }

    public ArrayList<AttachableFile> getAttachableFileList() {
        // Attachments live on the list, not in the body's views.
        return writableList.getAttachableFileList();
    }

    public void applyAttachableFile(ArrayList<AttachableFile> attachableFileList) {
        // The file button is updated after the attachment list is replaced.
        writableList.setAttachableFileList(attachableFileList);
        bottomViewController.toggleFileButton();
    }

    @Override
    public void onMapEditClick(AttachMapModel attachMapModel) {
        writeFragmentViewListener.startKakaoMapEditViewActivity(attachMapModel);
    }

    @Override
    public void onSelectStickerItem(StickerItem stickerItem) {
        // The sticker is added by its original url, and the sticker picker is hidden afterwards.
        addWritableLayout(new WritableSticker(stickerItem.getOriginalUrl()));
        refreshImageByVisibility();
        hideStickerView();
    }

    private boolean hasNoContents() {
        // True when the list holds no writables and the body has only its single leading child
        // left.
        return (writableList.size() == 0) && (scrollViewBody.getChildCount() == 1);
    }

    private boolean hasDefaultContent() {
        return (writableList.size() == 1) && writableList.hasNoMediaContent();
    }

    public boolean isEmptyContents() {
        // The title is trimmed before the check, so whitespace alone counts as empty.
        return CafeStringUtil.isEmpty(headTitle.getContent().trim()) && writableList.isEmptyContents();
    }

    public boolean isStickerViewShowing() {
        return bottomViewController.isStickerViewShowing();
    }

    public void hideStickerView() {
        bottomViewController.hideStickerView();
    }

    public void updateTempCabinetCount(int count) {
        bottomViewController.updateTempCabinetCount(count);
    }

    public int getCurrentResizeType() {
        // Returns -1 before any settings exist.
        if (writeArticleSettingInfo != null) {
            return writeArticleSettingInfo.getPhotoSizeIndex();
        }
        return -1;
    }

    public void performIconClick(int req) {
        bottomViewController.performIconClick(req);
    }

}
