/*
 * Lets the user pick one friend and sends that friend a visiting-card message describing the user
 * given in this screen's intent, then opens the chat with that friend. myfriend fetches the friend
 * list on an io thread and handles it on the main thread. getData turns each friend into a
 * PersonBean with pinyin and a first letter, and the list is sorted before the adapter and
 * side-bar index are set up. A row tap stores the chosen friend in personBean, which the title
 * bar's right text later reads to send.
 */
package com.quadalin.catchdoll.ui.message;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.FriendList;
import com.quadalin.catchdoll.model.PersonBean;
import com.quadalin.catchdoll.ui.message.adapter.SortAdapter;
import com.quadalin.catchdoll.ui.message.provider.VisitingCardMessage;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.PinyinComparator;
import com.quadalin.catchdoll.utils.PinyinUtils;
import com.quadalin.catchdoll.utils.SideBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseFriendActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    /**
     * Replaced on each successful load, and handed to the adapter once sorted.
     */
    private List<PersonBean> data;
    SortAdapter adapter;
    @BindView(R.id.dialog)
    TextView dialog;
    /**
     * Scratch value for getData, overwritten on each loop pass.
     */
    private String pinyin;
    /**
     * The selected friend, null until a row is tapped; the send click does nothing while it is
     * null.
     */
    PersonBean personBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_friend;
    }

    @Override
    public void initDatas() {

        myfriend();
    }

    private void myfriend() {
        // Only code 200 fills the list. On any other code, or on an error (only logged), no
        // adapter is set, and neither the row listener nor the side bar is wired.
        Api.getInstanceGson().myfriend(FastData.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((FriendList list) -> {
                    if (list.getCode() == 200) {
                        data = getData(list.getData());
                        Collections.sort(data, new PinyinComparator());//根据拼音进行排序
                        adapter = new SortAdapter(ChooseFriendActivity.this, data);
                        this.list.setAdapter(adapter);


                        adapter.setOnItemClickListener(new SortAdapter.OnClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Single selection: only the tapped index gets select true and
                                // every other row is cleared. For example, tapping row 2 of 4
                                // leaves rows 0, 1 and 3 false, and personBean is set to row 2.
                                List<PersonBean> temporary = adapter.getList();
                                for (int i = 0; i < temporary.size(); i++) {
                                    if (i == position) {
                                        temporary.get(i).setSelect(true);
                                        personBean = temporary.get(i);
                                    } else {
                                        temporary.get(i).setSelect(false);
                                    }
                                }
                                adapter.setData(temporary);
                                adapter.notifyDataSetChanged();
                            }
                        });

                        sideBar.setTextView(dialog);
                        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                            @Override
                            public void onTouchingLetterChanged(String s) {
                                // Maps the touched letter to the first row of that group; -1 means
                                // no friend is filed under it, so the list does not scroll.
                                int position = adapter.getPositionForSelection(s.charAt(0));
                                if (position != -1) {
                                    ChooseFriendActivity.this.list.setSelection(position);
                                }
                            }

                            @Override
                            public void noTouchLetter() {

                            }
                        });


                    }
                }, (Throwable e) -> {
                    Log.d("TAG", "", e);
                });
    }


    /**
     * The pinyin is built from the remark (subname) when it is non-empty, otherwise from the
     * WeChat name. Its first character, uppercased, becomes the group letter, and anything outside
     * A–Z is grouped as "#". For example, pinyin "zhangsan" gives "Z", while a name whose pinyin
     * starts with "1" gives "#". subname must be non-null and the pinyin non-empty, because of
     * equals and substring(0, 1).
     */
    private List<PersonBean> getData(List<FriendList.DataBean> friends) {
        List<PersonBean> personBeans = new ArrayList<>();
        for (int i = 0; i < friends.size(); i++) {

            if (friends.get(i).getSubname().equals("")) {
                pinyin = PinyinUtils.getPingYin(friends.get(i).getWechat_name());
            } else {
                pinyin = PinyinUtils.getPingYin(friends.get(i).getSubname());
            }
            String capital = pinyin.substring(0, 1).toUpperCase();
            PersonBean personBean = new PersonBean();
            // name always keeps the WeChat name, even when the remark drove sorting. The remark is
            // kept separately in subName and is preferred as the chat title after sending.
            personBean.setName(friends.get(i).getWechat_name());
            personBean.setPinyin(pinyin);
            personBean.setSubName(friends.get(i).getSubname());


            if (capital.matches("[A-Z]")) {
                personBean.setFirstPinYin(capital);
            } else {
                personBean.setFirstPinYin("#");
            }
            personBean.setAvatar(friends.get(i).getHeadimgurl());
            personBean.setId(friends.get(i).getId());
            personBeans.add(personBean);
        }
        return personBeans;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void configViews() {

        // Tapping the title bar's right text sends the card. The extra JSON carries the type
        // "user_card_message" and the name, avatar, id and shareID taken from this screen's
        // intent, which describe the card's subject; the recipient is personBean's id. The message
        // is built before the selection check, so it is discarded when nothing is selected.
        titlebar.getRightTextView().setOnClickListener((vl) -> {

            Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
            VisitingCardMessage myTextMessage = new VisitingCardMessage("个人名片");
            Map<String, String> mapNote = new HashMap<>();
            mapNote.put("type","user_card_message");
            mapNote.put("name",getIntent().getStringExtra("name"));
            mapNote.put("avatar",getIntent().getStringExtra("avatar"));
            mapNote.put("userID",getIntent().getStringExtra("id"));
            mapNote.put("sharerID",getIntent().getStringExtra("shareID"));
            myTextMessage.setExtra(new Gson().toJson(mapNote));
            if (personBean == null) {
                return;
            }
            Message  message = Message.obtain(personBean.getId(), conversationType, myTextMessage);
            // The two null arguments leave the push content and push data unset.
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    Log.i("TAG",""+message.getMessageId());
                    // The chat opens with the friend's remark as its title, or their name if the
                    // remark is empty, and this screen then closes.
                    RongIM.getInstance().startConversation(ChooseFriendActivity.this, Conversation.ConversationType.PRIVATE, personBean.getId(), TextUtils.isEmpty(personBean.getSubName()) ? personBean.getName() : personBean.getSubName());
                    ChooseFriendActivity.this.finish();
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    // A failure is only logged, and the screen stays open so the user can tap send
                    // again.
                    Log.i("TAG",errorCode.getMessage());
                }
            });
        });
    }
}
