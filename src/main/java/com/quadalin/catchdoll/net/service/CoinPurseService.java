/*
 * Retrofit endpoints for the user's wallet: balance, bank card binding, real-name checks,
 * withdrawals and recharges, transaction records, agreement text and face verification. Writes
 * take a caller-built RequestBody. Card binding is split into a bindCard request and a
 * bindCardConfirm request. Face verification has token and init requests and separate result
 * lookups keyed by bizId. Paths without a leading slash resolve under the base URL's path, while
 * the agreement path starts with a slash and so resolves from the host root.
 */
package com.quadalin.catchdoll.net.service;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.db.model.CoinPurseInfo;
import com.quadalin.catchdoll.db.model.CoinPurseOrderInfo;
import com.quadalin.catchdoll.db.model.CoinPurseOrderList;
import com.quadalin.catchdoll.model.CertifyInfo;
import com.quadalin.catchdoll.model.ClientTokenCreateBean;
import com.quadalin.catchdoll.model.ListResult;
import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.model.RpBioDescribeVerifyResult;
import com.quadalin.catchdoll.model.VerifiedBean;
import com.quadalin.catchdoll.model.entity.AgreementEntity;
import com.quadalin.catchdoll.model.entity.BankCardEntity;
import com.quadalin.catchdoll.model.entity.RechargeEntity;
import com.quadalin.catchdoll.model.entity.VerifiedEntity;
import com.quadalin.catchdoll.model.entity.WithdrawEntity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CoinPurseService {
    /**
     * Fetching wallet info is a POST with no body, unlike most reads here, which use GET.
     */
    @POST("app/userWallet")
    LiveData<Result<CoinPurseInfo>> getCoinPurseInfo();

    /**
     * Both values are appended as query parameters, and Retrofit leaves out any query parameter
     * whose value is null.
     */
    @GET("app/hnapay/wallet/creatToken")
    LiveData<Result<ClientTokenCreateBean>> clientTokenCreate(@Query("businessType") String businessType, @Query("walletId") String walletId);

    @GET("app/hnapay/wallet/list")
    LiveData<Result<List<BankCardEntity>>> cardList();

    /**
     * GET on realAuth reads the current verification state, and the POST on the same path further
     * down submits new details.
     */
    @GET("app/hnapay/wallet/realAuth")
    LiveData<Result<VerifiedEntity>> verifiedLook();

    @POST("app/hnapay/wallet/bindCard")
    LiveData<Result<String>> bindCard(@Body RequestBody body);

    @POST("app/hnapay/wallet/bindCardConfirm")
    LiveData<Result<BankCardEntity>> bindCardConfirm(@Body RequestBody body);

    /**
     * Unbinding sends the card id only in the path, with no body.
     */
    @POST("app/hnapay/wallet/bindCardUnbind/{bindCardId}")
    LiveData<Result<BankCardEntity>> delCardConfirm(@Path("bindCardId") String bindCardId);

    @POST("app/hnapay/wallet/realAuth")
    LiveData<Result<VerifiedEntity>> verified(@Body RequestBody body);

    @POST("app/hnapay/wallet/without")
    LiveData<Result<WithdrawEntity>> without(@Body RequestBody body);

    @POST("app/hnapay/wallet/withoutRate")
    LiveData<Result<BigDecimal>> withoutRate();

    /**
     * Each map entry becomes a form field, with values converted by toString; Retrofit rejects a
     * null key or value with an IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("app/userWallet/walletRecord")
    LiveData<Result<List<CoinPurseOrderList>>> getCoinPurseOrderInfos(@FieldMap HashMap<String, Object> objectHashMap);

    /**
     * Same endpoint as the previous method, but the data is parsed as a ListResult wrapper instead
     * of a bare list, so the two differ only in how the response is deserialized.
     */
    @FormUrlEncoded
    @POST("app/userWallet/walletRecord")
    LiveData<Result<ListResult<CoinPurseOrderInfo>>> getCoinPurseOrderInfos2(@FieldMap HashMap<String, Object> objectHashMap);


    @POST("app/userWallet/addAliPay")
    LiveData<Result<String>> addAlipay(@Body RequestBody body);

    @POST("app/hnapay/wallet/receiptPayment")
    LiveData<Result<RechargeEntity>> receiptPayment(@Body RequestBody body);

    @POST("app/hnapay/wallet/onlinePayOrder")
    LiveData<Result<RechargeEntity>> recharge(@Body RequestBody body);

    /**
     * The leading slash makes Retrofit resolve this from the host root, dropping any path in the
     * base URL; the parameter named body fills the {key} segment.
     */
    @GET("/common/agreement/{key}")
    LiveData<Result<AgreementEntity>> withdrawExplain(@Path("key") String body);

    @GET("app/userWallet/walletRecord/{id}")
    LiveData<Result<CoinPurseOrderInfo>> billInfo(@Path("id") String id);

    @POST("app/aliyunFaceVerify/describe")
    LiveData<Result<String>> getCertifyOK(@Body RequestBody body);

    @POST("app/aliyunFaceVerify/init")
    LiveData<Result<CertifyInfo>> getCertifyId(@Body RequestBody body);

    /**
     * Looks up a verification result by the bizId placed in the path.
     */
    @GET("app/aliyunFaceVerify/RPBioDescribeVerifyResult/{bizId}")
    LiveData<Result<RpBioDescribeVerifyResult>> rPBioDescribeVerifyResult(@Path("bizId") String bizId);

    @POST("app/aliyunFaceVerify/RPBioDescribeVerifyToken")
    LiveData<Result<VerifiedBean>> rPBioDescribeVerifyToken(@Body RequestBody body);

    @POST("app/userWallet/selectDescriptions")
    LiveData<Result<List<String>>> selectDescriptions();

    /**
     * Unlike rPBioDescribeVerifyToken, this token request is a GET with no body.
     */
    @GET("app/aliyunFaceVerify/FVBioDescribeVerifyToken")
    LiveData<Result<VerifiedBean>> fVBioDescribeVerifyToken();

    @GET("app/aliyunFaceVerify/FVBioDescribeVerifyResult/{bizId}")
    LiveData<Result<RpBioDescribeVerifyResult>> fVBioDescribeVerifyResult(@Path("bizId") String bizId);
}
