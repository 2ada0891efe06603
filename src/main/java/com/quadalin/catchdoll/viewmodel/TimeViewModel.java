/*
 * Counts down the SMS resend wait with a CountDownTimer per model, writing the seconds left into
 * one static LiveData, so every screen that reads TimeViewModel.codeCountDown sees the same count
 * whichever instance started it.
 */
package com.quadalin.catchdoll.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The 60-second wait before another SMS code may be sent: codeCountDown (one for the app, read
 * through the class) counts the seconds left,
 * down to 0.
 */
public class TimeViewModel extends AndroidViewModel {
    private static final int SECONDS = 60;
    /**
     * Static, so its value outlives any one model; a new observer receives the last count right
     * away.
     */
    public static final MutableLiveData<Integer> codeCountDown = new MutableLiveData<>();
    private CountDownTimer mTimer;

    public TimeViewModel(Application application) {
        super(application);
    }

    public void startCodeCountDown() {
        // A restart cancels this model's running timer first, so two of its timers never write the
        // count at once.
        if (mTimer != null) {
            mTimer.cancel();
        }
        codeCountDown.setValue(SECONDS);
        mTimer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeCountDown.setValue((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                codeCountDown.setValue(0);
            }
        };
        mTimer.start();
    }

    @Override
    protected void onCleared() {
        if (mTimer != null) {
            mTimer.cancel();
            // Clearing resets the shared count to 0 only when this model started a timer; a model
            // that never started one leaves another's count alone.
            codeCountDown.setValue(0);
        }
        super.onCleared();
    }
}
