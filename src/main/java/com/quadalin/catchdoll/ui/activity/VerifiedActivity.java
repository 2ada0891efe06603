/*
 * Runs the real-name verification screen. On start it asks the view model whether the user already
 * has a real name on record, then shows the stored name and ID number read-only or leaves the
 * fields editable. Submitting validates both fields and requests a certify ID, sending the face
 * SDK's meta info. The face check then runs, and a passing check is confirmed with the server,
 * after which the verified flag is stored and the screen closes. A second path starts the
 * real-person SDK from a token and asks the server for the outcome by bizId. Each step after the
 * lookup shows a loading dialog while pending.
 */
package com.quadalin.catchdoll.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.security.common.utils.JsonUtils;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.CertifyInfo;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.model.VerifiedBean;
import com.quadalin.catchdoll.model.entity.VerifiedEntity;
import com.quadalin.catchdoll.sp.SpUtils;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;
import com.quadalin.catchdoll.utils.RegularUtils;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.CoinPurseViewModel;

import io.rong.imkit.utils.KLog;

public class VerifiedActivity extends TitleWhiteBaseActivity implements View.OnClickListener {

    private ClearWriteEditText mCetIdCard;
    private ClearWriteEditText mCetName;
    private ClearWriteEditText mCetPhone;
    private Button mBtnOk;
    /**
     * Every observer below reads from this one view model, and every server call in this screen
     * goes through it.
     */
    CoinPurseViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified);
        // Installs the face SDK in onCreate, before any click can reach ZIMFacade.getMetaInfos or
        // ZIMFacadeBuilder.create on this activity.
        ZIMFacade.install(this);

    }

    @Override
    protected void initView() {
        setTitle(R.string.seal_mine_my_account_verified);
        mCetName = (ClearWriteEditText) findViewById(R.id.cet_name);
        mCetIdCard = (ClearWriteEditText) findViewById(R.id.cet_id_card);
        mBtnOk = (Button) findViewById(R.id.btn_ok);
        mBtnOk.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(CoinPurseViewModel.class);
        // Result of requestVerifiedLook: non-null data on success means a real name is already on
        // record. The outcome, true or false, is cached under the "real_name" key in SpUtils.
        // Loading and error statuses are ignored, so the fields keep their current state.
        mViewModel.mVerifiedLook.observe(this, verifiedEntityResource -> {
            if (verifiedEntityResource.status == Status.SUCCESS) {
                boolean verified = verifiedEntityResource.data != null;
                SpUtils.getInstance().encode("real_name", verified);
                // Verified users see their stored name and ID number but cannot edit them, and the
                // submit button is removed, so no second certification can start from here.
                if (verified) {
                    mCetName.setEnabled(false);
                    mCetIdCard.setEnabled(false);
                    mBtnOk.setVisibility(View.GONE);
                    mCetName.setText(verifiedEntityResource.data.name);
                    mCetIdCard.setText(verifiedEntityResource.data.idCardNum);
                } else {
                    mCetName.setEnabled(true);
                    mCetIdCard.setEnabled(true);
                    mBtnOk.setVisibility(View.VISIBLE);
                }
            }
        });

        // The loading dialog opened for the token stays up until biometrics start, the flow
        // finishes, or the token request fails or brings no token.
        mViewModel.mAliToken.observe(this, verifiedBeanResource -> {
            if (verifiedBeanResource.status == Status.LOADING) {
                showLoadingDialog();
            } else if (verifiedBeanResource.status == Status.ERROR || verifiedBeanResource.data == null) {
                dismissLoadingDialog();
            }
            if (verifiedBeanResource.status == Status.SUCCESS && verifiedBeanResource.data != null) {
                RPVerify.startByNative(this, verifiedBeanResource.data.token, new RPEventListener() {
                    @Override
                    public void onBiometricsStart() {
                        super.onBiometricsStart();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFinish(RPResult rpResult, String code, String msg) {
                        dismissLoadingDialog();
                        KLog.d("RPResult::" + JsonUtils.toJSON(rpResult));
                        // Pass and fail both ask the server for the final result by the token's
                        // bizId. AUDIT_NOT only shows the SDK's code in a toast, and any other
                        // result ends with the dialog dismissed above.
                        if (rpResult == RPResult.AUDIT_PASS) {
                            mViewModel.requestRPBioDescribeVerifyResult(verifiedBeanResource.data.bizId);
                        } else if (rpResult == RPResult.AUDIT_FAIL) {
                            mViewModel.requestRPBioDescribeVerifyResult(verifiedBeanResource.data.bizId);
                        } else if (rpResult == RPResult.AUDIT_NOT) {
                            ToastUtils.showToast("实名认证失败【" + code + "】");
                        }
                    }
                });
            }
        });

        // Outcome of the bizId query: success marks the user verified in SpUtils and closes the
        // screen. The generic failure toast appears only when the error carries no message of its
        // own.
        mViewModel.mRPBioDescribeVerifyResult.observe(this, resource -> {
            if (resource.status == Status.LOADING) {
                showLoadingDialog("认证中...");
            } else {
                dismissLoadingDialog();
                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast("实名成功");
                    SpUtils.getInstance().encode("real_name", true);
                    finish();
                } else if (resource.status == Status.ERROR && TextUtils.isEmpty(resource.message)) {
                    ToastUtils.showToast("实名失败");
                }
            }
        });
        mViewModel.getCertifyIdResult.observe(this, resource -> {
            if (resource.status == Status.LOADING) {
                showLoadingDialog("认证中...");
            } else {
                dismissLoadingDialog();
                // A certify ID starts the face check. Only response code 1000 leads to confirming
                // that same ID with the server; a null response or any other code ends the flow
                // without a message.
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    final String certifyId = resource.data.getCertifyId();
                    ZIMFacadeBuilder.create(this)
                            .verify(certifyId, true, new ZIMCallback() {
                                @Override
                                public boolean response(ZIMResponse response) {
                                    if (response != null && 1000 == response.code) {
                                        mViewModel.requestCertifyOk(certifyId);
                                    }
                                    return true;
                                }
                            });

                } else if (resource.status == Status.ERROR && TextUtils.isEmpty(resource.message)) {
                    ToastUtils.showToast("实名失败");
                }
            }
        });

        // Last step of the face path: success stores the verified flag and finishes, and an error
        // without a message shows the generic failure toast.
        mViewModel.getCertifyOKResult.observe(this, resource -> {
            if (resource.status == Status.LOADING) {
                showLoadingDialog("认证中...");
            } else {
                dismissLoadingDialog();
                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast("实名成功");
                    SpUtils.getInstance().encode("real_name", true);
                    finish();
                } else if (resource.status == Status.ERROR && TextUtils.isEmpty(resource.message)) {
                    ToastUtils.showToast("实名失败");
                }
            }
        });

        // Sent after every observer is attached, so the lookup result has a listener to land in.
        mViewModel.requestVerifiedLook();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // The name is checked before the ID number, so with both invalid only the name
                // toast shows. Nothing is sent unless both checks pass.
                String userName = mCetName.getText().toString();
                if (!RegularUtils.isLegalName(userName)) {
                    showToast("姓名不合法");
                    return;
                }
                String idCard = mCetIdCard.getText().toString();
                if (!RegularUtils.personIdValidation(idCard)) {
                    showToast("身份证不合法");
                    return;
                }
                // The result arrives in getCertifyIdResult, which starts the face check.
                mViewModel.requestCertifyId(idCard, userName, ZIMFacade.getMetaInfos(this));
                break;
        }
    }
}
