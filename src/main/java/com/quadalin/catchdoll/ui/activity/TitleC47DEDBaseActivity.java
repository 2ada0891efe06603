package com.quadalin.catchdoll.ui.activity;

import android.graphics.Color;
import android.view.View;

import com.quadalin.catchdoll.R;

/**
 * Like TitleWhiteBaseActivity, with the title bar in the VIP colour #C47DED.
 */
public abstract class TitleC47DEDBaseActivity extends TitleWhiteBaseActivity {

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        View head = findViewById(R.id.layout_head);
        if (head != null) {
            head.setBackgroundColor(Color.parseColor("#C47DED"));
        }
    }
}
