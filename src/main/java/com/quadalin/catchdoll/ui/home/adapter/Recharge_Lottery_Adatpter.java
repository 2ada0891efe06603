/*
 * Lists lottery recharge packages in a RecyclerView and starts a payment for the package whose buy
 * button is tapped. Each bind fills a row from a GoldListModel.RuleBean, swaps in lottery images,
 * and wires the button to a request with the user id and rule id. A 200 reply sends the order
 * number, module, money and type 10001 to PayActivity. Other replies and failed requests end in a
 * toast. A tap elsewhere on the row is passed to the OnItemClickListener with the position stored
 * in the row's tag.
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
 * 抽奖卷充值
 * */
public class Recharge_Lottery_Adatpter extends RecyclerView.Adapter<Recharge_Lottery_Adatpter.MyHolder> implements View.OnClickListener {
    /**
     * Starts empty so that getItemCount returns zero until SetDate supplies rules.
     */
    private List<GoldListModel.RuleBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private Context context;
    private int width;
    private String rechargetype;
    public Recharge_Lottery_Adatpter(Context context) {
        this.context = context;
    }

    /**
     * Adopts the caller's list directly and does not notify the RecyclerView on its own.
     */
    public void SetDate(List<GoldListModel.RuleBean> list) {
        this.list = list;
    }

    public List<GoldListModel.RuleBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares its row layout with the other recharge adapters. Only the images set during
        // binding set these rows apart.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_view, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(this);
        return new MyHolder(view);
    }


    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.itemView.setTag(position);
        // For example, num 5 and cash 10 show " * 5" and "￥10".
        holder.tvgoldnum.setText(" * " + list.get(position).getNum());
        holder.tvmoney.setText("￥" + list.get(position).getCash());
        // Only images change here, not visibility, so ivflag and ivType keep the visibility the
        // layout gives them. Repeating the calls on every bind keeps recycled rows consistent.
        holder.ivType.setImageResource(R.mipmap.new_lottery_type);
        holder.ivflag.setImageResource(R.mipmap.new_lottery_song);
        holder.ivsubmit.setImageResource(R.mipmap.new_buy_2);


        // The lambda holds this bind's position, and a later bind of the same holder replaces it.
        holder.ivsubmit.setOnClickListener(v -> {
            Map<String, String> map = new HashMap<String, String>();
            map.put("uid", FastData.getUserId());
            map.put("rule_id", list.get(position).getId() + "");
            // Subscribing starts the request on the IO scheduler, and both callbacks then run on
            // the main thread.
            Api.getInstanceGson()
                    .rechangegshapon(ToparamJson.ToMaptJson(map))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(rechagerModel -> {
                        if (rechagerModel.getCode() == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putString("ordernum", rechagerModel.getOrdernum());
                            bundle.putString("module", rechagerModel.getModule() + "");
                            bundle.putString("money", rechagerModel.getMoney() + "");
                            bundle.putInt("type", 10001);
                            // Uses the same keys as the gold flow, without the balance adapter's
                            // extra entries.
                            ActivityUtils.startActivityForBundleData(context, PayActivity.class, bundle);
                        } else {
                            // Any other code shows the server's errmsg. A failed request is
                            // logged and a toast is shown.
                            ToastUtils.showToast(rechagerModel.getErrmsg());
                        }
                    }, throwable -> {
                        //异常回调，接口请求失败
                        Log.d("TAG", "", throwable);
                        ToastUtils.showToast("请求失败，请稍后重试");
                    });
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // The Integer tag set during binding is unboxed here. No listener means no callback.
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
        @BindView(R.id.ivsubmit)
        ImageView ivsubmit;
        @BindView(R.id.ivType)
        ImageView ivType;
        @BindView(R.id.ivflag)
        ImageView ivflag;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
