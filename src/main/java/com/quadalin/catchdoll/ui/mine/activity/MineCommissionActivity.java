/*
 * Shows the signed-in user's commission balance, with its withdrawn and pending-review totals, and
 * lets the user transfer an entered amount through a dialog. getCommission posts the user id. On
 * code 200 it keeps the returned user record in the user field and fills the three text views.
 * onResume calls it each time the screen returns to the front, so the figures reload after
 * visiting the linked screens. The dialog's confirm path needs that record for token_id and
 * refetches after a successful transfer; a 402 code from either request posts UnLoginEvent.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.CommissionModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.cuostomview.CornerTransform;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Needed because the dialog handler switches on R.id constants, which lint flags as possibly
 * non-constant.
 */
@SuppressLint("NonConstantResourceId")
public class MineCommissionActivity extends BaseActivity2 {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.tvminecommission)
    TextView tvminecommission;
    @BindView(R.id.linewithsdrawas)
    LinearLayout linewithsdrawas;
    @BindView(R.id.tv_already_withdrawas)
    TextView tvAlreadyWithdrawas;
    @BindView(R.id.tv_wait_examine)
    TextView tvWaitExamine;
    @BindView(R.id.linezhuanyue)
    LinearLayout linezhuanyue;
    /**
     * Set only by a successful getCommission and never cleared, so it keeps the last values even
     * if later fetches fail; it is null until then.
     */
    CommissionModel.UserBean user;

    /**
     * Left empty because loading is done in onResume, so the figures reload on every return to
     * this screen and not only at creation.
     */
    @Override
    public void initDatas() {

    }

    @Override
    public int getLayoutId() {
        // Marks the window secure so the system blocks screenshots and screen recordings of the
        // amounts.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_mine_commission;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getCommission();
    }

    /**
     * The request runs on the io scheduler and its result is observed on the main thread, which
     * the text view updates require. Any code other than 200 shows the server's errmsg as a toast
     * and leaves the views as they were.
     */
    final void getCommission() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        Api.getInstanceGson().commission_draw(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {

                    if (model.getCode() == 200) {
                        user = model.getUser();
                        tvminecommission.setText(model.getUser().getVipcommission());
                        // The balance is shown as returned, while the other two figures get a
                        // label prefix; for example, a draw_commission of 10.00 shows as
                        // 已提现：10.00.
                        tvAlreadyWithdrawas.setText("已提现：" + model.getUser().getDraw_commission());
                        tvWaitExamine.setText("待审核：" + model.getUser().getShen_commission());
                    } else {
                        ToastUtils.showToast(model.getErrmsg());
                        // 402 is the only code that also broadcasts UnLoginEvent on the default
                        // EventBus, after the toast.
                        if (model.getCode() == 402) {
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                    }
                }, throwable -> {
                    // Network or parse failures are only logged at debug level, and the user sees
                    // no message.
                    Log.d("TAG", "", throwable);
                });
    }


    /**
     * Back closes the screen, and the title bar's right text and the withdraw row open other
     * activities. The transfer row builds a fresh dialog on each click, so an amount typed earlier
     * is not kept.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void configViews() {
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
        titlebar.getRightTextView().setOnClickListener(v -> ActivityUtils.startActivity(this, getCommissionActivity.class));
        linewithsdrawas.setOnClickListener(v -> ActivityUtils.startActivity(this, CashWithdrawalActivity.class));
        linezhuanyue.setOnClickListener(v -> {
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated without a parent because TDialog takes the view itself; edmoney is looked
            // up in this instance, which the click handler captures.
            @SuppressLint("InflateParams") View dialogview = inflater.inflate(R.layout.dialog_zhuanyue_view, null);
            CornerTransform transformation = new CornerTransform(this, 15.0f);
            EditText edmoney = dialogview.findViewById(R.id.edmoney);

            // Sized to 85% of screen width and 75% of height, and touching outside does not close
            // it. Clicks are delivered only for the three ids registered below.
            new TDialog.Builder(getSupportFragmentManager())
                    .setScreenWidthAspect(this, 0.85f)
                    .setScreenHeightAspect(this, 0.75f)
                    .setCancelableOutside(false)
                    .setGravity(Gravity.CENTER)
                    .setDimAmount(0.6f)
                    .setDialogView(dialogview)
                    .addOnClickListener(R.id.ivcancel, R.id.btn_sure, R.id.btn_cancel)
                    .setOnViewClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.ivcancel:
                                // ivcancel falls through to btn_cancel, so both only dismiss.
                                case R.id.btn_cancel:
                                    tDialog.dismiss();
                                    break;
                                case R.id.btn_sure:
                                    // Trimmed first, so input of only spaces counts as empty and
                                    // gets the prompt in the else branch.
                                    String trim = edmoney.getText().toString().trim();
                                    if (!TextUtils.isEmpty(trim)) {
                                        // Guards against a confirm before any fetch has succeeded,
                                        // since token_id comes from user. The dialog stays open
                                        // and a new fetch starts, so a retry can go through.
                                        if (user == null) {
                                            ToastUtils.showToast("数据加载中，请稍后重试");
                                            getCommission();
                                            break;
                                        }
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("uid", FastData.getUserId());
                                        // Concatenation sends token_id as text, whatever its type.
                                        map.put("token_id", user.getToken_id() + "");
                                        // The amount is sent as typed, with no numeric or range
                                        // check here.
                                        map.put("withdrawNum", trim);
                                        Api.getInstanceGson().to_commission(ToparamJson.ToMaptJson(map))
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeOn(Schedulers.io())
                                                .subscribe(model -> {

                                                    if (model.getCode() == 200) {
                                                        // The dialog closes only on success; the refetch
                                                        // then updates the three figures asynchronously.
                                                        tDialog.dismiss();
                                                        getCommission();//刷新数据
                                                        ToastUtils.showToast("转入成功");
                                                    } else {
                                                        // On failure the dialog and the typed amount stay,
                                                        // so the user can correct it and confirm again.
                                                        ToastUtils.showToast(model.getErrmsg());
                                                        if (model.getCode() == 402) {
                                                            EventBus.getDefault().post(new UnLoginEvent());
                                                        }
                                                    }
                                                }, throwable -> {
                                                    // Request errors are only logged and leave the
                                                    // dialog open.
                                                    Log.d("TAG", "", throwable);
                                                });
                                    } else {
                                        ToastUtils.showToast("请输入要转入的金额");
                                    }
                                    break;
                            }
                        }
                    }).create().show();
        });
    }


    /**
     * No toolbar setup here; the title bar's clicks are wired in configViews.
     */
    @Override
    public void initToolBar() {

    }
}
