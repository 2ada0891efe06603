/*
 * Draws red-packet messages in a chat and routes taps to a claim screen or a details screen.
 * bindView and onItemClick share one lookup. FastData.getRpReceiver() yields JSON that maps a
 * conversation target id to a comma-separated list of packet ids. A packet counts as claimed when
 * the ID in the message's extra JSON appears in the list for the current target. bindView uses
 * that state to choose the icon, background and status text. onItemClick combines it with message
 * direction to choose which activity to start. newView must run before bindView so the ViewHolder
 * tag exists.
 */
package com.quadalin.catchdoll.ui.message.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.message.GetRedEnvelopesActivity;
import com.quadalin.catchdoll.ui.message.RedEnvelopeDetailsActivity;
import com.quadalin.catchdoll.utils.FastData;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

@ProviderTag(messageContent = RedPacketOpenedMessage.class, showReadState = true)
public class RedPacketOpendMessageItemProvider extends IContainerItemProvider.MessageProvider<RedPacketOpenedMessage> {

    /**
     * Used by onItemClick to start activities; newView relies on its own context parameter
     * instead.
     */
    Context context;

    public RedPacketOpendMessageItemProvider(Context context) {
        this.context = context;
    }



    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflates the item_apk_message layout with no parent and caches its child views in a
        // ViewHolder stored as the view's tag, so later binds skip findViewById.
        View view = LayoutInflater.from(context).inflate(R.layout.item_apk_message, null);
        ViewHolder holder = new ViewHolder();
        holder.tvTitle = (TextView) view.findViewById(R.id.tv_trans_tip);
        holder.tvStoreName = (TextView) view.findViewById(R.id.tv_name);
        holder.tvMoney = (TextView) view.findViewById(R.id.tv_money);
        holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
        holder.iv_trans_icon = (ImageView) view.findViewById(R.id.iv_trans_icon);
        holder.ll_red = (LinearLayout) view.findViewById(R.id.ll_red);
        holder.rl_trans_bg = (LinearLayout) view.findViewById(R.id.rl_trans_bg);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, RedPacketOpenedMessage content, UIMessage data) {
        // The tag is the ViewHolder set in newView, so this provider's views must come from
        // newView for the cast to hold.
        final ViewHolder holder = (ViewHolder) view.getTag();
        //判断消息是否是我发送的
        if (data.getMessageDirection() == Message.MessageDirection.SEND) {
            //根据消息内容绑定view数据
            JSONObject rpReceiver = JSONObject.parseObject(FastData.getRpReceiver());
            // The receiver record is parsed again on every bind, so the claimed look reflects
            // whatever FastData holds at bind time. The message extra is expected to carry ID and
            // remark keys.
            JSONObject json = JSONObject.parseObject(content.getExtra());
            // With no receiver record at all, the packet is drawn unclaimed in the final else
            // branch.
            if (rpReceiver != null) {
                // Keys of the record are target ids; a target with no entry falls to the unclaimed
                // branch.
                if (rpReceiver.keySet().contains(data.getTargetId())) {
                    // Example: record {"u1":"a,b"} with target u1 and extra ID b marks the packet
                    // claimed; extra ID c leaves it unclaimed.
                    String rpSts = rpReceiver.getString(data.getTargetId());
                    List<String> rpIds = new ArrayList<>();
                    if (rpSts != null) {
                        // Splits the stored string on commas, e.g. "p1,p2" gives p1 and p2.
                        // Matching is exact, so "p1, p2" would store " p2" with its leading space.
                        for (int i = 0; i < rpSts.split(",").length; i++) {
                            rpIds.add(rpSts.split(",")[i]);
                        }
                        // Claimed packets get the red_package_one icon, the red_unselect
                        // background and the 已被领取 status. Unclaimed ones get red_package,
                        // red_select and 领取红包. The extra's remark is the title in both cases.
                        if (rpIds.contains(json.getString("ID"))) {
                            holder.iv_trans_icon.setImageResource(R.mipmap.red_package_one);
                            holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_unselect);
                            holder.tvTitle.setText(json.getString("remark"));
                            holder.tvStoreName.setText("D哒红包");
                            holder.tv_title.setText("已被领取");
                        } else {
                            holder.iv_trans_icon.setImageResource(R.mipmap.red_package);
                            holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_select);
                            holder.tvTitle.setText(json.getString("remark"));
                            holder.tvStoreName.setText("D哒红包");
                            holder.tv_title.setText("领取红包");
                        }
                    }
                } else {
                    // Same unclaimed look as the inner else branch, used when the current target
                    // has no entry.
                    holder.iv_trans_icon.setImageResource(R.mipmap.red_package);
                    holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_select);
                    holder.tvTitle.setText(json.getString("remark"));
                    holder.tvStoreName.setText("D哒红包");
                    holder.tv_title.setText("领取红包");
                }
            } else {
                // Without a receiver record, every sent packet looks unclaimed.
                holder.iv_trans_icon.setImageResource(R.mipmap.red_package);
                holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_select);
                holder.tvTitle.setText(json.getString("remark"));
                holder.tvStoreName.setText("D哒红包");
                holder.tv_title.setText("领取红包");
            }
        } else {
            //根据消息内容绑定view数据
            JSONObject rpReceiver = JSONObject.parseObject(FastData.getRpReceiver());
            // Incoming messages use the identical lookup and produce the same visuals as sent
            // ones; direction only matters in onItemClick.
            JSONObject json = JSONObject.parseObject(content.getExtra());
            if (rpReceiver != null) {
                if (rpReceiver.keySet().contains(data.getTargetId())) {
                    String rpSts = rpReceiver.getString(data.getTargetId());
                    List<String> rpIds = new ArrayList<>();
                    if (rpSts != null) {
                        for (int i = 0; i < rpSts.split(",").length; i++) {
                            rpIds.add(rpSts.split(",")[i]);
                        }
                        // Same claimed check as the sent branch: the extra's ID is compared
                        // against the target's id list.
                        if (rpIds.contains(json.getString("ID"))) {
                            holder.iv_trans_icon.setImageResource(R.mipmap.red_package_one);
                            holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_unselect);
                            holder.tvTitle.setText(json.getString("remark"));
                            holder.tvStoreName.setText("D哒红包");
                            holder.tv_title.setText("已被领取");
                        } else {
                            holder.iv_trans_icon.setImageResource(R.mipmap.red_package);
                            holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_select);
                            holder.tvTitle.setText(json.getString("remark"));
                            holder.tvStoreName.setText("D哒红包");
                            holder.tv_title.setText("领取红包");
                        }
                    }
                } else {
                    // Unclaimed look for an incoming packet whose target has no entry in the
                    // record.
                    holder.iv_trans_icon.setImageResource(R.mipmap.red_package);
                    holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_select);
                    holder.tvTitle.setText(json.getString("remark"));
                    holder.tvStoreName.setText("D哒红包");
                    holder.tv_title.setText("领取红包");
                }
            } else {
                // Without a receiver record, every incoming packet looks unclaimed.
                holder.iv_trans_icon.setImageResource(R.mipmap.red_package);
                holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_select);
                holder.tvTitle.setText(json.getString("remark"));
                holder.tvStoreName.setText("D哒红包");
                holder.tv_title.setText("领取红包");
            }
        }
    }

    @Override
    public Spannable getContentSummary(RedPacketOpenedMessage content) {
        // Builds the list preview from the extra's remark, e.g. remark 恭喜 gives 红包[恭喜]; a missing
        // remark key puts the text null inside the brackets.
        JSONObject json = JSONObject.parseObject(content.getExtra());
        return new SpannableString("红包[" + json.getString("remark") + "]");
    }

    @Override
    public void onItemClick(View view, int position, RedPacketOpenedMessage content, UIMessage uiMessage) {
        //判断消息是否是我发送的
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            // For packets the user sent, whenever an activity starts it is
            // RedEnvelopeDetailsActivity with the raw extra and the target id, whether or not the
            // packet is recorded as claimed.
            JSONObject rpReceiver = JSONObject.parseObject(FastData.getRpReceiver());
            JSONObject json = JSONObject.parseObject(content.getExtra());
            if (rpReceiver != null) {
                if (rpReceiver.keySet().contains(uiMessage.getTargetId())) {
                    // Builds the same id list as bindView for the current target.
                    String rpSts = rpReceiver.getString(uiMessage.getTargetId());
                    List<String> rpIds = new ArrayList<>();
                    if (rpSts != null) {
                        for (int i = 0; i < rpSts.split(",").length; i++) {
                            rpIds.add(rpSts.split(",")[i]);
                        }
                        if (rpIds.contains(json.getString("ID"))) {
                            // Both branches here start the same details activity for a sent
                            // packet, passing extra and targetId.
                            Intent intent = new Intent(context, RedEnvelopeDetailsActivity.class);
                            intent.putExtra("extra", content.getExtra());
                            intent.putExtra("targetId", uiMessage.getTargetId());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, RedEnvelopeDetailsActivity.class);
                            intent.putExtra("extra", content.getExtra());
                            intent.putExtra("targetId", uiMessage.getTargetId());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                } else {
                    Intent intent = new Intent(context, RedEnvelopeDetailsActivity.class);
                    intent.putExtra("extra", content.getExtra());
                    intent.putExtra("targetId", uiMessage.getTargetId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(context, RedEnvelopeDetailsActivity.class);
                intent.putExtra("extra", content.getExtra());
                intent.putExtra("targetId", uiMessage.getTargetId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            // For received packets, a claimed packet opens the details screen and an unclaimed one
            // opens the claim screen.
            JSONObject rpReceiver = JSONObject.parseObject(FastData.getRpReceiver());
            JSONObject json = JSONObject.parseObject(content.getExtra());
            if (rpReceiver != null) {
                if (rpReceiver.keySet().contains(uiMessage.getTargetId())) {
                    String rpSts = rpReceiver.getString(uiMessage.getTargetId());
                    List<String> rpIds = new ArrayList<>();
                    if (rpSts != null) {
                        for (int i = 0; i < rpSts.split(",").length; i++) {
                            rpIds.add(rpSts.split(",")[i]);
                        }
                        // Example: record {"u1":"a,b"}, target u1 and extra ID a open the details
                        // screen; extra ID c opens the claim screen with the sender's name.
                        if (rpIds.contains(json.getString("ID"))) {
                            Intent intent = new Intent(context, RedEnvelopeDetailsActivity.class);
                            intent.putExtra("extra", content.getExtra());
                            intent.putExtra("targetId", uiMessage.getTargetId());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            // The sender's display name comes from the kit's user-info cache,
                            // falling back to the raw target id when no UserInfo is returned.
                            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(uiMessage.getTargetId());
                            // The claim screen receives the raw extra, a display name and the
                            // target id.
                            Intent intent = new Intent(context, GetRedEnvelopesActivity.class);
                            intent.putExtra("extra", content.getExtra());
                            intent.putExtra("name", user != null ? user.getName() : uiMessage.getTargetId());
                            intent.putExtra("targetId", uiMessage.getTargetId());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                } else {
                    // A target with no entry in the record is treated as unclaimed, so the claim
                    // screen opens.
                    UserInfo user = RongUserInfoManager.getInstance().getUserInfo(uiMessage.getTargetId());
                    Intent intent = new Intent(context, GetRedEnvelopesActivity.class);
                    intent.putExtra("extra", content.getExtra());
                    intent.putExtra("name", user != null ? user.getName() : uiMessage.getTargetId());
                    intent.putExtra("targetId", uiMessage.getTargetId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else {
                // No receiver record at all likewise sends the user to the claim screen.
                UserInfo user = RongUserInfoManager.getInstance().getUserInfo(uiMessage.getTargetId());
                Intent intent = new Intent(context, GetRedEnvelopesActivity.class);
                intent.putExtra("extra", content.getExtra());
                intent.putExtra("name", user != null ? user.getName() : uiMessage.getTargetId());
                intent.putExtra("targetId", uiMessage.getTargetId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Long presses run no code for this message type.
     */
    @Override
    public void onItemLongClick(View view, int position, RedPacketOpenedMessage content, UIMessage uiMessage) {

    }

    /**
     * Caches the views found in newView so each bind reuses them.
     */
    private static class ViewHolder {
        ImageView iv_trans_icon;
        LinearLayout ll_red;

        LinearLayout rl_trans_bg;
        TextView tvTitle;
        TextView tvStoreName;
        TextView tvMoney;
        TextView tv_title;
    }
}
