/*
 * Wraps an already-built View as a Supplier that returns that same instance on every get call.
 */
package net.daum.android.cafe.activity.fancafe.ranking;

import android.view.View;

import java.util.function.Supplier;

public class DummyItem implements Supplier<View> {
    private final View view;

    public DummyItem(View view) {
        this.view = view;
    }

    @Override
    public View get() {
        return view;
    }
}
