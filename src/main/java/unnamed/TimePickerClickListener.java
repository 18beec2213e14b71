package unnamed;

import android.view.View;

import com.google.android.material.timepicker.TimePickerView;

/**
 * Click listener that does nothing visible when clicked.
 */
public final class TimePickerClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Only reads a static field of TimePickerView; the click has no other effect.
        int i = TimePickerView.f0;
    }
}
