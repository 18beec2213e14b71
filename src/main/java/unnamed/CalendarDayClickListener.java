/*
 * Forwards a click on a MaterialCalendarGridView cell to the owner's b0 listener, passing the
 * adapter's item at the clicked position. Positions outside the inclusive range bounded by the
 * adapter's c() and e() are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.datepicker.MaterialCalendarGridView;

public final class CalendarDayClickListener implements AdapterView.OnItemClickListener {
    public final MaterialCalendarGridView gridView;
    public final com.google.android.material.datepicker.h owner;
    public CalendarDayClickListener(com.google.android.material.datepicker.h dateSelector, MaterialCalendarGridView materialCalendarGridView) {
        this.owner = dateSelector;
        this.gridView = materialCalendarGridView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MaterialCalendarGridView grid = this.gridView;
        com.google.android.material.datepicker.g adapter = grid.getAdapter();
        // Both bounds are inclusive, so a click exactly on c() or on e() is still forwarded.
        if (position >= adapter.c() && position <= adapter.e()) {
            this.owner.b0.onDayClick(grid.getAdapter().getItem(position));
        }

    }
}
