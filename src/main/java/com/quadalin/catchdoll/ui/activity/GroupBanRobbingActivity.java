/*
 * Lists the members on a group's ban list for the group id taken from the "group_id" extra.
 * GroupManagementViewModel supplies the owner, the group info and the list. The group info sets
 * the list limit and triggers a list request. Each successful list updates a "(count/limit)" label
 * and the adapter, adding an extra add row while below the limit. The add row opens
 * GroupSetBanRobbingActivity with the remaining count, a member row asks for confirmation before
 * the view model removes it, and onResume reloads the list, including after returning from that
 * screen.
 */
package com.quadalin.catchdoll.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.GroupMember;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.ui.adapter.GroupManagementAdapter;
import com.quadalin.catchdoll.ui.dialog.CommonDialog;
import com.quadalin.catchdoll.ui.view.UserInfoItemView;
import com.quadalin.catchdoll.utils.ImageLoaderUtils;
import com.quadalin.catchdoll.viewmodel.GroupManagementViewModel;

import java.util.ArrayList;
import java.util.List;

public class GroupBanRobbingActivity extends TitleBaseActivity {

    /**
     * Limit shown in the label and used to decide whether the add row appears; it starts at 15 and
     * is overwritten with the group's member count once group info arrives.
     */
    private static int MANAGEMENT_MAX = 15;
    private static final int REQUEST_CODE = 1000;
    private String mGroupId;
    private GroupManagementViewModel groupManagementViewModel;
    private UserInfoItemView groupOwnerUiv;
    private TextView managementsValueTv;
    private GroupManagementAdapter groupManagementAdapter;
    /**
     * Number of real ban-list members from the last successful load, excluding the add row; the
     * add screen receives MANAGEMENT_MAX minus this.
     */
    private int managementNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_ban_robbing);

        // Read before initViewModel because the view model factory is built with this id.
        mGroupId = getIntent().getStringExtra("group_id");
        initView();

        initViewModel();
    }

    private void initView() {
        getTitleBar().setTitle("禁止领取");
        groupOwnerUiv = findViewById(R.id.uiv_group_owner);
        managementsValueTv = findViewById(R.id.tv_managements);
        ListView lv_managements = findViewById(R.id.lv_managements);
        groupManagementAdapter = new GroupManagementAdapter();
        groupManagementAdapter.setOnManagementClickListener(new GroupManagementAdapter.OnManagementClickListener() {
            @Override
            public void onClick(View view, GroupMember groupMember) {
                //删除
                showDeleteDialog(groupMember);
            }

            @Override
            public void onAdd(View view, GroupMember groupMember) {
                Intent intent = new Intent(GroupBanRobbingActivity.this, GroupSetBanRobbingActivity.class);
                intent.putExtra("group_id", mGroupId);
                // Example: a limit of 15 with 3 members passes 12 as the number still selectable.
                intent.putExtra("management_left_select_count", MANAGEMENT_MAX - managementNumber);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        lv_managements.setAdapter(groupManagementAdapter);
        // Label shown until the first list loads, for example "(0/15)" with the starting limit.
        managementsValueTv.setText(getString(R.string.seal_select_group_member) + "(0/" + MANAGEMENT_MAX + ")");
    }

    private void showDeleteDialog(GroupMember groupMember) {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View view, Bundle bundle) {
                deleteManagement(groupMember, mGroupId);
            }

            @Override
            public void onNegativeClick(View view, Bundle bundle) {
            }
        });
        builder.setContentMessage(getString(R.string.seal_group_ban_robbing_dialog_delete_content, groupMember.getName()));
        CommonDialog commonDialog = builder.build();
        commonDialog.show(getSupportFragmentManager(), "del_dialog");
    }

    private void initViewModel() {
        groupManagementViewModel = ViewModelProviders.of(this, new GroupManagementViewModel.Factory(mGroupId, getApplication())).get(GroupManagementViewModel.class);
        groupManagementViewModel.getGroupOwner().observe(this, new Observer<GroupMember>() {
            @Override
            public void onChanged(GroupMember groupMember) {
                // Fills the header row with the owner's name and portrait whenever the owner value
                // changes.
                groupOwnerUiv.setName(groupMember.getName());
                ImageLoaderUtils.displayUserPortraitImage(groupMember.getPortraitUri(), groupOwnerUiv.getHeaderImageView());
            }
        });
        groupManagementViewModel.getGroupInfo().observe(GroupBanRobbingActivity.this, groupEntity -> {
            if (groupEntity != null) {
                // The limit changes here, and the list is reloaded so the label and the add entry
                // use it.
                MANAGEMENT_MAX = groupEntity.getMemberCount();
                // Requested after the limit is set, so the label and the add-row decision in the
                // list observer use the group's member count.
                groupManagementViewModel.requestGroupBanRobbing(mGroupId);
            }
        });

        groupManagementViewModel.groupBanRobbing.observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                // Counted before the add row is appended, so the label shows only real members.
                managementNumber = listResource.data == null ? 0 : listResource.data.size();
                managementsValueTv.setText(getString(R.string.seal_select_group_member) + "(" + managementNumber + "/" + MANAGEMENT_MAX + ")");
                List<GroupMember> data = listResource.data;
                if (data == null)
                    data = new ArrayList<>();
                // Example: with a limit of 15 and 3 members, the label reads "(3/15)" and the
                // adapter gets four rows, the last being the add row with user id "-1"; at 15
                // members no add row is appended.
                if (data.size() < MANAGEMENT_MAX) {
                    GroupMember groupMember = new GroupMember();
                    groupMember.setUserId("-1");
                    groupMember.setName(getApplication().getResources().getString(R.string.seal_group_management_add_group_ban_robbing));
                    data.add(groupMember);
                }

                groupManagementAdapter.updateList(data);
            }
        });

        groupManagementViewModel.removeBanRobbingResult.observe(this, new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> resource) {
                // The removal result is only reported with a toast; statuses other than success or
                // error show nothing.
                if (resource.status == Status.SUCCESS) {
                    showToast(R.string.seal_group_manager_toast_remove_manager_success);
                } else if (resource.status == Status.ERROR) {
                    showToast(R.string.seal_group_manager_toast_remove_manager_failed);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate and the return from
        // GroupSetBanRobbingActivity, so the list reflects changes made there; the observers
        // already exist because onCreate registers them.
        groupManagementViewModel.requestGroupBanRobbing(mGroupId);
    }

    private void deleteManagement(GroupMember groupMember, String groupId) {
        if (groupManagementViewModel != null) {
            groupManagementViewModel.deleteBanRobbing(groupMember, groupId);
        }
    }

}
