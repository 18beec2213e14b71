/*
 * On click, builds a new settings detail fragment and adds it, with its tag, to the host activity.
 * It is added only when the host is a SettingActivity.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.activity.setting.SettingActivity;

public final class SettingFragmentClickListener implements View.OnClickListener {
   public final NotiSettingFragment fragment;

   public SettingFragmentClickListener(NotiSettingFragment notiSettingFragment) {
      this.fragment = notiSettingFragment;
   }

   @Override
   public final void onClick(View view) {
      NotiSettingFragment.Companion settingCompanion = NotiSettingFragment.Companion;
      SettingDetailFragment.Companion detailCompanion = SettingDetailFragment.Companion;
      // The fragment is built before the activity check, so one is created even when it is then
      // discarded.
      SettingDetailFragment detailFragment = detailCompanion.builder().build();
      String tag = detailCompanion.getTAG();
      FragmentActivity activity = this.fragment.getActivity();
      // False when the fragment is detached and getActivity returns null, so nothing is added.
      if (activity instanceof SettingActivity) {
         ((SettingActivity)activity).addNewFragment(detailFragment, tag);
      }

   }
}
