/*
 * Language picker with three rows. A row shows its tag when LangUtils reports its locale as the
 * current app locale. A tap saves that row's locale and closes the screen.
 */
package com.quadalin.catchdoll.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.databinding.ActivityChangeLanguageBinding;
import com.quadalin.catchdoll.ui.view.SettingItemView;

import io.rong.imkit.utils.language.LangUtils;

/**
 * Picks the app language (Chinese, English, Arabic): the current one carries the tag; a tap saves
 * the pick through LangUtils and closes the screen.
 */
public class ChangeLanguageActivity extends TitleWhiteBaseActivity implements View.OnClickListener {
    private ActivityChangeLanguageBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityChangeLanguageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        setTitle("语言");
        // Read once when the views are built; the tags are not refreshed while the screen stays
        // open.
        LangUtils.RCLocale current = LangUtils.getAppLocale(this);
        init(mBinding.sivChinese, current == LangUtils.RCLocale.LOCALE_CHINA);
        init(mBinding.sivEnglish, current == LangUtils.RCLocale.LOCALE_US);
        init(mBinding.sivArab, current == LangUtils.RCLocale.LOCALE_ARAB);
    }

    /**
     * Shared by all three rows, so each gets the same tag and click wiring, with only the selected
     * flag differing.
     */
    private void init(SettingItemView item, boolean selected) {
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
                // Unknown ids return here, so only a tap that saved a locale closes the screen.
                return;
        }
        finish();
    }
}
