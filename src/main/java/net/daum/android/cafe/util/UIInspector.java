/*
 * Turns on an on-device layout inspector for an activity when the setting allows it. After the
 * first layout pass it walks the content view tree, optionally layers a red box onto each view's
 * background, and gives each view a long-press handler. A long press lists the view's current ID,
 * text, size, margin, padding and background values in a dialog. Picking a line opens the matching
 * edit dialog in UIInspectorDialog.
 */
package net.daum.android.cafe.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.CafeDialog;

public class UIInspector {

    /**
     * These labels are both the text shown in the list and the prefixes that showChangeDialog
     * matches with startsWith. Renaming one changes both the display and the routing of chosen
     * lines.
     */
    private static final String BACKGROUND_COLOR = "Background Color";
    private static final String PADDING_RIGHT = "Padding Right";
    private static final String PADDING_LEFT = "Padding Left";
    private static final String PADDING_BOTTOM = "Padding Bottom";
    private static final String PADDING_TOP = "Padding Top";
    private static final String MARGIN_RIGHT = "Margin Right";
    private static final String MARGIN_LEFT = "Margin Left";
    private static final String MARGIN_TOP = "Margin Top";
    private static final String MARGIN_BOTTOM = "Margin Bottom";
    private static final String TEXT_LINE_SPACING = "Text line spacing";
    private static final String ID = "ID";
    private static final String WIDTH = "Width";
    private static final String HEIGHT = "Height";
    private static final String TEXT_SIZE = "Text Size";
    private static final String TEXT_COLOR = "Text Color";

