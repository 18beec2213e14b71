/*
 * Copies the record's metadata into a builder, which it assumes is a ConfigBuilder7, sets the
 * stored details on it, and writes the builder back as the new metadata.
 */
package unnamed;

public final class TaskConfigurer implements ConfigAction
{
    public final Details source;

    public TaskConfigurer(final Details source)
    {
        super();
        this.source = source;
    }

    @Override
    public final void configure(final EventRecordBuilder eventRecordBuilder)
    {
        final ConfigBuilder7 configBuilder = (ConfigBuilder7)eventRecordBuilder.getMetadata().toBuilder();
        configBuilder.setDetails(this.source);
        eventRecordBuilder.setMetadata(configBuilder);
    }
}
