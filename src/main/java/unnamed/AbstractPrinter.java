/*
 * Declares hooks for appending indented fields to a builder and for accepting fields.
 */
package unnamed;

public abstract class AbstractPrinter {
  public abstract void appendFields(
      StringBuilder builder, String context, int indentDepth, int maxDepth);

  public abstract void accept(ProtoField field);
}
