/*
 * Fills a grid of group members, each cell showing a rounded avatar and a display name, with extra
 * trailing cells that depend on the mode passed to setData. Mode 1 adds two cells after the
 * members, the first showing the add control and the second the delete control; mode 2 adds one
 * add cell; mode 3 adds none. getCount derives the size from mode and list, and getView picks what
 * each cell shows by comparing its position with the list size.
 */
package com.quadalin.catchdoll.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.GroupDetail;
import com.quadalin.catchdoll.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员
 */
public class GridViewAdapter extends BaseAdapter {
    private List<GroupDetail.DataBean.MemberBean> mList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    private int count;
    private int mode;
    public GridViewAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        //若传递进来的数据list不为空，且type为1，则设置count为list+2
        if (mode == 1){
            // Example: mode 1 with 5 members gives 7 cells, with index 5 showing add and index 6
            // showing delete.
            count = mList != null ? mList.size() + 2 : 1;
        }else if (mode == 2){
            count = mList != null ? mList.size() + 1 : 1;
        }else if(mode==3){
            count = mList != null ? mList.size() : 0;
        }
        return count;
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A fresh cell is inflated on every call and the recycled view argument is not reused, so
        // each cell starts from its layout's default visibilities.
        View grid = inflater.inflate(R.layout.grid_item, viewGroup, false);
        ImageView avatar = (ImageView) grid.findViewById(R.id.avatar);
        TextView add=(TextView)grid.findViewById(R.id.add);
        TextView dele=(TextView)grid.findViewById(R.id.del);
        TextView tv_name=(TextView)grid.findViewById(R.id.tv_name);
        if (position < mList.size()) {

            String path = mList.get(position).getHeadimgurl();
            Glide.with(mContext).load(path).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(mContext))).into(avatar);

            // The group nickname is used when set; otherwise the name falls back to
            // getWechat_name.
            if (TextUtils.isEmpty(mList.get(position).getGroup_subname())){
                tv_name.setText(mList.get(position).getWechat_name());
            }else {
                tv_name.setText(mList.get(position).getGroup_subname());
            }

        } else if ( position == mList.size()) {
            add.setVisibility(View.VISIBLE);
            add.setBackgroundResource(R.drawable.f0_2);
        }else {
            if (mode == 1){
                dele.setVisibility(View.VISIBLE);
            }else if (mode == 2){
                dele.setVisibility(View.GONE);
            }else if(mode==3){
                add.setVisibility(View.GONE);
            }
        }
        return grid;
    }

    /**
     * The second argument is the mode, not a position; it must be 1, 2 or 3 for getCount to
     * compute a size.
     */
    public void setData(List<GroupDetail.DataBean.MemberBean> groupMemberList,int pos) {
        this.mList = groupMemberList;
        this.mode=pos;
        notifyDataSetChanged();
    }
}
