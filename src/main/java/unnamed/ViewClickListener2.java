/*
 * Click listener that calls confirm on its CountSelectFragment on every click; the clicked view
 * itself is ignored.
 */
package unnamed;

import android.view.View;

public final class ViewClickListener2 implements View.OnClickListener {
    public final CountSelectFragment target;

    public ViewClickListener2(CountSelectFragment countSelectFragment) {
        this.target = countSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        CountSelectFragment.Factory factory = CountSelectFragment.Companion;
        this.target.confirm();
    }
}
