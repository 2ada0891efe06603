/*
 * Builds the profile tab: it binds the header and menu rows, fills them from observed view-model
 * data, and opens other screens when rows are tapped. onInitViewModel creates the view models,
 * registers a Rong user-data observer, and attaches LiveData observers for user info, new-version
 * state, language and purse balance. onResume depends on the view models that onInitViewModel
 * assigns, and it re-requests user info and balance so those observers refresh the header on each
 * return. The header name and portrait can be written by either the view-model observer or the
 * Rong observer. onDestroy removes the Rong observer that onInitViewModel added.
 */
package com.quadalin.catchdoll.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.common.ThreadManager;
import com.quadalin.catchdoll.db.model.CoinPurseInfo;
import com.quadalin.catchdoll.im.IMManager;
import com.quadalin.catchdoll.mall.OrderListActivity;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.model.VersionInfo;
import com.quadalin.catchdoll.model.qrcode.QrCodeDisplayType;
import com.quadalin.catchdoll.ui.BaseActivity;
import com.quadalin.catchdoll.ui.activity.AboutSealTalkActivity;
import com.quadalin.catchdoll.ui.activity.AccountSettingActivity;
import com.quadalin.catchdoll.ui.activity.ChangeLanguageActivity;
import com.quadalin.catchdoll.ui.activity.CoinPurseActivity2;
import com.quadalin.catchdoll.ui.activity.IntegralActivity;
import com.quadalin.catchdoll.ui.activity.LoginActivity3;
import com.quadalin.catchdoll.ui.activity.MyAccountActivity;
import com.quadalin.catchdoll.ui.activity.NewMessageRemindActivity2;
import com.quadalin.catchdoll.ui.activity.PrivacyActivity;
import com.quadalin.catchdoll.ui.activity.QrCodeDisplayActivity;
import com.quadalin.catchdoll.ui.activity.UniversalActivity;
import com.quadalin.catchdoll.ui.activity.WebViewActivity;
import com.quadalin.catchdoll.ui.dialog.CommonDialog;
import com.quadalin.catchdoll.ui.view.SettingItemView;
import com.quadalin.catchdoll.ui.widget.SelectableRoundedImageView;
import com.quadalin.catchdoll.utils.GlideUtils;
import com.quadalin.catchdoll.viewmodel.AppViewModel;
import com.quadalin.catchdoll.viewmodel.CoinPurseViewModel;
import com.quadalin.catchdoll.viewmodel.UserInfoViewModel;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.utils.language.LangUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class MainMeFragment2 extends BaseFragment {

    private SelectableRoundedImageView uiHeadImg;
    private ConstraintLayout uiUserInfo;
    private TextView uiTvName;
    private AppViewModel appViewModel;
    private SettingItemView sivAbout;
    private SettingItemView mSivLanguage;
    /**
     * Latest user record taken from the view model; it stays null until a resource with non-null
     * data arrives.
     */
    private com.quadalin.catchdoll.db.model.UserInfo mUserInfo;
    private UserInfoViewModel mUserInfoViewModel;
    private TextView mTvAccountLogout;
    private TextView mTvAccountCancellation;
    private CoinPurseViewModel mCoinPurseViewModel;
    private TextView mTvCloudId;
    private TextView mTvOver;
    private SettingItemView mSivIntegral;
    private LinearLayoutCompat uiRQClick;
    private TextView mTvMeOpenVip;


    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Header views are kept in fields because the observers and the Rong callback write to
        // them later; the other rows are looked up here and are told apart afterwards only by id
        // in onClick.
        uiHeadImg = findView(R.id.iv_left_header, false);
        uiUserInfo = findView(R.id.rl_user_info, true);
        uiTvName = findView(R.id.tv_name, false);
        mTvCloudId = findView(R.id.tv_cloudId, false);
        mTvOver = findView(R.id.tv_over, false);
        findView(R.id.siv_vip, true);
        findView(R.id.siv_setting_qrcode, true);
        findView(R.id.siv_coin_purse, true);
        findView(R.id.siv_order_center, true);
        findView(R.id.siv_setting_account, true);
        mSivLanguage = findView(R.id.siv_language, true);
        mSivIntegral = findView(R.id.siv_integral, true);
        findView(R.id.siv_new_message_notification, true);
        findView(R.id.siv_security_and_privacy, true);
        findView(R.id.siv_universal, true);
        findView(R.id.siv_help, true);
        findView(R.id.siv_online_service, true);
        findView(R.id.siv_contact_customer_service, true);
        sivAbout = findView(R.id.siv_about, true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The user-info request is skipped when the IM manager has an empty or null current id,
        // but the balance is requested either way.
        if (!TextUtils.isEmpty(IMManager.getInstance().getCurrentId())) {
            // This repeats on every resume, so coming back from any opened screen refreshes name,
            // id and portrait through the observer set up in onInitViewModel.
            mUserInfoViewModel.requestUserInfo(IMManager.getInstance().getCurrentId());
        }
        mCoinPurseViewModel.apiCoinPurseLiveData();

    }

    @Override
    protected void onInitViewModel() {
        // Activity scope, unlike the two fragment-scoped view models, means version and language
        // state are shared with the host activity.
        appViewModel = ViewModelProviders.of(getActivity()).get(AppViewModel.class);
        mCoinPurseViewModel = ViewModelProviders.of(this).get(CoinPurseViewModel.class);
        // The observer field is initialised at declaration, so it already exists here; onDestroy
        // removes it again.
        RongUserInfoManager.getInstance().addUserDataObserver(mUserDataObserver);
        mUserInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        // This fragment is the lifecycle owner here, so this observer is removed when the fragment
        // is destroyed.
        mUserInfoViewModel.getUserInfo().observe(this, new Observer<Resource<com.quadalin.catchdoll.db.model.UserInfo>>() {
            @Override
            public void onChanged(Resource<com.quadalin.catchdoll.db.model.UserInfo> resource) {
                // Resources with null data are ignored, so the header keeps whatever it showed
                // before.
                if (resource.data != null) {
                    mUserInfo = resource.data;
                    uiTvName.setText(mUserInfo.getName());
                    // A null or empty cloud id shows the not-set label instead of formatting an
                    // empty value after the prefix.
                    if (TextUtils.isEmpty(mUserInfo.getCloudId())) {
                        mTvCloudId.setText("微呗号：未设置");
                    } else {
                        mTvCloudId.setText(String.format("微呗号：%s", mUserInfo.getCloudId()));
                    }
                    // Name and id update for any status that carries data, but the portrait loads
                    // only on SUCCESS or ERROR, so intermediate emissions do not start an image
                    // load.
                    if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                        GlideUtils.getLoad(mUserInfo.getPortraitUri(), uiHeadImg).into(uiHeadImg);
                    }
                }
            }
        });
        appViewModel.getHasNewVersion().observe(this, new Observer<Resource<VersionInfo.AndroidVersion>>() {
            @Override
            public void onChanged(Resource<VersionInfo.AndroidVersion> androidVersionResource) {
                // The tag image is only ever turned on here; a later emission without a newer
                // version does not hide it again.
                if (androidVersionResource.status == Status.SUCCESS && androidVersionResource.data != null) {
                    sivAbout.setTagImageVisibility(View.VISIBLE);
                }
            }
        });
        appViewModel.getLanguageLocal().observe(this, new Observer<LangUtils.RCLocale>() {
            @Override
            public void onChanged(LangUtils.RCLocale rcLocale) {
                // Locales other than these three leave the language row's value unchanged.
                if (rcLocale == LangUtils.RCLocale.LOCALE_US) {
                    mSivLanguage.setValue(R.string.lang_english);
                } else if (rcLocale == LangUtils.RCLocale.LOCALE_CHINA) {
                    mSivLanguage.setValue(R.string.lang_chs);
                } else if (rcLocale == LangUtils.RCLocale.LOCALE_ARAB) {
                    mSivLanguage.setValue(R.string.lang_arab);
                }
            }
        });
        //余额
        mCoinPurseViewModel.getCoinPurseLiveData().observe(this, new Observer<Resource<CoinPurseInfo>>() {
            @Override
            public void onChanged(Resource<CoinPurseInfo> coinPurseInfoResource) {
                // Only SUCCESS updates the balance, and data is dereferenced without a check, so a
                // SUCCESS resource must carry data here.
                if (coinPurseInfoResource != null && coinPurseInfoResource.status == Status.SUCCESS) {
                    mTvOver.setText("￥" + coinPurseInfoResource.data.getMoney());
                }
            }
        });
        // Requested right after the observer is attached so the first result is rendered; onResume
        // issues the same request again.
        mCoinPurseViewModel.apiCoinPurseLiveData();

    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.siv_about:
                Intent intent = new Intent(getActivity(), AboutSealTalkActivity.class);
                // The current version value is read synchronously; the url extra is added only
                // when a known version has a non-empty url, otherwise the about screen gets no
                // url.
                Resource<VersionInfo.AndroidVersion> androidVersionResource = appViewModel.getHasNewVersion().getValue();
                if (androidVersionResource != null && androidVersionResource.data != null && !TextUtils.isEmpty(androidVersionResource.data.getUrl())) {
                    intent.putExtra("url", androidVersionResource.data.getUrl());
                }
                startActivity(intent);
                break;
            // Tapping the user-info header opens the purse screen, not a profile screen.
            case R.id.rl_user_info:
                //我的余额
                startActivity(new Intent(getActivity(), CoinPurseActivity2.class));
                break;
            case R.id.siv_setting_qrcode:
                Intent intentE = new Intent(getActivity(), QrCodeDisplayActivity.class);
                // Passing the current Rong user id with the PRIVATE display type makes the QR
                // screen show this user's own code.
                intentE.putExtra("target_id", RongIM.getInstance().getCurrentUserId());
                intentE.putExtra("qrcode_display", QrCodeDisplayType.PRIVATE);
                startActivity(intentE);
                break;
            case R.id.siv_order_center:
                //订单中心
                startActivity(new Intent(getActivity(), OrderListActivity.class));
                break;
            case R.id.siv_setting_account:
                startActivity(new Intent(getActivity(), AccountSettingActivity.class));
                break;
            case R.id.siv_new_message_notification:
                startActivity(new Intent(getActivity(), NewMessageRemindActivity2.class));
                break;
            case R.id.siv_security_and_privacy:
                Intent intent4 = new Intent(getActivity(), PrivacyActivity.class);
                startActivity(intent4);
                break;
            case R.id.siv_integral:
                //积分
                Intent intent5 = new Intent(requireActivity(), IntegralActivity.class);
                startActivity(intent5);
                break;
            case R.id.siv_universal:
                //通用
                Intent intent8 = new Intent(getActivity(), UniversalActivity.class);
                startActivity(intent8);
                break;
            case R.id.siv_language:
                startActivity(new Intent(getActivity(), ChangeLanguageActivity.class));
                break;
            case R.id.siv_vip:
                startActivity(new Intent(getActivity(), MyAccountActivity.class));
                break;
            case R.id.siv_help:
                // The help and contact rows open fixed addresses through toWeb instead of
                // dedicated screens.
                toWeb("帮助", "http://api.mallapp.example//app/help");
                break;
            case R.id.siv_online_service:
                // Opens a private conversation with a fixed target id rather than a web page.
                RouteUtils.routeToConversationActivity(getContext(), Conversation.ConversationType.PRIVATE, "21");
                break;
            case R.id.siv_contact_customer_service:
                toWeb("联系客服", "http://api.mallapp.example//app/agreement/contact");
                break;
        }
    }

    /**
     * Packs the title and address as the title and url extras; the about case uses the same url
     * key.
     */
    private void toWeb(String title, String url) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addUserDataObserver in onInitViewModel, which stops Rong callbacks from
        // reaching the views of a destroyed fragment.
        RongUserInfoManager.getInstance().removeUserDataObserver(mUserDataObserver);
    }

    /**
     * Asks for confirmation before logout(); the negative button does nothing further in this
     * code.
     */
    private void showLogout() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage(getString(R.string.seal_mine_set_account_dialog_logout_message));
        builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View v, Bundle bundle) {
                logout();
            }

            @Override
            public void onNegativeClick(View v, Bundle bundle) {

            }
        });
        builder.build().show(getParentFragmentManager(), "logout_dialog");
    }

    /**
     * Same confirmation flow with a different message, but confirming only calls logout2 on the
     * view model and neither notifies the activity nor opens the login screen.
     */
    private void showLogout2() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage(getString(R.string.seal_mine_set_account_dialog_logout_message2));
        builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View v, Bundle bundle) {
                mUserInfoViewModel.logout2();
            }

            @Override
            public void onNegativeClick(View v, Bundle bundle) {

            }
        });
        builder.build().show(getParentFragmentManager(), "logout_dialog");
    }

    /**
     * The view-model logout runs only when the view model exists; the host is then cast to
     * BaseActivity to send the logout notice before the login screen starts.
     */
    private void logout() {
        if (mUserInfoViewModel != null)
            mUserInfoViewModel.logout();
        ((BaseActivity) getActivity()).sendLogoutNotify();
        Intent intent = new Intent(getActivity(), LoginActivity3.class);
        startActivity(intent);
    }

    /**
     * 刷新自己的头像和名字
     */
    private RongUserInfoManager.UserDataObserver mUserDataObserver = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            // Updates for other users, or updates that arrive after the fragment has detached, are
            // dropped, so only the signed-in account's changes reach the header.
            if (info != null && getActivity() != null && info.getUserId().equals(RongIMClient.getInstance().getCurrentUserId()))
                ThreadManager.getInstance().runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the fragment can detach between posting and
                        // running.
                        if (getActivity() == null) return;
                        Glide.with(getActivity()).load(info.getPortraitUri()).placeholder(R.drawable.rc_default_portrait).into(uiHeadImg);
                        uiTvName.setText(info.getName());
                    }

                });
        }

        // Group events have no effect on this screen.
        @Override
        public void onGroupUpdate(Group group) {

        }

        @Override
        public void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo) {

        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.main_fragment_me2;
    }

}
