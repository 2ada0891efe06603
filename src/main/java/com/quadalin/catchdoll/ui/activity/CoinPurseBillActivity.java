/*
 * Shows the user's coin bill as a paged list that can be narrowed by month and by bill type.
 * Pull-to-refresh and load-more both call apiCoinPurseOrders2 with the shared mSelectTime,
 * mPageNum and mSelectedStr. The getCoinPurseOrders2 observer then either replaces the rows (page
 * 1) or appends to them. The month comes from a wheel date picker and the type from a popup whose
 * options are built from getBillTypes, and both feed back through a refresh. Tapping a row opens
 * CoinPurseBillInfoActivity, or for red packet rows first fetches the packet and then opens
 * RedPackInfoActivity2 unless its status is "2".
 */
package com.quadalin.catchdoll.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.bean.PacketMemberBean;
import com.quadalin.catchdoll.RedPack.bean.RedPackBean;
import com.quadalin.catchdoll.RedPack.ui.RedPackInfoActivity2;
import com.quadalin.catchdoll.RedPack.viewmodel.RedPackViewModel;
import com.quadalin.catchdoll.adapter.CoinPurseBillAdapter;
import com.quadalin.catchdoll.adapter.GroupedCoinPurseOrderListAdapter;
import com.quadalin.catchdoll.adapter.OrderTypeAdapter;
import com.quadalin.catchdoll.db.model.CoinPurseOrderInfo;
import com.quadalin.catchdoll.db.model.CoinPurseOrderList;
import com.quadalin.catchdoll.im.IMManager;
import com.quadalin.catchdoll.model.ListResult;
import com.quadalin.catchdoll.model.OrderType;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.popup.OrderPopupWindow;
import com.quadalin.catchdoll.ui.BaseActivity;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.CoinPurseOrderListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//"币明细"
public class CoinPurseBillActivity extends BaseActivity implements View.OnClickListener{
    private CoinPurseOrderListViewModel viewModel;
    private RecyclerView mRecyclerView;
    private RefreshLayout mRefreshLayout;

    private TextView mTvFilter;
    private TextView mTvTime;
    private TextView mTvTitleRight;
    private LinearLayout mLlOne;



    private List<CoinPurseOrderList> mInfoList = new ArrayList<>();

    private CoinPurseBillAdapter mCoinPurseBillAdapter;

    /**
     * Page last requested; 1 means the rows are being replaced, larger values mean rows are
     * appended. loadMore raises it before the request, and the ERROR branch lowers it again.
     */
    private int mPageNum = 1;
    /**
     * Month filter as year-MM, empty until the picker sets it; it is also written into mTvTime
     * after each successful load.
     */
    private String mSelectTime = "";

    private OrderTypeAdapter mOrderTypeAdapter;
    /**
     * Options for the type popup: a "全部" entry first, then one per name from getBillTypes. The
     * list object is refilled in place rather than replaced because mOrderTypeAdapter is built on
     * this same list.
     */
    private List<OrderType> mOrderTypes=new ArrayList<>();
    /**
     * Name of the type last tapped in the popup, passed as the type argument of each request; it
     * starts as an empty string.
     */
    private String mSelectedStr="";//选中带的名字


    private RedPackViewModel mRedPackViewModel;
    /**
     * Views are bound before the observers are attached, since the observers write to them.
     * autoRefresh runs last so its refresh callback finds viewModel set, and it starts the first
     * load after a 60 ms delay.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_purse_order_list2);
        initView();
        initViewModel();

        mRefreshLayout .autoRefresh(60);
    }

    /**
     * Created on the first showPopu call and reused after that.
     */
    private OrderPopupWindow mOrderPopupWindow;
    private GroupedCoinPurseOrderListAdapter mGroupedCoinPurseOrderListAdapter;

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(CoinPurseOrderListViewModel.class);

        mRedPackViewModel = ViewModelProviders.of(this).get(RedPackViewModel.class);

