/*
 * Abstract base whose subclasses must supply the stub interface.
 */
package unnamed;

public abstract class ServiceBase extends KeyParams2 {

    @Override
    public MessageData createMessage() {
        throw null;
    }

    public abstract TertiaryConfig getStubInterface();
}
