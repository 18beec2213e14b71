/*
 * Click listener that forwards each click to the ClickHandler, ignoring the clicked view. The
 * constructor rejects a null handler with NullPointerException.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ClickForwarder implements View.OnClickListener {
	public final ClickHandler clickHandler;

	public ClickForwarder(ClickHandler handler) {
		Objects.requireNonNull(handler);
		this.clickHandler = handler;
	}

	@Override
	public final void onClick(View view) {
		this.clickHandler.handleClick();
	}

}
