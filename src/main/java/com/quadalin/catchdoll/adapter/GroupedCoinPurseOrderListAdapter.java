/*
 * Shows coin purse bills grouped by month with GroupedRecyclerViewAdapter. Each CoinPurseOrderList
 * is one group: its header shows the month and the expenditure and income totals, and its children
 * are the CoinPurseOrderInfo entries. No group has a footer. All data lives in mLists. setGroups
 * replaces it, addGroups and addGroup append to it, and clear empties it; each of these calls
 * notifyDataChanged so the grouped positions are rebuilt. A tap on a header's month text or select
 * icon is passed to the OnSelectClickListener.
 */
package com.quadalin.catchdoll.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.SealApp;
import com.quadalin.catchdoll.db.model.CoinPurseOrderInfo;
import com.quadalin.catchdoll.db.model.CoinPurseOrderList;
import com.quadalin.catchdoll.utils.BigDecimalUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupedCoinPurseOrderListAdapter extends GroupedRecyclerViewAdapter {



    /**
     * Receives taps on the month parts of a header. While this is null, those taps do nothing.
     */
    private OnSelectClickListener mOnSelectClickListener;

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        mOnSelectClickListener = onSelectClickListener;
    }
    /**
     * 需要显示的数据集，外部传进来的。
     */
    private List<CoinPurseOrderList> mLists;

    /**
     * This constructor leaves mLists null. getGroupCount and addGroups cope with that, but clear
     * and addGroup read the list directly, so call setGroups or addGroups before them.
     */
    public GroupedCoinPurseOrderListAdapter(Context context) {
        super(context);
    }
    /**
     * The caller's list is kept by reference, so later changes to it show up here once the adapter
     * is notified.
     */
    public GroupedCoinPurseOrderListAdapter(Context context, List<CoinPurseOrderList> lists) {
        super(context);
        mLists = lists;
    }

    @Override
    public int getGroupCount() {
        // A null list reports zero groups, which lets the base adapter show the empty view.
        return mLists == null ? 0 : mLists.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose child list is null counts as having no children, but it still shows its
        // header.
        List<CoinPurseOrderInfo> list = mLists.get(groupPosition).getList();
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a month header, whatever its position.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // With no footers, the layout returned by getFooterLayout is never used for a group.
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // All header, footer and child view types share one layout each, so the viewType argument
        // is ignored.
        return R.layout.ui_adapter_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.ui_adapter_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_coin_purse_order_rv;
    }

    public void clear() {
        // clear empties the same list object that was passed in, so the caller's list is emptied
        // as well.
        mLists.clear();
        notifyDataChanged();
    }

    /**
     * 设置分组数据集
     * @param groups
     */
    public void setGroups(List<CoinPurseOrderList> groups){
        // The new list is stored as a reference, not a copy, and it may be null.
        mLists = groups;
        notifyDataChanged();
    }

    /**
     * 添加多个分组数据集
     * @param groups
     */
    public void addGroups(List<CoinPurseOrderList> groups){
        // Creates the list on first use, so appending works even after the context-only
        // constructor.
        if (mLists == null) {
            mLists = new ArrayList<>();
        }
        mLists.addAll(groups);
        notifyDataChanged();
    }
    /**
     * 添加一个分组数据集，与最后一组同月时合并到最后一组
     * @param coinPurseOrderList
     */
    public void addGroup(CoinPurseOrderList coinPurseOrderList){
        // When the new group's month equals the last group's month, its entries are appended to
        // that last group; otherwise it becomes a new group. For example, a later page that starts
        // in the month the previous page ended with continues under that header instead of adding
        // a second one. getMonth() must not be null on the last group.
        if (mLists.size() > 0 && mLists.get(mLists.size() -1 ).getMonth().equals(coinPurseOrderList.getMonth())){
            mLists.get(mLists.size() -1 ).addList(coinPurseOrderList.getList());
        }else {
            mLists.add(coinPurseOrderList);
        }
        notifyDataChanged();
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_time,mLists.get(groupPosition).getMonth());
        // The expenditure and income totals pass through BigDecimalUtils.getBigDecimal before the
        // 支出 and 收入 labels are added.
        holder.setText(R.id.tv_expenditure,"支出:" + BigDecimalUtils.getInstance().getBigDecimal(mLists.get(groupPosition).getExpenditure()));
        holder.setText(R.id.tv_income,"收入:" + BigDecimalUtils.getInstance().getBigDecimal(mLists.get(groupPosition).getIncome()));

        // Both the month text and the select icon call the same listener with this adapter, the
        // holder, the group position and the clicked view. The listeners are set again on every
        // bind, so the captured groupPosition always matches the current group.
        holder.get(R.id.tv_time).setOnClickListener(view -> {
            if (mOnSelectClickListener != null){
                mOnSelectClickListener.onSelectClick(this,holder,groupPosition,view);
            }
        });
        holder.get(R.id.iv_select_time).setOnClickListener(view -> {
            if (mOnSelectClickListener != null){
                mOnSelectClickListener.onSelectClick(this,holder,groupPosition,view);
            }
        });
    }



    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }


    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {


        // The child is found by its group and child position. A null entry skips binding and
        // leaves the recycled row as it was.
        CoinPurseOrderInfo item = mLists.get(groupPosition).getList().get(childPosition);
        if (item == null) {
            return;
        }

        holder.setText(R.id.tv_type_caption,item.getDescription());

        TextView tv_money = holder.get(R.id.tv_money);



        // 账单图标
        ImageView iv_bill_logo = holder.get(R.id.iv_bill_logo);

        // Uses the same type-code-to-icon mapping as the single-list bill adapter. Unknown or
        // empty codes leave the icon unchanged.
        if (!TextUtils.isEmpty(item.getObjectType())){
            switch (item.getObjectType()){
                case "2":
                case "13":
                    //取款
                    iv_bill_logo.setBackgroundResource(R.mipmap.ic_bill_without);
                    break;
                case "3":
                case "4":
                    //转账
                    iv_bill_logo.setBackgroundResource(R.mipmap.ic_bill_transfer);
                    break;
                case "5":
                case "6":
                case "7":
                case "8":
                case "9":
                case "10":
                    //红包
                    iv_bill_logo.setBackgroundResource(R.mipmap.ic_bill_red_bag);
                    break;
                case "11":
                    //VIP
                    iv_bill_logo.setBackgroundResource(R.mipmap.ic_bill_vip);
                    break;
                case "12":
                case "1":
                    //充值
                    iv_bill_logo.setBackgroundResource(R.mipmap.ic_bill_recharge);
                    break;
                case "100":
                    //商城
                    iv_bill_logo.setBackgroundResource(R.mipmap.ic_bill_shoping);
                    break;
            }
        }

        // Income amounts here use red_e02, not the color_e5b22e used by the single-list bill
        // adapter.
        if (item.isExpenditure()){
            tv_money.setText("-" + item.getMoney());
            tv_money.setTextColor(tv_money.getResources().getColor(R.color.black));
        }else {
            tv_money.setText("+" + item.getMoney());
            tv_money.setTextColor(tv_money.getResources().getColor(R.color.red_e02));
        }

        holder.setText(R.id.tv_time,item.getCreateTime());

        // Fills the str_money_over format string with the balance after this entry.
        holder.setText(R.id.tv_money_over,String.format(SealApp.getApplication().getResources().getString(R.string.str_money_over),item.getAfterMoney()));

    }

    /**
     * 自定义一个EmptyView
     */
    @Override
    public View getEmptyView(ViewGroup parent) {
        // The empty view is inflated with the parent but not attached to it, so the parent's
        // layout params apply.
        return LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_view,parent,false);
    }
    /**
     * Callback for taps on a header's month text or select icon; view tells which of the two was
     * tapped.
     */
    public interface OnSelectClickListener {
        void onSelectClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, View view);
    }
}
