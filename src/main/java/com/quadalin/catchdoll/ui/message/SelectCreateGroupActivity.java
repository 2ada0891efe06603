/*
 * Lets the user tick at least two friends from a pinyin-sorted list and create a group chat from
 * them. initDatas fetches the friend list, getData turns each entry into a PersonBean with a
 * pinyin key and a one-letter section ("A"–"Z" or "#"), and the sorted list is shown through
 * SortAdapter. Tapping a row flips the bean's type between 0 and 1 and adds or removes its id in
 * selectIds, and the side bar jumps to a letter's first row. The confirm button opens a name
 * dialog, and createGroup sends the comma-joined ids with that name, returning the new group's id,
 * name and avatar as the activity result.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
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
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.FriendList;
import com.quadalin.catchdoll.model.PersonBean;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideRoundTransform;
import com.quadalin.catchdoll.utils.PinyinComparator;
import com.quadalin.catchdoll.utils.PinyinUtils;
import com.quadalin.catchdoll.utils.SideBar;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 创建群聊
 * */
public class SelectCreateGroupActivity extends BaseActivity2 {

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
     * Assigned when the name dialog binds its view; createGroup reads its text, so it is only
     * usable after the dialog has been shown.
     */
    private EditText ed_name;

    /**
     * id is rebuilt by createGroup as the comma-joined selection, and pinyin is scratch space
     * reused by each pass of the getData loop.
     */
    private String id, pinyin;

    /**
     * Ids of ticked friends in tap order, kept in step with each bean's type by the item click
     * listener; its size gates the confirm button.
     */
    ArrayList<String> selectIds = new ArrayList<>();

    /**
     * The same list instance the adapter holds, so type changes made through it show up after
     * notifyDataSetChanged.
     */
    List<PersonBean> data;

    SortAdapter adapter;

    /**
     * Draws one row per PersonBean with a letter header on the first row of each section, a check
     * icon chosen by type, and the display name.
     */
    public static class SortAdapter extends BaseAdapter {

        private Context context;

        private List<PersonBean> persons;

        private LayoutInflater inflater;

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

        /**
         * Linear scan that returns the index of the first person whose upper-cased first-pinyin
         * character equals sectionIndex as a char code, or -1 if none match. For example, 'B' (66)
         * returns the first row whose section is "B". Each firstPinYin must be non-empty, or
         * charAt throws.
         */
        public int getPositionForSelection(int sectionIndex) {
            for (int i = 0; i < persons.size(); i++) {
                PersonBean bean = persons.get(i);
                String firstName = bean.getFirstPinYin();
                char firstChar = firstName.toUpperCase().charAt(0);
                if (firstChar == sectionIndex)
                    return i;
            }
            return -1;
        }

        /**
         * Only swaps the reference; the caller must call notifyDataSetChanged for the list to
         * redraw.
         */
        public void setData(List<PersonBean> persons) {
            this.persons = persons;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            PersonBean bean = persons.get(position);
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.grid_view_one, null);
                holder.tv_tag = convertView.findViewById(R.id.tv_lv_item_tag);
                holder.tv_name = convertView.findViewById(R.id.name);
                holder.avatar = convertView.findViewById(R.id.avatar);
                holder.check = convertView.findViewById(R.id.check);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            int position2 = position;
            // The header shows only when this row is its section's first row. For example, if rows
            // 3, 4 and 5 are "C" rows, the lookup returns 3 for all of them, so only row 3 shows
            // "C". This relies on rows of one letter sitting together.
            int section = getPositionForSelection(bean.getFirstPinYin().charAt(0));
            if (position2 == section) {
                holder.tv_tag.setVisibility(View.VISIBLE);
                holder.tv_tag.setText(bean.getFirstPinYin());
            } else {
                holder.tv_tag.setVisibility(View.GONE);
            }
            // Type 1 marks a selected friend, matching what the item click listener sets when it
            // adds the id.
            if (bean.getType() == 1){
                holder.check.setImageResource(R.mipmap.check);
            }else {
                holder.check.setImageResource(R.mipmap.check_b);
            }
            // The remark name wins when non-empty; getSubName must not return null, since equals
            // is called on it.
            if (bean.getSubName().equals("")){
                holder.tv_name.setText(bean.getName());
            } else {
                holder.tv_name.setText(bean.getSubName());
            }
            Glide.with(context).load(bean.getAvatar()).apply(RequestOptions.bitmapTransform(new
                    GlideRoundTransform(context))).into(holder.avatar);
            return convertView;
        }

