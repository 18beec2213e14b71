/*
 * Runs the contact list screen: it fills a list with AddressBook entries, shows how many are
 * checked, and returns the checked ones for sending. Once the views exist, it attaches the adapter
 * and registers a mediator listener, so every row click recounts. The checked state lives on the
 * AddressBook objects themselves, so updateCount and selectedAddressBook both scan every adapter
 * item to read it.
 */
package net.daum.android.cafe.activity.create.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.create.InviteSmsActivity;
import net.daum.android.cafe.model.create.AddressBook;
import net.daum.android.cafe.view.base.BaseArrayAdapter;

@EBean
public class InviteSmsView {

    @RootContext
    InviteSmsActivity activity;

    @Bean(BaseArrayAdapter.class)
    BaseArrayAdapter<AddressBook, InviteSmsItemView> adapter;

    /**
     * Injected with this bean; its own setup attaches the back and confirm button handlers.
     */
    @Bean
    InviteSmsViewNavigationBar inviteSmsViewNavigationBar;

    @ViewById(R.id.activity_invite_sms_count)
    TextView count;

    @ViewById(R.id.activity_invite_sms_list)
    ListView listView;

    @AfterViews
    void doAfterViews() {
        setAdapter();
        setOnCheckClickListener();
    }

    private void setAdapter() {
        adapter.initialize(activity, InviteSmsItemView_.getBuilder());
        listView.setAdapter(adapter);
    }

    /**
     * Adds to whatever the adapter already holds and then recounts, so entries that arrive already
     * checked are counted at once.
     */
    public void update(List<AddressBook> cellPhoneList) {
        adapter.addAll(cellPhoneList);
        updateCount();
    }

    /**
     * Example: with five items of which two are checked, the count view shows "2".
     */
    private void updateCount() {
        int count = 0;
        for (AddressBook addressBook : adapter.getAllItems()) {
            if (addressBook.getChecked())
                count++;
        }
        setCount(count);
    }

    private void setCount(Integer count) {
        this.count.setText(count.toString());
    }

    private void setOnCheckClickListener() {
        activity.getMediator().setOnCheckClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateCount();
                    }
                }
        );
    }

    /**
     * Returns a new list in adapter order, empty when nothing is checked.
     */
    public List<AddressBook> selectedAddressBook() {
        List<AddressBook> selectedAddressBookList = new ArrayList<AddressBook>();

        for (AddressBook addressBook : adapter.getAllItems()) {
            if (addressBook.getChecked())
                selectedAddressBookList.add(addressBook);
        }

        return selectedAddressBookList;
    }
}
