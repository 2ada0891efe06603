/*
 * Shows the details of one group red packet and records that the current user has opened it.
 * initDatas reads the packet JSON from the "extra" intent value and appends its ID to the
 * per-conversation marks in MycatchdollApp.map3, which it saves through FastData. It then attaches
 * the adapter and calls redpackage, which fetches the packet on an IO thread and fills the views
 * on the main thread. Which summary text appears depends on the "finish" and "pos" intent values
 * and the packet's status. initDatas uses recycleView, so views must be bound before it runs;
 * onDestroy cancels the request.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.quadalin.catchdoll.MycatchdollApp;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.GroupRedPackage;
import com.quadalin.catchdoll.ui.message.adapter.GroupRedPacketAdapter;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideRoundTransform;
import com.quadalin.catchdoll.utils.RecycleViewInScrollView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupRedEnvelopeDetailsActivity extends BaseActivity2 {
	
	
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.rl_title)
	RelativeLayout rlTitle;
	@BindView(R.id.rv_hint1)
	TextView rvHint1;
	@BindView(R.id.iv_bg)
	ImageView ivBg;
	@BindView(R.id.avatar)
	ImageView avatar;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_remark)
	TextView tvRemark;
	@BindView(R.id.tv_hint)
	TextView tvHint;
	@BindView(R.id.recycleView)
	RecycleViewInScrollView recycleView;
	@BindView(R.id.avatar1)
	ImageView avatar1;
	@BindView(R.id.tv_name1)
	TextView tvName1;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_money)
	TextView tvMoney;
	@BindView(R.id.rl_received)
	RelativeLayout rlReceived;
	@BindView(R.id.tvmoney)
	TextView tvmoney;
	@BindView(R.id.view)
	View view;
	@BindView(R.id.view1)
	View view1;
	private GroupRedPacketAdapter groupRedPacketAdapter;
	/**
	 * Packet JSON from the intent; its "ID" key is used both for the opened-marks and as the
	 * request parameter.
	 */
	private JSONObject job;
	
	
	@Override
	public void initDatas() {
		job  = JSONObject.parseObject(getIntent().getStringExtra("extra")) ;
		// Adds this packet ID to the ones opened in this conversation, then saves the whole map as
		// one JSON string, so every open rewrites all marks.
		String target = getIntent().getStringExtra("targetId");
		// Example: if the conversation already holds "12" and this packet's ID is "34", the value
		// becomes "12,34"; reopening the same packet appends the ID again.
		MycatchdollApp.map3.put(target, MycatchdollApp.map3.containsKey(target) ? MycatchdollApp.map3.get(target) + "," + job.getString("ID") : job.getString("ID"));
		FastData.setGRpReceiver(new Gson().toJson(MycatchdollApp.map3));
		
		recycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
		groupRedPacketAdapter = new GroupRedPacketAdapter(this);
		recycleView.setAdapter(groupRedPacketAdapter);
		redpackage();
	}
	
	/**
	 * Filled only in the finished, status "1" branch when pos is neither 1 nor 2, and used only to
	 * find the largest amount.
	 */
	List<String> moneys = new ArrayList<>();
	
	private Disposable redpackageDisposable;
	
	private void redpackage() {
		// Runs on an IO thread and delivers on the main thread so views can be touched; errors are
		// only logged and a code other than 200 leaves every view unchanged.
		redpackageDisposable = Api.getInstanceGson().Groupredpackage(FastData.getUserId(), job.getString("ID")) .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(grp -> {
			if (grp.getCode() == 200) {
				// Shows the current user's amount in tvmoney; if the user appears more than once
				// the last entry wins, and if absent tvmoney keeps its layout text.
				for (int i = 0; i < grp.getData().getReceived_list().size(); i++) {
					if (FastData.getUserId().equals(grp.getData().getReceived_list().get(i).getUser_id())) {
						tvmoney.setText(grp.getData().getReceived_list().get(i).getMoney());
					}
				}
				Glide.with(this).load(grp.getData().getFrom().getHeadimgurl()).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(this))).into(avatar);
				tvName.setText(grp.getData().getFrom().getWechat_name() + "的红包");
				tvRemark.setText(grp.getData().getRedpackage().getRemark());
				GroupRedPackage.DataBean.FromBean from = grp.getData().getFrom();
				// "finish" defaults to false, which shows only the received-count line and leaves
				// rvHint1 alone.
				if (getIntent().getBooleanExtra("finish",false)){
					// Status "1" fills tvHint by pos: 1 shows a single-packet total, 2 shows
					// received counts, any other value shows counts and also marks the largest
					// amount; all three hide rvHint1.
					if (grp.getData().getRedpackage().getStatus().equals("1")) {
						if(getIntent().getIntExtra("pos",-1)==1){
							tvHint.setText("1个红包，共" + grp.getData().getRedpackage().getMoney() + "元");
							groupRedPacketAdapter.setpt(1);
						}else if(getIntent().getIntExtra("pos",-1)==2){
							// Only the packet's sender also sees received money out of the total;
							// other users see just the received count.
							if (FastData.getUserId().equals(from.getUser_id())) {
								tvHint.setText("已经领取" + grp.getData().getRedpackage().getAmount_rec() + "/" + grp.getData().getRedpackage().getAmount() + "个，共" + grp.getData().getRedpackage().getMoney_rec() + "/" + grp.getData().getRedpackage().getMoney() + "元");
							}else {
								tvHint.setText("已经领取" + grp.getData().getRedpackage().getAmount_rec() + "/" + grp.getData().getRedpackage().getAmount() + "个");
							}
							groupRedPacketAdapter.setpt(1);
						}else {
							if (FastData.getUserId().equals(from.getUser_id())) {
								tvHint.setText("已经领取" + grp.getData().getRedpackage().getAmount_rec() + "/" + grp.getData().getRedpackage().getAmount() + "个，共" + grp.getData().getRedpackage().getMoney_rec() + "/" + grp.getData().getRedpackage().getMoney() + "元");
							}else {
								tvHint.setText("已经领取" + grp.getData().getRedpackage().getAmount_rec() + "/" + grp.getData().getRedpackage().getAmount() + "个");
							}
							// Every call appends to moneys, so it grows across calls on the same
							// activity instance.
							for (int i = 0; i <grp.getData().getReceived_list().size() ; i++) {
								moneys.add(grp.getData().getReceived_list().get(i).getMoney());
							}
							// compare amounts numerically, falling back to text order for non-numeric values
							String s = Collections.max(moneys, (a, b) -> {
								try {
									return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
								} catch (NumberFormatException ex) {
									return a.compareTo(b);
								}
							});
							groupRedPacketAdapter.setMax(s);
						}
					
						rvHint1.setVisibility(View.GONE);
					} else if (grp.getData().getRedpackage().getStatus().equals("2")) {
						tvHint.setText("红包被退回");
						rvHint1.setVisibility(View.GONE);
					} else {
						// Any status other than "1" or "2" shows the counts and makes rvHint1
						// visible.
						if (FastData.getUserId().equals(from.getUser_id())) {
							tvHint.setText("已经领取" + grp.getData().getRedpackage().getAmount_rec() + "/" + grp.getData().getRedpackage().getAmount() + "个，共" + grp.getData().getRedpackage().getMoney_rec() + "/" + grp.getData().getRedpackage().getMoney() + "元");
						}else {
							tvHint.setText("已经领取" + grp.getData().getRedpackage().getAmount_rec() + "/" + grp.getData().getRedpackage().getAmount() + "个");
						}
						rvHint1.setVisibility(View.VISIBLE);
					}
				}else {
					if (FastData.getUserId().equals(from.getUser_id())) {
						tvHint.setText("已经领取" + grp.getData().getRedpackage().getAmount_rec() + "/" + grp.getData().getRedpackage().getAmount() + "个，共" + grp.getData().getRedpackage().getMoney_rec() + "/" + grp.getData().getRedpackage().getMoney() + "元");
					}else {
						tvHint.setText("已经领取" + grp.getData().getRedpackage().getAmount_rec() + "/" + grp.getData().getRedpackage().getAmount() + "个");
					}
				}
				// Reached for every 200 response that did not throw, so the list is filled
				// whatever branch ran above.
				groupRedPacketAdapter.setData(grp.getData().getReceived_list());
			}
		}, e -> Log.d("TAG", "", e));
	}
	
	@Override
	public void configViews() {
	
	}
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// Status bar styling needs API 21 or later and is applied before super.onCreate.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			//取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(0xFFFF5555);
		}
		super.onCreate(savedInstanceState);
		// Binding searches the window's decor view, so it must come after the layout is in place
		// and before any code reads the view fields.
		ButterKnife.bind(this);
	}
	
	
	@Override
	protected void onDestroy() {
		// Disposing stops a late response from updating views of a destroyed activity.
		if (redpackageDisposable != null) {
			redpackageDisposable.dispose();
		}
		super.onDestroy();
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.group_red_envelope_details;
	}
	
	@Override
	public void initToolBar() {
	
	}
	
	
	@OnClick(R.id.iv_back)
	public void onViewClicked() {
		finish();
	}
}
