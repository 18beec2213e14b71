/*
 * A fragment that shows one saved article: a title block with cafe name, head caption, date and
 * view count, plus the body rendered by SavedArticleContentView. The article travels in the
 * arguments bundle from newInstance, is read back in onCreate and is rendered in onViewCreated. It
 * swaps the host activity's shared bar templates to saved-article ones and restores them on back.
 * Its tab buttons open the source article or export the body as an HTML file attached to a send
 * intent.
 */
package net.daum.android.cafe.activity.savedarticle.viewer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.FileProvider;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.util.PermissionUtils;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.view.listener.OnBackPressedListener;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.NavigationBarTemplate;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;
import net.daum.android.cafe.widget.cafelayout.TabBarTemplate;

public class SavedArticleViewFragment extends CafeBaseFragment implements OnBackPressedListener {
	public static final String TAG = "SavedArticleViewFragment";

	private Article article;
	private SavedArticleContentView articleContentView;

	private NewCafeLayout cafeLayout;

	private TextView cafenameView;
	private TextView titleView;
	private TextView infoView;

	/**
	 * The key "ARTICLE" must match the one onCreate reads.
	 */
	public static SavedArticleViewFragment newInstance(Article article) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("ARTICLE", article);

		SavedArticleViewFragment fragment = new SavedArticleViewFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();
		if (bundle != null) {
			article = (Article) bundle.getSerializable("ARTICLE");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_my_article_view, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The navigation layout belongs to the host activity, not this fragment's view, so the
		// host must contain that id.
		cafeLayout = (NewCafeLayout) getActivity().findViewById(R.id.cafe_layout);
		cafenameView = (TextView) view.findViewById(R.id.view_article_title_text_cafe_name);
		titleView = (TextView) view.findViewById(R.id.view_article_title_text_name);
		infoView = (TextView) view.findViewById(R.id.view_article_title_text_info);

		articleContentView = (SavedArticleContentView) view.findViewById(R.id.view_article_content);

		initCafeLayout();

		// update dereferences the article, so the fragment must have been created through
		// newInstance with a non-null article.
		update(article);
	}

	private void initCafeLayout() {
		cafeLayout.setNavigationBar(NavigationBarTemplate.SAVED_ARTICLE);
		cafeLayout.setTabBar(TabBarTemplate.SAVED_ARTICLE);
		cafeLayout.setOnClickTabBarButtonListener(v -> {
			switch (v.getId()) {
				case R.id.tab_bar_saved_article_button_go_original:
					goArticle();
					break;
				case R.id.tab_bar_saved_article_button_send_mail:
					sendEmail();
					break;
			}
		});
	}

	private void update(Article article) {
		cafenameView.setText(Html.fromHtml(article.getCafeInfo().getName()));
		setArticleName(article.getHeadCont(), article.getName());
		setArticleInfo(article.getViewCount(), article.getRegDttm());
		articleContentView.render(getContext(), article);
	}

	private void setArticleName(String headcont, String name) {
		// For example, head "Notice" and name "Hello" become "[ Notice ] Hello"; an empty head
		// leaves just the name, and the result is parsed as HTML so entities in either part render
		// as characters.
		String headcaption = CafeStringUtil.isNotEmpty(headcont) ? "[ " + headcont + " ] " : "";
		titleView.setText(Html.fromHtml(headcaption + name));
	}

	private void setArticleInfo(Integer viewCount, String regDttm) {
		SubTitleBuilder builder = new SubTitleBuilder(getContext());
		builder.addText(regDttm);
		// The count is joined to an empty string, so a null count shows as "null".
		builder.addText(CafeStringUtil.getTemplateMessage(getContext(), R.string.ArticleView_read_count, new String[] {
				"" + viewCount }));
		infoView.setText(builder.build());
	}

	@Override
	public boolean onBackPressed() {
		// initCafeLayout replaced the activity's shared templates, so they are switched back to
		// the saved-article list versions here; false is always returned.
		resetCafeLayout();
		return false;
	}

	private void resetCafeLayout() {
		cafeLayout.setNavigationBar(NavigationBarTemplate.MY_SAVED_ARTICLE);
		cafeLayout.setTabBar(TabBarTemplate.NONE);
	}

