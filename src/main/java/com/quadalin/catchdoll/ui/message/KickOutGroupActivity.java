/*
 * Shows the group's members except the current user, toggles selection on tap, and on confirm asks
 * the server to remove the ticked members. The member list comes entirely from the serialized
 * "ids" extra, so no request is made until confirm. A code-200 reply sends a group tip through
 * RongIM and closes the screen with RESULT_OK. Any other code shows the server's error message and
 * keeps the screen open.
 */
package com.quadalin.catchdoll.ui.message;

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
import com.quadalin.catchdoll.model.GroupDetail;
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
 * Remove members from a group (extras "groupId" and "ids", the group's members): tick members other
 * than me, confirm; posts a group_remove tip into the group and returns RESULT_OK.
 */
public class KickOutGroupActivity extends BaseActivity2 {
    /**
     * The members from the extra, minus the current user, so nobody can tick themselves.
     */
    private final List<GroupDetail.DataBean.MemberBean> members = new ArrayList<>();
    /**
     * Ticked members in tap order, which becomes the order of the ids and names sent.
     */
    private final List<GroupDetail.DataBean.MemberBean> picked = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_in;
    }

    @Override
    public void initToolBar() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initDatas() {
        // The extra is a serialized list, hence the unchecked cast. When it is null the list
        // simply stays empty.
        List<GroupDetail.DataBean.MemberBean> all = (List<GroupDetail.DataBean.MemberBean>) getIntent().getSerializableExtra("ids");
        if (all != null) {
            for (GroupDetail.DataBean.MemberBean m : all) {
                // Compares the current user id with each member's user_id by string equality.
                if (!FastData.getUserId().equals(m.getUser_id())) {
                    members.add(m);
                }
            }
        }
        ListView list = findViewById(R.id.list);
        TextView count = findViewById(R.id.tv_search_count);
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return members.size();
            }

            @Override
            public Object getItem(int i) {
                return members.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup parent) {
                if (view == null) {
                    view = LayoutInflater.from(KickOutGroupActivity.this).inflate(R.layout.grid_view_one, parent, false);
                }
                GroupDetail.DataBean.MemberBean m = members.get(i);
                view.findViewById(R.id.tv_lv_item_tag).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.name)).setText(m.getWechat_name());
                Glide.with(KickOutGroupActivity.this).load(m.getHeadimgurl()).into((ImageView) view.findViewById(R.id.avatar));
                ((ImageView) view.findViewById(R.id.check)).setImageResource(picked.contains(m) ? R.mipmap.check : R.mipmap.check_b);
                return view;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, i, id) -> {
            // remove returning false means the member was not ticked, so it is added; one tap
            // toggles.
            if (!picked.remove(members.get(i))) {
                picked.add(members.get(i));
            }
            count.setText("已选择" + picked.size() + "人");
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.tv_search_confirm).setOnClickListener(v -> kick());
    }

    private void kick() {
        if (picked.isEmpty()) {
            ToastUtils.showToast("请选择群成员");
            return;
        }
        StringBuilder ids = new StringBuilder();
        List<String> names = new ArrayList<>();
        for (GroupDetail.DataBean.MemberBean m : picked) {
            // Builds comma-separated user ids with no leading comma, e.g. "3,8".
            ids.append(ids.length() == 0 ? "" : ",").append(m.getUser_id());
            names.add(m.getWechat_name());
        }
        // Sends the operator id, the group id and the joined ids. Work runs on io and the result
        // arrives on the main thread.
        Api.getInstanceGson().letout(FastData.getUserId(), getIntent().getStringExtra("groupId"), ids.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(pswp -> {
                    if (pswp.getCode() == 200) {
                        Map<String, String> map = new HashMap<>();
                        map.put("type", "group_remove");
                        // Names are joined with the Chinese enumeration comma.
                        map.put("memberNames", String.join("、", names));
                        // The current user's name is recorded as the one who did the removal.
                        map.put("operationName", FastData.getName());
                        GroupTipsMessage tipsMessage = new GroupTipsMessage();
                        tipsMessage.setExtra(new Gson().toJson(map));
                        tipsMessage.setContent("移出群聊");
                        RongIM.getInstance().sendMessage(Message.obtain(getIntent().getStringExtra("groupId"), Conversation.ConversationType.GROUP, tipsMessage), null, null, null);
                        // Returns no data intent, unlike the invite screen.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // Shows the server's message and leaves the selection intact for another
                        // try.
                        ToastUtils.showToast(pswp.getErrmsg());
                    }
                }, e -> Log.d("TAG", "", e));
    }

    @Override
    public void configViews() {
    }
}
