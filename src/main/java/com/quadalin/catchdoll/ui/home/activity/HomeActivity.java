package com.quadalin.catchdoll.ui.home.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.anlia.fallingview.FallingView;
import com.quadalin.catchdoll.MycatchdollApp;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.FriendApply;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.fragment.LipstickFragment;
import com.quadalin.catchdoll.ui.home.fragment.MailListFragment;
import com.quadalin.catchdoll.ui.home.fragment.MessageFragment;
import com.quadalin.catchdoll.ui.home.fragment.MineFragment;
import com.quadalin.catchdoll.ui.home.fragment.ShopFragment;
import com.quadalin.catchdoll.ui.mishenhe.Nick_Pwd_LoginActivity;
import com.quadalin.catchdoll.utils.FastData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;

/**
 * The main screen: five bottom tabs (message, mail list, home, shop, mine) over one fragment
 * container. It opens on the home tab and handles UnLoginEvent by ending the session.
 */
public class HomeActivity extends BaseActivity2 {
    FrameLayout fragmentContainer;
    LinearLayout stockLipstickHome;
    TextView tvDot;
    LinearLayout stockMessage;
    LinearLayout stockShop;
    LinearLayout stockMine;
    LinearLayout selectorMessage;
    LinearLayout stockMailList;
    TextView tvDot1;
    FallingView fallingView;
    ImageView gif;
    RelativeLayout rel_action;
    /** The tabs in the order message, mail list, home, shop, mine. */
    List<LinearLayout> listtab;

    /** One fragment per tab, created on its first selection. */
    private final Fragment[] fragments = new Fragment[5];

    @Override
    public int getLayoutId() {
        // 防止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_home;
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initDatas() {
        EventBus.getDefault().register(this);
        rel_action.setVisibility(View.GONE);
        tvDot.setVisibility(View.GONE);
        tvDot1.setVisibility(View.GONE);
        MycatchdollApp.connectIM();
        RongIMClient.getInstance().addOnReceiveMessageListener(unreadListener);
        selected(listtab.indexOf(stockLipstickHome));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showUnread();
        showFriendRequests();
    }

    /**
     * The mail-list tab's dot: the count of friend requests still waiting for an answer. Also tells
     * the mail-list tab (FriendApply, on the IM's event bus it listens to) to reload its new-friend row.
     */
    private void showFriendRequests() {
        if (FastData.getUserId().isEmpty()) {
            return;
        }
        Api.getInstanceGson().applytome1(FastData.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(friend -> {
                    if (friend.getCode() == 200) {
                        int pending = 0;
                        for (int i = 0; i < friend.getData().getList().size(); i++) {
                            if ("0".equals(friend.getData().getList().get(i).getStatus())) {
                                pending++;
                            }
                        }
                        tvDot1.setVisibility(pending > 0 ? View.VISIBLE : View.GONE);
                        tvDot1.setText(String.valueOf(pending));
                        io.rong.eventbus.EventBus.getDefault().post(new FriendApply());
                    }
                }, e -> Log.d("TAG", "", e));
    }

    /** Updates the message tab's dot as messages arrive; the IM client calls it off the main thread. */
    private final RongIMClient.OnReceiveMessageListener unreadListener = (message, left) -> {
        runOnUiThread(this::showUnread);
        return false;
    };

    /** The message tab's dot: the count of unread messages over all conversations. */
    private void showUnread() {
        int unread = RongIMClient.getInstance().getTotalUnreadCountNow();
        tvDot.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        tvDot.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }

    @Override
    public void configViews() {
    }

    public void onItemClick(View view) {
        selected(listtab.indexOf(view));
    }

    /** Marks tab index selected, clears the others and shows that tab's fragment. */
    private void selected(int index) {
        for (int i = 0; i < listtab.size(); i++) {
            listtab.get(i).setSelected(i == index);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = newTabFragment(index);
            if (fragments[index] != null) {
                transaction.add(R.id.fragment_container, fragments[index]);
            }
        }
        if (fragments[index] != null) {
            transaction.show(fragments[index]);
        }
        transaction.commitAllowingStateLoss();
    }

    /** The fragment of tab index, in listtab order. */
    private Fragment newTabFragment(int index) {
        switch (index) {
            case 0:
                return MessageFragment.newInstance("");
            case 1:
                return MailListFragment.newInstance("");
            case 2:
                return LipstickFragment.newInstance("首页");
            case 3:
                return ShopFragment.newInstance();
            case 4:
                return MineFragment.newInstance();
            default:
                return null;
        }
    }

    /** The session has ended (logged out, or the server no longer knows it): back to login. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUnLogin(UnLoginEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        FastData.clearUser();
        Intent intent = new Intent(this, Nick_Pwd_LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        RongIMClient.getInstance().removeOnReceiveMessageListener(unreadListener);
        super.onDestroy();
    }
}