        viewModel.getCoinPurseOrders2().observe(this, new Observer<Resource<ListResult<CoinPurseOrderInfo>>>() {
            @Override
            public void onChanged( Resource<ListResult<CoinPurseOrderInfo>> listResource) {
                // SUCCESS updates the list. ERROR only finishes the indicator and steps the page
                // back, so the list keeps its current items.
                if(listResource.status==Status.SUCCESS){

                    mTvTime.setText(mSelectTime);

                    // Only a page with at least one row takes this branch; an empty rows list is
                    // handled below like no data.
                    if (listResource!=null&&listResource.data!=null&&listResource.data.rows.size()>0){
                        List<CoinPurseOrderInfo> coinPurseOrderList = listResource.data.rows;
                        if (mPageNum == 1){

                            // Clearing getData and then calling addData replaces page 1 in one
                            // pass.
                            mCoinPurseBillAdapter.getData().clear();
                            mRefreshLayout.finishRefresh(true);
                            mCoinPurseBillAdapter.addData(coinPurseOrderList);

                            //刷新时滚动到顶部
                            mRecyclerView.scrollToPosition(0);
                        }else {
                            //不好说这样操作会不会因为有重复数据出问题
                            mRefreshLayout.finishLoadMore(true);
                            mRefreshLayout.setEnableLoadMore(true);

                            mCoinPurseBillAdapter.addData(coinPurseOrderList);

                        }
                    }else {
                        // A refresh that returns nothing empties the list. notifyDataSetChanged is
                        // needed here because the data list was cleared directly rather than
                        // through an adapter call that notifies.
                        if (mPageNum == 1){
                            mCoinPurseBillAdapter.getData().clear();
                            mCoinPurseBillAdapter.notifyDataSetChanged();
                            mRefreshLayout.finishRefresh(true);

                            //刷新时滚动到顶部
                            mRecyclerView.scrollToPosition(0);

                        }else {
                            // An empty later page marks the end of the list, so the footer stops
                            // offering load-more.
                            mRefreshLayout.setNoMoreData(true);
                        }
                    }
                }else if(listResource.status==Status.ERROR){
                    if (mPageNum == 1){
                        mRefreshLayout.finishRefresh(false);
                    }else {
                        // Stepping the page back means the next load-more asks for the same page
                        // again.
                        mPageNum--;
                        mRefreshLayout.finishLoadMore(false);
                    }
                }

            }


        });

        // Rebuilds the filter options whenever bill types arrive; a null or empty result leaves
        // the current options as they are.
        viewModel.getBillTypes().observe(this, new Observer<Resource<List<String>>>() {
            @Override
            public void onChanged( Resource<List<String>> listResource) {
                if (listResource!=null&&listResource.data!=null&&listResource.data.size()>0){

                    mOrderTypes.clear();
                    OrderType entity=new OrderType();
                    entity.setName("全部");
                    entity.selected = true;
                    mOrderTypes.add(entity);

                    for (int i=0;i<listResource.data.size();i++){
                        OrderType entity2=new OrderType();
                        entity2.setName(listResource.data.get(i));
                        entity2.selected = false;
                        mOrderTypes.add(entity2);
                    }

                    // The adapter exists only after showPopu has run. Before that, the refilled
                    // list is picked up when the adapter is created on it.
                    if (mOrderTypeAdapter!=null){
                        mOrderTypeAdapter.notifyDataSetChanged();
                    }
                }

            }
        });


        // Receives the packet fetched after a red packet row is tapped; only SUCCESS is handled,
        // so a failed fetch shows nothing.
        mRedPackViewModel.getSingleRedEnvelopeDetails().observe(this, new Observer<Resource<RedPackBean>>() {
            @Override
            public void onChanged(Resource<RedPackBean> redPackBeanResource) {
                if (redPackBeanResource.status ==Status.SUCCESS){
                    if("2".equals(redPackBeanResource.data.getStatus())) {//0,领取中|1,领取完成 2,已过期
                        ToastUtils.showToast("已过期");
                    } else {
                        enterDetails(redPackBeanResource);
                    }
                }
            }
        });


