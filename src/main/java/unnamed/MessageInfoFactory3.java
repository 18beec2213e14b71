/*
 * Abstract lookups that describe a message class and find an entry by class and integer.
 */
package unnamed;

public abstract class MessageInfoFactory3 {
    public abstract String describeMessage(Class<? extends ProtoMessage> cls);

    public abstract LogSite lookupField(Class<?> cls, int i);
}
