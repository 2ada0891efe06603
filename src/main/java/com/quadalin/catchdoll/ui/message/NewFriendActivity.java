/*
 * Loads the friend requests addressed to the current user and shows each one. Pending requests get
 * accept and refuse buttons; others show a status label. Each button calls handle_apply with
 * option 1 or 2. After a code-200 reply it shows a toast, posts the string "10" on the EventBus
 * and reloads the whole list, so the handled row turns into its status label.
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
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.NewFriend;
import com.quadalin.catchdoll.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.eventbus.EventBus;

/**
 * Friend requests made to me: a pending one (status "0") can be accepted or refused; the contacts
 * list and its badge reload afterwards ("10").
 */
public class NewFriendActivity extends BaseActivity2 {
    /**
     * Replaced wholesale by every successful load.
     */
    private final List<NewFriend.DataBean.ListBean> items = new ArrayList<>();
    /**
     * A field because load and handle refresh it from their asynchronous callbacks.
     */
    private BaseAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_friend;
    }

    @Override
    public void initToolBar() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        ListView list = findViewById(R.id.list);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int i) {
                return items.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup parent) {
                if (view == null) {
                    view = LayoutInflater.from(NewFriendActivity.this).inflate(R.layout.item_new_friend, parent, false);
                }
                NewFriend.DataBean.ListBean item = items.get(i);
                ((TextView) view.findViewById(R.id.tv_name)).setText(item.getWechat_name());
                Glide.with(NewFriendActivity.this).load(item.getHeadimgurl()).into((ImageView) view.findViewById(R.id.avatar));
                TextView tvAdd = view.findViewById(R.id.tv_add);
                TextView tvRefuse = view.findViewById(R.id.tv_refuse);
                TextView tvStatus = view.findViewById(R.id.tv_status);
                // Status "0" is the only pending state.
                boolean pending = "0".equals(item.getStatus());
                tvAdd.setVisibility(pending ? View.VISIBLE : View.GONE);
                tvRefuse.setVisibility(pending ? View.VISIBLE : View.GONE);
                tvStatus.setVisibility(pending ? View.GONE : View.VISIBLE);
                // Any non-pending status other than "1" is labelled as refused, e.g. "2".
                tvStatus.setText("1".equals(item.getStatus()) ? "已添加" : "已拒绝");
                // Listeners are reassigned on every bind so a recycled row acts on its current
                // item, not the one it was first built for.
                tvAdd.setOnClickListener(v -> handle(item, 1));
                tvRefuse.setOnClickListener(v -> handle(item, 2));
                return view;
            }
        };
        list.setAdapter(adapter);
        // The first fetch; handle calls load again after each successful action.
        load();
    }

    private void load() {
        Api.getInstanceGson().applytome1(FastData.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(friend -> {
                    if (friend.getCode() == 200) {
                        // Clearing first keeps a reload from appending duplicate rows.
                        items.clear();
                        items.addAll(friend.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> Log.d("TAG", "", throwable));
    }

    /** opt 1 accepts, 2 refuses. */
    private void handle(NewFriend.DataBean.ListBean item, int opt) {
        // Sends the current user id, the request's id and the option.
        Api.getInstanceGson().handle_apply(FastData.getUserId(), item.getId(), opt)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(apply -> {
                    if (apply.getCode() == 200) {
                        ToastUtils.showToast(opt == 1 ? "已添加" : "已拒绝");
                        // The event is posted before the list reloads here.
                        EventBus.getDefault().post("10");
                        load();
                    } else {
                        // On a non-200 code the row stays pending and shows the server's message.
                        ToastUtils.showToast(apply.getErrmsg());
                    }
                }, throwable -> Log.d("TAG", "", throwable));
    }

    @Override
    public void configViews() {
    }
}
