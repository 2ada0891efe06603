/*
 * Shows each TextBean of a payment message as one row in a RecyclerView, with the entry's name
 * plus a colon as the label and its value beside it. The list is passed once to the constructor
 * and kept by reference, with no setter, so rows show whatever that list holds when they are
 * bound.
 */
package com.quadalin.catchdoll.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.ListPayment;

import java.util.List;

public class PaymentOneAdapter extends RecyclerView.Adapter<PaymentOneAdapter.ShopViewHolder> {

	private List<ListPayment.DataBean.ContentBean.ExtraBean.TextBean> mShowItems;
	private LayoutInflater mInflater;

	public PaymentOneAdapter(Context context, List<ListPayment.DataBean.ContentBean.ExtraBean.TextBean> mShowItems) {
		this.mShowItems = mShowItems;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mInflater.inflate(R.layout.item_payment_one, parent, false);
		return new ShopViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ShopViewHolder holder, int position) {
		// The label gets a trailing colon, so a name of Amount is shown as Amount:.
		holder.tv_title.setText(mShowItems.get(position).getName()+":");
		holder.tv_name.setText(mShowItems.get(position).getValue());


	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows, so binding never reads from it.
		return mShowItems == null ? 0 : mShowItems.size();
	}

	/**
	 * Has no null or range check, so the caller must pass a valid index into a non-null list.
	 */
	public Object getItem(int position) {
		return mShowItems.get(position);
	}


	public static class ShopViewHolder extends RecyclerView.ViewHolder {
		private final TextView tv_name;
		private final TextView tv_title;

		public ShopViewHolder(View view) {
			super(view);
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_title = (TextView) view.findViewById(R.id.tv_title);
		}
	}
}
