package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.model.LuckBoxindentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The prize box: one row per won prize with its tick, picture, name, the spec it ships with, and
 * what it is worth in points and second-hand. The tick reports to the choose-goods listener, the
 * spec text to the choose-spec listener and the rest of the row to the item listener.
 */
public class Indent_Box_Adatpter extends RecyclerView.Adapter<Indent_Box_Adatpter.MyHolder> implements View.OnClickListener {

    private final Context context;
    private List<LuckBoxindentModel.GameprizeBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnItemChooseGoodsClickListener mOnItemChooseGoodsClickListener;
    private OnItemChooseSpecClickListener mOnItemChooseSpecClickListener;

    public Indent_Box_Adatpter(Context context) {
        this.context = context;
    }

    public void SetDate(List<LuckBoxindentModel.GameprizeBean> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<LuckBoxindentModel.GameprizeBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indent_box_view, parent, false);
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.itemView.setTag(position);
        LuckBoxindentModel.GameprizeBean prize = list.get(position);
        holder.ivchoose.setImageResource(prize.ischoose() ? R.mipmap.choosetrue : R.mipmap.choosefalse);
        Glide.with(context).load(Constant.IMAGEURL + prize.getLogo()).placeholder(R.mipmap.err_img)
                .error(R.mipmap.err_img).into(holder.ivgoods);
        holder.tvname.setText(prize.getName());
        String spec = prize.getDefaultspec() == null ? "" : prize.getDefaultspec().getName();
        if ("1".equals(prize.getHavespec())) {
            holder.tvspec.setText(TextUtils.isEmpty(spec) ? "选择规格" : "规格：" + spec + " ▾");
        } else {
            holder.tvspec.setText(TextUtils.isEmpty(spec) ? "默认规格" : "规格：" + spec);
        }
        holder.tvprice.setText("可兑换" + prize.getJifen_num() + "积分  二手价￥" + prize.getSecond_price());
        holder.ivchoose.setOnClickListener(v -> {
            if (mOnItemChooseGoodsClickListener != null) {
                mOnItemChooseGoodsClickListener.onItemClick(position);
            }
        });
        holder.tvspec.setOnClickListener(v -> {
            if (mOnItemChooseSpecClickListener != null) {
                mOnItemChooseSpecClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemChooseGoodsClickListener {
        void onItemClick(int position);
    }

    public interface OnItemChooseSpecClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemChooseGoodsClickListener(OnItemChooseGoodsClickListener listener) {
        this.mOnItemChooseGoodsClickListener = listener;
    }

    public void setOnItemChooseSpecClickListener(OnItemChooseSpecClickListener listener) {
        this.mOnItemChooseSpecClickListener = listener;
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        final ImageView ivchoose;
        final ImageView ivgoods;
        final TextView tvname;
        final TextView tvspec;
        final TextView tvprice;

        MyHolder(View view) {
            super(view);
            ivchoose = view.findViewById(R.id.ivchoose);
            ivgoods = view.findViewById(R.id.ivgoods);
            tvname = view.findViewById(R.id.tvname);
            tvspec = view.findViewById(R.id.tvspec);
            tvprice = view.findViewById(R.id.tvprice);
        }
    }
}
