/*
 * Provider that, on each get, resolves the CompositeResponse to a RequestPipeline and wraps it in
 * a new PipelineSource. create is a plain constructor shortcut.
 */
package unnamed;

public final class PresenterFactory2 implements Provider2 {
	public final CompositeResponse source;

	public PresenterFactory2(CompositeResponse response) {
		this.source = response;
	}

	public static PresenterFactory2 create(CompositeResponse c) {
		PresenterFactory2 presenterFactory = new PresenterFactory2(c);
		return presenterFactory;
	}

	@Override
	public final Object get() {
		CompositeResponse response = this.source;
		RequestPipeline pipeline = (RequestPipeline) response.resolve();
		PipelineSource pipelineSource = new PipelineSource(pipeline);
		return pipelineSource;
	}

}
