/*
 * Shows the best articles of the group in grpCode as a paged list, fetched by executing the
 * command with the group code and a page number. load and refresh both fetch page 1, with and
 * without the progress dialog, and updateCallback replaces the model and sets currentPage to 1.
 * more asks for currentPage + 1, and moreUpdateCallback appends the new page to the model while
 * the view receives only the new rows. A page of at least 20 articles is taken to mean more may
 * follow, and showing the tab again drops the model and reloads from page 1.
 */
package net.daum.android.cafe.activity.cafe.home;

import com.googlecode.androidannotations.annotations.AfterInject;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.googlecode.androidannotations.annotations.FragmentByTag;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.home.view.BestArticleView;
import net.daum.android.cafe.command.article.GetBestArticleListCommand;
import net.daum.android.cafe.command.article.GetBestArticleListCommand_;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.widget.CafeProgressDialog;
import net.daum.android.cafe.widget.list.MoreListListener;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;

@EFragment(R.layout.fragment_best_article)
public class BestArticleFragment extends CafeBaseFragment implements CafeHomeTabFragment, MoreListListener, PullDownRefreshListener {
	public static final String TAG = BestArticleFragment.class.getSimpleName();

	@Bean
	BestArticleView view;
	@Bean(GetBestArticleListCommand.class)
	IBaseCommand<Object, Articles> command;
	@FragmentArg("GRPCODE")
	String grpCode;
	@FragmentByTag("CafeHomeFragment")
	CafeHomeFragment rootFragment;

	@Bean
	CafeProgressDialog progressDialog;

	private Articles model = null;
	private int currentPage = 0;

	BasicCallback<Articles> updateCallback = new BasicCallback<Articles>() {
		@Override
		public boolean onSuccess(Articles result) {
			hasMore(result);
			List<Article> data = result.getArticle();
			model = result;
			currentPage = 1;
			view.onUpdateData(data);

			return false;
		}

		@Override
		public boolean onFailed(Exception e) {
			model = null;

			// 에러인 경우 별도로 처리한다.
			view.showErrorLayout(ExceptionCode.getErrorLayoutType(e));
			// After a failed load, later requests go through the new instance returned by
			// GetBestArticleListCommand_.getInstance_.
			command = GetBestArticleListCommand_.getInstance_(getActivity());

			return false;
		}

		@Override
		public boolean onFinish() {
			// Stops the view's loading indicator before deferring to BasicCallback's own finish
			// handling.
			view.endLoading();

			return super.onFinish();
		}

	};

	private boolean hasMore = false;

	@AfterInject
	void doAfterInject() {
		view.setFragment(this);
	}

	@AfterViews
	void doAfterViews() {
		initReference();
	}

	private void initReference() {
		// Runs after the views exist and registers this tab with the parent home fragment found by
		// its tag.
		rootFragment.setChildFragmentReference(this);
	}

	@Override
	public void reset() {
		model = null;
	}

	@Override
	public void load() {
		updateCallback.setProgressDialog(progressDialog);
		// Always requests page 1; paging beyond it goes through more.
		command.setContext(this).setCallback(updateCallback).execute(grpCode, 1);
	}

	@Override
	public void refresh() {
		updateCallback.setProgressDialog(null);
		command.setContext(this).setCallback(updateCallback).execute(grpCode, 1);
	}

	@Override
	public void resetList(boolean isHidden) {
		view.resetList(isHidden);
	}

	@Override
	public void resetMargin(boolean isHidden) {
		view.resetMargin(isHidden);
	}

	@Override
	public void onTabHiddenChanged(boolean isHidden) {
		view.endLoading();
		resetList(isHidden);
		resetMargin(isHidden);

		// A tab that becomes visible drops its model and reloads with the progress dialog; a
		// hidden tab keeps its data.
		if (!isHidden) {

			reset();
			load();

		}
	}

	ICallback<Articles> moreUpdateCallback = new BasicCallback<Articles>() {

		@Override
		public boolean onSuccess(Articles result) {
			hasMore(result);
			// The new page is copied before the result's list is cleared and refilled with the old
			// rows followed by the new ones. For example, with 20 articles held and 20 fetched,
			// the model ends with 40 while the view receives only the 20 new rows.
			List<Article> moreData = new ArrayList<Article>(result.getArticle());

			result.getArticle().clear();
			if (model != null) {
				result.getArticle().addAll(model.getArticle());
			}
			result.getArticle().addAll(moreData);

			model = result;
			// currentPage advances only on success, so a failed more leaves the next request on
			// the same page.
			++currentPage;

			view.onUpdateMoreData(moreData);
			return false;
		}

		@Override
		public boolean onFailed(Exception e) {
			// A failed page stops further more requests until a full load succeeds again.
			hasMore = false;
			return false;
		}

	};

	public void hasMore(Articles result) {
		// Exactly 20 articles count as possibly more, so a last page of exactly 20 triggers one
		// extra request that returns fewer.
		if (result.getArticle().size() < 20) {
			hasMore = false;
		} else {
			hasMore = true;
		}
	}

	@Override
	public boolean hasMoreList(int listSize) {
		// The list size is ignored; only the size of the last fetched page decides.
		return hasMore;
	}

	@Override
	public void more() {
		command.setContext(this).setCallback(moreUpdateCallback).execute(grpCode, currentPage + 1);
	}

	@Override
	public String getMoreDefaultMessage() {
		return "";
	}

	public void goArticle(final Article item) {
		// Does nothing until a list has been loaded. Otherwise it copies the model's cafe info and
		// board onto the item, sets mode "N" and sends it through the mediator, which needs the
		// host activity to be a CafeActivity.
		if (model != null) {
			item.setCafeInfo(model.getCafeInfo());
			item.setBoard(model.getBoard());
			item.setMode("N");

			((CafeActivity) getActivity()).getMediator().onRequestGoArticle(item);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		view.restoreErrorLayout();
	}

	@Override
	public void onDestroy() {
		// Dismisses the dialog so it cannot outlive the fragment, then drops the dialog and the
		// command.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		command = null;

		super.onDestroy();
	}
}
