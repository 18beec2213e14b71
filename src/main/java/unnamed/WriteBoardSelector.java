/*
 * Drives the board picker in a write screen header. initBoardInfo loads the boards, and a tap on
 * the select-board text shows their names in a CafeDialog. The label and the
 * WriteFragmentViewListener are updated when a board is chosen. setWriteEditorInfo must be called
 * before selectBoard, or before setBoardByFldId meets a matching board, since both call the
 * listener without a null check.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.activity.write.listener.WriteFragmentViewListener;

import java.util.ArrayList;
import java.util.Iterator;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.write.WritableBoardListResult;
import net.daum.android.cafe.widget.CafeDialog;

public class WriteBoardSelector extends BaseViewHolder implements View.OnClickListener {
	public View rootView2;

    public TextView boardSelectText;
    public final ArrayList boardList = new ArrayList<Board>();
    public String boardFldId = "";
    public WriteFragmentViewListener editorInfoListener;

    public WriteBoardSelector(FragmentActivity activity, View mainRootView) {
        super(activity, mainRootView);

        // boardSelectText must already be set once super returns, or this call throws
        // NullPointerException.
        boardSelectText.setOnClickListener(this);
    }

    // Looks up the header views inside the root view
    @Override
    public final void initViews() {
        // rootView2 is the header scroll view, and getRootView returns it rather than the base
        // rootView.
        rootView2 = rootView.findViewById(R.id.fragment_write_scrollview_header);
        boardSelectText = (TextView)rootView.findViewById(R.id.fragment_write_editor_header_select_board);
    }

    public void disableBoardView(){
        boardSelectText.setEnabled(false);
        boardSelectText.setTextColor(activity.getResources().getColorStateList(R.color.type_5_disable));
    }


	public View getRootView() {
		return rootView2;
	}
    // 1) 게시판을 불러 오고
    // 2) fldId 로 게시판을 선택 한다.
    public void initBoardInfo( String fldId, String selectedFldId, WritableBoardListResult writableModel){

        if( writableModel.getBoard() != null ){
            // Boards are appended rather than replaced, so calling initBoardInfo twice duplicates
            // entries; a null board list leaves the list as it was.
            boardList.addAll( writableModel.getBoard() );
        }

        boardFldId = fldId;
        // The selection uses selectedFldId, while fldId is only stored in boardFldId.
        setBoardByFldId(selectedFldId);
    }
    //게시판을 선택했을 때...

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.fragment_write_editor_header_select_board) {
            FragmentActivity activity = this.activity;
            // The dialog opens only when ViewUtils allows it and at least one board is loaded;
            // with an empty list a tap does nothing.
            if(ViewUtils.isEnableToShowDialog(activity, v) && this.boardList.size() != 0) {
                ArrayList names = new ArrayList();
                Iterator iter = this.boardList.iterator();
                while (iter.hasNext()) {
                    Board item2 = (Board)iter.next();
                    // Names keep boardList order, one per board, with full-width spaces turned
                    // into half-width ones.
                    names.add(CafeTextUtils.replaceFullSpaceToHalfSpace(item2.getName()));
                }

                ArrayAdapter adapter = new ArrayAdapter(activity, R.layout.item_cafe_flatdialog_list, android.R.id.text1, names);
                new CafeDialog.Builder(activity).setTitle(R.string.select_board).setAdapter(adapter, new CafeDialogClickListener2(this, 5)).setCancelable(true).show();
            }
        }
    }

    public void selectBoard(Board item) {
        // The label shows the same space-normalized name as the dialog before the listener is told
        // of the choice.
        boardSelectText.setText(CafeTextUtils.replaceFullSpaceToHalfSpace(item.getName()));
        editorInfoListener.onSelectBoard(item);
    }
    public void setBoardByFldId(String fldId) {
        // An empty fldId resets the label to the select-board prompt. Otherwise only the first
        // board with an equal fldid triggers a template request, the label is left unchanged, and
        // no match does nothing.
        if(CafeTextUtils.isEmpty(fldId)) {
            boardSelectText.setText(R.string.select_board);
        } else {
            Iterator iter = boardList.iterator();
            while (iter.hasNext()) {
                Board item2 = (Board)iter.next();
                if(fldId.equals(item2.getFldid())) {
                    editorInfoListener.requestArticleTemplateBoard(item2.getFldid());
                    break;
                }
            }
        }
	}

    public void setWriteEditorInfo(WriteFragmentViewListener editorInfoListener) {
        this.editorInfoListener = editorInfoListener;
	}

}
