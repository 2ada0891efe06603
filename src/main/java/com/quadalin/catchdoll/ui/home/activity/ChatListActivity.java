/*
 * Shows the chat_list layout as a plain FragmentActivity, without the base activity setup the
 * other screens use.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.quadalin.catchdoll.R;

public class ChatListActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_list);
    }
}
