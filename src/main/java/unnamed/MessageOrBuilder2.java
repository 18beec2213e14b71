/*
 * A contract for objects that report whether they are ready and expose a ProtoDescriptor result.
 */
package unnamed;

public interface MessageOrBuilder2 {

    ProtoDescriptor getResult();

    boolean isReady();
}
