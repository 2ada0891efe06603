/*
 * Hosts red-packet send pages as fragments inside one container, picking the first page from the
 * redEnvelopeType extra and letting the user switch between two packet kinds through a selection
 * dialog. Intent data is read first and passed into each RedPackSendFragment. Each page is created
 * on first use under a fixed tag, so after recreation it is found again instead of being added
 * twice. A switch shows the chosen page and hides the other inside one transaction.
 */
package com.quadalin.catchdoll.RedPack.ui;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.dialog.SelectRedPackDialog;

import io.rong.imkit.activity.RongBaseNoActionbarActivity;
import io.rong.imkit.utils.KLog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RedPackSendActivity2 extends RongBaseNoActionbarActivity {
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private TextView mTvTitle;
    private TextView mTvType;
    private int mType = 0;
    /**
     * Read as a Parcelable and passed unchanged to every fragment that is created.
     */
    private UserInfo mUserInfo;
    RedPackSendFragment mRedPackSendFragment;
    RedPackSendFragment mRedPackSendFragment2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_pack_send2);
        iniData();
        // After recreation the fragment manager restores the tagged pages. Looking them up here
        // stops initType from adding duplicate copies.
        if (savedInstanceState != null) {
            mRedPackSendFragment = (RedPackSendFragment) getSupportFragmentManager().findFragmentByTag("redPackPage1");
            mRedPackSendFragment2 = (RedPackSendFragment) getSupportFragmentManager().findFragmentByTag("redPackPage2");
        }
        initView();
    }

    private void iniData() {
        getIntent();
        mTargetId = getIntent().getStringExtra("targetId");
        mUserInfo = getIntent().getParcelableExtra("user");
        mConversationType = Conversation.ConversationType.setValue(getIntent().getIntExtra("conversationType", 1));
        mType = getIntent().getIntExtra("redEnvelopeType", 0);
    }

    private void initView() {
        findViewById(R.id.btn_left).setOnClickListener(v -> finish());
        mTvTitle = findViewById(R.id.tv_title);
        mTvType = findViewById(R.id.tv_type);
        mTvType.setOnClickListener(v -> {
            showSelectRedPackDialog();
        });
        mTvTitle.setText("发红包");
        // The type selector appears only for non-zero types.
        if (mType == 0) {
            mTvType.setVisibility(View.GONE);
        } else {
            mTvType.setVisibility(View.VISIBLE);
        }
        // Shifts the type into initType's index. Type 0 gives -1 and adds a page built from mType,
        // type 1 gives 0 (lucky packet) and type 2 gives 1 (directed packet). Any other value
        // matches no case, so no page is added.
        initType(mType - 1);
    }

    private void showSelectRedPackDialog() {
        SelectRedPackDialog.Builder builder = new SelectRedPackDialog.Builder();
        // The dialog's chosen index goes straight into initType, so only 0 and 1 have an effect.
        builder.setOnSelectPictureListener(type -> {
            KLog.d("showSelectRedPackDialog :" + type);
            initType(type);
        });
        SelectRedPackDialog build = builder.build();
        build.show(getSupportFragmentManager(), null);
    }

    private void initType(int index) {
        /**
         * -1：按 mType 添加页面
         * 0：手气红包
         * 1：定向红包
         */
        switch (index) {
            case -1:
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Adds the first page with the original mType, unless one was restored. It hides
                // nothing and leaves the type label unchanged.
                if (mRedPackSendFragment == null) {
                    transaction.add(R.id.fragment_container, mRedPackSendFragment =
                            RedPackSendFragment.newInstance(mConversationType.getValue(), mTargetId, mUserInfo, mType), "redPackPage1");
                }
                transaction.commit();
                break;
            case 0:
                mTvType.setText("手气红包");
                FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
                if (mRedPackSendFragment == null) {
                    // Page type 1 uses the same field and tag as case -1, so an existing first
                    // page is shown again rather than rebuilt.
                    transaction2.add(R.id.fragment_container, mRedPackSendFragment =
                            RedPackSendFragment.newInstance(mConversationType.getValue(), mTargetId, mUserInfo, 1), "redPackPage1");
                } else {
                    transaction2.show(mRedPackSendFragment);
                }
                // Hiding the other page keeps only one page visible in the shared container.
                if (mRedPackSendFragment2 != null) {
                    transaction2.hide(mRedPackSendFragment2);
                }
                transaction2.commit();
                break;
            case 1:
                mTvType.setText("定向红包");
                FragmentTransaction transaction3 = getSupportFragmentManager().beginTransaction();
                if (mRedPackSendFragment2 == null) {
                    transaction3.add(R.id.fragment_container, mRedPackSendFragment2 =
                            RedPackSendFragment.newInstance(mConversationType.getValue(), mTargetId, mUserInfo, 2), "redPackPage2");
                } else {
                    transaction3.show(mRedPackSendFragment2);
                }
                if (mRedPackSendFragment != null) {
                    transaction3.hide(mRedPackSendFragment);
                }
                transaction3.commit();
                break;
        }
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden on every pause, for example when another activity such as a
        // dialog screen comes to the front.
        hideInputKeyboard();
        super.onPause();
    }

    public void hideInputKeyboard() {
        View currentFocusedView = getCurrentFocus();
        // With no focused view there is no window token, so nothing is hidden.
        if (currentFocusedView != null) {
            InputMethodManager inputMethodManager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
    }
}
