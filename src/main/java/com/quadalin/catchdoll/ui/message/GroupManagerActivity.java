/*
 * Shows and edits a group's management settings, with the group named by the "groupId" extra in
 * every request. initDatas loads the switch states and the verification choice through
 * group_detail_sp and the manager count through manage_list, then attaches listeners. Each change
 * is sent through group_setting, or through banadd for the all-mute switch; a non-200 reply or an
 * error calls group_detail_sp, so the screen goes back to the server's values. The manager and
 * transfer rows open other screens for a result: 101 reloads the manager count, and 102 ends this
 * screen with RESULT_OK.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.google.gson.Gson;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.ui.message.provider.GroupTipsMessage;
import com.quadalin.catchdoll.utils.FastData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupManagerActivity extends BaseActivity2 {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.iv_right)
  ImageView ivRight;
  @BindView(R.id.rl_title)
  RelativeLayout rlTitle;
  @BindView(R.id.switch_disturb)
  SwitchView switchDisturb;
  @BindView(R.id.switch_protection)
  SwitchView switchProtection;
  @BindView(R.id.switch_scan_code)
  SwitchView switchScanCode;
  @BindView(R.id.switch_group_nickname)
  SwitchView switchGroupNickname;
  @BindView(R.id.switch_pull_people)
  SwitchView switchPullPeople;
  @BindView(R.id.rl_group_verification)
  RelativeLayout rlGroupVerification;
  @BindView(R.id.rl_set_manager)
  RelativeLayout rlSetManager;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.rl_transfer)
  RelativeLayout rlTransfer;
  @BindView(R.id.tv_hint)
  TextView tvHint;
  @BindView(R.id.tv_verification)
  TextView tvVerification;
  /**
   * Member ids from the "ids" extra, passed on to the set-manager and transfer screens.
   */
  private ArrayList<String> ids = new ArrayList<>();
  /**
   * Index into verificationList: 0 when invite_check is on, 1 when it is "0"; the picker opens
   * with it selected.
   */
  private int position;
  /**
   * Order gives the index meaning: index 0 sends invite_check 1, index 1 sends 0.
   */
  private List<String> verificationList = new ArrayList<>();


  @Override
  public int getLayoutId() {
    return R.layout.group_manager;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the BindView fields and wires the OnClick handler; the fields stay null until this
    // runs.
    ButterKnife.bind(this);
  }

  @Override
  public void configViews() {

  }

  @Override
  public void initDatas() {
    verificationList.add("需要验证");
    verificationList.add("不需要验证");
    // A "tip" of "2" hides the rows for setting managers and transferring ownership, along with
    // the hint; any other value leaves them shown.
    if (getIntent().getStringExtra("tip").equals("2")){
      rlSetManager.setVisibility(View.GONE);
      rlTransfer.setVisibility(View.GONE);
      tvHint.setVisibility(View.GONE);
    }
    ids = getIntent().getStringArrayListExtra("ids");
    // Both requests run independently and update separate views, so their order of arrival does
    // not matter.
    manage_list();
    group_detail_sp();
    // Each handler flips its switch before the request. Settings sent by group_setting or banadd
    // are reloaded from the server when the call fails.
    switchDisturb.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {

      @Override
      public void toggleToOn(SwitchView view) {
        // This switch goes through banadd, not group_setting, and group_detail_sp reads it back
        // from can_talk: "0" shows it off.
        switchDisturb.setOpened(true);
        banadd(1);
      }

      @Override
      public void toggleToOff(SwitchView view) {
        switchDisturb.setOpened(false);
        banadd(0);
      }
    });
    // Each remaining switch sends the same key that group_detail_sp reads back (member_safe,
    // scan_in, limit_setname, can_invite), so a reload after a failure restores the matching
    // switch.
    switchProtection.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {

      @Override
      public void toggleToOn(SwitchView view) {
        switchProtection.setOpened(true);
        group_setting("member_safe", 1);
      }

      @Override
      public void toggleToOff(SwitchView view) {
        switchProtection.setOpened(false);
        group_setting("member_safe", 0);
      }
    });
    switchScanCode.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {

      @Override
      public void toggleToOn(SwitchView view) {
        switchScanCode.setOpened(true);
        group_setting("scan_in", 1);
      }

      @Override
      public void toggleToOff(SwitchView view) {
        switchScanCode.setOpened(false);
        group_setting("scan_in", 0);
      }
    });
    switchGroupNickname.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {

      @Override
      public void toggleToOn(SwitchView view) {
        switchGroupNickname.setOpened(true);
        group_setting("limit_setname", 1);
      }

      @Override
      public void toggleToOff(SwitchView view) {
        switchGroupNickname.setOpened(false);
        group_setting("limit_setname", 0);
      }
    });
    switchPullPeople.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {

      @Override
      public void toggleToOn(SwitchView view) {
        switchPullPeople.setOpened(true);
        group_setting("can_invite", 1);
      }

      @Override
      public void toggleToOff(SwitchView view) {
        switchPullPeople.setOpened(false);
        group_setting("can_invite", 0);
      }
    });
  }

  /**
   * On a code other than 200 or an error, the stored settings are reloaded so the UI matches the
   * server.
   */
  private void group_setting(String keys, int value) {
    // The request runs on the io scheduler and the callbacks on the main thread because they touch
    // views; a 200 needs no work, as the control already shows the new value.
    Api.getInstanceGson().group_setting(FastData.getUserId(), getIntent().getStringExtra("groupId"), keys, value).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribe(pswp -> {
          if (pswp.getCode() != 200) {
            group_detail_sp();
          }
        }, throwable -> {
          Log.d("TAG", "", throwable);
          group_detail_sp();
        });
  }

  /**
   * Sets each switch off only when its field is exactly "0"; any other string counts as on. A
   * non-200 reply leaves the screen unchanged, and an error is only logged.
   */
  private void group_detail_sp() {
    Api.getInstanceGson().group_detail_sp(FastData.getUserId(), getIntent().getStringExtra("groupId")).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribe(sp -> {
          if (sp.getCode() == 200) {
            if (sp.getData().getCan_talk().equals("0")) {
              switchDisturb.setOpened(false);
            }else {
              switchDisturb.setOpened(true);
            }
            if (sp.getData().getMember_safe().equals("0")) {
              switchProtection.setOpened(false);
            }else {
              switchProtection.setOpened(true);
            }
            if (sp.getData().getScan_in().equals("0")) {
              switchScanCode.setOpened(false);
            }else {
              switchScanCode.setOpened(true);
            }
            if (sp.getData().getLimit_setname().equals("0")) {
              switchGroupNickname.setOpened(false);
            }else {
              switchGroupNickname.setOpened(true);
            }
            if (sp.getData().getCan_invite().equals("0")) {
              switchPullPeople.setOpened(false);
            }else {
              switchPullPeople.setOpened(true);
            }
            // Example: invite_check "1" shows the first option's label and sets position 0, so the
            // picker opens on that option.
            if (sp.getData().getInvite_check().equals("0")) {
              tvVerification.setText("不需要验证");
              position = 1;
            }else {
              tvVerification.setText("需要验证");
              position = 0;
            }
          }
        }, throwable -> {
          Log.d("TAG", "", throwable);
        });
  }

  /**
   * On a 200 reply, posts a GroupTipsMessage to the group conversation announcing the all-mute
   * change; otherwise it reloads the settings.
   */
  private void banadd(int state) {
    Api.getInstanceGson().banadd(FastData.getUserId(), getIntent().getStringExtra("groupId"), state).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribe(pswp -> {
          if (pswp.getCode() == 200) {
            // Both branches build the same extra and differ only in the content text: state 1 gets
            // the mute-all label, any other state the unmute label.
            if (state == 1) {
              GroupTipsMessage msg = new GroupTipsMessage();
              Map map = new HashMap();
              map.put("type", "group_all_banned");
              map.put("operationName", FastData.getName());
              map.put("operationID", FastData.getUserId());
              // The state goes into the JSON as a string, e.g. "1", next to the operator's name
              // and id under type "group_all_banned".
              map.put("state", String.valueOf(state));
              msg.setExtra(new Gson().toJson(map));
              msg.setContent("[全员禁言]");
              // Addressed by groupId as a GROUP conversation, so it is sent to every member's view
              // of that group.
              Message message = Message.obtain(getIntent().getStringExtra("groupId"), Conversation.ConversationType.GROUP, msg);
              // Only a send error is logged; it does not undo the mute setting the server already
              // accepted.
              RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                  Log.i("TAG", errorCode.getMessage());
                }
              });
            }else {
              GroupTipsMessage msg = new GroupTipsMessage();
              Map map = new HashMap();
              map.put("type", "group_all_banned");
              map.put("operationName", FastData.getName());
              map.put("operationID", FastData.getUserId());
              map.put("state", String.valueOf(state));
              msg.setExtra(new Gson().toJson(map));
              msg.setContent("[全员取消禁言]");
              Message message = Message.obtain(getIntent().getStringExtra("groupId"), Conversation.ConversationType.GROUP, msg);
              RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                  Log.i("TAG", errorCode.getMessage());
                }
              });
            }

          } else {
            group_detail_sp();
          }
        }, throwable -> {
          Log.d("TAG", "", throwable);
          group_detail_sp();
        });
  }

  /**
   * Example: three managers show "3个". An empty list shows "未设置", and that exact text later
   * decides which screen the manager row opens.
   */
  private void manage_list() {
    Api.getInstanceGson().manage_list(FastData.getUserId(), getIntent().getStringExtra("groupId")).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribe(managerList -> {
          if (managerList.getCode() == 200) {
            if (managerList.getData().size() > 0) {
              tvName.setText(managerList.getData().size()+"个");
            }else {
              tvName.setText("未设置");
            }
          }

        }, throwable -> {
          Log.d("TAG", "", throwable);
        });
  }

  @Override
  public void initToolBar() {

  }

  @OnClick({R.id.iv_back, R.id.rl_group_verification, R.id.rl_set_manager, R.id.rl_transfer})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.rl_group_verification:
        // A new picker is built on each click, showing the two options without wrap-around and
        // starting at position.
        OptionPicker picker = new OptionPicker(this, verificationList);
        picker.setDividerRatio(0f);
        picker.setSubmitText("确定");
        picker.setSubmitTextColor(0xFF6388CB);
        picker.setSubmitTextSize(16);
        picker.setCancelText("取消");
        picker.setCancelTextColor(0xFF666666);
        picker.setCancelTextSize(16);
        picker.setTextColor(0xFF6388CB);
        picker.setDividerColor(0xFFE6EAF0);
        picker.setTopLineColor(0xFFE6EAF0);
        picker.setCycleDisable(true);
        picker.setSelectedIndex(position);
        picker.setAnimationStyle(R.style.main_menu_anim_style);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
          @Override
          public void onOptionPicked(int index, String item) {
            // The label and position change before the server replies and are reloaded from the
            // server if it fails.
            tvVerification.setText(item);
            position = index;
            // Inverse of the mapping in group_detail_sp: index 0 sends invite_check 1, index 1
            // sends 0.
            if (index == 0){
              group_setting("invite_check", 1);
            }else {
              group_setting("invite_check", 0);
            }
          }
        });
        picker.show();
        break;
      case R.id.rl_set_manager:
        // Relies on the label manage_list set: with no managers it opens SetManagerActivity with
        // this screen's ids, otherwise ManagerListActivity with the ids from FastData; both use
        // request 101.
        if (tvName.getText().toString().equals("未设置")) {
          Intent intent = new Intent(GroupManagerActivity.this, SetManagerActivity.class);
          intent.putStringArrayListExtra("ids", ids);
          intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
          startActivityForResult(intent, 101);
        }else {
          Intent intent = new Intent(GroupManagerActivity.this, ManagerListActivity.class);
          intent.putExtra("ids", FastData.getIds());
          intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
          startActivityForResult(intent, 101);
        }

        break;
      case R.id.rl_transfer:
        // Request 102 lets onActivityResult close this screen after a confirmed transfer.
        Intent intent = new Intent(GroupManagerActivity.this, GroupOwnerTransferActivity.class);
        intent.putStringArrayListExtra("ids", ids);
        intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
        startActivityForResult(intent, 102);
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // After a confirmed transfer, RESULT_OK is passed to the caller and this screen closes. After
    // a manager change (101), only the count is reloaded. Other codes and results are ignored.
    if (requestCode == 102) {
      if (resultCode == RESULT_OK) {
        setResult(RESULT_OK);
        finish();
      }
    }else if (requestCode == 101) {
      if (resultCode == RESULT_OK) {
        manage_list();
      }
    }
  }
}
