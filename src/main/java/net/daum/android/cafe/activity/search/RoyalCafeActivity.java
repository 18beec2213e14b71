/*
 * Hosts a RoyalCafeFragment for the category id passed in the launching intent, and keeps itself
 * registered on the event bus for its lifetime.
 */
package net.daum.android.cafe.activity.search;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseAppCompatActivity;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

public class RoyalCafeActivity extends CafeBaseAppCompatActivity {

    private String parentCategoryId;
    private FragmentTransaction fragmentTransaction;
    private ErrorLayout errorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_royal_cafes);

        init();
    }

    private void init() {
        // getStringExtra returns null when the extra is missing, and that null goes to the
        // fragment unchanged.
        parentCategoryId = getIntent().getStringExtra("parentCategoryId");
        afterSetContentView();
    }

    private void afterSetContentView() {
        RoyalCafeFragment royalCafeFragment = new RoyalCafeFragment();
        royalCafeFragment.setParentCategoryId(parentCategoryId);
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever already occupies the container before adding the new fragment.
        fragmentTransaction.replace(R.id.activity_royal_cafes_home, royalCafeFragment);
        fragmentTransaction.commit();


        // This registration is paired with the unregister in onDestroy. Without the pair, the
        // activity would stay registered after it is destroyed.
        Bus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Bus.get().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
