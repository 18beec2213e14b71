package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentKt;

public final class CountSelectClickListener implements View.OnClickListener {
    public final CountSelectFragment fragment;

    public CountSelectClickListener(CountSelectFragment countSelectFragment) {
        this.fragment = countSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        CountSelectFragment countSelectFragment = this.fragment;
        // With no count list yet, the click is ignored and no result is delivered.
        if (countSelectFragment.adapter != null) {
            // The value is read at click time, so it is the row selected last.
            int selectedValue = countSelectFragment.adapter.getSelectedValue();
            Bundle bundle = new Bundle();
            // The listener of "RESULT_FOR_COUNT_SELECT" reads the value under the "SELECTED_COUNT"
            // key; both strings must match on the receiving side.
            bundle.putInt("SELECTED_COUNT", selectedValue);
            FragmentKt.setFragmentResult(this.fragment, "RESULT_FOR_COUNT_SELECT", bundle);
        }
    }
}
