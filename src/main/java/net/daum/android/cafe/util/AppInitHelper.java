/*
 * Keeps the article JS and CSS saved in shared preferences matched to the versions a server check
 * reports. checkJsCssVersion fetches both versions, stores them in jsVer and cssVer, then starts
 * two independent chains. Each chain asks the database whether that version is stored; if it is,
 * the content is loaded from the database, and if not, it is fetched from the API, inserted into
 * the database and saved. A failed database read falls back to the API, and every path ends by
 * writing to preferences under ARTICLE_JS or ARTICLE_CSS.
 */
package net.daum.android.cafe.util;

import android.content.Context;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.command.CheckJsCssVersionCommand;
import net.daum.android.cafe.command.GetArticleCssCommand;
import net.daum.android.cafe.command.GetArticleJsCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.db.GetCssFromDBCommand;
import net.daum.android.cafe.command.db.GetCssVerFromDBCommand;
import net.daum.android.cafe.command.db.GetJsFromDBCommand;
import net.daum.android.cafe.command.db.GetJsVerFromDBCommand;
import net.daum.android.cafe.command.db.InsertCssFromDBCommand;
import net.daum.android.cafe.command.db.InsertJsFromDBCommand;
import net.daum.android.cafe.model.ArticleCss;
import net.daum.android.cafe.model.ArticleJs;
import net.daum.android.cafe.model.JsCssVersionInfo;
import net.daum.android.cafe.util.setting.SharedPreferenceUtil;

@EBean
public class AppInitHelper {
	@RootContext
	Context context;
	
	/**
	 * Versions from the last successful check. loadJsFromAPI and loadCssFromAPI read these fields
	 * both as the request argument and as the version saved with the fetched content, so they must
	 * be set before either method runs.
	 */
	private String jsVer;
	private String cssVer;
	
	/**
	 * The command fields are filled by the AppInitHelper_ subclass. Every method casts its command
	 * to CafeBaseCommand before use, so each bound implementation must extend that class.
	 */
	@Bean(GetJsFromDBCommand.class)
	IBaseCommand<Void, String> getJsFromDBCommand;
	@Bean(InsertJsFromDBCommand.class)
	IBaseCommand<String, Boolean> insertJsFromDBCommand;
	
	@Bean(GetArticleJsCommand.class)
	IBaseCommand<String, ArticleJs> jsFromAPICommand;

	@Bean(GetCssFromDBCommand.class)
	IBaseCommand<Void, String> getCssFromDBCommand;
	@Bean(InsertCssFromDBCommand.class)
	IBaseCommand<String, Boolean> insertCssFromDBCommand;

	@Bean(GetArticleCssCommand.class)
	IBaseCommand<String, ArticleCss> cssFromAPICommand;
	@Bean(CheckJsCssVersionCommand.class)
	IBaseCommand<Void, JsCssVersionInfo> checkCommand;
	
	@Bean(GetCssVerFromDBCommand.class)
	IBaseCommand<String, Boolean> getCssVerFromDBCommand;

