/*
 * Adds red packet and transfer handling to the IM conversation screen. In onCreate it registers
 * itself with IMManager as the click listener for red packet, red packet notification and transfer
 * messages. Each click becomes a view-model request, and an observer acts when the result arrives.
 * Red packet details lead either to a claim dialog or to the details screen. A claim result, after
 * at least half a second of open animation, plays a sound, stores a "claimStatus" extra on the
 * message and refreshes its bubble. Transfer clicks and transfer-claimed notices update the same
 * extra.
 */
package com.quadalin.catchdoll.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.animation.ReedPackOpenAnimation;
import com.quadalin.catchdoll.RedPack.bean.PacketMemberBean;
import com.quadalin.catchdoll.RedPack.bean.RedPackBean;
import com.quadalin.catchdoll.RedPack.im.RedPackMessage;
import com.quadalin.catchdoll.RedPack.im.RedPackNotificationMessage;
import com.quadalin.catchdoll.RedPack.listeners.OpenRedPackListener;
import com.quadalin.catchdoll.RedPack.listeners.OpenRedPackNotificationListener;
import com.quadalin.catchdoll.RedPack.ui.CommonDialog;
import com.quadalin.catchdoll.RedPack.ui.RedPackInfoActivity2;
import com.quadalin.catchdoll.RedPack.utils.GsonUtil;
import com.quadalin.catchdoll.RedPack.viewmodel.RedPackViewModel;
import com.quadalin.catchdoll.SealApp;
import com.quadalin.catchdoll.Transfer.im.TransferMessage;
import com.quadalin.catchdoll.Transfer.listeners.TransferOnItemClickListener;
import com.quadalin.catchdoll.Transfer.ui.TransferIncomeActivity;
import com.quadalin.catchdoll.im.IMManager;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.model.entity.TransferBean;
import com.quadalin.catchdoll.ui.activity.ConversationActivity;
import com.quadalin.catchdoll.ui.widget.SelectableRoundedImageView;
import com.quadalin.catchdoll.utils.DateUtils;
import com.quadalin.catchdoll.utils.ImageLoaderUtils;
import com.quadalin.catchdoll.utils.ReflectionUtils;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.TransferViewModel;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 融云会话内容页
 */
public class ConversationExFragment extends ConversationFragment implements OpenRedPackListener, OpenRedPackNotificationListener, TransferOnItemClickListener {
    /**
     * ID of the signed-in user, read from IMManager in onCreate. It is compared with packet
     * members, the packet sender and the packet's single recipient to decide what the user sees;
     * the empty default means equals is never called on a null field before onCreate.
     */
    String mCurrentId = "";
    /**
     * Builder of the red packet dialog currently shown, kept so the next click can dismiss that
     * dialog before building a new one.
     */
    CommonDialog.Builder builder;
    private RedPackViewModel mViewModel;
    /**
     * Details observer shared by both onOpenRedPackClick overloads, so a click of either kind
     * replaces the observer left by the other.
     */
    Observer<Resource<RedPackBean>> mResourceObserver;

    /**
     * Observer for the claim request started from the dialog's open button; replaced on each tap.
     */
    Observer<Resource<RedPackBean>> mResourceOpenObserver;

    //开红包动画
    protected ReedPackOpenAnimation operatingAnim;
    private TransferViewModel mTransferViewModel;
    /**
     * Observer for transfer info, removed and replaced on each transfer click so earlier clicks
     * stop reacting.
     */
    Observer<Resource<TransferBean>> mResourceTransferBeanObserver;
    /**
     * Start time of the open animation; openFinish subtracts it from the result's arrival time and
     * hands the gap to postDelayed, so it is treated as milliseconds.
     */
    private long mStartAnimeTime = 0;
    /**
     * Target id of the conversation, taken from the host activity; onResume uses it to hide the
     * input bar for two fixed ids.
     */
    private String mTargetId;

