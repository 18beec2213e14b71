/*
 * Click handler that shows a cancelable dialog listing the notice types from a string array
 * resource, minus its last entry. A choice is handled by CafeDialogClickListener2, built with the
 * owning view holder and 4.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import net.daum.android.cafe.R;

import android.view.View;
import android.widget.ArrayAdapter;

import java.util.List;
import java.util.Objects;

public final class NoticeTypeClickListener implements View.OnClickListener {

  public final NoticeViewHolder owner;

  public NoticeTypeClickListener(NoticeViewHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {

    NoticeViewHolder viewHolder = owner;
    View rootView = viewHolder.rootView;

    final String[] items = rootView.getContext()
        .getResources()
        .getStringArray(ArrayResourceIds.notice_type);
    final List<String> itemList = ArraysKt.toMutableList(items);
    // Removes the last entry. An empty array gives getLastIndex -1, and remove then throws
    // IndexOutOfBoundsException.
    itemList.remove(CollectionsKt.getLastIndex(itemList));
    final ArrayAdapter<String> dialogAdapter = new ArrayAdapter<String>(rootView.getContext(), R.layout.item_cafe_flatdialog_list, android.R.id.text1, itemList);

    new CafeAlertDialog.Builder(Objects.requireNonNull(rootView.getContext()), 0, 2, null)
        .setTitle(R.string.setting_item_notice_title)
        .setAdapter(dialogAdapter, new CafeDialogClickListener2(viewHolder, 4))
        .setCancelable(true)
        .show();
  }
}
