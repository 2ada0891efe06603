/*
 * Lists a group's red packets and lets the user open one that can still be claimed. onCreate reads
 * the "group_id" extra, initView binds the adapter to the shared mList, and initViewModel makes
 * the group management view model's results refill that list; onResume requests the list again on
 * every resume. Tapping an item with status 0 opens a dialog whose open button spins, asks
 * RedPackViewModel to claim the packet, and passes the result to openFinish. On success,
 * openFinish plays a sound and hands the packet to enterDetails, which opens RedPackInfoActivity2.
 */
package com.quadalin.catchdoll.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.animation.ReedPackOpenAnimation;
import com.quadalin.catchdoll.RedPack.bean.GroupRedPackBean;
import com.quadalin.catchdoll.RedPack.bean.PacketMemberBean;
import com.quadalin.catchdoll.RedPack.bean.RedPackBean;
import com.quadalin.catchdoll.RedPack.ui.CommonDialog;
import com.quadalin.catchdoll.RedPack.ui.RedPackInfoActivity2;
import com.quadalin.catchdoll.RedPack.viewmodel.RedPackViewModel;
import com.quadalin.catchdoll.SealApp;
import com.quadalin.catchdoll.im.IMManager;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.ui.adapter.ListGroupPacketAdapter;
import com.quadalin.catchdoll.ui.view.SealTitleBar;
import com.quadalin.catchdoll.ui.widget.SelectableRoundedImageView;
import com.quadalin.catchdoll.utils.DateUtils;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.utils.log.SLog;
import com.quadalin.catchdoll.viewmodel.GroupManagementViewModel;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 群红包列表界面
 */
public class GroupPacketListActivity extends TitleBaseActivity{
    /**
     * LOG TAG
     */
    private static final String TAG = "GroupPacketListActivity";
    /**
     * Read from the intent in onCreate and used both to build the view model factory and for each
     * list request in onResume.
     */
    private String groupId;
    private ListView groupPacketList;
    private SealTitleBar sealTitleBar;
    private GroupManagementViewModel groupManagementViewModel;
    private ListGroupPacketAdapter listGroupPacketAdapter;
    private RedPackViewModel mViewModel;
    private String mTargetId;
    /**
     * Current IM user id, set in initViewModel; enterDetails uses it to find this user's own share
     * among the packet members.
     */
    String mCurrentId = "";
    CommonDialog.Builder builder;
    /**
     * The adapter holds this same list object, so results are copied into it in place and the
     * adapter is notified, rather than the field being replaced.
     */
    private List<GroupRedPackBean> mList = new ArrayList<>();
    /**
     * Kept in fields so the open observer from an earlier tap can be detached before a new one is
     * attached.
     */
    Observer<Resource<RedPackBean>> mResourceObserver;
    Observer<Resource<RedPackBean>> mResourceOpenObserver;
    /**
     * Time the open animation began; the claim observer subtracts it from the current time to see
     * how long the spin has run.
     */
    private long mStartAnimeTime = 0;
    protected ReedPackOpenAnimation operatingAnim;

    /**
     * Makes the view unclickable so the claim cannot be sent again while it spins, and creates the
     * animation only once, then reuses it.
     */
    protected void openAnimation(View view) {
        mStartAnimeTime = DateUtils.getInstance().getNowTimeLong();
        view.setClickable(false);
        if (null == operatingAnim) {
            operatingAnim = new ReedPackOpenAnimation();
        }
        view.startAnimation(operatingAnim);
    }

    /**
     * Undoes openAnimation, making the view clickable again and stopping the spin.
     */
    protected void closeAnimation(View view) {
        view.setClickable(true);
        view.clearAnimation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sealTitleBar = getTitleBar();
        sealTitleBar.setTitle(R.string.seal_group_packet_no);
        setContentView(R.layout.profile_activity_group_all_member);
        Intent intent = getIntent();
        // Without an intent or group id nothing can be loaded, so the activity closes before
        // initView and initViewModel run.
        if (intent == null) {
            SLog.e(TAG, "intent can not null ,to finish GroupPacketListActivity");
            finish();
            return;
        }
        groupId = intent.getStringExtra("group_id");
        if (groupId == null) {
            SLog.e(TAG, "groupId can not null, to finish GroupPacketListActivity");
            finish();
            return;
        }
        initView();
        initViewModel();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The result does not come back here; it arrives through the groupPacketResult observer
        // set up in initViewModel.
        groupManagementViewModel.getGroupPacketList(groupId);
    }

