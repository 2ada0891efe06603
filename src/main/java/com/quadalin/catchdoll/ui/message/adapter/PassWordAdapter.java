/*
 * Fills a grid with integer amounts shown as "<n>元" and highlights one chosen position. setData
 * only moves the highlight and redraws; the list itself is fixed at construction.
 */
package com.quadalin.catchdoll.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quadalin.catchdoll.R;

import java.util.List;

/**
 * The preset top-up amounts in the recharge grid; the picked one is marked.
 */
public class PassWordAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final List<Integer> mList;
    /** The picked position, -1 for none. */
    private int selected = -1;

    public PassWordAdapter(Context context, List<Integer> list) {
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    /** Marks position as the picked amount. */
    public void setData(int position) {
        // Any int is accepted; a value outside the list simply leaves no cell highlighted.
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cells are recycled, and every call resets the text, the selected state and the
        // background, so a cell never keeps an earlier position's highlight.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_recharge_money, parent, false);
        }
        TextView tvMoney = convertView.findViewById(R.id.tv_money);
        tvMoney.setText(mList.get(position) + "元");
        tvMoney.setSelected(position == selected);
        // The chosen cell gets bg_blue_45 and all others get bg_red_45_light; with selected at -1,
        // no cell matches.
        tvMoney.setBackgroundResource(position == selected ? R.drawable.bg_blue_45 : R.drawable.bg_red_45_light);
        return convertView;
    }
}
