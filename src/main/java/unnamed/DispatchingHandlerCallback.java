/*
 * Single Handler.Callback that routes each message to one of several targets, chosen by the type
 * code fixed at construction; the boolean it returns is whatever the selected target's handler
 * returns.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.kakao.sdk.auth.CustomTabLauncherActivity;

public final class DispatchingHandlerCallback implements Handler.Callback {

	public final int type;
	public final Object target;

	public DispatchingHandlerCallback(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final boolean handleMessage(Message message) {
		int type = this.type;
		Object target = this.target;
		// Codes 0 to 4 pick a specific target class; any other code falls to the default branch,
		// and a target of the wrong class throws ClassCastException.
		switch (type) {
			case 0:
				return CustomTabLauncherActivity.m((CustomTabLauncherActivity)target, message);
			case 1:
				return com.naver.ads.internal.video.ac.d((com.naver.ads.internal.video.ac)target, message);
			case 2:
				return com.naver.ads.internal.video.bc.d((com.naver.ads.internal.video.bc)target, message);
			case 3:
				return ((com.naver.ads.internal.video.ju)target).a(message);
			case 4:
				return ((com.naver.ads.internal.video.lg.g)target).a(message);
			default:
				return ((com.naver.ads.internal.video.ng)target).a(message);
		}
	}
}
