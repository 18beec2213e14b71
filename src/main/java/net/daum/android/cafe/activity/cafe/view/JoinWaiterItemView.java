/*
 * One row in the pending-join list. It shows a join applicant's profile image, name, registration
 * date and a one-line summary of sex, address and answers. Its accept and deny buttons pass the
 * applicant's user id to the hosting PendingJoinActivity. The view fields are assigned by
 * JoinWaiterItemView_ after it inflates the row layout, and getBuilder creates rows through that
 * subclass so every row arrives inflated and wired.
 */
package net.daum.android.cafe.activity.cafe.view;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Date;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.PendingJoinActivity;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ProfileImageType;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.model.JoinWaiter;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class JoinWaiterItemView extends LinearLayout implements ItemViewBinder<JoinWaiter> {
    private String TAG = JoinWaiterItemView.class.getSimpleName();

    public JoinWaiterItemView(Context context) {
        super(context);
    }

    /**
     * These view fields are package-private so JoinWaiterItemView_ can assign them after
     * inflation; they are null before that.
     */
    TextView info;

    ImageView image;

    TextView date;

    TextView name;

    /**
     * Kept from the last bind so the button handlers know which applicant they act on.
     */
    private JoinWaiter joinWaiter;

    @Override
    public void bind(ArrayAdapter<JoinWaiter> adapter, JoinWaiter dataItem, int position) {
        this.joinWaiter = dataItem;
        setImage(dataItem);
        setName(dataItem);
        setDate(dataItem);
        setInfo(dataItem);
    }

    private void setImage(JoinWaiter joinWaiter) {
        // An empty profile image value gets the bundled default picture instead of a remote load.
        if (CafeStringUtil.isEmpty(joinWaiter.getProfileimg())) {
            image.setImageResource(R.drawable.profile_48x48);
        } else {
            ImageLoadController.displayProfileImage(joinWaiter.getProfileimg(), image, ProfileImageType.MEDIUM);
        }
    }

    private void setName(JoinWaiter joinWaiter) {
        // The username is parsed as HTML, so markup or entities in it are rendered, not shown
        // literally.
        name.setText(Html.fromHtml(joinWaiter.getUsername()));
    }

    private void setDate(JoinWaiter joinWaiter) {
        Date formatted;
        // A null result means the date could not be parsed. The raw value is then logged inside a
        // ParseException (String.valueOf turns null into "null"), and the current date is shown
        // instead, so the row always gets a date.
        formatted = DateUtil.parseYYYYMMdd(joinWaiter.getRegdt());
        if (formatted == null) {
            Logger.e(new ParseException(String.valueOf(joinWaiter.getRegdt()), 0));
            formatted = new Date();
        }
        String text = DateUtil.defaultMobileDate(formatted);
        date.setText(text);
    }

    private void setInfo(JoinWaiter joinWaiter) {
        SubTitleBuilder subTitleBuilder = new SubTitleBuilder(getContext());
        // getSexValue is used as a string resource id, and the text is resolved through the
        // context.
        subTitleBuilder.addText(getContext().getString(joinWaiter.getSexValue()));
        subTitleBuilder.addText(joinWaiter.getAddress());
        // Each answer becomes its own part of the summary, after sex and address and in list
        // order.
        for (final String text : joinWaiter.getAnswer()) {
            subTitleBuilder.addText(text);
        }
        info.setText(subTitleBuilder.build());
    }

    void doAfterInject() {
    }

    /**
     * Relies on bind having run, since joinWaiter supplies the user id passed to the activity.
     */
    void acceptClick() {
        getActivity().joinAllow(joinWaiter.getUserid());
    }

    void denyClick() {
        getActivity().joinDeny(joinWaiter.getUserid());
    }

    private PendingJoinActivity getActivity() {
        // The cast requires the row to be created with a PendingJoinActivity context.
        return (PendingJoinActivity) getContext();
    }

    public static ItemViewBuilder<JoinWaiterItemView> getBuilder() {
        return new ItemViewBuilder<JoinWaiterItemView>() {
            @Override
            public JoinWaiterItemView build(Context context) {
                // Builds through the subclass so the row layout is inflated and the button
                // listeners are attached before the adapter binds data.
                return JoinWaiterItemView_.build(context);
            }
        };
    }
}
