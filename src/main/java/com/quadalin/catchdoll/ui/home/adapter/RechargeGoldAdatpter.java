/*
 * Lists gold recharge packages in a RecyclerView and starts a payment for the package whose buy
 * button is tapped. onBindViewHolder fills each row from a GoldListModel.RuleBean. It also
 * attaches a button handler that posts the user id and the rule id to the server, and a 200 reply
 * carries an order that is handed to PayActivity in a Bundle. A tap elsewhere on the row goes to
 * the OnItemClickListener instead, which reads the row's position from the tag set during binding.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.GoldListModel;
import com.quadalin.catchdoll.ui.home.activity.PayActivity;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 充值金币的adapter
 * */
public class RechargeGoldAdatpter extends RecyclerView.Adapter<RechargeGoldAdatpter.MyHolder> implements View.OnClickListener {
    /**
     * getItemCount and every bind read whichever list is current, so an empty list shows no rows.
     */
    private List<GoldListModel.RuleBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private Context context;
    private int width;

    public RechargeGoldAdatpter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself, not a copy, and sends no change notification to the
     * RecyclerView.
     */
    public void SetDate(List<GoldListModel.RuleBean> list) {
        this.list = list;
    }

    public List<GoldListModel.RuleBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_view, parent, false);
        // Sets full width with height from content, replacing the inflated parameters. The row
        // view itself is the click target that onClick serves.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(this);
        return new MyHolder(view);
    }


    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // onClick later unboxes this tag into an int to report the row's position.
        holder.itemView.setTag(position);
        // Both branches set the flag's visibility because a recycled holder keeps the previous
        // row's state. For example, num 100 with extranum 20 shows " 100+20" with the flag, while
        // extranum "0" shows " 100" without it.
        if (!list.get(position).getExtranum().equals("0")) {
            holder.tvgoldnum.setText(" " + list.get(position).getNum() + "+" + list.get(position).getExtranum());
            holder.ivflag.setVisibility(View.VISIBLE);
        } else {
            holder.tvgoldnum.setText(" " + list.get(position).getNum());
            holder.ivflag.setVisibility(View.GONE);

        }
        holder.tvmoney.setText(" ￥ " + list.get(position).getCash());
        // The handler captures this bind's position. Each bind replaces the handler left on a
        // recycled button.
        holder.ivsubmit.setOnClickListener(v -> {
            Map<String, String> map = new HashMap<String, String>();
            map.put("uid", FastData.getUserId());
            map.put("rule_id", list.get(position).getId() + "");
            // subscribeOn runs the request on the IO scheduler wherever it sits in the chain.
            // observeOn delivers both callbacks on the main thread, where they can show toasts and
            // start activities.
            Api.getInstanceGson()
                    .rechangegshapon(ToparamJson.ToMaptJson(map))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(rechagerModel -> {
                        if (rechagerModel.getCode() == 200) {
                            // Numeric module and money become strings through concatenation, and
                            // type is fixed at 10001 for this flow.
                            Bundle bundle = new Bundle();
                            bundle.putString("ordernum", rechagerModel.getOrdernum());
                            bundle.putString("module", rechagerModel.getModule() + "");
                            bundle.putString("money", rechagerModel.getMoney() + "");
                            bundle.putInt("type", 10001);
                            ActivityUtils.startActivityForBundleData(context, PayActivity.class, bundle);

                        } else {
                            // Any other code shows the server's errmsg. A failed request is
                            // logged and shows a generic toast.
                            ToastUtils.showToast(rechagerModel.getErrmsg());
                        }
                    }, throwable -> {
                        //异常回调，接口请求失败
                        Log.d("TAG", "", throwable);
                        ToastUtils.showToast("请求失败，请检查网络");
                    });
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, row taps do nothing. Taps on ivsubmit are handled by its
        // own listener instead.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    // 定义一个点击事件的回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    // 创建点击事件的对象
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvgoldnum)
        TextView tvgoldnum;
        @BindView(R.id.tvmoney)
        TextView tvmoney;
        @BindView(R.id.ivflag)
        ImageView ivflag;
        @BindView(R.id.ivsubmit)
        ImageView ivsubmit;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
