/*
 * Builds a list row that shows a ringtone title and a check icon taken from the ringtone's own
 * selected flag. Rows are created through build or the builder from getBuilder. Both call
 * onFinishInflate directly, which inflates item_simple_text into this view and looks up its two
 * children. The mAlreadyInflated flag keeps a later framework call from inflating a second copy.
 * bind must come after that step, because it uses name and checkImage.
 */
package net.daum.android.cafe.activity.setting.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.NotificationRingtone;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class NotificationRingtoneItemView extends RelativeLayout implements ItemViewBinder<NotificationRingtone> {
    TextView name;
    ImageView checkImage;
    private Context context;
    /**
     * Set on the first onFinishInflate so that any later call skips inflation and only runs the
     * superclass step.
     */
    private boolean mAlreadyInflated = false;

    public NotificationRingtoneItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

        }
    }

    /**
     * Must run after inflation; before it, findViewById finds nothing and both fields stay null.
     */
    private void afterSetContentView() {
        checkImage = (ImageView) findViewById(R.id.item_simple_text_check);
        name = (TextView) findViewById(R.id.item_simple_text_name);
    }


    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated) {
            mAlreadyInflated = true;
            // Passing this as the root attaches the layout's views as children of this
            // RelativeLayout.
            inflate(getContext(), R.layout.item_simple_text, this);
            afterSetContentView();
        }
        super.onFinishInflate();
    }

    @Override
    public void bind(ArrayAdapter<NotificationRingtone> adapter, NotificationRingtone data, int position) {
        // Selection comes from the data object itself, not from the row position or the adapter.
        name.setText(data.getTitle());

        if (data.isSelected()) {
            setSelectOn();
        } else {
            setSelectOff();
        }
    }

    public void setSelectOn() {

        checkImage.setImageResource(R.drawable.ico_36_dialog_on);
    }

    public void setSelectOff() {
        checkImage.setImageResource(R.drawable.ico_36_dialog_off);
    }

    /**
     * Calls onFinishInflate by hand because the view is created in code, not from XML, so the
     * framework would not call it here.
     */
    public static NotificationRingtoneItemView build(Context context) {
        NotificationRingtoneItemView view = new NotificationRingtoneItemView(context);
        view.onFinishInflate();
        return view;
    }

    public static ItemViewBuilder<NotificationRingtoneItemView> getBuilder() {
        return new ItemViewBuilder<NotificationRingtoneItemView>() {

            @Override
            public NotificationRingtoneItemView build(Context context) {
                return NotificationRingtoneItemView.build(context);
            }
        };
    }
}
