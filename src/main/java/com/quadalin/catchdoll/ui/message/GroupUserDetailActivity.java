/*
 * Shows another user's profile (avatar, nickname, gender, area) with a button that either opens a
 * private chat or sends a friend request. initDatas picks one of two load paths from the intent
 * extras. search reads friendship state from a phone lookup; member_detail reads it from the
 * group-member record, which also tells who added the member. Each path sends two requests in
 * parallel on the io scheduler and applies the replies on the main thread. Only member_detail sets
 * status and memberBeans, which the button handler reads. Subscriptions go into disposables, and
 * those are cleared in onDestroy.
 */
package com.quadalin.catchdoll.ui.message;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.MemberDetail;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideCircleTransform;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import com.quadalin.catchdoll.MycatchdollApp;
import java.util.Map;

public class GroupUserDetailActivity extends BaseActivity2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_avater)
    ImageView ivAvater;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.rl_nick)
    RelativeLayout rlNick;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.rl_gender)
    RelativeLayout rlGender;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * True when the member record says the viewer is already a friend. Only member_detail sets it;
     * otherwise it keeps its default false, and it decides the tv_sure action.
     */
    private boolean status;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.rl_mode)
    RelativeLayout rlMode;
    @BindView(R.id.view)
    View view;
    /**
     * Group-member record from member_detail. It is read in onViewClicked only when status is
     * true, which member_detail is the only thing to set.
     */
    MemberDetail.DataBean.MemberBean memberBeans;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void initToolBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.group_user_detail;
    }

    @Override
    public void initDatas() {
        // With isVisting true, the "id" extra is used as the find_byPhone query and the origin row
        // is hidden; otherwise the group-member path runs.
        if (getIntent().getBooleanExtra("isVisting", false)) {
            search(getIntent().getStringExtra("id"));
            rlMode.setVisibility(View.GONE);
        } else {
            member_detail();
        }

    }

    private void search(String s) {
        // Requests page "1" of the phone lookup and reads only the first match's is_friend flag to
        // label the button.
        disposables.add(Api.getInstanceGson().find_byPhone(FastData.getUserId(), s, "1").
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(searchFriend -> {
                    if (searchFriend.getCode() == 200) {
                        if (searchFriend.getData().getList().get(0).isIs_friend()) {
                            tvSure.setText("发消息");
                        } else {
                            tvSure.setText("加好友");
                        }
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                }));

        // Runs in parallel with the lookup above, so the two replies can arrive in either order;
        // each one updates only its own views.
        disposables.add(Api.getInstanceGson().profile(s).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(profileBean -> {
                    if (profileBean.getCode() == 200) {
                        Glide.with(this).load(profileBean.getData().getHeadimgurl()).apply(RequestOptions.bitmapTransform(new GlideCircleTransform(this)))
                                .into(ivAvater);
                        tvNickname.setText(profileBean.getData().getWechat_name());
                        // A sex value of "1" shows 男 (male), and any other value shows 女 (female).
                        if (profileBean.getData().getSex().equals("1")) {
                            tvGender.setText("男");
                        } else {
                            tvGender.setText("女");
                        }
                        // Joins the parts with no separator, e.g. "A" + "B" + "C" gives "ABC". By
                        // Java string concatenation, a null part appears as "null".
                        tvArea.setText(profileBean.getData().getProvince() + profileBean.getData().getCity() + profileBean.getData().getRegion());
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                }));
    }

    private void member_detail() {
        // Same profile fill as in search, but keyed by the "id" extra directly.
        disposables.add(Api.getInstanceGson().profile(getIntent().getStringExtra("id")).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(profileBean -> {
                    if (profileBean.getCode() == 200) {
                        Glide.with(this).load(profileBean.getData().getHeadimgurl()).apply(RequestOptions.bitmapTransform(new GlideCircleTransform(this)))
                                .into(ivAvater);
                        tvNickname.setText(profileBean.getData().getWechat_name());
                        if (profileBean.getData().getSex().equals("1")) {
                            tvGender.setText("男");
                        } else {
                            tvGender.setText("女");
                        }
                        tvArea.setText(profileBean.getData().getProvince() + profileBean.getData().getCity() + profileBean.getData().getRegion());
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                }));

        // Asks for the member's record in the "groupId" group, as seen by the current user.
        disposables.add(Api.getInstanceGson().member_detail(getIntent().getStringExtra("groupId"), getIntent().getStringExtra("id"), FastData.getUserId()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(memberDetail -> {
                    if (memberDetail.getCode() == 200) {
                        memberBeans = memberDetail.getData().getMember();
                        // The origin row and its divider show only when the isLeader extra is 1.
                        // If the extra is missing it defaults to -1, which hides them.
                        if (getIntent().getIntExtra("isLeader", -1) == 1) {
                            rlMode.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);

                            // An empty or null from_user shows 未知 (unknown) instead of a blank
                            // row.
                            if (TextUtils.isEmpty(memberBeans.getFrom_user())) {
                                tvMode.setText("未知");
                            } else {
                                tvMode.setText(memberBeans.getFrom_user());
                            }

                        } else {
                            rlMode.setVisibility(View.GONE);
                            view.setVisibility(View.GONE);
                        }

                        // Saved so that a later tap on tv_sure can choose between chatting and
                        // sending a friend request.
                        status = memberDetail.getData().getMember().isIs_friend();

                        if (memberDetail.getData().getMember().isIs_friend()) {
                            tvSure.setText("发消息");
                        } else {
                            tvSure.setText("加好友");
                        }
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                }));
    }

    @Override
    public void configViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests so their callbacks no longer run against views after the
        // activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }


    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                if (status) {
                    // The chat title uses the subname when it is non-empty and falls back to the
                    // WeChat name when it is "".
                    if (memberBeans.getSubname().equals("")) {
                        profile_simple(getIntent().getStringExtra("id"), memberBeans.getWechat_name(), memberBeans.getHeadimgurl());
                    } else {
                        profile_simple(getIntent().getStringExtra("id"), memberBeans.getSubname(), memberBeans.getHeadimgurl());
                    }
                } else {
                    // This request is not added to disposables, so onDestroy does not cancel it. A
                    // 200 reply shows a "request sent" toast.
                    Api.getInstanceGson().apply_friend(FastData.getUserId(), getIntent().getStringExtra("id")).observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(bean -> {
                                if (bean.getCode() == 200) {
                                    ToastUtils.showToast("好友请求已发送");
                                }
                            }, throwable -> {
                                Log.d("TAG", "", throwable);
                            });
                }

                break;
        }
    }

    private void profile_simple(String id, String name, String imgUrl) {
        // Fetches the contact's receive settings, saves them, refreshes the chat library's cached
        // user info, and then opens a private conversation. The conversation starts only after a
        // 200 reply.
        disposables.add(Api.getInstanceGson().profile_simple(FastData.getUserId(), id).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(profileSimple -> {
                    if (profileSimple.getCode() == 200) {

                        // Updates this user's entry in the app-wide maps, keeping the other contacts'.
                        Map<String, String> map = MycatchdollApp.map1;
                        map.put(id, profileSimple.getData().getFind_user().getRp_receive());
                        // Serializes the whole shared map, so the stored JSON holds every
                        // contact's entry, e.g. {"a":"x","b":"y"}.
                        FastData.setRpReceiver(new Gson().toJson(map));

                        Map<String, String> map1 = MycatchdollApp.map2;
                        map1.put(id, profileSimple.getData().getFind_user().getZz_receive());
                        FastData.setZzReceiver(new Gson().toJson(map1));

                        // Caching the name and avatar in RongIM lets the conversation screen show
                        // them without a separate lookup.
                        UserInfo info = new UserInfo(id, name, Uri.parse(imgUrl));
                        RongIM.getInstance().refreshUserInfoCache(info);

                        Conversation.ConversationType type = Conversation.ConversationType.PRIVATE; //会话类型
                        // Opens the private chat with this user, using the chosen name as its
                        // title.
                        RongIM.getInstance().startConversation(GroupUserDetailActivity.this, type, id, name);
                    }

                }, throwable -> {
                    Log.d("TAG", "", throwable);
                }));
    }


}
