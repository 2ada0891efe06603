/*
 * Backs a list widget of people and shows a letter header above the first person in each group of
 * names that share the same first pinyin letter. Each row also has a checkbox set from the
 * person's selected flag, and an avatar loaded with Glide. Row views are reused through a
 * ViewHolder stored in the view's tag. A click on the row or on its checkbox reports the same
 * position to one callback, and the adapter never changes the selected flag itself.
 */
package com.quadalin.catchdoll.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.bumptech.glide.Glide;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.PersonBean;

import java.util.List;

public class SortAdapter extends BaseAdapter {
	private List<PersonBean> persons;
	private LayoutInflater inflater;
	private Context context;

	public SortAdapter(Context context, List<PersonBean> persons) {
		this.context = context;
		this.persons = persons;
		inflater = LayoutInflater.from(context);
	}

	public List<PersonBean> getList(){
		return persons;
	}
	@Override
	public int getCount() {
		// persons must be non-null, because unlike the RecyclerView adapters this has no null
		// guard.
		return persons.size();
	}

	@Override
	public Object getItem(int position) {
		return persons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		TextView tv_name;
		TextView tv_tag;
		AppCompatCheckBox box;
		ImageView avatar;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		final PersonBean person = persons.get(position);
		// Views are inflated and looked up only for new rows, while a reused row takes its holder
		// from the tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.grid_view2, null);
			viewHolder.tv_tag = (TextView) convertView
					.findViewById(R.id.tv_lv_item_tag);
			viewHolder.box = (AppCompatCheckBox) convertView.findViewById(R.id.box);
			viewHolder.tv_name = (TextView) convertView.findViewById(R.id.name);
			viewHolder.avatar = convertView.findViewById(R.id.avatar);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// section is the character code of the first pinyin character, so B gives 66. The header
		// shows only when this row is the first person with that initial, so all people with the
		// same initial must sit next to each other.
		int section = person.getFirstPinYin().charAt(0);
		if (position == getPositionForSelection(section)) {
			viewHolder.tv_tag.setVisibility(View.VISIBLE);
			viewHolder.tv_tag.setText(person.getFirstPinYin());
		} else {
			viewHolder.tv_tag.setVisibility(View.GONE);
		}
		convertView.setOnClickListener(v -> {
			if (mOnItemClickListener != null) {
				mOnItemClickListener.onItemClick(position);
			}
		});

		// A tap toggles the box on screen, but the next bind resets it from isSelect, so the
		// callback has to update the person.
		viewHolder.box.setOnClickListener(v ->{
			if (mOnItemClickListener != null) {
				mOnItemClickListener.onItemClick(position);
			}
		});
		if (persons.get(position).isSelect()) {
			viewHolder.box.setChecked(true);
		} else {
			viewHolder.box.setChecked(false);
		}
		// An empty subName falls back to the person's full name.
		if (person.getSubName().equals("")) {
			viewHolder.tv_name.setText(person.getName());
		} else {
			viewHolder.tv_name.setText(person.getSubName());
		}
		Glide.with(context).load(person.getAvatar()).into(viewHolder.avatar);
		return convertView;

	}
	/**
	 * Scans the list in order and returns the first index whose uppercased first pinyin character
	 * equals section, or -1 if there is none. getView calls it for every row, so each bind can
	 * scan the whole list.
	 */
	public int getPositionForSelection(int section) {
		for (int i = 0; i < persons.size(); i++) {
			String l = persons.get(i).getFirstPinYin();
			char firstChar = l.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Swaps the list without calling notifyDataSetChanged, so the caller has to refresh the view.
	 */
	public void setData(List<PersonBean> personBeanList){
		this.persons = personBeanList;
	}

	private OnClickListener mOnItemClickListener = null;

	public void setOnItemClickListener(OnClickListener onItemClickListener) {
		mOnItemClickListener = onItemClickListener;
	}

	public interface OnClickListener {
		void onItemClick(int pos);
	}
}
