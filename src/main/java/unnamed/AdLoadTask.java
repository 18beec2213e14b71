/*
 * Runnable that loads the request's payload through the view's delegate. An IllegalStateException
 * from the load is reported under the view's context instead of reaching the executing thread.
 */
package unnamed;

public final class AdLoadTask implements Runnable {
	public final BaseView adView;
	public final LoadRequest request;

	public AdLoadTask(BaseView baseView, LoadRequest loadRequest) {
		this.adView = baseView;
		this.request = loadRequest;
	}

	@Override
	public final void run() {
		LoadRequest loadRequest = this.request;
		BaseView baseView = this.adView;
		try {
			baseView.delegate.load(loadRequest.payload);
		} catch (IllegalStateException e) {
			ErrorReporter.forContext(baseView.getContext()).report(e, "BaseAdView.loadAd");
		}
	}

}
