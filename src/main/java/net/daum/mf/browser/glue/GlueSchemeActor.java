/*
 * Serves a request by looking up the GlueActor class registered for its namespace, creating a new
 * instance and running it. Only an unknown-command result triggers the page's onError callback,
 * with code 10005. The executing method returns true on every path. At most one actor is held, and
 * it is purged when replaced, on onFinish, or when it reports itself finished.
 */
package net.daum.mf.browser.glue;

import android.app.Activity;

import net.daum.mf.browser.BrowserView;
import net.daum.mf.browser.scheme.SchemeActor;
import net.daum.mf.browser.scheme.SchemeActorRequest;

/**
 * 요청의 네임스페이스에 등록된 GlueActor 를 생성하여 실행하는 SchemeActor
 */
public final class GlueSchemeActor extends SchemeActor {
	private static final int NOT_SUPPORTED_ERROR = 10005;
	private static final String NOT_SUPPORTED_ERROR_MSG = "Not supported error";
	
	private GlueActor _actor;
	
	@Override
	public boolean isSingleUse() {
		return true;
	}
	
	@Override
	public boolean executeWithBrowserView(Activity activity, BrowserView browser, SchemeActorRequest req) {
		// With no class registered, nothing runs and no error callback is sent.
		Class<? extends GlueActor> impClass = GlueActorManager.getInstance().getActorClass(req.getNamespace());
		if(impClass != null) {
			GlueActor actorObj;
			try {
				actorObj = impClass.newInstance();
				actorObj.setGlueManager(this);
				setActor(actorObj);
				int result = actorObj.excuteWithBrowserView(activity, browser, req);
				if (result != GlueActor.GLUE_ACTOR_RESULT_UNKNOWN_COMMAND) {
					return true;
				}
			} catch (Exception e) {
				// Failures while creating or running the actor count as handled and send no
				// onError callback.
				return true;
			}
			
			String onError = req.getParam("onError");
			if (onError != null) {
				GlueActorManager.getInstance().loadGlueError(browser.getWebView(), onError, NOT_SUPPORTED_ERROR, NOT_SUPPORTED_ERROR_MSG, null);
			}
		}
		return true;
	}
	
	@Override
	public void onFinish() {
		cancelGlueActor();
	}
	
	public void didActorFinish(GlueActor glueActor) {
		// A finish report from an actor that is no longer current is ignored.
		if (_actor != null && _actor.equals(glueActor)) {
			cancelGlueActor();
		}
	}
	
	public GlueActor getActor() {
		return _actor;
	}
	
	private void setActor(GlueActor actor) {
		cancelGlueActor();
		_actor = actor;
	}

	private void cancelGlueActor() {
		if (_actor != null) {
			_actor.purge();
			_actor = null;
		}
	}
}
