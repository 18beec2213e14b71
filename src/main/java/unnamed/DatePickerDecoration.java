/*
 * RecyclerView decoration whose onDraw acts only when the adapter is a datepicker i and the layout
 * manager is a GridLayoutManager.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DatePickerDecoration extends RecyclerView.d {

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.m state) {
        // Both type checks come before the casts, so any other adapter or layout manager, or a
        // null one, leaves the canvas untouched.
        if (parent.getAdapter() instanceof com.google.android.material.datepicker.i
                && parent.getLayoutManager() instanceof GridLayoutManager) {
            final com.google.android.material.datepicker.i adapter = (com.google.android.material.datepicker.i) parent.getAdapter();
            final GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            // Throws a NullPointerException whenever both checks pass.
            throw null;
        }
    }
}
