/*
 * On the first resume of the observed lifecycle, schedules an EmojiInitTask on the main looper 500
 * ms later and then stops observing.
 */
package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.Lifecycle;

public final class EmojiInitObserver implements DefaultLifecycleCallbacks {
	public final Lifecycle lifecycle;

	public EmojiInitObserver(EmojiCompatInitializer initializer, Lifecycle lifecycle) {
		this.lifecycle = lifecycle;
	}

	@Override
	public void onResume(LifecycleProvider owner) {
		ScheduledExecutorService.createAsync(Looper.getMainLooper()).postDelayed(new EmojiInitTask(), 500);
		// Unregistering here keeps later resumes from scheduling the task again.
		this.lifecycle.removeObserver(this);
	}
}
