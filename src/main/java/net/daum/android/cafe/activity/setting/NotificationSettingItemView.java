/*
 * A settings row widget that inflates item_notification_setting into itself and configures the row
 * from XML attributes: title, description, a checkbox tag, a "new" badge flag and an integer row
 * kind. The row kind decides which trailing control becomes visible: a checkbox for CHECKBOX, a
 * "more" arrow for MORE, neither otherwise. It also gates setChecked, setOnCheckedChangeListener
 * and description recoloring, which do nothing on non-checkbox rows. Whether a description is
 * present changes the title's layout rules. enableLayout and disableLayout switch colors and
 * enabled state of the row and its checkbox together.
 */
package net.daum.android.cafe.activity.setting;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.FontUtil;
import net.daum.android.cafe.util.UIUtil;

public class NotificationSettingItemView extends RelativeLayout {

    public TextView titleView;
    public TextView descView;
    public CheckBox checkBox;
    public ImageView moreView;
    public TextView newIconView;

    /**
     * Raw int of a NotificationSettingItemViewType, defaulting to NONE (-1). Visibility of the
     * checkbox or arrow is decided only in the attribute constructor, so assigning this field
     * later changes the gating checks but shows no control.
     */
    public int type = NotificationSettingItemViewType.NONE.getType();

    public NotificationSettingItemView(Context context) {
        super(context);
        // initView must run first because every other method dereferences the child view fields it
        // fills.
        initView(context);
    }

    public NotificationSettingItemView(Context context, AttributeSet attrs) {
        // Passing defStyleAttr 0 routes XML inflation through the attribute-reading constructor.
        this(context, attrs, 0);
    }

    public NotificationSettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The attribute steps below write into the child views, so they need initView to have
        // looked them up first.
        initView(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NotificationSettingItemView, defStyleAttr, 0);
        // Attribute indices: 0 desc, 1 checkbox tag, 2 new icon, 3 title, 4 type
        String title = typedArray.getString(3);
        titleView.setText(title);

        String desc = typedArray.getString(0);
        setDescView(desc);

        // Stores the resource id as the checkbox tag (boxed Integer), or 0 when the attribute is
        // absent.
        int checkboxId = typedArray.getResourceId(1, 0);
        checkBox.setTag(checkboxId);

        // A missing attribute gives NONE; 0 gives CHECKBOX and 1 gives MORE. Any other value
        // matches neither, so no trailing control is shown.
        type = typedArray.getInt(4, NotificationSettingItemViewType.NONE.getType());
        // type is read after setDescView has run, so the updateDescColor inside it saw NONE and
        // skipped. A checkbox row's description color is set only by a later updateDescColor,
        // enableLayout or setDescView call.
        setType(isCheckboxType());

        boolean newIconVisible = typedArray.getBoolean(2, false);
        setNewIcon(newIconVisible);

        typedArray.recycle();
    }

    /**
     * Only makes a control visible and never hides one; NONE and unknown kinds leave both controls
     * as inflated.
     */
    private void setType(boolean isCheckboxType) {
        if (isCheckboxType) {
            checkBox.setVisibility(VISIBLE);
        } else if (type == NotificationSettingItemViewType.MORE.getType()) {
            moreView.setVisibility(VISIBLE);
        }
    }

    /**
     * final, so subclasses cannot change what the constructors run.
     */
    public final void initView(Context context) {
        // attachToRoot true places the layout's children directly under this RelativeLayout, which
        // the findViewById lookups below rely on.
        LayoutInflater.from(context).inflate(R.layout.item_notification_setting, this, true);

        titleView = findViewById(R.id.item_notification_setting_title);
        descView = findViewById(R.id.item_notification_setting_desc);
        checkBox = findViewById(R.id.item_notification_setting_checkbox);
        moreView = findViewById(R.id.item_notification_setting_more);
        newIconView = findViewById(R.id.item_notification_setting_icon_new);

        FontUtil.gothamM(newIconView);
    }

    public final boolean isCheckboxType() {
        return type == NotificationSettingItemViewType.CHECKBOX.getType();
    }

    /**
     * Checked rows get gray_52 and unchecked rows get point_color; non-checkbox rows keep whatever
     * color the description already has.
     */
    public final void updateDescColor() {
        if (!isCheckboxType()) {
            return;
        }

        if (isChecked()) {
            descView.setTextColor(getContext().getColor(R.color.gray_52));
        } else {
            descView.setTextColor(getContext().getColor(R.color.point_color));
        }
    }

    /**
     * Greys title and description with gray_58 and disables both the checkbox and the row, so
     * neither click path fires.
     */
    public void disableLayout() {
        titleView.setTextColor(getContext().getColor(R.color.gray_58));
        descView.setTextColor(getContext().getColor(R.color.gray_58));
        checkBox.setEnabled(false);

        setEnabled(false);
    }

    /**
     * The title returns to black, but the description goes through updateDescColor, so a
     * non-checkbox row keeps the gray_58 set by disableLayout.
     */
    public void enableLayout() {
        titleView.setTextColor(getContext().getColor(R.color.black_00));
        updateDescColor();
        checkBox.setEnabled(true);

        setEnabled(true);
    }

    /**
     * Reads the checkbox directly, whatever the row kind.
     */
    public boolean isChecked() {
        return checkBox.isChecked();
    }

    /**
     * Ignored on non-checkbox rows, so their hidden checkbox state never changes through this
     * method.
     */
    public void setChecked(boolean checked) {
        if (!isCheckboxType()) {
            return;
        }
        checkBox.setChecked(checked);
    }

    /**
     * A null or empty description hides the description view and centres the title vertically;
     * otherwise it shows the text and drops the title from the centre.
     */
    public void setDescView(String desc) {
        if (TextUtils.isEmpty(desc)) {
            descView.setVisibility(GONE);

            // The cast holds because LayoutParams here resolves to RelativeLayout.LayoutParams; it
            // would throw if the title's parent were another layout type.
            LayoutParams params = (LayoutParams) titleView.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            params.addRule(CENTER_VERTICAL);
            titleView.setLayoutParams(params);
        } else {
            descView.setVisibility(VISIBLE);

            LayoutParams params = (LayoutParams) titleView.getLayoutParams();
            params.setMargins(0, UIUtil.getPx(17), 0, 0);
            // A subject of 0 removes the centring rule added in the empty branch, so switching
            // between empty and non-empty descriptions repeatedly keeps the layout consistent.
            params.addRule(CENTER_VERTICAL, 0);
            titleView.setLayoutParams(params);

            descView.setText(desc);
            // Recolors the new text from the current checked state.
            updateDescColor();
        }
    }

    public void setNewIcon(boolean visible) {
        newIconView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * On non-checkbox rows the listener is dropped and no row click is installed either.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        if (!isCheckboxType()) {
            return;
        }

        // A click anywhere on the row is forwarded to the checkbox; performClick toggles it, and
        // that fires the listener registered below.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.performClick();
            }
        });
        checkBox.setOnCheckedChangeListener(listener);
    }

    /**
     * A view holds one click listener, so calling this replaces the row-to-checkbox forwarding set
     * by setOnCheckedChangeListener, and the reverse.
     */
    public void setOnViewClickListener(OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
    }

    /**
     * Row kinds with the integer values the XML type attribute is compared against.
     */
    public enum NotificationSettingItemViewType {
        NONE(-1),
        CHECKBOX(0),
        MORE(1);

        private final int type;

        NotificationSettingItemViewType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
