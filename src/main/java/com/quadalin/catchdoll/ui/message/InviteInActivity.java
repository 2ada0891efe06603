/*
 * Lists the user's friends who are not yet in the group, lets them be ticked, and asks the server
 * to invite the ticked ones. The friends and picked lists are shared. The myfriend response fills
 * friends once, the adapter draws from both lists, taps toggle entries in picked, and invite reads
 * picked. After a code-200 reply, a group tip message is sent through RongIM before the names are
 * returned to the caller. A reply with any other code leaves the screen open and does nothing.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.FriendList;
import com.quadalin.catchdoll.ui.message.provider.GroupTipsMessage;
import com.quadalin.catchdoll.utils.FastData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Invite friends into a group (extras "groupId" and "ids", the members already in it): tick friends
 * who are not members yet, confirm; returns RESULT_OK with the invited "names". Posts a group_add
 * tip into the group, or a group_apply tip to the leaders ("mList2") when the join awaits approval.
 */
public class InviteInActivity extends BaseActivity2 {
    /**
     * Friends minus any whose id appears in the "ids" extra. Filled only by the myfriend callback,
     * so it stays empty until that reply arrives.
     */
    private final List<FriendList.DataBean> friends = new ArrayList<>();
    /**
     * Ticked friends in the order they were ticked, which is also the order of the ids and names
     * sent in invite.
     */
    private final List<FriendList.DataBean> picked = new ArrayList<>();
    /**
     * Kept as a field because the asynchronous response callback has to refresh it after initDatas
     * has returned.
     */
    private BaseAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_in;
    }

    @Override
    public void initToolBar() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        // May be null, in which case no friend is filtered out below.
        List<String> members = getIntent().getStringArrayListExtra("ids");
        ListView list = findViewById(R.id.list);
        TextView count = findViewById(R.id.tv_search_count);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return friends.size();
            }

            @Override
            public Object getItem(int i) {
                return friends.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup parent) {
                if (view == null) {
                    view = LayoutInflater.from(InviteInActivity.this).inflate(R.layout.grid_view_one, parent, false);
                }
                FriendList.DataBean f = friends.get(i);
                view.findViewById(R.id.tv_lv_item_tag).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.name)).setText(f.getSubname().isEmpty() ? f.getWechat_name() : f.getSubname());
                Glide.with(InviteInActivity.this).load(f.getHeadimgurl()).into((ImageView) view.findViewById(R.id.avatar));
                ((ImageView) view.findViewById(R.id.check)).setImageResource(picked.contains(f) ? R.mipmap.check : R.mipmap.check_b);
                return view;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, i, id) -> {
            FriendList.DataBean f = friends.get(i);
            // remove returns false when the friend was not ticked, so one call both unticks and
            // decides whether to tick. This relies on DataBean equality.
            if (!picked.remove(f)) {
                picked.add(f);
            }
            count.setText("已选择" + picked.size() + "人");
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.tv_search_confirm).setOnClickListener(v -> invite());
        // The request runs on the io scheduler and the callback on the main thread, because the
        // callback touches the list. Failures are only logged.
        Api.getInstanceGson().myfriend(FastData.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(friendList -> {
                    if (friendList.getCode() == 200) {
                        for (FriendList.DataBean f : friendList.getData()) {
                            // Member ids are compared as strings against each friend's id.
                            if (members == null || !members.contains(f.getId())) {
                                friends.add(f);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }, e -> Log.d("TAG", "", e));
    }

    private void invite() {
        // Nothing is sent when no friend is ticked; a toast is shown instead.
        if (picked.isEmpty()) {
            ToastUtils.showToast("请选择好友");
            return;
        }
        StringBuilder ids = new StringBuilder();
        ArrayList<String> names = new ArrayList<>();
        for (FriendList.DataBean f : picked) {
            // A separator goes only between ids, so picked ids 7 and 9 give "7,9".
            ids.append(ids.length() == 0 ? "" : ",").append(f.getId());
            // The WeChat name is collected even where the list showed a subname.
            names.add(f.getWechat_name());
        }
        // The current user id is passed as both the first and the last argument.
        Api.getInstanceGson().invite_in(FastData.getUserId(), getIntent().getStringExtra("groupId"), ids.toString(), FastData.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(in -> {
                    if (in.getCode() == 200) {
                        Map<String, String> map = new HashMap<>();
                        // Names are joined with the Chinese enumeration comma, e.g. ["A","B"]
                        // becomes "A、B".
                        map.put("memberNames", String.join("、", names));
                        map.put("inviteID", FastData.getUserId());
                        GroupTipsMessage tipsMessage = new GroupTipsMessage();
                        // Only status 3 takes the directional branch; every other status posts
                        // group_add to the whole group.
                        if (in.getData().getStatus() == 3) {
                            map.put("type", "group_apply");
                            map.put("memberIDs", ids.toString());
                            tipsMessage.setExtra(new Gson().toJson(map));
                            tipsMessage.setContent("申请入群");
                            // The "mList2" extra must be present, because it is turned straight
                            // into the recipient array.
                            ArrayList<String> leaders = getIntent().getStringArrayListExtra("mList2");
                            // Only the listed user ids in the group receive this tip.
                            RongIM.getInstance().sendDirectionalMessage(Conversation.ConversationType.GROUP, getIntent().getStringExtra("groupId"),
                                    tipsMessage, leaders.toArray(new String[0]), null, null, null);
                        } else {
                            map.put("type", "group_add");
                            map.put("inviteName", FastData.getName());
                            map.put("id", ids.toString());
                            tipsMessage.setExtra(new Gson().toJson(map));
                            tipsMessage.setContent("[邀请加入群聊]");
                            // Broadcast to the whole group, with the inviter's name and the
                            // comma-joined ids in the extra JSON.
                            RongIM.getInstance().sendMessage(Message.obtain(getIntent().getStringExtra("groupId"), Conversation.ConversationType.GROUP, tipsMessage), null, null, null);
                        }
                        Intent data = new Intent();
                        // The invited WeChat names go back to the caller in the result intent.
                        data.putStringArrayListExtra("names", names);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }, e -> Log.d("TAG", "", e));
    }

    @Override
    public void configViews() {
    }
}
