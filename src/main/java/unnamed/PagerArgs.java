package unnamed;

public interface PagerArgs extends CoroutineScope2 {
   @Override
   Modifier2 align(Modifier2 modifier, AlignmentStrategy alignment);

   long getConstraints_msEJaDk();

   float getMaxHeight_D9Ej5fM();

   float getMaxWidth_D9Ej5fM();

   float getMinHeight_D9Ej5fM();

   float getMinWidth_D9Ej5fM();

   @Override
   Modifier2 matchParentSize(Modifier2 modifier);
}
