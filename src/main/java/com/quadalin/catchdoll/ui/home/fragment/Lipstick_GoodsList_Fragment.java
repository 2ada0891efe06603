/*
 * Shows an empty two-column goods grid: initDatas attaches a new Lipstick_Goods_Adatpter and grid
 * layout but loads no data into it. The fragment can be built in two ways. getInstance writes the
 * title straight into a field, while newInstance places title and url in the arguments Bundle.
 * setUserVisibleHint logs mTitle when the page becomes visible.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseFragment;
import com.quadalin.catchdoll.ui.home.adapter.Lipstick_Goods_Adatpter;

public class Lipstick_GoodsList_Fragment extends BaseFragment {
    @BindView(R.id.recyview)
    RecyclerView recyclerView;

    /**
     * Only getInstance sets this; as a plain field it is not restored when Android recreates the
     * fragment.
     */
    private String mTitle;

    public static Lipstick_GoodsList_Fragment getInstance(String title) {
        Lipstick_GoodsList_Fragment sf = new Lipstick_GoodsList_Fragment();
        sf.mTitle = title;
        return sf;
    }
    /**
     * Title and url go into the arguments Bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static Lipstick_GoodsList_Fragment newInstance(String title, String url) {
        Lipstick_GoodsList_Fragment fragment = new Lipstick_GoodsList_Fragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.i("TAG", "title=====" + mTitle);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void initDatas() {
        // The adapter is local to this method, so nothing else in the fragment can reach it once
        // it is attached.
        Lipstick_Goods_Adatpter adatpter = new Lipstick_Goods_Adatpter(getActivity(), 2);
        recyclerView.setAdapter(adatpter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_lipstick_good_list;
    }

    @Override
    public void attachView() {

    }

    @Override
    public void configViews() {

    }
}
