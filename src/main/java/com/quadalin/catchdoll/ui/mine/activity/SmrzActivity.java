/*
 * Collects a real name and ID number, checks them locally, and submits them for the current user.
 * A submit click reaches onViewClicked, which checks the name, then the card field, then isIdNO,
 * and calls idcard_comp only when all three pass; each failed check shows its own toast and stops
 * there. A successful reply sets result code 1001 and closes the page, so the caller can tell a
 * submission from a back press.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 实名认证
 */
public class SmrzActivity extends BaseActivity2 {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_card)
    EditText edCard;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.smrz;
    }

    @Override
    public void configViews() {
    }

    @Override
    public void initDatas() {
        // The title bar's back button closes the page without setting a result.
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initToolBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields and wires the submit click to onViewClicked.
        ButterKnife.bind(this);
    }


    /**
     * Sends user id, card number and name to the server. Code 200 returns result 1001 to the
     * caller and closes the page; any other code shows the server message. Network errors are
     * logged and shown to the user.
     */
    private void idcard_comp() {
        // The request runs on an IO thread while both handlers run on the main thread, which the
        // toasts and finish() need. The card text is sent as typed, including any spaces that
        // isIdNO ignored.
        Api.getInstanceGson().idcard_comp(FastData.getUserId(),edCard.getText().toString(),edName.getText().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(pswp -> {
                    if (pswp.getCode() == 200) {
                        ToastUtils.showToast("提交成功");
                        setResult(1001);
                        finish();
                    }else {
                        ToastUtils.showToast(pswp.getErrmsg());
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                    ToastUtils.showToast("提交失败，请稍后重试");
                });
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                if (TextUtils.isEmpty(edName.getText().toString())){
                    ToastUtils.showToast("请输入真实姓名");
                }else if (TextUtils.isEmpty(edCard.getText().toString())){
                    ToastUtils.showToast("请输入证件号码");
                }else if (isIdNO(edCard.getText().toString())) {
                    idcard_comp();
                }
                break;
        }
    }

    /**
     * After removing spaces, accepts only 17 digits plus a final digit or x/X, then reads digits 7
     * to 14 as year, month and day and rejects a year below 1900, a month above 12 or a day above
     * 31. For example 123456 19991301 1234 fails on month 13, while 123456 20000101 123X passes.
     * Each rejection shows a toast.
     */
    public static boolean isIdNO(String idNO) {
        idNO = idNO.replace(" ","");
        String reg = "(\\d{17}[0-9xX])";
        Pattern pattern = Pattern.compile(reg);
        Matcher m = pattern.matcher(idNO);
        if(m.matches()){
            System.out.println("您的出生年月日是：");
            Pattern birthDatePattern = Pattern.compile("\\d{6}(\\d{4})(\\d{2})(\\d{2}).*");
            Matcher birthDateMatcher = birthDatePattern.matcher(idNO);
            if(birthDateMatcher.find()){
                String year = birthDateMatcher.group(1);
                String month = birthDateMatcher.group(2);
                String day = birthDateMatcher.group(3);

                if(Integer.parseInt(year)<1900 || Integer.parseInt(month)>12 || Integer.parseInt(day)>31){
                    ToastUtils.showToast("身份证号码不正确, 请检查");
                    return false;
                }

            }
            return true;
        }else{
            ToastUtils.showToast("请输入正确的身份证号码");
            return false;
        }
    }
}
