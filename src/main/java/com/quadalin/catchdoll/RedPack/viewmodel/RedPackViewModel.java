/*
 * Each request method passes the LiveData returned by a RedPackTask call into one of three holders
 * that the screen observes through the matching getter; private and group sends share one holder,
 * and so do private and group grabs, so one observer per screen covers both kinds.
 */
package com.quadalin.catchdoll.RedPack.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.RedPack.bean.RedPackBean;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.task.RedPackTask;
import com.quadalin.catchdoll.utils.SingleSourceLiveData;

/**
 * The red packet screens' requests (RedPackTask): sending (private or group), grabbing (private or
 * group) and the details of one packet, each observed by the screen.
 */
public class RedPackViewModel extends AndroidViewModel {
    private final RedPackTask mRedPackTask;
    /**
     * Exposed as plain LiveData through the getter, so screens can observe but not change the
     * source.
     */
    private final SingleSourceLiveData<Resource<RedPackBean>> mSenderRedEnvelope = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<RedPackBean>> mReceiveASingleRedEnvelope = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<RedPackBean>> mSingleRedEnvelopeDetails = new SingleSourceLiveData<>();

    public RedPackViewModel(Application application) {
        super(application);
        mRedPackTask = new RedPackTask(application);
    }

    public LiveData<Resource<RedPackBean>> getSenderRedEnvelope() {
        return mSenderRedEnvelope;
    }

    /**
     * Private packet: sendUserPacket takes no count, unlike sendGroupPacket.
     */
    public void senderRedEnvelope(String money, String remark, String targetId, String password, int cover) {
        mSenderRedEnvelope.setSource(mRedPackTask.sendUserPacket(money, remark, targetId, password, cover));
    }

    public void sendGroupPacket(String money, String number, String remark, String groupId, String password, int cover, String toUserId) {
        mSenderRedEnvelope.setSource(mRedPackTask.sendGroupPacket(money, number, remark, groupId, password, cover, toUserId));
    }

    public LiveData<Resource<RedPackBean>> getReceiveASingleRedEnvelope() {
        return mReceiveASingleRedEnvelope;
    }

    public void receiveASingleRedEnvelope(String redPacketId) {
        mReceiveASingleRedEnvelope.setSource(mRedPackTask.robUserPacket(redPacketId));
    }

    /**
     * The group grab reports into the same holder as the private grab, so the observer cannot tell
     * them apart by holder alone.
     */
    public void leaderGroupRedEnvelope(String redPacketId) {
        mReceiveASingleRedEnvelope.setSource(mRedPackTask.robGroupPacket(redPacketId));
    }

    public LiveData<Resource<RedPackBean>> getSingleRedEnvelopeDetails() {
        return mSingleRedEnvelopeDetails;
    }

    /**
     * Details arrive in their own holder, so fetching them does not fire the grab or send
     * observers.
     */
    public void singleRedEnvelopeDetails(String redPacketId) {
        mSingleRedEnvelopeDetails.setSource(mRedPackTask.getRedPacket(redPacketId));
    }
}
