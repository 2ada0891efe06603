/*
 * Binds a list of group members as rows that each offer a delete mark, and the user id "-1" turns
 * a row into an add entry instead. updateList replaces all rows. For each row, getView picks which
 * listener callback a tap reaches: onAdd for a tap anywhere on the add row, onClick for a tap on
 * the delete mark of any other row.
 */
package com.quadalin.catchdoll.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quadalin.catchdoll.databinding.ItemGroupManagementBinding;
import com.quadalin.catchdoll.model.GroupMember;
import com.quadalin.catchdoll.ui.view.UserInfoItemView;
import com.quadalin.catchdoll.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The listed members of a group setting, each with a delete mark; an entry with user id "-1" is the
 * add row, whose tap asks to add members.
 */
public class GroupManagementAdapter extends BaseAdapter {
    /**
     * User id that marks the add row; it is compared with equals, so a member with a null id
     * counts as an ordinary member.
     */
    private static final String ADD_ID = "-1";
    private final List<GroupMember> mList = new ArrayList<>();
    private OnManagementClickListener mListener;

    public interface OnManagementClickListener {
        void onClick(View view, GroupMember groupMember);

        void onAdd(View view, GroupMember groupMember);
    }

    public void setOnManagementClickListener(OnManagementClickListener listener) {
        mListener = listener;
    }

    public void updateList(List<GroupMember> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public GroupMember getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemGroupManagementBinding binding = convertView != null ? ItemGroupManagementBinding.bind(convertView)
                : ItemGroupManagementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        View view = binding.getRoot();
        GroupMember member = getItem(position);
        UserInfoItemView info = binding.uivUserinfo;
        View del = binding.ivDel;
        info.setName(member.getName());
        boolean isAdd = ADD_ID.equals(member.getUserId());
        if (isAdd) {
            // The add row shows the platform's add icon in place of a portrait and has no delete
            // mark.
            info.getHeaderImageView().setImageResource(android.R.drawable.ic_input_add);
            del.setVisibility(View.GONE);
            view.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onAdd(v, member);
                }
            });
        } else {
            ImageLoaderUtils.displayUserPortraitImage(member.getPortraitUri(), info.getHeaderImageView());
            del.setVisibility(View.VISIBLE);
            // The row's listener is cleared because a recycled view may have been the add row and
            // would otherwise still call onAdd.
            view.setOnClickListener(null);
            // Only the delete mark, not the row, reports this member through onClick.
            del.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onClick(v, member);
                }
            });
        }
        return view;
    }
}
