/*
 * Shows and edits the settings of one chat group, whose id arrives as the "groupId" intent extra.
 * initDatas wires up the switches and the member grid, then calls group_detail. group_detail loads
 * the members from the server, works out whether the current user is owner ("1"), admin ("2") or
 * plain member, and shows or enables rows to match. A parallel group_detail_sp call reads group
 * rules such as inviting, scan-in, nickname limits and member protection. Dialogs collect text
 * into the ed_name fields, the edit methods send it to the server and update views, RongIM and
 * EventBus listeners, and returns from child screens clear the member lists and reload.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.GroupDetail;
import com.quadalin.catchdoll.model.Target1;
import com.quadalin.catchdoll.model.UpInfo;
import com.quadalin.catchdoll.ui.message.adapter.GridViewAdapter;
import com.quadalin.catchdoll.ui.message.provider.GroupTipsMessage;
import com.quadalin.catchdoll.ui.mine.activity.FeedBackActivity;
import com.quadalin.catchdoll.ui.mine.activity.PersonalActivity;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideRoundTransform;
import com.quadalin.catchdoll.utils.GridViewInScrollView;
import com.quadalin.catchdoll.utils.SaveImageUtils;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.yzq.zxinglibrary.encode.CodeCreator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Most state here belongs to the last load: data, the member lists, pos, tip and isLeader are
 * refilled each time group_detail succeeds. canInvite comes from the separate settings call, and
 * map holds the pin flags of every group, not just this one.
 */