    protected void openAnimation(View mOpenBtn) {
        // The start time is recorded before the animation so openFinish can enforce the minimum
        // display time; disabling clicks stops a second tap from sending another claim while one
        // is pending.
        mStartAnimeTime = DateUtils.getInstance().getNowTimeLong();
        mOpenBtn.setClickable(false);
        // The animation object is created once and reused on later taps.
        if (operatingAnim == null) {
            operatingAnim = new ReedPackOpenAnimation();
        }
        mOpenBtn.startAnimation(operatingAnim);
    }

    /**
     * 关闭开的动画
     *
     * @param mOpenBtn mOpenBtn
     */
    protected void closeAnimation(View mOpenBtn) {
        // Called from openFinish on both success and error results, so the open button becomes
        // tappable again once a final result arrives.
        mOpenBtn.setClickable(true);
        mOpenBtn.clearAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this fragment.
        mViewModel = ViewModelProviders.of(this).get(RedPackViewModel.class);
        mTransferViewModel = ViewModelProviders.of(this).get(TransferViewModel.class);
        // Registering here routes bubble clicks for red packets, packet notifications and
        // transfers to this fragment's handlers.
        IMManager.getInstance().setOpenRedPackListener(this);
        IMManager.getInstance().setOpenRedPackNotificationListener(this);
        IMManager.getInstance().setTransferOnItemClickListener(this);
        // Transfer-claimed notices arrive through this LiveData, observed for the fragment's
        // lifecycle, and go to the Message overload of transferReceived.
        IMManager.getInstance().getMessageTransfer().observe(this, this::transferReceived);
        mCurrentId = IMManager.getInstance().getCurrentId();
        // The cast expects the host to be ConversationActivity; any other host throws
        // ClassCastException here.
        mTargetId = ((ConversationActivity) getActivity()).getTargetId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Conversations with these two fixed target ids get no input bar; the check repeats on
        // every resume.
        if ("Payment".equals(mTargetId) || "Assistant".equals(mTargetId)) {
            hideInput();
        }
    }

    @Override
    public void onOpenRedPackClick(ViewHolder holder, RedPackMessage content, UiMessage message, int position, List<UiMessage> uiMessages, IViewProviderListener<UiMessage> providerManager) {
        RedPackBean redPackEx = content.getExtraBean();
        // A packet without an id can't be queried, so the click only shows a toast.
        if (TextUtils.isEmpty(redPackEx.getRedPacketId())) {
            ToastUtils.showToast("红包id为null");
            return;
        }
        setDetails(holder, content, message, redPackEx);


    }

    /**
     * 获取红包的详细信息
     *
     * @param holder   holder
     * @param content  content
     * @param message  message
     * @param redPackEx redPackEx
     */
    private void setDetails(ViewHolder holder, RedPackMessage content, UiMessage message, RedPackBean redPackEx) {
        // Starts the details request; the observer attached at the end of this method handles its
        // result.
        mViewModel.singleRedEnvelopeDetails(redPackEx.getRedPacketId());
        // Dropping the previous observer keeps an earlier click's callback from also firing on
        // this result and opening a second dialog.
        if (mResourceObserver != null) {
            mViewModel.getSingleRedEnvelopeDetails().removeObserver(mResourceObserver);
        }
        mResourceObserver = resource -> {
            // Loading and error states are ignored; only a successful result goes on.
            if (resource == null || resource.status != Status.SUCCESS) {
                return;
            }
            boolean doesThePackageIncludeItself = false;
            String money = "0.00";
            // Scans the members for the current user. When found, money becomes that member's
            // amount, kept at "0.00" if the amount is empty, and the flag is set. For example, a
            // member entry with money "1.20" gives money "1.20" and the flag true.
            if (resource.data.getPacketMembers() != null) {
                for (int i = 0; i < resource.data.getPacketMembers().size(); i++) {
                    if (mCurrentId.equals(resource.data.getPacketMembers().get(i).getUserId())) {
                        String memberMoney = resource.data.getPacketMembers().get(i).getMoney();
                        if (!TextUtils.isEmpty(memberMoney)) {
                            money = memberMoney;
                        }
                        doesThePackageIncludeItself = true;
                    }
                }
            }
            /**
             *  0 未领取
             *  1 已领取
             *  2 过期
             *  3 抢完
             */
            if ("0".equals(resource.data.getStatus())) {//未领取
                // Unclaimed packets open the dialog as type 0, the only type that can show the
                // open button.
                showBulletBox(holder, content, message, redPackEx, resource, doesThePackageIncludeItself, money, 0);
            } else {
                // Every other status first stores the status as the message extra so the bubble
                // greys. Expired maps to dialog type 2, claimed or fully taken map to type 1, and
                // an unknown status only greys the bubble.
                if ("2".equals(resource.data.getStatus())) {//过期
                    // The dialog argument is null, so redEnvelopesTurnGray only refreshes the
                    // bubble and opens no details screen.
                    redEnvelopesTurnGray(message, money, null, resource);
                    showBulletBox(holder, content, message, redPackEx, resource, doesThePackageIncludeItself, money, 2);
                } else if ("1".equals(resource.data.getStatus()) || "3".equals(resource.data.getStatus())) {
                    redEnvelopesTurnGray(message, money, null, resource);
                    showBulletBox(holder, content, message, redPackEx, resource, doesThePackageIncludeItself, money, 1);
                } else {
                    redEnvelopesTurnGray(message, money, null, resource);//灰
                }
            }

        };
        // The result is observed with the activity as lifecycle owner.
        mViewModel.getSingleRedEnvelopeDetails().observe(getActivity(), mResourceObserver);
    }

