/*
 * Lets a user pick members of one group to add to its ban-robbing list. onCreate reads the group
 * id, builds the selectable member list, then wires the view model. The view model supplies the
 * members without the group owner, plus the members already banned, and the adapter marks those as
 * not selectable. The confirm button opens a dialog that names the chosen members. Its positive
 * button sends their user ids through addBanRobbing, and the addBanRobbing result observer shows a
 * toast and closes the screen on success.
 */
package com.quadalin.catchdoll.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.GroupMember;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.ui.adapter.GroupBanRobbingAdapter;
import com.quadalin.catchdoll.ui.dialog.CommonDialog;
import com.quadalin.catchdoll.ui.widget.SideBar;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.GroupManagementViewModel;

import java.util.ArrayList;
import java.util.List;

public class GroupSetBanRobbingActivity extends TitleBaseActivity {

    private String mGroupId;
    private GroupManagementViewModel mGroupManagementViewModel;
    private GroupBanRobbingAdapter mGroupBanRobbingAdapter;
    private CheckBox mCbAll;
    /**
     * Holds the latest member list from the view model and is replaced on every emission.
     */
    List<GroupMember> mGroupMembers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_set_managements);

        // The id comes from the "group_id" extra and goes to the view model factory and to the
        // banned-member request.
        mGroupId = getIntent().getStringExtra("group_id");

        // initView must run first, because the observers registered in initViewModel call into
        // mGroupBanRobbingAdapter.
        initView();
        initViewModel();
    }

    private void initView() {
        getTitleBar().setTitle("选择禁止领取成员");
        getTitleBar().setOnBtnRightClickListener(getString(R.string.seal_group_manager_confirm), view -> {
            // The selection is read from the adapter when the button is clicked, not when the
            // activity is built.
            showConfirmDialog(mGroupBanRobbingAdapter.getSelectedMember());
        });

        ListView listView = findViewById(R.id.lv_list);
        SideBar sideBar = findViewById(R.id.sb_sidrbar);
        TextView dialogTextView = findViewById(R.id.tv_side_dialog);
        mCbAll = findViewById(R.id.cb_all);

        mGroupBanRobbingAdapter = new GroupBanRobbingAdapter();
        // Integer.MAX_VALUE puts no practical cap on the selection, so onAlreadyReachedMaxSize
        // only shows a failure toast as a fallback.
        mGroupBanRobbingAdapter.setMaxSelectSize(Integer.MAX_VALUE);
        mGroupBanRobbingAdapter.setUseCheck(true);
        mGroupBanRobbingAdapter.setOnGroupManagerListener(new GroupBanRobbingAdapter.OnGroupManagerListener() {
            @Override
            public void onSelected(int count, List<GroupMember> groupMembers) {
                // With three members picked, the title button reads the confirm text followed by
                // "(3)". With zero, the count is dropped.
                if (count > 0) {
                    getTitleBar().setRightText(getString(R.string.seal_group_manager_confirm) + "(" + count + ")");
                } else {
                    getTitleBar().setRightText(getString(R.string.seal_group_manager_confirm));
                }
            }

            @Override
            public void onAlreadyReachedMaxSize(List<GroupMember> groupMembers, List<String> existIds) {
                ToastUtils.showToastErr("操作失败");
            }
        });
        listView.setAdapter(mGroupBanRobbingAdapter);

        sideBar.setOnTouchingLetterChangedListener(s -> {
            int position = mGroupBanRobbingAdapter.getPositionForSection(s.charAt(0));
            // A result of -1 means the adapter has no row for that letter, so the list is left
            // where it is.
            if (position != -1) {
                listView.setSelection(position);
            }
        });
        sideBar.setTextView(dialogTextView);

        mCbAll.setVisibility(View.VISIBLE);
        // Checking the box selects every row in the adapter, and unchecking it clears the
        // selection.
        mCbAll.setOnCheckedChangeListener((buttonView, isChecked) -> mGroupBanRobbingAdapter.setAllSelected(isChecked));
    }

    private void initViewModel() {
        GroupManagementViewModel.Factory factory = new GroupManagementViewModel.Factory(mGroupId, getApplication());
        mGroupManagementViewModel = ViewModelProviders.of(this, factory).get(GroupManagementViewModel.class);
        mGroupManagementViewModel.getGroupMembersWithoutGroupOwner().observe(this, new Observer<List<GroupMember>>() {
            @Override
            public void onChanged(List<GroupMember> groupMemberResource) {
                mGroupMembers = groupMemberResource;
                mGroupBanRobbingAdapter.updateList(mGroupMembers);
            }
        });

        mGroupManagementViewModel.groupBanRobbing.observe(this, listResource -> {
            // Statuses other than SUCCESS are ignored, so the adapter's not-selectable ids stay as
            // they were.
            if (listResource.status == Status.SUCCESS) {
                // 获取所有已禁止领取的群成员, 设置为不可选择
                List<GroupMember> lastRobbingMember = listResource.data;
                List<String> exitUserIds = new ArrayList<>();
                // For example, two banned members give an id list of two user ids, in the order
                // the server returned them.
                int size = lastRobbingMember.size();
                for (int i = 0; i < size; i++) {
                    exitUserIds.add(lastRobbingMember.get(i).getUserId());
                }
                mGroupBanRobbingAdapter.setNotSelectedStrIds(exitUserIds);
            }
        });

        mGroupManagementViewModel.addBanRobbingResult.observe(this, resource -> {
            // A server message is shown on ERROR when present, otherwise a generic failure string.
            // Other statuses do nothing.
            if (resource.status == Status.SUCCESS) {
                showToast(R.string.common_add_successful);
                finish();
            } else if (resource.status == Status.ERROR) {
                if (!TextUtils.isEmpty(resource.message)) {
                    showToast(resource.message);
                } else {
                    showToast(R.string.seal_group_manager_set_manager_toast_set_management_failed);
                }
            }
        });

        // Fetches the members who are already banned. The result is handled by the groupBanRobbing
        // observer above.
        mGroupManagementViewModel.requestGroupBanRobbing(mGroupId);
    }

    private void addBanRobbing(List<String> targetIds) {
        // Guards against a call made before initViewModel has assigned the view model.
        if (mGroupManagementViewModel != null) {
            mGroupManagementViewModel.addBanRobbing(targetIds);
        }
    }

    private void showConfirmDialog(List<GroupMember> groupMemberList) {
        final List<String> ids = new ArrayList<>();
        String confirm;
        StringBuilder names = new StringBuilder();
        if (groupMemberList != null && groupMemberList.size() > 0) {
            for (GroupMember groupMember : groupMemberList) {
                ids.add(groupMember.getUserId());
                names.append(groupMember.getName()).append(",");
            }

            // Drops the trailing comma, so "A,B," becomes "A,B". This is safe because the branch
            // runs only when at least one name was appended.
            names.deleteCharAt(names.length() - 1);
            confirm = getString(R.string.seal_group_manager_select_ban_robbing_dialog_content, names.toString());
        } else {
            // With nothing selected the dialog is still shown, and confirming sends an empty id
            // list to addBanRobbing.
            confirm = "确定取消设置禁止成员";
        }

        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage(confirm);
        builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View view, Bundle bundle) {
                // ids was filled before the dialog was built, so later selection changes do not
                // affect what is sent.
                addBanRobbing(ids);
            }

            @Override
            public void onNegativeClick(View view, Bundle bundle) {
            }
        });

        CommonDialog dialog = builder.build();
        dialog.show(getSupportFragmentManager(), "management_dialog");
    }
}
