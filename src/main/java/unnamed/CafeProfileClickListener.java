/*
 * Click handler for the cafe profile screen. It opens CafeCompanyInfoActivity with the cafe's
 * business info in the "CAFEBIZINFO" extra, then asks the activity for a slide-in-from-right
 * transition while the old screen holds.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.daum.android.cafe.activity.cafe.home.CafeCompanyInfoActivity;
import net.daum.android.cafe.activity.cafe.home.CafeProfileFragment;
import net.daum.android.cafe.model.CafeDataModel;

public final class CafeProfileClickListener implements View.OnClickListener {
    public final CafeProfileFragment fragment;

    public CafeProfileClickListener(CafeProfileFragment cafeProfileFragment) {
        this.fragment = cafeProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        CafeProfileFragment cafeProfileFragment = this.fragment;
        Intent intent = new Intent(cafeProfileFragment.getActivity(), (Class<?>) CafeCompanyInfoActivity.class);
        // v() can return null, and the extra is then put as null instead of being left out.
        CafeDataModel cafeDataModel = cafeProfileFragment.v();
        intent.putExtra("CAFEBIZINFO", cafeDataModel != null ? cafeDataModel.getCafeBizInfo() : null);
        cafeProfileFragment.startActivity(intent);
        Activity activity = cafeProfileFragment.getActivity();
        // getActivity() returns null once the fragment is detached, and the transition is then
        // skipped.
        if (activity != null) {
            activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.hold);
        }
    }
}
