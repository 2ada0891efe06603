/*
 * Shows coin purse bill entries as rows of item_coin_purse_order_rv. Each row has the description
 * and an icon chosen from the object type code. It also shows a signed amount, whose colour
 * depends on whether the entry is an expenditure, plus the creation time and the balance after the
 * entry. The adapter starts with no list, so entries reach it later through the base adapter's
 * data methods.
 */
package com.quadalin.catchdoll.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.SealApp;
import com.quadalin.catchdoll.db.model.CoinPurseOrderInfo;

import org.jetbrains.annotations.NotNull;

public class CoinPurseBillAdapter extends BaseQuickAdapter<CoinPurseOrderInfo, BaseViewHolder> {

    /**
     * The row layout is the same one used for the children of the grouped monthly bill list.
     */
    public CoinPurseBillAdapter() {
        super(R.layout.item_coin_purse_order_rv);
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, CoinPurseOrderInfo item) {

        // A null entry returns before any view is touched, so the recycled row keeps the content
        // it showed last.
        if (item == null) {
            return;
        }

        helper.setText(R.id.tv_type_caption,item.getDescription());

        TextView tv_money = helper.getView(R.id.tv_money);

        // 账单图标
        ImageView iv_bill_logo = helper.getView(R.id.iv_bill_logo);

        // Object type codes are compared as strings. An empty code, or one not matched by any
        // case, sets no icon, so the view keeps whatever background it had before.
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


        // Expenditures show "-" before the amount in black, and income shows "+" in color_e5b22e.
        // For example, a money value of 10 shows as "-10" or "+10". getMoney() is concatenated
        // exactly as it comes.
        if (item.isExpenditure()){
            tv_money.setText("-" + item.getMoney());
            tv_money.setTextColor(tv_money.getResources().getColor(R.color.black));
        }else {
            tv_money.setText("+" + item.getMoney());
            tv_money.setTextColor(tv_money.getResources().getColor(R.color.color_e5b22e));
        }

        helper.setText(R.id.tv_time,item.getCreateTime());

       // str_money_over is a format string, and String.format fills it with the balance after this
       // entry. The resource must contain a placeholder that matches getAfterMoney's value.
       helper.setText(R.id.tv_money_over,String.format(SealApp.getApplication().getResources().getString(R.string.str_money_over),item.getAfterMoney()));



    }
}
