/*
 * Holds the modifier-local key for receive-content configuration and reads it from a node. The
 * configuration is returned only while the node is attached, and null is returned otherwise.
 */
package unnamed;

public abstract class ReceiveContentLocal {
   /**
    * The key is created once, at class initialization, with a SwitchingLambda as its default-value
    * factory.
    */
   public static final ModifierLocalKey modifierLocalReceiveContent = ModifierLocals.modifierLocalOf(new SwitchingLambda(17));

   public static final ModifierLocalKey getModifierLocalReceiveContent() {
      return modifierLocalReceiveContent;
   }

   public static final ReceiveContentConfigBase getReceiveContentConfiguration(ModifierLocalNode $this$getReceiveContentConfiguration) {
      // A detached node returns null without reading the key at all.
      if ($this$getReceiveContentConfiguration.getNode().isAttached()) {
         return (ReceiveContentConfigBase)$this$getReceiveContentConfiguration.getCurrent(modifierLocalReceiveContent);
      }

      return null;
   }
}
