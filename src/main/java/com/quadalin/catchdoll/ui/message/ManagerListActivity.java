/*
 * Lists the managers of one group and lets the user remove a manager or open a screen to add more.
 * The group id and a comma-separated list of user ids arrive as the intent extras "groupId" and
 * "ids"; initDatas splits the ids, sets up the RecyclerView and calls manage_list. manage_list
 * removes current managers from ids and appends them to listBeans, which the adapter shows. Adding
 * passes the remaining ids to SetManagerActivity and reloads on its RESULT_OK; removing a manager
 * finishes with RESULT_OK.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.manageList;
import com.quadalin.catchdoll.ui.message.adapter.ManagerListAdapter;
import com.quadalin.catchdoll.utils.FastData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ManagerListActivity extends BaseActivity2 implements ManagerListAdapter.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Candidate user ids: those from the intent minus anyone returned as a manager. It is never
     * refilled, so it can only shrink across reloads.
     */
    private ArrayList<String> ids = new ArrayList<>();
    private ManagerListAdapter managerListAdapter;
    /**
     * Managers shown in the list; onItemClick also indexes it, so it must stay the list given to
     * the adapter.
     */
    private List<manageList.DataBean> listBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.manager_list;
    }

    @Override
    public void configViews() {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initToolBar() {

    }

    private void manage_list() {
        Api.getInstanceGson().manage_list(FastData.getUserId(), getIntent().getStringExtra("groupId")).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(list -> {
            if (list.getCode() == 200) {
                // Example: ids ["1", "2", "3"] and a manager with user id "2" leave ids as ["1",
                // "3"].
                for (int i = 0; i < list.getData().size(); i++) {
                    for (int j = 0; j < ids.size(); j++) {
                        if (ids.get(j).equals(list.getData().get(i).getUser_id())) {
                            ids.remove(j);
                        }
                    }
                }
                // addAll appends, so a reload must clear listBeans first, as onActivityResult
                // does.
                listBeans.addAll(list.getData());

                managerListAdapter.setData(listBeans);
            }
        }, e -> Log.d("TAG", "", e));

    }

    @Override
    public void initDatas() {

        // A missing "ids" extra makes getStringExtra return null and split throw. An empty string
        // yields one empty id, since "".split(",") returns [""].
        for (int i = 0; i < getIntent().getStringExtra("ids").split(",").length; i++) {
            ids.add(getIntent().getStringExtra("ids").split(",")[i]);
        }

        recycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        managerListAdapter = new ManagerListAdapter(this);
        recycleView.setAdapter(managerListAdapter);
        managerListAdapter.setOnItemClickListener(this);

        manage_list();
    }


    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Leaving by this button or the system back key reports RESULT_OK whether or not
                // anything changed.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(this, SetManagerActivity.class);
                intent.putStringArrayListExtra("ids", ids);
                intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                // Request 101 is the only one onActivityResult handles.
                startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onItemClick(int position) {
        // Removes the tapped manager on the server; on code 200 the screen closes rather than
        // updating the list, and other codes or errors leave it open unchanged.
        Api.getInstanceGson().manage_rollback(FastData.getUserId(), getIntent().getStringExtra("groupId"), listBeans.get(position).getUser_id()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(pswp -> {
            if (pswp.getCode() == 200) {
                setResult(RESULT_OK);
                finish();
            }
        }, e -> Log.d("TAG", "", e));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // Clearing first keeps manage_list's append from duplicating rows.
            listBeans.clear();
            manage_list();
        }
    }
}
