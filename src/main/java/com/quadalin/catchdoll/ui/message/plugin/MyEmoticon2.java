/*
 * Provides a third custom emoticon tab, built like MyEmoticon1 with NewsAdapter1 but filled from
 * the rc_emoji_other_res_2 array. It uses its own tab icon.
 */
package com.quadalin.catchdoll.ui.message.plugin;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.message.adapter.NewsAdapter1;

import io.rong.imkit.emoticon.IEmoticonTab;

import java.util.ArrayList;

public class MyEmoticon2 implements IEmoticonTab {
    @Override
    public Drawable obtainTabDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.f024);
    }

    @Override
    public View obtainTabPager(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_emoji, null);
        // The view_emoji layout is shared with the other emoticon tabs and must hold a
        // RecyclerView with the id recycler_view.
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);//Recycler view 实现

        recyclerView.setLayoutManager(new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        ArrayList<Integer> mList = new ArrayList<>();
        // The array name is resolved at runtime. If it is absent, getIdentifier returns 0 and
        // obtainTypedArray throws Resources.NotFoundException instead of showing an empty page.
        TypedArray typedArray = context.getResources().obtainTypedArray(context.getResources().getIdentifier("rc_emoji_other_res_2", "array", context.getPackageName()));
        // Visits indices 0 to length-1 because i starts at -1 and is incremented before each test.
        // Non-resource entries become -1. Example: 10 entries give two full rows of 5.
        for (int i = -1; ++i < typedArray.length(); ) {
            mList.add(typedArray.getResourceId(i, -1));
        }

        NewsAdapter1 adapter = new NewsAdapter1(mList);
        recyclerView.setAdapter(adapter);


        return rootView;
    }

    @Override
    public void onTableSelected(int i) {

    }
}
