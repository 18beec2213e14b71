/*
 * Builds each row of the Kakao login chooser by letting ArrayAdapter inflate the row layout, then
 * rewriting that row's text view with the item's string resource and icon. The row count comes
 * from the objects array given to the superclass, while the text and icon come from items at the
 * same position.
 */
package net.mobile.login.common.kakao;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import net.daum.mf.login.util.KakaoSDKUtils;

/**
 * The rows of the Kakao login chooser: each row shows the item's icon and text.
 */
public final class AuthItemAdapter extends ArrayAdapter<KakaoSDKUtils.AuthDialogItem> {
    /**
     * Read by getView at each row's position, so it must hold at least as many entries as the
     * objects array that sets the row count.
     */
    private final KakaoSDKUtils.AuthDialogItem[] items;
    private final int textViewResourceId;

    public AuthItemAdapter(Context context, int resource, int textViewResourceId,
                           KakaoSDKUtils.AuthDialogItem[] objects, KakaoSDKUtils.AuthDialogItem[] items) {
        super(context, resource, textViewResourceId, objects);
        this.items = items;
        this.textViewResourceId = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView textView = view.findViewById(textViewResourceId);
        KakaoSDKUtils.AuthDialogItem item = items[position];
        // Replaces the text ArrayAdapter put in from the object's toString with the item's string
        // resource.
        textView.setText(item.textResId);
        // The icon resource goes on the left; the zeros leave the top, right and bottom without a
        // drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
        // Five density-independent pixels in pixels: at density 2.625 that is 13.125, cut to 13 by
        // the cast.
        int padding = (int) (5 * getContext().getResources().getDisplayMetrics().density);
        textView.setCompoundDrawablePadding(padding);
        return view;
    }
}
