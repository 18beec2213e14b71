/*
 * Wraps the navigation bar of the activity's CafeLayout for the temporary-saved list. On
 * construction it finds the edit button, sets its text colours, and registers one listener that
 * sends back clicks to onBackPressed and edit clicks to the activity's edit-mode toggle. The list
 * controller then shows, hides or relabels the edit button as the list fills, empties or changes
 * mode.
 */
package net.daum.android.cafe.activity.write.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.TempWriteListActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class TempWriteNavigationBar {

    private TempWriteListActivity activity;
    private CafeLayout cafeLayout;

    private TextView navigationButtonEdit;

    public TempWriteNavigationBar(TempWriteListActivity activity) {
        this.activity = activity;

        bindViews(activity);
        setupViews();
    }

    private void bindViews(Activity activity) {
        cafeLayout = (CafeLayout) activity.findViewById(R.id.cafe_layout);
        // The edit button is looked up inside the navigation bar view, not the activity root.
        navigationButtonEdit = (TextView) cafeLayout.getNavigationBar().findViewById(
                R.id.navigation_button_edit);

    }

    protected void setupViews() {
        initNavigationBar();
    }

    private void initNavigationBar() {
        setNavigationButtonColor();

        // One listener serves all navigation bar buttons and dispatches by view id. Any id other
        // than back or edit is ignored.
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                case R.id.navigation_button_back:
                    activity.onBackPressed();
                    break;
                case R.id.navigation_button_edit:
                    activity.toggleEditMode();
                    break;
                }
            }
        });
    }

    private void setNavigationButtonColor() {
        navigationButtonEdit.setTextColor(activity.getResources()
                .getColorStateList(R.color.navigation_bar_apply_text_button_color));
    }

    public void editButtonEnable() {
        navigationButtonEdit.setVisibility(View.VISIBLE);
    }

    public void editButtonDisable() {
        // GONE rather than disabled, so an empty list shows no edit button at all and takes no
        // space.
        navigationButtonEdit.setVisibility(View.GONE);
    }

    public void setEditButtonText(String text) {
        navigationButtonEdit.setText(text);
    }
}
