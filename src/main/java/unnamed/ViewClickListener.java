/*
 * Bridges View clicks to an Rx observer: each click emits Notification.INSTANCE while the listener
 * is not disposed, and disposing removes the click listener from the view.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

public final class ViewClickListener extends MainThreadDisposable implements View.OnClickListener {

  public final View view;
	public final Observer emitter;

  public ViewClickListener(View view, Observer emitter) {
    this.view = view;
		this.emitter = emitter;
  }

	@Override
	public final void onDispose() {
		view.setOnClickListener(null);
	}

  @Override
  public void onClick(View v) {
    if (!isDisposed()) {
			emitter.onNext(Notification.INSTANCE);
    }
  }
}
