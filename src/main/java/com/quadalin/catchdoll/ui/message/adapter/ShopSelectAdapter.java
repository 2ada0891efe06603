/*
 * Lists nearby points of interest in a RecyclerView, with each row showing a title, an address
 * snippet and a distance in metres. A marker is visible only on items whose type is
 * MultitemPoiItem.SELECT. setData replaces the list and rebinds every row, and taps on a row are
 * passed to OnItemClickListener by position. The adapter never changes item types itself, so
 * moving the marker means updating the types outside and rebinding.
 */
package com.quadalin.catchdoll.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.MultitemPoiItem;

import java.util.List;

public class ShopSelectAdapter extends RecyclerView.Adapter<ShopSelectAdapter.ShopViewHolder> {

	private List<MultitemPoiItem> mShowItems;
	private LayoutInflater mInflater;

	public ShopSelectAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mInflater.inflate(R.layout.item_poi, parent, false);
		return new ShopViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ShopViewHolder holder, final int position) {
		int type= mShowItems.get(position).getType();
		MultitemPoiItem multitemPoiItem = mShowItems.get(position);
		// INVISIBLE rather than GONE keeps the marker's space, so the row layout stays the same
		// for selected and unselected items.
		if (type == MultitemPoiItem.SELECT) {
			holder.iv_current.setVisibility(View.VISIBLE);
		} else {
			holder.iv_current.setVisibility(View.INVISIBLE);
		}
		// The distance gets an m suffix, so a distance of 120 is shown as 120m.
		holder.tv_distance.setText(mShowItems.get(position).getPoiItem().getDistance()+"m");
		holder.tv_address.setText(mShowItems.get(position).getPoiItem().getSnippet());
		holder.tv_name.setText(mShowItems.get(position).getPoiItem().getTitle());
		// The click is registered on rl_shop, and the handler keeps the position from bind time.
		holder.rl_shop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnItemClickListener !=null){
					mOnItemClickListener.onItemClick(position);
				}
			}
		});

	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows until setData is called.
		return mShowItems == null ? 0 : mShowItems.size();
	}

	/**
	 * Keeps the given list by reference and rebinds every visible row.
	 */
	public void setData(List<MultitemPoiItem> mShowItems){
		this.mShowItems = mShowItems;
		notifyDataSetChanged();
	}



	/**
	 * Has no null check, so it is only valid after setData and for an index inside the list.
	 */
	public Object getItem(int position) {
		return mShowItems.get(position);
	}


	public static class ShopViewHolder extends RecyclerView.ViewHolder {
		private final TextView tv_name;
		private final TextView tv_address;
		private final TextView tv_distance;
		private ImageView iv_current;
		private RelativeLayout rl_shop;

		public ShopViewHolder(View view) {
			super(view);
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_address = (TextView) view.findViewById(R.id.tv_address);
			tv_distance = (TextView) view.findViewById(R.id.tv_distance);
			iv_current = (ImageView) view.findViewById(R.id.iv_current);
			rl_shop = (RelativeLayout) view.findViewById(R.id.rl_shop);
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
