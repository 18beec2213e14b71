/*
 * Cloneable message contract that builds and supplies Message2 instances.
 */
package unnamed;

public interface CloneableMessage extends Cloneable, MessageOrBuilder2 {
  @Override
  boolean isReady();

  Message2 buildMessage();

  @Override
  Message2 getDefaultMessage();
}
