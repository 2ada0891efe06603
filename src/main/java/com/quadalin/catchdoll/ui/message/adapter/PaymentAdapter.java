/*
 * Shows payment records as cards, each holding its own nested list built from the record's
 * content.extra.text through PaymentOneAdapter. setData keeps the caller's list and redraws all
 * cards.
 */
package com.quadalin.catchdoll.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.ListPayment;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment-helper records: one card per record, listing its name/value lines.
 */
public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {
    private final Context context;
    private final LayoutInflater mInflater;
    /**
     * Starts empty, so nothing shows before setData is called.
     */
    private List<ListPayment.DataBean> mShowItems = new ArrayList<>();

    public PaymentAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A fresh layout manager and adapter are set on every bind, so a recycled card never shows
        // the lines of the record it held before.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(new PaymentOneAdapter(context,
                mShowItems.get(position).getContent().getExtra().getText()));
    }

    @Override
    public int getItemCount() {
        return mShowItems.size();
    }

    public void setData(List<ListPayment.DataBean> showItems) {
        this.mShowItems = showItems;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.recycler_view);
        }
    }
}
