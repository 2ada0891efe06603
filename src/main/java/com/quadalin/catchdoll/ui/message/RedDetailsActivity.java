/*
 * Shows the details of a group red packet for the message in the "messageId" extra: the sender's
 * avatar and name, the remark, how many packets and how much money have been received against the
 * totals, the list of receivers, and the current user's own amount if they are in that list.
 * onCreate colours the status bar before the base setup and binds the views. initDatas prepares
 * the RecyclerView and adapter and then calls redpackage, whose subscription is kept in disposable
 * and disposed in onDestroy.
 */
package com.quadalin.catchdoll.ui.message;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.ui.message.adapter.GroupRedPacketAdapter;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideRoundTransform;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RedDetailsActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.rv_hint1)
    TextView rvHint1;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private GroupRedPacketAdapter groupRedPacketAdapter;
    /**
     * Holds the Groupredpackage subscription so that onDestroy can cancel it before the callback
     * touches views of a destroyed activity.
     */
    private Disposable disposable;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.avatar1)
    ImageView avatar1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.rl_received)
    RelativeLayout rlReceived;

    @Override
    public int getLayoutId() {
        return R.layout.group_red_envelope_details;
    }

    @Override
    public void initToolBar() {

    }


    @Override
    public void initDatas() {
        recycleView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        groupRedPacketAdapter = new GroupRedPacketAdapter(this);
        recycleView.setAdapter(groupRedPacketAdapter);
        redpackage();
    }

    private void redpackage() {
        // The request runs on io and results arrive on the main thread. A code other than 200
        // leaves every field as laid out, and errors are only logged.
        disposable = Api.getInstanceGson().Groupredpackage(FastData.getUserId(), getIntent().getStringExtra("messageId"))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(grp -> {
            if (grp.getCode() == 200) {
                // Looks for the current user's id among the receivers. If several entries match,
                // the last one's money is shown; if none match, tvmoney keeps its layout text.
                for (int i = 0; i < grp.getData().getReceived_list().size(); i++) {
                    if (FastData.getUserId().equals(grp.getData().getReceived_list().get(i).getUser_id())) {
                        tvmoney.setText(grp.getData().getReceived_list().get(i).getMoney());
                    }
                }
                // Loads the sender's avatar into avatar with GlideRoundTransform applied.
                Glide.with(this).load(grp.getData().getFrom().getHeadimgurl()).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(this))).into(avatar);
                tvName.setText(grp.getData().getFrom().getWechat_name() + "\u7684\u7ea2\u5305");
                tvRemark.setText(grp.getData().getRedpackage().getRemark());
                // Shows received and total as pairs separated by a slash. For example, amount_rec
                // 3 with amount 5 makes the count read 3/5, and the money is shown the same way
                // with money_rec and money.
                tvHint.setText("\u5df2\u7ecf\u9886\u53d6" + grp.getData().getRedpackage().getAmount_rec() + "/" + grp.getData().getRedpackage().getAmount() + "\u4e2a\uff0c\u5171" + grp.getData().getRedpackage().getMoney_rec() + "/" + grp.getData().getRedpackage().getMoney() + "\u5143");
                // The adapter gets the same receiver list that was scanned above.
                groupRedPacketAdapter.setData(grp.getData().getReceived_list());
            }
        }, e -> Log.d("TAG", "", e));
    }

    @Override
    public void configViews() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status-bar calls need API 21, so older devices keep the default bar. This runs
        // before super.onCreate.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Lays the content out behind the status bar with stable insets. Clearing the
            // translucent flag and adding the draw-backgrounds flag lets setStatusBarColor take
            // effect, and 0xFFFF5555 is an opaque ARGB colour.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0xFFFF5555);
        }
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // disposable is null if the activity is destroyed before redpackage has subscribed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
