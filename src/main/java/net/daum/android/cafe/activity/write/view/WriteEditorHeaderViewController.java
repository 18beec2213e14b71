/*
 * Drives the write editor's header: a cafe picker, a board picker and a head (prefix) picker, each
 * shown as a list dialog, plus the title field. Picking a cafe clears the board list and reports
 * the cafe's group code to the listener. Picking a board from the dialog only asks the listener
 * for that board's article template. selectBoard is what applies a board, optionally after a
 * confirmation dialog, and it then loads the board's head list. The head picker, setHeadContent
 * and selectHeadCont all put a "cancel" entry at index 0, so list position i maps to
 * headContList.get(i - 1). setWriteEditorInfo must run before any board work, since the selection
 * code and dialog handlers dereference writableList and the listener.
 */
package net.daum.android.cafe.activity.write.view;

import android.content.DialogInterface;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.listener.WriteFragmentViewListener;
import net.daum.android.cafe.activity.write.widget.WriteEditorEditText;
import net.daum.android.cafe.controller.BaseFragmentViewController;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.write.IWritableList;
import net.daum.android.cafe.model.write.WritableBoardListResult;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.widget.CafeDialog;

public class WriteEditorHeaderViewController extends BaseFragmentViewController implements View.OnClickListener {

    private View rootView;
    private View cafeViewLayout;
    private TextView cafeView;
    private TextView boardView;
    private View headViewLayout;
    private TextView headView;
    private WriteEditorEditText headTitle;

    private IWritableList writableList;
    private WriteFragmentViewListener writeFragmentViewListener;

    /**
     * Filled with addAll, so entries accumulate across calls until cleared; dialog positions index
     * straight into these lists.
     */
    private List<Cafe> cafeList = new ArrayList<>();
    private List<Board> boardList = new ArrayList<>();

    /**
     * The board last applied by setSelectBoard or handed to initBoardInfo; moveMemoOrAlbumBoard
     * compares the incoming board's group against it.
     */
    private Board currentSelectedBoard;

    /**
     * Once true it is never cleared here, so the head picker stays hidden and
     * currentSelectedHeadCont stays "".
     */
    private boolean hideHeadView = false;
    /**
     * Holds only the real heads, without the leading cancel entry that the dialogs add.
     */
    private List<String> headContList = new ArrayList<>();
    /**
     * "" means no head is chosen; it is set either by the cancel entry or when the picker is
     * hidden.
     */
    private String currentSelectedHeadCont = "";

    /**
     * setupViews attaches click listeners to cafeView, boardView and headView, so these must
     * already be bound at this point.
     */
    public WriteEditorHeaderViewController(FragmentActivity activity, View layoutMain) {
        super(activity, layoutMain);
        setupViews();
    }

    @Override
    protected void bindViews() {
        rootView = findViewById(R.id.fragment_write_scrollview_header);
        cafeViewLayout = findViewById(R.id.fragment_write_editor_header_select_cafe_layout);
        cafeView = (TextView) findViewById(R.id.fragment_write_editor_header_select_cafe);
        boardView = (TextView) findViewById(R.id.fragment_write_editor_header_select_board);
        headViewLayout = findViewById(R.id.fragment_write_editor_header_select_head_layout);
        headView = (TextView) findViewById(R.id.fragment_write_editor_header_select_head);
        headTitle = (WriteEditorEditText) findViewById(R.id.fragment_write_editor_header_title);
    }

    @Override
    protected void setupViews() {
        cafeView.setOnClickListener(this);
        boardView.setOnClickListener(this);
        headView.setOnClickListener(this);
    }

    public void setWriteEditorInfo(IWritableList writableList, WriteFragmentViewListener writeFragmentViewListener) {
        this.writableList = writableList;
        this.writeFragmentViewListener = writeFragmentViewListener;
    }

