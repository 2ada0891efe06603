/*
 * Confirms a blind-box purchase: it shows quantity, unit price and total, picks a delivery
 * address, collects a payment password and submits the order through BlindViewModel. The address
 * list is reloaded on every onResume, and its observer keeps the first entry as the chosen
 * address, so returning from the address screen refreshes the selection. Paying goes through
 * PayUtils.payPassword, whose callback either submits the purchase or saves a new payment
 * password. Two more observers react to those results, one of them offering a reset-password
 * prompt when the purchase fails with code 202.
 */
package com.quadalin.catchdoll.blind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.databinding.ActivityOrderConfirmationBlindBinding;
import com.quadalin.catchdoll.im.IMManager;
import com.quadalin.catchdoll.mall.AddressListActivity;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.model.entity.AddressEntity;
import com.quadalin.catchdoll.sp.SpUtils;
import com.quadalin.catchdoll.ui.activity.ResetPayPasswordActivity;
import com.quadalin.catchdoll.ui.activity.TitleWhiteBaseActivity;
import com.quadalin.catchdoll.ui.dialog.CommonDialog;
import com.quadalin.catchdoll.utils.PayUtils;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.BlindViewModel;
import com.quadalin.catchdoll.viewmodel.UserDetailViewModel;
import com.quadalin.catchdoll.viewmodel.WeChatMallViewModel;

import java.math.BigDecimal;

public class ConfirmationOrderActivity extends TitleWhiteBaseActivity {

    private ActivityOrderConfirmationBlindBinding mBinding;

    private WeChatMallViewModel mWeChatMallViewModel;

    /**
     * Address the order ships to; it is null while the list is empty or not yet loaded, and
     * checkout is blocked in that state.
     */
    private AddressEntity mAddressEntity;

    private UserDetailViewModel mUserDetailViewModel;

    private BlindViewModel mViewModel;

    private String mBoxId;

    /**
     * Quantity from the intent; defaults to 1 when the extra is absent.
     */
    private int mNum;

    /**
     * Price of one unit; initView reads it without a null check, so the caller must supply it.
     */
    private BigDecimal mUnitPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOrderConfirmationBlindBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initParams() {
        mBoxId = getIntent().getStringExtra("id");
        mNum = getIntent().getIntExtra("num", 1);
        mUnitPrice = (BigDecimal) getIntent().getSerializableExtra("unitPrice");
    }

    @Override
    protected void initView() {
        setTitle("确认订单");
        mBinding.tvNum.setText(String.valueOf(mNum));
        mBinding.tvMoneyOrder.setText(mUnitPrice.toString());
        // The total is unit price times quantity in exact decimal arithmetic, e.g. 9.90 × 3 =
        // 29.70; this text is also the amount passed to the password prompt.
        mBinding.tvMoney.setText(mUnitPrice.multiply(new BigDecimal(mNum)).toString());
        mBinding.view1.setOnClickListener(v -> {
            // Only opens the address screen; the reload in onResume picks up the selection when
            // this screen comes back.
            startActivity(new Intent(this, AddressListActivity.class));
        });

        mBinding.btnSettleAccounts.setOnClickListener(v -> {
            // Checkout is refused until an address has been loaded.
            if (mAddressEntity == null) {
                ToastUtils.showToast("请选择地址");
                return;
            }

            PayUtils.payPassword(this, "确认订单", mBinding.tvMoney.getText().toString(), (password, isPay) -> {
                // When isPay is true the entered password authorises the purchase, sent with the
                // quantity as a string and the free-text remark.
                if (isPay) {
                    mViewModel.blindBoxBuy(
                            mAddressEntity.address,
                            mAddressEntity.addressee,
                            mBoxId,
                            String.valueOf(mNum),
                            password,
                            mAddressEntity.phone,
                            mAddressEntity.region,
                            mBinding.etRemark.getText().toString()
                    );
                } else {
                    // Otherwise the entered password is submitted as the new payment password
                    // instead of buying.
                    mUserDetailViewModel.setUpdatePayPass(password, null);
                }
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in initViewModel lets the address observer see any
        // change made on the address screen.
        mWeChatMallViewModel.setAddressList();
    }

    @Override
    protected void initViewModel() {
        mWeChatMallViewModel = ViewModelProviders.of(this).get(WeChatMallViewModel.class);
        // The user-detail view model is keyed to the current IM user id through its factory.
        mUserDetailViewModel = ViewModelProviders.of(this, new UserDetailViewModel.Factory(getApplication(), IMManager.getInstance().getCurrentId())).get(UserDetailViewModel.class);
        mViewModel = ViewModelProviders.of(this).get(BlindViewModel.class);
        mWeChatMallViewModel.getAddressList().observe(this, listResource -> {
            if (listResource != null && listResource.status == Status.SUCCESS) {
                if (listResource.data != null && listResource.data.size() > 0) {
                    mBinding.groupAddress.setVisibility(View.VISIBLE);
                    mBinding.tvAddAddress.setVisibility(View.GONE);
                    // Only the first address returned is used.
                    mAddressEntity = listResource.data.get(0);
                    mBinding.tvNameAddress.setText(mAddressEntity.addressee);
                    mBinding.tvPhoneAddress.setText(mAddressEntity.phone);
                    mBinding.tvAddress.setText(mAddressEntity.address);
                } else {
                    // INVISIBLE keeps the address group's space in the layout while the
                    // add-address prompt shows.
                    mBinding.groupAddress.setVisibility(View.INVISIBLE);
                    mBinding.tvAddAddress.setVisibility(View.VISIBLE);
                    mAddressEntity = null;
                }
            }
        });

        mUserDetailViewModel.getUpdatePayPass().observe(this, listResource -> {
            if (listResource != null) {
                if (listResource.status == Status.SUCCESS) {
                    ToastUtils.showToast("设置成功");
                    // Records locally that a payment password now exists.
                    SpUtils.getInstance().encode("pay_pass", true);
                } else if (listResource.status == Status.ERROR) {
                    ToastUtils.showToast("设置失败");
                }
            }
        });

        mViewModel.mBlindBoxBuy.observe(this, listResource -> {
            if (listResource != null) {
                if (listResource.status == Status.SUCCESS) {
                    ToastUtils.showToast("购买成功");
                    // A successful purchase closes the screen.
                    finish();
                } else if (listResource.status == Status.ERROR) {
                    // Server code 202 opens a dialog whose positive button leads to the
                    // reset-payment-password screen; the negative button does nothing.
                    if (202 == listResource.code) {
                        PayUtils.showChangePassDialog(getSupportFragmentManager(), new CommonDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onPositiveClick(View view, Bundle data) {
                                Intent intent = new Intent(ConfirmationOrderActivity.this, ResetPayPasswordActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onNegativeClick(View view, Bundle data) {

                            }
                        });
                    } else {
                        // Any other error shows the server's message after a fixed prefix.
                        ToastUtils.showToast("购买失败：" + listResource.message);
                    }
                }
            }
        });
    }

    /**
     * Passes unitPrice as a Serializable extra, matching the cast in initParams.
     */
    public static void start(Context context, String id, int num, BigDecimal unitPrice) {
        Intent intent = new Intent(context, ConfirmationOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("num", num);
        intent.putExtra("unitPrice", unitPrice);
        context.startActivity(intent);
    }
}
