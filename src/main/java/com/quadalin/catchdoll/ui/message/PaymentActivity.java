/*
 * Shows a vertical list of the current user's payment records and marks the system conversation
 * named by the "targetId" extra as read. onCreate binds the annotated views with ButterKnife.
 * initDatas clears the unread state, sends a local "AD_DOWNLOAD_ACTION" broadcast when that
 * succeeds, wires the RecyclerView to a PaymentAdapter and then starts list_payment. list_payment
 * appends the server's records to listBeans and passes that list to the adapter on the main
 * thread.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.ListPayment;
import com.quadalin.catchdoll.ui.message.adapter.PaymentAdapter;
import com.quadalin.catchdoll.utils.FastData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class PaymentActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private PaymentAdapter paymentAdapter;
    /**
     * Collects the records from every successful response, and this same list instance is handed
     * to the adapter each time.
     */
    private List<ListPayment.DataBean> listBeans = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.payment;
    }

    @Override
    public void initToolBar() {

    }


    @Override
    public void initDatas() {
        //将SystemConversation 未读消息数设置为0
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, getIntent().getStringExtra("targetId"), new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                //清除成功的后续操作
                Intent intent = new Intent("AD_DOWNLOAD_ACTION");
                LocalBroadcastManager.getInstance(PaymentActivity.this).sendBroadcast(intent);
            }
            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });

        // The adapter must be set up before list_payment runs, because its response callback calls
        // paymentAdapter.setData.
        recycleView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        paymentAdapter = new PaymentAdapter(this);
        recycleView.setAdapter(paymentAdapter);
        list_payment();
    }

    private void list_payment() {
        // The request runs on the io scheduler and the callback on the main thread, so the adapter
        // can be updated here. A code other than 200 leaves the list unchanged, and errors are
        // only logged.
        Api.getInstanceGson().list_payment(FastData.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(payment -> {
            if (payment.getCode()==200) {
                    listBeans.addAll(payment.getData());
                    paymentAdapter.setData(listBeans);
            }
        }, e -> Log.d("TAG", "", e));
    }

    @Override
    public void configViews() {

    }
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ButterKnife.bind(this);
        }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
