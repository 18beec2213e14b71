package net.daum.android.cafe.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import java.util.List;

/**
 * The flat-styled alert: a {@link CafeDialog} whose Builder returns FlatCafeDialog.Builder from each
 * setter and a FlatCafeDialog from create() and show().
 */
public class FlatCafeDialog extends CafeDialog {

    public FlatCafeDialog(Context context) {
        super(context);
    }

    public FlatCafeDialog(Context context, int theme) {
        super(context, theme);
    }

    public FlatCafeDialog(Context context, int theme, int contentViewId) {
        super(context, theme, contentViewId);
    }

    public FlatCafeDialog(Context context, int theme, View contentView) {
        super(context, theme, contentView);
    }

    public static class Builder extends CafeDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, int theme) {
            super(context, theme);
        }

        @Override
        protected CafeDialog newDialog(Context context, int theme, View contentView) {
            return new FlatCafeDialog(context, theme, contentView);
        }

        @Override
        public FlatCafeDialog create() {
            return (FlatCafeDialog) super.create();
        }

        @Override
        public FlatCafeDialog show() {
            return (FlatCafeDialog) super.show();
        }

        @Override
        public Builder setTitle(int resid) {
            super.setTitle(resid);
            return this;
        }

        @Override
        public Builder setTitle(String title) {
            super.setTitle(title);
            return this;
        }

        @Override
        public Builder setMessage(int resid) {
            super.setMessage(resid);
            return this;
        }

        @Override
        public Builder setMessage(String message) {
            super.setMessage(message);
            return this;
        }

        @Override
        public Builder hideKeyBoard(View view) {
            super.hideKeyBoard(view);
            return this;
        }

        @Override
        public Builder setNoti(String noti) {
            super.setNoti(noti);
            return this;
        }

        @Override
        public Builder setNoti(int resid) {
            super.setNoti(resid);
            return this;
        }

        @Override
        public Builder setView(View view) {
            super.setView(view);
            return this;
        }

        @Override
        public Builder setCancelable(boolean cancelable) {
            super.setCancelable(cancelable);
            return this;
        }

        @Override
        public Builder setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
            super.setOnCancelListener(cancelListener);
            return this;
        }

        @Override
        public Builder setPositiveButton(int resid, DialogInterface.OnClickListener listener) {
            super.setPositiveButton(resid, listener);
            return this;
        }

        @Override
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            super.setPositiveButton(text, listener);
            return this;
        }

        @Override
        public Builder setNegativeButton(int resid, DialogInterface.OnClickListener listener) {
            super.setNegativeButton(resid, listener);
            return this;
        }

        @Override
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            super.setNegativeButton(text, listener);
            return this;
        }

        @Override
        public Builder setNeutralButton(int resid, DialogInterface.OnClickListener listener) {
            super.setNeutralButton(resid, listener);
            return this;
        }

        @Override
        public Builder setNeutralButton(String text, DialogInterface.OnClickListener listener) {
            super.setNeutralButton(text, listener);
            return this;
        }

        @Override
        public Builder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener) {
            super.setSingleChoiceItems(adapter, checkedItem, listener);
            return this;
        }

        @Override
        public Builder setSingleChoiceItems(List<String> items, int checkedItem, DialogInterface.OnClickListener listener) {
            super.setSingleChoiceItems(items, checkedItem, listener);
            return this;
        }

        @Override
        public Builder setItems(List<SpannableStringBuilder> items, DialogInterface.OnClickListener listener) {
            super.setItems(items, listener);
            return this;
        }

        @Override
        public Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
            super.setItems(itemsId, listener);
            return this;
        }

        @Override
        public Builder setItems(String[] items, DialogInterface.OnClickListener listener) {
            super.setItems(items, listener);
            return this;
        }

        @Override
        public Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            super.setAdapter(adapter, listener);
            return this;
        }

        @Override
        public Builder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
            super.setOnItemSelectedListener(listener);
            return this;
        }
    }
}
