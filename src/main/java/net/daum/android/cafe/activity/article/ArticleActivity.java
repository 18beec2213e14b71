/*
 * Shows an article saved on the device. Once views are bound, it wires the navigation bar's back
 * button and the tab bar's mail and go-to-original buttons, then places an ArticleFragment built
 * from the SavedArticle extra into the container. The fragment's tag is kept in a field so that
 * back presses go to that fragment first.
 */
package net.daum.android.cafe.activity.article;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Extra;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeFragmentBaseActivity;
import net.daum.android.cafe.activity.article.helper.ArticleHelper;
import net.daum.android.cafe.activity.article.helper.ArticleModelBuilder;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.ArticlePage;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

@EActivity(R.layout.activity_article)
public class ArticleActivity extends CafeFragmentBaseActivity {

	/**
	 * Container view that initFragment fills with the article fragment.
	 */
	final static public int RESOURCE_ID_CONTAINER = R.id.activity_article_layout_for_fragments;
	
	/**
	 * Set in initFragment and read by onBackPressed to find the same fragment; it stays null when
	 * no fragment was added.
	 */
	private String tag;
	
	@ViewById(R.id.cafe_layout)
	CafeLayout cafeLayout;
	
	@Extra(value = "SAVED_ARTICLE")
	SavedArticle savedArticle;

	@Bean
	ArticleHelper articleHelper;
	
	@AfterViews
	void doAfterViews() {
		initNavigation();
		initFragment();
	}

	private void initNavigation() {
		cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
					case R.id.navigation_button_back:
						finish();
						break;

				
					default:
						break;
				}
			}
		});
		
		cafeLayout.setOnClickTabBarButtonListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.tab_bar_saved_article_button_send_mail:
					articleHelper.sendEmail(savedArticle);
					break;
				case R.id.tab_bar_saved_article_button_go_original:
					goArticle();	
					break;
				default:
					break;
				}
			}
		});
	}
	
	/**
	 * Opens CafeActivity on its article fragment, passing the saved article's group code, folder
	 * id and data id, with the data id passed as text. Does nothing when no article extra was
	 * given.
	 */
	private void goArticle() {
		if(savedArticle != null)
			CafeActivity.intent(this)
				.startFragment(CafeFragmentType.ARTICLE)
				.grpCode(savedArticle.getGrpcode())
				.fldId(savedArticle.getFldid())
				.dataId(String.valueOf(savedArticle.getDataid()))
				.start();
	}
	
	protected void initFragment() {
		// Returns early when the activity is closing or no article extra was passed, which leaves
		// the container empty and tag null.
		if(isFinishing() || savedArticle == null)
			return;

		String grpCode = savedArticle.getGrpcode();
		String fldid = savedArticle.getFldid();
		String dataId = String.valueOf(savedArticle.getDataid());
		String fldType = savedArticle.getFldtype();
		ArticlePage the_page_info = new ArticlePage(grpCode, fldid, dataId);
		// Marks the page as preloaded, with the folder type as its mode, in line with
		// isCached(true) below, since the article model is built from the saved copy.
		the_page_info.setPreLoad(true);
		the_page_info.setMode(fldType);
		
		ArticleFragment articleFragment = ArticleFragment_.builder()
				.articleType(ArticleType.SAVED_ARTICLE)
				.article(ArticleModelBuilder.createArticle(savedArticle))
				.isCached(true)
				.pageInfo(the_page_info)
				.build();
		
		tag = articleFragment.toString();
		FragmentManager manager = this.getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		// replace removes any fragment already in the container before adding this one under the
		// stored tag.
		transaction.replace(RESOURCE_ID_CONTAINER, articleFragment,tag);
		transaction.commit();
	}
	
	@Override
	public void onBackPressed() {
		// The fragment handles back first, and the activity's default back runs only when the
		// fragment returns true. If no fragment is found under the tag, the press is consumed and
		// nothing happens.
		ArticleFragment fragment = (ArticleFragment)this.getSupportFragmentManager().findFragmentByTag(tag);
		if(fragment != null) {
			boolean hasHistory = fragment.onBackPressed();
			if(hasHistory)
				super.onBackPressed();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

}