	public void sendEmail() {
		String message = getResources().getString(R.string.alert_dialog_send_mail);

		// Nothing is written or sent until the user confirms.
		new CafeDialog.Builder(activity).setMessage(message)
		                                    .setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
			                                    @Override
			                                    public void onClick(DialogInterface dialogInterface, int i) {
				                                    sendMail(article);
				                                    dialogInterface.dismiss();
			                                    }
		                                    })
		                                    .setNegativeButton(R.string.NavigationBar_string_button_cancel, new DialogInterface.OnClickListener() {
			                                    @Override
			                                    public void onClick(DialogInterface dialogInterface, int i) {
				                                    dialogInterface.dismiss();
			                                    }
		                                    })
		                                    .show();
	}

	private void sendMail(Article article) {
		// Both the article and an attached context are needed to build the file and the
		// FileProvider URI.
		if (article == null || getContext() == null) {
			Toast.makeText(activity, R.string.alert_dialog_send_mail_fail, Toast.LENGTH_SHORT).show();
			return;
		}

		// Without write permission only the rationale dialog is shown and no file is written.
		if (!PermissionUtils.hasWriteExternalStoragePermission(getContext())) {
			PermissionUtils.showCustomPermissionRationaleDialog((Activity) getContext());
			return;
		}

		try {
			File tmp = new File(FileUtils.getSDCardPath() + "/daum_cafe");
			if (!tmp.exists()) {
				FileUtils.createTempFolder();
			}

			// The timestamp has one-second resolution and FileWriter is opened without append, so
			// two exports in the same second overwrite one file.
			String fileName = tmp.toString() + "/Daumcafe_archive_" + generateTime() + ".html";
			File sharedFile = new File(fileName);
			BufferedWriter buf = new BufferedWriter(new FileWriter(fileName, false));

			// The exported body has attachment tags and lazily loaded image URLs removed, and sits
			// between a linked title and a fixed footer.
			String content = appendTitle(article) + ImageUtil.removeLazyLoadedImageUrl(CafeStringUtil.removeAttachTag(article.getContent())) + appendTail();
			buf.append(content);
			buf.flush();
			buf.close();

			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.SavedArticle_email_headcont) + " " + article.getName());
			intent.putExtra(Intent.EXTRA_TEXT, "");
			intent.setType("application/octet-stream");
			// The authority is the package name plus ".provider", which must equal the authority
			// of the app's declared FileProvider, or getUriForFile throws.
			intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", sharedFile));

			startActivity(Intent.createChooser(intent, getString(R.string.SavedArticle_choose_email_client)));

		} catch (IOException e) {
			Toast.makeText(getContext(), R.string.alert_dialog_send_mail_fail, Toast.LENGTH_SHORT).show();
		}
	}

	private String generateTime() {
		// Produces 8 date digits, an underscore and 6 time digits in the device's default time
		// zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
		Date currentDate = Calendar.getInstance().getTime();
		return sdf.format(currentDate);
	}

	/**
	 * The link is built from grpcode, fldid and dataid, the same ids goArticle uses to open the
	 * article in the app.
	 */
	private String appendTitle(Article article) {
		return "<h2>" + article.getName()
				+ "(<a href=\"http://cafe.daum.net/" + article.getGrpcode() + "/" + article.getFldid() + "/" + article.getDataid() + "\">원문보기</a>)"
				+ "</h2><hr/>";
	}

	private void goArticle() {
		if (article == null) {
			return;
		}

		// dataid is converted with String.valueOf because the intent builder takes it as a string.
		CafeActivity
				.intent(activity)
				.startFragment(CafeFragmentType.ARTICLE)
				.grpCode(article.getGrpcode())
				.fldId(article.getFldid())
				.dataId(String.valueOf(article.getDataid()))
				.start();
	}

	private String appendTail() {
		return "<hr/><br/><br/>"
				+ "<p><a href=\"http://cafe.daum.net\">안드로이드 앱으로 즐기는 다음카페</a></p>"
				+ "<br/><br/><p>나의 Android phone 에서 보냄</p>";
	}
}