    /**
     * The context must be an Activity, since it is cast directly. The tree is taken from its
     * android.R.id.content frame.
     */
    public static void inspect(Context context) {
        if(SettingManager.INSTANCE.isUseLayoutInspector()) {
            final FrameLayout rootView = (FrameLayout) ((Activity)context).findViewById(android.R.id.content);
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on the first call, so the tree is walked
                        // only once, after views have been laid out and have sizes. Later layout
                        // passes, and views added afterwards, are not set up.
                        rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        travselViews(getAllChildren(rootView));
                    }
            });
        }
    }

    private static void travselViews(ArrayList<View> views) {
        for(View v : views) {
            // Views with no id that match their parent in both directions get neither a border nor
            // a long-press handler.
            if(isFullScrrenElement(v)) continue;
            setViewForInspect(v);
        }
    }

    private static void setViewForInspect(final View view) {
        if(view == null) return;
        // The border depends on its own setting; the long-press handler is always set.
        if(SettingManager.INSTANCE.isUseInspectorGuide()) { addBorderForView(view); };
        setLongPressEventforView(view);
    }

    private static void setLongPressEventforView(final View view){
        // This replaces any long-click listener the view already had.
        view.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Properties are read at press time, so the list reflects any edit made earlier.
                final ArrayList<String> properties = getPropertiesForView(view);
                new CafeDialog.Builder(view.getContext())
                .setSingleChoiceItems(properties, 0,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int index) {
                            // Opens the edit dialog for the tapped line, using the line's text as
                            // the key, then closes this list. The first line is preselected.
                            showChangeDialog(view, properties.get(index), view.getContext());
                            dialog.dismiss();
                        }
                    }
                )
                .setNegativeButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show().setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });

                // Returning false reports the long click as not consumed.
                return false;
            }
        });
    }

    private static void showChangeDialog(View view, String propertyKey, Context context){
        // Routing uses the label prefix of the chosen line, so "Padding Left : 4dp" goes to the
        // padding dialog. Text lines are checked first, and all three open the text size dialog,
        // only for a TextView. ID and Background Color lines match nothing and open no dialog.
        if(view == null || CafeStringUtil.isEmpty(propertyKey)) return;
        if(isTextProperty(propertyKey)) {
            if(view instanceof TextView) {
                UIInspectorDialog.showTextSizeDialog((TextView)view, context);
            }
        } else if (isSizeProperty(propertyKey)) {
            UIInspectorDialog.showSizeDialog(view, context);
        } else if(isMarginProperty(propertyKey)) {
            UIInspectorDialog.showMarginDialog(view, context);
        } else if(isPaddingProperty(propertyKey)) {
            UIInspectorDialog.showPaddingDialog(view, context);
        }
    }

    private static boolean isPaddingProperty(String key) {
        return key.startsWith(PADDING_LEFT) ||
               key.startsWith(PADDING_BOTTOM)||
               key.startsWith(PADDING_TOP)   ||
               key.startsWith(PADDING_RIGHT);
    }

    private static boolean isMarginProperty(String key) {
        return key.startsWith(MARGIN_LEFT) ||
               key.startsWith(MARGIN_RIGHT) ||
               key.startsWith(MARGIN_TOP) ||
               key.startsWith(MARGIN_BOTTOM);
    }

    private static boolean isSizeProperty(String key) {
        return key.startsWith(WIDTH) || key.startsWith(HEIGHT);
    }

    private static boolean isTextProperty(String key) {
        return key.startsWith(TEXT_SIZE)
             || key.startsWith(TEXT_COLOR)
             || key.startsWith(TEXT_LINE_SPACING);
    }

    private static boolean isFullScrrenElement(View view) {
        // -1 is both View.NO_ID and ViewGroup.LayoutParams.MATCH_PARENT. The layout params must be
        // non-null here.
        return view.getId() == -1 &&
               view.getLayoutParams().width == -1 &&
               view.getLayoutParams().height == -1;
    }

    /**
     * Lines are built in a fixed order: ID, text size and color, width, height, margins, padding,
     * background color. Pixel values go through UIUtil.px2dp and are truncated to int.
     */
    private static ArrayList<String> getPropertiesForView(View view) {
        ArrayList<String> properties = new ArrayList<String>();
        // Views whose parent uses plain LayoutParams have no margins, so no margin lines are shown.
        ViewGroup.MarginLayoutParams marginParams = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) view.getLayoutParams() : null;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        if(-1 != view.getId()) {
            try {
                // Resource names look like package:id/name, so the part after '/' is the bare id
                // name.
                properties.add(ID + " : " + view.getResources().getResourceName(view.getId()).split("/")[1]);
            } catch (Resources.NotFoundException e) {
                // Ids generated at runtime have no resource name, so no ID line is shown.
            }
        }

        if(view instanceof TextView) {
            TextView textView = (TextView) view;
            // getTextSize returns pixels. The value is converted the same way as the other sizes
            // and then labelled sp.
            properties.add(TEXT_SIZE + " : " + (int)UIUtil.px2dp(textView.getTextSize()) + "sp");
            // The hex holds all ARGB bytes with no zero padding, so an opaque color yields eight
            // digits.
            properties.add(TEXT_COLOR + " : #" + Integer.toHexString(textView.getCurrentTextColor()));
        }

        // For a fixed size, the measured width on screen is shown rather than the layout param
        // value. wrap_content and match_parent are shown by name.
        if("fixed".equals(triageLayoutParams(layoutParams.width))) {
            properties.add(WIDTH + " : " + (int)UIUtil.px2dp(view.getWidth()) + "dp");
        } else {
            properties.add(WIDTH + " : " + triageLayoutParams(layoutParams.width));
        }

        if("fixed".equals(triageLayoutParams(layoutParams.height))) {
            properties.add(HEIGHT + " : " + (int)UIUtil.px2dp(view.getHeight()) + "dp");
        } else {
            properties.add(HEIGHT + " : " + triageLayoutParams(layoutParams.height));
        }

        if(marginParams != null) {
            properties.add(MARGIN_LEFT + " : " + (int)UIUtil.px2dp(marginParams.leftMargin) + "dp");
            properties.add(MARGIN_RIGHT + " : " + (int)UIUtil.px2dp(marginParams.rightMargin) + "dp");
            properties.add(MARGIN_TOP + " : " + (int)UIUtil.px2dp(marginParams.topMargin) + "dp");
            properties.add(MARGIN_BOTTOM + " : " + (int)UIUtil.px2dp(marginParams.bottomMargin) + "dp");
        }
        properties.add(PADDING_LEFT + " : " + (int)UIUtil.px2dp(view.getPaddingLeft()) + "dp");
        properties.add(PADDING_RIGHT + " : " + (int)UIUtil.px2dp(view.getPaddingRight()) + "dp");
        properties.add(PADDING_TOP + " : " + (int)UIUtil.px2dp(view.getPaddingTop()) + "dp");
        properties.add(PADDING_BOTTOM + " : " + (int)UIUtil.px2dp(view.getPaddingBottom()) + "dp");

        // Only a plain color background is listed, as hex without a leading '#'.
        if(view.getBackground() instanceof ColorDrawable)
            properties.add(BACKGROUND_COLOR + " : " + Integer.toHexString(((ColorDrawable)view.getBackground()).getColor()));

        return properties;
    }

    /**
     * A view that is not a group yields a list containing itself. A group is added once before
     * each child's subtree and is not added at all when it has no children. For example, group G
     * with leaf children A and B yields [G, A, G, B].
     */
    private static ArrayList<View> getAllChildren(View v) {
        if (!(v instanceof ViewGroup)) {
            ArrayList<View> viewArrayList = new ArrayList<View>();
            viewArrayList.add(v);
            return viewArrayList;
        }
        ArrayList<View> result = new ArrayList<View>();
        ViewGroup vg = (ViewGroup) v;
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            ArrayList<View> viewArrayList = new ArrayList<View>();
            viewArrayList.add(v);
            viewArrayList.addAll(getAllChildren(child));
            result.addAll(viewArrayList);
        }
        return result;
    }

    private static void addBorderForView(View view) {
        Drawable[] layers = new Drawable[1];
        // The existing background is layer 0 and the red box is layer 1, so the box is drawn on
        // top of the original background.
        if(view.getBackground() != null) {
            layers = new Drawable[] { view.getBackground(), view.getContext().getResources().getDrawable(R.drawable.item_redbox) };
        } else {
            layers[0] = view.getContext().getResources().getDrawable(R.drawable.item_redbox);
        }
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        view.setBackground(layerDrawable);
    }

    /**
     * Only WRAP_CONTENT and MATCH_PARENT have names; every other value, including 0, is reported
     * as fixed.
     */
    private static String triageLayoutParams(int number) {
        String result = null;

        switch (number) {
        case ViewGroup.LayoutParams.WRAP_CONTENT:
            result =  "wrap_content";
            break;
        case ViewGroup.LayoutParams.MATCH_PARENT:
            result =  "match_parent";
            break;
        default:
            result = "fixed";
            break;
        }

        return result;
    }
}
