/*
 * Click listener that hides the CreateCafeViewImpl's soft keyboard on every click, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.createcafe.CreateCafeViewImpl;

public final class CreateCafeClickListener implements android.view.View.OnClickListener {
    public final CreateCafeViewImpl view;

    public CreateCafeClickListener(CreateCafeViewImpl createCafeView) {
        this.view = createCafeView;
    }

    @Override
    public final void onClick(View view) {
        this.view.hideSoftKeyboard();
    }
}