	@Bean(GetJsVerFromDBCommand.class)
	IBaseCommand<String, Boolean> getJsVerFromDBCommand;
	
	
	/**
	 * Entry point of the whole chain; a null result stops everything. Each version field is
	 * assigned before its chain starts because the API fallback reads the field, not a parameter.
	 */
	public void checkJsCssVersion() {
		((CafeBaseCommand) checkCommand).setLoginBased(false);
		checkCommand.setCallback(new BasicCallback<JsCssVersionInfo>(){
			@Override
			public boolean onSuccess(JsCssVersionInfo result) {
				if(result != null) {
					//js
					jsVer = result.getJsVer();
					loadJsVerFromDB(jsVer);
					//css
					cssVer = result.getCssVer();
					loadCssVerFromDB(cssVer);
				}
				return true;
			}
		});
		checkCommand.execute();
	}
	/**
	 * Arguments go to the insert command as (version, content); insertCssToDB uses the same order.
	 */
	private void insertJsToDB(String ver, String js) {
		((CafeBaseCommand) insertJsFromDBCommand).setLoginBased(false);
		insertJsFromDBCommand.execute(ver, js);
	}
	private void insertCssToDB(String ver, String css) {
		((CafeBaseCommand) insertCssFromDBCommand).setLoginBased(false);
		insertCssFromDBCommand.execute(ver, css);
	}
	/**
	 * The command answers whether this CSS version is stored. True loads the stored CSS; false
	 * fetches it from the API, which also inserts it.
	 */
	private void loadCssVerFromDB(String version) {
		((CafeBaseCommand) getCssVerFromDBCommand).setLoginBased(false);
		getCssVerFromDBCommand.setCallback(new BasicCallback<Boolean>() {
			@Override
			public boolean onSuccess(Boolean isExist) {
				if(isExist) {
					loadCssFromDB();
				} else {
					loadCssFromAPI();
				}
				return false;
			}
		});
		getCssVerFromDBCommand.execute(version);
	}
	/**
	 * Same decision as loadCssVerFromDB, for the script: a stored version loads from the database,
	 * otherwise the script comes from the API.
	 */
	private void loadJsVerFromDB(String version) {
		((CafeBaseCommand) getJsVerFromDBCommand).setLoginBased(false);
		getJsVerFromDBCommand.setCallback(new BasicCallback<Boolean>() {
			@Override
			public boolean onSuccess(Boolean isExist) {
				if(isExist) {
					loadJsFromDB();
				} else {
					loadJsFromAPI();
				}
				return false;
			}
		});
		getJsVerFromDBCommand.execute(version);
	}
	
	/**
	 * Reads the stored CSS and writes it to preferences. If the read reports failure, it falls
	 * back to loadCssFromAPI, which also inserts the fetched CSS into the database again.
	 */
	private void loadCssFromDB() {
		((CafeBaseCommand) getCssFromDBCommand).setLoginBased(false);
		getCssFromDBCommand.setCallback(new BasicCallback<String>(){
			@Override
			public boolean onSuccess(String result) {
				putCSS(result);
				return false;
			}
			@Override
			public boolean onFailed(Exception e) {
				loadCssFromAPI();
				return false;
			}
		});
		getCssFromDBCommand.execute();
	}

	/**
	 * Same as loadCssFromDB for the script: the stored JS goes to preferences, and a failed read
	 * falls back to loadJsFromAPI.
	 */
	private void loadJsFromDB() {
		((CafeBaseCommand) getJsFromDBCommand).setLoginBased(false);
		getJsFromDBCommand.setCallback(new BasicCallback<String>(){
			@Override
			public boolean onSuccess(String result) {
				putJS(result);
				return false;
			}
			@Override
			public boolean onFailed(Exception e) {			
				loadJsFromAPI();
				return false;
			}
		});
		getJsFromDBCommand.execute();
	}
	
	/**
	 * Requests CSS for cssVer, which only checkJsCssVersion sets; before that the field is null.
	 * On success the CSS is inserted under cssVer first and then written to preferences.
	 */
	public void loadCssFromAPI() {
		((CafeBaseCommand) cssFromAPICommand).setLoginBased(false);
		cssFromAPICommand.setCallback(new BasicCallback<ArticleCss>(){
			@Override
			public boolean onSuccess(ArticleCss result) {
				insertCssToDB(cssVer, result.getCss());
				putCSS(result.getCss());
				return false;
			}
		});
		cssFromAPICommand.execute(cssVer);
	}
	/**
	 * Mirrors loadCssFromAPI: it depends on jsVer being set by an earlier check, inserts the
	 * script under that version, then saves it to preferences.
	 */
	public void loadJsFromAPI() {
		((CafeBaseCommand) jsFromAPICommand).setLoginBased(false);
		jsFromAPICommand.setCallback(new BasicCallback<ArticleJs>(){
			@Override
			public boolean onSuccess(ArticleJs result) {
				insertJsToDB(jsVer, result.getJs());
				putJS(result.getJs());
				return false;
			}
		});
		jsFromAPICommand.execute(jsVer);
	}

	/**
	 * Final step of every CSS path; code reading the article CSS must use the key ARTICLE_CSS.
	 */
	private void putCSS(String css) {
		SharedPreferenceUtil.put(context, "ARTICLE_CSS", css);
	}

	/**
	 * Final step of every JS path, stored under ARTICLE_JS.
	 */
	private void putJS(String js) {
		SharedPreferenceUtil.put(context, "ARTICLE_JS", js);
	}
}
