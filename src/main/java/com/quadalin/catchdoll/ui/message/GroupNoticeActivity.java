/*
 * Shows a list of entries fetched from the server for the current user and lets the user accept or
 * reject each one. initDatas wires the back button, sets up the RecyclerView with a
 * GroupNoticeAdapter fed from dataBeanList, and starts list_checkin. The adapter reports button
 * taps to onItemClick, which calls check_invite with status "1" for accept or "2" for reject.
 * After a successful answer, accepting also posts a "group_add" tip message into the entry's group
 * conversation, and both outcomes reload the list and send a "message_broadcast" broadcast.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pedaily.yc.ycdialoglib.dialog.loading.ViewLoading;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.ListCheckIn;
import com.quadalin.catchdoll.ui.message.adapter.GroupNoticeAdapter;
import com.quadalin.catchdoll.ui.message.provider.GroupTipsMessage;
import com.quadalin.catchdoll.utils.CommItemDecoration;
import com.quadalin.catchdoll.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupNoticeActivity extends BaseActivity2 implements GroupNoticeAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    /**
     * The same list instance is handed to the adapter, so positions reported by the adapter are
     * indexes into this list; list_checkin clears and refills it on the main thread.
     */
    private List<ListCheckIn.DataBean.ListBean> dataBeanList = new ArrayList<>();
    private GroupNoticeAdapter groupNoticeAdapter;
    /**
     * Holds the list_checkin subscriptions so onDestroy can drop them and a late response cannot
     * touch the adapter after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void configViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.group_notice;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        titlebar.getLeftImageButton().setOnClickListener(v -> {
            // Posts the same string as onBackPressed, so both ways out of the screen behave alike.
            EventBus.getDefault().post("11");
            finish();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new CommItemDecoration(this, LinearLayoutManager.VERTICAL
                , getResources().getColor(R.color.appbg), 2));
        groupNoticeAdapter = new GroupNoticeAdapter(this);
        recyclerView.setAdapter(groupNoticeAdapter);
        groupNoticeAdapter.setOnItemClickListener(this);

        list_checkin();
    }

    /**
     * Replaces the contents of dataBeanList with the server's list once the response arrives.
     */
    private void list_checkin() {
        // The request runs on an IO thread and results are delivered on the main thread, which the
        // list and adapter updates below require.
        disposables.add(Api.getInstanceGson().list_checkin(FastData.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // Any other code leaves the current list and adapter unchanged, with no
                    // message to the user.
                    if (response.getCode() == 200) {
                        dataBeanList.clear();
                        dataBeanList.addAll(response.getData().getList());
                        groupNoticeAdapter.setData(dataBeanList);
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                    // A failed request only logs and shows a toast; the rows already shown remain.
                    ToastUtils.showToast("未查询到好友数据");
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; recyclerView and titlebar are null before this call.
        ButterKnife.bind(this);

    }

    @Override
    public void onItemClick(int postion, View view) {
        // Only the accept and refuse views are handled; taps on any other child view of a row are
        // ignored.
        switch (view.getId()) {
            case R.id.tv_add:
                //同意
                check_invite(postion, "1");
                break;
            case R.id.tv_refuse:
                check_invite(postion, "2");
                //拒绝
                break;
        }
    }

    private void check_invite(int postion, String status) {
        // The loading dialog is dismissed in both the success and the error callback, so every
        // outcome closes it.
        ViewLoading.show(mContext);
        // Only the entry's id and the status string are sent; the entry itself is read again from
        // dataBeanList when the response arrives.
        Api.getInstanceGson().check_invite(dataBeanList.get(postion).getId(), status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    ViewLoading.dismiss(mContext);
                    if (response.getCode() == 200) {
                        // Only an accepted entry produces a chat message; a rejection just shows a
                        // toast.
                        if (status.equals("1")) {
                            ToastUtils.showToast("已通过");
                            GroupTipsMessage msg = new GroupTipsMessage();
                            // The extra carries the group_add type plus the referee name and id,
                            // the user id and the wechat name of the answered entry, serialized to
                            // JSON by Gson.
                            Map<Object, Object> objectMap = new HashMap<>();
                            objectMap.put("type", "group_add");
                            objectMap.put("inviteName", dataBeanList.get(postion).getReferee_name());
                            objectMap.put("inviteID", dataBeanList.get(postion).getReferee_id());
                            objectMap.put("id", dataBeanList.get(postion).getUser_id());
                            objectMap.put("memberNames", dataBeanList.get(postion).getWechat_name());
                            Gson gson = new Gson();
                            String Json = gson.toJson(objectMap);
                            msg.setExtra(Json);
                            msg.setContent("[邀请加入群聊]");
                            // Addressed to the entry's group_id as a group conversation.
                            Message message = Message.obtain(dataBeanList.get(postion).getGroup_id(),
                                    Conversation.ConversationType.GROUP, msg);
                            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                                @Override
                                public void onAttached(Message message) {

                                }

                                @Override
                                public void onSuccess(Message message) {

                                }

                                @Override
                                public void onError(Message message, RongIMClient.ErrorCode e) {
                                    // A failed send is only logged; the server-side answer already
                                    // succeeded and the screen still reloads.
                                    Log.i("TAG", e.getMessage());
                                }
                            });
                        } else {
                            ToastUtils.showToast("已拒绝");
                        }
                        // Reload; list_checkin replaces the list when the response arrives.
                        list_checkin();
                        // Sent after both acceptance and rejection, so receivers registered for
                        // this action are notified either way.
                        Intent intent = new Intent();
                        intent.setAction("message_broadcast");
                        sendBroadcast(intent);

                    } else {
                        ToastUtils.showToast("操作失败");
                    }
                }, throwable -> {
                    ViewLoading.dismiss(mContext);
                    Log.d("TAG", "", throwable);
                    ToastUtils.showToast("操作失败");
                });
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post("11");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending list responses from reaching the adapter.
        disposables.clear();
        super.onDestroy();
    }


}
