/*
 * Shows coin recharge offers in a RecyclerView and starts a payment request when the button on a
 * row is tapped. Each row shows the offer's coin count, price and extra coins. A tap on the row
 * itself goes to the optional OnItemClickListener, which gets the position stored in the view's
 * tag. A tap on the button sends the user id and rule id to the server and, when the reply code is
 * 200, opens PayActivity with the order details.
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

public class Recharge_youhui_Adatpter extends RecyclerView.Adapter<Recharge_youhui_Adatpter.MyHolder> implements View.OnClickListener{
    private List<GoldListModel.RuleBean> list = new ArrayList<>();
    private int width;

    /**
     * Keeps the caller's list object rather than a copy, so getList hands back that same object.
     */
    public void SetDate(List<GoldListModel.RuleBean> list){
        this.list = list;
    }

    public List<GoldListModel.RuleBean> getList(){
        return list;
    }
    private Context context;
    public Recharge_youhui_Adatpter(Context context){
        this.context = context;
    }

    //声明一个监听接口
    private OnItemClickListener mOnItemClickListener = null;
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_view,parent,false);
        // Replaces the params from inflation so each row fills the parent's width and wraps its
        // content height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(Recharge_youhui_Adatpter.MyHolder holder, int position) {
        // The tag is how the single shared onClick handler learns which row was tapped, because
        // every row uses the same listener instance.
        holder.itemView.setTag(position);
        //绑定数据
        holder.tvgoldnum.setText(""+list.get(position).getNum());
        holder.tvmoney.setText("只需充值 ￥"+list.get(position).getCash());
        holder.tvextranum.setText("多送"+list.get(position).getExtranum()+"币");


        // Each bind sets a new listener on the button and replaces the one from the row's previous
        // use, so a tap reads the entry at this bind's position.
        holder.ivsubmit.setOnClickListener(v->{

            Map<String,String > map = new HashMap<>();
            map.put("uid", FastData.getUserId());
            map.put("rule_id",""+list.get(position).getId());
            // The map is turned into a JSON parameter by ToparamJson. The request runs on the io
            // scheduler and the reply is handled on the main thread, so the toast and the activity
            // start happen on the UI thread.
            Api.getInstanceGson().rechangegshapon(ToparamJson.ToMaptJson(map))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(rechagerModel -> {
                        // Only code 200 leads to PayActivity, with ordernum, module and money
                        // passed as strings and type fixed at 10001. Any other code shows the
                        // server's errmsg in a toast.
                        if(rechagerModel.getCode() == 200){
                            Bundle bundle = new Bundle();
                            bundle.putString("ordernum",rechagerModel.getOrdernum());
                            bundle.putString("module",rechagerModel.getModule()+"");
                            bundle.putString("money",rechagerModel.getMoney()+"");
                            bundle.putInt("type",10001);
                            ActivityUtils.startActivityForBundleData(context, PayActivity.class,bundle);
                        }else{
                            ToastUtils.showToast(rechagerModel.getErrmsg());
                        }
                    },throwable -> {
                        // A failed request or a failed parse is only logged, and the user sees no
                        // message.
                        Log.d("TAG","", throwable);

                    });
        });

    }

    class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvgoldnum) TextView tvgoldnum;
        @BindView(R.id.tvmoney) TextView tvmoney;
        @BindView(R.id.tvextranum) TextView tvextranum;
        @BindView(R.id.ivsubmit) ImageView ivsubmit;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields through the matching ViewBinding class, which throws
            // at once if item_recharge_view lacks one of the ids.
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // Row taps made before a listener is set are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,(int)v.getTag());
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view , int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
}
