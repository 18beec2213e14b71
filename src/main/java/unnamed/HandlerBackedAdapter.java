/*
 * Builder that only passes a GeneratedMessageBase to its superclass constructor and adds nothing
 * else.
 */
package unnamed;

public final class HandlerBackedAdapter extends GeneratedBuilder implements MessageOrBuilder2
{
    public HandlerBackedAdapter(final GeneratedMessageBase generatedMessageBase)
    {
        super(generatedMessageBase);
    }
}
