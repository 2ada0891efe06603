/*
 * Lists commission entries in a RecyclerView, each row showing a signed, colored amount, a
 * description, a two-line timestamp and a name. The data arrive through SetDate, and rows are
 * inflated in onCreateViewHolder and filled in onBindViewHolder. During binding, each row's
 * position is stored as its view tag. onClick passes that position to an optional listener.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.getCommisionListModel;

import java.util.ArrayList;
import java.util.List;

public class getCommissionListAdatpter extends RecyclerView.Adapter<getCommissionListAdatpter.MyHolder> implements View.OnClickListener {
    private Context context;
    private int width;
    private List<getCommisionListModel.ListBean> list =new ArrayList<>();
    public getCommissionListAdatpter(Context context){
        this.context=context;
    }
    /**
     * Stores the caller's list reference with no copy and no change notification, so the caller
     * must refresh the view afterwards.
     */
    public   void SetDate(List<getCommisionListModel.ListBean> list){
        this.list=list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_getcommsionlist_view, parent, false);
        // Replacing the inflated params makes each row full width with wrapped height; the adapter
        // itself handles every row click.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(this);
        return new getCommissionListAdatpter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder,int position) {
        holder.itemView.setTag(position);
        // Markstatus "0" shows the prize in green with a plus sign, and any other value shows it
        // in red with a minus. For example, prize "12" becomes +12 or -12. The text goes through
        // Html.fromHtml so the font color applies.
        if (list.get(position).getMarkstatus().equals("0")){
            String html="<font color=\"#33FF00\">+" + list.get(position).getPrize() +"</font>";
            holder.tvstate.setText(Html.fromHtml(html));
        }else {
            String html="<font color=\"#FF0033\">-" + list.get(position).getPrize() +"</font>";
            holder.tvstate.setText(Html.fromHtml(html));
        }

        holder.tvdes.setText(list.get(position).getDesc());
        // Splits addtime on spaces and puts the first two parts on separate lines, so the value
        // must contain a space or reading tim[1] throws. For example, "a b" shows a, then b on the
        // next line, and any parts after the second are dropped.
        String[] tim = list.get(position).getAddtime().split(" ");
        holder.tvtime.setText(tim[0] + "\n" + tim[1]);
        holder.name.setText(list.get(position).getP_name());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }
    private OnItemClickListener mOnItemClickListener = null;
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Reads back the Integer tag set during binding; taps with no listener set do nothing.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
    public void  setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvtime)
        TextView tvtime;
        @BindView(R.id.tvdes)
        TextView tvdes;
        @BindView(R.id.tvstate)
        TextView tvstate;
        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.name)
        TextView name;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
