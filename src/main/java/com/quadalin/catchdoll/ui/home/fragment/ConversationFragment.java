/*
 * Screen activity that shows the conversationlis layout when created and adds no behaviour of its
 * own.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.quadalin.catchdoll.R;

public class ConversationFragment  extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversationlis);
    }

}
