/*
 * List adapter diffed by one shared ItemDiffCallback. notifyChange forwards an item and its
 * position to the base callbacks with a null third argument.
 */
package unnamed;

public class ItemListAdapter extends BaseListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback();

    public ItemListAdapter(){
        super(DIFF_CALLBACK);
    }

    public void notifyChange(ListItem item, int position){
        notifyCallbacks(item, position, null);
    }

}
