/*
 * Callback for a list dialog, with kind choosing the action: kind 0 takes a Boolean, sets every
 * item's checked state in the builder's model and then refreshes the list, while any other kind
 * takes a position and copies that item's stored checked state onto the ListView.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ItemCheckCallback implements Function1 {
    public final int kind;
    public final ListAlertDialog.Builder holder;
    public final ListView listView;

    public ItemCheckCallback(ListAlertDialog.Builder builder, ListView listView2, int i) {
        this.kind = i;
        this.holder = builder;
        this.listView = listView2;
    }

    @Override
    public final Object invoke(Object obj) {
        ListView listView2 = this.listView;
        ListAlertDialog.Builder builder = this.holder;
        switch (this.kind) {
            case 0: {
                // apply the toggled state to every item
                Boolean checked = (Boolean) obj;
                ListAlertDialog.AlertModel alertModel = builder.model;
                // The model's check-box listener runs before the checked array is rebuilt, so it
                // sees the old states.
                Function1 checkBoxClickListener = alertModel.getCheckBoxClickListener();
                if (checkBoxClickListener != null) {
                    checkBoxClickListener.invoke(checked);
                }
                Iterable items = alertModel.getItems();
                // The size is only a capacity hint; the loop adds one copy of the new state per
                // item, so three items and true give [true, true, true].
                ArrayList<Boolean> arrayList = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(items, 10));
                for (Object item : items) {
                    arrayList.add(checked);
                }
                alertModel.setCheckedItems(CollectionsKt.toBooleanArray(arrayList));
                ListAdapter adapter = listView2.getAdapter();
                BaseAdapter baseAdapter;
                // Only a BaseAdapter can be told to redraw; any other adapter is left as it is.
                if (adapter instanceof BaseAdapter) {
                    baseAdapter = (BaseAdapter) adapter;
                } else {
                    baseAdapter = null;
                }
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
            default: {
                int position = (Integer) obj;
                // Indexing throws if position lies outside the checked array, so that array must
                // match the list's item count.
                listView2.setItemChecked(position, builder.model.getCheckedItems()[position]);
                return Unit.INSTANCE;
            }
        }
    }
}
