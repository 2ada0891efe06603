/*
 * Fetches order pages and the address list through one MallTask. Each result is published as a
 * Resource on a holder that is created once per view model. A request only gives that holder a new
 * source, so a screen keeps one observer across any number of reloads.
 */
package com.quadalin.catchdoll.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.entity.AddressEntity;
import com.quadalin.catchdoll.model.entity.OrderEntity;
import com.quadalin.catchdoll.task.MallTask;
import com.quadalin.catchdoll.utils.SingleSourceLiveData;

import java.util.List;

/**
 * The mall's order pages and the user's addresses. Screens observe the getters once; each request
 * changes only their source.
 */
public class WeChatMallViewModel extends AndroidViewModel {
    private final SingleSourceLiveData<Resource<List<OrderEntity>>> mOrderList = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<List<AddressEntity>>> mAddressList = new SingleSourceLiveData<>();
    private final MallTask mMallTask;

    public WeChatMallViewModel(Application application) {
        super(application);
        mMallTask = new MallTask(application);
    }

    public LiveData<Resource<List<OrderEntity>>> getOrderList() {
        return mOrderList;
    }

    /**
     * pageNum and pageSize pass straight to MallTask.orderList. The holder carries the list of the
     * most recently requested page, not pages joined together.
     */
    public void setOrderList(int pageNum, int pageSize) {
        mOrderList.setSource(mMallTask.orderList(pageNum, pageSize));
    }

    public LiveData<Resource<List<AddressEntity>>> getAddressList() {
        return mAddressList;
    }

    /**
     * Takes no arguments; a repeated call simply issues the address request again on the same
     * holder.
     */
    public void setAddressList() {
        mAddressList.setSource(mMallTask.addressList());
    }
}
