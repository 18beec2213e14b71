/*
 * Sets a freshly built flags message, carrying the stored enabled flag and state, as the target of
 * an event record.
 */
package unnamed;

public final class OptionsWriter implements RecordWriter
{
    public OptionsWriter(boolean enabled, int state)
    { this.enabled = enabled; this.state = state; }

    @Override
    public final void apply(EventRecordBuilder record)
    {
        int constant = OptionsConstants.value; // result not used
        FlagsMessageBuilder builder = FlagsMessage.newBuilder();
        // The builder's flag is set only when its isClosed value differs from enabled.
        if( builder.isClosed() != enabled )
        { builder.setFlag(enabled); }

        builder.setState(state);
        record.setTarget( (FlagsMessage) builder.build() );
    }

    public final boolean enabled;
    public final int state;
}
