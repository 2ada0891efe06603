/*
 * Collects the amount, count and greeting for a red envelope, checks them as the user types, and
 * sends the envelope through RedPackViewModel after a payment-password prompt. Arguments from
 * newInstance are read first, because view setup depends on the envelope type and the preset user;
 * the view models are then created. The two text watchers share mMoneyOk, mNumOk and one error
 * label, and initSend enables the send button only when both flags hold. mType selects the mode: 0
 * is a single envelope, 1 is a group envelope with a count, and 2 is aimed at one member, whom a
 * GroupMember event on EventBus can replace. On a successful send the hosting activity closes;
 * error code 202 opens a change-password dialog.
 */
package com.quadalin.catchdoll.RedPack.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.listeners.MoneyValueFilter;
import com.quadalin.catchdoll.RedPack.viewmodel.RedPackViewModel;
import com.quadalin.catchdoll.SealApp;
import com.quadalin.catchdoll.common.Constant;
import com.quadalin.catchdoll.im.IMManager;
import com.quadalin.catchdoll.model.GroupMember;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.sp.SpUtils;
import com.quadalin.catchdoll.ui.activity.MemberMentionedExActivity;
import com.quadalin.catchdoll.ui.activity.ResetPayPasswordActivity;
import com.quadalin.catchdoll.ui.dialog.CommonDialog;
import com.quadalin.catchdoll.ui.fragment.BaseFragment;
import com.quadalin.catchdoll.utils.GlideUtils;
import com.quadalin.catchdoll.utils.PayUtils;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.UserDetailViewModel;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedPackSendFragment extends BaseFragment {
  private TextView mTvMoney;
  private TextView mTvOrientation;
  private TextView mTvCurrentGroupNumber;
  private ImageView mIvHead;
  private UserInfo mUserInfo;
  private UserDetailViewModel mUserDetailViewModel;
  private RedPackViewModel mViewModel;
  private EditText mEtMoney;
  private EditText mEtNum;
  private EditText mEtInfo;
  private Button mBtnSend;
  private LinearLayout mLlOrientation;
  private LinearLayout mLlNum;
  private RelativeLayout mRlFrontCover;
  private CheckBox mCbMemberRedEnvelopeCover;
  private TextView mTvErr;
  private GroupMember mGroupMember;
  //消息类型
  private Conversation.ConversationType mConversationType;
  private String mTargetId;

  // 单拼 0  群拼 1 定向 2
  private int mType = 0;

  @Override
  protected void onInitView(Bundle savedInstanceState, Intent intent) {
    // The guard matters because EventBus throws if the same subscriber is registered twice, and
    // this method runs again whenever the view is rebuilt.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    initData();
    //单拼默认人数填完
    mNumOk = (mType == 0 || mType == 2);
    // initView must run before initViewModel: the user-info observer touches mRlFrontCover, and a
    // LiveData that already holds a value delivers it as soon as it is observed.
    initView();
    initViewModel();
  }

  private void initViewModel() {
    mViewModel = ViewModelProviders.of(this).get(RedPackViewModel.class);
    UserDetailViewModel.Factory factory =
        new UserDetailViewModel.Factory(SealApp.getApplication(), IMManager.getInstance().getCurrentId());
    mUserDetailViewModel = ViewModelProviders.of(this, factory).get(UserDetailViewModel.class);
    mViewModel.getSenderRedEnvelope().observe(this, resource -> {
      if (resource != null) {
        if (resource.status == Status.SUCCESS) {
          getActivity().finish();
        } else if (resource.status == Status.ERROR) {
          // Error code 202 gets the change-password dialog instead of a toast; its positive button
          // opens ResetPayPasswordActivity.
          if (202 == resource.code) {
            PayUtils.showChangePassDialog(
                getChildFragmentManager(), new CommonDialog.OnDialogButtonClickListener() {
                  @Override
                  public void onPositiveClick(View v, Bundle bundle) {
                    forgotPaymentPassword(getActivity());
                  }

                  @Override
                  public void onNegativeClick(View v, Bundle bundle) {

                  }
                }
            );
          } else if (TextUtils.isEmpty(resource.message)) {
            ToastUtils.showToast("发送失败");
          } else {
            ToastUtils.showToast(resource.message);
          }
        }
      }
    });
    // Reports the result of setUpdatePayPass, which the send button triggers when the password
    // callback's isPay is false; on success the "pay_pass" flag is stored as true.
    mUserDetailViewModel.getUpdatePayPass().observe(this, new Observer<Resource<String>>() {
      @Override
      public void onChanged(Resource<String> resource) {
        if (resource != null) {
          if (resource.status == Status.SUCCESS) {
            ToastUtils.showToast("设置成功");
            SpUtils.getInstance().encode("pay_pass", true);
          } else if (resource.status == Status.ERROR) {
            ToastUtils.showToast("设置失败");
          }
        }
      }
    });
    mUserDetailViewModel.getUserInfo().observe(this, new Observer<Resource<com.quadalin.catchdoll.db.model.UserInfo>>() {
      @Override
      public void onChanged(Resource<com.quadalin.catchdoll.db.model.UserInfo> userInfoResource) {
        if (userInfoResource != null) {
          if (userInfoResource.status == Status.SUCCESS) {
            // Only a VIP user sees the cover option. INVISIBLE keeps its layout space, and the
            // send handler reads the checkbox only while this row is visible.
            if (userInfoResource.data != null && userInfoResource.data.getVipBoolean()) {
              mRlFrontCover.setVisibility(View.VISIBLE);
            } else {
              mRlFrontCover.setVisibility(View.INVISIBLE);
            }
          }
        }
      }
    });
  }

  private void initData() {
    // Assumes the arguments bundle exists, as newInstance always sets it; the keys must match
    // those written there.
    Bundle bundle = getArguments();
    //targetId
    mTargetId = bundle.getString("targetId");
    //user
    mUserInfo = bundle.getParcelable("user");
    //consersationType
    mConversationType = Conversation.ConversationType.setValue(bundle.getInt("conversationType", Conversation.ConversationType.PRIVATE.getValue()));
    mType = bundle.getInt("redEnvelopeType", 0);
  }

  private void initView() {
    mTvErr = findView(R.id.tv_err);
    mEtMoney = findView(R.id.lastEt_money);
    mEtNum = findView(R.id.lastEt_num);
    mTvCurrentGroupNumber = findView(R.id.tv_current_group_number);
    mEtInfo = findView(R.id.et_red_pack_info);
    mBtnSend = findView(R.id.btn_red_pack_send);
    mTvMoney = findView(R.id.tv_money);
    mTvOrientation = findView(R.id.tv_orientation);
    mIvHead = findView(R.id.iv_head);
    mLlNum = findView(R.id.ll_num);
    mLlOrientation = findView(R.id.ll_orientation);
    mRlFrontCover = findView(R.id.rl_front_cover);
    mCbMemberRedEnvelopeCover = findView(R.id.cb_member_red_envelope_cover);

    // All optional rows are hidden first, and then only those for the current mType are shown
    // again.
    mLlNum.setVisibility(View.GONE);
    mLlOrientation.setVisibility(View.GONE);
    mTvCurrentGroupNumber.setVisibility(View.GONE);
    if (mUserInfo != null) {
      // A preset user becomes the default recipient, so in mode 2 the send check passes without
      // opening the member picker.
      mGroupMember = new GroupMember();
      mGroupMember.setUserId(mUserInfo.getUserId());
      GlideUtils.getLoad(mUserInfo.getPortraitUri().toString(), mIvHead).into(mIvHead);
      mTvOrientation.setText(mUserInfo.getName());
    }
    //根据type来
    if (mType == 1) {
      mLlNum.setVisibility(View.VISIBLE);
      mTvCurrentGroupNumber.setVisibility(View.VISIBLE);
      mTvCurrentGroupNumber.setText(String.format("群人数%d人", Constant.CURRENT_GROUP_NUMBER));
    } else if (mType == 2) {
      mLlOrientation.setVisibility(View.VISIBLE);
    }
    //检查数量
    mEtNum.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s)) {
          String valueOf = s.toString();
          // An empty field is handled in the else branch; a value of 0 parses to 0.0 and is
          // rejected below.
          double count = Double.parseDouble(valueOf);
          // Exceeding mMaxCount shows the message, and mNumOk below is cleared for a zero count or
          // one over mMaxCount.
          if (count > mMaxCount) {
            mTvErr.setText(String.format("红包个数不能超过%1$s", mMaxCount));
            mTvErr.setVisibility(View.VISIBLE);
          } else {
            mTvErr.setVisibility(View.GONE);
          }
          // The average per envelope is checked only while the amount is valid. For example, 1000
          // over 3 envelopes is about 333.3, above mMaxEachAmount of 200, so that message replaces
          // any count message shown above.
          if (mMoneyOk) {
            String s1 = mEtMoney.getText().toString();
            double money = Double.parseDouble(s1);
            if (count != 0) {
              double v = money / count;
              if (v > mMaxEachAmount) {
                mTvErr.setText(String.format("单个红包金额不能超过%1$s", mMaxEachAmount));
                mTvErr.setVisibility(View.VISIBLE);
              } else if (v < mMinEachAmount) {
                mTvErr.setText(String.format("单个红包金额不能低于%1$s", mMinEachAmount));
                mTvErr.setVisibility(View.VISIBLE);
              } else {
                mTvErr.setVisibility(View.GONE);
              }
            }
          }
          // Only a count of zero or one above mMaxCount clears mNumOk; the per-envelope message
          // above does not affect it.
          if (count == 0 || count > mMaxCount) {
            mNumOk = false;
          } else {
            mNumOk = true;
          }
        } else {
          mNumOk = false;
        }
        initSend(false);
      }
    });
    mEtMoney.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
    mEtMoney.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s)) {
          String valueOf = s.toString();
          double yuan = Double.parseDouble(valueOf);
          // Modes 0 and 2 check a single total: 250 exceeds mMaxAmount of 200, and 0.005 falls
          // below mMinAmount of 0.01. A zero amount shows no message but still fails the check
          // below.
          if (mType == 0 || mType == 2) {
            if (yuan > mMaxAmount) {
              mTvErr.setText(String.format("红包不可超过%1$s", mMaxAmount));
              mTvErr.setVisibility(View.VISIBLE);
            } else if (yuan > 0 && yuan < mMinAmount) {
              mTvErr.setText(String.format("红包不可低于%1$s", mMinAmount));
              mTvErr.setVisibility(View.VISIBLE);
            } else {
              mTvErr.setVisibility(View.GONE);
            }
          } else if (mType == 1) {
            // Group mode caps the total at mMaxAmount2, 20000, and has no minimum total. The
            // per-envelope range is checked only when the count is already valid.
            if (yuan > mMaxAmount2) {
              mTvErr.setText(String.format("单次支付不可超过%1$s", mMaxAmount2));
              mTvErr.setVisibility(View.VISIBLE);
            } else {
              if (mNumOk) {
                //number
                String s1 = mEtNum.getText().toString();
                if (!TextUtils.isEmpty(s1)) {
                  double count = Double.parseDouble(s1);
                  if (count != 0) {
                    double v = yuan / count;
                    if (v > mMaxEachAmount) {
                      mTvErr.setText(String.format("单个红包金额不能超过%1$s", mMaxEachAmount));
                      mTvErr.setVisibility(View.VISIBLE);
                    } else if (v < mMinEachAmount) {
                      mTvErr.setText(String.format("单个红包金额不能低于%1$s", mMinEachAmount));
                      mTvErr.setVisibility(View.VISIBLE);
                    } else {
                      mTvErr.setVisibility(View.GONE);
                    }
                  }
                }
              }
            }
          }
          // Only zero or an amount above the active cap clears mMoneyOk; the minimum and
          // per-envelope checks above change only the message.
          if (yuan == 0 || yuan > (mType == 1 ? mMaxAmount2 : mMaxAmount)) {
            mMoneyOk = false;

          } else {
            mMoneyOk = true;
          }
          // Formats the parsed amount with HALF_UP rounding to two decimals, so 12.5 shows as
          // "12.50". This text is what the password prompt displays, while the send calls pass the
          // raw field text.
          String money = new BigDecimal(yuan)
              .setScale(2, BigDecimal.ROUND_HALF_UP).toString();
          mTvMoney.setText(money);
        } else {
          mMoneyOk = false;
          mTvMoney.setText("0.00");
        }
        initSend(false);
      }
    });
    mBtnSend.setOnClickListener(v -> {
      // Mode 2 needs a recipient; mGroupMember is null when no user argument was given or when a
      // null GroupMember event arrived.
      if (mType == 2) {
        if (mGroupMember == null) {
          ToastUtils.showToast("请选择发送给谁");
          return;
        }
      }
      PayUtils.payPassword(getContext(), "微呗红包", mTvMoney.getText().toString(),
          (password, isPay) -> {
            int cover = 0;
            // The cover flag is 1 only if the cover row is shown, which means a VIP user, and the
            // checkbox is ticked; otherwise it stays 0.
            if (mRlFrontCover != null && mRlFrontCover.getVisibility() == View.VISIBLE) {
              cover = mCbMemberRedEnvelopeCover.isChecked() ? 1 : 0;
            }
            if (isPay) {
              String s = mEtInfo.getText().toString();
              if (TextUtils.isEmpty(s)) {
                // An empty greeting falls back to the gong_xi_fa_cai string resource.
                s = getResources().getString(R.string.gong_xi_fa_cai);
              }
              if (mType == 0) {
                mViewModel.senderRedEnvelope(
                    mEtMoney.getText().toString(),
                    s,
                    mTargetId,
                    password, cover);
              } else if (mType == 1) {
                // Group mode sends the typed count and no recipient, while mode 2 below always
                // sends a count of "1" with the chosen member's id.
                mViewModel.sendGroupPacket(
                    mEtMoney.getText().toString(),
                    mEtNum.getText().toString(),
                    s,
                    mTargetId,
                    password, cover, null);
              } else if (mType == 2) {
                mViewModel.sendGroupPacket(
                    mEtMoney.getText().toString(),
                    "1",
                    s,
                    mTargetId,
                    password, cover, mGroupMember.getUserId());
              }
            } else {
              // When isPay is false, nothing is sent; the entered password goes to
              // setUpdatePayPass, whose result the observer in initViewModel reports.
              mUserDetailViewModel.setUpdatePayPass(password, null);
            }
          }
      );
    });
    mLlOrientation.setOnClickListener(v -> {
      // Opens the member picker with this conversation's type and target id; a member chosen there
      // reaches this fragment only through eventGroupMember.
      Intent intent = new Intent(getActivity(), MemberMentionedExActivity.class);
      intent.putExtra("ConversationType", mConversationType.getValue());// 传人群参数用来加载群成员
      intent.putExtra("targetId", mTargetId);
      intent.putExtra("KEY", false);// 红包发送标记
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    });
  }


  /**
   * Set by the amount and count watchers and read together by initSend.
   */
  private boolean mMoneyOk = false;
  private boolean mNumOk = false;

  /**
   * Passing true enables the button regardless of the flags; every call in this fragment passes
   * false, so both flags decide.
   */
  private void initSend(boolean change) {
    if (change || (mMoneyOk && mNumOk)) {
      mBtnSend.setClickable(true);
      mBtnSend.setEnabled(true);
      mBtnSend.setBackground(SealApp.getApplication().getDrawable(R.drawable.red_pack_shape_red_send_r4));
    } else {
      mBtnSend.setClickable(false);
      mBtnSend.setEnabled(false);
      mBtnSend.setBackground(SealApp.getApplication().getDrawable(R.drawable.red_pack_shape_un_red_send_r4));
    }
  }

  /**
   * All limits are in yuan. mMaxAmount and mMinAmount bound the total in modes 0 and 2,
   * mMaxAmount2 bounds the group total, and the "Each" pair bounds the group average per envelope.
   */
  int mMaxAmount = 200;//单个红包最大金额
  double mMinAmount = 0.01;//单个红包最小金额
  int mMaxCount = 100;//最大个数数
  int mMaxAmount2 = 20000;//最最大金额
  int mMaxEachAmount = 200;//单个红包最大金额
  double mMinEachAmount = 0.01;//单个红包最小金额

  /**
   * The context is used only to build the Intent; the activity is started from this fragment.
   */
  final void forgotPaymentPassword(Context context) {
    Intent intent = new Intent(context, ResetPayPasswordActivity.class);
    startActivity(intent);
  }

  public RedPackSendFragment() {
  }

  /**
   * Stores the arguments under the keys that initData reads back; the fragment has no other way to
   * get its target or mode.
   */
  public static RedPackSendFragment newInstance(int conversation, String targetId, UserInfo info, int redEnvelopeType) {
    Bundle binder = new Bundle();
    binder.putInt("conversationType", conversation);
    binder.putString("targetId", targetId);
    binder.putParcelable("user", info);
    binder.putInt("redEnvelopeType", redEnvelopeType);
    RedPackSendFragment fragment = new RedPackSendFragment();
    fragment.setArguments(binder);
    return fragment;
  }

  /**
   * Runs on the main thread because it updates views. A null event still clears mGroupMember,
   * which makes mode 2 ask for a recipient again.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void eventGroupMember(GroupMember groupMember) {
    mGroupMember = groupMember;
    if (groupMember != null) {
      GlideUtils.getLoad(groupMember.getPortraitUri(), mIvHead).into(mIvHead);
      mTvOrientation.setText(mGroupMember.getGroupNickName());
    }
  }

  /**
   * Unregistering here pairs with the registration in onInitView, so a rebuilt view registers
   * again without a duplicate.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_red_pack_send;
  }
}
