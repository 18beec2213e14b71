/*
 * Builds a table from each address mode's ordinal to a switch case number from 1 to 3, filled once
 * when the class loads.
 */
package unnamed;

import androidx.compose.runtime.composer.linkbuffer.changelist.ComposerChangeListWriterAddressMode;

// Maps each address mode to the case index used by switch statements over it.
public abstract class AddressModeWhenMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ComposerChangeListWriterAddressMode.values().length];
      // A constant absent at run time throws NoSuchFieldError; catching it leaves that slot at 0,
      // which no case matches.
      try {
         mapping[ComposerChangeListWriterAddressMode.AbsoluteAddressing.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ComposerChangeListWriterAddressMode.AnchorAddressing.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ComposerChangeListWriterAddressMode.RelativeAddressing.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
