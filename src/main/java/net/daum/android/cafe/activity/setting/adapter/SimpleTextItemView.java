/*
 * Builds a list row that shows a string with a check icon. The icon is on only when the row's
 * position equals the adapter's selected position. Rows are made through build or getBuilder,
 * which call onFinishInflate by hand to inflate item_simple_text once and look up the name and
 * check views. The mAlreadyInflated flag prevents a second inflation. bind casts its adapter to
 * SimpleTextAdapter, so this view works only inside that adapter.
 */
package net.daum.android.cafe.activity.setting.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class SimpleTextItemView extends RelativeLayout implements ItemViewBinder<String> {
    TextView name;
    ImageView checkImage;
    private Context context;
    /**
     * Set on the first onFinishInflate so later calls do not add a second copy of the layout.
     */
    private boolean mAlreadyInflated = false;

    public SimpleTextItemView(Context context) {
        super(context);
        init();
    }

    @Override
    public void bind(ArrayAdapter<String> adapter, String data, int position) {
        // Throws ClassCastException with any adapter other than SimpleTextAdapter.
        SimpleTextAdapter sa = (SimpleTextAdapter) adapter;
        name.setText(data);

        // With selected position 2, only row 2 gets the on icon. Every other row is set off
        // explicitly, which also clears a recycled row that was checked before.
        if (sa.getSelectedPosition() == position) {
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

    private void init() {
        context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

        }
    }

    private void afterSetContentView() {
        name = (TextView) findViewById(R.id.item_simple_text_name);
        checkImage = (ImageView) findViewById(R.id.item_simple_text_check);
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated) {
            mAlreadyInflated = true;
            // Attaches the layout's views as children of this RelativeLayout; afterSetContentView
            // can find them only after this.
            inflate(getContext(), R.layout.item_simple_text, this);
            afterSetContentView();
        }
        super.onFinishInflate();
    }

    public static ItemViewBuilder<SimpleTextItemView> getBuilder() {
        return new ItemViewBuilder<SimpleTextItemView>() {

            @Override
            public SimpleTextItemView build(Context context) {
                return SimpleTextItemView.build(context);
            }
        };
    }

    /**
     * Created in code, so onFinishInflate is called here to inflate the layout before the view is
     * bound.
     */
    public static SimpleTextItemView build(Context context) {
        SimpleTextItemView v = new SimpleTextItemView(context);
        v.onFinishInflate();
        return v;
    }

}
