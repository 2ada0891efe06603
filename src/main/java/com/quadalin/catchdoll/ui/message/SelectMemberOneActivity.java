/*
 * Lets the user pick one member of a group, other than themselves, and return that member's name
 * and id to the calling screen. initDatas loads the group's members over the network, turns each
 * into a PersonBean with a pinyin initial, sorts them and shows them through SortAdapter. A tap
 * stores the chosen row in both the activity's pos and the adapter's pos, so the check mark
 * follows it. Each edit of the search box reloads the whole member list, filters it by name, and
 * replaces data and adapter. The confirm button reads data.get(pos) and finishes with result code
 * 1001.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.GroupDetail;
import com.quadalin.catchdoll.model.PersonBean;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideRoundTransform;
import com.quadalin.catchdoll.utils.PinyinComparator;
import com.quadalin.catchdoll.utils.PinyinUtils;
import com.quadalin.catchdoll.utils.SideBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectMemberOneActivity extends BaseActivity2 {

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
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    /**
     * Members from the most recent successful load, shared by all three load paths. Each path
     * clears it before refilling it from the response.
     */
    private List<GroupDetail.DataBean.MemberBean> members = new ArrayList<>();

    /**
     * data is the sorted list that adapter shows, and both are replaced together on each load. The
     * click listener, side bar listener and confirm handler read these fields rather than captured
     * copies, so they always work on the latest list.
     */
    List<PersonBean> data;
    SortAdapter adapter;
    /**
     * Scratch value, overwritten for each member inside getData.
     */
    private String pinyin;
    /**
     * Index into data of the chosen row. It is reset to 0 on every load, so confirming without a
     * tap returns the first sorted entry.
     */
    int pos;
    UserInfo userInfo;

    @Override
    public void initDatas() {
        tvSearchCount.setText("指定领取人");
        // The request runs on an IO thread (subscribeOn) and its result is delivered on the main
        // thread (observeOn), which the view updates below require. The group id comes from the
        // launching Intent's "groupId" extra.
        Api.getInstanceGson().group_detail(FastData.getUserId(), getIntent().getStringExtra("groupId"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(groupDetail -> {
                    // Any other response code leaves the list as it was. Network errors go to the
                    // error callback, which only logs them.
                    if (groupDetail.getCode() == 200) {
                        members.clear();
                        pos = 0;
                        // Everyone in the group except the current user
                        for (int i=0;i<groupDetail.getData().getMember().size();i++) {
                            if(!FastData.getUserId().equals(groupDetail.getData().getMember().get(i).getUser_id())) {
                                members.add(groupDetail.getData().getMember().get(i));
                            }
                        }
                        data = getData(members);

                        // SortAdapter shows a letter header only on the first row holding each
                        // initial. The list is sorted before the adapter is built so that rows
                        // sharing an initial sit next to each other.
                        Collections.sort(data, new PinyinComparator());
                        adapter = new SortAdapter(this, data);
                        list.setAdapter(adapter);
                        // After a search replaces data and adapter, a tap still marks and returns
                        // a row from the current list, because this listener reads the fields.
                        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                pos = i;
                                userInfo = new UserInfo(data.get(i).getId(),data.get(i).getName(),Uri.parse(data.get(i).getAvatar()));
                                adapter.setPos(i);
                            }
                        });

                        sideBar.setTextView(dialog);
                        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

                            @Override
                            public void onTouchingLetterChanged(String s) {
                                // Jumps to the first row whose initial matches the touched letter.
                                // A result of -1 means no member has that initial, and the list
                                // stays where it is.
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
                }, e -> {
                    Log.d("TAG", "", e);
                });



        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For non-empty text, the members are fetched again and only those whose wechat
                // name contains the text are kept. The close icon appears so the search can be
                // cleared.
                if (editable.toString().length() > 0) {
                    ivClose.setVisibility(View.VISIBLE);
                    members.clear();
                    Api.getInstanceGson().group_detail(FastData.getUserId(), getIntent().getStringExtra("groupId"))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(groupDetail -> {
                                if (groupDetail.getCode() == 200) {
                                    members.clear();
                                    pos = 0;
                                    // Members whose name contains the search text
                                    for (int i=0;i<groupDetail.getData().getMember().size();i++) {
                                        // This is a case-sensitive substring match: with text
                                        // "an", a member named "Dan" is kept and "Bob" is dropped.
                                        // The current user is excluded as in the first load. The
                                        // text is read when the response arrives, not when it was
                                        // typed.
                                        if(!FastData.getUserId().equals(groupDetail.getData().getMember().get(i).getUser_id()) && groupDetail.getData().getMember().get(i).getWechat_name().contains(edSearch.getText().toString())) {
                                            members.add(groupDetail.getData().getMember().get(i));
                                        }
                                    }
                                    data = getData(members);

                                    Collections.sort(data, new PinyinComparator());
                                    adapter = new SortAdapter(SelectMemberOneActivity.this, data);
                                    list.setAdapter(adapter);

                                }
                            }, e -> {
                                Log.d("TAG", "", e);
                            });
                } else {
                    // Empty text restores the full list, repeating the first load without the side
                    // bar setup. That setup stays attached from initDatas and reads the adapter
                    // field, so it follows the new adapter.
                    ivClose.setVisibility(View.INVISIBLE);
                    members.clear();
                    Api.getInstanceGson().group_detail(FastData.getUserId(), getIntent().getStringExtra("groupId"))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(groupDetail -> {
                                if (groupDetail.getCode() == 200) {
                                    members.clear();
                                    pos = 0;
                                    for (int i=0;i<groupDetail.getData().getMember().size();i++) {
                                        if(!FastData.getUserId().equals(groupDetail.getData().getMember().get(i).getUser_id())) {
                                            members.add(groupDetail.getData().getMember().get(i));
                                        }
                                    }
                                    data = getData(members);

                                    Collections.sort(data, new PinyinComparator());
                                    adapter = new SortAdapter(SelectMemberOneActivity.this, data);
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
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged with an empty string, which reloads the
                // full list.
                edSearch.setText("");
            }
        });

    }

    /**
     * Converts members into PersonBean rows, copying name, pinyin, sub name, avatar URL and user
     * id. The initial is the first pinyin character upper-cased, and anything outside A to Z
     * becomes "#". For example, a pinyin of "li" gives "L", while one starting with a digit gives
     * "#".
     */
    private List<PersonBean> getData(List<GroupDetail.DataBean.MemberBean> members) {
        List<PersonBean> personBeans = new ArrayList<>();

        for (int i = 0; i < members.size(); i++) {
            pinyin = PinyinUtils.getPingYin(members.get(i).getWechat_name());
            String capital = pinyin.substring(0, 1).toUpperCase();

            PersonBean person = new PersonBean();

            person.setName(members.get(i).getWechat_name());
            person.setPinyin(pinyin);
            person.setSubName(members.get(i).getSubname());
            if (capital.matches("[A-Z]")) {
                person.setFirstPinYin(capital);
            } else {
                person.setFirstPinYin("#");
            }
            person.setAvatar(members.get(i).getHeadimgurl());
            person.setId(members.get(i).getUser_id());

            personBeans.add(person);
        }
        return personBeans;
    }




    @Override
    public void configViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views stay null until bind runs. It looks them up in the window's decor view through
        // SelectMemberOneActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initToolBar() {

    }

    /**
     * Adapter over a sorted PersonBean list with at most one checked row. Its pos starts at -1, so
     * a new adapter shows every row unchecked until setPos is called.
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
        public Object getItem(int i) {
            return persons.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            PersonBean person = persons.get(i);
            View currentView = null;

            ViewHolder holder = null;
            // A new row is inflated and its child views are cached in a ViewHolder tag, while a
            // recycled row reuses the cached views. Every view state below is therefore set on
            // both branches of each condition; otherwise values from the row's previous use would
            // show.
            if (view == null) {
                holder = new ViewHolder();
                currentView = inflater.inflate(R.layout.grid_view_one, null);
                holder.tv_tag = (TextView) currentView.findViewById(R.id.tv_lv_item_tag);
                holder.tv_name = (TextView) currentView.findViewById(R.id.name);
                holder.avatar = (ImageView) currentView.findViewById(R.id.avatar);
                holder.check = (ImageView) currentView.findViewById(R.id.check);
                currentView.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
                currentView = view;
            }

            // Show the letter header only on the first item of each letter group
            int section = getPositionForSelection(person.getFirstPinYin().charAt(0));
            // Example: with initials A, A, B, rows 0 and 2 show the headers "A" and "B". Row 1
            // finds section 0, which is not its own index, so its header is hidden.
            if (i == section) {
                holder.tv_tag.setVisibility(View.VISIBLE);
                holder.tv_tag.setText(person.getFirstPinYin());
            } else {
                holder.tv_tag.setVisibility(View.GONE);
            }

            if(pos == i){
                holder.check.setImageResource(R.mipmap.check);
            }else{
                holder.check.setImageResource(R.mipmap.check_b);
            }
            holder.tv_name.setText(person.getName());
            Glide.with(context).load(person.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context)))
                    .into(holder.avatar);
            return currentView;
        }

        /**
         * Scans linearly for the first row whose upper-cased initial equals the given character
         * code, and returns -1 when none does. It serves both the letter headers and the side bar
         * jump. Because getView calls it for every drawn row, drawing cost grows with list size.
         */
        public int getPositionForSelection(int i) {
            for (int j = 0; j < persons.size(); j++) {
                String sortStr = persons.get(j).getFirstPinYin();
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == i) {
                    return j;
                }
            }
            return -1;
        }

        /**
         * notifyDataSetChanged redraws the visible rows, so the old check mark clears and the new
         * one shows.
         */
        public void setPos(int pos) {
            this.pos = pos;
            notifyDataSetChanged();
        }

        class ViewHolder {
            TextView tv_tag;
            TextView tv_name;
            ImageView avatar;
            ImageView check;
        }


    }

    @OnClick({R.id.iv_back, R.id.tv_search_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search_confirm:
                // With no list loaded yet, or a search that matched nobody, there is nothing to
                // return, so the screen stays open.
                if (data == null || data.isEmpty()) {
                    break;
                }
                // Returns the chosen member under the extras "name" and "id" with result code
                // 1001, which the caller receives in onActivityResult.
                Intent intent = new Intent();
                intent.putExtra("name",data.get(pos).getName());
                intent.putExtra("id",data.get(pos).getId());
                setResult(1001,intent);
                finish();
                break;
        }
    }
}
