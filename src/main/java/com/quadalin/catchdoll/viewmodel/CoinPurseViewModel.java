/*
 * Puts the wallet screens' server requests behind one view model: wallet info, account binding,
 * identity verification, recharge with a payment step, withdrawal, binding and unbinding bank
 * cards, the card list, withdrawal text and rate, plus several verification-token and certify
 * calls. Every request method gets a LiveData from CoinPurseTask and passes it to one
 * SingleSourceLiveData field through setSource. Screens observe those fields, which stay the same
 * objects across calls. Most fields are public; mCoinPurseLiveData and mBindAlipay are private and
 * read through getters. The methods do not order multi-step flows such as recharge and
 * receiptPayment, so the screen decides when each step runs.
 */
package com.quadalin.catchdoll.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.db.model.CoinPurseInfo;
import com.quadalin.catchdoll.model.CertifyInfo;
import com.quadalin.catchdoll.model.ClientTokenCreateBean;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.RpBioDescribeVerifyResult;
import com.quadalin.catchdoll.model.VerifiedBean;
import com.quadalin.catchdoll.model.entity.AgreementEntity;
import com.quadalin.catchdoll.model.entity.BankCardEntity;
import com.quadalin.catchdoll.model.entity.RechargeEntity;
import com.quadalin.catchdoll.model.entity.VerifiedEntity;
import com.quadalin.catchdoll.model.entity.WithdrawEntity;
import com.quadalin.catchdoll.task.CoinPurseTask;
import com.quadalin.catchdoll.utils.SingleSourceLiveData;

import java.math.BigDecimal;
import java.util.List;

public class CoinPurseViewModel extends AndroidViewModel {
    private CoinPurseTask mCoinPurseTask;

    /**
     * Holds wallet info; apiCoinPurseLiveData fills it and getCoinPurseLiveData reads it.
     */
    private SingleSourceLiveData<Resource<CoinPurseInfo>> mCoinPurseLiveData = new SingleSourceLiveData<>();

    /**
     * Private, unlike most fields here, so screens reach it only through getBindAlipay as a
     * read-only LiveData.
     */
    private SingleSourceLiveData<Resource<String>> mBindAlipay =new SingleSourceLiveData();

    public SingleSourceLiveData<Resource<VerifiedEntity>> mVerified =new SingleSourceLiveData();

    public SingleSourceLiveData<Resource<VerifiedEntity>> mVerifiedLook =new SingleSourceLiveData();

    public SingleSourceLiveData<Resource<ClientTokenCreateBean>> mClientTokenCreate =new SingleSourceLiveData();

    /**
     * mRecharge and mReceiptPayment share the RechargeEntity type but are fed by requestRecharge
     * and requestReceiptPayment separately, so observing one never delivers the other's result.
     */
    public SingleSourceLiveData<Resource<RechargeEntity>> mRecharge =new SingleSourceLiveData();

    public SingleSourceLiveData<Resource<RechargeEntity>> mReceiptPayment =new SingleSourceLiveData();

    public SingleSourceLiveData<Resource<WithdrawEntity>> mWithdraw =new SingleSourceLiveData();

    public SingleSourceLiveData<Resource<String>> mBindCard =new SingleSourceLiveData();

    /**
     * Both requestBindCardConfirm overloads feed this field, so a value arriving here does not
     * show which overload produced it.
     */
    public SingleSourceLiveData<Resource<BankCardEntity>> mBindCardConfirm =new SingleSourceLiveData();

    public SingleSourceLiveData<Resource<BankCardEntity>> mDelCardConfirm =new SingleSourceLiveData();

    public SingleSourceLiveData<Resource<List<BankCardEntity>>> mCardList = new SingleSourceLiveData();

    public SingleSourceLiveData<Resource<AgreementEntity>> mWithdrawExplain = new SingleSourceLiveData();

    public SingleSourceLiveData<Resource<BigDecimal>> mWithoutRate = new SingleSourceLiveData();

