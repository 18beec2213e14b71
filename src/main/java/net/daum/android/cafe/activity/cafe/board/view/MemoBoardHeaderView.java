/*
 * Header shown above a memo board list. It shows the new and total article counts, enables the
 * keyword notification button once loaded data carries a board, and toggles whether notices are
 * hidden. Its view fields and fragment are assigned by the subclass after inflation, which then
 * calls doAfterViews. setAdapter must be called before onUpdateData or a notice click, because
 * setNotice writes to the adapter. It reports no head categories: hasHeadConts returns false,
 * setHeadcont ignores its arguments and getHeadcont returns null.
 */
package net.daum.android.cafe.activity.cafe.board.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.board.BoardFragment;
import net.daum.android.cafe.activity.cafe.board.adapter.MemoBoardListAdapter;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;

public class MemoBoardHeaderView extends RelativeLayout implements BoardHeaderView {

    /**
     * Package-visible so that the inflating subclass can assign them. They stay null until
     * inflation completes.
     */
    BoardFragment fragment;
    ImageView keywordNoti;
    TextView notice;
    TextView info;
    private MemoBoardListAdapter adapter;

    public MemoBoardHeaderView(Context context) {
        this(context, null);
    }

    public MemoBoardHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemoBoardHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(MemoBoardListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The keyword button starts disabled and stays disabled until setKeywordNoti sees a non-null
     * board.
     */
    void doAfterViews() {
        keywordNoti.setEnabled(false);
    }

    @Override
    public void onUpdateData(Articles data) {
        setInfo(data);
        setKeywordNoti(data);
        setNotice(fragment.isNoticeHidden());
    }

    private void setInfo(Articles data) {
        // Fills the template with the new count first and then the total; for example, 3 new
        // articles out of 120 gives the arguments "3" and "120".
        info.setText(CafeStringUtil.getTemplateMessage(getContext(), R.string.BoardFragment_new_article_count, new String[] { ""
                + data.getTotalNewSize(),
                "" + data.getTotalSize() }));
    }

    private void setKeywordNoti(Articles data) {
        Board board = data.getBoard();
        // When the data has no board, the button keeps its current image and enabled state.
        if (board != null) {
            keywordNoti.setImageResource(R.drawable.keyword_btn_alarm_normal);
            keywordNoti.setEnabled(true);
        }
    }

    /**
     * The selected state mirrors the hidden flag and is read back by onClickButtonNotice, so the
     * button itself holds the current setting. The adapter is told as well, so the list follows.
     */
    private void setNotice(boolean hidden) {
        notice.setSelected(hidden);
        notice.setText(hidden ? R.string.BoardFragment_notice_on : R.string.BoardFragment_notice_off);
        adapter.setHideNotice(hidden);
    }

    void onClickButtonKeywordNoti() {
        TiaraUtil.click(getContext(), "CAFE|BOARD_MEMO", "BOARD_LIST", "noti_area keyword");
        // Guests get a short toast instead of being taken to the settings screen. The click is
        // recorded either way.
        if (fragment.isGuest()) {
            Toast.makeText(getContext(), R.string.keyword_noti_no_member_error, Toast.LENGTH_SHORT).show();
        } else {
            fragment.goToKeywordNotiSetting();
        }
    }

    void onClickButtonNotice(View v) {
        TiaraUtil.click(getContext(), "CAFE|BOARD_MEMO", "BOARD_LIST", "noti_area notice_setting");
        // Flips the setting from the button's selected state: a selected button, meaning notices
        // are hidden, leads to showing them. The fragment is updated before the view and the
        // adapter.
        boolean z = !v.isSelected();
        fragment.setNoticeHidden(z);
        setNotice(z);
    }

    @Override
    public boolean hasHeadConts() {
        return false;
    }

    @Override
    public void setHeadcont(String lastHeadcont, String headContSortOption) {

    }

    @Override
    public String getHeadcont() {
        return null;
    }
}
