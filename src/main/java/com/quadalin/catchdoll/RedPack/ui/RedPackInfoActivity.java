/*
 * Shows who has claimed a red packet, built entirely from Intent extras. onCreate binds the views
 * in initView first. initBundle then reads the extras, picks the normal or vip colours, marks the
 * best-luck member and fills the summary line and the adapter. The member list in
 * mPacketMemberBeans is shared by the adapter and the item click handler, which opens
 * UserDetailActivity through showMemberInfo. initView has to run before initBundle, because
 * initBundle writes to the views that initView looks up.
 */
package com.quadalin.catchdoll.RedPack.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.adapter.RedPackInfoAdapter;
import com.quadalin.catchdoll.RedPack.bean.PacketMemberBean;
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
@Deprecated
public class RedPackInfoActivity extends RongBaseNoActionbarActivity {
    private RecyclerView mRecyclerView;
    /**
     * Created with the activity as context; initView attaches it to the RecyclerView and
     * initBundle gives it the member list.
     */
    private RedPackInfoAdapter mRedPackInfoAdapter = new RedPackInfoAdapter(this);
    private SelectableRoundedImageView mHeadImg;
    private TextView mTvTitle;
    private ImageView mIvTitle;
    private ImageView mIvTitleBg;
    private TextView mTvInfo;
    private String mUserId;
    private ArrayList<PacketMemberBean> mPacketMemberBeans;
    private String mNumber;
    private String mVip;
    private String mAllMoney;
    private boolean mIsGroup = false;
    private String mGroupId;
    private String mStatus;


    /**
     * Summary text is only appended, never cleared, so the summary is correct only while
     * initBundle runs once per instance.
     */
    private StringBuilder sb = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_pack_info);
        // Default colour set before the extras are read; initBundle sets it again once the vip
        // extra is known.
        initStatusBar(getResources().getColor(R.color.color_E0604C));
        initView();
        initBundle(savedInstanceState);
    }

    private void initBundle(Bundle savedInstanceState) {
        mUserId = getIntent().getStringExtra("userId");
        mPacketMemberBeans = getIntent().getParcelableArrayListExtra("list");
        mNumber = getIntent().getStringExtra("number");
        mAllMoney = getIntent().getStringExtra("allMoney");
        mIsGroup = getIntent().getBooleanExtra("isGroup", false);
        mGroupId = getIntent().getStringExtra("groupId");
        mStatus = getIntent().getStringExtra("status");
        mVip = getIntent().getStringExtra("vip");
        if ("1".equals(mVip)) {
            initStatusBar(getResources().getColor(R.color.color_C17EE0));
            mIvTitleBg.setBackgroundResource(R.drawable.bg_red_pack_info_vip);
            mIvTitle.setBackgroundResource(R.drawable.bg_red_pack_info_vip);
        } else {
            initStatusBar(getResources().getColor(R.color.color_E0604C));
            mIvTitleBg.setBackgroundResource(R.drawable.bg_red_pack_info);
            mIvTitle.setBackgroundResource(R.drawable.bg_red_pack_info);
        }
        // A missing "list" extra becomes an empty list, so the loop, the size and the adapter
        // still work; a group summary then shows 0 claimed and 0.00.
        if (mPacketMemberBeans == null) mPacketMemberBeans = new ArrayList<>();
        if ("2".equals(mStatus)) {
            sb.append("已过期,");
        } else if ("1".equals(mStatus)) {
            sb.append("已领完,");
        } else {
            sb.append("未领取,");
        }
        if (mIsGroup) {
            PacketMemberBean luck = null;
            boolean showLuck = false;
            try {
                // Best luck is marked only when the claimed count equals the number extra. A
                // missing or non-numeric number throws, is logged and leaves showLuck false, and
                // the summary is still built.
                int i = Integer.parseInt(mNumber);
                if (i == mPacketMemberBeans.size()) {
                    showLuck = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            BigDecimal allMoney = BigDecimal.valueOf(0);
            for (PacketMemberBean bean : mPacketMemberBeans) {
                if (showLuck) {
                    // compareTo < 1 means the candidate is at least as large, so ties go to the
                    // later member: amounts 1.20, 0.50, 1.20 mark the third one.
                    if (luck == null || luck.getMoneyBigDecimal().compareTo(bean.getMoneyBigDecimal()) < 1) {
                        luck = bean;
                    }
                }
                // The sum covers every member, whether or not best luck is shown.
                allMoney = allMoney.add(bean.getMoneyBigDecimal());
            }
            if (luck != null) {
                luck.setBestLuck(true);
            }
            // Example: 2 of "3" claimed, summing 1.705, with allMoney "5.00" appends
            // "2/3个,共1.71/5.00元", rounding HALF_UP to two decimals.
            mTvInfo.setText(sb.append(mPacketMemberBeans.size()).append("/").append(mNumber).append("个,共").append(allMoney.setScale(2, RoundingMode.HALF_UP).toString()).append("/").append(mAllMoney).append("元"));
        } else {
            // A private packet shows only the total extra after the status prefix.
            mTvInfo.setText(sb.append(mAllMoney).append("元"));
        }
        mRedPackInfoAdapter.setDataCollection(mPacketMemberBeans);
        mRedPackInfoAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder viewHolder, int position) {
                // position indexes mPacketMemberBeans, the same list the adapter holds, so the
                // rows and the clicks stay aligned.
                PacketMemberBean bean = mPacketMemberBeans.get(position);
                showMemberInfo(bean);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder viewHolder, int position) {
                return false;
            }
        });
        // The title first takes the group nickname and is then overwritten by the user name when
        // user info is also found; the portrait comes only from user info. Without a userId the
        // title is hidden.
        if (!TextUtils.isEmpty(mUserId)) {
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(mUserId);
            GroupUserInfo groupUserInfo = RongUserInfoManager.getInstance().getGroupUserInfo2Remark(mGroupId, mUserId);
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
    }

    private void initStatusBar(int color) {
        StatusBarUtils.setColor(this, color);//顶部背景色
        StatusBarUtils.setTextDark(this, false);//字体颜色处理
    }


    private void initView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvInfo = findViewById(R.id.tv_info);
        mHeadImg = findViewById(R.id.selectableRoundedImageView);
        mIvTitleBg = findViewById(R.id.iv_title2);
        mIvTitle = findViewById(R.id.iv_title);
        // Back button closes the screen.
        findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setAdapter(mRedPackInfoAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    //点击成员跳转用户详情
    private void showMemberInfo(PacketMemberBean groupMember) {
        // Passes the member's user and group ids; the group name is added only when group info
        // comes back non-null.
        Intent intent = new Intent(this, UserDetailActivity.class);
        intent.putExtra("target_id", groupMember.getUserId());
        intent.putExtra("group_id", groupMember.getGroupId());
        String groupId = groupMember.getGroupId();
        Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(groupId);
        if (groupInfo != null)
            intent.putExtra("group_name", groupInfo.getName());
        startActivity(intent);
    }
}
