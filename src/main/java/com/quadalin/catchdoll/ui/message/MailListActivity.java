/*
 * Shows the friends of the user id from FastData as a list sorted and grouped by the first letter
 * of each display name's pinyin, with a search box, a letter side bar and a badge counting entries
 * of the applytome1 response whose status is "0". initDatas wires the search box and starts two
 * requests: newFriend fills the badge, and myfriend loads, sorts and binds the full list. Every
 * load turns server records into PersonBean rows through getData, sorts them with PinyinComparator
 * and binds a fresh SortAdapter. The data and adapter fields are shared, so row clicks and side
 * bar touches act on whichever list was bound last.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pedaily.yc.ycdialoglib.dialog.loading.ViewLoading;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.FriendList;
import com.quadalin.catchdoll.model.NewFriend;
import com.quadalin.catchdoll.model.PersonBean;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.PinyinComparator;
import com.quadalin.catchdoll.utils.PinyinUtils;
import com.quadalin.catchdoll.utils.SideBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MailListActivity extends BaseActivity2 {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.ll_new_friend)
    RelativeLayout llNewFriend;
    @BindView(R.id.ll_my_group)
    LinearLayout llMyGroup;
    @BindView(R.id.iv_friend)
    ImageView ivFriend;
    @BindView(R.id.tv_dot2)
    TextView tvDot2;
    /**
     * Holds the friends whose shown name contains the search text; only the search path turns it
     * into rows.
     */
    private List<FriendList.DataBean> dataBeans = new ArrayList<>();
    /**
     * The adapter and rows bound most recently. The row click and side bar listeners read these
     * fields when the event fires, so after a search they index the filtered list.
     */
    SortAdapter adapter;
    List<PersonBean> data;
    /**
     * Scratch value written by getData for each record; it carries nothing between calls.
     */
    private String pinyin;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1000 comes from both the user detail screen and the new friend screen. Result
        // 1000 reloads the list and the badge, 1001 only the badge, 1002 only the list; any other
        // result leaves both unchanged.
        if (requestCode == 1000 && resultCode == 1000) {
            myfriend();
            // newFriend adds to num, so it is reset before each recount; without this the badge
            // would show the old count plus the new one.
            num = 0;
            newFriend();
        } else if (requestCode == 1000 && resultCode == 1001) {
            num = 0;
            newFriend();
        } else if (requestCode == 1000 && resultCode == 1002) {
            myfriend();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mail_list;
    }

    /**
     * Count of entries with status "0". It starts at 0, and only onActivityResult sets it back to
     * 0.
     */
    private int num;

    private void newFriend() {
        // The request runs on the io scheduler and the callbacks on the main thread, so they may
        // touch views.
        Api.getInstanceGson().applytome1(FastData.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(friend -> {
            if (friend.getCode() == 200) {
                // total arrives as a string and is parsed; when it is 0 the badge is left as it
                // was. Example: three entries with statuses "0", "1", "0" give num 2 and the badge
                // shows "2".
                if (Integer.parseInt(friend.getData().getTotal()) > 0) {
                    for (int i = 0; i < friend.getData().getList().size(); i++) {
                        if (friend.getData().getList().get(i).getStatus().equals("0")) {
                            ++num;
                        }
                    }

                    if (num > 0) {
                        tvDot2.setVisibility(View.VISIBLE);
                        tvDot2.setText(num + "");
                    } else {
                        tvDot2.setVisibility(View.GONE);
                    }

                }

            }
        }, e -> {
            // On failure the badge is left untouched and only a toast is shown.
            Log.d("TAG", "", e);
            ToastUtils.showToast("未查询到好友数据");
        });
    }

    @Override
    public void initDatas() {

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty query filters the friend list. Emptying the box, by typing or with
                // ivClose, takes the other branch and reloads the full list without a loading
                // view.
                if (s.toString().length() > 0) {
                    ivClose.setVisibility(View.VISIBLE);
                    // Matches are appended in the callback, so the list is emptied before the
                    // request and again when each response arrives.
                    dataBeans.clear();
                    // Every text change sends its own request. The query is read from the box when
                    // each response arrives, not when the request was sent.
                    Api.getInstanceGson().myfriend(FastData.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(friendList -> {
                        if (friendList.getCode() == 200) {
                            dataBeans.clear();
                            for (int i = 0; i < friendList.getData().size(); i++) {

                                // Matching tests the remark name when one is set, otherwise the
                                // nickname, as a case-sensitive substring. Example: query "An"
                                // keeps "Anna" but not "anna".
                                if (friendList.getData().get(i).getSubname().equals("")) {
                                    if (friendList.getData().get(i).getWechat_name().contains(edSearch.getText().toString())) {
                                        dataBeans.add(friendList.getData().get(i));
                                    }
                                } else {
                                    if (friendList.getData().get(i).getSubname().contains(edSearch.getText().toString())) {
                                        dataBeans.add(friendList.getData().get(i));
                                    }
                                }

                            }

                            data = getData(dataBeans);
                            Collections.sort(data, new PinyinComparator());
                            adapter = new SortAdapter(MailListActivity.this, data);
                            // Only the adapter is replaced; the listeners set in myfriend, if any,
                            // keep working because they read the data and adapter fields.
                            list.setAdapter(adapter);
                        }
                    }, e -> {
                        Log.d("TAG", "", e);
                    });

                } else {
                    // INVISIBLE keeps the close icon's space in the layout.
                    ivClose.setVisibility(View.INVISIBLE);
                    dataBeans.clear();
                    Api.getInstanceGson().myfriend(FastData.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(friendList -> {
                        if (friendList.getCode() == 200) {
                            data = getData(friendList.getData());
                            Collections.sort(data, new PinyinComparator());
                            adapter = new SortAdapter(MailListActivity.this, data);
                            list.setAdapter(adapter);
                        }
                    }, e -> {
                        Log.d("TAG", "", e);
                    });
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which takes the reload branch.
                edSearch.setText("");
            }
        });
        // The badge and list requests run independently and touch different views, so their order
        // of arrival does not matter.
        newFriend();
        titlebar.getLeftImageButton().setOnClickListener(view -> finish());

        myfriend();

    }

    /**
     * Loads the full friend list behind a loading view, binds it, and on each success registers
     * the row click and side bar listeners again.
     */
    private void myfriend() {
        // The loading view is dismissed when the response arrives and in the error handler.
        ViewLoading.show(this);
        Api.getInstanceGson().myfriend(FastData.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(friendList -> {
            ViewLoading.dismiss(this);
            // A code other than 200 leaves the previous list in place.
            if (friendList.getCode() == 200) {
                data = getData(friendList.getData());
                Collections.sort(data, new PinyinComparator());
                adapter = new SortAdapter(this, data);
                list.setAdapter(adapter);
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        Intent intent = new Intent(MailListActivity.this, UserDetailActivity.class);
                        intent.putExtra("tip", "2");
                        // Opens the user detail screen with the row's id, shown name and avatar,
                        // plus tip "2". Its result comes back through onActivityResult with
                        // request 1000.
                        intent.putExtra("id", data.get(position).getId());
                        if (data.get(position).getSubName().equals("")) {
                            intent.putExtra("name", data.get(position).getName());
                        } else {
                            intent.putExtra("name", data.get(position).getSubName());
                        }
                        intent.putExtra("avatar", data.get(position).getAvatar());
                        startActivityForResult(intent, 1000);
                    }
                });

                sideBar.setTextView(dialog);

                // 滚动监听
                sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

                    @Override
                    public void onTouchingLetterChanged(String s) {
                        // 把值传给 SortAdapter 的 getPositionForSelection 方法 返回 Posittion
                        int position = adapter.getPositionForSelection(s.charAt(0));
                        // getPositionForSelection returns -1 when no row has that letter, and the
                        // list then does not scroll. Example: touching "C" over sections A, A, B,
                        // D leaves the list where it is.
                        if (position != -1) {
                            list.setSelection(position);
                        }
                    }

                    @Override
                    public void noTouchLetter() {

                    }
                });


            }
        }, e -> {
            Log.d("TAG", "", e);
            ViewLoading.dismiss(this);
        });

    }

    /**
     * New friend is opened for result with request 1000, which onActivityResult handles; my group
     * opens without a result.
     */
    @OnClick({R.id.ll_new_friend, R.id.ll_my_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_new_friend:
                startActivityForResult(new Intent(this, NewFriendActivity.class), 1000);
                break;
            case R.id.ll_my_group:
                startActivity(new Intent(this, MyGroupActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Maps server records to list rows. The sort key comes from the remark name when set, else the
     * nickname, while name keeps the nickname and subName the remark. Example: pinyin "zhangsan"
     * gives section "Z", "3d" gives "#". The pinyin must be non-empty, since substring(0, 1)
     * throws on an empty string.
     */
    private List<PersonBean> getData(List<FriendList.DataBean> dataBeans) {
        List<PersonBean> list = new ArrayList<PersonBean>();

        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getSubname().equals("")) {
                pinyin = PinyinUtils.getPingYin(dataBeans.get(i).getWechat_name());
            } else {
                pinyin = PinyinUtils.getPingYin(dataBeans.get(i).getSubname());
            }
            //通过汉子转换成拼音，然后获取大写拼音的首字母不能判断的，使用#
            String sortString = pinyin.substring(0, 1).toUpperCase();

            PersonBean person = new PersonBean();
            person.setName(dataBeans.get(i).getWechat_name());
            person.setPinyin(pinyin);
            person.setSubName(dataBeans.get(i).getSubname());
            //正则表达式，判断首字母是否是英文字母

            if (sortString.matches("[A-Z]")) {
                person.setFirstPinYin(sortString);
            } else {
                person.setFirstPinYin("#");
            }
            //添加用户对象到数据源
            person.setAvatar(dataBeans.get(i).getHeadimgurl());
            person.setId(dataBeans.get(i).getId());
            list.add(person);
        }

        return list;

    }

    @Override
    public void configViews() {

    }

    @Override
    public void initToolBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the @BindView fields stay null until this line.
        ButterKnife.bind(this);
    }

    /**
     * Adapter for the friend rows. It expects rows sorted by section letter, because a section
     * header appears only on the first row of each letter.
     */
    public static class SortAdapter extends BaseAdapter {

        private Context context;
        private java.util.List<PersonBean> persons;
        private LayoutInflater inflater;

        public SortAdapter(Context context, List<PersonBean> persons) {
            this.context = context;
            this.persons = persons;
            inflater = LayoutInflater.from(context);
        }

        /**
         * Only swaps the list reference; it does not call notifyDataSetChanged.
         */
        public void setData(List<PersonBean> persons) {
            this.persons = persons;
        }

        @Override
        public int getCount() {
            return persons.size();
        }

        @Override
        public Object getItem(int pos) {
            return persons.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            // Ids are positions, so they are not stable across a new list.
            return pos;
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            final PersonBean person = persons.get(pos);
            ViewHolder vh = null;
            // Rows are recycled: a view is inflated only when none is offered, and its holder is
            // kept in the view tag for reuse.
            if (convertView == null) {
                vh = new ViewHolder();
                // 获得 View
                convertView = inflater.inflate(R.layout.grid_view, null);
                // 获得 控件
                vh.tv_tag = (TextView) convertView.findViewById(R.id.tv_lv_item_tag);
                vh.tv_name = (TextView) convertView.findViewById(R.id.name);
                vh.avatar = (ImageView) convertView.findViewById(R.id.avatar);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            // 获取首字母的位置
            int sectionPosition = getPositionForSelection(person.getFirstPinYin().charAt(0));
            // 绑定数据
            if (pos == sectionPosition) {
                // Example: sections A, A, B give first position 0 for A and 2 for B, so rows 0 and
                // 2 show a tag and row 1 hides it. The scan makes each bind linear in the list
                // size.
                vh.tv_tag.setVisibility(View.VISIBLE);
                vh.tv_tag.setText(person.getFirstPinYin());
            } else {
                vh.tv_tag.setVisibility(View.GONE);
            }
            // Shows the remark name when set, matching the sort key chosen in getData.
            if (person.getSubName().equals("")) {
                vh.tv_name.setText(person.getName());
            } else {
                vh.tv_name.setText(person.getSubName());
            }

            // Glide loads the avatar URL into the recycled ImageView.
            Glide.with(context).load(person.getAvatar()).into(vh.avatar);
            return convertView;
        }

        /**
         * 当页面滑动的时候 监听页面的首字母 并且返回首字母所在的 View 位置的索引
         */
        public int getPositionForSelection(int letter) {
            // Returns the first index whose section letter, uppercased, equals letter, or -1. The
            // parameter is an int, so a char widens to its code: 'B' matches rows in section "B"
            // and '#' matches the "#" section.
            for (int i = 0; i < persons.size(); i++) {
                // 获取列表首字母
                String selection = persons.get(i).getFirstPinYin().toUpperCase();
                char firstChar = selection.charAt(0);
                if (firstChar == letter) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Holds a row's views so recycled rows skip findViewById.
         */
        class ViewHolder {
            TextView tv_name;
            TextView tv_tag;
            ImageView avatar;
        }
    }



}
