/*
 * Receives the face-verification SDK's callbacks for CoinPurseRechargeActivity. When the scan
 * starts it closes the activity's loading dialog. When the scan finishes it closes the dialog
 * again, and a pass sends the recharge again using the activity's saved card id and amount plus
 * the bizId from the token resource. A failed or not-verified result shows the SDK code in a
 * toast; other results are only logged. The code relies on `mBankCardEntity` and `mMoney` having
 * been set by the confirm tap.
 */
package com.quadalin.catchdoll.ui.activity;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.VerifiedBean;
import com.quadalin.catchdoll.utils.ToastUtils;

import io.rong.imkit.utils.KLog;

class RechargeFaceCheckListener extends RPEventListener {
    final CoinPurseRechargeActivity activity;
    final Resource resource;

    RechargeFaceCheckListener(final CoinPurseRechargeActivity activity, final Resource resource) {
        this.activity = activity;
        this.resource = resource;
    }

    @Override
    public void onBiometricsStart() {
        super.onBiometricsStart();
        activity.dismissLoadingDialog();
    }

    @Override
    public void onFinish(RPResult auditResult, String code, String msg) {
        KLog.d(auditResult + "");
        // A scan that ends before it starts never reached onBiometricsStart.
        activity.dismissLoadingDialog();

        //人脸识别成功
        if (auditResult == RPResult.AUDIT_PASS) {
            // The resource is untyped, so its data is cast to VerifiedBean to get the biz id
            // returned with the verification token.
            activity.mViewModel.requestRecharge(activity.mBankCardEntity.bindCardId, activity.mMoney, ((VerifiedBean)
                    resource.data).bizId);
        } else if (auditResult == RPResult.AUDIT_FAIL || auditResult == RPResult.AUDIT_NOT) {
            //识别不通过
            ToastUtils.showToast("认证识别不通过【" + code + "】");
        }
    }
}
