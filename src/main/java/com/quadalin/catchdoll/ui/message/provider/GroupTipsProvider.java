/*
 * Renders GroupTipsMessage items as centred system tips in a conversation list. newView inflates
 * the row layout and keeps its five sub-views in a ViewHolder stored as the view's tag. bindView
 * reads that holder, parses the message's extra JSON, and chooses text and visibility from the
 * message direction and the "type" key. For invite tips it fills ll_content with one red TextView
 * per invited name; clicking a name or the inviter's name fetches group details and opens the
 * member detail screen. The message1 link opens the notice or apply screen, and getContentSummary
 * supplies the content string as the list summary.
 */
package com.quadalin.catchdoll.ui.message.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.ui.message.GroupNoticeActivity;
import com.quadalin.catchdoll.ui.message.GroupUserDetailActivity;
import com.quadalin.catchdoll.ui.message.NoticeDetailActivity;
import com.quadalin.catchdoll.utils.FastData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

//重写MessageItemProvider类
@ProviderTag(messageContent = GroupTipsMessage.class, showSummaryWithName = false, showPortrait = false, centerInHorizontal = true)
public class GroupTipsProvider extends IContainerItemProvider.MessageProvider<GroupTipsMessage> {

    /**
     * Shared by every click callback in this provider: reset to 0, set to 1 when the current
     * user's member record has is_leader "1" or "2", then sent as the "isLeader" extra. Because it
     * is a field and not a local, it holds whatever the last completed group_detail response
     * produced.
     */
    private int isLeader;
    /**
     * Used to build the name TextViews and to start activities; each launch adds
     * FLAG_ACTIVITY_NEW_TASK so that starting from a context that is not an Activity still works.
     */
    Context context;

    public GroupTipsProvider(Context context) {
        this.context = context;
    }

    /**
     * message is the main sentence, message1 a trailing link (点击查看 or 去确认), ll_content a row of
     * clickable names, message2 the trailing 进入群聊 text and message3 the inviter's clickable name;
     * newView fills it once per inflated view.
     */
    class ViewHolder {
        TextView message;
        TextView message1;
        TextView message2;
        TextView message3;
        LinearLayout ll_content;
    }

