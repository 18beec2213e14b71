/*
 * Lists cafe articles for a manager and lets them refresh, delete, move or report them. The
 * fragment reads the cafe codes from its arguments, builds a list controller, and hands that
 * controller to a presenter that loads data into it. Views must exist before the controller binds
 * and the presenter attaches its more-list listener. Delete and move skip articles whose author
 * has admin or admin-view permission. A move first stores the article in the presenter, then asks
 * for confirmation in a dialog.
 */
package net.daum.android.cafe.activity.cafe.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateManager;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.CafeInfo;

import unnamed.ManageArticleListController;
import unnamed.ArticleDeleteExecutor;
import unnamed.CancelButtonAction;
import unnamed.ArticleReportAction;
import unnamed.MemberPermissionChecker;
import unnamed.ManagementArticlesPresenter;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.R;
import unnamed.DialogClickListener4;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import unnamed.BaseArticleFragment;

public class ManagementArticleFragment extends BaseArticleFragment implements PullDownRefreshListener {
	public final static String TAG = ManagementArticleFragment.class.getSimpleName();
	public String grpId;
	public String grpCode;

	public ManageArticleListController articleListController;
	public ManagementArticlesPresenter articlePresenter;
	public ReadStateManager readStateManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without an arguments bundle, grpCode and grpId stay null and the presenter is built with
		// nulls, so the arguments must be set before onCreate.
		Bundle arguments = getArguments();
		if (arguments != null) {
			grpCode = arguments.getString("GRPCODE");
			grpId = arguments.getString("GRPID");
		}
		// The controller is created first because the presenter takes it as its target.
		articleListController = new ManageArticleListController(this, readStateManager.getReadUnreadExecutorManager());
		articlePresenter = new ManagementArticlesPresenter(grpCode, grpId, articleListController);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.fragment_manage_article, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The controller binds to the views before the presenter attaches its more-list listener.
		articleListController.doAfterViews(this);
		articlePresenter.initMoreListListener();
	}

	@Override
	public void onDestroy() {
		articleListController.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Loads only when the controller holds no data, so a recreated activity with retained list
		// data does not fetch again.
		if (articleListController.isEmptyData()) {
			articlePresenter.loadManagementArticles();
		}
	}

	public void loadArticle() {
		articlePresenter.loadManagementArticles();
	}

	/**
	 * Overload taking a target folder id; the Article overload below is the one that stores the
	 * article and opens the dialog.
	 */
	public void moveArticle(String newFldId) {
		articlePresenter.moveArticle(newFldId);
	}

	public void deleteArticle(final Article article) {
		// Articles of members with admin permission are left untouched.
		if (MemberPermissionChecker.INSTANCE.hasAdminOrAdminViewPerm(article.getMember())) {
			return;
		}
		// The article is first tagged with this cafe's grpCode through getArticle, and the
		// callback removes the deleted article from the list.
		new ArticleDeleteExecutor().deleteArticle(
				ManagementArticleFragment.this.requireActivity(),
				ManagementArticleFragment.this.getArticle(article),
				deleted -> articleListController.removeArticle(deleted));
	}

	/**
	 * Mutates the given article: its CafeInfo is replaced by a new one holding only grpCode, and
	 * the same object is returned.
	 */
	public Article getArticle(Article article) {
		CafeInfo cafeInfo = new CafeInfo();
		cafeInfo.setGrpcode(grpCode);
		article.setCafeInfo(cafeInfo);
		return article;
	}

	/**
	 * Reporting passes grpId, while deleting uses grpCode.
	 */
	public void goSpamReport(Article requiredAModel) {
		new ArticleReportAction()
			.doActionWithGrpId(this.requireActivity(),requiredAModel, this.grpId);
	}

	public void moveArticle(final Article article) {
		// Articles of members with admin permission are left untouched.
		if (MemberPermissionChecker.INSTANCE.hasAdminOrAdminViewPerm(article.getMember())) {
			return;
		}
		// Stored before the dialog opens, so the confirm button's handler can find the article to
		// move.
		articlePresenter.setMoveArticle(article);
		new CafeDialog.Builder(getContext())
				.setTitle(R.string.article_move_dialog_title)
				.setPositiveButton(R.string.confirmation, new DialogClickListener4(this, 16))
				.setNegativeButton(R.string.cancel, new CancelButtonAction(24))
				.show();
	}

    @Override
    public void onResume() {
        super.onResume();
        articleListController.restoreErrorLayout();
    }

	/**
	 * Pull-down refresh reloads the whole list, the same call as loadArticle.
	 */
	@Override
	public void refresh() {
		articlePresenter.loadManagementArticles();
	}
}
