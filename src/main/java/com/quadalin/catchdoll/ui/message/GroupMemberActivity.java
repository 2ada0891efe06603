/*
 * Shows a group's members in a grid and, when a cell is tapped, opens a screen chosen by the
 * current user's role and the group settings. initDatas starts two requests: group_detail_sp
 * fetches settings (can_invite, member_safe), and group_detail fetches the member list and fills
 * mList, the leader ids in mList2 and the member ids in ids. group_detail also sets pos, which
 * picks the adapter mode and the click handling. The two requests can answer in either order, so
 * each side rechecks canInvite or pos. Returning from the invite (101) or kick (102) screen clears
 * the lists and reloads, and tip records which happened so going back can report a result to the
 * caller.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.GroupDetail;
import com.quadalin.catchdoll.ui.message.adapter.GridViewAdapter;
import com.quadalin.catchdoll.ui.mine.activity.PersonalActivity;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GridViewInScrollView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupMemberActivity extends BaseActivity2 {
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.rl_title)
  RelativeLayout rlTitle;
  @BindView(R.id.gridView)
  GridViewInScrollView gridView;
  /**
   * Grid adapter; setData receives mList together with the mode in pos.
   */
  private GridViewAdapter mGridViewAddImgAdapter;
  private List<GroupDetail.DataBean.MemberBean> mList = new ArrayList<>();
  /**
   * User ids of mList in the same order, handed to the invite screen.
   */
  private List<String>ids=new ArrayList<>();
  private String joinedMemberIds;
  /**
   * 1 when the current user's is_leader is "1" or "2", 2 when not but can_invite is "1", 3
   * otherwise; stays 0 until the member list loads, and the click handler treats 0 like 3.
   */
  private int pos;
  /**
   * 0 means nothing changed, 1 means members were invited, 2 means members were kicked; read when
   * leaving to choose the result.
   */
  private int tip;
  /**
   * Set to 1 when the current user's id is in mList2 and not reset here, so it stays 1 across
   * reloads once set.
   */
  private int isLeader;
  private String canInvite;
  /**
   * Names returned by the invite screen, passed back to this screen's caller.
   */
  private ArrayList<String> names=new ArrayList<>();

  /**
   * Ids of members whose is_leader is "1" or "2".
   */
  private ArrayList<String> mList2 = new ArrayList<>();
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // An invite result with no data leaves the list as it is and tip unchanged.
    if (requestCode == 101&&resultCode== RESULT_OK){
      if (data!=null){
        tip=1;
        names=data.getStringArrayListExtra("names");

        // group_detail appends to these lists, so they are emptied first; otherwise each reload
        // would duplicate every member.
        mList.clear();
        ids.clear();
        mList2.clear();
        group_detail();
      }
    }else if (requestCode==102&&resultCode==RESULT_OK){
      // A kick result needs no data; only the reload and tip matter.
      tip=2;
      mList.clear();
      ids.clear();
      mList2.clear();
      group_detail();
    }
  }

  @Override
  public void configViews() {
  }

  @Override
  public void initToolBar() {

  }

  @Override
  public void initDatas() {
    // Settings request; it may answer before or after the member list.
    Api.getInstanceGson().group_detail_sp(FastData.getUserId(),
            getIntent().getStringExtra("groupId")
    ).
            observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(data -> {
              if (data.getCode() == 200) {
                canInvite = data.getData().getCan_invite();
                // Covers the member list arriving first: it set pos to 3 while canInvite was still
                // null, so when "1" arrives the grid moves to invite mode 2.
                if (pos == 3 && "1".equals(canInvite)) {
                  pos = 2;
                  mGridViewAddImgAdapter.setData(mList, 2);
                }

              }
            }, throwable -> {
              Log.d("TAG", "", throwable);
            });

    // The request callbacks run on the main thread after this method returns, so the adapter
    // exists by the time they use it.
    mGridViewAddImgAdapter = new GridViewAdapter(this);
    gridView.setAdapter(mGridViewAddImgAdapter);
    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

        // The last two cells act as invite and kick: with five members and seven children,
        // position 5 invites, 6 kicks, and 0 to 4 open members.
        if (pos == 1) {
          if (position == parent.getChildCount() - 2){
            Intent intent = new Intent(GroupMemberActivity.this, InviteInActivity.class);
            intent.putStringArrayListExtra("ids", (ArrayList<String>) ids);
            intent.putStringArrayListExtra("mList2", mList2);
            intent.putExtra("groupId",getIntent().getStringExtra("groupId"));
            startActivityForResult(intent, 101);
          }else if (position==parent.getChildCount()-1){
            Intent intent = new Intent(GroupMemberActivity.this,KickOutGroupActivity.class);
            // The member list goes to the kick screen as one Serializable extra.
            intent.putExtra("ids",(Serializable)mList);
            intent.putExtra("groupId",getIntent().getStringExtra("groupId"));
            startActivityForResult(intent,102);
          }else {
            // Tapping one's own cell opens the personal page with pos 1; any other member opens
            // their group detail with friendship status and isLeader.
            if (FastData.getUserId().equals(mList.get(position).getUser_id())){
              Intent intent = new Intent(GroupMemberActivity.this, PersonalActivity.class);
              intent.putExtra("groupId",getIntent().getStringExtra("groupId"));
              intent.putExtra("id", mList.get(position).getUser_id());
              intent.putExtra("pos",1);
              startActivity(intent);
            }else {
              Intent intent = new Intent(GroupMemberActivity.this, GroupUserDetailActivity.class);
              intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
              intent.putExtra("id", mList.get(position).getUser_id());
              intent.putExtra("status", mList.get(position).isIs_friend());
              intent.putExtra("isLeader",isLeader);

              startActivity(intent);
            }
          }

        }else if (pos==2){
          // In invite mode only the last cell is an action cell.
          if (position == parent.getChildCount() - 1) {
            Intent intent = new Intent(GroupMemberActivity.this, InviteInActivity.class);
            intent.putStringArrayListExtra("ids", (ArrayList<String>) ids);
            intent.putStringArrayListExtra("mList2", mList2);
            intent.putExtra("groupId",getIntent().getStringExtra("groupId"));
            startActivityForResult(intent, 101);

          } else {
            // Settings are fetched again at tap time so the member_safe check uses the current
            // value.
            Api.getInstanceGson().group_detail_sp(FastData.getUserId(),
                    getIntent().getStringExtra("groupId")
            ).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(data -> {
                      if (data.getCode() == 200) {
                        // Any value other than "0" lets the user open only their own cell; tapping
                        // someone else shows a toast saying member protection is on.
                        if (data.getData().getMember_safe().equals("0")) {

                          if (FastData.getUserId().equals(mList.get(position).getUser_id())){
                            Intent intent = new Intent(GroupMemberActivity.this, PersonalActivity.class);
                            intent.putExtra("groupId",getIntent().getStringExtra("groupId"));
                            intent.putExtra("id", mList.get(position).getUser_id());
                            intent.putExtra("pos",1);
                            startActivity(intent);
                          }else {
                            Intent intent = new Intent(GroupMemberActivity.this, GroupUserDetailActivity.class);
                            intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                            intent.putExtra("id", mList.get(position).getUser_id());
                            intent.putExtra("status", mList.get(position).isIs_friend());
                            intent.putExtra("isLeader",isLeader);

                            startActivity(intent);
                          }

                        } else {

                          if (FastData.getUserId().equals(mList.get(position).getUser_id())){
                            Intent intent = new Intent(GroupMemberActivity.this, PersonalActivity.class);
                            intent.putExtra("groupId",getIntent().getStringExtra("groupId"));
                            intent.putExtra("id", mList.get(position).getUser_id());
                            intent.putExtra("pos",1);
                            startActivity(intent);
                          }else {
                            ToastUtils.showToast("群成员保护已开启");

                          }

                        }
                      }

                    }, throwable -> {
                      Log.d("TAG", "", throwable);
                    });


          }

        }else {
          // Modes 3 and 0 have no action cells, so every position is a member and goes through the
          // same member_safe check as invite mode.
          Api.getInstanceGson().group_detail_sp(FastData.getUserId(),
                  getIntent().getStringExtra("groupId")
          ).
                  observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io())
                  .subscribe(data -> {
                    if (data.getCode() == 200) {
                      if (data.getData().getMember_safe().equals("0")) {


                        if (FastData.getUserId().equals(mList.get(position).getUser_id())){
                          Intent intent = new Intent(GroupMemberActivity.this, PersonalActivity.class);
                          intent.putExtra("groupId",getIntent().getStringExtra("groupId"));
                          intent.putExtra("id", mList.get(position).getUser_id());
                          intent.putExtra("pos",1);
                          startActivity(intent);
                        }else {
                          Intent intent = new Intent(GroupMemberActivity.this, GroupUserDetailActivity.class);
                          intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                          intent.putExtra("id", mList.get(position).getUser_id());
                          intent.putExtra("status", mList.get(position).isIs_friend());
                          intent.putExtra("isLeader",isLeader);

                          startActivity(intent);
                        }
                      } else {
                        if (FastData.getUserId().equals(mList.get(position).getUser_id())){
                          Intent intent = new Intent(GroupMemberActivity.this, PersonalActivity.class);
                          intent.putExtra("groupId",getIntent().getStringExtra("groupId"));
                          intent.putExtra("id", mList.get(position).getUser_id());
                          intent.putExtra("pos",1);
                          startActivity(intent);
                        }else {
                          ToastUtils.showToast("群成员保护已开启");

                        }
                      }
                    }

                  }, throwable -> {
                    Log.d("TAG", "", throwable);
                  });

        }

      }


    });
    group_detail();
  }

  /**
   * Loads the member list and derives from it the leader ids, isLeader, pos with the adapter mode,
   * the id list and the joined id string.
   */
  private void group_detail() {
    Api.getInstanceGson().group_detail(FastData.getUserId(),
            getIntent().getStringExtra("groupId")
    ).
            observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(data ->

            {
              if (data.getCode() == 200) {

                // Appends rather than replaces; callers clear mList, ids and mList2 beforehand.
                mList.addAll(data.getData().getMember());
                for (int i = 0; i < data.getData().getMember().size(); i++) {

                  if (data.getData().getMember().get(i).getIs_leader().equals("1") || data.getData().getMember().get(i).getIs_leader().equals("2")) {

                    mList2.add(data.getData().getMember().get(i).getUser_id());
                  }
                }
                for (int i = 0; i < mList2.size(); i++) {
                  if (FastData.getUserId().equals(mList2.get(i))) {
                    isLeader = 1;
                  }
                }
                // The adapter only gets data when the current user is found in the list; if not,
                // pos and the grid stay as they were.
                for (int i = 0; i < data.getData().getMember().size(); i++) {
                  if (FastData.getUserId().equals(data.getData().getMember().get(i).getUser_id())) {

                    if (data.getData().getMember().get(i).getIs_leader().equals("1") || data.getData().getMember().get(i).getIs_leader().equals("2")) {
                      pos = 1;
                      mGridViewAddImgAdapter.setData(mList, 1);
                    } else {
                      // canInvite is still null if the settings request has not answered yet
                      if ("1".equals(canInvite)) {
                        pos=2;
                        mGridViewAddImgAdapter.setData(mList, 2);
                      } else {
                        pos = 3;
                        mGridViewAddImgAdapter.setData(mList, 3);
                      }
                    }
                  }
                }
                // Builds joinedMemberIds as the members' ids joined by commas in mList order: a, b, c give
                // "a,b,c". If mList is empty, joinedMemberIds keeps its previous value.
                for(int i=0;i<mList.size();i++){
                  ids.add(mList.get(i).getUser_id());
                  if (i==0)
                    joinedMemberIds=mList.get(i).getUser_id();
                  else
                    joinedMemberIds=joinedMemberIds+ "," + mList.get(i).getUser_id();
                }
                // The joined id string is stored through FastData for other screens.
                FastData.setIds(joinedMemberIds);
              }
            }, throwable -> {
              // Failures are only logged; the lists keep whatever they held.
              Log.d("TAG", "", throwable);
            });
  }


  @Override
  public int getLayoutId() {
    return R.layout.group_member;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding looks views up in the window's layout, so it has to follow super.onCreate.
    ButterKnife.bind(this);
  }
  @OnClick({R.id.iv_back})
  public void onViewClicked() {
    // tip 1 returns the invited names, tip 2 returns only RESULT_OK, and with tip 0 no result is
    // set.
    if (tip==1){
      Intent intent=new Intent();
      intent.putStringArrayListExtra("names",names);
      setResult(RESULT_OK,intent);
    }else if (tip==2){
      setResult(RESULT_OK);
    }
    finish();
  }

  @Override
  public void onBackPressed() {
    // Same result logic as the back button; super is not called, so leaving always goes through
    // finish here.
    if (tip==1){
      Intent intent=new Intent();
      intent.putStringArrayListExtra("names",names);
      setResult(RESULT_OK,intent);
    }else if (tip==2){
      setResult(RESULT_OK);
    }
    finish();
  }
}
