/*
 * Builds and shows the app's styled dialogs from inflated layouts. CafeDialog finds the title,
 * message, note, custom view and button slots by id inside its content view and fills them in.
 * Builder stores each option in a CafeDialogModel and applies the options only in create. create
 * builds a list dialog when an adapter is set and an alert dialog otherwise; each path inflates
 * its own layout, places the buttons and runs applyOptions last. Item clicks write the chosen
 * position into the shared model, and the list buttons read it back, so the model stays in use by
 * the dialog's listeners after create.
 */
package net.daum.android.cafe.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.daum.android.cafe.R;

public class CafeDialog extends Dialog {

    /**
     * Root of the inflated layout; every setter looks up its slot here by id, so a layout passed
     * in must contain the ids those setters use.
     */
    protected final View contentView;

    /**
     * Uses the CafeAlertDialog theme and the cafe_dialog layout by default.
     */
    public CafeDialog(Context context) {
        this(context, R.style.CafeAlertDialog);
    }

    public CafeDialog(Context context, int theme) {
        this(context, theme, R.layout.cafe_dialog);
    }

    public CafeDialog(Context context, int theme, int contentViewId) {
        super(context, theme);
        contentView = View.inflate(context, contentViewId, null);
        // Content fills the dialog window's width, and its height follows the content.
        setContentView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public CafeDialog(Context context, int theme, View contentView) {
        super(context, theme);
        this.contentView = contentView;
        setContentView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the resource to text and passes it to the CharSequence overload, so both paths
        // update the custom title view as well as the window title.
        setTitle(getContext().getResources().getText(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Also sets the window's title, which setMessage reads from the window attributes.
        super.setTitle(title);
        TextView titleView = (TextView)contentView.findViewById(R.id.cafe_alert_title);
        // A null title hides the title view with GONE, so it takes no space.
        if(title != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    public void setPositiveButton(int resid, final DialogInterface.OnClickListener listener) {
        setPositiveButton(getContext().getResources().getString(resid), listener);
    }

    /**
     * Each public button setter maps to a fixed view id and to the DialogInterface constant that
     * its listener receives as which.
     */
    public void setPositiveButton(String text, final DialogInterface.OnClickListener listener) {
        setButton(R.id.cafe_alert_positive_btn, text, listener, DialogInterface.BUTTON_POSITIVE);
    }

    public void setNegativeButton(int resid, final DialogInterface.OnClickListener listener) {
        setNegativeButton(getContext().getResources().getString(resid), listener);
    }

    public void setNegativeButton(String text, final DialogInterface.OnClickListener listener) {
        setButton(R.id.cafe_alert_negative_btn, text, listener, DialogInterface.BUTTON_NEGATIVE);
    }

    public void setNeutralButton(int resid, final DialogInterface.OnClickListener listener) {
        setNeutralButton(getContext().getResources().getString(resid), listener);
    }

    public void setNeutralButton(String text, final DialogInterface.OnClickListener listener) {
        setButton(R.id.cafe_alert_neutral_btn, text, listener, DialogInterface.BUTTON_NEUTRAL);
    }

    public void setAlertButton(int resid, final DialogInterface.OnClickListener listener) {
        setAlertButton(getContext().getResources().getString(resid), listener);
    }

    /**
     * The single alert button always reports BUTTON_NEUTRAL; for example, a Builder dialog with
     * only a positive button calls its listener with BUTTON_NEUTRAL, not BUTTON_POSITIVE.
     */
    public void setAlertButton(String text, final DialogInterface.OnClickListener listener) {
        setButton(R.id.cafe_alert_btn, text, listener, DialogInterface.BUTTON_NEUTRAL);
    }

    private void setButton(int buttonId, String text, final DialogInterface.OnClickListener listener, final int type) {
        // If the layout has no view with this id, the whole call does nothing.
        TextView button = (TextView)contentView.findViewById(buttonId);
        if(button != null) {
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null listener still shows the button. The dialog closes after the
                    // listener, which may have dismissed it already.
                    if(listener != null) {
                        listener.onClick(CafeDialog.this, type);
                    }
                    dismiss();
                }
            });
            button.setVisibility(View.VISIBLE);
            // Only the lone alert button shows the border line above it.
            if(buttonId == R.id.cafe_alert_btn) {
                View line = contentView.findViewById(R.id.cafe_alert_btn_top_border);
                if(line != null) {
                    line.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Each call appends the view to the contents wrap with full width and wrapped height; earlier
     * views stay.
     */
    public void setView(View view) {
        ((ViewGroup)contentView.findViewById(R.id.cafe_alert_contents_wrap)).addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Fills and shows the content text view; the text size is set only when the window-title check
     * passes.
     */
    public void setMessage(String message) {
        TextView view = (TextView)contentView.findViewById(R.id.cafe_alert_content);
        if(getWindow().getAttributes().getTitle()=="")
        {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }
        view.setText(message);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the note line under the message; the layout must contain cafe_alert_noti.
     */
    public void setNoti(String noti){
        final TextView notiview = (TextView) contentView.findViewById(R.id.cafe_alert_noti);
        notiview.setText(noti);
        notiview.setVisibility(View.VISIBLE);
    }



    /**
     * CafeDialog 옵션 설정 모델
     */
    private static class CafeDialogModel {
        String title;
        String message;
        String noti;
        View view;
        String positiveButtonText;
        String negativeButtonText;
        String neutralButtonText;
        /**
         * Both flags default to true, so a dialog can be cancelled with back and by a touch
         * outside unless the Builder says otherwise.
         */
        boolean cancelable = true;
        boolean dismissable = true;
        boolean useDpText = false;
        android.content.DialogInterface.OnCancelListener cancelListener;
        DialogInterface.OnClickListener positiveButtonListener;
        DialogInterface.OnClickListener negativeButtonListener;
        DialogInterface.OnClickListener neutralButtonListener;
        DialogInterface.OnClickListener listListener;
        ListAdapter adapter;
        /**
         * Starts as the checked item given to setSingleChoiceItems, or 0. The list buttons pass it
         * as which.
         */
        int choiceItemIndex = 0;
        int choiceMode = ListView.CHOICE_MODE_NONE;
        AdapterView.OnItemSelectedListener onItemSelectedListener;
    }

    /**
     * CafeDialog 객체 생성 Builder
     */
    public static class Builder {
        /**
         * A Builder owns one model, so each dialog it creates shares the same model object and
         * listeners.
         */
        Context context;
        int theme = R.style.CafeAlertDialog;
        CafeDialogModel model = new CafeDialogModel();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public Builder setTitle(int resid) {
            return setTitle(context.getResources().getString(resid));
        }

        public Builder setTitle(String title) {
            this.model.title = title;
            return this;
        }

        public Builder setMessage(int resid) {
            return setMessage(context.getResources().getString(resid));
        }

        public Builder setMessage(String message) {
            this.model.message = message;
            return this;
        }

        public Builder hideKeyBoard(View view)
        {
            // Takes effect at once, when called, rather than at create, and stores nothing in the
            // model.
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            return this;
        }

        public Builder setNoti(String noti){
            this.model.noti  = noti;
            return this;
        }

        public Builder setNoti(int resid){
            return setNoti(context.getResources().getString(resid));
        }

        public Builder setView(View view) {
            this.model.view = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.model.cancelable = cancelable;
            return this;
        }

        /**
         * false keeps a touch outside the dialog from dismissing it; back still follows
         * setCancelable.
         */
        public Builder setDismissable(boolean dismissable) {
            this.model.dismissable = dismissable;
            return this;
        }

        /**
         * Shows the dialog's text at its size in dp, so the system font scale does not enlarge it.
         */
        public Builder setUseDpText() {
            this.model.useDpText = true;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
            this.model.cancelListener = cancelListener;
            return this;
        }

        public Builder setPositiveButton(int resid, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getResources().getString(resid), listener);
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.model.positiveButtonText = text;
            this.model.positiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int resid, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getResources().getString(resid), listener);
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.model.negativeButtonText = text;
            this.model.negativeButtonListener = listener;
            return this;
        }

        public Builder setNeutralButton(int resid, DialogInterface.OnClickListener listener) {
            return setNeutralButton(context.getResources().getString(resid), listener);
        }

        public Builder setNeutralButton(String text, DialogInterface.OnClickListener listener) {
            this.model.neutralButtonText = text;
            this.model.neutralButtonListener = listener;
            return this;
        }

        /**
         * Turns on single-choice mode; create then checks checkedItem and scrolls to it.
         */
        public Builder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener) {
            this.model.adapter = adapter;
            this.model.choiceMode = ListView.CHOICE_MODE_SINGLE;
            this.model.choiceItemIndex = checkedItem;
            this.model.listListener = listener;
            return this;
        }

        public Builder setSingleChoiceItems(List<String> items, int checkedItem, DialogInterface.OnClickListener listener) {
            ListAdapter adapter = new ArrayAdapter<String>(context, R.layout.item_cafe_dialog_single_choice_list, android.R.id.text1, items);
            return setSingleChoiceItems(adapter, checkedItem, listener);
        }

        /**
         * Plain lists leave the choice mode at NONE, so no item is checked.
         */
        public Builder setItems(List<SpannableStringBuilder> items, DialogInterface.OnClickListener listener) {
            ListAdapter adapter = new ArrayAdapter<SpannableStringBuilder>(context, R.layout.item_cafe_dialog_list, android.R.id.text1, items);
            return setAdapter(adapter, listener);
        }

        public Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
            return setItems(context.getResources().getStringArray(itemsId), listener);
        }

        public Builder setItems(String[] items, DialogInterface.OnClickListener listener) {
            ListAdapter adapter = new ArrayAdapter<String>(context, R.layout.item_cafe_dialog_list, android.R.id.text1, items);
            return setAdapter(adapter, listener);
        }

        /**
         * While a screen reader explores by touch, a list dialog also gets a cancel button that
         * dismisses it, since tapping outside is hard to find without sight.
         */
        public Builder addCancelButtonIfAccessibilityEnabled() {
            android.view.accessibility.AccessibilityManager manager = (android.view.accessibility.AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled()) {
                // This goes through setNegativeButton, so a later setNegativeButton call replaces
                // this cancel button, and this call replaces an earlier one.
                setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
            }
            return this;
        }

        /**
         * Setting an adapter, directly or through setItems or setSingleChoiceItems, makes create
         * build a list dialog.
         */
        public Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            this.model.adapter = adapter;
            this.model.listListener = listener;
            return this;
        }

        public Builder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
            this.model.onItemSelectedListener = listener;
            return this;
        }

        private CafeDialog createAlert() {
            View contentView;
            // A custom view needs the cafe_dialog_view layout, whose contents wrap receives it.
            if(model.view == null) {
                contentView = View.inflate(context, R.layout.cafe_dialog, null);
            } else {
                contentView = View.inflate(context, R.layout.cafe_dialog_view, null);
            }

            CafeDialog dialog = new CafeDialog(context, theme, contentView);

            if(model.title != null) {
                dialog.setTitle(model.title);
            }
            // When a custom view is set, any message and note are ignored.
            if(model.view != null) {
                dialog.setView(model.view);
            } else {
                if(model.message != null) {
                    dialog.setMessage(model.message);
                }
                if(model.noti != null) {
                    dialog.setNoti(model.noti);
                }
            }
            // A button that is set alone becomes the centred alert button on the popup background;
            // with two or three set, each goes to its own slot. Example: if only negative text is
            // set, the check at the negative step is true, so that text goes on the alert button.
            if(this.model.positiveButtonText != null) {
                if(model.negativeButtonText == null && model.neutralButtonText == null) {
                    dialog.setAlertButton(model.positiveButtonText, model.positiveButtonListener);
                    setAlertBackground(contentView);
                } else {
                    dialog.setPositiveButton(model.positiveButtonText, model.positiveButtonListener);
                }
            }
            if(this.model.negativeButtonText != null) {
                if(model.positiveButtonText == null && model.neutralButtonText == null) {
                    dialog.setAlertButton(model.negativeButtonText, model.negativeButtonListener);
                    setAlertBackground(contentView);
                } else {
                    dialog.setNegativeButton(model.negativeButtonText, model.negativeButtonListener);
                }
            }
            if(this.model.neutralButtonText != null) {
                if(model.positiveButtonText == null && model.negativeButtonText == null) {
                    dialog.setAlertButton(model.neutralButtonText, model.neutralButtonListener);
                    setAlertBackground(contentView);
                } else {
                    dialog.setNeutralButton(model.neutralButtonText, model.neutralButtonListener);
                }
            }
            // With no buttons at all, the button row is hidden.
            if(model.positiveButtonText == null && model.negativeButtonText == null && model.neutralButtonText == null) {
                ((ViewGroup)contentView.findViewById(R.id.cafe_alert_button_wrap)).setVisibility(View.GONE);
            }
            // Runs after all content is added, so dp text also reaches the custom view's text
            // views.
            applyOptions(dialog, contentView);
            return dialog;
        }

        private void applyOptions(CafeDialog dialog, View contentView) {
            dialog.setCancelable(model.cancelable);
            // setCanceledOnTouchOutside(true) would also make the dialog cancelable, so only the
            // false case is applied.
            if (!model.dismissable) {
                // Only a false value is applied, so the theme keeps its default for touches
                // outside.
                dialog.setCanceledOnTouchOutside(false);
            }
            // A null listener is allowed; no callback runs on cancel.
            dialog.setOnCancelListener(model.cancelListener);
            if (model.useDpText) {
                // scaledDensity is density times the user's font scale, which is the factor to
                // undo.
                applyDpText(contentView, context.getResources().getDisplayMetrics().scaledDensity);
            }
        }

        /**
         * Text sizes given in sp are set again as the same number of dp.
         */
        private static void applyDpText(View view, float scaledDensity) {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textView.getTextSize() / scaledDensity);
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    applyDpText(group.getChildAt(i), scaledDensity);
                }
            }
        }