        // Runs only after every observer in this method is attached.
        viewModel.setBillTypes();
    }

    private void initView() {

        mLlOne=findViewById(R.id.ll_one);
        mTvFilter = (TextView) findViewById(R.id.tv_filter);
        mTvFilter.setOnClickListener(this);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvTime.setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText("账单");

        mTvTitleRight = (TextView) findViewById(R.id.tv_title_right);
        mTvTitleRight.setOnClickListener(this);
        mTvTitleRight.setText("清空");
        mTvTitleRight.setVisibility(View.GONE);

        mRecyclerView=findViewById(R.id.recyclerView);

        findViewById(R.id.iv_back).setOnClickListener(this);

        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Schedules the load-more indicator to finish after 15000 ms, so it stops even if
                // no reply to loadMore's request arrives.
                mRefreshLayout.finishLoadMore(15000);
                loadMore();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mCoinPurseBillAdapter = new CoinPurseBillAdapter();
        mCoinPurseBillAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CoinPurseOrderInfo coinPurseOrderInfo = (CoinPurseOrderInfo) adapter.getItem(position);

                if (coinPurseOrderInfo!=null){
                    // Rows with an empty type are ignored; otherwise the object type decides
                    // between the red packet path and the plain detail screen.
                    if (!TextUtils.isEmpty(coinPurseOrderInfo.getType())){

                        switch (coinPurseOrderInfo.getObjectType()){
                            case "5":
                            case "6":
                            case "7":
                            case "8":
                            case "9":
                            case "10":// 红包objectId
                                // The result comes back through the getSingleRedEnvelopeDetails
                                // observer in initViewModel, which either toasts expiry or calls
                                // enterDetails.
                                mRedPackViewModel.singleRedEnvelopeDetails(coinPurseOrderInfo.getObjectId());
                                break;
                            default:
                                Intent intent = new Intent(CoinPurseBillActivity.this, CoinPurseBillInfoActivity.class);
                                // CoinPurseBillInfoActivity reads this id back under the same
                                // "KEY" name and closes itself if it is empty.
                                intent.putExtra("KEY", coinPurseOrderInfo.getId());
                                startActivity(intent);
                                break;

                        }


                    }
                }
            }
        });

        // The adapter shows this layout while its data is empty, for example after a page 1 load
        // with no rows.
        mCoinPurseBillAdapter.setEmptyView(R.layout.adapter_empty_view);

        mRecyclerView.setAdapter(mCoinPurseBillAdapter);

    }

    /**
     * tv_ok and tv_cancel belong to the popup layout; showPopu registers this activity as their
     * click listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_time:
                onYearMonthPicker();
                break;
            // Confirming the popup reloads from page 1 with the type chosen there, then closes the
            // popup.
            case R.id.tv_ok:
                refresh();
                closePopu();
                break;
            case R.id.tv_cancel:
                closePopu();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_filter:
                showPopu();
                break;
            default:
                break;
        }
    }

    /**
     * Starts over at page 1 with the current month and type filters. Once "全部" has been mapped to
     * null, mSelectedStr stays null until another type is tapped, so the request carries null
     * rather than the label.
     */
    private void refresh(){
        mPageNum = 1;
        if ("全部".equals(mSelectedStr)){
            mSelectedStr=null;
        }
        viewModel.apiCoinPurseOrders2(mSelectTime, mPageNum,mSelectedStr);
    }

    /**
     * Moves to the next page with the same filters; if the request fails, the observer steps
     * mPageNum back.
     */
    private void loadMore(){
        mPageNum++;
        if ("全部".equals(mSelectedStr)){
            mSelectedStr=null;
        }
        viewModel.apiCoinPurseOrders2(mSelectTime, mPageNum,mSelectedStr);
    }

    /**
     * Shows a year-and-month wheel limited to the span from fifty years before the current month
     * up to today. Picking a value stores it in mSelectTime and starts a refresh.
     */
    public void onYearMonthPicker() {
        int startYear, startMonth;
        Calendar begin = Calendar.getInstance();
        startYear = begin.get(Calendar.YEAR);
        // Calendar months are zero-based, so one is added to get the 1-based month number used for
        // the range start.
        startMonth = begin.get(Calendar.MONTH) + 1;

        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setBodyWidth(240);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Pads single-digit months to two digits: month 3 gives "-03", while month 11
                // gives "-11".
                if (month>9){
                    mSelectTime = year + "-" + month;
                }else {
                    mSelectTime = year + "-0" + month;
                }
                // autoRefresh shows the indicator and fires onRefresh, which runs refresh with the
                // new month.
                mRefreshLayout.autoRefresh(60);
            }
        });

        picker.getWheelLayout().setDateMode(DateMode.YEAR_MONTH);
        picker.getWheelLayout().setDateLabel("年", "月", "");

        // The range starts on the first day of the current month, fifty years back.
        DateEntity start = DateEntity.target(startYear - 50, startMonth, 1);
        DateEntity end = DateEntity.today();
        picker.getWheelLayout().setRange(start, end);

        picker.show();
    }

    //弹窗
    private void showPopu() {
        // The popup and its type adapter are built once. The adapter is given mOrderTypes itself,
        // so later refills from getBillTypes show up once it is notified.
        if (mOrderPopupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.popu_order, null);
            mOrderPopupWindow = new OrderPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //获取控件
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.popu_order_recyclerview);
            TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
            TextView ok = (TextView) view.findViewById(R.id.tv_ok);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

            mOrderTypeAdapter=new OrderTypeAdapter(R.layout.item_order_type,mOrderTypes);

            recyclerView.setAdapter(mOrderTypeAdapter);
            cancel.setOnClickListener(this);
            ok.setOnClickListener(this);

            mOrderTypeAdapter.addChildClickViewIds(R.id.tv_order_type);
            mOrderTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // All selections are cleared before the tapped entry's flag is flipped. Its
                    // name becomes the filter whatever the flag ends up as, and the filter only
                    // takes effect when tv_ok is pressed.
                    mOrderTypeAdapter.clearSelect();
                    OrderType orderType=mOrderTypes.get(position);
                    orderType.selected = !orderType.selected;
                    mOrderTypeAdapter.notifyDataSetChanged();
                    mSelectedStr=orderType.getName();
                }
            });

            mOrderPopupWindow.setContentView(view);
        }

        // The popup drops below mLlOne. The filter label is then recolored and given the second
        // filter icon while the popup is open.
        mOrderPopupWindow.showAsDropDown(mLlOne);

        mTvFilter.setTextColor(Color.parseColor("#5d8acd"));
        Drawable drawable= getResources().getDrawable(R.mipmap.ic_filter2);
        // setCompoundDrawables needs explicit bounds, so they are taken from the drawable's own
        // minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvFilter.setCompoundDrawables(null,null,drawable,null);

    }

    //关闭弹窗
    private void closePopu() {
        // The label's color and icon are restored only when the popup is actually showing, so a
        // call with no open popup does nothing.
        if (null != mOrderPopupWindow && mOrderPopupWindow.isShowing()) {
            mOrderPopupWindow.dismiss();
            mTvFilter.setTextColor(Color.parseColor("#ff111111"));
            Drawable drawable= getResources().getDrawable(R.mipmap.ic_filter);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvFilter.setCompoundDrawables(null,null,drawable,null);
        }
    }



    /** 红包方法 **/

    /**
     * 红包 - 进入红包详情
     */
    private void enterDetails(Resource<RedPackBean> orderBeanResource) {
        // Copies the fetched packet into extras for RedPackInfoActivity2.
        Intent intent = new Intent(this, RedPackInfoActivity2.class);
        boolean doesThePackageIncludeItself = false;//是否包含自己.

        String money = null;

        ArrayList<PacketMemberBean> packetMembers = orderBeanResource.data.getPacketMembers();

        if (packetMembers!=null){

            // Looks for the logged-in IM user among the packet's members. If found, that member's
            // amount is passed as money, and with several matches the last one wins; with no
            // match, money stays null.
            for (int i=0;i<orderBeanResource.data.getPacketMembers().size();i++){
                if (IMManager.getInstance().getCurrentId().equals(orderBeanResource.data.getPacketMembers().get(i).getUserId())){
                    doesThePackageIncludeItself = true;
                    money=orderBeanResource.data.getPacketMembers().get(i).getMoney();
                }
            }
        }

        intent.putExtra("money", money);//红包我的领取金额

        intent.putExtra("allMoney", orderBeanResource.data.getMoneyStr());
        intent.putExtra("number", orderBeanResource.data.getNumber());
        intent.putExtra("userId",orderBeanResource.data.getUserId());
        intent.putExtra("redPackId", orderBeanResource.data.getId());
        // isGroup is true when the packet has a non-empty group id.
        intent.putExtra("isGroup", !TextUtils.isEmpty(orderBeanResource.data.getGroupId()));
        intent.putExtra("groupId", orderBeanResource.data.getGroupId());

        intent.putExtra("status", orderBeanResource.data.getStatus());
        intent.putExtra("vip", orderBeanResource.data.getVip());
        intent.putExtra("doesThePackageIncludeItself", doesThePackageIncludeItself);// 是否包含自己
        intent.putExtra("remark", orderBeanResource.data.getNotes());
        intent.putParcelableArrayListExtra("list", orderBeanResource.data.getPacketMembers());
        startActivity(intent);
    }


}
