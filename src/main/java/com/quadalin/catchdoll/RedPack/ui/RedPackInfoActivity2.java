/*
 * Shows red packet claim details, first from Intent extras and then, when no member list came with
 * the Intent, from a single-packet request through RedPackViewModel. onCreate reads the current IM
 * user id, binds the views in initView and fills everything from the extras in initBundle. Only
 * then does it call initViewModel, which relies on mPacketMemberBeans being non-null.
 * mPacketMemberBeans is shared by initBundle, the LiveData observer and the item click handler;
 * the observer refills it and the adapter with the fetched members and sets the amount the current
 * user received. The coin purse link and the received-amount row appear only when the
 * doesThePackageIncludeItself extra is true.
 */
package com.quadalin.catchdoll.RedPack.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.adapter.RedPackInfoAdapter;
import com.quadalin.catchdoll.RedPack.bean.PacketMemberBean;
import com.quadalin.catchdoll.RedPack.bean.RedPackBean;
import com.quadalin.catchdoll.RedPack.viewmodel.RedPackViewModel;
import com.quadalin.catchdoll.im.IMManager;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.ui.activity.CoinPurseActivity2;
import com.quadalin.catchdoll.ui.activity.UserDetailActivity;
import com.quadalin.catchdoll.ui.widget.SelectableRoundedImageView;
import com.quadalin.catchdoll.utils.ImageLoaderUtils;
import com.quadalin.catchdoll.utils.status.StatusBarUtils;

import io.rong.imkit.activity.RongBaseNoActionbarActivity;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * 红包领取详情
 */
public class RedPackInfoActivity2 extends RongBaseNoActionbarActivity {
    private RecyclerView mRecyclerView;
    private RedPackInfoAdapter mRedPackInfoAdapter = new RedPackInfoAdapter(this);
    private SelectableRoundedImageView mHeadImg;
    private TextView mTvTitle;
    private TextView mTvInfo;
    private String mUserId;
    private ArrayList<PacketMemberBean> mPacketMemberBeans;
    private String mNumber;
    private String mVip;
    private String mAllMoney;
    private String mRemark;
    private boolean mIsGroup = false;
    private boolean mDoesThePackageIncludeItself = false;
    private String mGroupId;
    private String mStatus;
    private ImageView mIvTitle;
    private TextView mTvMoney;
    private String mMoney;
    private LinearLayoutCompat mLlReceivedMooney;
    private TextView mTvCoinPurse;
    private TextView mTvRemark;
    private String mRedPackId;
    private RedPackViewModel mViewModel;
    /**
     * Id of the logged-in user, compared with the sender id and with each member id.
     */
    private String mCurrentId;

