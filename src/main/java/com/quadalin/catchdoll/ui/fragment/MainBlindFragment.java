/*
 * Lists blind-box combos in a horizontal, one-item-snapping list and shows the cover image and
 * price of the selected combo. The view model's mBlindCombo result refills mList, which the
 * adapter shares, and then one combo is preselected. Item clicks update the adapter's checked
 * position and the cached mBlindComboInfo. The open button, the purchase dialog and the order
 * screen all read that cached combo. The observer calls mAdapter, so onInitView must have created
 * the adapter before any result arrives.
 */
package com.quadalin.catchdoll.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quadalin.catchdoll.adapter.MainBlindRVAdapter;
import com.quadalin.catchdoll.blind.BlindListActivity;
import com.quadalin.catchdoll.blind.ConfirmationOrderActivity;
import com.quadalin.catchdoll.databinding.MainFragmentBlindBinding;
import com.quadalin.catchdoll.model.BlindComboInfo;
import com.quadalin.catchdoll.model.SelectBean;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.ui.activity.WebViewActivity;
import com.quadalin.catchdoll.ui.dialog.BlindDialog;
import com.quadalin.catchdoll.utils.GlideUtils;
import com.quadalin.catchdoll.viewmodel.BlindViewModel;

import io.rong.imkit.utils.KLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MainBlindFragment extends BaseVBFragment {

    MainFragmentBlindBinding mBinding;
    private MainBlindRVAdapter mAdapter;
    private List<SelectBean> mList = new ArrayList<>();
    private BlindViewModel mViewModel;
    /**
     * Holds the combo last preselected or tapped; it stays null until a result loads or an item is
     * clicked.
     */
    private BlindComboInfo mBlindComboInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates from the fragment's own inflater rather than the one passed in, and does not
        // attach to the container.
        mBinding = MainFragmentBlindBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new MainBlindRVAdapter(mList);
        mBinding.recyclerview.setAdapter(mAdapter);
        PagerSnapHelper helper = new PagerSnapHelper();
        // Makes each fling settle on exactly one combo card.
        helper.attachToRecyclerView(mBinding.recyclerview);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mAdapter.setChecked(position);
                // The list stores SelectBean, so elements are cast back to the combo type here and
                // in every other place that reads them.
                mBlindComboInfo = (BlindComboInfo) mList.get(position);
                GlideUtils.getLoad(mBlindComboInfo.getCoverImg(), mBinding.vp2).into(mBinding.vp2);
                mBinding.tvOpen.setText(mBlindComboInfo.getPrice().toString());
            }
        });

        mBinding.ivBg.setOnClickListener(v -> {
            // Reads the adapter's checked item on each click instead of the cached field.
            mBlindComboInfo = (BlindComboInfo) mAdapter.getChecked();
            KLog.d("去列表，选中了：" + mBlindComboInfo.getText());
            BlindListActivity.start(requireActivity(), mBlindComboInfo.getIdStr(), mBlindComboInfo.getTitle());
        });
        mBinding.ivOpen.setOnClickListener(v -> {
            // Falls back to the adapter's checked item only when neither a result nor a click has
            // set the cache yet.
            if (mBlindComboInfo == null) {
                mBlindComboInfo = (BlindComboInfo) mAdapter.getChecked();
            }
            showBlindDialog(mBlindComboInfo.getPrice());
        });

        mBinding.ivRulesBg.setOnClickListener(v -> {
            toWeb("盲盒规则", "http://api.blindbox.example//app/agreement/ruleAgreement");
        });
    }

    @Override
    protected void onInitViewModel() {
        mViewModel = ViewModelProviders.of(this).get(BlindViewModel.class);
        mViewModel.mBlindCombo.observe(getViewLifecycleOwner(), r -> {
            if (r.status == Status.SUCCESS && r.data != null) {
                mList.clear();
                // mList is the same instance the adapter holds, so it is changed in place and the
                // adapter must be notified afterwards.
                mList.addAll((Collection) r.data);
                // An empty result clears the cards but leaves mBlindComboInfo and the price text
                // unchanged.
                if (mList.isEmpty()) {
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                // With more than two combos the second one is preselected
                if (mList.size() > 2) {
                    mBlindComboInfo = (BlindComboInfo) mList.get(1);
                    mBlindComboInfo.setSelect(true);
                    GlideUtils.getLoad(mBlindComboInfo.getCoverImg(), mBinding.vp2).into(mBinding.vp2);
                } else {
                    mBlindComboInfo = (BlindComboInfo) mList.get(0);
                    mBlindComboInfo.setSelect(true);
                    GlideUtils.getLoad(mBlindComboInfo.getCoverImg(), mBinding.vp2).into(mBinding.vp2);
                }
                mBinding.tvOpen.setText(mBlindComboInfo.getPrice().toString());
                mAdapter.notifyDataSetChanged();
            }
        });

        // The observer is registered first, so it receives the result of this request.
        mViewModel.requestSingleWeek();
    }

    private void showBlindDialog(BigDecimal masType) {
        // The dialog gets only the unit price and reports back the chosen count and total.
        BlindDialog dialog = new BlindDialog(masType);
        dialog.setSubmitClickLister(new BlindDialog.SubmitClickLister() {
            @Override
            public void onSubmit(int num, BigDecimal total) {
                KLog.d("购买：num：" + num);
                // Uses the combo cached when submit is pressed, with its id passed as a string.
                ConfirmationOrderActivity.start(requireContext(),
                        String.valueOf(mBlindComboInfo.getId()),
                        num, total);
            }
        });
        dialog.show(getParentFragmentManager(), "blind");
    }

    private void toWeb(String title, String url) {
        Intent intent = new Intent(requireActivity(), WebViewActivity.class);
        // WebViewActivity reads these extra keys, so they must match the keys it expects.
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
