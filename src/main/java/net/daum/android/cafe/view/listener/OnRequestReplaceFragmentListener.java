/*
 * Callback asking the receiver to swap in a fragment under a tag.
 */
package net.daum.android.cafe.view.listener;

import androidx.fragment.app.Fragment;

public interface OnRequestReplaceFragmentListener {
  void onRequestReplaceFragment(Fragment fragment, String fragmentTag);
}
