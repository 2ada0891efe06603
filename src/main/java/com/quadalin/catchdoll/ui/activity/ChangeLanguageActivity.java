package com.quadalin.catchdoll.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.view.SettingItemView;

import io.rong.imkit.utils.language.LangUtils;

/**
 * Picks the app language (Chinese, English, Arabic): the current one carries the tag; a tap saves
 * the pick through LangUtils and closes the screen.
 */
public class ChangeLanguageActivity extends TitleWhiteBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
    }

    @Override
    protected void initView() {
        setTitle("语言");
        LangUtils.RCLocale current = LangUtils.getAppLocale(this);
        init(R.id.siv_chinese, current == LangUtils.RCLocale.LOCALE_CHINA);
        init(R.id.siv_english, current == LangUtils.RCLocale.LOCALE_US);
        init(R.id.siv_arab, current == LangUtils.RCLocale.LOCALE_ARAB);
    }

    private void init(int id, boolean selected) {
        SettingItemView item = findViewById(id);
        item.setTagImageVisibility(selected ? View.VISIBLE : View.GONE);
        item.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.siv_chinese:
                LangUtils.saveLocale(this, LangUtils.RCLocale.LOCALE_CHINA);
                break;
            case R.id.siv_english:
                LangUtils.saveLocale(this, LangUtils.RCLocale.LOCALE_US);
                break;
            case R.id.siv_arab:
                LangUtils.saveLocale(this, LangUtils.RCLocale.LOCALE_ARAB);
                break;
            default:
                return;
        }
        finish();
    }
}
