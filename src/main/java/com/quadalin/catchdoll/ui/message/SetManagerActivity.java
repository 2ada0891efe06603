/*
 * Shows a pick-one list of the friends whose ids come in the "ids" extra, and on confirm asks the
 * server to make the chosen friend a manager of the group in the "groupId" extra. initDatas
 * fetches the user's friend list and keeps the entries whose id is in ids. getData turns them into
 * PersonBean rows, which are sorted with PinyinComparator and handed to SortAdapter. Tapping a row
 * stores its id and name in tid and name, which manage_add reads later, and the side bar jumps the
 * list to the first row of a touched letter. Once the server accepts, a group tips message
 * announcing the manager goes out through RongIM and the activity finishes with RESULT_OK.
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

public class SetManagerActivity extends BaseActivity2 {

    /**
     * The views below are filled by ButterKnife.bind in onCreate through
     * SetManagerActivity_ViewBinding; they are null before that and after unbind.
     */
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
     * Candidate friend ids; initDatas replaces this list with the intent's "ids" extra, so the
     * empty initial list only lasts until then.
     */
    private ArrayList<String> ids = new ArrayList<>();
    /**
     * Friends from the server whose id appears in ids; each successful fetch appends to it, so it
     * is meant to be filled once per initDatas call.
     */
    private List<FriendList.DataBean> dataBeans = new ArrayList<>();

    @Override
    public void configViews() {

    }

    @Override
    public void initDatas() {
        ids = getIntent().getStringArrayListExtra("ids");
        // The request runs on the io scheduler and its result is handled on the main thread, so
        // the lambda may touch the list and side bar directly.
        Api.getInstanceGson().myfriend(FastData.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(friendList -> {
                    // Only code 200 builds the list; any other code leaves the screen empty with
                    // no message.
                    if (friendList.getCode() == 200) {
                        // The nested scan costs ids × friends comparisons and adds a friend once
                        // per matching id, so a duplicated id gives a duplicated row.
                        for (int i = 0; i < ids.size(); i++) {
                            for (int j = 0; j < friendList.getData().size(); j++) {
                                if (friendList.getData().get(j).getId().equals(ids.get(i))){
                                    dataBeans.add(friendList.getData().get(j));
                                }
                            }
                        }
                        // data is sorted in place, so the adapter, the click listener and the side
                        // bar all index the same order.
                        data = getData(dataBeans);
                        Collections.sort(data, new PinyinComparator());
                        adapter = new SortAdapter(SetManagerActivity.this, data);
                        list.setAdapter(adapter);
                        // Selecting a row only records the choice; nothing is sent until the
                        // confirm button is pressed.
                        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                tid = data.get(position).getId();
                                name = data.get(position).getName();
                                // setPos redraws the list so that only the tapped row shows the
                                // checked icon.
                                adapter.setPos(position);
                            }
                        });

                        // While a letter is touched, the side bar shows it in the dialog view.
                        sideBar.setTextView(dialog);
                        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                            @Override
                            public void onTouchingLetterChanged(String s) {
                                // Finds the first row with that initial, e.g. touching "B" over
                                // rows with initials A, B, B gives 1; -1 means no row has it and
                                // the list stays where it is.
                                int position = adapter.getPositionForSelection(s.charAt(0));
                                if (position != -1) {
                                    list.setSelection(position);
                                }
                            }

                            @Override
                            public void noTouchLetter() {

                            }
                        });
                    }
                }, throwable -> {
                    // Failures are only logged; the user sees an empty list.
                    Log.d("TAG", "", throwable);
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_in;
    }

    /**
     * Id of the selected friend; it stays null until a row is tapped, and while it is null
     * manage_add does nothing.
     */
    String tid;
    /**
     * Scratch holder for the current row's pinyin inside getData; it has no meaning outside that
     * loop.
     */
    private String pinyin;

    /**
     * Pinyin, and with it the sort key and section letter, comes from the subname when it is
     * non-empty, otherwise from the wechat name, while the stored name is always the wechat name.
     */
    private List<PersonBean> getData(List<FriendList.DataBean> data) {
        List<PersonBean> mDateList = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getSubname().equals("")) {
                pinyin = PinyinUtils.getPingYin(data.get(i).getWechat_name());
            } else {
                pinyin = PinyinUtils.getPingYin(data.get(i).getSubname());
            }
            String firstWord = pinyin.substring(0, 1).toUpperCase();
            PersonBean personBean = new PersonBean();
            personBean.setName(data.get(i).getWechat_name());
            personBean.setPinyin(pinyin);
            personBean.setSubName(data.get(i).getSubname());
            // A first letter outside A–Z goes to the "#" section, e.g. a pinyin starting with "3"
            // is grouped under "#".
            if (firstWord.matches("[A-Z]")) {
                personBean.setFirstPinYin(firstWord);
            } else {
                personBean.setFirstPinYin("#");
            }
            personBean.setAvatar(data.get(i).getHeadimgurl());
            personBean.setId(data.get(i).getId());
            mDateList.add(personBean);
        }

        return mDateList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler below.
        ButterKnife.bind(this);
    }

    @Override
    public void initToolBar() {

    }

    @OnClick({R.id.iv_back, R.id.tv_search_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search_confirm:

                manage_add();

                break;
        }
    }

    /**
     * Nothing is sent until a row has been picked, since tid is set only by the item click
     * listener.
     */
    private void manage_add() {
        if (tid == null) {
            return;
        }
        // The group comes from the intent's "groupId" extra; the same extra names the conversation
        // that receives the tips message.
        Api.getInstanceGson().manage_add(FastData.getUserId(),getIntent().getStringExtra("groupId"),tid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(pswp -> {
                    // Non-200 replies leave the screen open without feedback.
                    if (pswp.getCode() == 200){
                        // The extra is JSON with type "group_set_manager" and the chosen name and
                        // id, so group members' clients can show who became manager; the content
                        // is a fixed label.
                        GroupTipsMessage tipsMessage = new GroupTipsMessage();
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", "group_set_manager");
                        map.put("managerName", name);
                        map.put("managerID",tid);
                        tipsMessage.setExtra(new Gson().toJson(map));
                        tipsMessage.setContent("设置管理员");
                        Message message = Message.obtain(getIntent().getStringExtra("groupId"), Conversation.ConversationType.GROUP,tipsMessage);
                        // The send does not block: setResult and finish below run at once, not
                        // after onSuccess, and a send error is only logged.
                        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {

                            }

                            @Override
                            public void onSuccess(Message message) {

                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                Log.i("TAG",errorCode.getMessage());
                            }
                        });
                        setResult(RESULT_OK);
                        finish();
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                });
    }

    /**
     * Adapter over the sorted PersonBean rows with a single-choice marker in pos, where -1 means
     * no row is checked.
     */
    public static class SortAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private List<PersonBean> persons;
        private int pos = -1;

        public SortAdapter(Context context, List<PersonBean> persons) {
            this.context = context;
            this.persons = persons;
            inflater = LayoutInflater.from(context);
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
            ViewHolder viewHolder;
            PersonBean personBean = persons.get(position);
            // Rows are inflated once and reused, with their child views cached in a ViewHolder
            // stored as the row's tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.grid_view_one, null);
                viewHolder.tv_tag = (TextView) convertView.findViewById(R.id.tv_lv_item_tag);
                viewHolder.tv_name = (TextView) convertView.findViewById(R.id.name);
                viewHolder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
                viewHolder.check = (ImageView) convertView.findViewById(R.id.check);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // A row shows its letter header only when it is the first row with that initial, e.g.
            // initials A, A, B get headers at positions 0 and 2; this relies on persons being
            // sorted so equal initials are adjacent.
            int section = getPositionForSelection(personBean.getFirstPinYin().charAt(0));

            if (position == section) {
                viewHolder.tv_tag.setVisibility(View.VISIBLE);
                viewHolder.tv_tag.setText(personBean.getFirstPinYin());
            } else {
                viewHolder.tv_tag.setVisibility(View.GONE);
            }
            // Every bind sets the icon, so a recycled row never keeps another row's checked state.
            if (pos == position) {
                viewHolder.check.setImageResource(R.mipmap.check);
            } else {
                viewHolder.check.setImageResource(R.mipmap.check_b);
            }
            // The remark name (subname) wins over the wechat name when it is non-empty.
            if (personBean.getSubName().equals("")) {
                viewHolder.tv_name.setText(personBean.getName());
            } else {
                viewHolder.tv_name.setText(personBean.getSubName());
            }
            Glide.with(context).load(personBean.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context)))
                    .into(viewHolder.avatar);
            return convertView;
        }

        class ViewHolder {
            ImageView avatar;
            TextView tv_tag;
            TextView tv_name;
            ImageView check;
        }

        /**
         * Linear scan for the first row whose upper-cased initial equals the given character code,
         * or -1 if none; getView calls it for every row it draws.
         */
        public int getPositionForSelection(int sectionIndex) {
            for (int i = 0; i < persons.size(); i++) {

                char sortStr = persons.get(i).getFirstPinYin().toUpperCase().charAt(0);

                if (sortStr == sectionIndex) {
                    return i;
                }

            }
            return -1;
        }

        public void setPos(int pos) {
            this.pos = pos;
            notifyDataSetChanged();
        }
    }

    /**
     * Set when the friend list arrives; null before that.
     */
    SortAdapter adapter;
    List<PersonBean> data;
    /**
     * Display name of the chosen friend, put into the tips message as managerName.
     */
    String name;
}
