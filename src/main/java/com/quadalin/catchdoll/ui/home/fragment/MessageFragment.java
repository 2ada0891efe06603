/*
 * Hosts the messaging tab: it embeds the IM library's ConversationListFragment in the container
 * and adds a title bar, a keyword search over friends and groups, and a menu for creating groups,
 * showing the user's invite QR code, scanning codes and adding friends. initDatas wires nearly
 * everything: user and group info providers that load data from Api, a conversation-list listener
 * for pin and delete dialogs and helper conversations, and a receive listener that rewrites
 * payment and group-tip payloads and posts system notifications. Pin states and receiver id lists
 * live in in-memory maps that are serialized to JSON and stored through FastData. EventBus events
 * from other screens remove conversations, refresh cached names or avatars, or force a logout.
 * Scanner and group-creation results return through onActivityResult under request codes 100 and
 * 101.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.SuperscriptSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.MycatchdollApp;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseFragment;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.imlview.IHomepageView;
import com.quadalin.catchdoll.model.AvatarName;
import com.quadalin.catchdoll.model.AvatarName1;
import com.quadalin.catchdoll.model.FindBywords;
import com.quadalin.catchdoll.model.HomeBannerModel;
import com.quadalin.catchdoll.model.IndexBarrageModel;
import com.quadalin.catchdoll.model.Index_GoodsKh_Model;
import com.quadalin.catchdoll.model.MineGroup;
import com.quadalin.catchdoll.model.Target;
import com.quadalin.catchdoll.model.Target1;
import com.quadalin.catchdoll.model.UpInfo;
import com.quadalin.catchdoll.model.User_SetModel;
import com.quadalin.catchdoll.model.VersonModel;
import com.quadalin.catchdoll.prensent.HomePresent;
import com.quadalin.catchdoll.successview.SuccessHomeView;
import com.quadalin.catchdoll.ui.home.adapter.SearchAdapter;
import com.quadalin.catchdoll.ui.home.adapter.SearchGroupAdapter;
import com.quadalin.catchdoll.ui.message.AddFriendActivity;
import com.quadalin.catchdoll.ui.message.ConversationActivity;
import com.quadalin.catchdoll.ui.message.FriendAcitvity;
import com.quadalin.catchdoll.ui.message.MailListActivity;
import com.quadalin.catchdoll.ui.message.NoticeActivity;
import com.quadalin.catchdoll.ui.message.PaymentActivity;
import com.quadalin.catchdoll.ui.message.SelectCreateGroupActivity;
import com.quadalin.catchdoll.ui.message.provider.CustomizeMessage;
import com.quadalin.catchdoll.ui.message.provider.GroupTipsMessage;
import com.quadalin.catchdoll.ui.message.provider.TransferAccountsOneMessage;
import com.quadalin.catchdoll.ui.mishenhe.Nick_Pwd_LoginActivity;
import com.quadalin.catchdoll.utils.APKVersionCodeUtils;
import com.quadalin.catchdoll.utils.AppManager;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideCircleTransform;
import com.quadalin.catchdoll.utils.SaveImageUtils;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateParser;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.encode.CodeCreator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the SuccessHomeView callbacks, only SuucessUpdate does any work. The two adapter listeners
 * open a chat from a friend search result or a group search result.
 */
