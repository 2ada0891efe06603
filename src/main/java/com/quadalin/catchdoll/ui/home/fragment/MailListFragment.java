/*
 * Shows the user's friends as a list sorted by pinyin initial, with a letter side bar for jumping,
 * a search box that filters by remark or nickname, and two badge counters. Friend data is fetched
 * on an io thread and handled on the main thread. Each load turns the rows into PersonBean entries
 * via getData, sorts them with PinyinComparator and gives them to a new SortAdapter. The badges
 * come from two chained requests, newFriend then list_checkin, which share the num counter and the
 * badgeRequest handle. Event-bus messages reload the list, the badges or both, and three header
 * rows open other message screens.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pedaily.yc.ycdialoglib.dialog.loading.ViewLoading;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseFragment;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.FriendApply;
import com.quadalin.catchdoll.model.FriendList;
import com.quadalin.catchdoll.model.PersonBean;
import com.quadalin.catchdoll.ui.message.GroupNoticeActivity;
import com.quadalin.catchdoll.ui.message.MyGroupActivity;
import com.quadalin.catchdoll.ui.message.NewFriendActivity;
import com.quadalin.catchdoll.ui.message.UserDetailActivity;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.PinyinComparator;
import com.quadalin.catchdoll.utils.PinyinUtils;
import com.quadalin.catchdoll.utils.SideBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MailListFragment extends BaseFragment {


    /**
     * Static, so it is shared by every instance. Title-bar visibility is read from the arguments
     * instead.
     */
    private static String mtitle;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.iv_friend)
    ImageView ivFriend;
    @BindView(R.id.tv_dot2)
    TextView tvDot2;
    @BindView(R.id.ll_new_friend)
    RelativeLayout llNewFriend;
    @BindView(R.id.ll_my_group)
    LinearLayout llMyGroup;
    @BindView(R.id.ll_group_notice)
    RelativeLayout llGroupNotice;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.iv_group)
    ImageView ivGroup;
    @BindView(R.id.tv_dot1)
    TextView tvDot1;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Scratch value written by getData for each friend in turn; it holds only the pinyin of the
     * last friend converted.
     */
    private String pinyin;
    /**
     * Both are replaced on every load and every search. The item click and side bar listeners read
     * these fields when they fire, so they act on the list currently shown.
     */
    SortAdapter adapter;
    List<PersonBean> data;
    /**
     * Running badge total shared by both badge requests. newFriend adds the pending applications
     * and list_checkin then adds the check-in entries to the same value, so callers reset it to 0
     * before newFriend.
     */
    private int num;
    /**
     * Holds only the rows matching the current search text.
     */
    private List<FriendList.DataBean> dataBeans = new ArrayList<>();
    /**
     * Holds whichever stage of the badge chain is in flight, so newFriend can cancel it.
     */
    private Disposable badgeRequest;


    public MailListFragment() {

    }

    /**
     * The title is also put in the arguments Bundle, so it is kept per instance and on restore.
     */
    public static MailListFragment newInstance(String title) {
        mtitle = title;
        MailListFragment fragment = new MailListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);


        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. The handlers below update bound views, so they need
        // the fragment's view to exist when an event arrives.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(priority = 100, sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(String is) {//刷新初始列表
        // "10" reloads both the list and the badges, "11" only the badges and "12" only the list;
        // any other string is ignored. num is reset before newFriend so a recount does not add
        // onto the previous total.
        if (is.equals("10")) {
            //刷新列表
            myfriend();
            num = 0;
            newFriend();
        } else if (is.equals("11")) {
            //刷新小红点
            num = 0;
            newFriend();
        } else if (is.equals("12")) {
            myfriend();
        }
    }

    /**
     * The FriendApply payload is not read; any such event just recounts the badges from zero.
     */
    @Subscribe(priority = 100, sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(FriendApply friendApply) {
        //刷新小红点
        num = 0;
        newFriend();
    }

    /**
     * Second stage of the badge chain. The loop adds one per check-in entry, which adds the list
     * size to whatever newFriend left in num. For example, 2 pending applications and 3 entries
     * make tvDot1 show 5. A non-200 code leaves tvDot1 unchanged.
     */
    private void list_checkin() {

        // Overwrites the handle so that a later newFriend disposes this stage if it is still
        // running.
        badgeRequest = Api.getInstanceGson().list_checkin(FastData.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(checkInList -> {
                    if (checkInList.getCode() == 200) {
                        if (checkInList.getData().getList().size() > 0) {
                            for (int i = 0; i < checkInList.getData().getList().size(); i++) {
                                num++;
                            }
                            if (num > 0) {
                                tvDot1.setVisibility(View.VISIBLE);
                                tvDot1.setText(num + "");
                            } else {
                                tvDot1.setVisibility(View.GONE);
                            }
                        } else {
                            tvDot1.setVisibility(View.GONE);
                        }
                    }
                }, e -> {
                    Log.d("TAG", "", e);
                    ToastUtils.showToast("未查询到好友数据");
                });
    }

    /**
     * First stage of the badge chain: counts pending friend applications into num, sets tvDot2,
     * then starts list_checkin.
     */
    private void newFriend() {
        // Cancels any earlier stage still in flight, so its late response cannot add to num after
        // the caller has reset it.
        if (badgeRequest != null) {
            badgeRequest.dispose();
        }
        badgeRequest = Api.getInstanceGson().applytome1(FastData.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(friend -> {
                    if (friend.getCode() == 200) {
                        // total must be a numeric string. If it is 0 or less, tvDot2 keeps its
                        // previous state and is not hidden.
                        if (Integer.parseInt(friend.getData().getTotal()) > 0) {
                            for (int i = 0; i < friend.getData().getList().size(); i++) {
                                // Only applications with status "0" count. Statuses 0, 1, 0 give
                                // num 2.
                                if (friend.getData().getList().get(i).getStatus().equals("0")) {
                                    num++;
                                }
                            }
                            if (num > 0) {
                                tvDot2.setVisibility(View.VISIBLE);
                                tvDot2.setText(num + "");
                            } else {
                                tvDot2.setVisibility(View.GONE);
                            }
                        }
                        // Chained only on a 200 code, so tvDot1 is refreshed only after this
                        // request succeeds.
                        list_checkin();
                    }
                }, e -> {
                    Log.d("TAG", "", e);
                    ToastUtils.showToast("未查询到好友数据");
                });
    }

    /**
     * Builds display rows from server rows. The sort key is the remark name when one is set, and
     * the nickname otherwise.
     */
    private List<PersonBean> getData(List<FriendList.DataBean> dataBeans) {
        List<PersonBean> data2 = new ArrayList<>();//保存解析后的数据
        for (int i = 0; i < dataBeans.size(); i++) {
            //将中文转换为拼音，有备注名时用备注名
            if (dataBeans.get(i).getSubname().equals("")) {
                pinyin = PinyinUtils.getPingYin(dataBeans.get(i).getWechat_name());
            } else {
                pinyin = PinyinUtils.getPingYin(dataBeans.get(i).getSubname());
            }
            //拿到拼音的首字母
            String pinyinName = pinyin.substring(0, 1).toUpperCase();
            PersonBean p = new PersonBean();
            // The nickname and the remark are both kept, so the adapter and the click handler can
            // choose the remark when it is non-empty.
            p.setName(dataBeans.get(i).getWechat_name());
            p.setPinyin(pinyin);
            p.setSubName(dataBeans.get(i).getSubname());
            //判断首字母是不是从A到Z，如果是，添加到数据中，否则用#展示
            if (pinyinName.matches("[A-Z]")) {
                p.setFirstPinYin(pinyinName);
            } else {
                p.setFirstPinYin("#");
            }
            p.setAvatar(dataBeans.get(i).getHeadimgurl());
            p.setId(dataBeans.get(i).getId());
            data2.add(p);
        }
        return data2;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.mail_list;
    }

    @Override
    public void initDatas() {
        // A non-empty "title" argument means the fragment is shown inside a host that has its own
        // title, so the title bar is hidden. A missing or empty argument keeps it visible.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("title"))) {
            titlebar.setVisibility(View.GONE);
        }

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each non-empty edit fetches the whole friend list again and filters it on the
                // device.
                if (editable.toString().length() > 0) {
                    ivClose.setVisibility(View.VISIBLE);
                    // dataBeans is cleared here and again when the response arrives, so matches
                    // are rebuilt from scratch each time.
                    dataBeans.clear();
                    Api.getInstanceGson().myfriend(FastData.getUserId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(list -> {
                                if (list.getCode() == 200) {
                                    dataBeans.clear();
                                    for (int i = 0; i < list.getData().size(); i++) {
                                        if (list.getData().get(i).getSubname().equals("")) {
                                            // The match reads the box's text when the response
                                            // arrives and is a case-sensitive substring test. It
                                            // tests the remark when one is set, and the nickname
                                            // only otherwise. With remark "Bob" and nickname
                                            // "Robert", the query "Rob" does not match.
                                            if (list.getData().get(i).getWechat_name().contains(edSearch.getText().toString())) {
                                                dataBeans.add(list.getData().get(i));
                                            }
                                        } else {
                                            if (list.getData().get(i).getSubname().contains(edSearch.getText().toString())) {
                                                dataBeans.add(list.getData().get(i));
                                            }
                                        }
                                    }
                                    // The filtered list replaces data. The click listener
                                    // installed by myfriend reads data, so a tapped index maps to
                                    // the filtered row.
                                    data = getData(dataBeans);
                                    // 根据a-z进行排序
                                    Collections.sort(data, new PinyinComparator());
                                    adapter = new SortAdapter(getContext(), data);
                                    MailListFragment.this.list.setAdapter(adapter);//list是listview的name
                                }
                            }, e -> Log.d("TAG", "", e));
                } else {
                    // An empty box reloads the full list without the loading dialog and without
                    // re-installing listeners.
                    ivClose.setVisibility(View.INVISIBLE);
                    dataBeans.clear();
                    Api.getInstanceGson().myfriend(FastData.getUserId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(list -> {
                                if (list.getCode() == 200) {
                                    data = getData(list.getData());
                                    // 根据a-z进行排序
                                    Collections.sort(data, new PinyinComparator());
                                    adapter = new SortAdapter(getContext(), data);
                                    MailListFragment.this.list.setAdapter(adapter);//list是listview的name
                                }
                            }, e -> Log.d("TAG", "", e));
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text runs afterTextChanged's empty branch, which restores the full
                // list.
                edSearch.setText("");
            }
        });


        // num starts at 0 on a new instance, so this first count needs no reset.
        newFriend();
        myfriend();
    }

    /**
     * Full list load. On a 200 code it also installs the item click and side bar listeners, which
     * then stay in place for later loads and searches.
     */
    private void myfriend() {

        ViewLoading.show(getContext());
        Api.getInstanceGson().myfriend(FastData.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(list -> {
                    // The loading dialog is dismissed here for any code and in the error
                    // handler.
                    ViewLoading.dismiss(getContext());
                    if (list.getCode() == 200) {
                        data = getData(list.getData());
                        // 根据a-z进行排序
                        Collections.sort(data, new PinyinComparator());
                        adapter = new SortAdapter(getContext(), data);
                        MailListFragment.this.list.setAdapter(adapter);//list是listview的name
                        // The listener reads the data field at click time, not the list that was
                        // current when it was set.
                        MailListFragment.this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Intent intent = new Intent(getContext(), UserDetailActivity.class);
                                // UserDetailActivity receives the friend's id and avatar, plus a
                                // "name" extra holding the remark when set and the nickname
                                // otherwise.
                                intent.putExtra("tip", "2");
                                intent.putExtra("id", data.get(i).getId());
                                if (data.get(i).getSubName().equals("")) {
                                    intent.putExtra("name", data.get(i).getName());
                                } else {
                                    intent.putExtra("name", data.get(i).getSubName());
                                }
                                intent.putExtra("avatar", data.get(i).getAvatar());
                                startActivity(intent);
                            }
                        });

                        /**
                         * 设置右侧触摸监听
                         */
                        sideBar.setTextView(dialog);
                        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

                            @Override
                            public void onTouchingLetterChanged(String s) {
                                // 该字母首次出现的位置
                                int position = adapter.getPositionForSelection(s.charAt(0));
                                if (position != -1) {
                                    MailListFragment.this.list.setSelection(position);
                                }
                            }

                            @Override
                            public void noTouchLetter() {
                            }
                        });
                    }
                }, e -> {
                    Log.d("TAG", "", e);
                    ViewLoading.dismiss(getContext());
                });
    }

    @Override
    public void configViews() {

    }

    @Override
    public void attachView() {

    }

    @OnClick({R.id.ll_new_friend, R.id.ll_group_notice, R.id.ll_my_group})
    public void onViewClicked(View view) {
        // The three ids are wired to this method by the binding class; other ids fall through with
        // no action.
        switch (view.getId()) {
            case R.id.ll_new_friend:
                startActivity(new Intent(getContext(), NewFriendActivity.class));
                break;
            case R.id.ll_group_notice:
                startActivity(new Intent(getContext(), GroupNoticeActivity.class));
                break;
            case R.id.ll_my_group:
                startActivity(new Intent(getContext(), MyGroupActivity.class));
                break;
        }
    }


    /**
     * Adapter for the sorted rows. Each row shows its letter header only when it is the first row
     * of its initial.
     */
    public static class SortAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<PersonBean> persons;
        private Context context;

        /**
         * Keeps a reference to the caller's list rather than copying it, so later changes to that
         * list show up in getView.
         */
        public SortAdapter(Context context, List<PersonBean> data) {
            this.context = context;
            this.persons = data;
            inflater = LayoutInflater.from(context);//LayoutInflater用于将xml布局转换为View
        }

        @Override
        public int getCount() {
            return persons.size();
        }

        @Override
        public Object getItem(int i) {
            return persons.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position serves as the id.
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            final PersonBean p = persons.get(i);
            // A recycled row already carries its ViewHolder in its tag, so the findViewById
            // lookups run only when a row is first inflated.
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.grid_view, null);//inflate用于将一个xml布局转换为View
                holder.tv_tag = (TextView) view.findViewById(R.id.tv_lv_item_tag);
                holder.tv_name = (TextView) view.findViewById(R.id.name);
                holder.avatar = (ImageView) view.findViewById(R.id.avatar);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            //根据position获取分类的首字母的assci值
            int selection = persons.get(i).getFirstPinYin().charAt(0);
            // The header appears only if this row is the first row with its letter. This relies on
            // the list being sorted so that equal initials are adjacent. For initials [A, A, B],
            // rows 0 and 2 show tags. Each call scans from the start of the list.
            final int position = getPositionForSelection(selection);
            if (i == position) {
                holder.tv_tag.setVisibility(View.VISIBLE);
                holder.tv_tag.setText(p.getFirstPinYin());
            } else {
                holder.tv_tag.setVisibility(View.GONE);
            }
            // The remark is shown in place of the nickname whenever it is non-empty.
            if (p.getSubName().equals("")) {
                holder.tv_name.setText(p.getName());
            } else {
                holder.tv_name.setText(p.getSubName());
            }
            // Loads into the possibly recycled ImageView, so the previous row's avatar is
            // replaced.
            Glide.with(context).load(p.getAvatar()).into(holder.avatar);
            return view;
        }

        /**
         * 返回首字母为该assci值的第一项的位置，没有则返回-1
         */
        public int getPositionForSelection(int selection) {
            for (int i = 0; i < persons.size(); i++) {
                // Uppercases the stored letter so it can be compared with an uppercase letter from
                // the side bar; "#" passes through unchanged.
                String l = persons.get(i).getFirstPinYin().toUpperCase();
                char firstChar = l.charAt(0);
                if (firstChar == selection) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Swaps only the list reference. The caller must call notifyDataSetChanged for the rows to
         * redraw.
         */
        public void setData(List<PersonBean> data) {
            this.persons = data;
        }

        /**
         * Caches the three child views of one row so that recycled rows skip the lookups.
         */
        class ViewHolder {
            TextView tv_tag;
            TextView tv_name;
            ImageView avatar;
        }
    }


}
