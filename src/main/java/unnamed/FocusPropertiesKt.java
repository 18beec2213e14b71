/*
 * Adds a focus-properties modifier built from a scope function. It also wraps a scope function in
 * an IndexedLambda created with 10.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public abstract class FocusPropertiesKt {
   public static final Function1 _access$toUsingEnterExitScope(Function1 scope) {
      return new IndexedLambda(10, scope);
   }

   public static final Modifier focusProperties(Modifier modifier, Function1 scope) {
      return modifier.then(new FocusPropertiesModifier(new FocusPropertiesBlock(scope)));
   }
}
