/*
 * Compose restart lambda for a top app bar. It stores every argument of the original call and,
 * when invoked with a Composer, passes them to TopAppBar_cJHQLPU.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopAppBarContent implements Function2 {
   public final Function2 title;
   public final Function2 navigationIcon;
   public final Modifier colors;
   public final Function2 actions;
   public final Function3 scrollBehavior;
   public final Arrangement shape;
   public final float elevation;
   public final HomeListActionHandler modifier;
   public final Insets4 contentPadding;
   public final TonalElevationSpec tonalElevation;
   /**
    * changedFlags and changedFlags1 are bitmasks from the original call; the first is adjusted
    * before it is replayed, and the second is forwarded as is.
    */
   public final int changedFlags;
   public final int changedFlags1;

   public TopAppBarContent(final Function2 title, final Function2 navigationIcon, final Modifier colors, final Function2 actions, final Function3 scrollBehavior, final Arrangement shape, final float elevation, final Insets4 contentPadding, final TonalElevationSpec tonalElevation, final HomeListActionHandler modifier, final int changedFlags, final int changedFlags1) {
      this.title = title;
      this.navigationIcon = navigationIcon;
      this.colors = colors;
      this.actions = actions;
      this.scrollBehavior = scrollBehavior;
      this.shape = shape;
      this.elevation = elevation;
      this.contentPadding = contentPadding;
      this.tonalElevation = tonalElevation;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      // Bit 0 is set before updateChangedFlags; for example, stored flags 0x30 become 0x31 before
      // the update.
      int updatedFlags = RecomposeScopes.updateChangedFlags(this.changedFlags | 0x1);
      // Arguments follow the constructor's order, not the field declaration order: contentPadding
      // and tonalElevation come before modifier.
      androidx.compose.material3.a.TopAppBar_cJHQLPU(this.title, this.navigationIcon, this.colors, this.actions, this.scrollBehavior, this.shape, this.elevation, this.contentPadding, this.tonalElevation, this.modifier, composer, updatedFlags, this.changedFlags1);
      return Unit.INSTANCE;
   }
}
