/*
 * Header for a memo board. It shows new and total counts and a notice show/hide button, with no
 * head-cont filter or sort. onUpdateData fills the counts, restores the notice button from the
 * stored setting and hides the button when the page has no notice article. A click toggles the
 * button itself and reports the new state through ArticleListViewListener.setNoticeHidden.
 * getHeadcont and hasHeadConts return fixed values, and the interface's setNoticeHidden does
 * nothing.
 */
package net.daum.android.cafe.activity.cafe.articlelist.view.header;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.articlelist.view.ArticleListViewListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.setting.SettingManager;

public class MemoBoardHeaderView extends RelativeLayout implements BoardHeaderView {

	/**
	 * Groups digits with commas, so 1200 becomes "1,200".
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("#,###,###");
	private TextView info;
	private TextView notice;
	/**
	 * Dispatches by view id; only the notice button uses this listener, and other ids are ignored.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.view_memo_board_header_button_notice:
				onClickButtonNotice(v);
					break;

				default:
					break;
			}
		}
	};
	private final ArticleListViewListener listener;
	private Board board;

	public MemoBoardHeaderView(Context context, ArticleListViewListener listener) {
		super(context);
		this.listener = listener;
		initView();
	}

	private void initView() {
		inflate(getContext(), R.layout.view_header_memo_board, this);
		notice = (TextView) findViewById(R.id.view_memo_board_header_button_notice);
		info = (TextView) findViewById(R.id.view_memo_board_header_text_article_count);
		notice.setOnClickListener(clickListener);
	}

	@Override
	public void toggleDisplay(int visible) {
		// No filter exists here, so visibility is always applied directly.
		setVisibility(visible);
	}

	@Override
	public void onUpdateData(Articles articles) {
		setInfo(articles.getTotalNewSize(), articles.getTotalSize());
		board = articles.getBoard();
		setNotice(SettingManager.isHideNoticeSetting());
		noticeHideWhenNoContainNotice(articles.getArticle());
	}
	
	private void setInfo(int newPostCount, int totalCount) {
		// Always uses the new/total form; for example, 3 and 1200 fill the template as "3" and
		// "1,200".
		info.setText(CafeStringUtil.getTemplateMessage(
					getContext(),
					R.string.ArticleListFragment_header_new_article_count,
					new String[] { decimalFormat.format(newPostCount),
							decimalFormat.format(totalCount) }));
	}

	void onClickButtonNotice(View v) {

		TiaraUtil.click(getContext(),
				TiaraUtil.getSectionFromBoard("CAFE", board),
				"BOARD_LIST", "noti_area notice_setting");

		// selected means notices are hidden now, so the negation is the state requested.
		boolean hidden = !v.isSelected(); 	// action will be shown or hide, not now status.
		listener.setNoticeHidden(hidden);
		// Unlike the general header, the button is updated right here after the host is told.
		setNotice(hidden);

	}

	private void setNotice(boolean hidden) {
		// The selected state mirrors hidden so the next click can read it back.
		notice.setSelected(hidden);
		notice.setText(hidden ? R.string.BoardFragment_notice_on : R.string.BoardFragment_notice_off);

	}

	@Override
	public String getHeadcont() {
		return null;
	}

	@Override
	public boolean hasHeadConts() {
		return false;
	}

	private void noticeHideWhenNoContainNotice(List<Article> articles) {
		boolean hasNotice = false;
		// An empty list counts as having no notice, so the button is gone.
		for (int i = 0, size = articles.size(); i < size; i++) {
			if (articles.get(i).getNotice()) {
				hasNotice = true;
				break;
			}
		}
		notice.setVisibility(hasNotice ? VISIBLE : GONE);
	}


	@Override
	public void setNoticeHidden(boolean hidden) {

	}
}
