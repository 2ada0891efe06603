/*
 * Groups wallet, bank card, withdrawal, bill and identity-verification requests to
 * CoinPurseService behind methods that each return LiveData of a Resource. Each method creates an
 * anonymous NetworkOnlyResource whose createCall either calls the service with plain arguments or
 * first packs them into a HashMap. Most maps become a JSON body through
 * RetrofitUtil.createJsonRequest, while the two bill-list queries hand the map itself to the
 * service. Request keys often differ from the parameter names, so the map-building code is where
 * the wire names are defined.
 */
package com.quadalin.catchdoll.task;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.db.DbManager;
import com.quadalin.catchdoll.db.model.CoinPurseInfo;
import com.quadalin.catchdoll.db.model.CoinPurseOrderInfo;
import com.quadalin.catchdoll.db.model.CoinPurseOrderList;
import com.quadalin.catchdoll.file.FileManager;
import com.quadalin.catchdoll.model.CertifyInfo;
import com.quadalin.catchdoll.model.ClientTokenCreateBean;
import com.quadalin.catchdoll.model.ListResult;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.model.RpBioDescribeVerifyResult;
import com.quadalin.catchdoll.model.VerifiedBean;
import com.quadalin.catchdoll.model.entity.AgreementEntity;
import com.quadalin.catchdoll.model.entity.BankCardEntity;
import com.quadalin.catchdoll.model.entity.RechargeEntity;
import com.quadalin.catchdoll.model.entity.VerifiedEntity;
import com.quadalin.catchdoll.model.entity.WithdrawEntity;
import com.quadalin.catchdoll.net.HttpClientManager;
import com.quadalin.catchdoll.net.RetrofitUtil;
import com.quadalin.catchdoll.net.service.CoinPurseService;
import com.quadalin.catchdoll.utils.NetworkOnlyResource;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class CoinPurseTask {

    /**
     * Obtained once in the constructor; every request method below goes through it.
     */
    private CoinPurseService mCoinPurseService;
    private Context mContext;

    private DbManager mDbManager;

    private FileManager mFileManager;

    /**
     * Builds the service from the HttpClientManager client and also creates the database and file
     * managers from the same context.
     */
    public CoinPurseTask(Context context) {
        mContext = context;
        mCoinPurseService = HttpClientManager.getInstance(mContext)
                .getClient()
                .createService(CoinPurseService.class);
        mDbManager = DbManager.getInstance(mContext);
        mFileManager = new FileManager(mContext);
    }

    /**
     * description 获取收支明细
     */
    public LiveData<Resource<List<CoinPurseOrderList>>> getCoinPurseOrders(String time,
                                                                           int pageNum, String description) {
        // Each method supplies only createCall; the anonymous class captures the method's
        // arguments, so the map holds the values passed to this call.
        return new NetworkOnlyResource<List<CoinPurseOrderList>, Result<List<CoinPurseOrderList>>>() {
            @Override
            protected LiveData<Result<List<CoinPurseOrderList>>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                // TextUtils.isEmpty is true for both null and "", so an absent filter leaves its
                // key out of the map instead of sending an empty value; time is sent under the key
                // dateStr.
                if (!TextUtils.isEmpty(time)) {
                    map.put("dateStr", time);
                }
                if (!TextUtils.isEmpty(description)) {
                    map.put("description", description);
                }
                // Page size is fixed at 20 here; for example pageNum 2 with empty time and
                // description yields the map {pageNum=2, pageSize=20}.
                map.put("pageNum", pageNum);
                map.put("pageSize", 20);
                // The map goes to the service as is, not converted to a JSON body as in the write
                // requests below.
                return mCoinPurseService.getCoinPurseOrderInfos(map);
            }
        }.asLiveData();
    }

    /**
     * description 获取收支明细
     */
    public LiveData<Resource<ListResult<CoinPurseOrderInfo>>> getCoinPurseOrders2(String time,
                                                                                  int pageNum, String description) {
        // Builds the same filter map as getCoinPurseOrders, with empty filters dropped and page
        // size fixed at 20, but calls getCoinPurseOrderInfos2 and yields a ListResult of
        // CoinPurseOrderInfo instead of a plain list.
        return new NetworkOnlyResource<ListResult<CoinPurseOrderInfo>, Result<ListResult<CoinPurseOrderInfo>>>() {


            @Override
            protected LiveData<Result<ListResult<CoinPurseOrderInfo>>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                if (!TextUtils.isEmpty(time)) {
                    map.put("dateStr", time);
                }
                if (!TextUtils.isEmpty(description)) {
                    map.put("description", description);
                }
                map.put("pageNum", pageNum);
                map.put("pageSize", 20);
                return mCoinPurseService.getCoinPurseOrderInfos2(map);
            }
        }.asLiveData();
    }


    /**
     * description 获取游戏币信息
     */
    public LiveData<Resource<CoinPurseInfo>> getCoinPurseInfo() {
        // Reads the coin purse info with no request parameters.
        return new NetworkOnlyResource<CoinPurseInfo, Result<CoinPurseInfo>>() {
            @Override
            protected LiveData<Result<CoinPurseInfo>> createCall() {
                return mCoinPurseService.getCoinPurseInfo();
            }
        }.asLiveData();
    }


    /**
     * description 添加支付宝关联
     */
    public LiveData<Resource<String>> addAlipay(String accountNumber, String name) {
        return new NetworkOnlyResource<String, Result<String>>() {
            @Override
            protected LiveData<Result<String>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                // The account number is sent under alipayAddress and the name under alipayName.
                map.put("alipayAddress", accountNumber);
                map.put("alipayName", name);
                return mCoinPurseService.addAlipay(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }


    /**
     * description 获取账单类别
     */
    public LiveData<Resource<List<String>>> getBillTypes() {
        return new NetworkOnlyResource<List<String>, Result<List<String>>>() {


            @Override
            protected LiveData<Result<List<String>>> createCall() {

                return mCoinPurseService.selectDescriptions();
            }
        }.asLiveData();
    }

    /**
     * description 身份审核
     */
    public LiveData<Resource<VerifiedEntity>> verified(String name, String idCard) {
        return new NetworkOnlyResource<VerifiedEntity, Result<VerifiedEntity>>() {


            @Override
            protected LiveData<Result<VerifiedEntity>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("name", name);
                // The ID number goes under idCardNum here, whereas aLiToken and getCertifyId send
                // it under idCard.
                map.put("idCardNum", idCard);
                return mCoinPurseService.verified(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }


    /**
     * description 查看审核状态
     */
    public LiveData<Resource<VerifiedEntity>> verifiedLook() {
        // Takes no arguments; it yields the same VerifiedEntity type that verified returns, so one
        // observer type can handle both.
        return new NetworkOnlyResource<VerifiedEntity, Result<VerifiedEntity>>() {

            @Override
            protected LiveData<Result<VerifiedEntity>> createCall() {

                return mCoinPurseService.verifiedLook();
            }
        }.asLiveData();
    }

    /**
     * description 银行cData token
     */
    public LiveData<Resource<ClientTokenCreateBean>> clientTokenCreate
    (String merchantId, String walletId, String requestId, String businessType) {
        return new NetworkOnlyResource<ClientTokenCreateBean, Result<ClientTokenCreateBean>>() {


            @Override
            protected LiveData<Result<ClientTokenCreateBean>> createCall() {
                HashMap map = new HashMap();
                map.put("version", "" + System.currentTimeMillis());
                map.put("merchantId", "YOUR_MERCHANT_ID");
                map.put("walletId", "YOUR_WALLET_ID");
                map.put("requestId", "" + System.currentTimeMillis());
                map.put("businessType", "ACCESS_CARDlIST");
                return mCoinPurseService.clientTokenCreate(businessType, walletId);
            }
        }.asLiveData();
    }


    /**
     * description 充值
     */
    public LiveData<Resource<RechargeEntity>> recharge(String bindCardId, String money, String bizId) {
        return new NetworkOnlyResource<RechargeEntity, Result<RechargeEntity>>() {


            @Override
            protected LiveData<Result<RechargeEntity>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                // money is a string placed in the body as given; no parsing or range check happens
                // in this method.
                map.put("bindCardId", bindCardId);
                map.put("money", money);
                map.put("bizId", bizId);
                return mCoinPurseService.recharge(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }


    /**
     * description 充值
     */
    public LiveData<Resource<RechargeEntity>> receiptPayment(String kaptchaCode,
                                                             String merOrderId, String ncountOrderId) {
        return new NetworkOnlyResource<RechargeEntity, Result<RechargeEntity>>() {


            @Override
            protected LiveData<Result<RechargeEntity>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("merOrderId", merOrderId);
                // kaptchaCode is sent under the key msgCode, alongside the two order ids.
                map.put("msgCode", kaptchaCode);
                map.put("ncountOrderId", ncountOrderId);
                return mCoinPurseService.receiptPayment(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }

    /**
     * description 提现
     */
    public LiveData<Resource<WithdrawEntity>> without(String bindCardId, String money, String password) {
        return new NetworkOnlyResource<WithdrawEntity, Result<WithdrawEntity>>() {

            @Override
            protected LiveData<Result<WithdrawEntity>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("bindCardId", bindCardId);
                map.put("money", money);
                // The withdrawal body carries the card id, the amount string and the password
                // exactly as passed, with no checks here.
                map.put("password", password);
                return mCoinPurseService.without(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }


    /**
     * description 绑卡
     */
    public LiveData<Resource<String>> bindCard(String bankCardNumber, String phoneNumber) {
        // Sends the card number and phone number as a JSON body and yields the String carried by
        // the service's Result.
        return new NetworkOnlyResource<String, Result<String>>() {


            @Override
            protected LiveData<Result<String>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("bankCardNumber", bankCardNumber);
                map.put("phoneNumber", phoneNumber);
                return mCoinPurseService.bindCard(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }


    /**
     * description 绑卡确认
     */
    public LiveData<Resource<BankCardEntity>> bindCardConfirm(String bindCardId, String kaptchaCode) {
        return new NetworkOnlyResource<BankCardEntity, Result<BankCardEntity>>() {


            @Override
            protected LiveData<Result<BankCardEntity>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                return mCoinPurseService.bindCardConfirm(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();

    }


    /**
     * description 绑卡确认
     */
    public LiveData<Resource<BankCardEntity>> bindCardConfirm(String bankCardNumber,
                                                              String ncountOrderId, String phoneNumber, String smsCode) {
        // Overload with four parameters; like the two-argument bindCardConfirm, it calls the same
        // service method with a JSON body.
        return new NetworkOnlyResource<BankCardEntity, Result<BankCardEntity>>() {


            @Override
            protected LiveData<Result<BankCardEntity>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                // All four values are sent under keys equal to their parameter names.
                map.put("bankCardNumber", bankCardNumber);
                map.put("ncountOrderId", ncountOrderId);
                map.put("phoneNumber", phoneNumber);
                map.put("smsCode", smsCode);
                return mCoinPurseService.bindCardConfirm(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();

    }

    /**
     * description 解绑
     */
    public LiveData<Resource<BankCardEntity>> delCardConfirm(
            String bindCardId) {
        return new NetworkOnlyResource<BankCardEntity, Result<BankCardEntity>>() {

            @Override
            protected LiveData<Result<BankCardEntity>> createCall() {
                // bindCardId goes to the service as a plain argument rather than inside a JSON
                // body.
                return mCoinPurseService.delCardConfirm(bindCardId);
            }
        }.asLiveData();
    }


    /**
     * description 卡列表
     */
    public LiveData<Resource<List<BankCardEntity>>> cardList() {
        return new NetworkOnlyResource<List<BankCardEntity>, Result<List<BankCardEntity>>>() {
            @Override
            protected LiveData<Result<List<BankCardEntity>>> createCall() {
                return mCoinPurseService.cardList();
            }
        }.asLiveData();
    }


    /**
     * description 账单详情
     */
    public LiveData<Resource<CoinPurseOrderInfo>> billInfo(String id) {
        return new NetworkOnlyResource<CoinPurseOrderInfo, Result<CoinPurseOrderInfo>>() {


            @Override
            protected LiveData<Result<CoinPurseOrderInfo>> createCall() {
                return mCoinPurseService.billInfo(id);
            }
        }.asLiveData();
    }


    /**
     * description 提现说明
     */
    public LiveData<Resource<AgreementEntity>> withdrawExplain(String key) {
        return new NetworkOnlyResource<AgreementEntity, Result<AgreementEntity>>() {

            @Override
            protected LiveData<Result<AgreementEntity>> createCall() {
                return mCoinPurseService.withdrawExplain(key);
            }
        }.asLiveData();
    }


    /**
     * description 提现费率
     */
    public LiveData<Resource<BigDecimal>> withoutRate() {
        // The result type is BigDecimal, so the rate reaches the caller as an exact decimal rather
        // than a double.
        return new NetworkOnlyResource<BigDecimal, Result<BigDecimal>>() {
            @Override
            protected LiveData<Result<BigDecimal>> createCall() {
                return mCoinPurseService.withoutRate();
            }
        }.asLiveData();
    }


    /**
     * description 活体检测token
     */
    public LiveData<Resource<VerifiedBean>> aLiToken(String idCard, String name) {
        return new NetworkOnlyResource<VerifiedBean, Result<VerifiedBean>>() {

            @Override
            protected LiveData<Result<VerifiedBean>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("idCard", idCard);
                // The parameter order is idCard then name, as in getCertifyId, while verified
                // takes name first; mixing them up swaps the two values silently, since both are
                // Strings.
                map.put("name", name);
                return mCoinPurseService.rPBioDescribeVerifyToken(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }

    /**
     * description 活体检测results
     */
    public LiveData<Resource<RpBioDescribeVerifyResult>> rPBioDescribeVerifyResult(String bizId) {
        return new NetworkOnlyResource<RpBioDescribeVerifyResult, Result<RpBioDescribeVerifyResult>>() {


            @Override
            protected LiveData<Result<RpBioDescribeVerifyResult>> createCall() {
                // bizId is passed directly rather than in a body; the result type is shared with
                // fVBioDescribeVerifyResult.
                return mCoinPurseService.rPBioDescribeVerifyResult(bizId);
            }
        }.asLiveData();
    }


    /**
     * description 刷脸通过阿里云获取 token
     */
    public LiveData<Resource<VerifiedBean>> fVBioDescribeVerifyToken() {
        return new NetworkOnlyResource<VerifiedBean, Result<VerifiedBean>>() {
            @Override
            protected LiveData<Result<VerifiedBean>> createCall() {
                // Unlike aLiToken, this token request sends no identity data from the client.
                return mCoinPurseService.fVBioDescribeVerifyToken();
            }
        }.asLiveData();
    }


    /**
     * description 刷脸认证结果
     */
    public LiveData<Resource<RpBioDescribeVerifyResult>> fVBioDescribeVerifyResult(String bizId) {
        // Face-verification result lookup keyed by bizId, parallel to rPBioDescribeVerifyResult
        // but sent through fVBioDescribeVerifyResult.
        return new NetworkOnlyResource<RpBioDescribeVerifyResult, Result<RpBioDescribeVerifyResult>>() {

            @Override
            protected LiveData<Result<RpBioDescribeVerifyResult>> createCall() {

                return mCoinPurseService.fVBioDescribeVerifyResult(bizId);
            }
        }.asLiveData();
    }


    /**
     * description 获取阿里云身份验证id
     */
    public LiveData<Resource<CertifyInfo>> getCertifyId(String idCard, String name, String metaInfo) {
        return new NetworkOnlyResource<CertifyInfo, Result<CertifyInfo>>() {

            @Override
            protected LiveData<Result<CertifyInfo>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("idCard", idCard);
                map.put("name", name);
                // metaInfo is forwarded as given beside the identity fields; this method neither
                // builds nor checks it.
                map.put("metaInfo", metaInfo);
                return mCoinPurseService.getCertifyId(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }


    /**
     * description 刷脸认证的结果
     */
    public LiveData<Resource<String>> getCertifyOK(String certifyId) {
        return new NetworkOnlyResource<String, Result<String>>() {


            @Override
            protected LiveData<Result<String>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                // The certifyId is wrapped in a one-key JSON body, unlike the bizId result
                // queries, which pass their id as an argument.
                map.put("certifyId", certifyId);
                return mCoinPurseService.getCertifyOK(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();

    }

}
