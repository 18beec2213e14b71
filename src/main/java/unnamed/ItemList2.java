/*
 * List that also exposes an items list through getItems.
 */
package unnamed;

import java.util.List;

public interface ItemList2 extends List {
    List getItems();
}
