/*
 * Adapts a list of red packet beans that the caller owns and that is kept by reference, so the
 * caller changes that list and then notifies the adapter. Each row shows a type label, the sender
 * with the amount, and a claim status colored by whether a share can still be taken.
 */
package com.quadalin.catchdoll.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.bean.GroupRedPackBean;
import com.quadalin.catchdoll.databinding.ItemGroupPacketBinding;

import java.util.List;

/**
 * The rows of a group's red packet list: the packet's type, its sender and sum, and whether the
 * current user can still take a share. It shows the list it was given, as the screen refills it.
 */
public class ListGroupPacketAdapter extends BaseAdapter {
    /**
     * Indexed by the bean's type: 0, 1 and 2 pick these labels in order.
     */
    private static final String[] TYPES = {"拼手气红包", "普通红包", "专属红包"};
    private final Context mContext;
    private final List<GroupRedPackBean> mList;

    public ListGroupPacketAdapter(Context context, List<GroupRedPackBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public GroupRedPackBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemGroupPacketBinding binding = convertView != null ? ItemGroupPacketBinding.bind(convertView)
                : ItemGroupPacketBinding.inflate(LayoutInflater.from(mContext), parent, false);
        GroupRedPackBean bean = getItem(position);
        TextView type = binding.tvRedBagType;
        TextView money = binding.tvMoneyInfo;
        TextView status = binding.tvClaimStatus;
        // A type outside 0 to 2, such as -1 or 5, falls back to a generic label.
        type.setText(bean.getType() >= 0 && bean.getType() < TYPES.length ? TYPES[bean.getType()] : "红包");
        money.setText(String.format("%s  %s元", bean.getNickName(), bean.getMoney()));
        // Status 0 gets the claimable label in the primary color; status 3 gets its own label, and
        // every other value gets a third label, both in gray.
        status.setText(bean.getStatus() == 0 ? "领取" : bean.getStatus() == 3 ? "已领取" : "已领完");
        status.setTextColor(mContext.getResources().getColor(bean.getStatus() == 0 ? R.color.colorPrimary : R.color.text_gray));
        return binding.getRoot();
    }
}
