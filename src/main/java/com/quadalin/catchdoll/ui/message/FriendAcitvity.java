/*
 * Searches with find_byPhone using the "phone" extra. From the first match it fills the name, the
 * mobile number and a circle-cropped avatar, then shows a single button. That button's label and
 * action follow the friendship state. The tap handler and apply both depend on the user field,
 * which is set only when the search finds someone.
 */
package com.quadalin.catchdoll.ui.message;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.SearchFriend;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideCircleTransform;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * The user found by phone number or invite code (extra "phone", typed or scanned from a QR card):
 * a friend can be messaged, anyone else asked for friendship.
 */
public class FriendAcitvity extends BaseActivity2 {
    /**
     * The first search result. It stays null until find_byPhone answers with code 200 and a
     * non-empty list.
     */
    private SearchFriend.DataBean.ListBean user;
    private TextView tvAdd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend;
    }

    @Override
    public void initToolBar() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        tvAdd = findViewById(R.id.tv_add);
        // The button is hidden at the start so it cannot be tapped while user is still null. It
        // becomes visible only after a match.
        tvAdd.setVisibility(View.GONE);
        tvAdd.setOnClickListener(v -> {
            // For a friend, the tap opens a private chat keyed by the user's id, titled with the
            // nickname. Everyone else goes to apply. In the disabled 等待验证 state, taps do nothing.
            if (user.isIs_friend()) {
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, user.getId(), user.getNickname());
            } else {
                apply();
            }
        });
        // The third argument "1" is passed as it stands. The request runs on io and its result is
        // handled on the main thread.
        Api.getInstanceGson().find_byPhone(FastData.getUserId(), getIntent().getStringExtra("phone"), "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(friend -> {
                    // Only code 200 with at least one entry counts as found. The first entry is
                    // used and any further ones are ignored. Any other reply, and any error,
                    // toasts 未找到该用户 and leaves the button hidden.
                    if (friend.getCode() == 200 && !friend.getData().getList().isEmpty()) {
                        user = friend.getData().getList().get(0);
                        ((TextView) findViewById(R.id.tv_name)).setText(user.getNickname());
                        ((TextView) findViewById(R.id.tv_phone)).setText(user.getMobile());
                        Glide.with(this).load(user.getAvatar())
                                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(this)))
                                .into((ImageView) findViewById(R.id.avatar));
                        tvAdd.setVisibility(View.VISIBLE);
                        // There are three states. A friend gets 发消息. A status_apply of 0 gets 等待验证
                        // with the button disabled. Any other status_apply gets 加好友.
                        if (user.isIs_friend()) {
                            tvAdd.setText("发消息");
                        } else if (user.getStatus_apply() == 0) {
                            tvAdd.setText("等待验证");
                            tvAdd.setEnabled(false);
                        } else {
                            tvAdd.setText("加好友");
                        }
                    } else {
                        ToastUtils.showToast("未找到该用户");
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                    ToastUtils.showToast("未找到该用户");
                });
    }

    /**
     * Sends a friend request for user and toasts the server's errmsg whatever the code. On code
     * 200 the button moves to the same disabled 等待验证 state the search would show, so this screen
     * cannot send the request twice. Errors are only logged.
     */
    private void apply() {
        Api.getInstanceGson().apply_friend(FastData.getUserId(), user.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(state -> {
                    ToastUtils.showToast(state.getErrmsg());
                    if (state.getCode() == 200) {
                        tvAdd.setText("等待验证");
                        tvAdd.setEnabled(false);
                    }
                }, throwable -> Log.d("TAG", "", throwable));
    }

    @Override
    public void configViews() {
    }
}
