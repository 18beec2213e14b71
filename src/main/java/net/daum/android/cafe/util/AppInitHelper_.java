/*
 * Concrete AppInitHelper used at runtime. getInstance_ builds a new object on each call, and init_
 * fills the root context and all nine command fields from each command class's own getInstance_.
 * rebind swaps the context and reruns init_, replacing every command. afterSetContentView_ passes
 * that call on to each command only when the context is an Activity.
 */
package net.daum.android.cafe.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.command.CheckJsCssVersionCommand_;
import net.daum.android.cafe.command.GetArticleCssCommand_;
import net.daum.android.cafe.command.GetArticleJsCommand_;
import net.daum.android.cafe.command.db.GetCssFromDBCommand_;
import net.daum.android.cafe.command.db.GetCssVerFromDBCommand_;
import net.daum.android.cafe.command.db.GetJsFromDBCommand_;
import net.daum.android.cafe.command.db.GetJsVerFromDBCommand_;
import net.daum.android.cafe.command.db.InsertCssFromDBCommand_;
import net.daum.android.cafe.command.db.InsertJsFromDBCommand_;

public final class AppInitHelper_ extends AppInitHelper {
  private Context context_;

  private AppInitHelper_(Context context) {
    context_ = context;
    init_();
  }

  public void afterSetContentView_() {
    // Each cast assumes the field still holds the matching underscore class that init_ assigned;
    // any other implementation placed in the field would throw ClassCastException here.
    if (context_ instanceof Activity) {
      {
        ((GetJsFromDBCommand_) getJsFromDBCommand).afterSetContentView_();
        ((GetArticleJsCommand_) jsFromAPICommand).afterSetContentView_();
        ((GetCssFromDBCommand_) getCssFromDBCommand).afterSetContentView_();
        ((InsertJsFromDBCommand_) insertJsFromDBCommand).afterSetContentView_();
        ((GetArticleCssCommand_) cssFromAPICommand).afterSetContentView_();
        ((CheckJsCssVersionCommand_) checkCommand).afterSetContentView_();
        ((InsertCssFromDBCommand_) insertCssFromDBCommand).afterSetContentView_();
        ((GetCssVerFromDBCommand_) getCssVerFromDBCommand).afterSetContentView_();
        ((GetJsVerFromDBCommand_) getJsVerFromDBCommand).afterSetContentView_();
      }
    }
  }

  /**
   * Casts without checking, so this works only when the helper was created or rebound with an
   * Activity.
   */
  public View findViewById(int id) {
    Activity activity_ = ((Activity) context_);
    return activity_.findViewById(id);
  }

  private void init_() {
    if (context_ instanceof Activity) {
      Activity activity = ((Activity) context_);
    }
    // Sets the inherited @RootContext field, which putCSS and putJS use to reach shared
    // preferences.
    context = context_;
    getJsFromDBCommand = GetJsFromDBCommand_.getInstance_(context_);
    jsFromAPICommand = GetArticleJsCommand_.getInstance_(context_);
    getCssFromDBCommand = GetCssFromDBCommand_.getInstance_(context_);
    insertJsFromDBCommand = InsertJsFromDBCommand_.getInstance_(context_);
    cssFromAPICommand = GetArticleCssCommand_.getInstance_(context_);
    checkCommand = CheckJsCssVersionCommand_.getInstance_(context_);
    insertCssFromDBCommand = InsertCssFromDBCommand_.getInstance_(context_);
    getCssVerFromDBCommand = GetCssVerFromDBCommand_.getInstance_(context_);
    getJsVerFromDBCommand = GetJsVerFromDBCommand_.getInstance_(context_);
  }

  /**
   * No caching: every call returns a new helper.
   */
  public static AppInitHelper_ getInstance_(Context context) {
    return new AppInitHelper_(context);
  }

  /**
   * Reruns init_, so every command field is looked up again for the new context.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

}
