/*
 * Opens a URL in a custom tab once a preceding step reports completion. onComplete builds a tab
 * intent from the helper's current session and applies the stored extras. It pins the intent to
 * the resolved package, launches the URL and then notifies the helper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class CustomTabLauncher
implements CompletionListener3 {
 public final CustomTabsHelper session;
 public final Bundle extras;
 public final Context context;
 public final Uri url;

 /**
  * The ConfigHolder argument is not stored; the extras are applied through a static call instead.
  */
 public CustomTabLauncher(ConfigHolder configHolder, CustomTabsHelper helper, Bundle bundle, Context context, Uri uri) {
  this.session = helper;
  this.extras = bundle;
  this.context = context;
  this.url = uri;
 }

 @Override
 public final void onComplete() {
  CustomTabsHelper helper = this.session;
  TabSession tabSession = helper.getTabSession();
  TabIntentBuilder builder = new TabIntentBuilder(tabSession);
  ConfigHolder.applyExtras(builder, this.extras);
  TabIntent tabIntent = builder.build();
  Intent intent = tabIntent.intent;
  Context context = this.context;
  intent.setPackage(CustomTabsPackageResolver.getPackageName(context));
  tabIntent.launchUrl(context, this.url);
  // The context must be an Activity. Otherwise the cast fails here, after the tab has already
  // launched.
  helper.onTabLaunched((Activity) context);
 }
}