        /**
         * Clears the contents background and moves the popup background to the outer wrap; at most
         * one branch in createAlert calls this.
         */
        private void setAlertBackground(View contentView) {
            contentView.findViewById(R.id.cafe_alert_contents_wrap).setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            contentView.findViewById(R.id.cafe_alert_wrap).setBackgroundResource(R.drawable.board_bg_popup_layer);
        }

        /**
         * Builds a list dialog from cafe_dialog_list. The message, note and custom view are not
         * used on this path.
         */
        private CafeDialog createList() {
            View contentView = View.inflate(context, R.layout.cafe_dialog_list, null);
            final CafeDialog dialog = new CafeDialog(context, theme, contentView);
            if(model.title != null) {
                dialog.setTitle(model.title);
            } else { //title이 없을 경우 dialog 상단 모양 변경
                LinearLayout cafe_alert_head = (LinearLayout)contentView.findViewById(R.id.cafe_alert_head);
                cafe_alert_head.setBackgroundResource(R.drawable.dialog_background_nohead);
                View head_line = contentView.findViewById(R.id.cafe_alert_head_line);
                head_line.setVisibility(View.GONE);
                View no_head_margin = contentView.findViewById(R.id.cafe_alert_no_head_margin);
                no_head_margin.setVisibility(View.VISIBLE);
            }

            ListView listView = (ListView)contentView.findViewById(R.id.cafe_alert_list);
            listView.setAdapter(model.adapter);
            listView.setScrollBarStyle(ListView.SCROLLBARS_INSIDE_OVERLAY);
            listView.setScrollbarFadingEnabled(true);
            // Checking and scrolling happen only in single-choice mode, so the default index 0 has
            // no visible effect on plain lists.
            if(model.choiceMode != ListView.CHOICE_MODE_NONE) {
                listView.setChoiceMode(model.choiceMode);
                listView.setItemChecked(model.choiceItemIndex, true);
                listView.setSelection(model.choiceItemIndex);
            }
                                        if(model.onItemSelectedListener != null) {
                                            listView.setOnItemSelectedListener(this.model.onItemSelectedListener);
                                        }
                                        if (model.listListener != null) {
                                            // An item click records the position in the model
                                            // before calling the listener with that position as
                                            // which. The dialog is not dismissed here, so it stays
                                            // open unless the listener closes it.
                                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                    model.choiceItemIndex = position;
                                                    model.listListener.onClick(dialog, position);
                                                }
                                            });
                                        }

            // List dialogs place only the positive and negative buttons; neutral text is not used
            // here.
            if(this.model.positiveButtonText != null) {
                ViewGroup buttonWrap = (ViewGroup) contentView.findViewById(R.id.cafe_alert_button_wrap);
                buttonWrap.setVisibility(View.VISIBLE);
                if(model.negativeButtonText == null) {
                    // A lone list button uses the alert slot, and its listener is wrapped to
                    // receive the chosen item index.
                    dialog.setAlertButton(model.positiveButtonText, getOnListButtonClickListener(model.positiveButtonListener));
                } else {
                    // Replaces the button row's layout params with LinearLayout params, so its
                    // parent in cafe_dialog_list must be a LinearLayout.
                    buttonWrap.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    dialog.setPositiveButton(model.positiveButtonText, getOnListButtonClickListener(model.positiveButtonListener));
                }
            }
            if(this.model.negativeButtonText != null) {
                ViewGroup buttonWrap = (ViewGroup) contentView.findViewById(R.id.cafe_alert_button_wrap);
                buttonWrap.setVisibility(View.VISIBLE);
                if(model.positiveButtonText == null) {
                    dialog.setAlertButton(model.negativeButtonText, getOnListButtonClickListener(model.negativeButtonListener));
                } else {
                    buttonWrap.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    dialog.setNegativeButton(model.negativeButtonText, model.negativeButtonListener);
                }
            }
            applyOptions(dialog, contentView);
            return dialog;
        }

        /**
         * Passes the current choiceItemIndex as which, instead of a button constant. Example: the
         * user taps item 2 and then the button, so the listener gets 2; with no tap, it gets the
         * initial checked item or 0. setButton dismisses the dialog afterwards.
         */
        private DialogInterface.OnClickListener getOnListButtonClickListener(final DialogInterface.OnClickListener clickListener) {
            return new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if(clickListener != null) {
                        clickListener.onClick(dialog, model.choiceItemIndex); //which도 btn id가 아니라 index값이 넘어옴
                    }
                }
            };
        }

        public CafeDialog create() {
            // The choice between the two dialog kinds rests only on whether an adapter was set.
            return model.adapter == null ? createAlert() : createList();
        }

        /**
         * Returns the dialog even when showing it failed.
         */
        public CafeDialog show() {
            CafeDialog dialog = create();
            try {
                dialog.show();
            } catch (Exception e) {
                //ignore
            }
            return dialog;
        }
    }

    /**
     * Returns null for alert dialogs, whose layouts have no cafe_alert_list.
     */
    public ListAdapter getAdapter() {
        ListView listView = (ListView) contentView.findViewById(R.id.cafe_alert_list);
        return  listView != null ? listView.getAdapter() : null;
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch(Exception e) {
            //ignore
        }
    }

    @Override
    public void dismiss() {
        try{
            super.dismiss();
        } catch (Exception e) {
            //ignore
        }
    }
}
