/*
 * Single-choice list of text options. Each cell is one third of the screen wide, and its checked
 * state comes from the SelectBean's select flag. setChecked clears every flag through setDefault,
 * marks one item and refreshes the list. getChecked then finds the first marked item.
 */
package com.quadalin.catchdoll.adapter;

import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.SealApp;
import com.quadalin.catchdoll.model.SelectBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class MainBlindRVAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

    public MainBlindRVAdapter(@Nullable List<SelectBean> data) {
        super(R.layout.item_main_blind,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, SelectBean selectBean) {

        // The cell width is the screen width in pixels divided by 3, using integer division. For
        // example, 1080 pixels gives cells 360 pixels wide, so three fit across.
        ViewGroup.LayoutParams layoutParams = new  ViewGroup.LayoutParams(SealApp.getApplication().getResources().getDisplayMetrics().widthPixels/3, ViewGroup.LayoutParams.WRAP_CONTENT);

        viewHolder.getView(R.id.item).setLayoutParams(layoutParams);

        CheckedTextView ctb = (CheckedTextView)viewHolder.getView(R.id.tv_content);
        ctb.setText(selectBean.getText());
        ctb.setChecked(selectBean.isSelect());
    }

    /**
     * Clears every select flag but does not refresh the list, so call notifyDataSetChanged
     * afterwards or use setChecked.
     */
    public void setDefault() {
        for (SelectBean selectBean : getData()) {
           selectBean.setSelect(false);
        }
    }

    public void setChecked(int number) {
        setDefault();
        // number must be a valid index into the data list, or get throws.
        getData().get(number).setSelect(true);
        notifyDataSetChanged();
    }

    /**
     * Returns the first selected item, or null when nothing is selected.
     */
    public SelectBean getChecked() {
        for (SelectBean swu : getData()) {
            if (swu.isSelect()) {
                return swu;
            }
        }
        return null;
    }
}
