/*
 * Wraps one lab settings row: inflate creates the row from lab_setting_item, and bind picks out
 * its three text views.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.daum.android.cafe.R;

/**
 * View binding of layout/lab_setting_item: a lab setting row's title, description and info texts.
 */
public final class LabSettingItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final TextView descText;
    public final TextView infoText;

    private LabSettingItemBinding(LinearLayout rootView, TextView titleText, TextView descText, TextView infoText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.descText = descText;
        this.infoText = infoText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is no parent-less form of inflate. When attachToParent is true, parent must be
     * non-null.
     */
    public static LabSettingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lab_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LabSettingItemBinding bind(View rootView) {
        // Uses plain findViewById with no null checks, so a text view absent from the layout
        // leaves its field null while bind still succeeds. The root must be a LinearLayout.
        return new LabSettingItemBinding((LinearLayout) rootView, rootView.findViewById(R.id.title_text),
                rootView.findViewById(R.id.desc_text), rootView.findViewById(R.id.info_text));
    }
}
