/*
 * Keeps the article-view JS and CSS for the server's current version in shared preferences under
 * ARTICLE_JS and ARTICLE_CSS. checkJsCssVersion asks for the version info. For JS and for CSS
 * separately, it then checks whether the local DB holds that version: if so, the content is read
 * from the DB; if not, it is fetched from the API and inserted into the DB. In both cases it is
 * finally written to preferences. The two chains use separate commands and share only the
 * jsVer/cssVer fields. The constructor prepares every command, so checkJsCssVersion can be called
 * right after getInstance.
 */
package net.daum.android.cafe.activity.savedarticle.command;

import android.content.Context;

import net.daum.android.cafe.command.CheckJsCssVersionCommand_;
import net.daum.android.cafe.command.GetArticleCssCommand_;
import net.daum.android.cafe.command.GetArticleJsCommand_;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.db.GetCssFromDBCommand_;
import net.daum.android.cafe.command.db.GetCssVerFromDBCommand_;
import net.daum.android.cafe.command.db.GetJsFromDBCommand_;
import net.daum.android.cafe.command.db.GetJsVerFromDBCommand_;
import net.daum.android.cafe.command.db.InsertCssFromDBCommand_;
import net.daum.android.cafe.command.db.InsertJsFromDBCommand_;
import net.daum.android.cafe.model.ArticleCss;
import net.daum.android.cafe.model.ArticleJs;
import net.daum.android.cafe.model.JsCssVersionInfo;
import net.daum.android.cafe.util.setting.SharedPreferenceUtil;

/**
 * MySavedArticleActivity 에서 필요한 JS/CSS 를 준비하는 helper
 */
public class JsCssInitHelper {

	private CheckJsCssVersionCommand_ checkCommand;

	private GetCssVerFromDBCommand_ getCssVerFromDBCommand;
	private GetCssFromDBCommand_ getCssFromDBCommand;
	private InsertCssFromDBCommand_ insertCssFromDBCommand;
	private GetArticleCssCommand_ cssFromAPICommand;

	/**
	 * Holds the CSS version from the last check. loadCssFromAPI reads this field, not an argument,
	 * both for the request and for the DB insert.
	 */
	private String cssVer;

	private GetJsVerFromDBCommand_ getJsVerFromDBCommand;
	private GetJsFromDBCommand_ getJsFromDBCommand;
	private InsertJsFromDBCommand_ insertJsFromDBCommand;
	private GetArticleJsCommand_ jsFromAPICommand;

	private String jsVer;

	private Context context;

	private JsCssInitHelper(Context context) {
		this.context = context;
		afterSetContentView_();
	}

	public static JsCssInitHelper getInstance(Context context) {
		// Each call builds a new helper with its own set of commands; no instance is shared.
		return new JsCssInitHelper(context);
	}

	/**
	 * Each command is first created with the context and then has afterSetContentView_ called on
	 * it. Both steps must finish before a callback is set or execute is called.
	 */
	public void afterSetContentView_() {
		insertCssFromDBCommand = InsertCssFromDBCommand_.getInstance_(context);
		jsFromAPICommand = GetArticleJsCommand_.getInstance_(context);
		getCssFromDBCommand = GetCssFromDBCommand_.getInstance_(context);
		cssFromAPICommand = GetArticleCssCommand_.getInstance_(context);
		checkCommand = CheckJsCssVersionCommand_.getInstance_(context);
		getCssVerFromDBCommand = GetCssVerFromDBCommand_.getInstance_(context);
		getJsVerFromDBCommand = GetJsVerFromDBCommand_.getInstance_(context);
		insertJsFromDBCommand = InsertJsFromDBCommand_.getInstance_(context);
		getJsFromDBCommand = GetJsFromDBCommand_.getInstance_(context);
		insertCssFromDBCommand.afterSetContentView_();
		jsFromAPICommand.afterSetContentView_();
		getCssFromDBCommand.afterSetContentView_();
		cssFromAPICommand.afterSetContentView_();
		checkCommand.afterSetContentView_();
		getCssVerFromDBCommand.afterSetContentView_();
		getJsVerFromDBCommand.afterSetContentView_();
		insertJsFromDBCommand.afterSetContentView_();
		getJsFromDBCommand.afterSetContentView_();
	}

