/*
 * Shows one other user's profile and lets the viewer act on it. The intent's "id" extra selects
 * the user, and its "tip" extra decides which buttons show and what the send button does.
 * initDatas loads the profile over HTTP, reads and toggles the user's IM blacklist state, and
 * takes over the title bar's back button. Clicks then go through onViewClicked to edit a remark
 * name, share to a chosen friend, start a chat, send a friend request or delete a friend. Network
 * calls run on the io scheduler and deliver results on the main thread, where dataBean and mark
 * are set.
 */
package com.quadalin.catchdoll.ui.message;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.ProfileSimple;
import com.quadalin.catchdoll.model.Target;
import com.quadalin.catchdoll.model.UpInfo;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideRoundTransform;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import com.quadalin.catchdoll.MycatchdollApp;
import java.util.Map;

/**
 * 用户详情界面
 */

public class UserDetailActivity extends BaseActivity2 {

    @BindView(R.id.avatar1)
    ImageView avatar1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_received)
    RelativeLayout rlReceived;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_remarks)
    RelativeLayout rlRemarks;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    @BindView(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.switch_blacklist)
    SwitchView switchBlacklist;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.rel_send_mp)
    RelativeLayout relSendMp;

    /**
     * Set only when the remark dialog binds its view. editsubname reads it, so editsubname can run
     * only after that dialog has been shown.
     */
    private EditText ed_name;
    /**
     * Profile of the shown user, filled by the one-argument profile_simple on a 200 response. It
     * stays null until then, and the remark dialog checks for null before reading the avatar URL
     * from it.
     */
    private ProfileSimple.DataBean.FindUserBean dataBean;
    /**
     * 0 until a remark edit succeeds, then 1, and it is never reset inside this activity. When it
     * is 1, the back paths post "12" and set result 1002.
     */
    private int mark;

    @Override
    public void initToolBar() {

    }

    @Override
    public void configViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.user_detail;
    }

    /**
     * Reads the intent extras "tip" and "id", plus "groupId" when tip is "4". It starts the
     * profile and blacklist lookups and attaches the blacklist switch listener.
     */
    @Override
    public void initDatas() {
        // Replaces the title bar's back action so that a changed remark is reported, the same way
        // onBackPressed does.
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mark == 1) {
                    io.rong.eventbus.EventBus.getDefault().post("12");
                    setResult(1002);
                }
                finish();
            }
        });
        // With tip "4", the delete button is hidden and the group-member endpoint is asked whether
        // this user is already a friend. The label it sets, "发消息" or "加好友", is read back in
        // onViewClicked to choose between starting a chat and sending a friend request.
        if (getIntent().getStringExtra("tip").equals("4")) {
            tvDel.setVisibility(View.GONE);
            Api.getInstanceGson()
                    .member_detail(getIntent().getStringExtra("groupId"), getIntent().getStringExtra("id"), FastData.getUserId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(detail -> {
                        if (detail.getCode() == 200) {
                            if (detail.getData().getMember().isIs_friend()) {
                                tvSend.setText("发消息");
                            } else {
                                tvSend.setText("加好友");
                            }
                        }
                    }, e -> Log.d("TAG", "", e));
        }
        // With tip "3", the delete button is only hidden. Other tips keep it visible unless tip
        // "4" hid it above.
        if (getIntent().getStringExtra("tip").equals("3")) {
            tvDel.setVisibility(View.GONE);
        }
        // Sets the switch from the blacklist state stored on the IM server. On error the switch
        // keeps its layout default.
        RongIMClient.getInstance().getBlacklistStatus(getIntent().getStringExtra("id"), new RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
            @Override
            public void onSuccess(RongIMClient.BlacklistStatus blacklistStatus) {
                if (blacklistStatus == RongIMClient.BlacklistStatus.IN_BLACK_LIST) {
                    switchBlacklist.setOpened(true);
                } else {
                    switchBlacklist.setOpened(false);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
        // Fills the on-screen profile fields and stores dataBean.
        profile_simple(getIntent().getStringExtra("id"));
        switchBlacklist.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                // The switch flips at once. The "1" event is posted only after the IM server
                // confirms, and on error the switch goes back.
                switchBlacklist.setOpened(true);
                RongIMClient.getInstance().addToBlacklist(getIntent().getStringExtra("id"), new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        EventBus.getDefault().post("1");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        switchBlacklist.setOpened(false);
                    }
                });
            }

            // Mirrors toggleToOn: it removes the user from the blacklist, posts "1" on success and
            // reopens the switch on error.
            @Override
            public void toggleToOff(SwitchView switchView) {
                switchBlacklist.setOpened(false);
                RongIMClient.getInstance().removeFromBlacklist(getIntent().getStringExtra("id"), new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        EventBus.getDefault().post("1");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        switchBlacklist.setOpened(true);
                    }
                });
            }
        });
    }

    /**
     * 关系/用户简略个人资料获取
     *
     * @param userId1
     */
    private void profile_simple(String userId1) {
        // On a 200 code, fills the avatar (rounded by GlideRoundTransform), the getWechat_name
        // value, the remark and the phone fields. Other codes leave the screen unchanged, and
        // errors are only logged.
        Api.getInstanceGson()
                .profile_simple(FastData.getUserId(), userId1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(simple -> {
                    if (simple.getCode()==200) {
                        dataBean = simple.getData().getFind_user();
                        Glide.with(this).load(simple.getData().getFind_user().getHeadimgurl()).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(this))).into(avatar1);
                        tvName1.setText(simple.getData().getFind_user().getWechat_name());
                        tvName.setText(simple.getData().getFind_user().getSubname());
                        // Shows the user id after the "账号：" label; for example, id 42 displays
                        // "账号：42".
                        tvTime.setText("账号：" + simple.getData().getFind_user().getId());
                        tvPhone.setText(simple.getData().getFind_user().getPhone());
                    }
                }, e -> Log.d("TAG", "", e));
    }

    /**
     * 备注修改
     *
     * @param userId1
     */
    private void editsubname(String userId1) {
        // Sends the text typed in the remark dialog as the new remark for userId1. On 200 it sets
        // mark, reloads the profile so tvName shows the stored remark, and posts an UpInfo with
        // the id and the same text on the IM event bus.
        Api.getInstanceGson()
                .editsubname( FastData.getUserId(), userId1,ed_name.getText().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(pswp -> {
                    if ( pswp.getCode() == 200) {
                        mark = 1;
                        profile_simple(userId1);
                        // Reads ed_name again instead of a captured value, so the posted text is
                        // whatever the dialog field holds when the response arrives.
                        UpInfo target = new UpInfo(userId1,ed_name.getText().toString());
                        io.rong.eventbus.EventBus.getDefault().post(target);
                    }
                }, e -> Log.d("TAG", "", e));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and click handlers after the base onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * 关系/用户简略个人资料获取
     */

    private void profile_simple(String userId1, String name, String avattar) {
        // Used by the tip "2" send button. It fetches the profile only to cache the user's
        // rp_receive and zz_receive values, then puts the intent's name and avatar into the IM
        // user cache and opens a private chat. Nothing on screen changes here, and on a non-200
        // code no chat opens.
        Api.getInstanceGson()
                .profile_simple(FastData.getUserId(), userId1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(simple -> {
                    if (simple.getCode() == 200) {
                        // Updates this user's entry in the app-wide maps, keeping the other users'.
                        // For example, userId1 "42" stores "42": rp_receive and "42": zz_receive.
                        Map<String, String> map = MycatchdollApp.map1;
                        map.put(userId1, simple.getData().getFind_user().getRp_receive());
                        // The whole map is serialized to JSON and saved through FastData, not just
                        // this entry, so the stored string matches MycatchdollApp.map1 after the
                        // put.
                        FastData.setRpReceiver(new Gson().toJson(map));
                        Map<String, String> map1 = MycatchdollApp.map2;
                        map1.put(userId1, simple.getData().getFind_user().getZz_receive());
                        FastData.setZzReceiver(new Gson().toJson(map1));

                        UserInfo userInfo = new UserInfo(userId1,
                                name,
                                Uri.parse(avattar));
                        // The cache is refreshed before the chat opens, so the chat has the
                        // intent's name and avatar for userId1.
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                        Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
                        RongIM.getInstance().startConversation(this, type, userId1, name);
                    }
                }, e -> Log.d("TAG", "", e));
    }

    /**
     * Handles the four views that the view binding gives click listeners, routing each click by
     * view id.
     */
    @OnClick({R.id.rel_send_mp, R.id.tv_send, R.id.tv_del, R.id.rl_remarks})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_send_mp:
                // Passes this user's id, name and avatar to ChooseFriendActivity, plus
                // FastData.getIds() as "shareID".
                Bundle bundle = new Bundle();
                bundle.putString("id", getIntent().getStringExtra("id"));
                bundle.putString("name", getIntent().getStringExtra("name"));
                bundle.putString("avatar", getIntent().getStringExtra("avatar"));
                bundle.putString("shareID", FastData.getIds());
                ActivityUtils.startActivityForBundleData(this, ChooseFriendActivity.class, bundle);
                break;
            case R.id.rl_remarks:
                // Remark dialog at 70% of the screen width that closes only through its two
                // buttons.
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_one)
                        .setScreenWidthAspect(this, 0.7f)
                        .setGravity(Gravity.CENTER)
                        .setCancelableOutside(false)
                        .addOnClickListener(R.id.tv_cancel,R.id.tv_sure)
                        .setOnBindViewListener(new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                // Keeps the dialog's EditText in a field so the confirm handler
                                // and editsubname can read it.
                                ed_name = (EditText) viewHolder.itemView.findViewById(R.id.ed_name);
                            }
                        })
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()){
                                    case R.id.tv_sure:
                                        tDialog.dismiss();
                                        // Puts the new remark into the IM cache as the display
                                        // name before the server confirms it. The avatar comes
                                        // from dataBean, or is null if the profile has not loaded
                                        // yet.
                                        UserInfo userInfo = new UserInfo(getIntent().getStringExtra("id"),
                                                ed_name.getText().toString(),
                                                dataBean == null ? null : Uri.parse(dataBean.getHeadimgurl()));
                                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                                        editsubname(userInfo.getUserId());
                                        break;
                                    case R.id.tv_cancel:
                                        tDialog.dismiss();
                                        break;
                                }
                            }
                        })
                        .create()
                        .show();
                break;
            // tip picks the action: "1" returns result 1001, "2" opens a chat through the
            // three-argument profile_simple, "4" depends on the label set in initDatas, and any
            // other value just closes.
            case R.id.tv_send:
                if (getIntent().getStringExtra("tip").equals("1")) {
                    setResult(1001);
                    finish();
                } else if (getIntent().getStringExtra("tip").equals("2")) {
                    profile_simple(getIntent().getStringExtra("id"), getIntent().getStringExtra("name"), getIntent().getStringExtra("avatar"));
                } else if (getIntent().getStringExtra("tip").equals("4")) {
                    // The "加好友" label sends a friend request and shows a toast on 200. The label
                    // itself stays unchanged afterwards.
                    if (tvSend.getText().toString().equals("加好友")) {
                        Api.getInstanceGson()
                                .apply_friend(FastData.getUserId(), getIntent().getStringExtra("id"))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(bean -> {
                                    if (bean.getCode() == 200) {
                                        ToastUtils.showToast("好友请求已发送");
                                    }
                                }, e -> Log.d("TAG", "", e));
                    } else {
                        // Any label other than "加好友" opens a private chat titled with the intent's
                        // name, then closes with result 1002.
                        Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
                        String id = getIntent().getStringExtra("id");
                        String stringExtra = getIntent().getStringExtra("name");
                        RongIM.getInstance().startConversation(this, type, id, stringExtra);
                        setResult(1002);
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.tv_del:
                // Confirmation dialog with the same size and cancel rules as the remark dialog.
                // Only tv_sure goes on to delete.
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog)
                        .setScreenWidthAspect(this, 0.7f)
                        .setGravity(Gravity.CENTER)
                        .setCancelableOutside(false)
                        .addOnClickListener(R.id.tv_cancel,R.id.tv_sure)
                        .setOnBindViewListener(new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                TextView tv = (TextView) viewHolder.itemView.findViewById(R.id.tv_content);
                                tv.setText("确定删除该好友吗？");
                            }
                        })
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()){
                                    case R.id.tv_sure:
                                        tDialog.dismiss();
                                        del_friend(getIntent().getStringExtra("id"));
                                        break;
                                    case R.id.tv_cancel:
                                        tDialog.dismiss();
                                        break;
                                }
                            }
                        })
                        .create()
                        .show();
                break;
        }

    }

    /**
     * 关系/删好友
     */
    private void del_friend(String userId1) {
        // On 200, tip "1" finishes with result 1002, and tip "2" posts "10" and finishes with
        // result 1000. Other tips keep the screen open. Non-200 codes do nothing, and errors are
        // only logged.
        Api.getInstanceGson()
                .del_friend(FastData.getUserId(), userId1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        if (getIntent().getStringExtra("tip").equals("1")) {
                            setResult(1002);
                            finish();
                        } else if (getIntent().getStringExtra("tip").equals("2")) {
                            EventBus.getDefault().post("10");
                            setResult(1000);
                            finish();
                        }
                        // finish() only schedules the close, so every tip still posts a Target
                        // with the removed id on the IM event bus.
                        Target target = new Target(userId1);
                        io.rong.eventbus.EventBus.getDefault().post(target);

                    }
                }, e -> Log.d("TAG", "", e));
    }

    @Override
    public void onBackPressed() {
        // Reports a changed remark the same way as the title bar's back button, then closes with a
        // plain finish() instead of the default back handling.
        if (mark == 1) {
            io.rong.eventbus.EventBus.getDefault().post("12");
            setResult(1002);
        }
        finish();
    }
}
