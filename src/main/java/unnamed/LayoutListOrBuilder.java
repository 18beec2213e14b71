/*
 * Read access to a message's list of Layout entries, its size, an entry by index, and a next index
 * value.
 */
package unnamed;

import java.util.List;

public interface LayoutListOrBuilder extends InitializableMessage {

   List<Layout> getLayoutList();

   Layout getLayout(int index);

   int getLayoutCount();

   int getNextIndex();

   @Override
   ObjectKey getDefaultInstanceForType();

   @Override
   boolean isInitialized();
}
