/*
 * Keeps one process-wide LoginActorManager that remembers the currently running actor, so the
 * actor can be cancelled from elsewhere.
 */
package net.daum.mf.login.impl.actor;

import java.util.concurrent.atomic.AtomicReference;

public class LoginActorManager {
	/**
	 * volatile lets the double-checked locking in getInstance publish a fully built instance to
	 * other threads.
	 */
	private static volatile LoginActorManager sInstance;
	private AtomicReference<LoginActor> mCurrentActor = new AtomicReference<LoginActor>(); 

	public static LoginActorManager getInstance() {
		if(sInstance == null) {
			synchronized (LoginActorManager.class) {
				if(sInstance == null) {
					sInstance = new LoginActorManager();
				}
			}
		}
		return sInstance;
	}
	
	public void cancelCurrentActor() {
		if(mCurrentActor.get() != null) {
			LoginActor actor = mCurrentActor.get();
			// The slot is cleared before cancel is called, so the manager no longer holds the
			// actor being stopped.
			mCurrentActor.set(null);
			actor.cancel();
		}
	}
	
	public void setCurrentActor(LoginActor actor) {
		mCurrentActor.set(actor);
	}
}