    private void initView() {
        groupPacketList = (ListView) findViewById(R.id.profile_lv_group_member_list);
        listGroupPacketAdapter = new ListGroupPacketAdapter(GroupPacketListActivity.this,mList);
        groupPacketList.setAdapter(listGroupPacketAdapter);
        groupPacketList.setOnItemClickListener((parent, view, position, id) -> {
            // Only status 0 gets the open dialog; any other status just shows an all-claimed
            // toast.
            if (mList.get(position).getStatus()==0){
                GroupRedPackBean bean = mList.get(position);
                // Kept in a field because the close button's listener dismisses the dialog through
                // this builder.
                builder = new CommonDialog.Builder(GroupPacketListActivity.this)
                        .center()
                        .loadAnimation();
                builder.setView(R.layout.dialog_red_packet);
                builder.setCancelable(true);
                CommonDialog dialog = builder.create();
                TextView tvTitle = (TextView) dialog.getView(R.id.tv_title);
                TextView tvDetails = (TextView) dialog.getView(R.id.tv_get_details);
                TextView tvContent = (TextView) dialog.getView(R.id.tv_content);
                TextView tvYuan = (TextView) dialog.getView(R.id.tv_yuan);
                SelectableRoundedImageView selectableRoundedImageView = (SelectableRoundedImageView) dialog.getView(R.id.selectableRoundedImageView);
                tvContent.setTextSize(24);
                tvContent.setText("恭喜发财，大吉大利");
                tvContent.setVisibility(View.VISIBLE);
                tvTitle.setText(String.format("%s的红包", bean.getNickName()));
                builder.setOnClickListener(R.id.iv_close, v -> {
                    builder.dismiss();
                });
                builder.setOnClickListener(R.id.img_open, v -> {
                    openAnimation(v);
                    mViewModel.leaderGroupRedEnvelope("" + bean.getId());
                    // Without this, an observer left from an earlier dialog would also react to
                    // this claim's result and call openFinish on that old dialog and view.
                    if (mResourceOpenObserver != null) {
                        mViewModel.getReceiveASingleRedEnvelope().removeObserver(mResourceOpenObserver);
                    }
                    // Let the open animation run for at least 500 ms before showing the result
                    mResourceOpenObserver = resource -> {
                        long nowTime = DateUtils.getInstance().getNowTimeLong();
                        long goneTime = nowTime - mStartAnimeTime;
                        // Example: if the result arrives 200 ms after the spin started, goneTime
                        // is 200 and openFinish is posted 300 ms later, about 500 ms in all; if it
                        // arrives at 700 ms, openFinish runs at once.
                        if (goneTime > 500) {
                            openFinish(dialog, v, resource);
                        } else {
                            SealApp.getHandler().postDelayed(() -> openFinish(dialog, v, resource), 500 - goneTime);
                        }
                    };
                    // Tied to the activity's lifecycle, so results are only delivered while the
                    // activity is active.
                    mViewModel.getReceiveASingleRedEnvelope().observe(this, mResourceOpenObserver);
                });
                dialog.show();
                ImageView img_open = (ImageView) dialog.getView(R.id.img_open);
                // The dialog opens with only the open button visible; the amount and the details
                // link stay hidden.
                tvYuan.setVisibility(View.GONE);
                img_open.setVisibility(View.VISIBLE);
                tvDetails.setVisibility(View.GONE);
                // When tapped, subscribes to the single-packet details and opens the details
                // screen, with its transition, once data arrives; the dialog closes immediately.
                tvDetails.setOnClickListener(v -> {
                    mResourceObserver = redPackBeanResource -> {
                        enterDetails(redPackBeanResource, true, redPackBeanResource.data.getMoneyStr(), true);
                    };
                    mViewModel.getSingleRedEnvelopeDetails().observe(this, mResourceObserver);
                    dialog.dismiss();
                });
            }else{
                ToastUtils.showToast("已领完");
            }

        });

    }