    /**
     * mAliToken and mFVBioDescribeVerifyToken both carry VerifiedBean, and the two result fields
     * below both carry RpBioDescribeVerifyResult; different task calls feed each field, so one
     * flow's result never lands on the other's field.
     */
    public SingleSourceLiveData<Resource<VerifiedBean>> mAliToken = new SingleSourceLiveData();

    public SingleSourceLiveData<Resource<RpBioDescribeVerifyResult>> mRPBioDescribeVerifyResult = new SingleSourceLiveData();

    public SingleSourceLiveData<Resource<VerifiedBean>> mFVBioDescribeVerifyToken = new SingleSourceLiveData();

    public SingleSourceLiveData<Resource<RpBioDescribeVerifyResult>> mFVBioDescribeVerifyResult = new SingleSourceLiveData();

    /**
     * These two are public fields despite getter-style names; requestCertifyId and
     * requestCertifyOk fill them.
     */
    public SingleSourceLiveData<Resource<CertifyInfo>> getCertifyIdResult = new SingleSourceLiveData();

    public SingleSourceLiveData<Resource<String>> getCertifyOKResult = new SingleSourceLiveData();

    public CoinPurseViewModel(Application application) {
        super(application);
        mCoinPurseTask = new CoinPurseTask(application);
        mCoinPurseLiveData = new SingleSourceLiveData<>();
    }

    public LiveData<Resource<CoinPurseInfo>> getCoinPurseLiveData() {
        return mCoinPurseLiveData;
    }

    /**
     * 获取钱包相关信息
     */
    public void apiCoinPurseLiveData() {
        LiveData<Resource<CoinPurseInfo>> data = mCoinPurseTask.getCoinPurseInfo();
        mCoinPurseLiveData.setSource(data);
    }

    /**
     * 绑定支付宝
     */
    public void bindAlipay(String account,String name){
        LiveData<Resource<String>> data = mCoinPurseTask.addAlipay(account,name);
        mBindAlipay.setSource(data);
    }

    public LiveData<Resource<String>> getBindAlipay(){
        return mBindAlipay;
    }

    /**
     * 实名认证
     */
    public void requestVerified(String name,String idCard){
        LiveData<Resource<VerifiedEntity>> data = mCoinPurseTask.verified(name,idCard);
        mVerified.setSource(data);
    }


    /**
     * Takes no arguments, unlike requestVerified, and delivers to mVerifiedLook, so looking up
     * status leaves any result held in mVerified untouched.
     */
    public void requestVerifiedLook(){
        LiveData<Resource<VerifiedEntity>> data = mCoinPurseTask.verifiedLook();
        mVerifiedLook.setSource(data);
    }

    /**
     *  创建凭证
     */
    public void requestClientTokenCreate(String merchantId,String merOrderId,String merUserId,String infoType){
        LiveData<Resource<ClientTokenCreateBean>> data = mCoinPurseTask.clientTokenCreate(merchantId,merOrderId,merUserId,infoType);
        mClientTokenCreate.setSource(data);
    }

    /**
     * 充值
     */
    public void requestRecharge(String bankId,String amount_change,String applSeq){
        // amount_change is forwarded as a String exactly as given, so any parsing or format check
        // happens outside this method.
        LiveData<Resource<RechargeEntity>> data = mCoinPurseTask.recharge(bankId,amount_change,applSeq);
        mRecharge.setSource(data);
    }

    public void requestReceiptPayment(String kaptchaCode,String merOrderId,String ncountOrderId){
        LiveData<Resource<RechargeEntity>> data = mCoinPurseTask.receiptPayment(kaptchaCode,merOrderId,ncountOrderId);
        mReceiptPayment.setSource(data);
    }

    /**
     * 提现
     */
    public void requestWithdraw(String bankId,String amount_change,String password){
        // Calls the task method named without; amount and password are forwarded as given, with no
        // check here.
        LiveData<Resource<WithdrawEntity>> data = mCoinPurseTask.without(bankId,amount_change,password);
        mWithdraw.setSource(data);
    }

