/*
 * The "mine" profile tab of the app. Whenever the tab resumes, becomes visible, is pulled to
 * refresh or gets result 1001 for request 1000, getDate fires four independent requests keyed by
 * the current user id and fills the avatar, nickname, gold, badge and phone, caching other values
 * in fields. configViews wires each row to another screen, to the RongIM customer-service chat, to
 * a QR scanner and to a logout sheet. A scanned code comes back through onActivityResult: plain
 * codes open a friend screen, "groupId,userId" codes lead to a join dialog and then invite_in.
 * Logging out is signalled only by posting UnLoginEvent on EventBus.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseFragment;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.MineModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.model.UserMesModel;
import com.quadalin.catchdoll.ui.cuostomview.CornerTransform;
import com.quadalin.catchdoll.ui.home.activity.MainTabActivity;
import com.quadalin.catchdoll.ui.home.activity.SettingActivity;
import com.quadalin.catchdoll.ui.home.activity.SeviceWxActivity;
import com.quadalin.catchdoll.ui.message.FriendAcitvity;
import com.quadalin.catchdoll.ui.message.WalletActivity;
import com.quadalin.catchdoll.ui.message.provider.GroupTipsMessage;
import com.quadalin.catchdoll.ui.mine.activity.FeedBackActivity;
import com.quadalin.catchdoll.ui.mine.activity.MineIndentActivity;
import com.quadalin.catchdoll.ui.mine.activity.NewMessageActivity;
import com.quadalin.catchdoll.ui.mine.activity.PersonalActivity;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.DynamicTimeFormat;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideCircleTransform;
import com.quadalin.catchdoll.utils.SoundUtils;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment is its own click listener for the three buttons of the logout sheet built in
 * show(). It is also the refresh listener of the SmartRefreshLayout, where only pull-down refresh
 * is enabled.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener, OnRefreshLoadMoreListener {


    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.rel_dz_kf)
    RelativeLayout RelDzKf;
    @BindView(R.id.line_fensi)
    RelativeLayout lineFensi;
    @BindView(R.id.mine_indent)
    RelativeLayout mineIndent;
    /**
     * Avatar view. getDate loads it through a circular Glide transform.
     */
    @BindView(R.id.head)
    ImageView head;
    private String nowTime;
    private int type_level = 0;
    /**
     * Owner and admin ids of the group being joined, filled in invite_in when the server answers
     * that approval is pending. Because the list lives on the fragment, it is cleared before each
     * fill.
     */
    private ArrayList<String> leaderUserIds = new ArrayList<>();
    @BindView(R.id.sao)
    RelativeLayout sao;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.iv_complaints)
    ImageView ivComplaints;
    @BindView(R.id.iv_mall_order)
    ImageView ivMallOrder;
    @BindView(R.id.iv_order_center)
    ImageView ivOrderCenter;
    @BindView(R.id.iv_customer_service)
    ImageView ivCustomerService;
    @BindView(R.id.linefeedback)
    RelativeLayout linefeedback;
    @BindView(R.id.linejifenindent)
    RelativeLayout linejifenindent;
    @BindView(R.id.linekefu)
    RelativeLayout linekefu;
    @BindView(R.id.linesetting)
    RelativeLayout linesetting;
    @BindView(R.id.tvtel)
    TextView tvtel;
    @BindView(R.id.lineunlogin)
    RelativeLayout lineunlogin;
    @BindView(R.id.iv_scan1)
    ImageView ivScan1;
    @BindView(R.id.iv_setting1)
    ImageView ivSetting1;
    @BindView(R.id.iv_coin_purse)
    ImageView ivCoinPurse;
    @BindView(R.id.iv_quit_app)
    ImageView ivQuitApp;
    @BindView(R.id.iv_smrz)
    ImageView ivSmrz;
    private String username = "123";
    /**
     * Overwritten with a fresh random six-digit string each time the group join dialog binds its
     * views, and shown there as the invite code.
     */
    private String id = "123";
    private TextView tvgetcode;
    private UserInfo userInfo;
    private String token = "";

    private int NONCE = 0;

    private Long Timestamp = System.currentTimeMillis();


    private String Signature = "";
    private String smsId;

    private static final String APP_KEY = "YOUR_RONG_APP_KEY";
    /**
     * Source of the digits for the random invite code in the group join dialog.
     */
    Random random = new Random();
    private EditText edusername;
    private EditText edvertify;
    private EditText eduser_tel;
    /**
     * Comma-joined form of leaderUserIds, built in invite_in.
     */
    private String joinedLeaderIds;
    /**
     * fanspic and kefu_tel come from the indexsysetNews response. picurlbg comes from show_data.
     * Each keeps its last value when a later request fails.
     */
    private String fanspic;
    private String picurlbg;
    private String kefu_tel;
    /**
     * Copied from the profile response on every successful getDate.
     */
    private String is_vip;
    /**
     * View of the image dialog built by show2. It is replaced on each call.
     */
    private View inflate;
    /**
     * Bottom sheet created by show(). onClick dismisses it, so onClick relies on show() having
     * assigned it first.
     */
    private Dialog dialog;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.iv_new_message)
    ImageView ivNewMessage;
    @BindView(R.id.rl_new_message)
    RelativeLayout rlNewMessage;

    /**
     * Creates the fragment with no arguments bundle. All data is fetched later by getDate.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();

        return fragment;
    }


    /**
     * Only prepares the refresh header here. Loading is left to onResume and onHiddenChanged, so
     * the data is refetched each time the tab comes into view.
     */
    @Override
    public void initDatas() {

        initfresh();

    }

    /**
     * user1 holds the profile from indexpersonal and drives the header views. user holds the
     * payload from show_data.
     */
    private MineModel.UserBean user1;
    private UserMesModel.UserBean user;

    /**
     * One map {"uid": current user id} is serialized by ToparamJson for all four calls. Each call
     * runs on the io scheduler and delivers on the main thread, so the lambdas may touch views.
     * The responses arrive in no fixed order and none waits for another, so nothing here should
     * depend on one finishing first. Network errors are only logged.
     */
    private void getDate() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        Api.getInstanceGson().indexuser_set(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    // 200 is the success code. Any other code shows the server's errmsg.
                    if (model.getCode() == 200) {
                        model.getCamera_avc().equals("1"); //摄像头
                    } else {
                        ToastUtil.show(model.getErrmsg());
                    }
                }, e -> Log.d("TAG", "", e));
        Api.getInstanceGson().indexpersonal(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        user1 = model.getUser();
                        // GlideCircleTransform crops the avatar to a circle before it is drawn
                        // into head.
                        Glide.with(getActivity()).load(user1.getHeadimgurl()).apply(RequestOptions.bitmapTransform(new GlideCircleTransform(getActivity()))).into(head);
                        tvNickname.setText(user1.getWechat_name());
                        // Concatenating "" hands setText a String. An int passed directly to
                        // setText would be looked up as a string resource id.
                        tvGold.setText(user1.getGold() + "");
                        is_vip = user1.getIs_vip();
                        user1.getOver_time();
                        // Status "1" or "2" shows the badge, and any other string hides it. A null
                        // status throws inside the lambda, which RxJava routes to the error
                        // lambda, where it is only logged.
                        if (user1.getStatus().equals("1") || user1.getStatus().equals("2")) {
                            ivSmrz.setVisibility(View.VISIBLE);
                        } else {
                            ivSmrz.setVisibility(View.GONE);
                        }
                        // The phone text is replaced only when the response has a non-empty phone.
                        // An empty value leaves whatever was shown before.
                        if (!TextUtils.isEmpty(user1.getPhone())) {
                            tvtel.setText(user1.getPhone());
                        }
                    } else {
                        ToastUtil.show(getActivity(), model.getErrmsg());
                        // Code 402 is handled like a chosen logout: besides the toast,
                        // UnLoginEvent is posted.
                        if (model.getCode()==402){
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                    }
                }, e -> Log.d("TAG", "", e));

        // Putting "uid" again replaces the same key, so the map still has one entry when it is
        // reused for the last two calls.
        map.put("uid", FastData.getUserId());
        Api.getInstanceGson().show_data(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        user = model.getUser();
                        // Only cached here. Nothing on screen changes from this response.
                        picurlbg = model.getPicture1().getPicurl();

                    } else {
                        ToastUtil.show(getActivity(), model.getErrmsg());
                    }
                }, e -> Log.d("TAG", "", e));
        // Non-200 answers are ignored silently, and fanspic and kefu_tel keep their previous
        // values.
        Api.getInstanceGson().indexsysetNews(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        fanspic = model.getData().getFanspic();
                        kefu_tel = model.getData().getKefu_tel();
                    }
                }, e -> Log.d("TAG", "", e));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, for example after returning from the settings or personal
        // screens.
        getDate();
    }

    /**
     * Sets up the pull-down header. The last-update time is set to a random moment in the past
     * week: nextInt(604800000) gives 0 to 604,799,999 ms, and 604,800,000 ms is 7 × 24 × 3600 ×
     * 1000, so the result is at most seven days back. The second setTimeFormat call replaces the
     * first, so DynamicTimeFormat with "更新于 %s" is the one that applies. Load more is turned off,
     * so onLoadMore is never reached through the layout.
     */
    private void initfresh() {
        int next = new Random().nextInt(604800000);
        ClassicsHeader refreshHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        refreshHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - next));
        refreshHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        refreshHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * A fragment switched by show/hide inside a tab container does not get onResume again.
     * Reloading when it becomes visible keeps the tab current.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getDate();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void attachView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 1001 on request 1000 only triggers a reload.
        if (requestCode == 1000 && resultCode == 1001) {

            getDate();
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // "codedContent" is the extra CaptureActivity returns. A null value would throw on
                // the contains call below.
                String content = data.getStringExtra("codedContent"); //群码聊天
                // A code without a comma is passed to FriendAcitvity as "phone". A code such as
                // "88,15" is read as group id 88 shared by user 15.
                if (!content.contains(",")) { //处理单聊分享码
                    Intent intent = new Intent(getContext(), FriendAcitvity.class);
                    intent.putExtra("phone", content);
                    startActivity(intent);
                } else {
                    // Element 0 of the split is the group id. The dialog only appears when the
                    // group lookup returns 200, and other codes are ignored.
                    Api.getInstanceGson().group_detail_sp(FastData.getUserId(), content.split(",")[0])
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(sp -> {
                                if (sp.getCode() == 200) {
                                    // Centered dialog at 60% of the screen width and 30% of its
                                    // height. Touches outside do not close it, so the user must
                                    // press tv_add or leave the screen.
                                    TDialog tDialog = new TDialog.Builder(getFragmentManager())
                                            .setLayoutRes(R.layout.dialog_group)
                                            .setScreenWidthAspect(getContext(), 0.6f)
                                            .setScreenHeightAspect(getContext(), 0.3f)
                                            .setGravity(Gravity.CENTER)
                                            .setCancelableOutside(false)
                                            .addOnClickListener(R.id.tv_add)
                                            .setOnBindViewListener((viewHolder) -> {

                                                ImageView imageViewLogo = viewHolder.getView(R.id.ivlogo);
                                                Glide.with(getActivity()).load(sp.getData().getGroup().getAvatar()).into(imageViewLogo);
                                                TextView tvName = viewHolder.getView(R.id.tv_name);
                                                tvName.setText("群聊：" + sp.getData().getGroup().getName() + "（" + sp.getData().getGroup().getUser_count() + "人）");

                                                TextView tvId = viewHolder.getView(R.id.tv_id);
                                                //模拟邀请码
                                                for (int j = 0; j < 6; j++) {
                                                    if (j == 0) {
                                                        id = "" + random.nextInt(10);
                                                    } else {
                                                        id += random.nextInt(10);
                                                    }
                                                }
                                                tvId.setText("邀请码：" + id);
                                            })
                                            .setOnViewClickListener((viewHolder, view, tDialog1) -> {
                                                switch (view.getId()) {
                                                    case R.id.tv_add:
                                                        // The limit of -1 keeps trailing empty strings. A
                                                        // scanned "88," therefore splits to ["88", ""] and
                                                        // passes an empty user id instead of failing on
                                                        // index 1.
                                                        invite_in(content.split(",", -1)[0], content.split(",", -1)[1], "scan");
                                                        tDialog1.dismiss();
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            })
                                            .create()
                                            .show();


                                }
                            }, e -> Log.d("TAG", "", e));

                }
            }

        }
    }


    /**
     * Asks the server to add the current user to group_id through scan_user_id's code, passing
     * scan_user_id in two argument positions as the request expects. Status 1 means joined: the
     * inviter's profile is fetched and a "group_code_add" tips message goes to the whole group.
     * Status 2 means already a member and only shows a toast. Status 3 means approval is pending:
     * a "group_apply" message goes only to the group's leaders. Any other code or status does
     * nothing.
     */
    final void invite_in(String group_id, String scan_user_id, String group_origin) {


        Api.getInstanceGson().invite_in_qr(scan_user_id, group_id, FastData.getUserId(), scan_user_id, group_origin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(in -> {
                    if (in.getCode() == 200) {
                        if (in.getData().getStatus() == 1) { //成功
                            // Looks up scan_user_id so that the tips message can name the inviter.
                            Api.getInstanceGson().profile_simple(FastData.getUserId(), scan_user_id)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(ProfileSimple -> {
                                        if (ProfileSimple.getCode() == 200) {
                                            GroupTipsMessage groupApplyMessage = new GroupTipsMessage();
                                            Map<String, String> extra = new HashMap<>();
                                            extra.put("type", "group_code_add");
                                            extra.put("inviteName", ProfileSimple.getData().getFind_user().getWechat_name());
                                            extra.put("inviteID", ProfileSimple.getData().getFind_user().getId());
                                            extra.put("memberNames", FastData.getName());
                                            // The extra travels as a JSON string. The receiving
                                            // side reads "type" to tell this join notice from the
                                            // "group_apply" request below.
                                            groupApplyMessage.setExtra(new Gson().toJson(extra));
                                            groupApplyMessage.setContent("[邀请加入群聊]");
                                            // Message.obtain targets the group conversation whose
                                            // id is the scanned group id.
                                            Message message = Message.obtain(group_id, Conversation.ConversationType.GROUP, groupApplyMessage);
                                            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                                                @Override
                                                public void onAttached(Message message) {

                                                }

                                                @Override
                                                public void onSuccess(Message message) {
                                                    // The local history of the group is cleared only
                                                    // after the send succeeds. The success toast and the
                                                    // jump to MainTabActivity happen only if that clear
                                                    // also succeeds. A failed clear shows the error code
                                                    // and stays on this screen.
                                                    RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, group_id, new RongIMClient.ResultCallback<Boolean>() {
                                                        @Override
                                                        public void onSuccess(Boolean aBoolean) {
                                                            ToastUtils.showToast("加群成功");
                                                            ActivityUtils.startActivity(getActivity(), MainTabActivity.class);
                                                        }


                                                        @Override
                                                        public void onError(RongIMClient.ErrorCode errorCode) {
                                                            ToastUtils.showToast(errorCode.toString());
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                                    ToastUtils.showToast("加群失败:" + errorCode.getMessage());
                                                }
                                            });
                                        }
                                    }, e -> Log.d("TAG", "", e));
                        } else if (in.getData().getStatus() == 2) {
                            //失败
                            ToastUtils.showToast("该用户已在群中");
                        } else if (in.getData().getStatus() == 3) { //等待审核
                            // The member list is needed to find who may approve the request.
                            Api.getInstanceGson().group_detail(FastData.getUserId(), group_id)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(group -> {
                                        if (group.getCode() == 200) {
                                            ToastUtils.showToast("等待群主或管理员审核");
                                            GroupTipsMessage groupApplyMessage = new GroupTipsMessage();
                                            Map<String, String> extra = new HashMap<>();
                                            extra.put("type", "group_apply");
                                            extra.put("memberNames", FastData.getName());
                                            extra.put("memberIDs", FastData.getUserId());
                                            extra.put("inviteID", scan_user_id);
                                            groupApplyMessage.setExtra(new Gson().toJson(extra));
                                            groupApplyMessage.setContent("申请入群");
                                            // leaderUserIds is a field that the previous call filled, so
                                            // it is reset before collecting this group's owner and
                                            // admins (is_leader "1" or "2").
                                            leaderUserIds.clear();
                                            for (int i = 0; i < group.getData().getMember().size(); i++) {
                                                if (group.getData().getMember().get(i).getIs_leader().equals("1") || group.getData().getMember().get(i).getIs_leader().equals("2")) {
                                                    leaderUserIds.add(group.getData().getMember().get(i).getUser_id());
                                                }
                                            }
                                            // This joins the leader ids with commas, e.g. ["7",
                                            // "9"] gives "7,9". If no member qualifies, joinedLeaderIds keeps
                                            // whatever value it held before.
                                            for (int i = 0; i < leaderUserIds.size(); i++) {
                                                if (i == 0) {
                                                    joinedLeaderIds = leaderUserIds.get(0);
                                                } else {
                                                    joinedLeaderIds = joinedLeaderIds + "," + leaderUserIds.get(i);
                                                }
                                            }
                                            // The array holds each leader id as its own element.
                                            String[] leaderIds = leaderUserIds.toArray(new String[0]);
                                            //发送群聊消息
                                            RongIM.getInstance().sendDirectionalMessage(Conversation.ConversationType.GROUP, group_id, groupApplyMessage, leaderIds, null, null, new IRongCallback.ISendMessageCallback() {
                                                @Override
                                                public void onAttached(Message message) {

                                                }

                                                @Override
                                                public void onSuccess(Message message) {

                                                }

                                                @Override
                                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                                    ToastUtils.showToast("申请入群失败:" + errorCode.getMessage());
                                                }
                                            });
                                        }
                                    }, e -> Log.d("TAG", "", e));
                        }
                    }
                }, e -> Log.d("TAG", "", e));
    }


    /**
     * RxPermissions emits a single true only when every requested permission is granted. The
     * scanner then starts with request code 100, which onActivityResult matches. A denial does
     * nothing.
     */
    @SuppressLint("CheckResult")
    private void rxPermissionTest() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent(getContext(), CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setPlayBeep(true);
                        config.setShake(true);
                        config.setDecodeBarCode(true);
                        // The three colour setters receive the resource id R.color.blue, not a
                        // resolved colour value.
                        config.setReactColor(R.color.blue);
                        config.setFrameLineColor(R.color.blue);
                        config.setScanLineColor(R.color.blue);
                        // Scanning is limited to the frame, not the whole preview.
                        config.setFullScreenScan(false);
                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, 100);
                    }
                });
    }


    /**
     * Attaches every click handler of the tab. Rows that only open a screen go through
     * ActivityUtils. The scan row goes through the permission request first.
     */
    @Override
    public void configViews() {
        rlNewMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(getActivity(), NewMessageActivity.class);
            }
        });
        sao.setOnClickListener(view -> {
            rxPermissionTest();
        });
        linefeedback.setOnClickListener(view -> {
            ActivityUtils.startActivity(getActivity(), FeedBackActivity.class);
        });
        // Both order rows open MineIndentActivity. The "source" value tells them apart: "2" for
        // mall orders here, "3" for my orders below.
        linejifenindent.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("source", "2");
            bundle.putString("title", "商城订单");
            ActivityUtils.startActivityForBundleData(getActivity(), MineIndentActivity.class, bundle);
        });
        lineFensi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(getActivity(), WalletActivity.class);
            }
        });
        mineIndent.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("source", "3");
            bundle.putString("title", "我的订单");
            ActivityUtils.startActivityForBundleData(getActivity(), MineIndentActivity.class, bundle);
        });
        linekefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(getActivity(), SeviceWxActivity.class);
            }
        });
        rlMessage.setOnClickListener(view -> {
                    ActivityUtils.startActivity(getActivity(), PersonalActivity.class);
                }
        );
        // Opens the RongIM customer-service chat with service id "service" and title "咨询", using
        // the stored user name as the nickname.
        RelDzKf.setOnClickListener(view -> {
            CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder()
                    .nickName(FastData.getName())
                    .build();
            RongIM.getInstance().startCustomerServiceChat(getActivity(), "service", "咨询",
                    csInfo);
        });
        linesetting.setOnClickListener(view -> {
            ActivityUtils.startActivity(getActivity(), SettingActivity.class);
        });
        // Plays the click sound only when the sound setting is on, then shows the logout sheet.
        lineunlogin.setOnClickListener(view -> {
            if (FastData.getSoundflag()) {
                SoundUtils.PlayMusic(getActivity());
            }
            show();

        });

    }

    /**
     * 是否正在倒计时
     */
    private boolean runningDownTimer;

    /**
     * Returns the SHA-1 digest of the input's default-charset bytes as lowercase hex. Each signed
     * byte is shifted into 0 to 255 by adding 256 to negatives, so -1 becomes 255 and prints "ff".
     * Values under 16 get a leading "0", so 10 prints "0a". Every byte thus yields two characters,
     * 40 in all. Any exception, such as a null input, is swallowed, and the empty buffer is
     * returned.
     */
    private static String sha1(String inputStr) {
        MessageDigest md = null;
        StringBuffer buf = new StringBuffer();
        try {
            md = MessageDigest.getInstance("SHA1"); // SHA1 SHA-256 SHA-512..
            md.update(inputStr.getBytes()); // 添加要进行计算摘要的信息
            byte b[] = md.digest();// 得到摘要

            for (int i = 0; i < b.length; i++) {

                int a = b[i];
                if (a < 0) {
                    a += 256;
                }
                if (a < 16)
                    buf.append("0");

                buf.append(Integer.toHexString(a));

            }
        } catch (Exception e) {
        }
        return buf.toString();
    }
    /**
     * 验证码重发倒计时
     */
    private CountDownTimer downTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            runningDownTimer = true;
            tvgetcode.setText(millisUntilFinished / 1000 + "秒后重发");
            tvgetcode.setTextColor(Color.parseColor("#cccccc"));
        }

        @Override
        public void onFinish() {
            runningDownTimer = false;
            tvgetcode.setText("重新发送");
            tvgetcode.setTextColor(Color.parseColor("#ff6653"));
        }
    };

    /**
     * Shows the image at Constant.IMAGEURL + picUrl in a centered dialog sized at 70% by 65% of
     * the screen, with 0.6 dimming. It closes on an outside touch or on ivcancel, the only view
     * registered for clicks.
     */
    private void show2(String picUrl) {
        inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fensiqun_view2, null);
        ImageView tvrule = inflate.findViewById(R.id.tvrule);
        Glide.with(getActivity()).load(Constant.IMAGEURL + picUrl).into(tvrule);
        CornerTransform transformation = new CornerTransform(getActivity(), 15.0f);
        new TDialog.Builder(getActivity().getSupportFragmentManager())
                .setScreenWidthAspect(getActivity(), 0.7f)
                .setScreenHeightAspect(getActivity(), 0.65f)
                .setCancelableOutside(true)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.6f)
                .setDialogView(inflate)
                .addOnClickListener(R.id.ivcancel)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.ivcancel:
                                tDialog.dismiss();
                                break;
                            case R.id.tv_sure:
                                tDialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Builds a fresh bottom sheet on every call, with this fragment as the listener for its three
     * buttons. If the dialog has no window, it returns before showing, although the dialog field
     * has already been replaced. lp.y lifts the sheet 20 px above the bottom edge.
     */
    public void show() {
        dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.unlogin_dialog_layout, null);
        inflate.findViewById(R.id.choosePhoto).setOnClickListener(this);
        inflate.findViewById(R.id.takePhoto).setOnClickListener(this);
        inflate.findViewById(R.id.btn_cancel).setOnClickListener(this);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        dialog.show();

    }

    /**
     * choosePhoto is the logout action: it dismisses the sheet and posts UnLoginEvent. The other
     * two buttons only dismiss the sheet.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choosePhoto:
                dialog.dismiss();
                EventBus.getDefault().post(new UnLoginEvent());
                break;
            case R.id.takePhoto:

                dialog.dismiss();

                break;
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
            default:
        }
    }
    /**
     * The spinner is closed at once, before the data arrives. The views update later, as getDate's
     * responses come in.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        getDate();
    }

    /**
     * Stays empty because initfresh disables load more.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    public void getToken(String netuid, final String acc) {
    }

}
