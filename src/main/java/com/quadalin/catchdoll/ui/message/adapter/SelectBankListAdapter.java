/*
 * Lists bank cards for selection in a RecyclerView, with each row showing the bank name, the
 * card's last four digits and a select or unselect icon. setData installs the list and the
 * selected index together, and setPos moves the selection; both call notifyDataSetChanged, so
 * every row's icon is redrawn. A tap on a row's icon is only passed to OnItemClickListener by
 * position, and the highlight moves only when setPos or setData is called.
 */
package com.quadalin.catchdoll.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.ListBankcard;

import java.util.List;

public class SelectBankListAdapter extends RecyclerView.Adapter<SelectBankListAdapter.ShopViewHolder> {

	private List<ListBankcard.DataBean> mShowItems;
	private LayoutInflater mInflater;
	/**
	 * Index of the single highlighted row; it is 0 until setData or setPos sets it.
	 */
	private int pos;

	public SelectBankListAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mInflater.inflate(R.layout.item_bank_list_one, parent, false);
		return new ShopViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ShopViewHolder holder, final int position) {
		// The label is set only when the card number has at least four characters; bank name B
		// with card number 12345678 gives B(5678). With a shorter or empty number the text view
		// keeps whatever it already showed.
		if (!TextUtils.isEmpty(mShowItems.get(position).getCardnum())&&mShowItems.get(position).getCardnum().length()>=4){
			holder.tv_name.setText(mShowItems.get(position).getBankname()+"("+mShowItems.get(position).getCardnum().substring(mShowItems.get(position).getCardnum().length()-4,mShowItems.get(position).getCardnum().length())+")");
		}
		// Each bind picks the icon from pos, which is why a change to pos needs a full rebind.
		if (pos==position){
			holder.select.setImageResource(R.mipmap.select);
		}else {
			holder.select.setImageResource(R.mipmap.unselect);
		}

		// The listener keeps the position this row was bound with.
		holder.select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnItemClickListener!=null){
					mOnItemClickListener.onItemClick(position);
				}
			}
		});

	}

	@Override
	public int getItemCount() {
		return mShowItems == null ? 0 : mShowItems.size();
	}

	/**
	 * Replaces the list and the selected index in one step, so both are in place before the rows
	 * are rebound.
	 */
	public void setData(List<ListBankcard.DataBean> mShowItems,int pos){
		this.mShowItems = mShowItems;
		this.pos = pos;
		notifyDataSetChanged();
	}

	public void setPos(int pos) {
		this.pos = pos;
		notifyDataSetChanged();
	}

	public Object getItem(int position) {
		return mShowItems.get(position);
	}


	public static class ShopViewHolder extends RecyclerView.ViewHolder {
		private final TextView tv_name;
		private final ImageView select;

		public ShopViewHolder(View view) {
			super(view);
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			
			select = (ImageView) view.findViewById(R.id.select);
			
		}
	}

	private OnItemClickListener mOnItemClickListener;

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		mOnItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener {
		void onItemClick(int pos);
	}
}
