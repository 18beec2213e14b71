/*
 * Indexes items both by item key and by container key, keeping two ValueListMaps in step. add
 * records both directions, and removeLast and usedContainer remove only on the item side.
 */
package unnamed

public class ItemContainerIndex {

    private val containerByItem = ValueListMap<ItemKey, Item>()
    private val itemsByContainer = ValueListMap<ContainerKey, ItemKey>()

    public fun add(itemKey: ItemKey, item: Item) {
        containerByItem.add(itemKey, item)
        // The container link is taken from the item itself, so lookups in usedContainer follow
        // item.container.
        itemsByContainer.add(item.container, itemKey)
    }

    public fun clear() {
        containerByItem.clear()
        itemsByContainer.clear()
    }

    public operator fun contains(itemKey: ItemKey): Boolean {
        return containerByItem.contains(itemKey)
    }

    public fun removeLast(itemKey: ItemKey): Item? {
        val item = containerByItem.removeLast(itemKey)
        // Once no items remain, the container side is cleared too, because its keys would point at
        // nothing.
        if (containerByItem.isEmpty()) {
            itemsByContainer.clear()
        }
        return item
    }

    /**
     * The container-to-key entries are kept here; they are dropped only by clear() or when
     * removeLast empties the item map.
     */
    public fun usedContainer(containerKey: ContainerKey) {
        // Every key recorded for this container drops the items that still belong to it.
        itemsByContainer.forEachValue(containerKey) { itemKey ->
            containerByItem.removeValueIf(itemKey) { removedItem ->
                removedItem.container == containerKey
            }
        }
    }
}
