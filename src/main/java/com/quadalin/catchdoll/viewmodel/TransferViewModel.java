/*
 * Wraps each transfer action of TransferTask (sending a transfer, reading one, opening one and
 * returning one) in its own SingleSourceLiveData, exposed read-only as LiveData. Each set call
 * starts a request and makes it that field's source, so the screen observes each getter once.
 */
package com.quadalin.catchdoll.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.entity.TransferBean;
import com.quadalin.catchdoll.task.TransferTask;
import com.quadalin.catchdoll.utils.SingleSourceLiveData;

/**
 * The transfer screens' requests (TransferTask); each result is observed by the screen.
 */
public class TransferViewModel extends AndroidViewModel {
    private final TransferTask mTransferTask;
    /**
     * Sending, opening and returning share the Object result type, but each has its own field so
     * their states never mix on screen.
     */
    private final SingleSourceLiveData<Resource<Object>> mTransfer = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<TransferBean>> mTransferInfo = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<Object>> mTransferOpen = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<Object>> mTransferReturn = new SingleSourceLiveData<>();

    public TransferViewModel(Application application) {
        super(application);
        mTransferTask = new TransferTask(application);
    }

    public LiveData<Resource<Object>> getTransfer() {
        return mTransfer;
    }

    /**
     * The money text is passed on as given; no formatting or check happens here.
     */
    public void setTransfer(String money, String password, String remark, String toUserId) {
        mTransfer.setSource(mTransferTask.transfer(money, password, remark, toUserId));
    }

    public LiveData<Resource<TransferBean>> getTransferInfo() {
        return mTransferInfo;
    }

    public void setTransferInfo(String id) {
        mTransferInfo.setSource(mTransferTask.transferInfo(id));
    }

    public LiveData<Resource<Object>> getTransferOpen() {
        return mTransferOpen;
    }

    /**
     * Opening needs both the transfer id and the message id, while reading and returning a
     * transfer take the transfer id alone.
     */
    public void setTransferOpen(String id, String messageId) {
        mTransferOpen.setSource(mTransferTask.transferOpen(id, messageId));
    }

    public LiveData<Resource<Object>> getTransferReturn() {
        return mTransferReturn;
    }

    public void setTransferReturn(String id) {
        mTransferReturn.setSource(mTransferTask.transferReturn(id));
    }
}
