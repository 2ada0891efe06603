/*
 * Reads name and number pairs from the contacts provider into MyContacts items. initDatas shows
 * them through a ContractsFriendAdapter and writes their count into tv_count. getAllContacts is
 * static and needs only a Context, so it works without this screen. It checks the permission but
 * never requests it.
 */
package com.quadalin.catchdoll.ui.message;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.model.MyContacts;
import com.quadalin.catchdoll.ui.message.adapter.ContractsFriendAdapter;

import java.util.ArrayList;

/**
 * The phone's contacts (name and number), read from the contacts provider; getAllContacts is the
 * reading other screens use too.
 */
public class ContactsFriendsActivity extends BaseActivity2 {

    /**
     * Every phone number in the contacts, one entry per number, separators stripped; empty when
     * the contacts permission is not granted.
     */
    public static ArrayList<MyContacts> getAllContacts(Context context) {
        ArrayList<MyContacts> contacts = new ArrayList<>();
        // Without READ_CONTACTS the provider query throws a SecurityException. An empty list is
        // returned instead, and the screen then shows a count of zero.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return contacts;
        }
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        // Phone.CONTENT_URI yields one row per phone number, so a contact with two numbers gives
        // two entries with the same name. No selection or sort order is given, so every row comes
        // back in the provider's default order.
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null);
        if (cursor != null) {
            // The column indexes are looked up once, before the loop. Both columns are in the
            // projection, so neither index is -1.
            int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            while (cursor.moveToNext()) {
                // stripSeparators removes separators such as spaces and dashes but keeps digits
                // and dial characters, so "1 23-45" is stored as "12345".
                contacts.add(new MyContacts(cursor.getString(nameIndex),
                        PhoneNumberUtils.stripSeparators(cursor.getString(numberIndex))));
            }
            // The cursor is closed after the loop. A null cursor skips reading entirely and
            // returns the empty list.
            cursor.close();
        }
        return contacts;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contacts_friends;
    }

    @Override
    public void initToolBar() {
        ((TextView) findViewById(R.id.tv_title)).setText("手机联系人");
    }

    @Override
    public void initDatas() {
        ArrayList<MyContacts> contacts = getAllContacts(this);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        ContractsFriendAdapter adapter = new ContractsFriendAdapter(this);
        list.setAdapter(adapter);
        // The count written next uses contacts.size(), so it counts numbers rather than people.
        adapter.setData(contacts);
        ((TextView) findViewById(R.id.tv_count)).setText("共" + contacts.size() + "个号码");
    }

    @Override
    public void configViews() {
        // The iv_back arrow closes the screen. initToolBar only sets the title text.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
