/*
 * Lists the answers to a Q&A article, with a reply-count header, or an empty-state layout when
 * there are none. The article arrives as the serializable "ARTICLE" argument set through
 * FragmentBuilder and is read in onCreate. onCreateView inflates the layout once, wires the back
 * button, the reply tab button and list clicks, then fills the list via onUpdateData. A reply
 * click copies the parent's cafe info and board onto it and hands it to the CafeActivity mediator;
 * the tab button opens reply writing. A ContentObserver sets the requested orientation from the
 * system auto-rotate setting, and onDestroy forces portrait and unregisters it.
 */
package net.daum.android.cafe.activity.cafe.qna;

import android.content.pm.ActivityInfo;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.articleview.article.common.menu.tabbar.QnaReplyExecutor;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.qna.view.QnaReplyItemView;
import net.daum.android.cafe.activity.cafe.qna.view.QnaReplyItemView_;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.view.base.BaseArrayAdapter_;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class QnaReplyListFragment extends CafeBaseFragment {
	public static final String TAG = "QnaReplyListFragment";

	private ListView listView;

	/**
	 * Kept across view recreation, so later onCreateView calls return the same view without
	 * re-inflating or reloading data.
	 */
	private View contentView;
	private Article article;
	private TextView replyCount;
	private BaseArrayAdapter<Article, QnaReplyItemView> adapter;
	private ErrorLayout emptyLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Bundle args = getArguments();
		// Without this argument article stays null and onUpdateData dereferences it, so the
		// builder's article value is required.
		if (args != null && args.containsKey("ARTICLE")) {
			article = (Article)args.getSerializable("ARTICLE");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (contentView == null) {
			contentView = inflater.inflate(R.layout.fragment_qna_board, container, false);
			initViews();
			initData();
		}
		return contentView;
	}

	private void initViews() {
		replyCount = (TextView) contentView.findViewById(R.id.fragment_qna_board_reply_count);

		emptyLayout = (ErrorLayout)contentView.findViewById(R.id.fragment_qna_board_layout_empty);

		NewCafeLayout mainBaseLayout = (NewCafeLayout)contentView.findViewById(R.id.cafe_layout);
		mainBaseLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.navigation_button_back) {
					activity.onBackPressed();
				}
			}
		});

		mainBaseLayout.setOnClickTabBarButtonListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.tab_bar_article_button_qna_tab_view) {
					goReplyWriteActivity();
				}
			}
		});

		listView = (ListView) contentView.findViewById(R.id.fragment_qna_board_list);

		adapter = BaseArrayAdapter_.getInstance_(getContext());
		adapter.initialize(activity, QnaReplyItemView_.getBuilder());
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The listener's position is used directly as the adapter index.
				onArticleItemClick(adapter.getItem(position));
			}
		});

	}


	@Override
	public void onDestroy() {
		// Runs before super.onDestroy, while the fragment is still attached to its activity.
		setOrientationPortrait();
		super.onDestroy();
	}

	private ContentObserver contentObserver = new ContentObserver(new Handler()) {

		@Override
		public void onChange(boolean selfChange) {
			// Ignores changes once the activity is gone or finishing, so the getActivity calls
			// below are non-null.
			if (getActivity() == null || getActivity().isFinishing())
				return;

			super.onChange(selfChange);
			// ACCELEROMETER_ROTATION is 1 when auto-rotate is on; a missing setting defaults to 0
			// and gives portrait.
			int rotationSetting = Settings.System.getInt(getActivity().getContentResolver(),
					Settings.System.ACCELEROMETER_ROTATION, 0);
			if (rotationSetting != 1) {
				getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else {
				getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
			}
		}
	};

	private void setOrientationPortrait() {
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getActivity().getContentResolver().unregisterContentObserver(contentObserver);

	}

	private void initData() {
		onUpdateData(article);
	}

	public void onUpdateData(Article article) {
		this.article = article;
		List<Article> replyArticleList = article.getAnswerarticles().getArticle();
		// The empty state needs both an empty adapter and an empty new list. If the adapter holds
		// 3 replies and an update brings 0, the else branch runs: the count shows 0 and the list
		// is cleared but stays visible.
		if (adapter.isEmpty() && replyArticleList.isEmpty()) {
			replyCount.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);

			emptyLayout.show(ErrorLayoutType.EMPTY_ARTICLE);
		} else {
			replyCount.setVisibility(View.VISIBLE);
			listView.setVisibility(View.VISIBLE);
			emptyLayout.hide();


			replyCount.setText(CafeStringUtil.getTemplateMessage(activity, R.string.ArticleListFragment_qna_reply_count_with_color,
				new String[]{String.valueOf(replyArticleList.size())}));
			// Clearing first makes each update replace the list instead of appending.
			adapter.clear();
			adapter.addAll(replyArticleList);
		}
	}

	private void onArticleItemClick(Article item) {
		// The adapter's own item object is modified, so the list entry also keeps the copied cafe
		// info and board.
		Article targetArticle = item;
		targetArticle.setCafeInfo(this.article.getCafeInfo());
		targetArticle.setBoard(this.article.getBoard());

		((CafeActivity)activity).getMediator().onRequestGoQnaReply(targetArticle);
	}

	private void goReplyWriteActivity() {
		QnaReplyExecutor qnaReplyExecutor = new QnaReplyExecutor();
		qnaReplyExecutor.goReplyWriteActivity(activity, article);
	}

	public static FragmentBuilder builder() {
		return new FragmentBuilder();
	}

	/**
	 * Each build sets the same Bundle instance as arguments, so fragments built from one builder
	 * share it.
	 */
	public static class FragmentBuilder {
		private Bundle args = new Bundle();

		private FragmentBuilder() {
		}

		public FragmentBuilder article(Article value) {
			// The key must match the one onCreate reads.
			args.putSerializable("ARTICLE", value);
			return this;
		}

		public QnaReplyListFragment build() {
			QnaReplyListFragment fragment = new QnaReplyListFragment();
			fragment.setArguments(args);
			return fragment;
		}

	}
}
