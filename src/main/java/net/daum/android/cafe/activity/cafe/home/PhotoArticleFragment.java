/*
 * Shows the photo articles of the group in grpCode as a paged list, fetched by executing the
 * command with the group code and a page number. load and refresh both fetch page 1, with and
 * without the progress dialog, and updateCallback replaces the model and resets currentPage to 1.
 * more asks for currentPage + 1, and moreUpdateCallback merges the new page into the model while
 * the view gets only the new rows. A page of at least 20 articles marks that more may follow, and
 * showing the tab again clears the model and reloads.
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
import net.daum.android.cafe.activity.cafe.home.view.PhotoArticleView;
import net.daum.android.cafe.command.article.GetPhotoArticleListCommand;
import net.daum.android.cafe.command.article.GetPhotoArticleListCommand_;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.widget.CafeProgressDialog;
import net.daum.android.cafe.widget.list.MoreListListener;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;

@EFragment(R.layout.fragment_photo_article)
public class PhotoArticleFragment extends CafeBaseFragment implements CafeHomeTabFragment, MoreListListener, PullDownRefreshListener{
	public static final String TAG = PhotoArticleFragment.class.getSimpleName();

	@Bean
	PhotoArticleView view;
	@Bean(GetPhotoArticleListCommand.class)
	IBaseCommand<Object, Articles> command;
	@FragmentArg("GRPCODE")
	String grpCode;
	@FragmentByTag("CafeHomeFragment")
	CafeHomeFragment rootFragment;

	@Bean
	CafeProgressDialog progressDialog;
	
	private int currentPage = 0;
	private Articles model = null;
	private boolean hasMore = false;

	BasicCallback<Articles> updateCallback = new BasicCallback<Articles>() {

		@Override
		public boolean onSuccess(Articles result) {
			// Nineteen articles end paging, while exactly 20 allow one more request even if
			// nothing follows.
			if (result.getArticle().size() < 20) {
				hasMore = false;
	        } else {
	            hasMore = true;
	        }
			
			List<Article> data = result.getArticle();
			model = result;
			currentPage = 1;
			view.onUpdateData(data);
			return false;
		}

		@Override
		public boolean onFailed(Exception e) {
			model = null;
			view.showErrorLayout(ExceptionCode.getErrorLayoutType(e));
			// Later requests after a failure go through the new instance from
			// GetPhotoArticleListCommand_.getInstance_.
			command = GetPhotoArticleListCommand_.getInstance_(getActivity());
			
			return false;
		}

		@Override
		public boolean onFinish() {
			// Stops the view's loading indicator before BasicCallback's own finish handling runs.
			view.endLoading();
			return super.onFinish();
		}

	};

	ICallback<Articles> moreUpdateCallback = new BasicCallback<Articles>() {

		@Override
		public boolean onSuccess(Articles result) {
			if (result.getArticle().size() < 20) {
                hasMore = false;
            } else {
                hasMore = true;
            }
			
			// The copy must be taken first because the same list is then cleared and refilled with
			// the old rows plus the new. For example, 20 held and 15 fetched leave 35 in the
			// model, 15 for the view, and hasMore false.
			List<Article> moreData = new ArrayList<Article>(result.getArticle());

			result.getArticle().clear();
			if (model != null) {
				result.getArticle().addAll(model.getArticle());
			}
			result.getArticle().addAll(moreData);

			model = result;
			// Advances only on success, so a failed more retries the same page next time.
			++currentPage;

			view.onUpdateMoreData(moreData);
			return false;
		}

		@Override
		public boolean onFailed(Exception e) {
			// Stops further more requests until a full load succeeds again.
			hasMore = false;
			return false;
		}

	};
	@AfterInject
	void doAfterInject() {
		view.setFragment(this);
	}

	@AfterViews
	void doAfterViews() {
		initReference();
	}

	private void initReference() {
		// Registers this tab with the parent home fragment found by its tag once the views exist.
		rootFragment.setChildFragmentReference(this);
	}

	@Override
	public void reset() {
		model = null;
	}

	@Override
	public void load() {
		updateCallback.setProgressDialog(progressDialog);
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
		// Only a tab being shown clears its model and reloads from page 1 with the progress
		// dialog.
		if (!isHidden) {
				reset();
				load();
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

	@Override
    public void onResume() {
        super.onResume();
        view.restoreErrorLayout();
    }
	
	@Override
    public void onDestroy() {
        // Dismisses the dialog before the fragment goes away, then drops the dialog and the
        // command.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        command = null;
        super.onDestroy();
    }
}