    /**
     * 绑定银行卡
     */
    public void requestBindCard(String card_id,String phone){
        LiveData<Resource<String>> data = mCoinPurseTask.bindCard(card_id,phone);
        mBindCard.setSource(data);
    }

    /**
     * 绑定银行卡确认
     */
    public void requestBindCardConfirm(String ncountOrderId,String kaptchaCode){
        LiveData<Resource<BankCardEntity>> data = mCoinPurseTask.bindCardConfirm(ncountOrderId,kaptchaCode);
        mBindCardConfirm.setSource(data);
    }

    /**
     * Same result type and target field as the two-argument overload, but it sends account, user,
     * order and card identifiers in place of a captcha code.
     */
    public void requestBindCardConfirm(String ncountAccountId,String userId,String appOrderId,String cardno){
        LiveData<Resource<BankCardEntity>> data = mCoinPurseTask.bindCardConfirm(ncountAccountId,userId,appOrderId,cardno);
        mBindCardConfirm.setSource(data);
    }

    /**
     * 解绑定银行卡确认
     */
    public void requestDelCardConfirm(String del_bank_id){
        LiveData<Resource<BankCardEntity>> data = mCoinPurseTask.delCardConfirm(del_bank_id);
        mDelCardConfirm.setSource(data);
    }

    /**
     * 我的银行卡列表
     */
    public void requestCardList(){
        LiveData<Resource<List<BankCardEntity>>> data = mCoinPurseTask.cardList();
        mCardList.setSource(data);
    }

    /**
     * 提现说明
     */
    public void requestWithdrawExplain(String key){
        LiveData<Resource<AgreementEntity>> data = mCoinPurseTask.withdrawExplain(key);
        mWithdrawExplain.setSource(data);
    }

    /**
     * Takes no arguments; the rate arrives as a BigDecimal in mWithoutRate.
     */
    public void requestWithoutRate(){
        LiveData<Resource<BigDecimal>> data = mCoinPurseTask.withoutRate();
        mWithoutRate.setSource(data);
    }

    /**
     * The argument order differs across the identity calls: requestVerified takes name then
     * idCard, this takes id_no then name, and requestCertifyId takes idCard, name, metaInfo, so
     * callers must match each signature.
     */
    public void requestAliToken(String id_no,String name){
        LiveData<Resource<VerifiedBean>> data = mCoinPurseTask.aLiToken( id_no, name);
        mAliToken.setSource(data);
    }

    public void requestRPBioDescribeVerifyResult(String bizId){
        LiveData<Resource<RpBioDescribeVerifyResult>> data = mCoinPurseTask.rPBioDescribeVerifyResult(bizId);
        mRPBioDescribeVerifyResult.setSource(data);
    }


    public void requestFVBioDescribeVerifyToken(){
        LiveData<Resource<VerifiedBean>> data = mCoinPurseTask.fVBioDescribeVerifyToken();
        mFVBioDescribeVerifyToken.setSource(data);
    }

    /**
     * Uses biz_id where requestRPBioDescribeVerifyResult uses bizId, and each writes to its own
     * result field.
     */
    public void requestFVBioDescribeVerifyResult(String biz_id){
        LiveData<Resource<RpBioDescribeVerifyResult>> data = mCoinPurseTask.fVBioDescribeVerifyResult(biz_id);
        mFVBioDescribeVerifyResult.setSource(data);
    }

    public void requestCertifyId(String idCard,String name,String metaInfo){
        // Hands the task's LiveData straight to getCertifyIdResult without holding it in a local
        // variable, as the other methods do.
        getCertifyIdResult.setSource(mCoinPurseTask.getCertifyId(idCard,name ,metaInfo));
    }

    public void requestCertifyOk(String certifyId){
        getCertifyOKResult.setSource(mCoinPurseTask.getCertifyOK(certifyId));
    }
}
