/*
 * Controls the map screen's navigation bar: the attach button's visibility and color, the title,
 * and routing of bar clicks to the activity. The activity and cafeLayout fields must be filled in
 * before doAfterViews runs. doAfterViews finds the attach button and installs one click listener
 * for the whole bar. The attach methods need doAfterViews to have run first; setTitle needs only
 * cafeLayout.
 */
package net.daum.android.cafe.activity.map.view;

import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.map.DaumMapViewActivity;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;

public class MapViewNavigationBar {

    /**
     * Package-private so it can be assigned from outside; the color lookup and both click paths
     * dereference it.
     */
    DaumMapViewActivity activity;

    NewCafeLayout cafeLayout;

    private TextView navigationButtonAttach;

    void doAfterViews() {
        initNavigationBar();
    }

    private void initNavigationBar() {
        // The attach button is searched inside the bar, so cafeLayout must already be set here.
        navigationButtonAttach = (TextView)this.cafeLayout.getNavigationBar()
                .findViewById(R.id.navigation_button_attach);

        setNavigationButtonColor();

        // A single listener serves every bar button and dispatches by view id: attach returns the
        // map data, back acts like the system back key, and any other id is ignored.
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.navigation_button_attach:
                        activity.returnMapData();
                        break;
                    case R.id.navigation_button_back:
                        activity.onBackPressed();
                        break;
                }
            }
        });
    }

    private void setNavigationButtonColor() {
        // A color state list, so the button's text color can follow its state.
        navigationButtonAttach.setTextColor(activity.getResources().getColorStateList(
                R.color.navigation_bar_apply_text_button_color));
    }

    public void attachButtonEnable() {
        navigationButtonAttach.setVisibility(View.VISIBLE);
    }

    public void attachButtonDisable() {
        // GONE also removes the button's space from the bar, not just its drawing.
        navigationButtonAttach.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        cafeLayout.setNavigationBarTitle(title);
    }

}
