package unnamed;

import android.os.Bundle;
import android.view.View;

public final class CountSelectClickListener implements View.OnClickListener {
    public final CountSelectFragment fragment;

    public CountSelectClickListener(CountSelectFragment countSelectFragment) {
        this.fragment = countSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        CountSelectFragment countSelectFragment = this.fragment;
        // With no picker, the click is ignored and no result is delivered.
        if (countSelectFragment.countPicker != null) {
            int selectedValue = countSelectFragment.countPicker.getSelectedValue();
            Bundle bundle = new Bundle();
            // The listener of "RESULT_FOR_COUNT_SELECT" reads the value under the "SELECTED_COUNT"
            // key; both strings must match on the receiving side.
            bundle.putInt("SELECTED_COUNT", selectedValue);
            FragmentResultKt.setFragmentResult(this.fragment, "RESULT_FOR_COUNT_SELECT", bundle);
        }
    }
}
