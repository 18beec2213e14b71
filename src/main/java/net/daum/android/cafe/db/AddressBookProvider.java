/*
 * Reads the device contacts through the ContentResolver and turns each phone number into an
 * AddressBook holding the contact's display name. cellPhoneList keeps only entries whose
 * isCellPhoneNumber is true and sorts them. all() runs one contacts query ordered by display name,
 * then one phone query for each contact that reports a number, and skips entries already present.
 */
package net.daum.android.cafe.db;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.daum.android.cafe.model.create.AddressBook;

public class AddressBookProvider {
    /**
     * Filtering happens only after every number has been loaded. An address book with no numbers
     * yields an empty list.
     */
    public static List<AddressBook> cellPhoneList(Context context) {
        List<AddressBook> list = all(context);
        List<AddressBook> rtn = new ArrayList<AddressBook>();
        for (AddressBook addressBook : list) {
            if (addressBook.isCellPhoneNumber()) {
                rtn.add(addressBook);
            }
        }
        // Orders by AddressBook's compareTo, so the display-name order from the query is kept only
        // if compareTo also follows names.
        Collections.sort(rtn);
        return rtn;
    }

    private static List<AddressBook> all(Context context) {
        List<AddressBook> list = new ArrayList<AddressBook>();
        ContentResolver cr = context.getContentResolver();
        Cursor cur = cr.query(Contacts.CONTENT_URI, null, null, null, Contacts.DISPLAY_NAME);
        // A count of 0 skips the loop, and the outer cursor is still closed below.
        if (cur.getCount() > 0) {
            while (cur.moveToNext()) {
                int id = cur.getInt(cur.getColumnIndex(Contacts._ID));
                String name = cur.getString(cur.getColumnIndex(Contacts.DISPLAY_NAME));

                // HAS_PHONE_NUMBER is read as a string and parsed; only a value above 0, such as
                // "1", triggers the phone query for this contact.
                if (Integer.parseInt(cur.getString(cur.getColumnIndex(Contacts.HAS_PHONE_NUMBER))) > 0) {
                    // The numeric contact id is bound as the string argument, e.g. 17 becomes
                    // "17".
                    Cursor pCur = cr.query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + " = ?", new String[] { "" + id }, null);
                    while (pCur.moveToNext()) {
                        String phone = pCur.getString(pCur.getColumnIndex(Phone.DATA1));

                        AddressBook addressBook = new AddressBook();
                        addressBook.setName(name);
                        addressBook.setPhoneNumber(phone);
                        // Duplicate detection uses AddressBook.equals and scans the whole list, so
                        // n entries cost about n squared comparisons.
                        if (!list.contains(addressBook)) {
                            list.add(addressBook);
                        }
                    }
                    // Each phone cursor is closed before the next contact is read.
                    pCur.close();
                }
            }
        }
        cur.close();

        return list;
    }
}
