/*
 * Lets the user choose one person from a filtered, alphabetically grouped list and submit that
 * person as the new owner of a group. initDatas takes candidate ids from the "ids" intent extra,
 * fetches the user's friend list, keeps the friends whose id is among them, turns them into
 * PersonBean rows with getData, sorts them with PinyinComparator and shows them through
 * SortAdapter, while the SideBar jumps to the first row of a touched letter. A row tap stores the
 * chosen id and name in tid and name and moves the check mark. The confirm button then runs
 * leader_change, which calls the server with the "groupId" extra, posts a group_leader_change tip
 * message into that group conversation and finishes with RESULT_OK.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.FriendList;
import com.quadalin.catchdoll.model.PersonBean;
import com.quadalin.catchdoll.ui.message.provider.GroupTipsMessage;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideRoundTransform;
import com.quadalin.catchdoll.utils.PinyinComparator;
import com.quadalin.catchdoll.utils.PinyinUtils;
import com.quadalin.catchdoll.utils.SideBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupOwnerTransferActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search_count)
    TextView tvSearchCount;
    @BindView(R.id.tv_search_confirm)
    TextView tvSearchConfirm;
    @BindView(R.id.ll_search_bottom)
    RelativeLayout llSearchBottom;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.dialog)
    TextView dialog;

    /**
     * Set by a row tap; tid stays null until a row is chosen, and leader_change does nothing while
     * it is null.
     */
    String tid, name;
    SortAdapter adapter;
    /**
     * Sorted rows; ListView positions and adapter positions both index into this list, since the
     * adapter is built on it.
     */
    List<PersonBean> data;
    private String pinyin;
    private ArrayList<String> ids = new ArrayList<>();
    private List<FriendList.DataBean> dataBeans = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void configViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_in;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        ids = getIntent().getStringArrayListExtra("ids");
        disposables.add(Api.getInstanceGson().myfriend(FastData.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        // The outer loop runs over ids and the inner over the response, so a
                        // friend is added once per matching id and ids with no matching friend add
                        // nothing; for ids [b, a] and friends [a, b, c], dataBeans becomes [b, a]
                        // before sorting.
                        for (int i = 0; i < ids.size(); i++) {
                            for (int c = 0; c < response.getData().size(); c++) {
                                if (response.getData().get(c).getId().equals(ids.get(i))) {
                                    dataBeans.add(response.getData().get(c));
                                }
                            }
                        }

                        data = getData(dataBeans);
                        // Sorting keeps rows with the same first letter next to each other, which
                        // getPositionForSelection relies on to find the first row of each letter
                        // group.
                        Collections.sort(data, new PinyinComparator());
                        adapter = new SortAdapter(GroupOwnerTransferActivity.this, data);
                        list.setAdapter(adapter);
                        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The position maps straight into data because the adapter shows
                                // data in the same order.
                                tid = data.get(position).getId();
                                name = data.get(position).getName();
                                adapter.setPos(position);
                            }
                        });
                        sideBar.setTextView(dialog);
                        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                            @Override
                            public void noTouchLetter() {

                            }

                            @Override
                            public void onTouchingLetterChanged(String s) {
                                // The touched letter's character code is matched against each
                                // row's first letter; -1 means no row starts with it and the list
                                // stays where it is.
                                int select = adapter.getPositionForSelection(s.charAt(0));
                                if (select != -1) {
                                    list.setSelection(select);
                                }
                            }
                        });
                    }
                }, throwable -> {
                    // On failure only a log entry is written, and the list is left without an
                    // adapter.
                    Log.d("TAG", "", throwable);
                }));


    }

    /**
     * Builds one PersonBean per friend, in input order. The pinyin comes from the subname when it
     * is non-empty, otherwise from the wechat name, and its first character, upper-cased, becomes
     * the group letter if it is A to Z, else "#"; pinyin "zhangsan" gives "Z", and a pinyin
     * starting with "8" gives "#". Name, subname, avatar and id are taken from the friend entry.
     */
    private List<PersonBean> getData(List<FriendList.DataBean> mDatas1) {
        List<PersonBean> listBeans = new ArrayList<>();
        for (int a = 0; a < mDatas1.size(); a++) {
            if (mDatas1.get(a).getSubname().equals("")) {
                pinyin = PinyinUtils.getPingYin(mDatas1.get(a).getWechat_name());
            } else {
                pinyin = PinyinUtils.getPingYin(mDatas1.get(a).getSubname());
            }
            String sortString = pinyin.substring(0, 1).toUpperCase();
            PersonBean bean = new PersonBean();
            bean.setName(mDatas1.get(a).getWechat_name());
            bean.setPinyin(pinyin);
            bean.setSubName(mDatas1.get(a).getSubname());
            if (sortString.matches("[A-Z]")) {
                bean.setFirstPinYin(sortString);
            } else {
                bean.setFirstPinYin("#");
            }
            bean.setAvatar(mDatas1.get(a).getHeadimgurl());
            bean.setId(mDatas1.get(a).getId());
            listBeans.add(bean);
        }

        return listBeans;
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


    /**
     * Adapter for the candidate rows. It shows a letter header on the first row of each letter
     * group, the subname or name, a rounded avatar, and a check mark on the single selected row;
     * pos is the selected position and stays -1 while nothing is selected.
     */
    public static class SortAdapter extends BaseAdapter {
        private Context context;
        private List<PersonBean> persons;
        private LayoutInflater inflater;
        private int pos = -1;


        public SortAdapter(Context context, List<PersonBean> persons) {
            this.context = context;
            this.persons = persons;
            this.inflater = LayoutInflater.from(context);
        }


        @Override
        public int getCount() {
            return persons.size();
        }

        @Override
        public Object getItem(int position) {
            return persons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            PersonBean mcontent = persons.get(position);
            // Inflates a row only when no recycled view is given, and keeps the looked-up child
            // views in a ViewHolder tag for reuse.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.grid_view_one, null);
                viewHolder.tv_tag = (TextView) convertView.findViewById(R.id.tv_lv_item_tag);
                viewHolder.tv_name = (TextView) convertView.findViewById(R.id.name);
                viewHolder.avatar = convertView.findViewById(R.id.avatar);
                viewHolder.check = convertView.findViewById(R.id.check);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // 获取排序的字母
            int section = mcontent.getFirstPinYin().charAt(0);
            // The header is visible only on the first row that has this letter; with letters [A,
            // A, B], headers show at rows 0 and 2.
            if (position == getPositionForSelection(section)) {
                viewHolder.tv_tag.setVisibility(View.VISIBLE);
                viewHolder.tv_tag.setText(mcontent.getFirstPinYin());
            } else {
                viewHolder.tv_tag.setVisibility(View.GONE);
            }
            // Both branches set the icon because a recycled row may still show its previous state.
            if (pos == position) {
                viewHolder.check.setImageResource(R.mipmap.check);
            } else {
                viewHolder.check.setImageResource(R.mipmap.check_b);
            }
            // Shows the subname when it is set, matching the text getData used to build the
            // pinyin.
            if (mcontent.getSubName().equals("")) {
                viewHolder.tv_name.setText(mcontent.getName());
            } else {
                viewHolder.tv_name.setText(mcontent.getSubName());
            }

            Glide.with(context).load(mcontent.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context)))
                    .into(viewHolder.avatar);
            return convertView;
        }


        // 返回首字母等于给定字符的第一项位置，没有则返回 -1
        public int getPositionForSelection(int section) {
            // Linear scan that returns the first row whose first letter has the given character
            // code, for example 66 for "B"; because data is sorted, that row is the start of the
            // letter's group.
            for (int i = 0; i < persons.size(); i++) {
                String sortStr = persons.get(i).getFirstPinYin().toUpperCase();
                int firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
            return -1;
        }


        class ViewHolder {
            ImageView avatar;
            TextView tv_tag;
            TextView tv_name;
            ImageView check;
        }

        /**
         * Redraws all rows so the check mark moves from the old position to the new one.
         */
        public void setPos(int pos) {
            this.pos = pos;
            notifyDataSetChanged();
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_search_confirm})
    public void onViewClicked(View view) {
        // Back closes without a result; confirm submits the current choice.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.tv_search_confirm:
                leader_change();
                break;
        }
    }

    private void leader_change() {
        // No row chosen yet, so nothing is sent.
        if (tid == null) {
            return;
        }
        // Sends the current user's id, the group id from the launching intent and the chosen id.
        Api.getInstanceGson().leader_change(FastData.getUserId(), getIntent().getStringExtra("groupId"),
                tid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // Any other response code leaves the screen open with no message.
                    if (response.getCode() == 200) {
                        GroupTipsMessage msg = new GroupTipsMessage();
                        // The tip's extra carries the group_leader_change type and the new owner's
                        // name and id as JSON.
                        Map<Object, Object> objectMap = new HashMap<>();
                        objectMap.put("type", "group_leader_change");
                        objectMap.put("leaderName", name);
                        objectMap.put("leaderID", tid);
                        Gson gson = new Gson();
                        String Json = gson.toJson(objectMap);
                        msg.setExtra(Json);
                        msg.setContent("[群主转让]");
                        Message message = Message.obtain(getIntent().getStringExtra("groupId"),
                                Conversation.ConversationType.GROUP, msg);
                        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {

                            }

                            @Override
                            public void onSuccess(Message message) {

                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode e) {
                                // A failed chat send is only logged; the ownership change itself
                                // already succeeded.
                                Log.i("TAG", e.getMessage());
                            }
                        });
                        // Result and finish happen right after the send is started, without
                        // waiting for its callback.
                        setResult(RESULT_OK);
                        finish();
                    }
                }, throwable -> {
                    // Request errors are only logged and the screen stays open.
                    Log.d("TAG", "",
                            throwable);
                });
    }
}