    /**
     * 点击红包显示弹窗的逻辑，
     *
     * @param holder                       holder
     * @param content                      content
     * @param message                      message
     * @param redPackEx                     redPackEx
     * @param resource                     resource
     * @param doesThePackageIncludeItself  doesThePackageIncludeItself
     * @param money                        money
     * @param type                         0为正常弹框显示，1为已领取，2为已过期
     */
    private void showBulletBox(ViewHolder holder, RedPackMessage content, UiMessage message,
                               RedPackBean redPackEx, Resource<RedPackBean> resource,
                               boolean doesThePackageIncludeItself, String money, int type) {
        // The packet's sender skips the dialog and goes straight to details, except for an
        // unclaimed group packet, which shows the dialog with its open button. For example, a
        // sender tapping their own unclaimed private packet gets details, and tapping their own
        // unclaimed group packet gets the dialog.
        if (mCurrentId.equals(resource.data.getUserId()) &&
                (type == 0 ? !Conversation.ConversationType.GROUP.equals(message.getConversationType()) : true)) {
            enterDetails(resource, doesThePackageIncludeItself, money, true);
            return;
        }
        // Only one red packet dialog is open at a time.
        if (builder != null) {
            builder.dismiss();
        }
        builder = new CommonDialog.Builder(holder.itemView.getContext())
                .center()
                .loadAnimation();
        // A vip value of "1" picks the alternate layout; the same view ids are read from either
        // layout below.
        if ("1".equals(redPackEx.getVip())) {
            builder.setView(R.layout.dialog_red_packet_vip);
        } else {
            builder.setView(R.layout.dialog_red_packet);
        }
        builder.setCancelable(true);
        CommonDialog dialog = builder.create();
        TextView tvTitle = dialog.getView(R.id.tv_title);
        TextView openDetails = dialog.getView(R.id.tv_get_details);
        TextView tv_content = dialog.getView(R.id.tv_content);
        TextView yuan = dialog.getView(R.id.tv_yuan);
        SelectableRoundedImageView selectableRoundedImageView = dialog.getView(R.id.selectableRoundedImageView);
        // By default the text shows the sender's remark in large type; the type switch and the
        // single-recipient check below may replace it.
        tv_content.setText(content.getExtraBean().getRemark());
        tv_content.setTextSize(24);
        tv_content.setVisibility(View.VISIBLE);
        // Title and avatar come from the message sender's user info; the portrait is loaded only
        // when a URI exists.
        tvTitle.setText(String.format("%s的红包", message.getUserInfo().getName()));
        if (message.getUserInfo().getPortraitUri() != null) {
            ImageLoaderUtils.displayUserPortraitImage(message.getUserInfo().getPortraitUri().toString(), selectableRoundedImageView);
        }
        ImageView imgOpen = dialog.getView(R.id.img_open);
        // Decides which of the open button, details link, amount and text are shown. In type 1 the
        // amount appears only when the current user is among the members; otherwise the text says
        // the packet is all taken.
        switch (type) {
            case 1://已领完/已领取
                imgOpen.setVisibility(View.GONE);
                openDetails.setVisibility(View.VISIBLE);
                if (doesThePackageIncludeItself) {
                    tv_content.setVisibility(View.GONE);
                    yuan.setVisibility(View.VISIBLE);
                } else {
                    tv_content.setText("红包已抢完");
                    tv_content.setTextSize(24);
                    tv_content.setVisibility(View.VISIBLE);
                    yuan.setVisibility(View.GONE);

                }
                break;
            case 2://已过期
                yuan.setVisibility(View.GONE);
                tv_content.setText("红包已过期");
                tv_content.setTextSize(14);
                imgOpen.setVisibility(View.GONE);
                openDetails.setVisibility(View.VISIBLE);
                break;
            case 0://正常显示
            default:
                yuan.setVisibility(View.GONE);
                imgOpen.setVisibility(View.VISIBLE);
            openDetails.setVisibility(View.GONE);
                break;

        }

        // The sender always gets the details link here. The type 2 check below runs later and
        // hides it again for expired packets, so the order of the two steps matters.
        if (mCurrentId.equals(message.getUserInfo().getUserId())) {
            openDetails.setVisibility(View.VISIBLE);
        }
        // The details link opens the details screen with the normal transition and closes the
        // dialog.
        openDetails.setOnClickListener(view -> {
            enterDetails(resource, doesThePackageIncludeItself, money, true);
            dialog.dismiss();
        });
        // Expired packets never show the details link, whoever is viewing.
        if(type == 2){
            openDetails.setVisibility(View.GONE);
        }
        //不是发给自己的红包，显示仅***领取的文字
        if (message.getConversationType().equals(Conversation.ConversationType.GROUP) && !TextUtils.isEmpty(redPackEx.getToUserId())
                && !mCurrentId.equals(redPackEx.getToUserId())) {
            // In a group packet addressed to one other member, the text names that member by group
            // nickname, falling back to the raw user id when the lookup returns null, and the open
            // button is hidden.
            GroupUserInfo groupUserInfo2Remark = RongUserInfoManager.getInstance().getGroupUserInfo2Remark(message.getTargetId(), redPackEx.getToUserId());

            if (groupUserInfo2Remark != null) {
                tv_content.setText(String.format("仅%s领取", groupUserInfo2Remark.getNickname()));
            } else {
                tv_content.setText(String.format("仅%s领取", redPackEx.getToUserId()));
            }
            imgOpen.setVisibility(View.GONE);
        }
        // The close button only dismisses the dialog; no request is sent.
        builder.setOnClickListener(R.id.iv_close, v1 -> builder.dismiss());
        // Tapping open starts the animation and sends a group or single claim by conversation
        // type. It then swaps the observer on the claim LiveData, which both claim requests share.
        builder.setOnClickListener(R.id.img_open, v -> {
            openAnimation(v);
            if (message.getConversationType().equals(Conversation.ConversationType.GROUP)) {
                mViewModel.leaderGroupRedEnvelope(redPackEx.getRedPacketId());
            } else {
                mViewModel.receiveASingleRedEnvelope(redPackEx.getRedPacketId());
            }
            if (mResourceOpenObserver != null) {
                mViewModel.getReceiveASingleRedEnvelope().removeObserver(mResourceOpenObserver);
            }
            mResourceOpenObserver = resource1 -> {
                long endTime = DateUtils.getInstance().getNowTimeLong();
                // Keeps the animation visible for at least 500. For example, a result 200 after
                // the start is delayed another 300, while a result at 700 finishes at once.
                long needTime = endTime - mStartAnimeTime;
                if (needTime > 500) {
                    openFinish(message, money, dialog, v, resource1);
                } else {
                    SealApp.getHandler().postDelayed(() ->
                            openFinish(message, money, dialog, v, resource1), 500 - needTime);
                }
            };
            mViewModel.getReceiveASingleRedEnvelope().observe(getActivity(), mResourceOpenObserver);

        });

        // The dialog is shown only after all views and listeners are set.
        dialog.show();
    }

