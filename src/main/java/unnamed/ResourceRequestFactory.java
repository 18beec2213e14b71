/*
 * Builds a new enabled DataSource2 on each getSession call from the stored name and the context's
 * two settings. The context itself is attached only when includeContext is true, but its settings
 * are always read, so context must be non-null either way.
 */
package unnamed;

public final class ResourceRequestFactory implements SessionAccessor {
	public final DataSourceDefaults context;
	public final String name;
	public final boolean includeContext;

	public ResourceRequestFactory(DataSourceDefaults context, String name, boolean includeContext) {
		this.context = context;
		this.name = name;
		this.includeContext = includeContext;
	}

	@Override
	public final DataSource2 getSession() {
		DataSourceBuilder builder = new DataSourceBuilder();
		builder.setName(this.name);
		DataSourceDefaults contextArg;
		if (this.includeContext) {
			contextArg = this.context;
		} else {
			contextArg = null;
		}

		builder.setContext(contextArg);
		ContextSettings settings = this.context.settings;
		builder.setPrimarySetting(settings.primarySetting);
		builder.setSecondarySetting(settings.secondarySetting);
		builder.setEnabled(true);
		return builder.build();
	}
}
