/*
 * Builds modal dialogs that let the user edit a live view's text style, layout size, margins or
 * padding at runtime. Each public method stores its context in the shared static field before
 * calling hideKeyboard, which casts that field to Activity, so the context must be an Activity and
 * the assignment must come first. Current values are shown in dp through UIUtil.px2dp and turned
 * back into px when applied. Only the positive button writes to the view, and every dialog's
 * negative button just dismisses it.
 */
package net.daum.android.cafe.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import androidx.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;

/**
 * Holds only static members and one static field, so it is used without an instance.
 */
public class UIInspectorDialog {
    /**
     * The context from the most recent show call, shared by all dialogs and read by hideKeyboard;
     * each later call replaces it.
     */
    private static Context mContext;

    /**
     * Opens a font dialog seeded from the view's line spacing, text size and colour. Three
     * watchers change only the preview text, and the positive button copies the three fields onto
     * the view.
     */
    public static void showTextSizeDialog(final TextView view, final Context context) {
        mContext = context;
        // This must follow the assignment above, because hideKeyboard reads mContext.
        hideKeyboard();
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("폰트 설정");
        builder.setMessage("폰트 관련 내용을 설정합니다");

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null parent is passed because the layout is placed inside the dialog by setView.
        final LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.view_inspect_text, null);
        final TextView previewText = (TextView) layout.findViewById(R.id.view_inspect_text_preview);
        final LinearLayout spacingLayout = (LinearLayout) layout.findViewById(R.id.view_line_spacing);
        final EditText SpacingEditText = (EditText) layout.findViewById(R.id.view_inspect_line_spacing);
        // The spacing is truncated to whole dp, so 9px at density 2 gives 4.5 and then 4. This
        // text is set before the watcher is attached and does not trigger it.
        SpacingEditText.setText("" + (int) UIUtil.px2dp((view.getLineSpacingExtra())));
        // This converts px to dp and back to px. For example, at density 2 an 8px spacing becomes
        // 4dp, then 8px again, so the preview starts with the view's own spacing.
        previewText.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, UIUtil.px2dp(view.getLineSpacingExtra()),
                context.getResources().getDisplayMetrics()),1.0f);
        spacingLayout.setVisibility(View.VISIBLE);
        SpacingEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped so that clearing the field does not reach parseInt. The
                // typed value is in dp and goes through one dip conversion before it reaches the
                // preview.
                if (s.length() != 0) {
                    previewText.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Integer.parseInt(s.toString()),
                            context.getResources().getDisplayMetrics()),1.0f);
                }
            }
        });

        final EditText SizeEditText = (EditText) layout.findViewById(R.id.view_inspect_text_font_size);
        // getTextSize returns px, so 32px at density 2 shows as 16. The same number is later
        // applied as sp.
        SizeEditText.setText("" + (int) UIUtil.px2dp((view.getTextSize())));
        SizeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() != 0) {
                        // The typed whole number is applied to the preview in sp units.
                        previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(s.toString()));
                    }
            }
        });

        final EditText ColorEditText = (EditText) layout.findViewById(R.id.view_inspect_text_font_color);
        // An opaque colour becomes eight hex digits, such as ff336699, which parseColor reads back
        // as #ff336699.
        ColorEditText.setText(Integer.toHexString(view.getCurrentTextColor()));
        ColorEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    try {
                        // parseColor accepts six or eight hex digits after the #. Other text
                        // throws IllegalArgumentException.
                        previewText.setTextColor(Color.parseColor("#" + ColorEditText.getText().toString()));
                    } catch (IllegalArgumentException e) {
                        // While the typed text is not a valid colour, the preview shows opaque
                        // black.
                        previewText.setTextColor(Color.parseColor("#" + "000000"));
                    }
                }
            }
        });

        // The colour and size fields were filled before their watchers were attached, so the
        // preview is seeded here directly to match the view.
        previewText.setTextColor(view.getCurrentTextColor());
        previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int) UIUtil.px2dp((view.getTextSize())));
        builder.setView(layout);

        builder.setPositiveButton("변경", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An empty size field leaves the view's text size unchanged.
                if (SizeEditText.length() != 0) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(SizeEditText.getText().toString()));
                }
                // The colour is not checked for emptiness. An empty or invalid field makes
                // parseColor throw, and the view gets opaque black.
                try {
                    view.setTextColor(Color.parseColor("#" + ColorEditText.getText().toString()));
                } catch (IllegalArgumentException e) {
                    view.setTextColor(Color.parseColor("#" + "000000"));
                }
                // Typed dp become px here, so 4 at density 2 gives 8px. The 1.0 multiplier keeps
                // the normal line height.
                if (SpacingEditText.length() != 0) {
                    view.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Integer.parseInt(SpacingEditText.getText().toString()),
                            context.getResources().getDisplayMetrics()), 1.0f);
                }

                dialog.dismiss();
            }
        }).setNegativeButton("취소", onClickNegativeButton());

        builder.show();
    }

    /**
     * Casts mContext to Activity and sets the activity window's soft input mode to always hidden.
     * A non-Activity context throws ClassCastException here.
     */
    private static void hideKeyboard() {
        ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Opens a dialog for width and height in dp. Only fixed dimensions can be edited, and they are
     * applied straight to the view's layout params.
     */
    public static void showSizeDialog(final View view, Context mContext) {

        // 1. Instantiate an AlertDialog.Builder with its constructor
        UIInspectorDialog.mContext = mContext;
        AlertDialog.Builder builder = new AlertDialog.Builder(UIInspectorDialog.mContext);
        hideKeyboard();
        builder.setTitle("크기 설정");
        builder.setMessage("레이아웃 크기를 설정합니다");

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.view_inspect_size, null);
        final EditText widthEditText = (EditText) layout.findViewById(R.id.inspect_width);
        // MATCH_PARENT and WRAP_CONTENT disable the field, so the positive button skips it. A
        // fixed width is seeded from the measured px, so 200px at density 2 shows as 100.
        if (view.getLayoutParams().width != RelativeLayout.LayoutParams.MATCH_PARENT
                && view.getLayoutParams().width != RelativeLayout.LayoutParams.WRAP_CONTENT) {
            widthEditText.setEnabled(true);
            widthEditText.setText("" + (int) UIUtil.px2dp((view.getWidth())));
        } else {
            widthEditText.setEnabled(false);
        }

        // The height follows the same rule as the width.
        final EditText heightEditText = (EditText) layout.findViewById(R.id.inspect_height);
        if (view.getLayoutParams().height != RelativeLayout.LayoutParams.MATCH_PARENT
                && view.getLayoutParams().height != RelativeLayout.LayoutParams.WRAP_CONTENT) {
            heightEditText.setEnabled(true);
            heightEditText.setText("" + (int) UIUtil.px2dp(view.getHeight()));
        } else {
            heightEditText.setEnabled(false);
        }

        builder.setView(layout);

        builder.setPositiveButton("변경", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int width;
                int height;
                // A disabled or empty field leaves that dimension as it was. The params object is
                // changed in place, and no setLayoutParams or requestLayout call follows.
                if (widthEditText.isEnabled() && widthEditText.length() != 0) {
                    // Float parsing lets a decimal dp value such as 50.5 be entered.
                    width = UIUtil.dp2px(Float.parseFloat(widthEditText.getText().toString()));
                    view.getLayoutParams().width = width;
                }

                if (heightEditText.isEnabled() && heightEditText.length() != 0) {
                    height = UIUtil.dp2px(Float.parseFloat(heightEditText.getText().toString()));
                    view.getLayoutParams().height = height;
                }
                dialog.dismiss();
            }
        }).setNegativeButton("취소", onClickNegativeButton());
        builder.show();
    }

    /**
     * Turns a dp field into px, or returns currentPx when the field is empty, so sides left blank
     * keep their present size.
     */
    private static int dp2pxOrCurrent(EditText editText, int currentPx) {
        if (editText.length() == 0) {
            return currentPx;
        }
        return UIUtil.dp2px(Float.parseFloat(editText.getText().toString()));
    }

    @NonNull
    private static DialogInterface.OnClickListener onClickNegativeButton() {
        // Each call creates a new listener that only dismisses the dialog.
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
    }

    /**
     * Opens a dialog for the four margins in dp and writes them back through the view's margin
     * params.
     */
    public static void showMarginDialog(final View view, Context mContext) {

        // 1. Instantiate an AlertDialog.Builder with its constructor
        UIInspectorDialog.mContext = mContext;
        AlertDialog.Builder builder = new AlertDialog.Builder(UIInspectorDialog.mContext);
        hideKeyboard();
        builder.setTitle("마진 설정");
        builder.setMessage("레이아웃 외각의 마진을 설정합니다");

        // 2. Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.view_inspect_margin, null);
        final EditText leftEditText = (EditText) layout.findViewById(R.id.inspect_left);
        final EditText rightEditText = (EditText) layout.findViewById(R.id.inspect_right);
        final EditText topEditText = (EditText) layout.findViewById(R.id.inspect_top);
        final EditText bottomEditText = (EditText) layout.findViewById(R.id.inspect_bottom);
        // The view's layout params must be MarginLayoutParams, otherwise this cast throws
        // ClassCastException.
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        // Unlike the font dialog, these values are not cast to int, and dp2pxOrCurrent reads them
        // back with Float.parseFloat.
        leftEditText.setText("" + UIUtil.px2dp(lp.leftMargin));
        rightEditText.setText("" + UIUtil.px2dp(lp.rightMargin));
        topEditText.setText("" + UIUtil.px2dp(lp.topMargin));
        bottomEditText.setText("" + UIUtil.px2dp(lp.bottomMargin));

        builder.setView(layout);

        // 3. Add action buttons
        builder.setPositiveButton("변경", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // setMargins takes left, top, right, bottom, which differs from the field
                // declaration order above, so each field is paired by name.
                lp.setMargins(
                        dp2pxOrCurrent(leftEditText, lp.leftMargin),
                        dp2pxOrCurrent(topEditText, lp.topMargin),
                        dp2pxOrCurrent(rightEditText, lp.rightMargin),
                        dp2pxOrCurrent(bottomEditText, lp.bottomMargin));
                // Reassigning the same params object passes the new margins to the view through
                // setLayoutParams.
                view.setLayoutParams(lp);
                dialog.dismiss();
            }
        }).setNegativeButton("취소", onClickNegativeButton());

        builder.show();
    }

    /**
     * Opens a dialog for the four padding sides in dp and applies them with setPadding.
     */
    public static void showPaddingDialog(final View view, Context mContext) {

        // 1. Instantiate an AlertDialog.Builder with its constructor
        UIInspectorDialog.mContext = mContext;
        AlertDialog.Builder builder = new AlertDialog.Builder(UIInspectorDialog.mContext);
        hideKeyboard();
        builder.setTitle("마진 설정");
        builder.setMessage("레이아웃 외각의 마진을 설정합니다");

        // 2. Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.view_inspect_padding, null);
        final EditText leftEditText = (EditText) layout.findViewById(R.id.view_inspect_padding_left);
        final EditText rightEditText = (EditText) layout.findViewById(R.id.view_inspect_padding_right);
        final EditText topEditText = (EditText) layout.findViewById(R.id.view_inspect_padding_top);
        final EditText bottomEditText = (EditText) layout.findViewById(R.id.view_inspect_padding_bottom);

        // Fields are seeded from the padding at the time the dialog opens.
        leftEditText.setText("" + UIUtil.px2dp(view.getPaddingLeft()));
        rightEditText.setText("" + UIUtil.px2dp(view.getPaddingRight()));
        topEditText.setText("" + UIUtil.px2dp(view.getPaddingTop()));
        bottomEditText.setText("" + UIUtil.px2dp(view.getPaddingBottom()));

        builder.setView(layout);

        // 3. Add action buttons
        builder.setPositiveButton("변경", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The current padding is read again at click time, so a blank field keeps whatever
                // padding the view has then. The argument order is left, top, right, bottom.
                view.setPadding(
                        dp2pxOrCurrent(leftEditText, view.getPaddingLeft()),
                        dp2pxOrCurrent(topEditText, view.getPaddingTop()),
                        dp2pxOrCurrent(rightEditText, view.getPaddingRight()),
                        dp2pxOrCurrent(bottomEditText, view.getPaddingBottom()));
                dialog.dismiss();
            }
        }).setNegativeButton("취소", onClickNegativeButton());
        builder.show();
    }
}
