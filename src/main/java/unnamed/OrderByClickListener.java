/*
 * On each click, opens a cancelable CafeDialog titled with the order-by string. The dialog lists
 * the holder's orderByList, with the entry at the position stored in the tag of headingsButtonText
 * marked as selected. A choice is handled by an OpenChatDialogClickListener created with 1.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

import java.util.ArrayList;
import net.daum.android.cafe.widget.CafeDialog;

public final class OrderByClickListener implements View.OnClickListener {

    public final OpenChatListHolder fragment;

    public OrderByClickListener(OpenChatListHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        OpenChatListHolder fragment = this.fragment;
        CafeDialog.Builder builder = new CafeDialog.Builder(fragment.getContext()).setTitle(R.string.open_chat_list_order_by_title);
        ArrayList arrayList = fragment.orderByList;
        // The tag must already hold a non-null Integer, or the cast and unboxing fail.
        int selectedPosition = (Integer) fragment.headingsButtonText.getTag();
        SelectableAdapter selectableAdapter = SelectableAdapter.create(fragment.getContext(), (String[]) arrayList.toArray(new String[0]), selectedPosition);
        builder.setAdapter(selectableAdapter, new OpenChatDialogClickListener(fragment, 1)).setCancelable(true).show();
    }
}
