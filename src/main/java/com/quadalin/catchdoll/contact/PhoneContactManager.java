/*
 * Reads phone numbers, with or without display names, from the device contacts provider through
 * one shared instance. Callers get the instance from getInstance and call init once with any
 * Context before either query method, since both reach the content resolver through the stored
 * context. Each query walks the phone data rows and strips separators from every number. It
 * returns a new list, which is empty when the provider returns no cursor.
 */
package com.quadalin.catchdoll.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import com.quadalin.catchdoll.model.SimplePhoneContactInfo;

import java.util.ArrayList;
import java.util.List;

public class PhoneContactManager {

    /**
     * Volatile so that the double-checked lock in getInstance never lets another thread see a
     * partly constructed instance.
     */
    private volatile static PhoneContactManager instance;
    private Context context;

    public static PhoneContactManager getInstance() {
        if (instance == null) {
            synchronized (PhoneContactManager.class) {
                if (instance == null) {
                    instance = new PhoneContactManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // The application context is stored instead of the caller's, so an activity passed in is
        // not held for the life of the singleton.
        this.context = context.getApplicationContext();
    }

    public List<SimplePhoneContactInfo> getAllContactInfo() {
        List<SimplePhoneContactInfo> infos = new ArrayList<>();
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null);
        if (cursor != null) {
            // Phone.CONTENT_URI has one row per phone number, so a contact with two numbers yields
            // two entries, and duplicate numbers are kept.
            while (cursor.moveToNext()) {
                int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                String name = cursor.getString(nameIndex);
                // stripSeparators drops formatting such as spaces, dashes and parentheses, so
                // "(555) 123-4567" becomes "5551234567".
                String phone = PhoneNumberUtils.stripSeparators(cursor.getString(numberIndex));
                SimplePhoneContactInfo info = new SimplePhoneContactInfo();
                info.setName(name);
                info.setPhone(phone);
                infos.add(info);
            }
            cursor.close();
        }
        return infos;
    }

    public List<String> getAllContactPhoneNumber() {
        List<String> phones = new ArrayList<>();
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String phone = PhoneNumberUtils.stripSeparators(cursor.getString(numberIndex));
                phones.add(phone);
            }
            cursor.close();
        }
        return phones;
    }
}