    /**
     * 打开完成
     *
     * @param message
     * @param money
     * @param dialog
     * @param v
     * @param resource1
     */
    private void openFinish(UiMessage message, String money, CommonDialog dialog, View v, Resource<RedPackBean> resource1) {
        // Success plays the sound, stops the animation and stores the returned status. Passing the
        // dialog makes redEnvelopesTurnGray open details and close the dialog. Error stops the
        // animation and closes the dialog. Any other status changes nothing, so the button stays
        // disabled until a final result.
        if (resource1 != null && resource1.status == Status.SUCCESS) {
            playSound();
            closeAnimation(v);
            UserInfo cacheUserInfo = RongUserInfoManager.getInstance().getUserInfo(RongIMClient.getInstance().getCurrentUserId());//通过userId获取用户缓存信息
            String senderName = null;
            if (cacheUserInfo != null) {
                senderName = cacheUserInfo.getName();
            }
            redEnvelopesTurnGray(message, money, dialog, resource1);
        } else if (resource1 != null && resource1.status == Status.ERROR) {
            closeAnimation(v);
            dialog.dismiss();
        }
    }

    /**
     * 红包变灰
     *
     * @param message  message
     * @param money    money
     * @param dialog   dialog
     * @param resource1 resource1
     */
    private void redEnvelopesTurnGray(UiMessage message, String money, CommonDialog dialog, Resource<RedPackBean> resource1) {
        // Builds {"claimStatus": status} as JSON and sets it on the UI message and, through
        // setMessageExtra, on the stored message. The bubble refreshes only in the success
        // callback, and an error leaves the UI unchanged.
        HashMap<Object, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("claimStatus", resource1.data.getStatus());
        message.setExtra(GsonUtil.toJsonString(objectObjectHashMap));
        RongIMClient.getInstance().setMessageExtra(message.getMessageId(), GsonUtil.toJsonString(objectObjectHashMap), new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                refreshSingleMessage(message);
                if (dialog != null) {
                    // The flag is passed as true because a dialog is given here only from
                    // openFinish after the user's own successful claim; details open without a
                    // transition.
                    enterDetails(resource1, true, money, false);
                    dialog.dismiss();
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    /**
     * 转账点击变灰(收到转账领取通知)
     *
     * @param message  message
     */
    public void transferReceived(Message message) {
        // The content is cast to TransferMessage, so any other content type throws. Its messageId
        // is the UID of the earlier transfer message to grey.
        TransferMessage transferMessage = (TransferMessage) message.getContent();
        String transferId = transferMessage.getMessageId();// 转账领取后的messageId
        if (TextUtils.isEmpty(transferId)) {
            ToastUtils.showToast("messageId is null");
            return;
        }
        // A notice always marks the transfer as claimed with status "1".
        HashMap<Object, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("claimStatus", "1");
        message.setExtra(GsonUtil.toJsonString(objectObjectHashMap));
        // Looks up the earlier message by UID, stores the extra, then refreshes that row by id
        // with the new extra. A null lookup or any error leaves the UI untouched.
        RongIMClient.getInstance().getMessageByUid(transferId, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                if (message != null) {
                    RongIMClient.getInstance().setMessageExtra(message.getMessageId(), GsonUtil.toJsonString(objectObjectHashMap), new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            refreshSingleMessage(message.getMessageId(), GsonUtil.toJsonString(objectObjectHashMap));
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {

                        }
                    });
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    /**
     * 转账点击变灰(主动查询成功)
     *
     * @param message  message
     */
    public void transferReceived(UiMessage message, String status) {
        // Unlike the notice path, the status comes from the caller, here the transfer query in
        // transferClick.
        HashMap<Object, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("claimStatus", status);
        message.setExtra(GsonUtil.toJsonString(objectObjectHashMap));
        RongIMClient.getInstance().setMessageExtra(message.getMessageId(), GsonUtil.toJsonString(objectObjectHashMap), new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                refreshSingleMessage(message);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    /**
     * 进入详情页
     *
     * @param resource resource
     * @param doesThePackageIncludeItself doesThePackageIncludeItself
     * @param money money
     * @param hasAnime hasAnime
     */
    private void enterDetails(Resource<RedPackBean> resource, boolean doesThePackageIncludeItself, String money, boolean hasAnime) {
        // When money is still "0.00" and members exist, the list is scanned again and the current
        // user's amount, even an empty one, replaces it.
        Intent intent = new Intent(getActivity(), RedPackInfoActivity2.class);
        if ("0.00".equals(money) && resource.data.getPacketMembers() != null) {
            for (int i = 0; i < resource.data.getPacketMembers().size(); i++) {
                if (mCurrentId.equals(resource.data.getPacketMembers().get(i).getUserId())) {
                    money = resource.data.getPacketMembers().get(i).getMoney();
                }
            }
        }
        intent.putExtra("money", money);
        // The remaining extras copy packet fields for the details screen; isGroup is true only
        // when the packet carries a non-empty group id.
        intent.putExtra("allMoney", resource.data.getMoneyStr());
        intent.putExtra("number", resource.data.getNumber());
        intent.putExtra("userId", resource.data.getUserId());
        intent.putExtra("redPackId", resource.data.getId());
        intent.putExtra("isGroup", !TextUtils.isEmpty(resource.data.getGroupId()));
        intent.putExtra("groupId", resource.data.getGroupId());
        intent.putExtra("status", resource.data.getStatus());
        intent.putExtra("vip", resource.data.getVip());
        intent.putExtra("doesThePackageIncludeItself", doesThePackageIncludeItself);
        intent.putExtra("remark", resource.data.getNotes());
        intent.putParcelableArrayListExtra("list", resource.data.getPacketMembers());
        getActivity().startActivity(intent);
        // Without animation, the activity switch uses no transition.
        if (!hasAnime) {
            getActivity().overridePendingTransition(0, 0);
        }
    }

    /**
     * 红包是消息通知，比如被领取了，点击不会进入拆红包界面的
     *
     * @param holder     holder
     * @param message    message
     * @param uiMessage  uiMessage
     * @param position   position
     * @param messages   messages
     * @param providerManager targetProvider
     */
    @Override
    public void onOpenRedPackClick(ViewHolder holder, RedPackNotificationMessage message, UiMessage uiMessage, int position, List<UiMessage> messages, IViewProviderListener<UiMessage> providerManager) {
        // A notification click runs the same details query as a packet click but always goes
        // straight to details, with no dialog and no transition.
        String redPackId = message.getRedPacketId();
        if (TextUtils.isEmpty(redPackId)) {
            ToastUtils.showToast("红包id为空");
            return;
        }
        mViewModel.singleRedEnvelopeDetails(redPackId);
        // Clears the same shared observer field the packet click uses, so only the most recent
        // click reacts.
        if (mResourceObserver != null) {
            mViewModel.getSingleRedEnvelopeDetails().removeObserver(mResourceObserver);
        }
        mResourceObserver = resource -> {
            if (resource == null || resource.status != Status.SUCCESS) {
                return;
            }
            boolean doesThePackageIncludeItself = false;
            String money = "0.00";
            if (resource.data.getPacketMembers() != null) {
                for (int i = 0; i < resource.data.getPacketMembers().size(); i++) {
                    if (mCurrentId.equals(resource.data.getPacketMembers().get(i).getUserId())) {
                        String memberMoney = resource.data.getPacketMembers().get(i).getMoney();
                        if (!TextUtils.isEmpty(memberMoney)) {
                            money = memberMoney;
                        }
                        doesThePackageIncludeItself = true;
                    }
                }
            }
            enterDetails(resource, doesThePackageIncludeItself, money, false);
        };
        mViewModel.getSingleRedEnvelopeDetails().observe(getActivity(), mResourceObserver);
    }

    /**
     * 刷新某条消息，比如我收到被领取的消息时（更新MessageExtra）
     *
     * @param message
     */
    public void refreshSingleMessage(UiMessage message) {
        // The refresh overloads forward to the inherited message view model and do nothing when it
        // is null.
        if (mMessageViewModel != null) {
            mMessageViewModel.refreshSingleMessage(message);
        }
    }

    /**
     * 刷新单条消息
     * @param messageId
     */
    public void refreshSingleMessage(int messageId) {
        if (mMessageViewModel != null) {
            mMessageViewModel.refreshSingleMessage(messageId);
        }
    }

    /**
     * 刷新单条消息ex
     * @param messageId
     * @param extra
     */
    public void refreshSingleMessage(int messageId, String extra) {
        if (mMessageViewModel != null) {
            mMessageViewModel.refreshSingleMessage(messageId, extra);
        }
    }
    /**
     * Reads the parent's "mRongExtension" field by reflection and hides it; any exception,
     * including a null value, is caught and printed, leaving the input bar visible.
     */
    private void hideInput(){
        try {
            RongExtension mRongExtension = (RongExtension)
                    ReflectionUtils.getFieldValue(this, "mRongExtension");
            mRongExtension.setVisibility(View.GONE);



        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 点击转账消息
    @Override
    public void transferClick(ViewHolder holder, TransferMessage transferMessage,
                              UiMessage uiMessage, int position, List<UiMessage> messages,
                              IViewProviderListener<UiMessage> providerManager) {
        // A transfer message without a transfer id is ignored silently.
        String transferId = transferMessage.getTransferId();// 转账领取后的transferId
        if (TextUtils.isEmpty(transferId)) {
            return;
        }
        if (mResourceTransferBeanObserver != null) {
            mTransferViewModel.getTransferInfo().removeObserver(mResourceTransferBeanObserver);
        }
        // On success, a matching transfer that getPaidFor reports as paid has its bubble greyed
        // with the returned status. The incoming-transfer screen then opens with the transfer id
        // as "targetId" plus the message's id and UID; a null context skips navigation.
        mResourceTransferBeanObserver = resource -> {
            if(resource == null){
                return;
            }
            if (resource.status == Status.SUCCESS) {

                if (resource.data != null && transferId.equals(resource.data.id)  &&
                        resource.data.getPaidFor()) {//如果不是领取者，再更新一次界面
                    // 转账领取
                    transferReceived(uiMessage, resource.data.status);
                }
                Context context = holder.getContext();
                if(context == null){
                    return;
                }
                Intent intent = new Intent(context, TransferIncomeActivity.class);
                intent.putExtra("targetId", transferId);
                intent.putExtra("messageId", uiMessage.getMessageId());
                intent.putExtra("messageIdStr", uiMessage.getUId());
                context.startActivity(intent);
            }
        };
        // The observer is attached before setTransferInfo starts the query, and it uses the
        // fragment's lifecycle, whereas the red packet observers use the activity's.
        mTransferViewModel.getTransferInfo().observe(this, mResourceTransferBeanObserver);
        mTransferViewModel.setTransferInfo(transferId);
    }

    public void setMute(int status) {
        // Mute status is passed on only when the extension exists.
        if(mRongExtension != null){
            mRongExtension.setMute(status);
        }
    }
    protected void playSound() {
        MediaPlayer mMediaPlayer;
        // Each call creates a new player, released when playback completes.
        mMediaPlayer = MediaPlayer.create(getActivity(), R.raw.red_sound);
        mMediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mMediaPlayer.start();
    }
}
