/*
 * Handles a scheme URI by opening CafeActivity on the write-from-scheme fragment, copying the
 * URI's grpcode, fldid and dataid query values into the intent builder.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;

public final class CafeSchemeLauncher2 extends CafeScheme {
   @Override
   public void startActivityByScheme(Context context) {
      CafeActivity.IntentBuilder builder = CafeActivity.intent(context).startFragment(CafeFragmentType.WRITE_FROM_SCHEME);
      Uri uri = this.uri;
      // getQueryParameter returns null for an absent key, and that null is passed on as is.
      builder.grpCode(uri.getQueryParameter("grpcode")).fldId(uri.getQueryParameter("fldid")).dataId(uri.getQueryParameter("dataid")).start();
   }

   public CafeSchemeLauncher2(Uri uri) {
      super(uri);
   }
}