    /**
     * A null list adds nothing but still makes the cafe row visible; a second call appends rather
     * than replaces.
     */
    public void initCafeList(List<Cafe> cafeList) {
        if (cafeList != null) {
            this.cafeList.addAll(cafeList);
        }
        cafeViewLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Boards belong to one cafe, so the old list is cleared and the label and heads reset; boards
     * for the new cafe arrive through initBoardInfo.
     */
    private void setSelectCafe(Cafe cafe) {
        cafeView.setText(cafe.getEscapedGrpname());
        boardList.clear();
        resetSelectBoard();
    }

    /**
     * A disabled board view also makes moveMemoOrAlbumBoard return false, so later selections skip
     * the confirmation dialog.
     */
    public void disableBoardView() {
        boardView.setEnabled(false);
        boardView.setTextColor(activity.getResources().getColorStateList(R.color.text_gray_03));
    }

    /**
     * Only sets the flag; it takes effect at the next toggleHeadContentSpinner or setHeadContent
     * call.
     */
    public void hideHeadView() {
        this.hideHeadView = true;
    }

    /**
     * The preselected board is stored before resolving fldId, so a later selectBoard compares
     * against it rather than against null.
     */
    public void initBoardInfo(String fldId, WritableBoardListResult writableBoardListResult, Board currentSelectedBoard) {
        if (writableBoardListResult.getBoard() != null) {
            this.boardList.addAll(writableBoardListResult.getBoard());
        }

        this.currentSelectedBoard = currentSelectedBoard;
        setBoardByFldId(fldId);
    }

    /**
     * An empty fldId resets the board label and heads. Otherwise only the first board with that id
     * triggers a template request. With no match nothing happens and the label is left as it was.
     */
    public void setBoardByFldId(String fldId) {
        if (CafeStringUtil.isEmpty(fldId)) {
            resetSelectBoard();
            return;
        }
        for (Board board : boardList) {
            if (fldId.equals(board.getFldid())) {
                writeFragmentViewListener.requestArticleTemplateBoard(board.getFldid());
                break;
            }
        }
    }

    private void resetSelectBoard() {
        boardView.setText(R.string.WriteFragment_select_board);
        resetHeadContList();
        // Shows the title again whenever the board is reset, in case it was hidden.
        if (headTitle.getVisibility() == View.GONE) {
            headTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies a board, asking first when the change would affect memo or album content.
     */
    public void selectBoard(final Board board) {
        if (moveMemoOrAlbumBoard(board)) {
            showBoardAlertDialog(board);
        } else {
            setSelectBoard(board);
        }
    }

    /**
     * Gives true only when entering the memo or album group from outside it and existing content
     * would be affected. Example: current board is normal, new board is memo, title "abc" gives
     * notChangedBoardGroup true, isMemoBoard true and titleOrImageExist true, so it returns true
     * and a dialog appears. If the current board is already memo, the memo part is false.
     */
    private boolean moveMemoOrAlbumBoard(Board board) {
        boolean disabled = !boardView.isEnabled();
        if (disabled) {
            return false;
        }

        boolean notChangedBoardGroup = currentSelectedBoard == null || !currentSelectedBoard.isMemoBoard();
        boolean titleOrImageExist = headTitle.length() > 0 || writableList.isOverContentsForMemo() || writableList.isImageLinkAttachedForMemo();
        boolean moveMemoBoard = notChangedBoardGroup && board.isMemoBoard() && titleOrImageExist;

        notChangedBoardGroup = currentSelectedBoard == null || !currentSelectedBoard.isAlbumBoard();
        boolean maxLength = writableList.isOverContentsForAlbum();
        boolean moveAlbumBoard = notChangedBoardGroup && board.isAlbumBoard() && maxLength;

        return moveMemoBoard || moveAlbumBoard;
    }

    /**
     * OK applies the board and Cancel keeps the previous one. If a dialog cannot be shown, the
     * board is not applied at all.
     */
    private void showBoardAlertDialog(final Board board) {
        if (!ViewUtils.isEnableToShowDialog(activity)) {
            return;
        }

        // The memo check wins, so a board reporting both groups gets the memo message.
        int message = board.isMemoBoard() ? R.string.WriteFragment_change_article_to_memo_message : R.string.WriteFragment_change_article_to_album_message;
        new CafeDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        setSelectBoard(board);
                    }
                })
                .setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * The field is updated before the listener is notified, then the new board's heads replace the
     * old ones.
     */
    private void setSelectBoard(Board board) {
        currentSelectedBoard = board;
        boardView.setText(board.getName());
        writeFragmentViewListener.onSelectBoard(board);

        setHeadContList(board.getHeadConts().getHeadCont());
    }

    private void resetHeadContList() {
        headContList.clear();
        toggleHeadContentSpinner();
    }

    private void setHeadContList(List<String> headContList) {
        this.headContList.clear();
        this.headContList.addAll(headContList);
        toggleHeadContentSpinner();
    }

    /**
     * Hides the picker when there are no heads or it is hidden by flag. Otherwise a still-valid
     * head is kept; for example, "Q&A" survives a switch to ["Tip", "Q&A"], and any other head
     * falls back to the cancel entry.
     */
    private void toggleHeadContentSpinner() {
        if (headContList.isEmpty() || hideHeadView) {
            currentSelectedHeadCont = "";
            headViewLayout.setVisibility(View.GONE);
        } else {
            if (!headContList.contains(currentSelectedHeadCont)) {
                selectHeadCont(0);
            }
            headViewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A non-null list replaces the stored one by reference; null keeps the current heads. Layout
     * visibility is not toggled here.
     */
    public void setHeadContent(List<String> headContList, String headCont) {
        if (headContList != null) {
            this.headContList = headContList;
        }
        setHeadContent(headCont);
    }

    /**
     * Builds the same cancel-prefixed list as the picker so indexes line up. Example: heads ["A",
     * "B"] and headCont "B" give the list [cancel, "A", "B"] and index 2, which selects
     * headContList.get(1), "B". An unknown headCont gives -1, which selectHeadCont treats as
     * cancel.
     */
    public void setHeadContent(String headCont) {
        if (hideHeadView) {
            return;
        }

        List<String> headContListWithCancel = new ArrayList<>();
        headContListWithCancel.add(activity.getString(R.string.WriteFragment_head_cont_select_cancel));
        headContListWithCancel.addAll(headContList);

        int index = headContListWithCancel.indexOf(headCont);
        selectHeadCont(index);
    }

    private void onSelectCafeClick(View view) {
        if (!ViewUtils.isEnableToShowDialog(activity, view)) {
            return;
        }

        List<String> list = new ArrayList<>();
        // The dialog shows the raw group name while the label uses the escaped one; list order
        // matches cafeList, so `which` indexes it directly.
        for (Cafe cafe : cafeList) {
            list.add(cafe.getGrpname());
        }

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.item_cafe_flatdialog_list, android.R.id.text1, list);

        new CafeDialog.Builder(activity)
                .setTitle(R.string.WriteFragment_select_cafe)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Cafe cafe = cafeList.get(which);
                        setSelectCafe(cafe);
                        // The label and board reset happen locally first; the listener then
                        // reloads data for the chosen cafe's group code.
                        writeFragmentViewListener.resetWriteCafeInfo(cafe.getGrpcode());
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void onSelectBoardClick(View view) {
        if (!ViewUtils.isEnableToShowDialog(activity, view)) {
            return;
        }

        // Boards are not loaded yet (for example, right after a cafe switch), so no dialog is
        // shown.
        if (boardList.size() == 0) {
            return;
        }

        List<String> list = new ArrayList<>();
        for (Board board : boardList) {
            list.add(board.getName());
        }

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.item_cafe_flatdialog_list, android.R.id.text1, list);

        new CafeDialog.Builder(activity)
                .setTitle(R.string.WriteFragment_select_board)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A board with any non-empty status is refused with a toast and the dialog
                        // stays open for another choice.
                        if (CafeStringUtil.isNotEmpty(boardList.get(which).getStatus())) {
                            ToastUtil.showToast(getContext(), R.string.WriteFragment_toast_blind_board);
                            return;
                        }
                        dialog.dismiss();
                        Board board = boardList.get(which);
                        // Does not apply the board here; the template request path is expected to
                        // end in selectBoard.
                        writeFragmentViewListener.requestArticleTemplateBoard(board.getFldid());
                    }
                })
                .setCancelable(true)
                .show();
    }

    private void onSelectHeadClick(View view) {
        if (!ViewUtils.isEnableToShowDialog(activity, view)) {
            return;
        }

        List<String> list = new ArrayList<>();
        // Position 0 is the cancel entry, matching the which - 1 offset in selectHeadCont.
        list.add(activity.getString(R.string.WriteFragment_head_cont_select_cancel));
        list.addAll(headContList);

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.item_cafe_flatdialog_list, android.R.id.text1, list);

        new CafeDialog.Builder(activity)
                .setTitle(R.string.WriteFragment_select_head)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        selectHeadCont(which);
                    }
                })
                .setCancelable(true)
                .show();
    }

    /**
     * which <= 0 covers both the cancel entry at 0 and the -1 that indexOf returns in
     * setHeadContent.
     */
    private void selectHeadCont(int which) {
        if (which <= 0) { // cancel 을 선택
            currentSelectedHeadCont = "";
            headView.setText(R.string.WriteFragment_head_cont_select_cancel);
        } else {
            currentSelectedHeadCont = headContList.get(which - 1);
            headView.setText(currentSelectedHeadCont);
        }
    }

    public String getCurrentSelectedHeadCont() {
        return currentSelectedHeadCont;
    }

    @Override
    public void onClick(View v) {
        // One listener serves all three header views, dispatching on the clicked view's id.
        switch (v.getId()) {
            case R.id.fragment_write_editor_header_select_cafe:
                onSelectCafeClick(v);
                break;
            case R.id.fragment_write_editor_header_select_board:
                onSelectBoardClick(v);
                break;
            case R.id.fragment_write_editor_header_select_head:
                onSelectHeadClick(v);
                break;
        }
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * performClick goes through onClick, so the same dialog guards apply as for a user tap.
     */
    public void openCafeList() {
        cafeView.performClick();
    }

    public void openBoardList() {
        boardView.performClick();
    }

}
