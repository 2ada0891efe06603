/*
 * Holds group members sorted by first character and tracks which user ids are checked, within a
 * maximum and apart from a list of locked ids. The screen fills it with updateList and
 * setNotSelectedStrIds, turns checking on with setUseCheck, and may check or clear everything with
 * setAllSelected. A tap on a row toggles that row's id. Each change redraws the list and reports
 * the count and the chosen members to the listener. A tap past the maximum changes nothing and
 * only reports the current selection and the locked ids.
 */
package com.quadalin.catchdoll.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quadalin.catchdoll.databinding.ItemGroupManagerBinding;
import com.quadalin.catchdoll.model.GroupMember;
import com.quadalin.catchdoll.ui.view.UserInfoItemView;
import com.quadalin.catchdoll.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Group members in A-Z order under letter headers, each with a check box when checking is on.
 * Members whose ids were given to setNotSelectedStrIds show checked and cannot be changed; picking
 * past the maximum is refused and reported.
 */
public class GroupBanRobbingAdapter extends BaseAdapter {
    private final List<GroupMember> mList = new ArrayList<>();
    /**
     * Checked user ids, kept apart from mList so the selection is not cleared by updateList; being
     * a set, an id counts once toward the maximum.
     */
    private final Set<String> mSelected = new LinkedHashSet<>();
    private final List<String> mNotSelectable = new ArrayList<>();
    /**
     * Integer.MAX_VALUE means no limit until setMaxSelectSize is called; lowering it later does
     * not uncheck ids already checked.
     */
    private int mMaxSelectSize = Integer.MAX_VALUE;
    private boolean mUseCheck;
    private OnGroupManagerListener mListener;

    public interface OnGroupManagerListener {
        void onSelected(int count, List<GroupMember> groupMembers);

        void onAlreadyReachedMaxSize(List<GroupMember> groupMembers, List<String> existIds);
    }

    public void setMaxSelectSize(int max) {
        mMaxSelectSize = max;
    }

    public void setUseCheck(boolean useCheck) {
        mUseCheck = useCheck;
        notifyDataSetChanged();
    }

    public void setOnGroupManagerListener(OnGroupManagerListener listener) {
        mListener = listener;
    }

    public void updateList(List<GroupMember> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        // Collections.sort is stable, so members with the same first character keep the order they
        // were given in; for example, first characters B, #, A come out as A, B, #.
        Collections.sort(mList, (a, b) -> {
            char ca = a.getFirstChar(), cb = b.getFirstChar();
            if (ca == cb) {
                return 0;
            }
            // '#' goes last.
            if (ca == '#') {
                return 1;
            }
            if (cb == '#') {
                return -1;
            }
            return Character.compare(ca, cb);
        });
        notifyDataSetChanged();
    }

    public void setNotSelectedStrIds(List<String> ids) {
        mNotSelectable.clear();
        if (ids != null) {
            mNotSelectable.addAll(ids);
        }
        // A locked id is dropped from the selection so it does not count toward the maximum;
        // locked rows still draw as checked in getView.
        mSelected.removeAll(mNotSelectable);
        notifyDataSetChanged();
    }

    /** Checks every selectable member up to the maximum, or unchecks all. */
    public void setAllSelected(boolean selected) {
        mSelected.clear();
        if (selected) {
            for (GroupMember member : mList) {
                // Only selectable members count toward the maximum: with a maximum of 2 and
                // members A (locked), B, C, D, the loop checks B and C and then stops.
                if (mSelected.size() >= mMaxSelectSize) {
                    break;
                }
                if (!mNotSelectable.contains(member.getUserId())) {
                    mSelected.add(member.getUserId());
                }
            }
        }
        notifyDataSetChanged();
        notifySelected();
    }

    /**
     * Returns members in list order, not in the order they were checked.
     */
    public List<GroupMember> getSelectedMember() {
        List<GroupMember> selected = new ArrayList<>();
        for (GroupMember member : mList) {
            if (mSelected.contains(member.getUserId())) {
                selected.add(member);
            }
        }
        return selected;
    }

    /** The first row under this index letter, or -1 when no name starts with it. */
    public int getPositionForSection(int section) {
        // The section is compared as a character code, e.g. 67 for 'C'; because the list is
        // sorted, the first match is the top of that letter's block.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getFirstChar() == section) {
                return i;
            }
        }
        return -1;
    }

    private void notifySelected() {
        if (mListener != null) {
            mListener.onSelected(mSelected.size(), getSelectedMember());
        }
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
        ItemGroupManagerBinding binding = convertView != null ? ItemGroupManagerBinding.bind(convertView)
                : ItemGroupManagerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        View view = binding.getRoot();
        GroupMember member = getItem(position);
        View header = binding.llFirstchar;
        TextView letter = binding.tvChar;
        // A header shows only above the first row of each letter, which works only because
        // updateList keeps mList sorted.
        boolean first = position == 0 || getItem(position - 1).getFirstChar() != member.getFirstChar();
        header.setVisibility(first ? View.VISIBLE : View.GONE);
        letter.setText(String.valueOf(member.getFirstChar()));
        UserInfoItemView info = binding.uivMember;
        info.setName(member.getGroupNickName());
        ImageLoaderUtils.displayUserPortraitImage(member.getPortraitUri(), info.getHeaderImageView());
        CheckBox check = binding.cbSelect;
        // Locked rows show checked but disabled, whatever mSelected holds.
        boolean locked = mNotSelectable.contains(member.getUserId());
        check.setVisibility(mUseCheck ? View.VISIBLE : View.GONE);
        check.setChecked(locked || mSelected.contains(member.getUserId()));
        check.setEnabled(!locked);
        // The row takes the tap, so the box only shows the state.
        check.setClickable(false);
        check.setFocusable(false);
        // The listener captures this row's member and locked flag, and each rebind of the row
        // replaces it.
        view.setOnClickListener(v -> {
            if (!mUseCheck || locked) {
                return;
            }
            if (mSelected.contains(member.getUserId())) {
                mSelected.remove(member.getUserId());
            } else if (mSelected.size() >= mMaxSelectSize) {
                if (mListener != null) {
                    mListener.onAlreadyReachedMaxSize(getSelectedMember(), new ArrayList<>(mNotSelectable));
                }
                return;
            } else {
                mSelected.add(member.getUserId());
            }
            // Every real change redraws all rows and then reports the new count and members.
            notifyDataSetChanged();
            notifySelected();
        });
        return view;
    }
}
