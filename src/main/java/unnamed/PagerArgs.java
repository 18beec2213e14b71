package unnamed;

import androidx.compose.ui.Modifier;

public interface PagerArgs extends CoroutineScope2 {
   @Override
   Modifier align(Modifier modifier, AlignmentStrategy alignment);

   long getConstraints_msEJaDk();

   float getMaxHeight_D9Ej5fM();

   float getMaxWidth_D9Ej5fM();

   float getMinHeight_D9Ej5fM();

   float getMinWidth_D9Ej5fM();

   @Override
   Modifier matchParentSize(Modifier modifier);
}
