/*
 * Holds one odometer digit cell. The constructor binds the digit TextView inside the given view,
 * get returns that view, and setText turns an int into its decimal string and hands it to
 * FontUtil.gothamB with the number view.
 */
package net.daum.android.cafe.activity.cafe.home.view.fancafe;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.shared.core.common.util.holder.ViewHolder;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.FontUtil;

public class OdoMeterItemView implements ViewHolder<View> {

    public final View view;
    @BindView(R.id.digit_number) public TextView number;

    public OdoMeterItemView(View view) {
        this.view = view;
        ButterKnife.bind(this, view);
    }

    @Override public View get() {
        return view;
    }

    public void setText(int num) {
        FontUtil.gothamB(number, String.valueOf(num));
    }
}
