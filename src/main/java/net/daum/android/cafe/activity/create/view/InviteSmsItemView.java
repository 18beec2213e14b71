/*
 * One list row showing a contact's name and check box. The adapter creates rows through
 * getBuilder, which calls InviteSmsItemView_.build. Each time a row is bound or reused, bind
 * copies the AddressBook's checked state and name into it. A click writes the new state back to
 * the item and tells the activity's mediator, whose listener recounts the checked entries.
 */
package net.daum.android.cafe.activity.create.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.create.InviteSmsActivity;
import net.daum.android.cafe.activity.create.mediator.InviteSmsMediator;
import net.daum.android.cafe.model.create.AddressBook;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

@EViewGroup(R.layout.item_invite_sms)
public class InviteSmsItemView extends LinearLayout implements ItemViewBinder<AddressBook> {

    @ViewById(R.id.item_invite_sms_checkbox)
    CheckBox checkBox;

    @ViewById(R.id.item_invite_sms_text_name)
    TextView name;

    public InviteSmsItemView(final Context context) {
        super(context);
    }

    public static ItemViewBuilder<InviteSmsItemView> getBuilder() {
        return new ItemViewBuilder<InviteSmsItemView>() {
            @Override
            public InviteSmsItemView build(final Context context) {
                return InviteSmsItemView_.build(context);
            }
        };
    }

    @Override
    public void bind(ArrayAdapter<AddressBook> adapter, final AddressBook item, int position) {
        checkBox.setChecked(item.getChecked());
        name.setText(item.getName());

        // The listener is replaced on every bind so that a reused row updates the item it now
        // shows, not the one it was bound to before.
        checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setChecked(checkBox.isChecked());
                getMediator().onCheckClick();
            }
        });

    }

    /**
     * Casts the row's context to InviteSmsActivity, so the row only works inside that activity.
     */
    private InviteSmsMediator getMediator() {
        return ((InviteSmsActivity) getContext()).getMediator();
    }

}
