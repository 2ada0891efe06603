/*
 * Runs the coin-purse recharge screen. The user picks a preset amount or types one, and the
 * confirm button turns on only for a positive amount. A bank card comes either from the first
 * entry of the fetched card list or from the `BankCardEntity` posted over EventBus after the user
 * picks one in `MyBankCardActivity`. Confirm sends a recharge request through
 * `CoinPurseViewModel`, and a successful result opens `MyBankCardAddConfirmActivity` with the
 * order ids. When a face-verification token arrives, `RechargeFaceCheckListener` reads
 * `mViewModel`, `mBankCardEntity` and `mMoney` from this activity to send the same recharge again
 * with a biz id, so those fields are the state the two classes share.
 */
package com.quadalin.catchdoll.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.security.realidentity.RPVerify;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.listeners.MoneyValueFilter;
import com.quadalin.catchdoll.RedPack.ui.CommonDialog;
import com.quadalin.catchdoll.RedPack.view.LastInputEditText;
import com.quadalin.catchdoll.adapter.RechargeAdapter;
import com.quadalin.catchdoll.model.OrderType;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.model.entity.BankCardEntity;
import com.quadalin.catchdoll.ui.BaseActivity;
import com.quadalin.catchdoll.ui.widget.CustomerKeyboard;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.utils.Utils;
import com.quadalin.catchdoll.viewmodel.CoinPurseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoinPurseRechargeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Preset amounts drawn by the adapter. The adapter gets this same list object, so selection
     * flags changed here are what the grid shows after notifyDataSetChanged.
     */
    private List<OrderType> mOrderTypeList = new ArrayList<>();

    private RecyclerView mRecyclerView;
    RechargeAdapter mRechargeAdapter;
    private LastInputEditText mLastInputEditText;
    private TextView mTvAlipayNumber;
    private TextView mTvCurrentBalance;
    private Button mTvOk;
    /**
     * Amount text saved when confirm is tapped. RechargeFaceCheckListener reuses it, so it must
     * not change between the tap and the end of the face check.
     */
    String mMoney;
    /**
     * Card the recharge is charged to. It is null until the card list loads or a card arrives over
     * EventBus, and confirm refuses to proceed while it is null.
     */
    BankCardEntity mBankCardEntity;
    CoinPurseViewModel mViewModel;
    private CustomerKeyboard mCustomerKeyboard;
    private CommonDialog mCommonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_purse_recharge);
        // Registration is paired with unregister in onDestroy, so onBankCardInfo only receives
        // events while the activity exists.
        EventBus.getDefault().register(this);
        initView();
        // Runs after initView because the observers write into the text views that initView looks
        // up.
        initViewModel();
    }

    private void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(CoinPurseViewModel.class);
        // On success with data, the confirm screen gets the merchant order id under KEY and the
        // other order id under ID.
        mViewModel.mRecharge.observe(this, mResource -> {
            if (mResource != null) {
                if (mResource.status == Status.SUCCESS) {
                    if (mResource.data != null) {
                        Intent intent = new Intent(CoinPurseRechargeActivity.this, MyBankCardAddConfirmActivity.class);
                        intent.putExtra("KEY", mResource.data.merOrderId);
                        intent.putExtra("ID", mResource.data.ncountOrderId);
                        //1--充值
                        intent.putExtra("TYPE", 1);
                        startActivity(intent);
                    }
                } else if (mResource.status == Status.ERROR) {
                    // A toast appears only when the error carries no message; an error with a
                    // non-empty message shows nothing from here.
                    if (TextUtils.isEmpty(mResource.message)) {
                        ToastUtils.showToast("充值失败");
                    }
                }
            }

        });

        // The first card in the list becomes the default. An empty list leaves any earlier card
        // and its label as they were.
        mViewModel.mCardList.observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                if (listResource.data != null && listResource.data.size() > 0) {
                    mBankCardEntity = listResource.data.get(0);
                    mTvAlipayNumber.setText(mBankCardEntity.getBankCardNumberValue());
                }
            }
        });
        // Updates the balance label only for a successful result with data; loading, error and
        // empty results keep the old text.
        mViewModel.getCoinPurseLiveData().observe(this, coinPurseInfo -> {
            if (coinPurseInfo == null || coinPurseInfo.status != Status.SUCCESS || coinPurseInfo.data == null) {
                return;
            }

            // The amount is formatted by Utils.twoDecimalPlaces and placed after the yuan sign in
            // the label.
            mTvCurrentBalance.setText(String.format("当前余额：¥%s", Utils.twoDecimalPlaces(coinPurseInfo.data.getMoney())));
        });
        // The loading dialog shown here closes on an error or an empty token, or in the listener
        // once the face scan starts or ends.
        mViewModel.mFVBioDescribeVerifyToken.observe(this, resource -> {
            if (resource.status == Status.LOADING) {
                showLoadingDialog();
            }
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    // Face verification; the listener continues the recharge once it finishes
                    RPVerify.startByNative(CoinPurseRechargeActivity.this, resource.data.token,
                            new RechargeFaceCheckListener(CoinPurseRechargeActivity.this, resource));
                } else {
                    dismissLoadingDialog();
                }
            }
            if (resource.status == Status.ERROR) {
                dismissLoadingDialog();
            }
        });
        // Both requests are sent only after their observers are attached above, so the results
        // land in the card label and the balance label.
        mViewModel.requestCardList();
        mViewModel.apiCoinPurseLiveData();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mTvOk = (Button) findViewById(R.id.btn_ok);
        mTvOk.setOnClickListener(this);
        findViewById(R.id.tv_must_read).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("充值");
        mLastInputEditText = (LastInputEditText) findViewById(R.id.liet_mony);
        mTvAlipayNumber = (TextView) findViewById(R.id.tv_alipay_number);
        mTvCurrentBalance = (TextView) findViewById(R.id.tv_current_balance);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The list starts empty with each new activity, so this fills it with the six presets
        // once; in the three-column grid below they make two rows.
        if (mOrderTypeList.size() < 1) {
            mOrderTypeList.add(new OrderType("10元", false));
            mOrderTypeList.add(new OrderType("50元", false));
            mOrderTypeList.add(new OrderType("200元", false));
            mOrderTypeList.add(new OrderType("500元", false));
            mOrderTypeList.add(new OrderType("1000元", false));
            mOrderTypeList.add(new OrderType("3000元", false));

        }
        mRechargeAdapter = new RechargeAdapter(mOrderTypeList);
        mRechargeAdapter.addChildClickViewIds(R.id.tv_recharge_type);
        mRechargeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped item's flag is flipped after clearSelect. Its label, with the yuan
            // character removed, becomes the field text, e.g. "50元" gives "50", and that text
            // change enables the button through the TextWatcher.
            mRechargeAdapter.clearSelect();
            OrderType item = mOrderTypeList.get(position);
            item.selected = !item.selected;
            mRechargeAdapter.notifyDataSetChanged();
            mLastInputEditText.setText(item.getName().replace("元",""));

        });
        mRecyclerView.setAdapter(mRechargeAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        findViewById(R.id.ll_alipay).setOnClickListener(this);
        // MoneyValueFilter limits input to two decimals, and LengthFilter caps it at 9 characters,
        // e.g. "123456.78".
        mLastInputEditText.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2), new InputFilter.LengthFilter(9)});
        mLastInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only when the text parses to a value above zero. Both "0"
                // and "0.00" keep it disabled.
                if (!TextUtils.isEmpty(s)) {
                    if (Double.parseDouble(s.toString()) > 0) {
                        setBtnRechargeBg(true);
                    } else {
                        setBtnRechargeBg(false);
                    }
                } else {
                    setBtnRechargeBg(false);
                }
            }
        });
        mLastInputEditText.setFocusable(true);
        // A tap on the field goes to onClick, which clears the amount and the preset selection.
        mLastInputEditText.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.liet_mony:
                mLastInputEditText.setText("");
                mRechargeAdapter.clearSelect();
                break;
            case R.id.ll_alipay:
                Intent intent = new Intent(this, MyBankCardActivity.class);
                intent.putExtra("KEY", 1);
                startActivity(intent);
                break;
            case R.id.btn_ok:
                // The amount is read from the field again here rather than from a preset, so a
                // typed amount and a chosen one follow the same path.
                mMoney = mLastInputEditText.getText().toString();
                if (TextUtils.isEmpty(mMoney)) {
                    ToastUtils.showToast("请填写金额");
                    return;
                }
                if (mBankCardEntity == null || TextUtils.isEmpty(mBankCardEntity.bindCardId)) {
                    ToastUtils.showToast("请选择银行卡");
                    return;
                }
                // A null third argument sends the request without a biz id;
                // RechargeFaceCheckListener sends the verified biz id in that slot.
                mViewModel.requestRecharge(mBankCardEntity.bindCardId, mMoney, null);
                break;
            case R.id.tv_must_read:
                toWeb("转账必读", "http://api.recharge-service.example//app/agreement/recharge_explain");
                break;
        }
    }

    /**
     * Toggles both the enabled and the clickable state, and does nothing if the button has not
     * been looked up yet.
     */
    private void setBtnRechargeBg(boolean bg) {
        if (mTvOk != null) {
            mTvOk.setEnabled(bg);
            mTvOk.setClickable(bg);
        }
    }

    /**
     * Receives the card chosen in MyBankCardActivity on the main thread, because it writes to a
     * view. The chosen card replaces the default taken from the card list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankCardInfo(BankCardEntity bankCardEntity) {
        mBankCardEntity = bankCardEntity;
        mTvAlipayNumber.setText(bankCardEntity.getBankCardNumberValue());
    }

    /**
     * Opens WebViewActivity, passing the page title and address as the "title" and "url" extras.
     */
    private void toWeb(final String title, final String url) {
        Intent web = new Intent(this, WebViewActivity.class);
        web.putExtra("title", title);
        web.putExtra("url", url);
        startActivity(web);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches views that are being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
