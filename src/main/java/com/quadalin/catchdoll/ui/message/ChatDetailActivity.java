/*
 * A settings screen for one private chat, keyed by the intent's "id" extra. initDatas sets the pin
 * switch from a JSON map kept in FastData and the mute switch from RongIM's notification status,
 * then installs switch listeners. The listeners change RongIM, and pinning also writes the
 * FastData map. After each successful RongIM change, "1" is posted on the default EventBus. The
 * rows open the user detail screen, a clear-history dialog or the feedback screen, and result
 * codes from user detail are passed up before this screen closes.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.ui.mine.activity.FeedBackActivity;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.rong.eventbus.EventBus;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

/**
 * Each RongIM call here targets a PRIVATE conversation and reads the "id" extra again at the point
 * of use rather than caching it.
 */
public class ChatDetailActivity extends BaseActivity2 {


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.rl_user_detail)
    RelativeLayout rlUserDetail;
    @BindView(R.id.switch_disturb)
    SwitchView switchDisturb;
    @BindView(R.id.switch_top_chat)
    SwitchView switchTopChat;
    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    @BindView(R.id.rl_complaint)
    RelativeLayout rlComplaint;

    @Override
    public int getLayoutId() {
        return R.layout.chat_detail;
    }

    @Override
    public void configViews() {
    }

    @Override
    public void initDatas() {
        // Closes without calling setResult, unlike the onActivityResult path, so a caller waiting
        // on this screen gets no 1001 or 1002 code.
        titlebar.getLeftImageButton().setOnClickListener((v) -> {
            finish();
        });

        // The stored string is a JSON object mapping conversation ids to "1" (pinned) or "2"
        // (unpinned), written by the pin listener below. If the string is empty, the switch keeps
        // its layout default. A missing key gives null, which switches it off. For example,
        // {"abc":"1"} turns it on for id "abc" but off for id "xyz".
        if (!FastData.getChatTop().equals("")) {
            JSONObject json = JSONObject.parseObject(FastData.getChatTop());
            String status = json.getString(getIntent().getStringExtra("id"));
            if (status != null && status.equals("1")) {
                switchTopChat.setOpened(true);
            } else {
                switchTopChat.setOpened(false);
            }
        }


        // The mute switch is set asynchronously once RongIM answers: DO_NOT_DISTURB turns it on,
        // and any other status turns it off. On error the switch keeps its layout default.
        RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, getIntent().getStringExtra("id"), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                    switchDisturb.setOpened(true);
                } else {
                    switchDisturb.setOpened(false);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });


        // The switch is set to the new state before RongIM replies, and onError is empty, so a
        // failed call does not move the switch back.
        switchDisturb.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                switchDisturb.setOpened(true);
                RongIMClient.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE,
                        getIntent().getStringExtra("id"),
                        Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                            @Override
                            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                                // The same "1" event follows every successful RongIM change on
                                // this screen, while clearing history also posts "2".
                                EventBus.getDefault().post("1");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
            }

            @Override
            public void toggleToOff(SwitchView view) {
                switchDisturb.setOpened(false);
                RongIMClient.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE,
                        getIntent().getStringExtra("id"),
                        Conversation.ConversationNotificationStatus.NOTIFY, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                            @Override
                            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                                EventBus.getDefault().post("1");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
            }
        });

        // Pinning updates two places: RongIM, and the local map that initDatas reads next time.
        // The local write runs at once, whatever RongIM's callback later reports.
        switchTopChat.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                switchTopChat.setOpened(true);

                RongIMClient.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE,
                        getIntent().getStringExtra("id"),
                        true, true,
                        new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                EventBus.getDefault().post("1");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });

                // This sets this id's entry in the stored JSON and keeps the others. For example,
                // id "abc" adds or replaces "abc":"1".
                Map<String, Object> mapNote = FastData.getChatTop().equals("") ? new HashMap<>() : JSONObject.parseObject(FastData.getChatTop());
                mapNote.put(getIntent().getStringExtra("id"), "1");
                // The whole map is written back, so other conversations' entries survive. It is
                // serialised with Gson and read back with fastjson as a plain object of string
                // values.
                FastData.setChatTop(new Gson().toJson(mapNote));
            }

            @Override
            public void toggleToOff(SwitchView view) {
                switchTopChat.setOpened(false);

                RongIMClient.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE,
                        getIntent().getStringExtra("id"),
                        false, false,
                        new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                EventBus.getDefault().post("1");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });

                Map<String, Object> mapNote = FastData.getChatTop().equals("") ? new HashMap<>() : JSONObject.parseObject(FastData.getChatTop());
                // Unpinning stores "2" instead of removing the key, and initDatas treats "2" like
                // a missing key: switch off.
                mapNote.put(getIntent().getStringExtra("id"), "2");
                FastData.setChatTop(new Gson().toJson(mapNote));
            }
        });

    }


    @Override
    public void initToolBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * User detail is started with request code 1001. If it returns 1001 or 1002, this screen hands
     * the same code to its own caller and closes, so both screens leave together. Any other
     * result, such as 0 from a back press, keeps this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1001) {
            setResult(1001);
            finish();
        } else if (requestCode == 1001 && resultCode == 1002) {
            setResult(1002);
            finish();
        }
    }

    @OnClick({R.id.rl_user_detail, R.id.rl_clear, R.id.rl_complaint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_user_detail:
                Intent intent = new Intent(ChatDetailActivity.this, UserDetailActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                intent.putExtra("tip", "1");
                // Request code 1001 is the one onActivityResult checks.
                startActivityForResult(intent, 1001);
                break;
            case R.id.rl_clear:
                // The confirmation dialog is 70% of the screen width and cannot be closed by
                // tapping outside. Only tv_cancel and tv_sure reach the click listener below.
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog)
                        .setScreenWidthAspect(this, 0.7f)
                        .setGravity(Gravity.CENTER)
                        .setCancelableOutside(false)
                        .addOnClickListener(R.id.tv_cancel, R.id.tv_sure)
                        .setOnBindViewListener(new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder bindViewHolder) {

                            }
                        })
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    case R.id.tv_cancel:
                                        tDialog.dismiss();
                                        break;
                                    case R.id.tv_sure:
                                        tDialog.dismiss();
                                        // The dialog is dismissed before deleting. On success, "1"
                                        // is posted and then "2", in that order. On error nothing
                                        // is posted and the screen shows no message.
                                        RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE,
                                                getIntent().getStringExtra("id"),
                                                new RongIMClient.ResultCallback<Boolean>() {
                                                    @Override
                                                    public void onSuccess(Boolean aBoolean) {

                                                        EventBus.getDefault().post("1");
                                                        EventBus.getDefault().post("2");
                                                    }

                                                    @Override
                                                    public void onError(RongIMClient.ErrorCode errorCode) {

                                                    }
                                                });
                                        break;
                                }
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.rl_complaint:
                // This is started without a request code, so onActivityResult never sees the
                // feedback screen's result.
                Bundle bundle = new Bundle();
                bundle.putBoolean("yes", true);
                ActivityUtils.startActivityForBundleData(ChatDetailActivity.this, FeedBackActivity.class, bundle);
                break;
        }
    }

}