    /**
     * Summary text is only appended, never cleared, so initBundle must run once per instance.
     */
    private StringBuilder sb = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_pack_info2);
        // Read before initBundle and initViewModel, since both compare against it.
        mCurrentId = IMManager.getInstance().getCurrentId();
        initStatusBar(getResources().getColor(R.color.color_E0604C));
        initView();
        // Must precede initViewModel, which reads the size of mPacketMemberBeans that is set here.
        initBundle(savedInstanceState);
        initViewModel();
    }

    //红包单个详情
    private void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(RedPackViewModel.class);
        // The detail request is made only when the Intent carried no members and a packet id is
        // present; the observer below is registered either way.
        if (mPacketMemberBeans.size() < 1 && !TextUtils.isEmpty(mRedPackId)) {
            mViewModel.singleRedEnvelopeDetails(mRedPackId);
        }
        mViewModel.getSingleRedEnvelopeDetails().observe(this, (Observer<Resource<RedPackBean>>) redPackBeanResource -> {
            if (redPackBeanResource != null && redPackBeanResource.status == Status.SUCCESS && redPackBeanResource.data != null) {
                // clear plus addAll keeps the same list object the click handler indexes, in the
                // order the adapter receives.
                mPacketMemberBeans.clear();
                mPacketMemberBeans.addAll(redPackBeanResource.data.getPacketMembers());
                mRedPackInfoAdapter.setDataCollection(redPackBeanResource.data.getPacketMembers());
                // Starts at "0.00" and keeps the last member whose id matches the current user and
                // whose money is non-empty. For example, an entry of "0.88" shows 0.88. The
                // summary line and best luck are not recomputed here.
                String allMoney = "0.00";
                for (int i = 0; i < redPackBeanResource.data.getPacketMembers().size(); i++) {
                    if (mCurrentId.equals(redPackBeanResource.data.getPacketMembers().get(i).getUserId())) {
                        String money = redPackBeanResource.data.getPacketMembers().get(i).getMoney();
                        if (!TextUtils.isEmpty(money)) {
                            allMoney = money;
                        }
                    }
                }
                mTvMoney.setText(allMoney);
            }
        });
    }

    //初始化数据
    private void initBundle(Bundle savedInstanceState) {
        mUserId = getIntent().getStringExtra("userId");
        mRedPackId = getIntent().getStringExtra("redPackId");
        // Shown in tv_money only when non-empty; otherwise the view keeps its layout text until a
        // fetch sets it.
        mMoney = getIntent().getStringExtra("money");
        mIsGroup = getIntent().getBooleanExtra("isGroup", false);
        mNumber = getIntent().getStringExtra("number");
        mAllMoney = getIntent().getStringExtra("allMoney");
        mGroupId = getIntent().getStringExtra("groupId");
        mStatus = getIntent().getStringExtra("status");
        mVip = getIntent().getStringExtra("vip");
        mRemark = getIntent().getStringExtra("remark");
        if (TextUtils.isEmpty(mRemark)) {
            mTvRemark.setVisibility(View.GONE);
        } else {
            mTvRemark.setVisibility(View.VISIBLE);
            mTvRemark.setText(mRemark);
        }
        // Controls the coin purse link and the received-amount row together.
        mDoesThePackageIncludeItself = getIntent().getBooleanExtra("doesThePackageIncludeItself", false);
        if (mDoesThePackageIncludeItself) {
            mTvCoinPurse.setVisibility(View.VISIBLE);
            mLlReceivedMooney.setVisibility(View.VISIBLE);
        } else {
            mTvCoinPurse.setVisibility(View.GONE);
            mLlReceivedMooney.setVisibility(View.GONE);
        }
        if ("1".equals(mVip)) {
            initStatusBar(getResources().getColor(R.color.color_C17EE0));
            mIvTitle.setBackgroundResource(R.drawable.bg_red_pack_info_vip);
        } else {
            initStatusBar(getResources().getColor(R.color.color_E0604C));
            mIvTitle.setBackgroundResource(R.drawable.bg_red_pack_info);
        }
        // Read after the colour setup, which does not depend on it.
        mPacketMemberBeans = getIntent().getParcelableArrayListExtra("list");
        if (!TextUtils.isEmpty(mMoney)) {
            mTvMoney.setText(mMoney);
        }
        // A missing "list" extra becomes an empty list, so the loop below and the size check in
        // initViewModel work.
        if (mPacketMemberBeans == null) mPacketMemberBeans = new ArrayList<>();
        mRedPackInfoAdapter.setDataCollection(mPacketMemberBeans);
        mRedPackInfoAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder viewHolder, int position) {
                PacketMemberBean bean = mPacketMemberBeans.get(position);
                showMemberInfo(bean);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder viewHolder, int position) {
                return false;
            }
        });
        // The title first takes the group nickname and is then overwritten by the user name when
        // both are found; the portrait comes only from user info. Without a userId the title is
        // hidden.
        if (!TextUtils.isEmpty(mUserId)) {
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(mUserId);
            GroupUserInfo groupUserInfo = RongUserInfoManager.getInstance().getGroupUserInfo(mGroupId, mUserId);
            if (groupUserInfo != null) {
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setText(String.format(getResources().getString(R.string.whose_red_envelope), groupUserInfo.getNickname()));
            }
            if (userInfo != null) {
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setText(String.format(getResources().getString(R.string.whose_red_envelope), userInfo.getName()));
                ImageLoaderUtils.displayUserPortraitImage(userInfo.getPortraitUri().toString(), mHeadImg);
            }
        } else {
            mTvTitle.setVisibility(View.GONE);
        }
        // Status "3" gets its own prefix; any other value, including null, falls through to the
        // last one.
        if ("2".equals(mStatus)) {
            sb.append("已过期,");
        } else if ("3".equals(mStatus)) {
            sb.append("已领取,");
        } else if ("1".equals(mStatus)) {
            sb.append("已领完,");
        } else {
            sb.append("未领取,");
        }
        if (mIsGroup) {//群红包
            BigDecimal allMoney = BigDecimal.valueOf(0);
            boolean showLuck = false;
            PacketMemberBean luck = null;
            try {
                // Best luck is marked only when the number extra parses and equals the claimed
                // count; a parse failure is logged and leaves showLuck false.
                int i = Integer.parseInt(mNumber);
                if (i == mPacketMemberBeans.size()) {//是全领完
                    showLuck = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (PacketMemberBean bean : mPacketMemberBeans) {
                if (showLuck) {
                    // Ties go to the later member, because a candidate equal to the current best
                    // replaces it.
                    if (luck == null || luck.getMoneyBigDecimal().compareTo(bean.getMoneyBigDecimal()) < 1) {
                        luck = bean;
                    }
                }
                allMoney = allMoney.add(bean.getMoneyBigDecimal());
            }
            if (luck != null) {
                luck.setBestLuck(true);
            }
            // Only the sender sees the summed claimed amount, for example "2/3个,共1.71/5.00元" with
            // HALF_UP rounding. Everyone else sees the count and the total extra only.
            if (mCurrentId.equals(mUserId)) {
                mTvInfo.setText(sb.append(mPacketMemberBeans.size()).append("/").append(mNumber).append("个,共").append(allMoney.setScale(2, RoundingMode.HALF_UP).toString()).append("/").append(mAllMoney).append("元"));
            } else {
                mTvInfo.setText(sb.append(mPacketMemberBeans.size()).append("/").append(mNumber).append("个,共").append(mAllMoney).append("元"));
            }
        } else {//私聊的红包
            // Example: allMoney "5.00" with no status gives "未领取,共5.00元".
            mTvInfo.setText(sb.append(String.format("共%s元", mAllMoney)));
        }
    }

    //设置状态栏
    private void initStatusBar(int color) {
        StatusBarUtils.setColor(this, color);//顶部背景色
        StatusBarUtils.setTextDark(this, false);//字体颜色处理
    }

    //初始化控件
    private void initView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvRemark = findViewById(R.id.tv_remark);
        mTvInfo = findViewById(R.id.tv_info);
        mTvMoney = findViewById(R.id.tv_money);
        mIvTitle = findViewById(R.id.iv_title);
        mHeadImg = findViewById(R.id.selectableRoundedImageView);
        mLlReceivedMooney = findViewById(R.id.ll_received_mooney);
        mTvCoinPurse = findViewById(R.id.tv_coin_purse);
        findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Opens CoinPurseActivity2; the link is visible only when the packet includes the current
        // user.
        findViewById(R.id.tv_coin_purse).setOnClickListener(v -> {
            //打开金币钱包
            startActivity(new Intent(this, CoinPurseActivity2.class));
        });
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setAdapter(mRedPackInfoAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    //点击成员跳转用户详情
    private void showMemberInfo(PacketMemberBean groupMember) {
        Intent intent = new Intent(this, UserDetailActivity.class);
        // Passes the member's user and group ids plus a fixed group_role of 0; the group name is
        // added only when group info comes back non-null.
        intent.putExtra("target_id", groupMember.getUserId());
        intent.putExtra("group_id", groupMember.getGroupId());
        intent.putExtra("group_role", 0);
        String groupId = groupMember.getGroupId();
        Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(groupId);
        if (groupInfo != null)
            intent.putExtra("group_name", groupInfo.getName());
        startActivity(intent);
    }
}