public class MessageFragment extends BaseFragment implements SuccessHomeView, SearchAdapter.OnItemClickListener, SearchGroupAdapter.OnItemClickListener {



    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    private ConversationListFragment conversationListFragment;
    private static String mtitle;
    private String title;
    /**
     * The path is computed once, when the class loads, from the external storage root;
     * saveBitmapToLocal writes its files under this directory.
     */
    public static  final  String FILE_PATH= Environment.getExternalStorageDirectory().getAbsolutePath()+"/lihe/pics"; //保存到本地的图片文件路径
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.recycleView1)
    RecyclerView recycleView1;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Search results are appended to these lists by search(), and the editor action clears them
     * first; onItemClick and onItemClick1 index into them by adapter position, so they must stay
     * in step with what the adapters show.
     */
    private List<FindBywords.DataBean.FriendsBean> dataBeanList = new ArrayList<>();
    private List<FindBywords.DataBean.GroupsBean> groupsBeans = new ArrayList<>();
    private  SearchAdapter searchAdapter;
    private SearchGroupAdapter searchGroupAdapter;
    /**
     * This is the badge in the title bar's right custom view; newFriend writes the pending
     * friend-request count into it, so it must be looked up before newFriend's response arrives.
     */
    private TextView iv_rot;
    /**
     * Holds the number of friend requests with status "0", counted by newFriend; initPopupWindow
     * shows the same number on its menu dot. It stays 0 until a response with a positive total
     * arrives.
     */
    private int num;
    private HomePresent present;
    private VersonModel.VersionBean version;
    /**
     * This is the deep link most recently built for a notification's tap intent; each notification
     * overwrites it.
     */
    Uri uri1;
    /**
     * Holds the QR code bitmap created when the QR dialog binds; the dialog's save button hands
     * this same bitmap to SaveImageUtils.
     */
    private Bitmap bitmap;
    /**
     * This is the pin label in the most recently bound long-press dialog; its current text decides
     * whether a tap on it pins or unpins.
     */
    private TextView tv_top;
    PopupWindow popupWindow;
    /**
     * Maps conversation target id to pin state ("1" pinned, "2" unpinned) for the long-press
     * dialog. It is refilled from storage by loadChatTop before each write, so entries saved
     * elsewhere survive the rewrite.
     */
    Map<String,String>map=new HashMap<>();
    private Ringtone ringtone;
    /**
     * Collects the group owner and admin ids that receive a directional join-request message;
     * invite_in clears it each time before refilling it.
     */
    private ArrayList<String> leaderUserIds = new ArrayList<>();
    /**
     * Holds pin states written by the group info provider; like map, it is merged with the stored
     * JSON before each save.
     */
    Map<String,String> map1 = new HashMap<>();
    /**
     * Holds the user's groups, loaded once when initDatas runs; the group info provider checks a
     * group id against this list before falling back to a fresh request.
     */
    List<MineGroup.DataBean> dataBeans = new ArrayList<>();
    private Conversation.ConversationType conversationType;
    /**
     * Holds the leader ids from leaderUserIds joined with commas, rebuilt on each status-3 invite
     * result.
     */
    private String joinedLeaderIds;
    /**
     * Used as a flag inside getGroupInfo: 0 means the group id was not found in dataBeans, 1 means
     * it was.
     */
    private int pos;


    /**
     * Writes the title both to the static field and to the arguments Bundle. initDatas reads only
     * the Bundle: any non-empty title hides this fragment's own title bar.
     */
    public static MessageFragment newInstance(String title) {
        mtitle = title;
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_message;
    }

    @Override
    public void attachView() {

    }


    /**
     * The presenter must exist before the version check returns, because SuucessUpdate calls
     * present.getUserSet on the same instance.
     */
    @Override
    public void configViews() {
        present = new IHomepageView(this);
        present.getUpdateVersion(FastData.getUserId());
    }


    /**
     * Sends the current search text to find_bywords. On code 200 it hides the keyboard, shows the
     * result panel in place of the conversation list and appends the friends and groups. Because
     * it appends rather than replaces, callers must clear both lists first, as the editor action
     * does. A failed request logs the error and shows a toast.
     */
    private void search() {
        Api.getInstanceGson().find_bywords(edSearch.getText().toString()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(bywords -> {
                    if (bywords.getCode() == 200) {
                        InputMethodManager imm =  (InputMethodManager) edSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is hidden through the window token of whichever view
                        // currently has focus in the activity.
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                        container.setVisibility(View.GONE);
                        llSearch.setVisibility(View.VISIBLE);
                        dataBeanList.addAll(bywords.getData().getFriends());
                        groupsBeans.addAll(bywords.getData().getGroups());
                        // Both adapters receive the same list instances that the click handlers
                        // later index into.
                        searchAdapter.setData(dataBeanList);
                        searchGroupAdapter.setData(groupsBeans);
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                    com.pedaily.yc.ycdialoglib.toast.ToastUtils.showToast("未查询到好友数据");
                });
    }

    /**
     * Fetches a short profile for the id, pushes a UserInfo into the IM cache, and records that
     * user's rp_receive and zz_receive values in the app-wide maps, which are then saved as JSON.
     * The IM library then shows the refreshed name and avatar through its cache.
     */
    private void profile_simple(String id) {
        Api.getInstanceGson().profile_simple(FastData.getUserId(),id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(simple -> {
                    if (simple.getCode() == 200) {
                        // The display name is the subname when it is non-empty, and otherwise the
                        // wechat_name. For example, subname "" and wechat_name "A" give "A";
                        // subname "B" gives "B".
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(id, TextUtils.isEmpty(simple.getData().getFind_user().getSubname()) ? simple.getData().getFind_user().getWechat_name() : simple.getData().getFind_user().getSubname(), Uri.parse(simple.getData().getFind_user().getHeadimgurl())));
                        // The in-memory map is updated before the whole map is serialized, so the
                        // stored JSON always holds every id collected so far, not just this one.
                        MycatchdollApp.map1.put(id,simple.getData().getFind_user().getRp_receive());
                        FastData.setRpReceiver(new Gson().toJson(MycatchdollApp.map1));
                        MycatchdollApp.map2.put(id,simple.getData().getFind_user().getZz_receive());
                        FastData.setZzReceiver(new Gson().toJson(MycatchdollApp.map2));
                    }

                }, throwable -> Log.d("TAG", "", throwable));
    }



    @Override
    public void initDatas() {
        // The request is asynchronous, so dataBeans stays empty until it returns; a group info
        // lookup made before then finds no match and takes the network path in getGroupInfo.
        Api.getInstanceGson().mine_group(FastData.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribe(mine_group -> {
            if (mine_group.getCode() == 200) {
                dataBeans.addAll(mine_group.getData());
            }
        }, throwable -> {
            Log.d("TAG", "", throwable);
        });
        // This lookup must come before newFriend(), whose callback writes into iv_rot.
        iv_rot = titlebar.getRightCustomView().findViewById(R.id.iv_rot);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        searchAdapter = new SearchAdapter(getContext());
        recycleView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this);
        recycleView1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        searchGroupAdapter = new SearchGroupAdapter(getContext());
        recycleView1.setAdapter(searchGroupAdapter);
        searchGroupAdapter.setOnItemClickListener(this);


        // Only the IME search action is handled: empty text shows a toast, and any other text
        // clears both result lists and then searches. Returning true consumes the action; other
        // actions return false so the default handling still runs.
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                      /*隐藏软键盘*/
                            /*发送请求，展示列表*/
                    if (edSearch.getText().toString().length() <= 0) {
                        ToastUtils.showToast("搜索内容不能为空");
                    } else {
                        dataBeanList.clear();
                        groupsBeans.clear();
                        search();
                    }
                    return true;
                }
                return false;
            }
        });
        // Typing any character swaps the conversation list for the search panel, and clearing the
        // field swaps them back; results are fetched only by the search action, not on each
        // keystroke.
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    container.setVisibility(View.GONE);
                    llSearch.setVisibility(View.VISIBLE);
                } else {
                    container.setVisibility(View.VISIBLE);
                    llSearch.setVisibility(View.GONE);
                }
            }
        });
        // Counts pending friend requests for the title-bar badge and the popup-menu dot.
        newFriend();
        // Registers with the io.rong EventBus for the onEvent handlers below; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // A fragment created through newInstance with a non-empty title hides its own title bar;
        // creating it with no arguments keeps the bar visible.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("title"))) {
            titlebar.setVisibility(View.GONE);
        }
        // The address-book and add icons live inside the title bar's right custom view, so they
        // are looked up from that view and not from the fragment layout.
        titlebar.getRightCustomView().findViewById(R.id.iv_address_book).setOnClickListener(v ->
                //通讯录
                startActivity(new Intent(getContext(), MailListActivity.class)));

        //添加
        titlebar.getRightCustomView().findViewById(R.id.iv_add).setOnClickListener(v -> initPopupWindow(titlebar.getRightCustomView().findViewById(R.id.iv_add)));

        // Returns null straight away and starts profile_simple, which later refreshes the IM cache
        // with the real name and avatar, so the library shows the user once that request
        // completes.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                profile_simple(s);
                return null;
            }
        }, true);

        // Looks for the group id in dataBeans. On a match, it merges the stored pin JSON into
        // map1, marks the group "1" and saves the result. With no match, it reloads the user's
        // groups. If that response has code 200 and still lacks the group, the local group
        // conversation is removed and the list is redrawn. It always returns null.
        RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
            @Override
            public Group getGroupInfo(String groupId) {
                pos = 0;
                for (int i = 0; i <dataBeans.size() ; i++) {
                    if (groupId.equals(dataBeans.get(i).getGroup_id())) {
                        // Stored entries are loaded first so that writing map1 back to storage
                        // does not drop pins saved from other maps.
                        loadChatTop(map1);
                        map1.put(groupId,"1");
                        FastData.setChatTop(new Gson().toJson(map1));
                        pos = 1;
                    }
                }
                // With no match in the cached list, a fresh request decides whether the group is
                // still one of the user's groups.
                if (pos == 0) {
                    Api.getInstanceGson().mine_group(FastData.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                            .subscribe(mine_group -> {
                                if (mine_group.getCode() != 200) {
                                    return;
                                }
                                for (int j = 0; j < mine_group.getData().size(); j++) {
                                    if (groupId.equals(mine_group.getData().get(j).getGroup_id())) {
                                        return;
                                    }
                                }
                    // This point is reached only when the fresh list has code 200 and contains no
                    // entry with this group id.
                    Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
                    String targetId = groupId;
                    RongIMClient.getInstance().removeConversation(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            conversationListFragment.onRestoreUI();

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });
                            }, throwable -> Log.d("TAG", "", throwable));
                }
                return null;
            }
        }, true);


        //会话列表
        conversationListFragment = new ConversationListFragment();

        // The list's URI is built from this app's package name; each conversation type added as a
        // query parameter is configured by its value, and the inline comments describe the "false"
        // setting.
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                   .appendPath("conversationlist")
                   .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私人会话非聚合显示
                   .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话非聚合显示
                   .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")
                   .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")
                   .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")
                   .build();

       conversationListFragment.setUri(uri);

       // The transaction replaces whatever is in R.id.container, so the search panel and the
       // conversation list share the screen only through the visibility toggling elsewhere.
       FragmentTransaction transaction = getFragmentManager().beginTransaction();
       //实例化会话列表后替换此容器到消息列表
       transaction.replace(R.id.container, conversationListFragment);
       transaction.commit();

        // Returning true from a callback here consumes the event; returning false lets the IM
        // library apply its default behaviour.
        RongIM.setConversationListBehaviorListener(new RongIM.ConversationListBehaviorListener() {
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {

                // Portrait taps and long taps are consumed and do nothing.
                return true;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId) {
                return true;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, UIConversation conversation) {
                // The long-press dialog is 70% of the screen width, closes on an outside touch,
                // and reports taps on the pin and delete items.
                new TDialog.Builder(getFragmentManager())
                       .setLayoutRes(R.layout.dialog_conversation)
                       .setScreenWidthAspect(getContext(), 0.7f)
                       .setGravity(Gravity.CENTER)
                       .setCancelableOutside(true)
                       .addOnClickListener(R.id.tv_top,R.id.tv_delete).setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        tv_top = viewHolder.getView(R.id.tv_top);
                        // The label is set only when some pin JSON has been stored; with nothing
                        // stored it keeps the text from dialog_conversation. A stored "1" for this
                        // target shows the unpin label, and any other value, or no entry, shows
                        // the pin label.
                        if (!FastData.getChatTop().equals("")) {
                            JSONObject jsonObject2 = JSONObject.parseObject(FastData.getChatTop());
                            String jsobject = jsonObject2.getString(conversation.getConversationTargetId());
                            if (jsobject != null && jsobject.equals("1")) {
                                tv_top.setText("取消置顶");
                            } else {
                                tv_top.setText("置顶");
                            }
                        }
                    }
                }).setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.tv_top:
                                tDialog.dismiss();
                                // The choice between pinning and unpinning follows the label set
                                // in bindView, not any state read from the IM library.
                                if (tv_top.getText().toString().equals("置顶")) {
                                    Conversation.ConversationType conversationType=conversation.getConversationType();
                                    String targetId=conversation.getConversationTargetId();
                                    //置顶指定会话
                                    RongIMClient.getInstance().setConversationToTop(conversationType, targetId, true, false, new RongIMClient.ResultCallback<Boolean>() {

                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                            conversationListFragment.onRestoreUI();
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                        }
                                    });
                                    // Storage is merged in before the change so that the full map
                                    // is written back. For example, stored {"g1":"1"} plus pinning
                                    // "u2" saves {"g1":"1","u2":"1"}.
                                    loadChatTop(map);
                                    map.put(targetId,"1");
                                    FastData.setChatTop(new Gson().toJson(map));
                                } else{
                                    Conversation.ConversationType conversationType=conversation.getConversationType();
                                    String targetId=conversation.getConversationTargetId();
                                    //取消置顶会话
                                    RongIMClient.getInstance().setConversationToTop(conversationType, targetId, false, false, new RongIMClient.ResultCallback<Boolean>() {

                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                            conversationListFragment.onRestoreUI();
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                        }
                                    });
                                    loadChatTop(map);
                                    // An unpinned conversation is stored as "2" rather than
                                    // removed; bindView treats every value other than "1" as not
                                    // pinned.
                                    map.put(targetId,"2");
                                    FastData.setChatTop(new Gson().toJson(map));
                                }

                                break;
                            case R.id.tv_delete:
                                tDialog.dismiss();
                                Conversation.ConversationType conversationType=conversation.getConversationType();
                                String targetId=conversation.getConversationTargetId();
                                // Only the conversation entry is removed here; the list is redrawn
                                // once the IM library reports success, and an error leaves it as
                                // it was.
                                RongIMClient.getInstance().removeConversation(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        conversationListFragment.onRestoreUI();
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {
                                    }
                                });
                                break;
                        }
                    }
                }).create().show();
                // The long press is consumed, so the IM library's own long-press menu does not
                // appear.
                return true;
            }

            @Override
            public boolean onConversationClick(Context context, View view, UIConversation conversation) {
                // The two helper targets open their own activities and consume the click. A
                // conversation type value of 1 refreshes the friend-request badge, and value 3
                // shows a toast. Each of these two cases returns false, so the library still opens
                // the conversation.
                if (conversation.getConversationTargetId().equals("announce_helper")) {
                    Intent intent = new Intent(getActivity(), NoticeActivity.class);
                    intent.putExtra("targetId", "announce_helper");
                    getActivity().startActivity(intent);
                    return true;
                } else if (conversation.getConversationTargetId().equals("payment_helper")) {
                    Intent intent = new Intent(getActivity(), PaymentActivity.class);
                    intent.putExtra("targetId", "payment_helper");
                    getActivity().startActivity(intent);
                    return true;
                } else if (conversation.getConversationType().getValue() == 1) {
                    newFriend();
                } else if (conversation.getConversationType().getValue() == 3) {
                    ToastUtil.show("群聊");
                }
                return false;
            }
        });
        // Every incoming message records its target in MycatchdollApp.targetId. Custom red-packet,
        // transfer and group-tip messages are rewritten or used to refresh caches and return
        // without a notification; every other message goes through the notification-status check.
        // The listener always returns true.
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int i) {

                MessageContent content = message.getContent();
                final String  target = message.getTargetId();
                MycatchdollApp.targetId = target;
                // The two helper accounts get fixed display names and portrait URIs placed in the
                // IM cache instead of a profile lookup.
                if (target.equals("announce_helper")) { // 公告小助手
                    Uri uri = Uri.parse("https://resource.example/notice.png");
                    UserInfo user = new UserInfo("announce_helper", "公告小助手", uri);
                    RongIM.getInstance().refreshUserInfoCache(user);
                } else if (target.equals("payment_helper")) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.pay);
                    Uri uri = Uri.parse("https://resource.example/pay.png");
                    UserInfo user = new UserInfo("payment_helper", "支付小助手", uri);
                    RongIM.getInstance().refreshUserInfoCache(user);
                }

                // The red-packet extra is JSON whose "extra" field is itself a JSON string
                // carrying an "ID". That ID is appended to the comma-separated list stored for
                // this target. For example, stored {"g1":"a"} and an incoming ID "b" from g1 give
                // "a,b".
                if (content instanceof CustomizeMessage) {
                    CustomizeMessage customizeMessage = (CustomizeMessage) content;
                    JSONObject jsonObject = JSONObject.parseObject(customizeMessage.getExtra());
                    JSONObject jsonObject1=JSONObject.parseObject(jsonObject.getString("extra"));
                    JSONObject jsonObject2 = JSONObject.parseObject(FastData.getRpReceiver());
                    if (jsonObject2 != null) {
                        // The target's current list is read from storage, not from
                        // MycatchdollApp.map1, so the stored string is the base that the new ID is
                        // appended to.
                        String jsobject = jsonObject2.getString(target) == null ? jsonObject1.getString("ID") : jsonObject2.getString(target)+"," + jsonObject1.getString("ID");
                        MycatchdollApp.map1.put(target,jsobject);
                        FastData.setRpReceiver(new Gson().toJson(MycatchdollApp.map1));
                    } else {
                        MycatchdollApp.map1.put(target,jsonObject1.getString("ID"));
                        FastData.setRpReceiver(new Gson().toJson(MycatchdollApp.map1));
                    }

                    // The extra is rebuilt with only gainer and the nested extra, plus a fixed
                    // content text, so any other fields in the incoming extra are dropped.
                    Map<String, String> map = new HashMap<>();
                    map.put("gainer", jsonObject.getString("gainer"));
                    map.put("extra",jsonObject.getString("extra"));
                    map.put("content", "[红包]已被领取");
                    customizeMessage.setExtra(new Gson().toJson(map));
                    return true;
                }
                // Transfers follow the same append pattern as red packets, but the "ID" sits at
                // the top level of the extra, and the list is kept in map2 and saved through
                // setZzReceiver.
                if (content instanceof TransferAccountsOneMessage) {
                    TransferAccountsOneMessage transferAccountsOneMessage = (TransferAccountsOneMessage) content;
                    JSONObject jsonObject = JSONObject.parseObject(transferAccountsOneMessage.getExtra());
                    JSONObject jsonObject2 = JSONObject.parseObject(FastData.getZzReceiver());
                    if (jsonObject2 != null) {
                        String jsobject = jsonObject2.getString(target) == null ? jsonObject.getString("ID") : jsonObject2.getString(target)+"," + jsonObject.getString("ID");
                        MycatchdollApp.map2.put(target,jsobject);
                        FastData.setZzReceiver(new Gson().toJson(MycatchdollApp.map2));
                    } else {
                        MycatchdollApp.map2.put(target,jsonObject.getString("ID"));
                        FastData.setZzReceiver(new Gson().toJson(MycatchdollApp.map2));
                    }
                    transferAccountsOneMessage.setContent("[转账]朋友已确认收款");
                    return true;
                }
                // Only the create_group and group_add tip types trigger a refresh: the user's
                // groups are reloaded, and the entry matching this target updates the group's name
                // and avatar in the IM cache. Other tip types do nothing beyond returning true.
                if (content instanceof GroupTipsMessage) {
                    GroupTipsMessage groupTipsMessage = (GroupTipsMessage) content;
                    JSONObject jsonObject = JSONObject.parseObject(groupTipsMessage.getExtra());
                    if (jsonObject.getString("type").equals("create_group") ||jsonObject.getString("type").equals("group_add")) {
                        Api.getInstanceGson().mine_group(FastData.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                .subscribe(mine_group -> {
                                    if(mine_group.getCode() == 200) {
                                        for (int j = 0; j <mine_group.getData().size() ; j++) {
                                            if(target.equals(mine_group.getData().get(j).getGroup_id())) {
                                                Group group = new Group(mine_group.getData().get(j).getGroup_id(),mine_group.getData().get(j).getName(), Uri.parse(mine_group.getData().get(j).getAvatar()));
                                                RongIM.getInstance().refreshGroupInfoCache(group);
                                            }
                                        }
                                    }
                        }, throwable -> Log.d("TAG", "", throwable));
                    }
                    return true;
                } else {
                    // On success, muted conversations post a notification only for text messages
                    // that contain "@", titled with the cached group's name. Unmuted conversations
                    // notify for any message, using placeholder text for images, voice and other
                    // types, and take the title from the cached user for private chats or the
                    // cached group otherwise. An error posts nothing.
                    RongIMClient.getInstance().getConversationNotificationStatus(message.getConversationType(), message.getTargetId(), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        @Override
                        public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                            if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                                if (message.getContent() instanceof TextMessage && ((TextMessage) message.getContent()).getContent().contains("@")) {
                                    NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                                    Notification.Builder builder = new Notification.Builder(getActivity().getApplicationContext());

                                    // From Android O, a notification must name a channel, so the
                                    // channel is created with high importance and the builder is
                                    // bound to its id; older versions skip this block.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        CharSequence name = getString(R.string.app_name);
                                        NotificationChannel channel = new NotificationChannel("my_channel_01",name, NotificationManager.IMPORTANCE_HIGH);
                                        channel.setDescription("你有一条新消息");
                                        channel.enableLights(false);
                                        channel.setLightColor(Color.RED);
                                        channel.enableVibration(false);//是否消息震动

                                        long[] vibrate = new long[]{100, 200, 300 , 400 , 500 , 400 , 300 , 200, 400};
                                        channel.setVibrationPattern(vibrate);
                                        notificationManager.createNotificationChannel(channel);
                                        builder.setChannelId("my_channel_01");
                                    }


                                    builder.setContentInfo("补充内容");
                                    builder.setContentText(((TextMessage) message.getContent()).getContent());
                                    // The title comes from the IM cache only; if the group is not
                                    // cached yet, no notification is posted for this message.
                                    Group group = RongUserInfoManager.getInstance().getGroupInfo(target);
                                    if (group != null) {
                                        builder.setContentTitle(group.getName());
                                        builder.setSmallIcon(R.mipmap.icon);

                                        builder.setTicker("新消息");
                                        builder.setAutoCancel(true);
                                        builder.setShowWhen(true);
                                        builder.setWhen(message.getReceivedTime());

                                        Intent intent = new Intent(getContext(), ConversationActivity.class);
                                        intent.setAction(Intent.ACTION_VIEW);
                                        uri1 = Uri.parse("rong://" + getActivity().getPackageName()).buildUpon().appendPath("conversation").appendPath(message.getConversationType().getName().toLowerCase()).appendQueryParameter("title", group.getName()).appendQueryParameter("targetId", group.getId()).build();
                                        intent.setData(uri1);

                                        // The PendingIntent always uses request code 0 with
                                        // FLAG_CANCEL_CURRENT, and notify always uses id 1, so
                                        // each new notification replaces the previous one and only
                                        // the latest tap target stays valid.
                                        builder.setContentIntent(PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT));
                                        notificationManager.notify(1, builder.build());

                                    }
                                }

                            } else {
                                NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                                Notification.Builder builder = new Notification.Builder(getActivity().getApplicationContext());
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    CharSequence name = getString(R.string.app_name);
                                    NotificationChannel channel = new NotificationChannel("my_channel_01",name, NotificationManager.IMPORTANCE_HIGH);
                                    channel.setDescription("你有一条新消息");
                                    channel.enableLights(false);
                                    channel.setLightColor(Color.RED);
                                    channel.enableVibration(false);//是否消息震动

                                    long[] vibrate = new long[]{100, 200, 300 , 400 , 500 , 400 , 300 , 200, 400};
                                    channel.setVibrationPattern(vibrate);
                                    notificationManager.createNotificationChannel(channel);
                                    builder.setChannelId("my_channel_01");
                                }


                                builder.setContentInfo("补充内容");
                                // Text messages show their own text; other content types show a
                                // fixed label, so media content never appears in the notification.
                                if (message.getContent() instanceof TextMessage) {
                                    builder.setContentText(((TextMessage) message.getContent()).getContent());
                                } else if (message.getContent() instanceof ImageMessage) {
                                    builder.setContentText("图片消息");
                                } else if (message.getContent() instanceof VoiceMessage) {
                                    builder.setContentText("语音消息");
                                } else {
                                    builder.setContentText("其他消息");
                                }

                                // Private chats are titled from the cached user, and every other
                                // conversation type from the cached group; a missing cache entry
                                // means no notification is posted.
                                if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {

                                    UserInfo user = RongUserInfoManager.getInstance().getUserInfo(target);
                                    if (user != null) {
                                        builder.setContentTitle(user.getName());
                                        builder.setSmallIcon(R.mipmap.icon);
                                        builder.setTicker("新消息");
                                        builder.setAutoCancel(true);
                                        builder.setShowWhen(true);
                                        builder.setWhen(message.getReceivedTime());
                                        Intent intent = new Intent(getContext(), ConversationActivity.class);
                                        intent.setAction(Intent.ACTION_VIEW);
                                        uri1 = Uri.parse("rong://" + getActivity().getPackageName()).buildUpon()
                                               .appendPath("conversation").appendPath(message.getConversationType().getName().toLowerCase())
                                               .appendQueryParameter("title", user.getName()).appendQueryParameter("targetId", user.getUserId())
                                               .build();
                                        intent.setData(uri1);
                                        builder.setContentIntent(PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT));
                                        notificationManager.notify(1, builder.build());

                                    }
                                } else {

                                    Group group = RongUserInfoManager.getInstance().getGroupInfo(target);
                                    if (group != null) {
                                        builder.setContentTitle(group.getName());
                                        builder.setSmallIcon(R.mipmap.icon);
                                        builder.setTicker("新消息");
                                        builder.setAutoCancel(true);
                                        builder.setShowWhen(true);
                                        builder.setWhen(message.getReceivedTime());
                                        Intent intent = new Intent(getContext(), ConversationActivity.class);
                                        intent.setAction(Intent.ACTION_VIEW);
                                        uri1 = Uri.parse("rong://" + getActivity().getPackageName()).buildUpon().appendPath("conversation").appendPath(message.getConversationType().getName().toLowerCase()).appendQueryParameter("title", group.getName()).appendQueryParameter("targetId", group.getId()).build();
                                        intent.setData(uri1);
                                        builder.setContentIntent(PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT));
                                        notificationManager.notify(1, builder.build());

                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });
                }
                return true;
            }
        });
    }



    /**
     * Clears the receive and behaviour listeners installed in initDatas and unregisters from
     * EventBus; the user and group info providers are not reset here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RongIM.setOnReceiveMessageListener(null);
        RongIM.setConversationListBehaviorListener(null);
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes the private conversation with the event's id. Only after that succeeds are its local
     * messages deleted, and only after the deletion succeeds is the list redrawn; failures at
     * either step stop the chain silently.
     */
    @Subscribe(priority = 100, sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(Target event) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        String targetId = event.getId();
        RongIMClient.getInstance().removeConversation(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                //清除遗留在本地的历史消息
                Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                String id = event.getId();
                RongIMClient.getInstance().deleteMessages(conversationType, id, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        conversationListFragment.onRestoreUI();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

    }

    /**
     * Does the same as the Target handler, but for a group conversation: it removes the
     * conversation, deletes its local messages, then redraws the list.
     */
    @Subscribe(priority = 100, sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(Target1 event) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
        String targetId = event.getId();
        RongIMClient.getInstance().removeConversation(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
                String id = event.getId();
                RongIMClient.getInstance().deleteMessages(conversationType, id, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        conversationListFragment.onRestoreUI();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

    }




    /**
     * The string values "1", "4" and "6" only redraw the conversation list. "5" logs out of the IM
     * library, clears the stored user id, shows the text about a login on another device, opens
     * the login screen in a fresh task and closes every activity kept by AppManager. Any other
     * string is ignored.
     */
    @Subscribe(priority = 100, sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equals("1")||event.equals("4")||event.equals("6")) {
            conversationListFragment.onRestoreUI();
        }
        if (event.equals("5")) {
            //断开连接
            RongIM.getInstance().logout();
            //删除缓存的数据
            FastData.setUserId("");
            ToastUtils.showToast("您的账号已在另一台设备上登录");
            Intent intent = new Intent(getContext(), Nick_Pwd_LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                   | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            //退出所有的Activity
            AppManager.getInstance().killAllActivity();

        }
    }

    /**
     * The cached group keeps its id and portrait and takes the name from the event. This assumes
     * the group is already in the IM cache; the cached value is used without a null check.
     */
    @Subscribe(priority = 100, sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(UpInfo event) {
        Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(event.getId());
        Group group = new Group(groupInfo.getId(),event.getName(),groupInfo.getPortraitUri());
        RongIM.getInstance().refreshGroupInfoCache(group);
    }

    /**
     * The cached user keeps its id and portrait and takes the new name from the event. It needs
     * the user to be cached already.
     */
    @Subscribe(priority = 100, sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(AvatarName event) {
        UserInfo userInfo= RongUserInfoManager.getInstance().getUserInfo(event.getUserId());
        UserInfo userInfo1=new UserInfo(userInfo.getUserId(),event.getUserName(),userInfo.getPortraitUri());
        RongIM.getInstance().refreshUserInfoCache(userInfo1);
    }

    /**
     * The cached user keeps its id and name and takes the avatar from the event, parsed into a
     * Uri.
     */
    @Subscribe(priority = 100, sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(AvatarName1 event) {
        UserInfo userInfo1= RongUserInfoManager.getInstance().getUserInfo(event.getUserId());
        UserInfo userInfo=new UserInfo(userInfo1.getUserId(),userInfo1.getName(),Uri.parse(event.getAvatar()));
        RongIM.getInstance().refreshUserInfoCache(userInfo);
    }



    /**
     * Fetches friend requests for the current user and counts the entries whose status is "0". A
     * positive count shows the badge: counts up to 99 appear as digits at size 12, and larger ones
     * as "99+" at size 10. If the response has total 0, num and the badge keep whatever they
     * showed before.
     */
    private void newFriend() {
        Api.getInstanceGson().applytome1(FastData.getUserId()).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(friend -> {
            if (friend.getCode() == 200) {
                if (Integer.parseInt(friend.getData().getTotal()) > 0) {
                    num = 0;
                    for (int i = 0; i < friend.getData().getList().size(); i++) {
                        if (friend.getData().getList().get(i).getStatus().equals("0")) {
                            num = num + 1;
                        }
                    }

                    if (num > 0) {
                        iv_rot.setVisibility(View.VISIBLE);
                        if (num <= 99 ) {
                            iv_rot.setTextSize(12);
                            iv_rot.setText(num+"");
                        } else {
                            iv_rot.setTextSize(10);
                            SpannableString spannableString = new SpannableString("99+");
// 设置上标
                            SuperscriptSpan span = new SuperscriptSpan();
                            // The span covers index 2 to 3, which is only the "+", so the plus
                            // sign is raised and "99" stays on the baseline.
                            spannableString.setSpan(span, 2, 3, 33);
                            iv_rot.setText(spannableString);
                        }
                    } else {
                        iv_rot.setVisibility(View.GONE);
                    }
                }
            }
        }, throwable -> {
            Log.d("TAG", "", throwable);
            ToastUtils.showToast("未查询到好友数据");
        });
    }

    /**
     * Restores the conversation list and opens a private chat with the tapped friend, titled by
     * subname when present and otherwise by wechat_name.
     */
    @Override
    public void onItemClick(int position) {
        container.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.GONE);
        Log.i("TAG", "开始单聊");
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        String targetId = dataBeanList.get(position).getId();
        if (TextUtils.isEmpty(dataBeanList.get(position).getSubname())) {
            title = dataBeanList.get(position).getWechat_name();
        } else {
            title = dataBeanList.get(position).getSubname();
        }
        RongIM.getInstance().startConversation(getContext(), conversationType, targetId, title);
    }

    /**
     * The default notification ringtone is resolved once and reused. play is skipped while the
     * tone is still sounding, and any exception is only printed.
     */
    public void vibrateAndPlayTone(){
        try {
            if (ringtone ==null ){
                //获取系统缺省铃声Uri
                Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                ringtone = RingtoneManager.getRingtone(getContext(), defaultRingtoneUri);
            }

            if (!ringtone.isPlaying()){
                ringtone.play();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //添加菜单弹窗
    private void initPopupWindow(View v) {
        // The popup is created with focusable true, so it takes touch focus and a touch outside
        // closes it; a new window is built on each tap of the add icon.
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.custom_attach_popup, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_dot1 = popupView.findViewById(R.id.tv_dot1);
        // The red dot repeats the pending friend-request count from the last newFriend response.
        if(num > 0) {
            tv_dot1.setVisibility(View.VISIBLE);
            tv_dot1.setText(num + "");
        }else{
            tv_dot1.setVisibility(View.GONE);
        }
        // Group creation is started for a result; request code 101 is handled in onActivityResult,
        // which opens the new group chat.
        popupView.findViewById(R.id.ll_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getContext(), SelectCreateGroupActivity.class);
                startActivityForResult(intent,101);
            }
        });
        // The QR dialog encodes FastData.getInviteCode() as a 400×400 bitmap next to the user's
        // round avatar and name; the save button writes that bitmap to the gallery.
        popupView.findViewById(R.id.ll_qr_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                new TDialog.Builder(getFragmentManager())
                       .setLayoutRes(R.layout.dialog_qr_code)
                       .setScreenWidthAspect(getContext(), 0.7f)
                       .setGravity(Gravity.CENTER)
                       .setCancelableOutside(true)
                       .addOnClickListener(R.id.tv_save).setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        ImageView avatar = viewHolder.getView(R.id.avatar);
                        ImageView qrCode = viewHolder.getView(R.id.qr_code);
                        Glide.with(getContext()).load(FastData.getAvatar())
                               .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(getContext())))
                               .into(avatar);
                        TextView tvNames = viewHolder.getView(R.id.tv_names);
                        tvNames.setText(FastData.getName());
                        bitmap = CodeCreator.createQRCode(FastData.getInviteCode(),400,400,null);
                        qrCode.setImageBitmap(bitmap);
                    }
                }).setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.tv_save:
                                SaveImageUtils.saveImageToGallerys(getActivity(), bitmap);
                                tDialog.dismiss();
                                break;
                        }
                    }
                }).create().show();
            }
        });
        // Scanning needs runtime permissions first, so the popup closes and the request flow in
        // rxPermissionTest begins.
        popupView.findViewById(R.id.ll_sao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                rxPermissionTest();
            }
        });
        popupView.findViewById(R.id.ll_add_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getContext(), AddFriendActivity.class);
                startActivity(intent);
            }
        });
        // The popup drops below the add icon, moved 200 px to the left and 20 px up.
        popupWindow.showAsDropDown(v, -200, -20);
    }

    /**
     * Requests the camera and both storage permissions together; the single emitted value is true
     * only when all are granted. The scanner then opens with its beep, vibration and barcode
     * decoding turned on, framed in blue, and it returns under request code 100. A denial does
     * nothing.
     */
    private void rxPermissionTest() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
               .request(Manifest.permission.CAMERA,
                      Manifest.permission.WRITE_EXTERNAL_STORAGE,
                      Manifest.permission.READ_EXTERNAL_STORAGE
               )
               .subscribe(granted -> {
                   if (granted) {
                       Intent intent = new Intent(getContext(), CaptureActivity.class);
                       ZxingConfig config = new ZxingConfig();
                       config.setPlayBeep(true);//是否播放扫描声音
                       config.setShake(true);//是否震动
                       config.setDecodeBarCode(true);//是否扫描条形码
                       config.setReactColor(R.color.blue);//设置扫描框四个角的颜色
                       config.setFrameLineColor(R.color.blue);//设置扫描框边框颜色
                       config.setScanLineColor(R.color.blue);//设置扫描线的颜色
                       config.setFullScreenScan(false);//是否全屏扫描  设为false则只会在扫描框中扫描
                       intent.putExtra("zxingConfig", config);
                       startActivityForResult(intent, 100);
                   }
               });
    }


    /**
     * Asks the server to add the current user to group_id through user_id's invite. Status 1 means
     * joined: the inviter's profile is loaded, a "group_code_add" tip is sent to the group, and
     * the group cache is refreshed once the send succeeds. Status 2 shows that the user is already
     * a member. Status 3 sends a join request to the group's leaders. Any other status does
     * nothing.
     */
    final void invite_in(String group_id,String user_id,String code) {
        Api.getInstanceGson().invite_in_qr(user_id,group_id, FastData.getUserId(),user_id,code).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io()).subscribe(in -> {
            if (in.getCode() == 200) {
                if (in.getData().getStatus() == 1) {
                    Api.getInstanceGson().profile_simple(FastData.getUserId(),user_id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                            .subscribe(simple -> {
                                if (simple.getCode() == 200) {
                        // The tip's extra records the inviter's wechat_name and id and the joining
                        // user's name; receivers read it through GroupTipsMessage.getExtra.
                        GroupTipsMessage groupTipsMessage = new GroupTipsMessage();
                                Map<String, String> map = new HashMap<>();
                                map.put("type", "group_code_add");
                                map.put("inviteName",simple.getData().getFind_user().getWechat_name());
                                map.put("inviteID",simple.getData().getFind_user().getId());
                                map.put("memberNames",FastData.getName());
                                groupTipsMessage.setExtra(new Gson().toJson(map));
                                groupTipsMessage.setContent("[邀请加入群聊]");
                                Message message = Message.obtain(group_id, Conversation.ConversationType.GROUP,groupTipsMessage);
                                RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback(){
                                @Override
                                public  void onAttached(Message message){
                                }
                                @Override
                                public void onSuccess(Message message){
                                    // After the tip is sent, the group list is reloaded so the
                                    // joined group's name and avatar reach the IM cache.
                                    Api.getInstanceGson().mine_group(FastData.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                            .subscribe(mine_group -> {
                                                if(mine_group.getCode() == 200) {
                                                    for (int j = 0; j <mine_group.getData().size() ; j++) {
                                                        if(group_id.equals(mine_group.getData().get(j).getGroup_id())) {
                                                            Group group = new Group(mine_group.getData().get(j).getGroup_id(),mine_group.getData().get(j).getName(), Uri.parse(mine_group.getData().get(j).getAvatar()));
                                                            RongIM.getInstance().refreshGroupInfoCache(group);
                                                        }
                                                    }
                                                }
                                            }, throwable -> {
                                            });
                                }
                                @Override
                                public void onError(Message message, RongIMClient.ErrorCode errorCode){
                                }
                            });
                         }

                            }, throwable -> Log.d("TAG", "", throwable));

                } else if (in.getData().getStatus() == 2) {
                    ToastUtils.showToast("该用户已在群中");
                } else if (in.getData().getStatus() == 3) {
                    // Status 3 loads the group's members to find who must approve, then informs
                    // the user that the request awaits review.
                    Api.getInstanceGson().group_detail(FastData.getUserId(),group_id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(group_detail -> {
                        if (group_detail.getCode() == 200) {
                            ToastUtils.showToast("等待群主或管理员审核");
                            GroupTipsMessage groupTipsMessage = new GroupTipsMessage();
                            Map<String, String> map = new HashMap<>();
                            map.put("type", "group_apply");
                            map.put("memberNames",FastData.getName());
                            map.put("memberIDs",FastData.getUserId());
                            map.put("inviteID",user_id);
                            groupTipsMessage.setExtra(new Gson().toJson(map));
                            groupTipsMessage.setContent("申请入群");
                            // The list is cleared first because it is a field kept between calls.
                            leaderUserIds.clear();
                            for (int h = 0; h <group_detail.getData().getMember().size() ; h++) {
                                // Members with is_leader "1" or "2" count as approvers.
                                if(group_detail.getData().getMember().get(h).getIs_leader().equals("1") || group_detail.getData().getMember().get(h).getIs_leader().equals("2")){
                                    leaderUserIds.add(group_detail.getData().getMember().get(h).getUser_id());
                                }
                            }
                            // Example: leaders ["a","b"] give "a,b". With no leaders, the field
                            // keeps its value from the previous call.
                            for (int i = 0; i <leaderUserIds.size() ; i++) {
                                if (i == 0 ) {
                                    joinedLeaderIds = leaderUserIds.get(i);
                                } else {
                                    joinedLeaderIds = joinedLeaderIds + "," + leaderUserIds.get(i);
                                }
                            }
                            // A directional message reaches only the listed leaders, not the whole
                            // group.
                            String[] leaderIds = leaderUserIds.toArray(new String[0]);
                            RongIM.getInstance().sendDirectionalMessage(Conversation.ConversationType.GROUP,group_id, groupTipsMessage, leaderIds, null, null, new IRongCallback.ISendMessageCallback() {
                                @Override
                                public void onAttached(Message message) {
                                }

                                @Override
                                public void onSuccess(Message message) {
                                }

                                @Override
                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                    ToastUtils.showToast("申请入群失败:" + errorCode.getMessage());

                                }
                            });
                        }

                    }, throwable -> Log.d("TAG", "", throwable));
                }

            }

        }, throwable -> Log.d("TAG", "", throwable));

    }

    /**
     * Request 100 carries the scanner's text. Text without a comma is passed to FriendAcitvity as
     * a phone extra; text with a comma is read as "groupId,inviterId". Request 101 confirms that
     * the newly created group is in the user's group list, opens its chat, caches its info and
     * sends a "create_group" tip.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        //扫描二维码/条码回传
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                // The comma decides the branch. For example, "g9,u3" looks up group g9 and later
                // joins through inviter u3.
                if (!content.contains(",")) {
                    Intent intent = new Intent(getContext(), FriendAcitvity.class);
                    intent.putExtra("phone",content);
                    startActivity(intent);
                } else {
                    String scannedGroupId = content.split(",")[0];
                    // The group summary fills the join dialog, which is 60% wide and 30% tall and
                    // cannot be dismissed by an outside touch; only its add button acts.
                    Api.getInstanceGson().group_detail_sp(FastData.getUserId(),scannedGroupId).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(group_detail_sp -> {
                        if (group_detail_sp.getCode() == 200) {
                            new TDialog.Builder(getFragmentManager())
                                   .setLayoutRes(R.layout.dialog_group)
                                   .setScreenWidthAspect(getContext(), 0.6f)
                                   .setScreenHeightAspect(getContext(), 0.3f)
                                   .setGravity(Gravity.CENTER)
                                   .setCancelableOutside(false)
                                   .addOnClickListener(R.id.tv_add)
                                   .setOnBindViewListener(new OnBindViewListener() {
                                @Override
                                public void bindView(BindViewHolder viewHolder) {
                                    ImageView avatarGroup = viewHolder.getView(R.id.avatar_group);
                                    Glide.with(getContext()).load(group_detail_sp.getData().getAvatar())
                                           .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(getContext())))
                                           .into(avatarGroup);
                                    TextView tvName = viewHolder.getView(R.id.tv_name);
                                    tvName.setText(group_detail_sp.getData().getName());
                                }
                            }).setOnViewClickListener(new OnViewClickListener() {
                                @Override
                                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                    switch (view.getId()) {
                                        case R.id.tv_add:
                                            tDialog.dismiss();
                                            // The split with limit -1 keeps trailing empty
                                            // strings, so "g9," still yields an index 1 element
                                            // and passes "" as the inviter.
                                            invite_in(scannedGroupId,content.split(",", -1)[1],"scan");
                                            break;
                                    }
                                }
                            }).create().show();
                        }

                    }, throwable -> Log.d("TAG", "", throwable));
                }
            }
      } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            Api.getInstanceGson().mine_group(FastData.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(mine_group -> {
                if(mine_group.getCode() == 200) {
                    for (int i = 0; i <mine_group.getData().size() ; i++) {
                        // The extras groupId, groupName and groupAvatar must come from
                        // SelectCreateGroupActivity's result; the chat opens only if the id
                        // matches a group in the fresh list.
                        if(data.getStringExtra("groupId").equals(mine_group.getData().get(i).getGroup_id())) {
                            RongIM.getInstance().startGroupChat(getContext(), data.getStringExtra("groupId"), data.getStringExtra("groupName"));
                            Group group = new Group(data.getStringExtra("groupId"), data.getStringExtra("groupName"), Uri.parse(data.getStringExtra("groupAvatar")));
                            RongIM.getInstance().refreshGroupInfoCache(group);
                            GroupTipsMessage groupTipsMessage = new GroupTipsMessage();
                            Map<String, String> map = new HashMap<>();
                            map.put("type", "create_group");
                            map.put("leaderName",FastData.getName());
                            map.put("leaderID",FastData.getUserId());
                            groupTipsMessage.setExtra(new Gson().toJson(map));
                            groupTipsMessage.setContent("创建了群聊");
                            Message message = Message.obtain(data.getStringExtra("groupId"), Conversation.ConversationType.GROUP,groupTipsMessage);
                            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback(){
                                @Override
                                public  void onAttached(Message message){
                                }
                                @Override
                                public void onSuccess(Message message){
                                }
                                @Override
                                public void onError(Message message, RongIMClient.ErrorCode errorCode){
                                }
                            });
                        }
                    }
                }
            }, throwable -> Log.d("TAG", "", throwable));
      }
    }



    /**
     * Restores the conversation list and opens the tapped group's chat, using the group name as
     * the title.
     */
    @Override
    public void onItemClick1(int position) {
        container.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.GONE);
        Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
        String targetId = groupsBeans.get(position).getId();
        String title = groupsBeans.get(position).getName();
        Log.i("TAG", "开始群聊");
        RongIM.getInstance().startConversation(getContext(), conversationType, targetId, title,null);
    }



    /**
     * 将图片保存到本地
     */
    public  Uri saveBitmapToLocal(String bitName, Bitmap mBitmap){
        // Writes the bitmap to FILE_PATH/<bitName>.png at quality 100, creating missing
        // directories. Any exception during the write returns null, and the stream is closed in
        // either case. A URI is returned only if the file then exists as a regular file.
        Uri uri = null;
        FileOutputStream fOut = null;
        //创建目录
        File file=new File(FILE_PATH,bitName+".png");
        try {
            File path = file.getParentFile();

            if(!path.exists())        path.mkdirs();
            fOut = new FileOutputStream(file);

            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.i("TAG","path=="+file.getAbsolutePath());
        if(file.isFile()){
            // file2Uri chooses between a content URI and a file URI by SDK level.
            uri= file2Uri(getActivity(),file);
        }

        return uri;
    }
    /**
     * Copies every key from the stored pin JSON into target, overwriting matching keys and keeping
     * keys found only in target. When nothing is stored, or the parse returns null, target is left
     * unchanged.
     */
    private void loadChatTop(Map<String, String> target) {
        if (!TextUtils.isEmpty(FastData.getChatTop())) {
            JSONObject stored = JSONObject.parseObject(FastData.getChatTop());
            if (stored != null) {
                for (String key : stored.keySet()) {
                    target.put(key, stored.getString(key));
                }
            }
        }
    }
    // file to Uri
    public  static  Uri file2Uri(Context context, File file){
        Uri uri;
        // From Android N, the file is exposed through the FileProvider authority
        // com.quadalin.catchdoll.fileprovider; earlier versions use a plain file URI.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            uri=FileProvider.getUriForFile(context,"com.quadalin.catchdoll.fileprovider",file);

        }else{

            uri=Uri.fromFile(file);

        }
        return uri;

    }


    /**
     * 自定义监听
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // Each share callback except onStart shows a long toast; the error toast adds the
            // throwable's message.
            Toast.makeText(getContext(), "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            Toast.makeText(getContext(), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), "分享取消", Toast.LENGTH_LONG).show();

        }
    };

    /**
     * These presenter callbacks are left empty; this screen acts only on the version result.
     */
    @Override
    public void SuucessBarrage(IndexBarrageModel barrageModel) {

    }

    @Override
    public void SuucessUserSet(User_SetModel user_setModel) {

    }

    @Override
    public void SuucessIndexDate(Index_GoodsKh_Model indexModel) {

    }

    @Override
    public void SuucessWheel(HomeBannerModel wheelModel) {

    }

    /**
     * The installed version name is compared with the server's version_num. A result of -1,
     * meaning the installed version is older, opens the update dialog when is_show is 1. In every
     * other case the presenter moves on to getUserSet.
     */
    @Override
    public void SuucessUpdate(VersonModel versonModel) {
        version = versonModel.getVersion();
        int once = versonModel.getIs_show();
        int status = compareVersion(APKVersionCodeUtils.getVerName(getActivity()), version.getVersion_num());
        if (status == -1) {
            if (once == 1) {
                showUpadateDialog(version);
            } else {
                present.getUserSet(FastData.getUserId());
            }
        } else {
            present.getUserSet(FastData.getUserId());
        }

    }

    /**
     * 弹出更新框方法
     */
    private void showUpadateDialog(VersonModel.VersionBean version) {
        // Builds the JSON field names that XUpdate's DefaultUpdateParser reads, then parses them
        // into an update entity. UpdateStatus is 2 when isforce is 1 and 1 otherwise; the numeric
        // version code, version name, notes and download URL come from the server model.
        Map<String, Object> params = new HashMap<>();
        params.put("Code", 0);
        params.put("Msg", "");
        if (version.getIsforce() == 1) {
            params.put("UpdateStatus", 2);
        } else {
            params.put("UpdateStatus", 1);
        }
        params.put("VersionCode", version.getVersion_num_android());
        params.put("mIsShowNotification", true);
        params.put("mIsAutoInstall", true);
        params.put("VersionName", version.getVersion_num());
        params.put("ModifyContent", version.getContent());
        params.put("DownloadUrl", version.getDownload_url());

        XUpdate.newBuild(getActivity())
               .build()
               .update(new DefaultUpdateParser().parseJson(new Gson().toJson(params)));
    }

    /**
     * 实现版本号比较
     *
     * @param version1 已安装版本号
     * @param version2 服务器版本号
     */
    public static int compareVersion(String version1, String version2) {
        // Identical strings return 0 at once. Otherwise the dot-separated parts are compared as
        // integers, and the first unequal part decides. For example, "1.2.10" against "1.2.9"
        // returns 1, "1.2" against "1.2.0" returns 0, and "1.2" against "1.2.1" returns -1. A
        // non-numeric part makes parseInt throw NumberFormatException.
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        Log.d("HomePageActivity", "version1Array==" + version1Array.length);
        Log.d("HomePageActivity", "version2Array==" + version2Array.length);
        int index = 0;
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        Log.d("HomePageActivity", "verTag2=2222=" + version1Array[0]);
        // The loop exits on the first nonzero difference, leaving that difference in diff; if
        // every shared part matches, diff stays 0 and index equals minLen.
        while (index < minLen && (diff = Integer.parseInt(version1Array[index]) - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }


        // With equal shared parts, a remaining nonzero part in the installed version returns 1 and
        // one in the server version returns -1; trailing zeros count as equal.
        if (diff == 0) {
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }

            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }

            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }
}