    private void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(RedPackViewModel.class);
        mCurrentId = IMManager.getInstance().getCurrentId();
        GroupManagementViewModel.Factory factory = new GroupManagementViewModel.Factory(groupId, getApplication());
        groupManagementViewModel = ViewModelProviders.of(this, factory).get(GroupManagementViewModel.class);
        // A null resource is ignored, and only SUCCESS replaces the list, so loading or error
        // updates leave the current rows on screen.
        groupManagementViewModel.groupPacketResult.observe(this, listResource -> {
            if (listResource == null) {
                return;
            }
            if (listResource.status == Status.SUCCESS) {
                mList.clear();
                mList.addAll(listResource.data);
                listGroupPacketAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Packs the packet's fields into extras for RedPackInfoActivity2. When money is "0.00", the
     * current user's own share is searched for; for example, a member whose userId equals
     * mCurrentId with money "1.25" makes the "money" extra "1.25". If several members match, the
     * last one wins.
     */
    private void enterDetails(Resource<RedPackBean> resource, boolean doesThePackageIncludeItself, String money, boolean hasAnime) {
        Intent intent = new Intent(GroupPacketListActivity.this, RedPackInfoActivity2.class);
        if ("0.00".equals(money) && resource.data.getPacketMembers() != null) {
            for (int i = 0; i < resource.data.getPacketMembers().size(); i++) {
                if (mCurrentId.equals(((PacketMemberBean) resource.data.getPacketMembers().get(i)).getUserId()))
                    money = ((PacketMemberBean) resource.data.getPacketMembers().get(i)).getMoney();
            }
        }
        intent.putExtra("money", money);
        intent.putExtra("allMoney", resource.data.getMoneyStr());
        intent.putExtra("number", resource.data.getNumber());
        intent.putExtra("userId", resource.data.getUserId());
        intent.putExtra("redPackId", resource.data.getId());
        // Counts as a group packet whenever the packet carries a non-empty group id.
        intent.putExtra("isGroup", !TextUtils.isEmpty(resource.data.getGroupId()));
        intent.putExtra("groupId", resource.data.getGroupId());
        intent.putExtra("status", resource.data.getStatus());
        intent.putExtra("vip", resource.data.getVip());
        intent.putExtra("doesThePackageIncludeItself", doesThePackageIncludeItself);
        intent.putExtra("remark", resource.data.getNotes());
        intent.putParcelableArrayListExtra("list", resource.data.getPacketMembers());
        startActivity(intent);
        // Callers pass false after claiming a packet, so the details screen appears with no
        // transition right after the spin.
        if (!hasAnime) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Only SUCCESS or ERROR end the spin and close the dialog. A null resource or any other status
     * leaves both unchanged until the observer receives a final status.
     */
    private void openFinish(CommonDialog dialog, View v, Resource<RedPackBean> resource) {
        if (resource != null && resource.status == Status.SUCCESS) {
            playSound();
            closeAnimation(v);
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(RongIMClient.getInstance().getCurrentUserId());
            String name = null;
            if (userInfo != null) {
                name = userInfo.getName();
            }
            enterDetails(resource, true, resource.data.getMoneyStr(), false);
            dialog.dismiss();
        } else {
            if (resource != null && resource.status == Status.ERROR) {
                closeAnimation(v);
                dialog.dismiss();
            }
        }
    }

    protected void playSound() {
        final MediaPlayer mp = MediaPlayer.create(GroupPacketListActivity.this, R.raw.red_sound);
        // Releasing the player once playback completes frees it without the activity keeping a
        // reference to it.
        mp.setOnCompletionListener(player -> player.release());
        mp.start();
    }
}
