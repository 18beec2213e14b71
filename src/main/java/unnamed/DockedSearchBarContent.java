/*
 * Captures every argument of one DockedSearchBar call so that Compose can run that call again
 * later. When invoked with a Composer, it ignores the change flags it is passed and recomputes its
 * stored ones. It then calls SearchBarKt.DockedSearchBar_eWTbjVg with the stored arguments in the
 * same order. All fields are final, so each replay sees exactly the values captured at
 * construction.
 */
package unnamed;

import androidx.compose.material3.SearchBarColors;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SearchBarKt;

public final class DockedSearchBarContent implements Function2 {
   public final String query;
   public final Function1 onQueryChange;
   public final Function1 onSearch;
   public final boolean active;
   public final Function1 onActiveChange;
   public final Modifier modifier;
   public final boolean enabled;
   public final Function2 placeholder;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   /**
    * Typed Shape and passed as the eleventh argument, while the field named shape holds the
    * SearchBarColors and is passed twelfth. The order of the call must be kept as it is.
    */
   public final Shape colors;
   public final SearchBarColors shape;
   public final float tonalElevation;
   public final float shadowElevation;
   /**
    * Holds a MutableInteractionSource and is passed in the fifteenth argument slot, just before
    * content.
    */
   public final MutableInteractionSource windowInsets;
   public final Function3 content;
   /**
    * The two change masks and the default mask come from the capturing call, so the replay can
    * give the composable the same information about its parameters.
    */
   public final int changedFlags;
   public final int changedFlags2;
   public final int defaultFlags;

   public DockedSearchBarContent(String query, Function1 onQueryChange, Function1 onSearch, boolean active, Function1 onActiveChange, Modifier modifier, boolean enabled, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Shape colors, SearchBarColors shape, float tonalElevation, float shadowElevation, MutableInteractionSource windowInsets, Function3 content, int changedFlags, int changedFlags2, int defaultFlags) {
      this.query = query;
      this.onQueryChange = onQueryChange;
      this.onSearch = onSearch;
      this.active = active;
      this.onActiveChange = onActiveChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.placeholder = placeholder;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.colors = colors;
      this.shape = shape;
      this.tonalElevation = tonalElevation;
      this.shadowElevation = shadowElevation;
      this.windowInsets = windowInsets;
      this.content = content;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The change argument passed in is unboxed but not used; only the stored masks reach the
      // replayed call.
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // OR-ing in 1 sets the lowest bit of the first mask, which the composable reads as a request
      // to run rather than skip. updateChangedFlags then adjusts the mask before it is passed on.
      // The second mask is adjusted without the extra bit.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      SearchBarKt.DockedSearchBar_eWTbjVg(this.query, this.onQueryChange, this.onSearch, this.active, this.onActiveChange, this.modifier, this.enabled, this.placeholder, this.leadingIcon, this.trailingIcon, this.colors, this.shape, this.tonalElevation, this.shadowElevation, this.windowInsets, this.content, composer, updatedFlags, updatedFlags2, this.defaultFlags);
      // Function2 has to return an object, so Unit stands for the result of the composable call.
      return Unit.INSTANCE;
   }
}
