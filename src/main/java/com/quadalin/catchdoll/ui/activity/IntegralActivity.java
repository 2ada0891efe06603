/*
 * Points screen with a seven-day sign-in strip, the points total, a sign-in button and a paged
 * list of point records. onCreate wires the views and observes the three IntegralViewModel
 * streams. It then requests the week and starts a refresh that loads page 1. mPageNum is shared
 * between the refresh listener and the list observer: refresh resets it to 1, load-more advances
 * it, and a failed load-more steps it back. A successful sign-in reloads both the week and the
 * list.
 */
package com.quadalin.catchdoll.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quadalin.catchdoll.adapter.IntegralInfoAdapter;
import com.quadalin.catchdoll.adapter.IntegralWeekAdapter;
import com.quadalin.catchdoll.databinding.ActivityIntegralBinding;
import com.quadalin.catchdoll.model.IntegralInfo;
import com.quadalin.catchdoll.model.SelectWeekResult;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.model.entity.IntegralWeekEntity;
import com.quadalin.catchdoll.ui.BaseActivity;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.IntegralViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//积分
public class IntegralActivity extends BaseActivity {
    /**
     * Labels Monday to Sunday, indexed by the day number from showWeek minus one.
     */
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /**
     * Rows per request; also the threshold that decides whether another page may exist.
     */
    private static final int PAGE_SIZE = 20;

    private ActivityIntegralBinding mBinding;
    private IntegralViewModel mViewModel;
    private final List<IntegralWeekEntity> mWeek = new ArrayList<>();
    private final List<IntegralInfo> mList = new ArrayList<>();
    private IntegralWeekAdapter mWeekAdapter;
    private IntegralInfoAdapter mInfoAdapter;
    private int mPageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityIntegralBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initViewModel must run before autoRefresh, because the refresh listener calls
        // mViewModel.
        initView();
        initViewModel();
        mViewModel.requestSignWeek();
        mBinding.smartRefreshLayout.autoRefresh();
    }

    private void initView() {
        mBinding.includeTitle.tvTitle.setText("积分");
        mBinding.includeTitle.ivBack.setOnClickListener(v -> finish());
        mBinding.recyclerViewWeek.setLayoutManager(new GridLayoutManager(this, 7));
        mWeekAdapter = new IntegralWeekAdapter(mWeek);
        mBinding.recyclerViewWeek.setAdapter(mWeekAdapter);
        mBinding.recyclerViewPointsDetails.setLayoutManager(new LinearLayoutManager(this));
        mInfoAdapter = new IntegralInfoAdapter(mList);
        mBinding.recyclerViewPointsDetails.setAdapter(mInfoAdapter);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1; the observer then clears the list before
                // adding the rows.
                mPageNum = 1;
                mViewModel.requestSignList(mPageNum, PAGE_SIZE);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; the observer undoes this if the request
                // fails.
                mPageNum++;
                mViewModel.requestSignList(mPageNum, PAGE_SIZE);
            }
        });
        mBinding.tvSingle.setOnClickListener(v -> mViewModel.requestSign());
    }

    private void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(IntegralViewModel.class);
        mViewModel.mSignWeek.observe(this, resource -> {
            if (resource != null && resource.status == Status.SUCCESS && resource.data != null) {
                showWeek(resource.data);
            }
        });
        mViewModel.mSignList.observe(this, resource -> {
            // LOADING values are skipped, so only a final reply stops the refresh or load-more
            // spinner.
            if (resource == null || resource.status == Status.LOADING) {
                return;
            }
            if (resource.status == Status.ERROR) {
                if (mPageNum == 1) {
                    mBinding.smartRefreshLayout.finishRefresh(false);
                } else {
                    // Steps the page back so the next load-more asks for the same page again, e.g.
                    // a failed page 3 leaves mPageNum at 2.
                    mPageNum--;
                    mBinding.smartRefreshLayout.finishLoadMore(false);
                }
                return;
            }
            // A missing page or row list counts as empty, which also turns off further loading
            // below.
            List<IntegralInfo> rows = resource.data == null || resource.data.rows == null
                    ? new ArrayList<>() : resource.data.rows;
            if (mPageNum == 1) {
                mList.clear();
                mBinding.smartRefreshLayout.finishRefresh();
            } else {
                mBinding.smartRefreshLayout.finishLoadMore();
            }
            mList.addAll(rows);
            mInfoAdapter.notifyDataSetChanged();
            // A short page is the last one.
            mBinding.smartRefreshLayout.setEnableLoadMore(rows.size() >= PAGE_SIZE);
        });
        mViewModel.mSign.observe(this, resource -> {
            if (resource == null) {
                return;
            }
            if (resource.status == Status.SUCCESS) {
                ToastUtils.showToast("签到成功");
                mViewModel.requestSignWeek();
                // autoRefresh goes through onRefresh, so the list restarts at page 1.
                mBinding.smartRefreshLayout.autoRefresh();
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToast(resource.message);
            }
        });
    }

    /**
     * Draws this week from Monday: signed days (1), today not yet signed (3), days still to come
     * (2) with the points a sign-in gives, and missed days (0).
     */
    private void showWeek(SelectWeekResult result) {
        // Maps Calendar's Sunday=1…Saturday=7 to Monday=1…Sunday=7: Monday (2) gives (2+5)%7+1 =
        // 1, and Sunday (1) gives (1+5)%7+1 = 7.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        // The same points label goes on every day. A null signIntegral shows as 0, and
        // toBigInteger() gives the whole-number text.
        String points = (result.signIntegral == null ? "0" : result.signIntegral.toBigInteger().toString()) + "积分";
        boolean signedToday = result.signWeek != null && result.signWeek.contains(today);
        mWeek.clear();
        for (int day = 1; day <= 7; day++) {
            int type;
            if (result.signWeek != null && result.signWeek.contains(day)) {
                type = 1;
            } else if (day == today) {
                type = 3;
            } else if (day > today) {
                // Later days are type 2 and earlier unsigned days type 0, e.g. on Wednesday (3) an
                // unsigned Monday is 0 and Friday is 2.
                type = 2;
            } else {
                type = 0;
            }
            mWeek.add(new IntegralWeekEntity(type, points, WEEK[day - 1]));
        }
        mWeekAdapter.notifyDataSetChanged();
        mBinding.tvIntegralValue.setText(result.integral == null ? "0" : result.integral.toBigInteger().toString());
        mBinding.tvNotCheckedIn.setText(signedToday ? "今日已签到" : "今日未签到");
        mBinding.tvSingle.setText(signedToday ? "已签到" : "签到");
        // The button is disabled once today is signed, so a second sign-in cannot be sent from
        // this screen.
        mBinding.tvSingle.setEnabled(!signedToday);
    }
}
