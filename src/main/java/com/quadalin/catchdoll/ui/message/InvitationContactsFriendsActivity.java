/*
 * Lists device contacts that a server phone search did not match, so the user can pick people to
 * invite. initDatas reads all contacts, joins their numbers into one query, sets up the list and
 * pull-to-refresh, and then searches page 1. Each successful reply adds its matches to
 * dataBeanList and removes every contact whose phone equals a matched mobile from myContacts. The
 * remaining contacts are then shown. Tapping a row toggles that contact's type between 0 and 1.
 */
package com.quadalin.catchdoll.ui.message;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.MyContacts;
import com.quadalin.catchdoll.model.SearchFriend;
import com.quadalin.catchdoll.ui.message.adapter.ContractsFriendAdapter;
import com.quadalin.catchdoll.utils.FastData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InvitationContactsFriendsActivity extends BaseActivity2 implements
        ContractsFriendAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private ContractsFriendAdapter contractsFriendAdapter;
    /**
     * Page number sent to the search; load-more increments it and refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Comma-joined phone numbers, e.g. "111,222,333". It stays null when there are no contacts.
     */
    private String contract;
    private List<SearchFriend.DataBean.ListBean> dataBeanList = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    ArrayList<MyContacts> myContacts = new ArrayList<>();//联系人对象集合

    @Override
    public void initToolBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.invitation_contacts_friends;
    }

    @Override
    public void initDatas() {
        myContacts = ContactsFriendsActivity.getAllContacts(this);
        for (int i = 0; i < myContacts.size(); i++) {
            // The first number starts the string and each later one is appended after a comma, so
            // there is no leading comma.
            if (i == 0) {
                contract = myContacts.get(i).getPhone();
            } else {
                contract += "," + myContacts.get(i).getPhone();
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        contractsFriendAdapter = new ContractsFriendAdapter(this);
        recyclerView.setAdapter(contractsFriendAdapter);
        contractsFriendAdapter.setOnItemClickListener(this);
        refresh.setOnRefreshLoadMoreListener(this);


        search(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        search(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears only the search results. Contacts already removed from myContacts are not
        // reloaded.
        page = 1;
        dataBeanList.clear();
        search(page);
    }

    private void search(int i) {
        disposables.add(Api.getInstanceGson().find_byPhone(FastData.getUserId(), contract, i + "").
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(searchFriend -> {
                    refresh.finishRefresh();
                    // Marks the list as having no more data after every reply, whatever the
                    // reply's code.
                    refresh.finishLoadMoreWithNoMoreData();
                    if (searchFriend.getCode() == 200) {
                        dataBeanList.addAll(searchFriend.getData().getList());
                        // Trace with contacts [A, B, C] and a match for B: k=1 removes B, k-- and
                        // the loop's k++ return to 1, now C, so no contact is skipped.
                        for (int k = 0; k < myContacts.size(); k++) {
                            for (int j = 0; j < dataBeanList.size(); j++) {
                                if (myContacts.get(k).getPhone().equals(dataBeanList.get(j).getMobile())) {
                                    myContacts.remove(k);
                                    // the next contact moved into index k; check it again
                                    k--;
                                    break;
                                }
                            }
                        }
                        contractsFriendAdapter.setData(myContacts);
                    }

                }, throwable -> {
                    Log.d("TAG", "", throwable);
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                    // On error, the contacts are shown as they stand, without filtering from this
                    // page.
                    contractsFriendAdapter.setData(myContacts);
                }));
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
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes myContacts, the same list that was handed to the adapter.
        MyContacts myContacts1 = myContacts.get(position);
        // Type 0 becomes 1; any other value becomes 0.
        if (myContacts1.getType() == 0) {
            myContacts1.setType(1);
        } else {
            myContacts1.setType(0);
        }
        contractsFriendAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


}
