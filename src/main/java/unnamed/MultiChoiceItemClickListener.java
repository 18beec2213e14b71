/*
 * Handles a click on a multi-choice dialog list. It copies the ListView's checked state for the
 * clicked position into the builder's model, notifies the model's multi-choice listener if one is
 * set, then syncs the check-all checkbox with the whole array.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;

public final class MultiChoiceItemClickListener implements AdapterView.OnItemClickListener {
	public final ListView listView;
	public final CafeAlertDialog.Builder builder;
	public final CafeAlertDialog dialog;
	public final CafeAlertDialogHolder holder;

	public MultiChoiceItemClickListener(ListView listView, CafeAlertDialog.Builder builder, CafeAlertDialog cafeAlertDialog, CafeAlertDialogHolder cafeAlertDialogHolder) {
		this.listView = listView;
		this.builder = builder;
		this.dialog = cafeAlertDialog;
		this.holder = cafeAlertDialogHolder;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
		// The state is read from the ListView rather than flipped here, so the model always
		// follows what the ListView holds.
		boolean itemChecked = this.listView.isItemChecked(position);
		CafeAlertDialog.AlertModel alertModel = this.builder.model;
		// The position must lie within the checkedItems array, or this throws.
		alertModel.getCheckedItems()[position] = itemChecked;
		DialogInterface.OnMultiChoiceClickListener onMultiChoiceClickListener = alertModel.getOnMultiChoiceClickListener();
		if (onMultiChoiceClickListener != null) {
			onMultiChoiceClickListener.onClick(this.dialog, position, itemChecked);
		}
		CompoundButton cafeAlertCheckbox = this.holder.cafeAlertCheckbox;
		boolean[] checkedItems = alertModel.getCheckedItems();
		// The "check all" box is checked only while every item is checked
		boolean z = true;
		// An empty array leaves the flag true, so the box ends up checked.
		int length = checkedItems.length;
		for (int index = 0; index < length; index++) {
			if (!checkedItems[index]) {
				z = false;
				break;
			}
		}
		cafeAlertCheckbox.setChecked(z);
	}
}