    @Override
    public void bindView(View v, int position, GroupTipsMessage content, UIMessage message) {

        // The holder comes from newView's tag, so v must be a view created by newView. Views are
        // recycled, so each matched branch sets the visibility of all four optional sub-views; a
        // type matching no branch leaves them as the previous message left them.
        ViewHolder holder = (ViewHolder) v.getTag();
        // Parsed again on every bind. Every branch calls equals on job.getString("type"), so an
        // extra that lacks the type key throws a NullPointerException instead of falling through.
        JSONObject job = JSONObject.parseObject(content.getExtra());
        // SEND means the current user produced the event, so these sentences are in the second
        // person (你...); the else branch names the actor from fields such as operationName,
        // leaderName or managerName.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            if (job.getString("type").equals("create_group")) {
                holder.message1.setVisibility(View.GONE);
                holder.ll_content.setVisibility(View.GONE);
                holder.message2.setVisibility(View.GONE);
                holder.message3.setVisibility(View.GONE);
                holder.message.setText("你创建了群聊");
            } else if (job.getString("type").equals("group_apply")) {
                holder.message1.setVisibility(View.GONE);
                holder.message3.setVisibility(View.GONE);
                holder.ll_content.setVisibility(View.GONE);
                holder.message2.setVisibility(View.GONE);
                holder.message.setText("你提交了邀请" + job.getString("memberNames") + "进群的申请");
            } else if (job.getString("type").equals("group_set_manager")) {
                holder.message1.setVisibility(View.GONE);
                holder.ll_content.setVisibility(View.GONE);
                holder.message3.setVisibility(View.GONE);
                holder.message2.setVisibility(View.GONE);
                holder.message.setText("你设置了" + job.getString("managerName") + "为管理员");
            } else if (job.getString("type").equals("group_all_banned")) {
                holder.message1.setVisibility(View.GONE);
                holder.ll_content.setVisibility(View.GONE);
                holder.message3.setVisibility(View.GONE);
                holder.message2.setVisibility(View.GONE);
                // A state of "0" means the group-wide mute was lifted; any other state string is
                // shown as switched on.
                if (job.getString("state").equals("0")) {
                    holder.message.setText("你取消了全员禁言");
                } else {
                    holder.message.setText("你开启了全员禁言");
                }
            } else if (job.getString("type").equals("group_leader_change")) {
                holder.message1.setVisibility(View.GONE);
                holder.ll_content.setVisibility(View.GONE);
                holder.message3.setVisibility(View.GONE);
                holder.message2.setVisibility(View.GONE);
                holder.message.setText("你将群主转给了" + job.getString("leaderName"));
            } else if (job.getString("type").equals("group_name_change")) {
                holder.message1.setVisibility(View.GONE);
                holder.ll_content.setVisibility(View.GONE);
                holder.message3.setVisibility(View.GONE);
                holder.message2.setVisibility(View.GONE);
                holder.message.setText("你修改了群名称");
            } else if (job.getString("type").equals("group_remove")) {
                holder.message1.setVisibility(View.GONE);
                holder.ll_content.setVisibility(View.GONE);
                holder.message3.setVisibility(View.GONE);
                holder.message2.setVisibility(View.GONE);
                holder.message.setText("你将" + job.getString("memberNames") + "移出群聊");
            } else if (job.getString("type").equals("group_code_add")) {
                holder.message1.setVisibility(View.GONE);
                holder.ll_content.setVisibility(View.GONE);
                holder.message2.setVisibility(View.GONE);
                holder.message3.setVisibility(View.GONE);
                holder.message.setText("你已加入群聊");
            } else if (job.getString("type").equals("group_notice_change")) {
                holder.ll_content.setVisibility(View.GONE);
                holder.message2.setVisibility(View.GONE);
                // The trailing comma joins the sentence to the 点击查看 link in message1, whose click
                // listener below opens NoticeDetailActivity for this type.
                holder.message.setText("你设置了群公告，");
                holder.message1.setVisibility(View.VISIBLE);
                holder.message3.setVisibility(View.GONE);
                holder.message1.setText("点击查看");
            } else if (job.getString("type").equals("group_add")) {
                // Even for sent tips, this checks whether the current user is the inviter. If so,
                // the sentence starts 你邀请 and message3 is hidden; otherwise message3 shows
                // inviteName as a separate clickable view.
                if (job.getString("inviteID").equals(FastData.getUserId())) {
                    holder.message1.setVisibility(View.GONE);
                    holder.message.setText("你邀请");

                    holder.ll_content.setVisibility(View.VISIBLE);
                    holder.message2.setVisibility(View.VISIBLE);
                    holder.message3.setVisibility(View.GONE);
                    // Clears the names added when this recycled view was last bound; without it,
                    // names from earlier messages would pile up in the row.
                    holder.ll_content.removeAllViews();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // memberNames is split on the Chinese enumeration comma, re-split on each
                    // pass. For example, "A、B、C" gives three TextViews reading A, 、B and 、C, so
                    // the separators stay visible while each name is its own click target.
                    for (int i = 0; i < job.getString("memberNames").split("、").length; i++) {
                        TextView textView = new TextView(context);
                        if (i == 0) {
                            textView.setText(job.getString("memberNames").split("、")[i]);
                        } else {
                            textView.setText("、" + job.getString("memberNames").split("、")[i]);
                        }
                        // ARGB colour with full alpha, applied to each name so it reads as a link.
                        textView.setTextColor(0xFFF54E5C);
                        textView.setLayoutParams(params);
                        holder.ll_content.addView(textView);
                    }
                    holder.message2.setText("进入群聊");
                } else {
                    // Same layout as the inviter case, but message3 is shown with inviteName so
                    // the reader can tap the inviter.
                    holder.message.setText("邀请");
                    holder.ll_content.setVisibility(View.VISIBLE);
                    holder.message2.setVisibility(View.VISIBLE);
                    holder.message3.setVisibility(View.VISIBLE);
                    holder.message1.setVisibility(View.GONE);
                    holder.message3.setText(job.getString("inviteName"));
                    holder.ll_content.removeAllViews();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    for (int i = 0; i < job.getString("memberNames").split("、").length; i++) {
                        TextView textView = new TextView(context);
                        if (i == 0) {
                            textView.setText(job.getString("memberNames").split("、")[i]);
                        } else {
                            textView.setText("、" + job.getString("memberNames").split("、")[i]);
                        }
                        textView.setTextColor(0xFFF54E5C);
                        textView.setLayoutParams(params);
                        holder.ll_content.addView(textView);
                    }
                    holder.message2.setText("进入群聊");
                }
            }

        } else {
            if (job.getString("type").equals("create_group")) {
                holder.message1.setVisibility(View.GONE);
                holder.ll_content.setVisibility(View.GONE);
                holder.message2.setVisibility(View.GONE);
                holder.message3.setVisibility(View.GONE);
                // For received tips the actor's name comes from the JSON, because the current user
                // did not perform the action.
                holder.message.setText(job.getString("leaderName") + "创建了群聊");
            } else if (job.getString("type").equals("group_set_manager")) {
                holder.message1.setVisibility(View.GONE);
                holder.ll_content.setVisibility(View.GONE);
                holder.message2.setVisibility(View.GONE);
                holder.message3.setVisibility(View.GONE);
                holder.message.setText(job.getString("managerName") + "成为了管理员");
            } else if (job.getString("type").equals("group_all_banned")) {
                holder.message1.setVisibility(View.GONE);
                holder.ll_content.setVisibility(View.GONE);
                holder.message2.setVisibility(View.GONE);
                holder.message3.setVisibility(View.GONE);
                if (job.getString("state").equals("0")) {
                    holder.message.setText(job.getString("operationName") + "取消了全员禁言");
                } else {
                    holder.message.setText(job.getString("operationName") + "开启了全员禁言");
                }
            } else if (job.getString("type").equals("group_leader_change")) {
                holder.message1.setVisibility(View.GONE);
                holder.ll_content.setVisibility(View.GONE);
                holder.message2.setVisibility(View.GONE);
                holder.message3.setVisibility(View.GONE);
                holder.message.setText(job.getString("leaderName") + "成为了新群主");
            } else if (job.getString("type").equals("group_name_change")) {
                holder.message1.setVisibility(View.GONE);
                holder.ll_content.setVisibility(View.GONE);
                holder.message2.setVisibility(View.GONE);
                holder.message3.setVisibility(View.GONE);
                holder.message.setText(job.getString("operationName") + "修改了群名称");
            } else if (job.getString("type").equals("group_remove")) {
                holder.message1.setVisibility(View.GONE);
                holder.ll_content.setVisibility(View.GONE);
                holder.message2.setVisibility(View.GONE);
                holder.message3.setVisibility(View.GONE);
                holder.message.setText(job.getString("operationName") + "将" + job.getString("memberNames") + "移出群聊");
            } else if (job.getString("type").equals("group_code_add")) {
                holder.message1.setVisibility(View.GONE);
                holder.ll_content.setVisibility(View.GONE);
                holder.message2.setVisibility(View.GONE);
                holder.message3.setVisibility(View.GONE);
                // Here the user id is compared as the receiver; if it equals inviteID, the tip is
                // worded in the first person even though another client sent it.
                if (FastData.getUserId().equals(job.getString("inviteID"))) {
                    holder.message.setText("你邀请" + job.getString("memberNames") + "进入群聊");
                } else {
                    holder.message.setText(job.getString("inviteName") + "邀请" + job.getString("memberNames") + "进入群聊");
                }
            } else if (job.getString("type").equals("group_apply")) {
                holder.ll_content.setVisibility(View.GONE);
                holder.message2.setVisibility(View.GONE);
                holder.message3.setVisibility(View.GONE);
                // Only members who receive this tip get the 去确认 link; its click opens
                // GroupNoticeActivity to handle the request.
                holder.message.setText(job.getString("memberNames") + "申请入群，");
                holder.message1.setVisibility(View.VISIBLE);
                holder.message1.setText("去确认");
            } else if (job.getString("type").equals("group_notice_change")) {
                holder.ll_content.setVisibility(View.GONE);
                holder.message2.setVisibility(View.GONE);
                holder.message3.setVisibility(View.GONE);
                holder.message.setText(job.getString("operationName") + "设置了群公告");
                holder.message1.setVisibility(View.VISIBLE);
                holder.message1.setText("点击查看");
            } else if (job.getString("type").equals("group_add")) {
                // Same name-row construction as the sent group_add case where the current user is
                // not the inviter.
                holder.message.setText("邀请");
                holder.ll_content.setVisibility(View.VISIBLE);
                holder.message2.setVisibility(View.VISIBLE);
                holder.message3.setVisibility(View.VISIBLE);
                holder.message1.setVisibility(View.GONE);
                holder.message3.setText(job.getString("inviteName"));
                holder.ll_content.removeAllViews();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                for (int i = 0; i < job.getString("memberNames").split("、").length; i++) {
                    TextView textView = new TextView(context);
                    if (i == 0) {
                        textView.setText(job.getString("memberNames").split("、")[i]);
                    } else {
                        textView.setText("、" + job.getString("memberNames").split("、")[i]);
                    }
                    textView.setTextColor(0xFFF54E5C);
                    textView.setLayoutParams(params);
                    holder.ll_content.addView(textView);
                }
                holder.message2.setText("进入群聊");
            }

        }
        // Runs after whichever branch was chosen and gives each child of ll_content a click
        // listener. When a branch hid ll_content without clearing it, older children stay attached
        // but are not visible.
        for (int i = 0; i < holder.ll_content.getChildCount(); i++) {
            TextView textView = (TextView) holder.ll_content.getChildAt(i);
            // Copies the index into an effectively final local so the lambda can use it. It picks
            // the same position from job's comma-separated "id" string, so the i-th name in
            // memberNames must match the i-th id: with id "11,12", tapping the second name opens
            // member 12.
            int finalI = i;
            textView.setOnClickListener((v1) -> {
                // The group_detail request is subscribed on the IO scheduler and observed on the
                // main thread, so the result handler can start an activity directly.
                Api.getInstanceGson()
                        .group_detail(FastData.getUserId(), message.getTargetId()
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                result -> {
                                    // Any code other than 200 ends silently with no screen opened.
                                    if (result.getCode() == 200) {
                                        isLeader = 0;
                                        // Scans every member for the current user; is_leader "1"
                                        // or "2" gives isLeader 1, and any other value keeps the 0
                                        // set just above.
                                        for (int j = 0; j < result.getData().getMember().size(); j++) {
                                            if (FastData.getUserId().equals(result.getData().getMember().get(j).getUser_id())) {
                                                if (result.getData().getMember().get(j).getIs_leader().equals("1") || result.getData().getMember().get(j).getIs_leader().equals("2")) {
                                                    isLeader = 1;
                                                }
                                            }
                                        }
                                        Intent intent = new Intent(context, GroupUserDetailActivity.class);
                                        intent.putExtra("groupId", message.getTargetId());
                                        intent.putExtra("id", job.getString("id").split(",")[finalI]);
                                        // status carries the tapped member's is_friend flag; if
                                        // that id is not in the member list, no status extra is
                                        // added.
                                        for (int j = 0; j < result.getData().getMember().size(); j++) {
                                            if (job.getString("id").split(",")[finalI].equals(result.getData().getMember().get(j).getUser_id())) {
                                                intent.putExtra("status", result.getData().getMember().get(j).isIs_friend());
                                            }
                                        }
                                        intent.putExtra("isLeader", isLeader);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                    }
                                },
                                throwable -> {
                                    // Request failures are only logged at debug level; the user
                                    // sees no feedback.
                                    Log.d("TAG", "", throwable);
                                }
                        );
            });
        }

        // Set again on every bind so the listener captures this message's job and target id,
        // replacing the one left from the recycled view's earlier message.
        holder.message1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only notice-change and apply tips react; other types show message1 hidden, so
                // their clicks never reach here.
                if (job.getString("type").equals("group_notice_change")) {
                    Intent intent = new Intent(context, NoticeDetailActivity.class);
                    // The conversation's target id serves as the group id for the notice screen.
                    intent.putExtra("groupId", message.getTargetId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if (job.getString("type").equals("group_apply")) {
                    // The apply screen is opened without a group id extra.
                    Intent intent = new Intent(context, GroupNoticeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
        // message3 holds inviteName only in group_add tips; the type check keeps clicks from other
        // tips inert.
        holder.message3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (job.getString("type").equals("group_add")) {
                    // Same fetch-and-open flow as the name row, but the detail screen opens for
                    // the inviter, keyed by inviteID, instead of an index into the "id" list.
                    Api.getInstanceGson()
                            .group_detail(FastData.getUserId(), message.getTargetId()
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    result -> {
                                        if (result.getCode() == 200) {
                                            isLeader = 0;
                                            for (int j = 0; j < result.getData().getMember().size(); j++) {
                                                if (FastData.getUserId().equals(result.getData().getMember().get(j).getUser_id())) {
                                                    if (result.getData().getMember().get(j).getIs_leader().equals("1") || result.getData().getMember().get(j).getIs_leader().equals("2")) {
                                                        isLeader = 1;
                                                    }
                                                }
                                            }
                                            Intent intent = new Intent(context, GroupUserDetailActivity.class);
                                            intent.putExtra("groupId", message.getTargetId());
                                            // Unlike the name row, the id comes straight from
                                            // inviteID without splitting, so it must be a single
                                            // user id.
                                            intent.putExtra("id", job.getString("inviteID"));
                                            for (int x = 0; x < result.getData().getMember().size(); x++) {
                                                if (job.getString("inviteID").equals(result.getData().getMember().get(x).getUser_id())) {
                                                    intent.putExtra("status", result.getData().getMember().get(x).isIs_friend());
                                                }
                                            }
                                            intent.putExtra("isLeader", isLeader);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intent);
                                        }
                                    },
                                    throwable -> {
                                        Log.d("TAG", "", throwable);
                                    }
                            );
                }
            }
        });
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflated with attachToRoot false so the list's adapter attaches it; the holder built
        // below is what bindView expects to find as the tag.
        View view = LayoutInflater.from(context).inflate(R.layout.item_customize_message, group, false);
        ViewHolder holder = new ViewHolder();
        holder.message = (TextView) view.findViewById(R.id.rc_msg);
        holder.message1 = (TextView) view.findViewById(R.id.rc_msg1);
        holder.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        holder.message2 = (TextView) view.findViewById(R.id.rc_msg2);
        holder.message3 = (TextView) view.findViewById(R.id.rc_msg3);
        // Storing the holder as the tag means later binds reuse these lookups instead of searching
        // the layout again.
        view.setTag(holder);
        return view;
    }

    /**
     * Left empty, so tapping the tip itself does nothing; only the inner views wired in bindView
     * respond.
     */
    @Override
    public void onItemClick(View view, int i, GroupTipsMessage groupTipsMessage, UIMessage uiMessage) {
    }


    @Override
    public Spannable getContentSummary(GroupTipsMessage message) {
        // A null message yields a null summary; otherwise the content string is wrapped with no
        // styling.
        if (message != null) {
            return new SpannableString(message.getContent());
        }
        return null;
    }

}
