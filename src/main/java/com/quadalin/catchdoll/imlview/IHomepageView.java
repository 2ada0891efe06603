/*
 * Sends five home-screen requests through the shared Api client and hands each decoded reply to
 * the SuccessHomeView given at construction. Every method except getUpdateVersion puts the uid
 * into a one-entry map, turns it into JSON with ToparamJson and passes that to its endpoint. The
 * network work runs on the io scheduler and the reply is delivered on the Android main thread, so
 * view callbacks and toasts run where UI may be touched. A code of 200 goes to the matching view
 * callback, any other code shows the server's errmsg as a toast, and stream errors are only
 * logged.
 */
package com.quadalin.catchdoll.imlview;

import android.util.Log;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.prensent.HomePresent;
import com.quadalin.catchdoll.successview.SuccessHomeView;
import com.quadalin.catchdoll.utils.FastData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class IHomepageView implements HomePresent {
    /**
     * Receives every successful result. It is set once in the constructor and called without a
     * null check, so it must be non-null by the time any 200 reply arrives.
     */
    SuccessHomeView successView;

    public IHomepageView(SuccessHomeView successView) {
        this.successView = successView;
    }

    @Override
    public void getWheel(String uid) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", uid);

        // observeOn is listed before subscribeOn, but the order still works. subscribeOn moves the
        // request onto the io pool wherever it appears in the chain, and observeOn switches
        // everything below it, here the two lambdas, to the main thread.
        Api.getInstanceGson().index_banner(ToparamJson.ToMaptJson(hashMap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    // Only 200 counts as success. A body with code 500, for example, goes to the
                    // toast with its errmsg and the view is never told.
                    if (model.getCode() == 200){
                        successView.SuucessWheel(model);
                    }else {
                        ToastUtils.showToast(model.getErrmsg());
                    }
                }, error -> Log.d("TAG", "",error));

    }

    @Override
    public void getBarrage(String uid) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        Log.d("TAG", "getBarrage: ToparamJson.ToMaptJson(map)="+ToparamJson.ToMaptJson(hashMap));
        Api.getInstanceGson().indexbarrage(ToparamJson.ToMaptJson(hashMap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200){
                        successView.SuucessBarrage(model);
                    }else {
                        Log.d("TAG", "recordDataBean.getCode()="+model.getCode());
                        ToastUtils.showToast(model.getErrmsg());
                    }
                }, error -> Log.d("TAG", "",error));
    }

    @Override
    public void getUpdateVersion(String uid) {

        // This request builds its parameter with ToparamJson.ToString from the user id held by
        // FastData instead of a map, so the uid argument does not reach the request.
        Api.getInstanceGson().Checkversion(ToparamJson.ToString("uid", FastData.getUserId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200){
                        successView.SuucessUpdate(model);
                    }else {
                        ToastUtils.showToast(model.getErrmsg());
                    }
                }, error -> Log.d("TAG", "",error));
    }

    @Override
    public void getUserSet(String uid) {
        // Uses the same one-key map shape as getWheel, but the reply goes to SuucessUserSet.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        Api.getInstanceGson().indexuser_set(ToparamJson.ToMaptJson(hashMap)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200){
                        model.getPicture();
                        successView.SuucessUserSet(model);
                    }else {
                        ToastUtils.showToast(model.getErrmsg());
                    }
                }, error -> Log.d("TAG", "",error));

    }

    @Override
    public void getIndexDate(String uid) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        Api.getInstanceGson().inedex_goods(ToparamJson.ToMaptJson(hashMap)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200){
                        successView.SuucessIndexDate(model);
                    }else {
                        ToastUtils.showToast(model.getErrmsg());
                    }
                }, error -> Log.d("TAG", "",error));
    }
}
