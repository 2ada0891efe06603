/*
 * Feeds a bill screen from CoinPurseTask with two forms of the paged order list, the set of bill
 * types and the details of one bill. Each request method takes a LiveData from the task and passes
 * it to its matching SingleSourceLiveData field with setSource. The two order-list fields and the
 * type field are private and are read only through getters typed as plain LiveData, while
 * mBillInfo is public. The task is built once in the constructor and serves every request.
 */
package com.quadalin.catchdoll.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.db.model.CoinPurseOrderInfo;
import com.quadalin.catchdoll.db.model.CoinPurseOrderList;
import com.quadalin.catchdoll.model.ListResult;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.task.CoinPurseTask;
import com.quadalin.catchdoll.utils.SingleSourceLiveData;

import java.util.List;

public class CoinPurseOrderListViewModel extends AndroidViewModel {
    private CoinPurseTask mCoinPurseTask;

    private SingleSourceLiveData<Resource<List<CoinPurseOrderList>>> mCoinPurseOrders;
    public SingleSourceLiveData<Resource<CoinPurseOrderInfo>> mBillInfo =new SingleSourceLiveData();;

    private SingleSourceLiveData<Resource<ListResult<CoinPurseOrderInfo>>> mCoinPurseOrders2;

    private SingleSourceLiveData<Resource<List<String>>> mBillTypes;


    public CoinPurseOrderListViewModel(Application application) {
        super(application);
        mCoinPurseTask = new CoinPurseTask(application);
        mCoinPurseOrders = new SingleSourceLiveData();
        mCoinPurseOrders2 = new SingleSourceLiveData<>();
        mBillTypes= new SingleSourceLiveData<>();
    }

    public LiveData<Resource<List<CoinPurseOrderList>>> getCoinPurseOrders() {
        return mCoinPurseOrders;
    }

    /**
     * 账单列表
     */
    public void apiCoinPurseOrders(String bType, int pageNo, String timeSlice) {
        LiveData<Resource<List<CoinPurseOrderList>>> data = mCoinPurseTask.getCoinPurseOrders(bType, pageNo,timeSlice);
        mCoinPurseOrders.setSource(data);
    }

    /**
     * Takes the same arguments as apiCoinPurseOrders but returns a ListResult of
     * CoinPurseOrderInfo instead of a plain list, and delivers it through getCoinPurseOrders2
     * rather than getCoinPurseOrders.
     */
    public void apiCoinPurseOrders2(String bType, int pageNo, String timeSlice) {
        LiveData<Resource<ListResult<CoinPurseOrderInfo>>> data = mCoinPurseTask.getCoinPurseOrders2(bType, pageNo,timeSlice);
        mCoinPurseOrders2.setSource(data);
    }

    /**
     * 所有账单类型
     */
    public LiveData<Resource<List<String>>> getBillTypes() {
        return mBillTypes;
    }
    /**
     * Despite the setter name it takes no value: it starts the bill-type request, and the result
     * shows up through getBillTypes.
     */
    public void setBillTypes() {
        mBillTypes.setSource(mCoinPurseTask.getBillTypes());
    }

    public void requestBillInfo(String id) {
        // Writes to the public mBillInfo field, which has no getter, so observers read the field
        // directly.
        mBillInfo.setSource( mCoinPurseTask.billInfo(id));
    }

    public LiveData<Resource<ListResult<CoinPurseOrderInfo>>> getCoinPurseOrders2() {
        return mCoinPurseOrders2;
    }
}
