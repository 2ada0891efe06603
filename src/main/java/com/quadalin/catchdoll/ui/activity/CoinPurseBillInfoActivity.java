/*
 * Shows the details of one bill entry whose id arrives in the "KEY" extra. After the views are
 * bound, the activity observes mBillInfo and then calls requestBillInfo. A successful result fills
 * the description, amount, balance-after and time fields, while an error shows its message and
 * closes the screen.
 */
package com.quadalin.catchdoll.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.db.model.CoinPurseOrderInfo;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.ui.BaseActivity;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.CoinPurseOrderListViewModel;

public class CoinPurseBillInfoActivity extends BaseActivity implements View.OnClickListener{
    private CoinPurseOrderListViewModel viewModel;

    /**
     * Bound in initView and filled only by the mBillInfo observer.
     */
    TextView tv_money,tv_info;
    TextView mTvOver,mTvTime;
    private String mId=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_purse_bill_info);
        mId=getIntent().getStringExtra("KEY");

        // finish() only schedules the close, so return here to skip initView and initViewModel
        // for an empty id.
        if (TextUtils.isEmpty(mId)){
            ToastUtils.showToast("id为空");
            finish();
            return;
        }

        initView();
        // initView must run before initViewModel because the observer writes into the views that
        // initView binds.
        initViewModel();
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(CoinPurseOrderListViewModel.class);



        viewModel.mBillInfo.observe(this, new Observer<Resource<CoinPurseOrderInfo>>() {
            @Override
            public void onChanged(Resource<CoinPurseOrderInfo> coinPurseOrderInfoResource) {
                if (coinPurseOrderInfoResource.status==Status.SUCCESS){
                    tv_info.setText(coinPurseOrderInfoResource.data.getDescription());
                    tv_money.setText(coinPurseOrderInfoResource.data.getMoney());
                    mTvOver.setText(coinPurseOrderInfoResource.data.getAfterMoney());
                    mTvTime.setText(coinPurseOrderInfoResource.data.getCreateTime());
                }else if(coinPurseOrderInfoResource.status==Status.ERROR){
                    ToastUtils.showToast(coinPurseOrderInfoResource.message);
                    finish();
                }
            }
        });

        // Sent after the observer is attached, so the reply reaches the handler above.
        viewModel.requestBillInfo(mId);


    }

    private void initView() {

        tv_info = (TextView) findViewById(R.id.tv_info);
        tv_money = (TextView) findViewById(R.id.tv_money);
        // tv_2_value holds the creation time and tv_5_value the balance after the entry.
        mTvTime = (TextView) findViewById(R.id.tv_2_value);
        mTvOver = (TextView) findViewById(R.id.tv_5_value);


        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText("明细");


        findViewById(R.id.iv_back).setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            default:
                break;
        }
    }

}
