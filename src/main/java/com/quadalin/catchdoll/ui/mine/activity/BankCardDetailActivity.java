/*
 * Shows one bank card, named by the "name" extra of the launching intent, and lets the user unbind
 * it through a chain of steps. Tapping the unbind row opens a confirm dialog. Confirming calls
 * page_wallet, which asks the server whether the user has a payment password. With one, payDialog
 * collects the password and del_bankcard sends it with the card id. Without one, the user is sent
 * to set a password, and when that screen returns result code 1001 the check runs again. A
 * successful unbind sets result 1001 and closes the screen.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.ChangePswp;
import com.quadalin.catchdoll.model.PageWallet;
import com.quadalin.catchdoll.ui.message.SetModifyPasswordActivity;
import com.quadalin.catchdoll.utils.FastData;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BankCardDetailActivity extends BaseActivity2 {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and set back to null by the
     * binding's unbind, so they hold views only between those two calls.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_unbind)
    RelativeLayout rlUnbind;

    @Override
    public int getLayoutId() {
        return R.layout.bank_card_detail;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        // The display name comes from the "name" extra of the intent that opened this screen;
        // del_bankcard reads the card id from the "cardId" extra of the same intent.
        tvName.setText(getIntent().getStringExtra("name"));
    }

    @Override
    public void configViews() {

    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler using the window's views; if
        // any bound id is missing from the layout, the lookup throws here.
        ButterKnife.bind(this);

    }

    /**
     * One handler for both bound clicks, dispatched by view id: back closes the screen and the
     * unbind row starts the unbind flow. Clicks reach it through the debouncing listeners
     * installed by the binding class.
     */
    @OnClick({R.id.iv_back, R.id.rl_unbind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_unbind:

                // This is the first confirmation step, a dialog at 70% of screen width. Taps
                // outside it are ignored, so the user must pick cancel or sure.
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog1)
                        .setScreenWidthAspect(this, 0.7f)
                        .setGravity(17)
                        .setCancelableOutside(false)
                        .addOnClickListener(R.id.tv_cancel,R.id.tv_sure)
                        .setOnBindViewListener(new OnBindViewListener() {
                            // No setup is needed here; the dialog1 layout is shown as inflated.
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                            }
                        })
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {

                                    case R.id.tv_cancel:
                                        tDialog.dismiss();
                                        break;
                                    case R.id.tv_sure:
                                        // Dismissing before page_wallet removes this dialog before
                                        // either the password dialog or the no-password dialog can
                                        // appear.
                                        tDialog.dismiss();
                                        page_wallet();
                                        break;
                                }
                            }
                        })
                        .create().show();
                break;
        }
    }

    /**
     * Builds the password-entry dialog used once page_wallet has confirmed that a payment password
     * exists. Its listener routes three outcomes: a finished entry goes to del_bankcard, close
     * only dismisses, and forget opens the password screen.
     */
    private void payDialog() {
        PayPassDialog dialog = new PayPassDialog(this);
        dialog.getPayViewPass()
                .setRandomNumber(false)//是否开启随机数字
                .setPayClickListener(new PayPassView.OnPayClickListener() {

                    @Override
                    public void onPassFinish(String passContent) {
                        //setting up pass for finish
                        dialog.dismiss();
                        // The entered password is passed unchanged to del_bankcard as the unbind
                        // credential.
                        del_bankcard(passContent);
                    }

                    @Override
                    public void onPayClose() {
                        //actively close pass page
                        dialog.dismiss();
                    }

                    @Override
                    public void onPayForget() {
                        // On this forget-password path, plain startActivity is used, unlike the
                        // no-password path in page_wallet. As a result onActivityResult is not
                        // triggered, the wallet check does not repeat on return, and this handler
                        // leaves the dialog undismissed.
                        Intent intent = new Intent(BankCardDetailActivity.this, SetModifyPasswordActivity.class);
                        intent.putExtra("phone", FastData.getMobile());
                        intent.putExtra("mark", "2");
                        BankCardDetailActivity.this.startActivity(intent);
                    }
                });

    }


    /**
     * Asks the server whether the user has a payment password and branches on has_psw: true opens
     * payDialog, false offers to set one. It runs after the unbind confirmation and again from
     * onActivityResult once the user returns from setting a password.
     */
    private void page_wallet() {
        // The request runs on an IO thread and the result arrives on the main thread, which the
        // dialog code below needs because it touches the UI.
        Api.getInstanceGson().page_wallet(FastData.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<PageWallet>() {
                    @Override
                    public void accept(PageWallet pswp) throws Exception {
                        // Any code other than 200 ends the flow with no message to the user.
                        if (pswp.getCode() == 200) {
                            boolean hasPswp = pswp.getData().isHas_psw();
                            if(hasPswp){
                                payDialog();
                            }else{
                                // No password yet: the dialog explains this and offers to set one.
                                // Choosing sure opens SetModifyPasswordActivity for a result so
                                // the flow can resume in onActivityResult.
                                new TDialog.Builder(getSupportFragmentManager())
                                        .setLayoutRes(R.layout.dialog)
                                        .setScreenWidthAspect(BankCardDetailActivity.this, 0.7f)
                                        .setGravity(17)
                                        .setCancelableOutside(false)
                                        .addOnClickListener(R.id.tv_cancel,R.id.tv_sure,R.id.tv_content)
                                        .setOnBindViewListener(new OnBindViewListener() {
                                            @Override
                                            public void bindView(BindViewHolder viewHolder) {
                                                TextView tv_content=(TextView) viewHolder.itemView.findViewById(R.id.tv_content);
                                                tv_content.setText("您还未设置支付密码，是否前往设置？");
                                            }
                                        })
                                        .setOnViewClickListener(new OnViewClickListener() {
                                            @Override
                                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                                switch (view.getId()) {

                                                    case R.id.tv_cancel:
                                                        tDialog.dismiss();
                                                        break;
                                                    case R.id.tv_sure:
                                                        tDialog.dismiss();
                                                        Intent intent = new Intent(BankCardDetailActivity.this, SetModifyPasswordActivity.class);
                                                        intent.putExtra("phone", FastData.getMobile());
                                                        intent.putExtra("mark", "1");
                                                        // onActivityResult matches on request code 1000.
                                                        // Together with result code 1001 it reruns
                                                        // page_wallet, so if a password was set the repeated
                                                        // check reaches payDialog.
                                                        startActivityForResult(intent, 1000);
                                                        break;
                                                }
                                            }
                                        })
                                        .create().show();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failures are only logged; the user sees nothing and
                        // the flow stops.
                        Log.d("TAG", "", throwable);
                    }
                });
    }
    /**
     * Only the pair of request code 1000 and result code 1001 resumes the unbind flow. Any other
     * return, such as backing out with a cancelled result, leaves the screen as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1000 && resultCode == 1001){
            page_wallet();
        }
    }

    private void del_bankcard(String password) {
        // Sends the user id, the "cardId" extra and the password typed in payDialog; if the extra
        // is absent, getStringExtra yields null and that null is passed on.
        Api.getInstanceGson().del_bankcard( FastData.getUserId(),getIntent().getStringExtra("cardId"),password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ChangePswp>() {
                    @Override
                    public void accept(ChangePswp pswp) throws Exception {
                        if (pswp.getCode() == 200) {
                            ToastUtils.showToast("解绑成功");
                            // Result code 1001 goes to the activity that started this one for a
                            // result, and then this screen closes.
                            setResult(1001);
                            finish();
                        } else {
                            // On failure, the server's errmsg is shown and the screen stays open,
                            // so the user can start the unbind flow again.
                            ToastUtils.showToast(pswp.getErrmsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("TAG", "", throwable);
                    }
                });
    }
}