public class GroupDetailActivity extends BaseActivity2 {


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.gridView)
    GridViewInScrollView gridView;
    @BindView(R.id.rl_nick)
    RelativeLayout rlNick;
    @BindView(R.id.rl_remarks)
    RelativeLayout rlRemarks;
    @BindView(R.id.rl_announcement)
    RelativeLayout rlAnnouncement;
    @BindView(R.id.ll_announcement)
    LinearLayout llAnnouncement;
    @BindView(R.id.switch_disturb)
    SwitchView switchDisturb;
    @BindView(R.id.switch_top_chat)
    SwitchView switchTopChat;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.rl_complaint)
    RelativeLayout rlComplaint;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    /**
     * Each of these points at the input field of the dialog that was bound last: ed_name for the
     * group name, ed_name1 for the announcement and ed_name2 for the in-group nickname.
     * edit_groupname, edit_announce and edit_gsubname read them, so each of those calls only works
     * after its dialog's bindView has run.
     */
    private EditText ed_name;
    private EditText ed_name1;
    EditText ed_name2;
    /**
     * Group from the last successful load. edit_groupname reads its id and avatar, so a rename
     * needs group_detail to have succeeded first.
     */
    private GroupDetail.DataBean data;

    /**
     * Reports the outcome of a share with a long toast: success, failure with the throwable's
     * message appended, or cancel. The start callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        //分享开始的回调
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        //分享成功的回调
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(GroupDetailActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        //分享失败的回调
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(GroupDetailActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        //分享取消的回调
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(GroupDetailActivity.this, "分享取消", Toast.LENGTH_LONG).show();
        }

    };

    /**
     * 成员适配器
     */
    private GridViewAdapter mGridViewAddImgAdapter;
    //成员集合
    private List<GroupDetail.DataBean.MemberBean> mList = new ArrayList<>();
    /**
     * Members shown in the grid: the first 14 of mList, in the same order. Because it is a prefix,
     * a grid position for a member also indexes the same member in mList.
     */
    private List<GroupDetail.DataBean.MemberBean> mList1 = new ArrayList<>();

    /**
     * User ids of members whose is_leader is "1" or "2". It is passed to InviteInActivity and is
     * the list group_detail checks to set isLeader.
     */
    private ArrayList<String> mList2 = new ArrayList<>();
    /**
     * Raw can_invite value from group_detail_sp; "1" lets a plain member reach pos 2. It stays
     * null until that call returns with code 200.
     */
    private String canInvite;
    /**
     * User id of every member, in mList order. It is handed to InviteInActivity and
     * GroupManagerActivity.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Pin flag per group id, "1" pinned and "2" not pinned. initDatas fills it from FastData, and
     * the pin switch writes the whole map back as JSON.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * 1 when the current user's id is in mList2, otherwise 0. It is reset on each load and passed
     * to GroupUserDetailActivity.
     */
    private int isLeader;
    /**
     * Filled from an invite result in onActivityResult: the picked names and their comma-joined
     * form.
     */
    private ArrayList<String> names;
    private String name;
    /**
     * Comma-joined ids of all members from the last load, saved through FastData.setIds.
     */
    private String joinedMemberIds;
    /**
     * QR code drawn when the code dialog binds. The dialog's save button writes this same bitmap
     * to the gallery.
     */
    private Bitmap bitmap;
    /**
     * 1 for the owner and 2 for an admin, set in group_detail; the transfer row turns it into the
     * "tip" extra. A plain member keeps the starting 0.
     */
    private int tip;
    // 1: owner or admin, 2: member who may invite, 3: other member
    private int pos;

    /**
     * Nothing to set up here; the title bar's back button is wired in initDatas.
     */
    @Override
    public void initToolBar() {
    }

    @Override
    public void configViews() {
    }

    /**
     * Reloads the page after a child screen returns RESULT_OK. 101 comes from the invite screen,
     * and 102 from the manager and remove screens. The four lists are cleared before group_detail
     * because it appends to them; without clearing, every member would be listed twice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // A 101 result without intent data skips the reload entirely.
            if (data != null) {
                // Example: names ["A", "B", "C"] give name "A,B,C". An empty list leaves name at
                // its previous value.
                names = data.getStringArrayListExtra("names");
                for (int i = 0; i < names.size(); i++) {
                    if (i == 0) {
                        name = names.get(i);
                    } else {
                        name = name + "," + names.get(i);
                    }
                }

                mList.clear();
                mList1.clear();
                mList2.clear();
                ids.clear();
                group_detail();

            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            // The 102 path reloads without reading any returned data.
            mList.clear();
            mList1.clear();
            mList2.clear();
            ids.clear();
            group_detail();
        }
    }

    /**
     * Loads the group and rebuilds the member lists, the role flags and the role-dependent views.
     * It appends to mList, mList1, mList2 and ids, so callers that reload clear all four first.
     * The group id always comes from the "groupId" intent extra.
     */
    private void group_detail() {
        // The request subscribes on an IO thread and handles the result on the main thread, so the
        // views below are touched directly. Any code other than 200 is ignored.
        Api.getInstanceGson().group_detail(FastData.getUserId(), getIntent().getStringExtra("groupId"))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe((detail) ->
        {
            if (detail.getCode() == 200) {
                data = detail.getData();
                // UpInfo carries the id and name to EventBus listeners. The RongIM group cache is
                // refreshed so other RongIM views, including the QR dialog here, pick up the
                // current name and avatar.
                UpInfo upInfo = new UpInfo(data.getGroup_id(), data.getName());
                EventBus.getDefault().post(upInfo);
                tvName.setText(detail.getData().getName());
                Group group = new Group(detail.getData().getGroup_id(), detail.getData().getName(), Uri.parse(detail.getData().getAvatar()));
                RongIM.getInstance().refreshGroupInfoCache(group);
                // mList always gets every member; only mList1 is capped.
                mList.addAll(detail.getData().getMember());
                // With up to 14 members, all of them go into mList1 and the more row hides. Above
                // 14, only indices 0 to 13 are added and the row shows. Example: 20 members give
                // mList1 a size of 14 and a visible more row. Visibility is set inside the loops,
                // so with no members the row keeps its state.
                if (detail.getData().getMember().size() <= 14) {
                    for (int i = 0; i < detail.getData().getMember().size(); i++) {
                        mList1.add(detail.getData().getMember().get(i));
                        llMore.setVisibility(View.GONE);
                    }
                } else {
                    for (int i = 0; i < detail.getData().getMember().size(); i++) {

                        if (i <= 13)
                            mList1.add(detail.getData().getMember().get(i));
                        llMore.setVisibility(View.VISIBLE);
                    }
                }
                // Collects owner and admin ids from is_leader; any other value counts as a plain
                // member.
                for (int i = 0; i < detail.getData().getMember().size(); i++) {
                    if (detail.getData().getMember().get(i).getIs_leader().equals("1") || detail.getData().getMember().get(i).getIs_leader().equals("2"))
                        mList2.add(detail.getData().getMember().get(i).getUser_id());
                }
                // Reset before the scan so that a user who lost the role since the last load drops
                // back to 0.
                isLeader = 0;
                for (int i = 0; i < mList2.size(); i++) {
                    if (FastData.getUserId().equals(mList2.get(i))) {
                        isLeader = 1;
                    }
                }
                // Picks pos and the adapter mode from the current user's own entry: owner or admin
                // gives 1, else 2 if canInvite is already "1", else 3. If the settings call has
                // not returned, canInvite is null and pos becomes 3; initDatas raises it to 2 when
                // the settings arrive. If the user is not in the list, pos and the adapter stay
                // unchanged.
                for (int i = 0; i < detail.getData().getMember().size(); i++) {
                    if (FastData.getUserId().equals(detail.getData().getMember().get(i).getUser_id())) {
                        if (detail.getData().getMember().get(i).getIs_leader().equals("1") || detail.getData().getMember().get(i).getIs_leader().equals("2"))
                        {
                            pos = 1;
                            mGridViewAddImgAdapter.setData(mList1, 1);
                        }
                        else
                        { if ("1".equals(canInvite))
                        {pos = 2;
                            mGridViewAddImgAdapter.setData(mList1, 2);}
                            else
                        {pos = 3;
                            mGridViewAddImgAdapter.setData(mList1, 3);}}
                    }
                }

                // Builds ids and joinedMemberIds from every member in order. Example: users 7, 9 and 12 give
                // ids [7, 9, 12] and joinedMemberIds "7,9,12", which is saved with FastData.setIds. With no
                // members, joinedMemberIds keeps its previous value and that value is saved.
                for (int i = 0; i < mList.size(); i++) {
                    ids.add(mList.get(i).getUser_id());
                    if (i == 0) {
                        joinedMemberIds = mList.get(i).getUser_id();
                    } else {
                        joinedMemberIds = joinedMemberIds + "," + mList.get(i).getUser_id();
                    }
                }
                FastData.setIds(joinedMemberIds);
                // With no announcement, owner and admin get the arrows and enabled group-name and
                // announcement rows, and others get them hidden and disabled. With an
                // announcement, its text is shown and only owner and admin can tap it. In that
                // case the two rows keep whatever state they had before.
                if (data.getAnnounce().equals(""))
                {for (int i = 0; i < detail.getData().getMember().size(); i++) {
                    if (FastData.getUserId().equals(detail.getData().getMember().get(i).getUser_id())) {
                        if (detail.getData().getMember().get(i).getIs_leader().equals("1") || detail.getData().getMember().get(i).getIs_leader().equals("2")) {
                            ivRight2.setVisibility(View.VISIBLE);
                            rlAnnouncement.setEnabled(true);
                            ivRight.setVisibility(View.VISIBLE);
                            rlRemarks.setEnabled(true);
                            tvPhone.setVisibility(View.VISIBLE);
                        } else {
                            ivRight2.setVisibility(View.GONE);
                            rlAnnouncement.setEnabled(false);
                            ivRight.setVisibility(View.GONE);
                            rlRemarks.setEnabled(false);
                            tvPhone.setVisibility(View.VISIBLE);
                        }
                    }
                }
                }else {
                    editAnnouncement.setVisibility(View.VISIBLE);
                    editAnnouncement.setText(data.getAnnounce());
                    for (int i = 0; i < detail.getData().getMember().size(); i++) {
                        if (FastData.getUserId().equals(detail.getData().getMember().get(i).getUser_id())) {
                            if (detail.getData().getMember().get(i).getIs_leader().equals("1") || detail.getData().getMember().get(i).getIs_leader().equals("2"))
                            {
                                editAnnouncement.setEnabled(true);
                            }
                            else
                            {
                                editAnnouncement.setEnabled(false);
                            }
                        }
                    }
                }

                // tvDel's label carries meaning: the tv_del click compares it with the disband
                // wording to choose between disband and quit. The strings here and in that check
                // must stay identical.
                for (int i = 0; i < detail.getData().getMember().size(); i++) {
                    if (FastData.getUserId().equals(detail.getData().getMember().get(i).getUser_id())) {
                        if (detail.getData().getMember().get(i).getIs_leader().equals("1"))   //是群主
                        {   rlTransfer.setVisibility(View.VISIBLE);
                            tip = 1;
                            tvDel.setText("删除并解散群组");
                        } else if (detail.getData().getMember().get(i).getIs_leader().equals("2"))   //是管理员
                        {
                            rlTransfer.setVisibility(View.VISIBLE);
                            tip = 2;
                            tvDel.setText("删除并退出");
                        } else {
                            // A plain member loses the transfer row, and tip keeps its earlier
                            // value.
                            rlTransfer.setVisibility(View.GONE);
                            tvDel.setText("删除并退出");
                        }
                    }
                }
                // Shows the user's in-group name, falling back to the wechat name when subname is
                // empty. The nickname dialog prefills from this view.
                for (int i = 0; i < detail.getData().getMember().size(); i++) {
                    if (FastData.getUserId().equals(detail.getData().getMember().get(i).getUser_id())) {
                        if (detail.getData().getMember().get(i).getSubname().equals(""))
                            tvName1.setText(detail.getData().getMember().get(i).getWechat_name());
                        else
                            tvName1.setText(detail.getData().getMember().get(i).getSubname());
                    }
                }


            }

        }, (e) ->
        {
            // Network or parsing failures are only logged, and the screen keeps its previous
            // content.
            Log.d("TAG", "", e);

        });
    }

    /**
     * Shown only when the group has more than 14 members; tapping it opens the full member list.
     */
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    /**
     * Shown to owner and admin by group_detail; a tap opens GroupManagerActivity with the tip
     * extra.
     */
    @BindView(R.id.rl_transfer)
    RelativeLayout rlTransfer;
    /**
     * Holds the announcement once one exists; taps open the same edit dialog as the announcement
     * row.
     */
    @BindView(R.id.edit_announcement)
    TextView editAnnouncement;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * initDatas sets the visibility of this row from scan_in and the user's role.
     */
    @BindView(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @BindView(R.id.iv_group_code)
    ImageView ivGroupCode;

    @Override
    public int getLayoutId() {
        return R.layout.group_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Saves the text in ed_name1 as the announcement, so it must run after the announcement dialog
     * bound that field. On 200 it shows the text and posts it into the group chat. On 403 it shows
     * the server's message, and any other code changes nothing.
     */
    private void edit_announce() {
        Api.getInstanceGson().edit_announce(FastData.getUserId(), getIntent().getStringExtra("groupId"), ed_name1.getText().toString())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe((pswp) ->
        {

            if (pswp.getCode() == 200) {

                // Hides the empty-announcement row and shows the text view in its place, the same
                // layout group_detail uses when an announcement exists.
                llAnnouncement.setVisibility(View.GONE);
                editAnnouncement.setVisibility(View.VISIBLE);
                editAnnouncement.setText(ed_name1.getText().toString());
                String targetId =getIntent().getStringExtra("groupId");
                // MentionedType.ALL with no user list marks the message as mentioning all members,
                // and the text gets a matching "@所有人" first line. Example: "Meet at 8" is sent as
                // that tag, a newline, then "Meet at 8".
                MentionedInfo mentionedInfo = new MentionedInfo(MentionedInfo.MentionedType.ALL, null, null);
                String sendText1 = "@所有人\n"+editAnnouncement.getText().toString();
                TextMessage textMessage = TextMessage.obtain(sendText1);
                textMessage.setMentionedInfo(mentionedInfo);

                Message message= Message.obtain(targetId, Conversation.ConversationType.GROUP, textMessage);

        // The send callbacks are empty; the announcement is already saved on the server whatever
        // the send result.
        RongIM.getInstance().sendMessage(message,null, null, new IRongCallback.ISendMessageCallback() {

            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
            } else if (pswp.getCode() == 403) {
                ToastUtil.show(pswp.getErrmsg());
            }
        }, (e) ->
        {
            Log.d("TAG", "", e);
        });

    }


    /**
     * One handler for all the clickable rows listed in the annotation. Each case opens a dialog or
     * starts a screen for the group in the "groupId" extra.
     */
    @OnClick({R.id.edit_announcement, R.id.tv_clear, R.id.tv_del, R.id.rl_remarks, R.id.iv_group_code, R.id.rl_complaint, R.id.rl_nick, R.id.rl_announcement, R.id.ll_more,R.id.rl_transfer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_group_code:
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_qr_code2)
                        .setScreenWidthAspect(this, 0.7f)
                        .setGravity(Gravity.CENTER)
                        .addOnClickListener(R.id.tv_save)
                        .setCancelableOutside(true)
                        .setOnBindViewListener(new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                ImageView headImage = viewHolder.getView(R.id.avatar);
                                ImageView qrCode = viewHolder.getView(R.id.qr_code);
                                // The name and portrait come from RongIM's group cache, which
                                // group_detail refreshes. The payload joins the group id and the
                                // current user id with a comma, so group "g1" and user "u5" give
                                // "g1,u5", drawn at 400 by 400 pixels.
                                Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(getIntent().getStringExtra("groupId"));
                                Glide.with(GroupDetailActivity.this).load(groupInfo.getPortraitUri()).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(GroupDetailActivity.this))).into(headImage);
                                TextView UserName = viewHolder. getView(R.id.tv_names);
                                UserName.setText(groupInfo.getName());
                                String qrPayload = getIntent().getStringExtra("groupId")+","+ FastData.getUserId();
                                bitmap = CodeCreator.createQRCode(qrPayload, 400, 400, null);
                                qrCode.setImageBitmap(bitmap);
                            }
                        })
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    case R.id.tv_save:
                                        // Saves the bitmap made in bindView, then closes the
                                        // dialog.
                                        SaveImageUtils.saveImageToGallerys(GroupDetailActivity.this, bitmap);
                                        tDialog.dismiss();
                                        break;
                                }
                            }
                        })
                        .create()
                        .show();
                break;
            // Both the announcement text and its row open the same dialog. Confirm dismisses it
            // and calls edit_announce, which reads ed_name1 as bound here.
            case R.id.edit_announcement:
            case R.id.rl_announcement:
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_three)
                        .setScreenWidthAspect(this, 0.7f)
                        .setGravity(Gravity.CENTER)
                        .setCancelableOutside(false)
                        .addOnClickListener(R.id.tv_cancel, R.id.tv_sure)
                        .setOnBindViewListener(new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                ed_name1 = (EditText) viewHolder.itemView.findViewById(R.id.ed_name1);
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
                                        edit_announce();

                                        break;
                                }
                            }
                        })
                        .create()
                        .show();
                break;

            case R.id.ll_more:

                // Opens the full member list for the group, used when the grid shows only the
                // first 14.
                Intent intent = new Intent(GroupDetailActivity.this, GroupMemberActivity.class);
                intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                startActivity(intent);
                break;
            case R.id.rl_complaint:
                // FeedBackActivity receives a bundle with "yes" set to true.
                Bundle bundle4 = new Bundle();
                bundle4.putBoolean("yes", true);
                ActivityUtils.startActivityForBundleData(this, FeedBackActivity.class,
                        bundle4);
                break;
            // Nickname edit. limit_setname "0" lets anyone edit. Any other value fetches the group
            // again and lets only owner or admin edit, while others get a toast. The dialog
            // prefills ed_name2 from tvName1, or shows a hint when tvName1 is empty.
            case R.id.rl_nick:
                Api.getInstanceGson().group_detail_sp(FastData.getUserId(), getIntent().getStringExtra("groupId"))
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe((sp) ->
                {
                    if (sp.getCode() == 200) {
                        if (sp.getData().getLimit_setname().equals("0"))
                        {new TDialog.Builder(getSupportFragmentManager())
                                .setLayoutRes(R.layout.dialog_four)
                                .setScreenWidthAspect(this, 0.7f)
                                .setGravity(Gravity.CENTER)
                                .setCancelableOutside(false)
                                .addOnClickListener(R.id.tv_cancel, R.id.tv_sure)
                                .setOnBindViewListener(new OnBindViewListener() {
                                    @Override
                                    public void bindView(BindViewHolder viewHolder) {
                                        // Same binding as the limited case below: prefill from the
                                        // shown in-group name so confirming without typing keeps
                                        // it.
                                        ed_name2 = (EditText) viewHolder.itemView.findViewById(R.id.ed_name2);
                                        if (tvName1.getText().toString().equals(""))
                                            ed_name2.setHint("请编辑群内角色名称");
                                        else
                                            ed_name2.setText(tvName1.getText().toString());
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
                                                edit_gsubname();
                                                break;
                                        }
                                    }
                                })
                                .create()
                                .show();
                    }
                        else {
                            // The role is checked against a fresh member list here rather than
                            // pos, so it reflects the server at the time of the tap.
                            Api.getInstanceGson().group_detail(FastData.getUserId(), getIntent().getStringExtra("groupId"))
                                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe((detail) ->
                            {
                                if (detail.getCode() == 200) {

                                    for (int i = 0; i < detail.getData().getMember().size(); i++) {
                                        if (FastData.getUserId().equals(detail.getData().getMember().get(i).getUser_id())) {
                                            if (detail.getData().getMember().get(i).getIs_leader().equals("1") || detail.getData().getMember().get(i).getIs_leader().equals("2"))
                                            {
                                                new TDialog.Builder(getSupportFragmentManager())
                                                        .setLayoutRes(R.layout.dialog_four)
                                                        .setScreenWidthAspect(this, 0.7f)
                                                        .setGravity(Gravity.CENTER)
                                                        .setCancelableOutside(false)
                                                        .addOnClickListener(R.id.tv_cancel, R.id.tv_sure)
                                                        .setOnBindViewListener(new OnBindViewListener() {
                                                            @Override
                                                            public void bindView(BindViewHolder viewHolder) {
                                                                ed_name2 = (EditText) viewHolder.itemView.findViewById(R.id.ed_name2);
                                                                if (tvName1.getText().toString().equals(""))
                                                                    ed_name2.setHint("请编辑群内角色名称");
                                                                else
                                                                    ed_name2.setText(tvName1.getText().toString());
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
                                                                        edit_gsubname();
                                                                        break;
                                                                }
                                                            }
                                                        })
                                                        .create()
                                                        .show();
                                            }
                                            else
                                                ToastUtils.showToast("群主开启了群昵称设置权限");
                                        }
                                    }
                                }

                            }, (e) ->
                            {

                                Log.d("TAG", "", e);

                            });

                        }
                    }

                }, (e) ->
                {

                    Log.d("TAG", "", e);

                });

                break;

            case R.id.rl_remarks:
                // Group name dialog; confirm calls edit_groupname, which reads ed_name as bound
                // here.
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_two)
                        .setScreenWidthAspect(this, 0.7f)
                        .setGravity(Gravity.CENTER)
                        .setCancelableOutside(false)
                        .addOnClickListener(R.id.tv_cancel, R.id.tv_sure)
                        .setOnBindViewListener(new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                ed_name = (EditText) viewHolder.itemView.findViewById(R.id.ed_name);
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
                                        edit_groupname();
                                        break;
                                }
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.rl_transfer:
                // The owner sends tip "1" and anyone else "2". Both start for result 102, so a
                // change made there reloads this page. The cast holds because ids was created as
                // an ArrayList.
                if (tip == 1) {  //群主
                    Intent intent2 = new Intent(GroupDetailActivity.this, GroupManagerActivity.class);
                    intent2.putStringArrayListExtra("ids", (ArrayList<String>) ids);
                    intent2.putExtra("groupId", getIntent().getStringExtra("groupId"));
                    intent2.putExtra("tip", "1");
                    startActivityForResult(intent2, 102);
                } else {
                    Intent intent2 = new Intent(GroupDetailActivity.this, GroupManagerActivity.class);
                    intent2.putStringArrayListExtra("ids", (ArrayList<String>) ids);
                    intent2.putExtra("groupId", getIntent().getStringExtra("groupId"));
                    intent2.putExtra("tip", "2");
                    startActivityForResult(intent2, 102);
                }
                break;
            case R.id.tv_clear:
                // Clear-history confirmation using the shared dialog layout with its default text.
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog)
                        .setScreenWidthAspect(this, 0.7f)
                        .setGravity(Gravity.CENTER)
                        .setCancelableOutside(false)
                        .addOnClickListener(R.id.tv_cancel, R.id.tv_sure)
                        .setOnBindViewListener(new OnBindViewListener() {

                            @Override
                            public void bindView(BindViewHolder viewHolder) {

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
                                        Conversation.ConversationType conversationType1 = Conversation.ConversationType.GROUP;
                                        String targetId1 = getIntent().getStringExtra("groupId");
                                        // Deletes the stored messages of this group's
                                        // conversation. On success, "1" and then "2" are posted on
                                        // EventBus; errors are ignored.
                                        RongIMClient.getInstance().deleteMessages(conversationType1, targetId1, new RongIMClient.ResultCallback<Boolean>() {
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
            case R.id.tv_del:
                // The label set in group_detail decides the path. The owner's disband wording
                // gives the disband confirmation; every other label gives the quit confirmation.
                if (tvDel.getText().toString().equals("删除并解散群组")) {
                    new TDialog.Builder(getSupportFragmentManager())
                            .setLayoutRes(R.layout.dialog)
                            .setScreenWidthAspect(this, 0.7f)
                            .setGravity(Gravity.CENTER)
                            .setCancelableOutside(false)
                            .addOnClickListener(R.id.tv_cancel, R.id.tv_sure)
                            .setOnBindViewListener(new OnBindViewListener() {

                                @Override
                                public void bindView(BindViewHolder viewHolder) {
                                    TextView content = (TextView) viewHolder.itemView.findViewById(R.id.tv_content);
                                    content.setText("确定解散该群组吗？");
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
                                            // Dismisses first, then sends the disband request; the
                                            // screen closes only on a 200 reply.
                                            disband();
                                            break;
                                    }
                                }
                            })
                            .create()
                            .show();
                } else {
                    new TDialog.Builder(getSupportFragmentManager())
                            .setLayoutRes(R.layout.dialog)
                            .setScreenWidthAspect(this, 0.7f)
                            .setGravity(Gravity.CENTER)
                            .setCancelableOutside(false)
                            .addOnClickListener(R.id.tv_cancel, R.id.tv_sure)
                            .setOnBindViewListener(new OnBindViewListener() {

                                @Override
                                public void bindView(BindViewHolder viewHolder) {
                                    TextView content = (TextView) viewHolder.itemView.findViewById(R.id.tv_content);
                                    content.setText("确定退出该群聊吗？");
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
                                            // Dismisses first, then sends the quit request; the
                                            // screen closes only on a 200 reply.
                                            quit_group();
                                            break;
                                    }
                                }
                            })
                            .create()
                            .show();
                }
                break;

        }

    }

    /**
     * Leaves the group. On 200 it returns result code 1002, finishes, and posts a Target1 with the
     * group id. On 403 it shows the server message; other codes do nothing.
     */
    private void quit_group() {
        Api.getInstanceGson().quit_group(FastData.getUserId(), getIntent().getStringExtra("groupId"))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe((pswp) ->
        {
            if (pswp.getCode() == 200) {
                setResult(1002);
                finish();
                Target1 target = new Target1(getIntent().getStringExtra("groupId"));
                EventBus.getDefault().post(target);
            } else if (pswp.getCode() == 403) {
                ToastUtils.showToast(pswp.getErrmsg());
            }

        }, (e) ->
        {
            Log.d("TAG", "", e);

        });
    }

    /**
     * Disbands the group; on 200 it does what quit_group does and also posts "1" on EventBus. On
     * 403 it shows the server message, and other codes do nothing.
     */
    private void disband() {
        Api.getInstanceGson().disband(FastData.getUserId(), getIntent().getStringExtra("groupId"))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe((pswp) ->
        {
            if (pswp.getCode() == 200) {
                setResult(1002);
                finish();
                Target1 target = new Target1(getIntent().getStringExtra("groupId"));
                EventBus.getDefault().post(target);
                EventBus.getDefault().post("1");
            } else if (pswp.getCode() == 403) {
                ToastUtils.showToast(pswp.getErrmsg());
            }

        }, (e) ->
        {
            Log.d("TAG", "", e);

        });
    }

    /**
     * Wires the back button, reads the group rules, restores the pin and do-not-disturb switches,
     * sets up the grid and its click routing, and finally loads the members. The adapter is
     * created in this method, and the settings callback that uses it runs later on the main
     * thread, so the adapter exists by then.
     */
    @Override
    public void initDatas() {
        titlebar.getLeftImageButton().setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Settings fetch: can_invite feeds pos, and scan_in decides who sees the QR row. Non-200
        // replies change nothing.
        Api.getInstanceGson().group_detail_sp(FastData.getUserId(), getIntent().getStringExtra("groupId"))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe((sp) ->
        {
            if (sp.getCode() == 200) {
                canInvite=sp.getData().getCan_invite();
                // Handles the order where group_detail finished first. It set pos to 3 while
                // canInvite was still null, so a plain member moves up to 2 once can_invite is
                // "1". Example: pos 3 and can_invite "1" give pos 2 and adapter mode 2.
                if (pos == 3 && "1".equals(canInvite)) {
                    pos = 2;
                    mGridViewAddImgAdapter.setData(mList1, 2);
                }
                // scan_in "0" shows the QR row only to owner and admin, checked against a fresh
                // member list; any other value shows it to everyone. If the user is not found, the
                // row keeps its state.
                if (sp.getData().getScan_in().equals("0")) {
                    Api.getInstanceGson().group_detail(FastData.getUserId(), getIntent().getStringExtra("groupId"))
                            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe((detail) ->
                    {
                        if (detail.getCode() == 200) {

                            for (int i = 0; i < detail.getData().getMember().size(); i++) {
                                if (FastData.getUserId().equals(detail.getData().getMember().get(i).getUser_id())) {
                                    if (detail.getData().getMember().get(i).getIs_leader().equals("1") || detail.getData().getMember().get(i).getIs_leader().equals("2"))
                                        rlQrCode.setVisibility(View.VISIBLE);
                                    else
                                        rlQrCode.setVisibility(View.GONE);
                                }
                            }
                        }

                    }, (e) ->
                    {

                        Log.d("TAG", "", e);

                    });
                }
                else rlQrCode.setVisibility(View.VISIBLE);

            }

        }, (e) ->
        {

            Log.d("TAG", "", e);

        });
        // With no saved pin data, the switch keeps its default and map starts empty. Otherwise
        // this group shows as pinned only when its value is "1"; a missing key or "2" shows it
        // unpinned.
        if (!FastData.getChatTop().equals("")){
            JSONObject chatTop = JSONObject.parseObject(FastData.getChatTop());
            // keep the pin state of the other groups when saving
            for (String key : chatTop.keySet())
                map.put(key, chatTop.getString(key));
            String top = chatTop.getString(getIntent().getStringExtra("groupId"));
            if (top!=null&&top.equals("1"))
            switchTopChat.setOpened(true);
            else  switchTopChat.setOpened(false);
        }

        // The do-not-disturb switch mirrors RongIM's stored status for this group. On error it
        // keeps its default.
        RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, getIntent().getStringExtra("groupId"),
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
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
        // Each toggle sets the switch at once and then asks RongIM to store DO_NOT_DISTURB or
        // NOTIFY for the group. "1" goes out on EventBus only when RongIM reports success.
        switchDisturb.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                switchDisturb.setOpened(true);
                Conversation.ConversationType conversationType1 = Conversation.ConversationType.GROUP;
                final String targetId1 = getIntent().getStringExtra("groupId");
                RongIMClient.getInstance().setConversationNotificationStatus(conversationType1, targetId1, Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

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
                Conversation.ConversationType conversationType2 = Conversation.ConversationType.GROUP;

                final String targetId2 = getIntent().getStringExtra("groupId");
                RongIMClient.getInstance().setConversationNotificationStatus(conversationType2, targetId2, Conversation.ConversationNotificationStatus.NOTIFY, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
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
        // Pins or unpins the group in RongIM, records "1" or "2" for it in map, and saves the
        // whole map as JSON. The local save does not wait for the RongIM result. Example: a map
        // holding a → "1" becomes a → "1" and b → "2" after unpinning group b.
        switchTopChat.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                switchTopChat.setOpened(true);
                Conversation.ConversationType conversationType4 = Conversation.ConversationType.GROUP;
                final String targetId4 = getIntent().getStringExtra("groupId");
                RongIMClient.getInstance().setConversationToTop(conversationType4, targetId4, true
                        , false, new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                EventBus.getDefault().post("1");

                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                map.put(targetId4, "1");
                String chat = new Gson().toJson(map);
                FastData.setChatTop(chat);

            }

            @Override
            public void toggleToOff(SwitchView view) {
                switchTopChat.setOpened(false);
                Conversation.ConversationType conversationType5 = Conversation.ConversationType.GROUP;
                final String targetId5 = getIntent().getStringExtra("groupId");
                RongIMClient.getInstance().setConversationToTop(conversationType5, targetId5, false
                        , false, new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {

                                EventBus.getDefault().post("1");

                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                map.put(targetId5, "2");
                String chat = new Gson().toJson(map);
                FastData.setChatTop(chat);
            }
        });
        // The adapter must exist before group_detail and the settings callback call setData on it.
        mGridViewAddImgAdapter = new GridViewAdapter(this);
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // For pos 1 (owner or admin), the last two children are the invite and remove
                // cells, and everything before them is a member. Example: 16 children give
                // position 14 for invite and 15 for remove. Member positions index mList, which
                // lines up because mList1 is its prefix.
                if (pos==1)
                {if (position == adapterView.getChildCount() - 2) {
                // Invite returns through request 101, which rebuilds the lists on success.
                Intent intent = new Intent(GroupDetailActivity.this, InviteInActivity.class);
                intent.putStringArrayListExtra("ids", (ArrayList<String>) ids);
                intent.putStringArrayListExtra("mList2", mList2);
                intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                startActivityForResult(intent, 101);
            } else if (position == adapterView.getChildCount() - 1) {
                Intent intent = new Intent(GroupDetailActivity.this, KickOutGroupActivity.class);
                // KickOutGroupActivity gets the whole member list, as a Serializable under "ids",
                // and reports back through request 102.
                intent.putExtra("ids", (Serializable) mList);

                intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                startActivityForResult(intent, 102);

            } else {
                    // Tapping yourself opens your own profile with pos 1; anyone else opens the
                    // member screen with the friend flag and isLeader.
                    if (FastData.getUserId().equals(mList.get(position).getUser_id())) {
                        Intent intent = new Intent(GroupDetailActivity.this, PersonalActivity.class);
                        intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                        intent.putExtra("id", mList.get(position).getUser_id());
                        intent.putExtra("pos", 1);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(GroupDetailActivity.this, GroupUserDetailActivity.class);
                        intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                        intent.putExtra("id", mList.get(position).getUser_id());
                        intent.putExtra("status", mList.get(position).isIs_friend());
                        intent.putExtra("isLeader", isLeader);
                        startActivity(intent);
                    }
                }  }

                else if (pos==2)
                {   if (position == adapterView.getChildCount() - 1) {
                    // For pos 2, only the last child is the invite cell, and every other position
                    // is a member.
                    Intent intent = new Intent(GroupDetailActivity.this, InviteInActivity.class);
                    intent.putStringArrayListExtra("ids", (ArrayList<String>) ids);
                    intent.putStringArrayListExtra("mList2", mList2);
                    intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                    startActivityForResult(intent, 101);
            } else {
                    // Member taps read member_safe from a fresh settings call. "0" opens the
                    // member as for an owner. Any other value opens only your own entry, and
                    // others get a protection toast.
                    Api.getInstanceGson().group_detail_sp(FastData.getUserId(), getIntent().getStringExtra("groupId"))
                            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe((sp) ->
                    {
                        if (sp.getCode() == 200) {

                            if (sp.getData().getMember_safe().equals("0"))
                            {    if (FastData.getUserId().equals(mList.get(position).getUser_id())) {
                                Intent intent = new Intent(GroupDetailActivity.this, PersonalActivity.class);
                                intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                                intent.putExtra("id", mList.get(position).getUser_id());
                                intent.putExtra("pos", 1);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(GroupDetailActivity.this, GroupUserDetailActivity.class);
                                intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                                intent.putExtra("id", mList.get(position).getUser_id());
                                intent.putExtra("status", mList.get(position).isIs_friend());
                                intent.putExtra("isLeader", isLeader);
                                startActivity(intent);
                            }
                            }
                            else
                            {   if (FastData.getUserId().equals(mList.get(position).getUser_id())) {
                                Intent intent = new Intent(GroupDetailActivity.this, PersonalActivity.class);
                                intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                                intent.putExtra("id", mList.get(position).getUser_id());
                                intent.putExtra("pos", 1);
                                startActivity(intent);
                            } else
                                ToastUtils.showToast("群成员保护已开启");
                            }
                        }

                    }, (e) ->
                    {

                        Log.d("TAG", "", e);

                    });


                }}
                else
                {Api.getInstanceGson().group_detail_sp(FastData.getUserId(), getIntent().getStringExtra("groupId"))
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe((sp) ->
                {
                    // Reached for pos 3 and also for pos 0 before any load has set it. There is no
                    // invite cell, so every position is a member, under the same member_safe rule
                    // as pos 2.
                    if (sp.getCode() == 200) {

                        if (sp.getData().getMember_safe().equals("0"))
                        {if (FastData.getUserId().equals(mList.get(position).getUser_id())) {
                            Intent intent = new Intent(GroupDetailActivity.this, PersonalActivity.class);
                            intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                            intent.putExtra("id", mList.get(position).getUser_id());
                            intent.putExtra("pos", 1);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(GroupDetailActivity.this, GroupUserDetailActivity.class);
                            intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                            intent.putExtra("id", mList.get(position).getUser_id());
                            intent.putExtra("status", mList.get(position).isIs_friend());
                            intent.putExtra("isLeader", isLeader);
                            startActivity(intent);
                        }
                        }
                        else
                        {   if (FastData.getUserId().equals(mList.get(position).getUser_id())) {
                            Intent intent = new Intent(GroupDetailActivity.this, PersonalActivity.class);
                            intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                            intent.putExtra("id", mList.get(position).getUser_id());
                            intent.putExtra("pos", 1);
                            startActivity(intent);
                        } else
                            ToastUtils.showToast("群成员保护已开启");
                        }
                    }

                }, (e) ->
                {

                    Log.d("TAG", "", e);

                });}
            }
        });
        // Runs last so the adapter and all listeners are in place before its result arrives.
        group_detail();
    }

    /**
     * Saves ed_name2 as the user's in-group name, so it must follow the nickname dialog. On 200 it
     * updates tvName1 at once, then clears the four lists and reloads so the grid shows the new
     * name. On 403 it shows the server message.
     */
    final void edit_gsubname() {
        Api.getInstanceGson().edit_gsubname(FastData.getUserId(), getIntent().getStringExtra("groupId"), ed_name2.getText().toString())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe((pswp) ->
        {
            if (pswp.getCode() == 200) {
                tvName1.setText(ed_name2.getText().toString());

                mList.clear();
                mList1.clear();
                mList2.clear();
                ids.clear();
                group_detail();
            } else if (pswp.getCode() == 403) {
                ToastUtil.show(pswp.getErrmsg());
            }
        }, (e) ->
        {
            Log.d("TAG", "", e);

        });

    }

    /**
     * Renames the group to the text in ed_name. On 200 it posts a group tip message, then updates
     * the title, the RongIM cache and EventBus listeners. On 403 it shows the server message. It
     * uses data for the id and avatar, so it needs a prior successful load.
     */
    private void edit_groupname() {
        Api.getInstanceGson().edit_groupname(FastData.getUserId(), getIntent().getStringExtra("groupId"), ed_name.getText().toString())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe((pswp) ->
        {
            if (pswp.getCode() == 200) {
                GroupTipsMessage groupTipsMessage = new GroupTipsMessage();
                // This local map shadows the pin map field, so pin state is untouched. Gson turns
                // it into the tip's extra: type group_name_change plus the operator's name and id.
                Map<String, String> map = new HashMap<>();
                map.put("type", "group_name_change");
                map.put("operationName", FastData.getName());
                map.put("operationID", FastData.getUserId());
                groupTipsMessage.setExtra(new Gson().toJson(map));
                groupTipsMessage.setContent("[修改群名称]");
                Message message = Message.obtain(getIntent().getStringExtra("groupId"), Conversation.ConversationType.GROUP, groupTipsMessage);
                // The tip is sent before the local views change, and its send result is not acted
                // on.
                RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {

                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                    }
                });
                tvName.setText(ed_name.getText().toString());
                // Rebuilds the cached group with the new name but the avatar from the last load.
                Group group = new Group(data.getGroup_id(), ed_name.getText().toString(), Uri.parse(data.getAvatar()));
                RongIM.getInstance().refreshGroupInfoCache(group);
               UpInfo upInfo =new UpInfo(data.getGroup_id(), ed_name.getText().toString());
                // Posts "1" first, then the UpInfo with the new name, the same event group_detail
                // posts after a load.
                EventBus.getDefault().post("1");
                EventBus.getDefault().post(upInfo);


            } else if (pswp.getCode() == 403) {
                ToastUtil.show(pswp.getErrmsg());
            }
        }, (e) ->
        {
            Log.d("TAG", "", e);

        });

    }


}