	public void checkJsCssVersion() {
		checkCommand.setCallback(new BasicCallback<JsCssVersionInfo>() {
			@Override
			public boolean onSuccess(JsCssVersionInfo jsCssVersionInfo) {
				// Null version info leaves both versions unset and starts neither chain. The
				// callback returns true either way.
				if (jsCssVersionInfo != null) {
					// Each version field is assigned before its DB lookup starts, because the API
					// branch later reads the field.
					jsVer = jsCssVersionInfo.getJsVer();
					loadJsVerFromDB(jsVer);
					cssVer = jsCssVersionInfo.getCssVer();
					loadCssVerFromDB(cssVer);
				}
				return true;
			}
		});
		checkCommand.execute();
	}

	/**
	 * The content is stored together with its version, so a later check for the same version finds
	 * it in the DB and skips the download.
	 */
	private void insertJsToDB(String ver, String js) {
		insertJsFromDBCommand.execute(ver, js);
	}

	private void insertCssToDB(String ver, String css) {
		insertCssFromDBCommand.execute(ver, css);
	}

	private void loadCssVerFromDB(String cssVersion) {
		getCssVerFromDBCommand.setCallback(new BasicCallback<Boolean>() {
			@Override
			public boolean onSuccess(Boolean isCssVersionContained) {
				// False means this CSS version is not cached yet, so it is downloaded. True means
				// the stored copy is read instead.
				if (!isCssVersionContained) {
					loadCssFromAPI();
				} else {
					loadCssFromDB();
				}
				return false;
			}
		});
		getCssVerFromDBCommand.execute(cssVersion);
	}

	private void loadJsVerFromDB(String jsVersion) {
		getJsVerFromDBCommand.setCallback(new BasicCallback<Boolean>() {
			@Override
			public boolean onSuccess(Boolean isJsVersionContained) {
				// The JS chain mirrors the CSS chain, but runs on its own commands and the jsVer
				// field.
				if (!isJsVersionContained) {
					loadJsFromAPI();
				} else {
					loadJsFromDB();
				}
				return false;
			}
		});
		getJsVerFromDBCommand.execute(jsVersion);
	}

	private void loadCssFromDB() {
		getCssFromDBCommand.setCallback(new BasicCallback<String>() {

			@Override
			public boolean onSuccess(String css) {
				putCSS(css);
				return false;
			}

			@Override
			public boolean onFailed(Exception e) {
				// A failed DB read falls back to the API. That path re-inserts the content under
				// cssVer, which repairs the cache for the next check.
				loadCssFromAPI();
				return false;
			}
		});
		getCssFromDBCommand.execute();
	}

	private void loadJsFromDB() {
		getJsFromDBCommand.setCallback(new BasicCallback<String>() {

			@Override
			public boolean onSuccess(String js) {
				putJS(js);
				return false;
			}

			@Override
			public boolean onFailed(Exception e) {
				// As with CSS, a failed JS read from the DB downloads the script again and stores
				// it under jsVer.
				loadJsFromAPI();
				return false;
			}
		});
		getJsFromDBCommand.execute();
	}

	private void loadCssFromAPI() {
		cssFromAPICommand.setCallback(new BasicCallback<ArticleCss>() {
			@Override
			public boolean onSuccess(ArticleCss articleCss) {
				// The content is inserted into the DB before it is written to preferences, so the
				// next check for this version resolves locally.
				insertCssToDB(cssVer, articleCss.getCss());
				putCSS(articleCss.getCss());
				return false;
			}
		});
		cssFromAPICommand.execute(cssVer);
	}

	private void loadJsFromAPI() {
		jsFromAPICommand.setCallback(new BasicCallback<ArticleJs>() {
			@Override
			public boolean onSuccess(ArticleJs articleJs) {
				insertJsToDB(jsVer, articleJs.getJs());
				putJS(articleJs.getJs());
				return false;
			}
		});
		jsFromAPICommand.execute(jsVer);
	}

	private void putCSS(String cssContent) {
		// Anything that reads the stylesheet must use this same ARTICLE_CSS key. Each write
		// replaces the previous content.
		SharedPreferenceUtil.put(context, "ARTICLE_CSS", cssContent);
	}

	private void putJS(String jsContent) {
		// Overwrites the script stored under ARTICLE_JS with the latest content, whether it came
		// from the DB or the API.
		SharedPreferenceUtil.put(context, "ARTICLE_JS", jsContent);
	}
}