        class ViewHolder {
            ImageView avatar;
            ImageView check;
            TextView tv_tag;
            TextView tv_name;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_base_layout;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        // The request runs on the io scheduler and delivers on the main thread. Only code 200
        // builds the list; failures are only logged, leaving the list empty.
        Api.getInstanceGson().myfriend(FastData.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(list -> {
                    if (list.getCode() == 200) {
                        data = getData(list.getData());
                        // The header logic and the side-bar jump both assume rows of one letter
                        // are contiguous, which rests on this sort happening before the adapter is
                        // built.
                        Collections.sort(data, new PinyinComparator());
                        adapter = new SortAdapter(this, data);
                        this.list.setAdapter(adapter);
                        this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                // The position indexes data directly, which works because the
                                // adapter wraps this same list.
                                PersonBean bean = data.get(position);
                                if (bean.getType() == 0){
                                    bean.setType(1);
                                    selectIds.add(bean.getId());
                                }else{
                                    bean.setType(0);
                                    // remove(Object) drops the first equal id string, undoing the
                                    // earlier add.
                                    selectIds.remove(bean.getId());
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });
                        sideBar.setTextView(dialog);
                        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                            @Override
                            public void onTouchingLetterChanged(String s) {
                                // Letters with no friends give -1, and the list is left where it
                                // is.
                                int position = adapter.getPositionForSelection(s.charAt(0));
                                if (position != -1) {
                                    SelectCreateGroupActivity.this.list.setSelection(position);
                                }
                            }

                            @Override
                            public void noTouchLetter() {

                            }
                        });
                    }

                }, e -> Log.d("TAG", "", e));
    }

    /**
     * The pinyin comes from the remark name when set, otherwise from the WeChat name. Its first
     * character, upper-cased, becomes the section if it is A–Z, and anything else goes to "#". For
     * example, "zhangsan" gives "Z" and "123" gives "#". An empty pinyin would make substring
     * throw.
     */
    private List<PersonBean> getData(List<FriendList.DataBean> beanList) {
        List<PersonBean> members = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).getSubname().equals("")){
                pinyin = PinyinUtils.getPingYin(beanList.get(i).getWechat_name());
            }else {
                pinyin = PinyinUtils.getPingYin(beanList.get(i).getSubname());
            }
            String firstWord = pinyin.substring(0, 1).toUpperCase();
            PersonBean bean = new PersonBean();
            bean.setName(beanList.get(i).getWechat_name());
            bean.setPinyin(pinyin);
            bean.setSubName(beanList.get(i).getSubname());
            if (firstWord.matches("[A-Z]")) {
                bean.setFirstPinYin(firstWord);
            } else {
                bean.setFirstPinYin("#");
            }
            bean.setAvatar(beanList.get(i).getHeadimgurl());
            bean.setId(beanList.get(i).getId());
            members.add(bean);
        }
        return members;
    }

    @Override
    public void configViews() {

    }

    /**
     * Back closes the screen. Confirm opens the naming dialog only when at least two friends are
     * ticked; otherwise it shows a toast.
     */
    @OnClick({R.id.iv_back, R.id.tv_search_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search_confirm:
                if (selectIds.size() >= 2) {
                    // The dialog is 70% of the screen width and ignores outside touches, so it
                    // closes only through its own buttons.
                    TDialog tDialog = new TDialog.Builder(getSupportFragmentManager())
                            .setLayoutRes(R.layout.dialog_status)
                            .setScreenWidthAspect(this, 0.7f)
                            .setGravity(Gravity.CENTER)
                            .setCancelableOutside(false)
                            .addOnClickListener(R.id.tv_cancel, R.id.tv_sure)
                            .setOnBindViewListener(new OnBindViewListener() {
                                @Override
                                public void bindView(BindViewHolder viewHolder) {
                                    ed_name = (EditText) viewHolder.itemView.findViewById(R.id.ed_name);
                                }
                            }).setOnViewClickListener(new OnViewClickListener() {
                                @Override
                                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                    switch (view.getId()) {
                                        case R.id.tv_cancel:
                                            tDialog.dismiss();
                                            break;
                                        case R.id.tv_sure:
                                            // createGroup runs before dismiss and reads ed_name
                                            // synchronously when it builds the request. An empty
                                            // name keeps the dialog open with a toast.
                                            if (ed_name.getText().toString().length() > 0) {
                                                createGroup();
                                                tDialog.dismiss();
                                            } else {
                                                ToastUtils.showToast("请输入群名称");
                                            }
                                            break;
                                    }
                                }
                            }).create();
                    tDialog.show();
                } else {
                    ToastUtils.showToast("请至少选择2个人才能开始群聊");
                }
                break;
        }
    }

    /**
     * Joins selectIds with commas, for example ["12","15","20"] becomes "12,15,20". It then posts
     * the ids with the typed name. On code 200 it returns groupId (as a string), groupName and
     * groupAvatar with RESULT_OK and finishes. Any other code leaves the screen open with no
     * message.
     */
    private void createGroup() {
        for (int i = 0; i < selectIds.size(); i++){
            // Assigning at index 0 discards any value left from an earlier call, so repeated
            // confirms do not pile up ids.
            if (i == 0){
                id = selectIds.get(i);
            }else {
                id = id + "," + selectIds.get(i);
            }
        }
        Api.getInstanceGson().create_group(FastData.getUserId(),id,ed_name.getText().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(group ->{
                    if (group.getCode() == 200){
                        Intent intent = new Intent();
                        intent.putExtra("groupId",group.getData().getGroup_id()+"");
                        intent.putExtra("groupName",group.getData().getName());
                        intent.putExtra("groupAvatar",group.getData().getAvatar());
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                },e -> Log.d("TAG", "", e));
    }

}
