/*
 * Routes clicks from an error layout's buttons to the fragment: retry reloads the content and back
 * navigates away. A click from a view with any other id does nothing.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

public final class ErrorLayoutClickListener2
implements View.OnClickListener {
 public final CountSelectFragment presenter;

 public ErrorLayoutClickListener2(CountSelectFragment countSelectFragment) {
  this.presenter = countSelectFragment;
 }

 @Override
 public final void onClick(View view) {
  CountSelectFragment.Companion companion = CountSelectFragment.Companion;
  int id = view.getId();
  int retryId = R.id.error_layout_button_retry;
  CountSelectFragment countSelectFragment = this.presenter;
  if (id == retryId) {
   countSelectFragment.retryLoading();
  } else if (id == R.id.error_layout_button_back) {
   countSelectFragment.navigateBack();
  }
 }
}
