/*
 * Loads the current user's groups from mine_group into a list. Tapping a row pushes that group's
 * name and avatar into RongIM's group info cache and then opens the group chat. The list stays
 * empty until the request answers with code 200. A failure is only logged.
 */
package com.quadalin.catchdoll.ui.message;

import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.MineGroup;
import com.quadalin.catchdoll.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

/**
 * The groups I am in; tapping one opens its group chat.
 */
public class MyGroupActivity extends BaseActivity2 {
    /**
     * Replaced wholesale on each successful load and read by both the adapter and the tap handler.
     */
    private final List<MineGroup.DataBean> groups = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_group;
    }

    @Override
    public void initToolBar() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        ListView list = findViewById(R.id.list);
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return groups.size();
            }

            @Override
            public Object getItem(int i) {
                return groups.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup parent) {
                if (view == null) {
                    // Inflated only when there is no recycled row to reuse.
                    view = LayoutInflater.from(MyGroupActivity.this).inflate(R.layout.item_my_group, parent, false);
                }
                ((TextView) view.findViewById(R.id.tv_name)).setText(groups.get(i).getName());
                Glide.with(MyGroupActivity.this).load(groups.get(i).getAvatar()).into((ImageView) view.findViewById(R.id.avatar));
                return view;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, i, id) -> {
            MineGroup.DataBean g = groups.get(i);
            // Refreshes the cache before starting the chat so the chat shows this name and avatar.
            // A null avatar is turned into an empty string first.
            RongIM.getInstance().refreshGroupInfoCache(new Group(g.getGroup_id(), g.getName(), Uri.parse(g.getAvatar() == null ? "" : g.getAvatar())));
            // Opens the chat by group id, with the group name as its title.
            RongIM.getInstance().startGroupChat(this, g.getGroup_id(), g.getName());
        });
        Api.getInstanceGson().mine_group(FastData.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(mine -> {
                    if (mine.getCode() == 200) {
                        // Cleared before adding so a second reply cannot duplicate rows.
                        groups.clear();
                        groups.addAll(mine.getData());
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> Log.d("TAG", "", throwable));
    }

    @Override
    public void configViews() {
    }
}
