/*
 * Renders transfer messages in a chat and handles taps on them, styling each card as claimed or
 * unclaimed. Both bindView and onItemClick parse the string from FastData.getZzReceiver() as a
 * JSON map keyed by conversation target ID, whose values are comma-separated transfer IDs. A
 * message counts as claimed when the ID field of its extra JSON appears in that target's list.
 * newView builds the row and caches a ViewHolder as its tag, which bindView reads back, so a row
 * must come from newView before it is bound. A tap opens a success screen for a claimed transfer
 * and a receive screen otherwise.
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
import com.quadalin.catchdoll.ui.message.GetTransferAccountsActivity;
import com.quadalin.catchdoll.ui.message.TransferAccountSuccessActivity;
import com.quadalin.catchdoll.utils.FastData;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation binds this provider to TransferAccountsMessage content, so the chat list uses
 * newView, bindView and onItemClick for messages of that type.
 */
@ProviderTag(messageContent = TransferAccountsMessage.class, showReadState = true)
public class TransferAccountsProvider extends IContainerItemProvider.MessageProvider<TransferAccountsMessage> {

    /**
     * Context given at construction; onItemClick starts its activities from this context, not from
     * the tapped view's context.
     */
    Context context;
    public TransferAccountsProvider(Context context) {
        this.context  = context;
    }
    @Override
    public void bindView(View view, int i, TransferAccountsMessage transferAccountsMessage, UIMessage uiMessage) {
        // The holder was attached in newView; a view not created there would carry no tag here.
        ViewHolder holder = (ViewHolder) view.getTag();
        JSONObject extra;
        // The sent and received branches differ only in the default title: the sender sees the
        // name field from extra, the receiver sees the peer's user name.
        if(uiMessage.getMessageDirection() == Message.MessageDirection.SEND){
            // The stored map is parsed again on every bind, so a transfer recorded as claimed
            // since the last bind shows as claimed on the next redraw. For example, a stored value
            // {"u7":"t1,t2"} with target u7 and an extra ID of t2 selects the claimed styling.
            JSONObject jsonMap =JSONObject.parseObject(FastData.getZzReceiver());
             extra = JSONObject.parseObject(transferAccountsMessage.getExtra());
            if (jsonMap !=null){
                // A target absent from the map has no recorded claims, so the unclaimed styling is
                // used.
                if (jsonMap.keySet().contains(uiMessage.getTargetId())){
                    String set = jsonMap.getString(uiMessage.getTargetId());
                    List<String> list = new ArrayList<>();
                    // When the key maps to a null value, none of the views are set, and the row
                    // keeps the images and text from whatever message it last showed.
                    if (set!=null){
                        // String.split drops trailing empty pieces, so "t1,t2," yields two IDs;
                        // the split is redone on each pass but always gives the same array.
                        for (int j = 0;j<set.split(",").length;j++){
                            list.add(set.split(",")[j]);
                        }

                        // Exact string match against the ID field; a missing ID field gives null,
                        // which matches none of the split pieces.
                        if (list.contains(extra.getString("ID"))){
                            // Claimed styling uses the alternate icon and background, with the
                            // remark appended after the "已被领取-" prefix, or the prefix alone when
                            // there is no remark.
                            holder.iv_trans_icon.setImageResource(R.mipmap.transfer1);
                            holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_unselect);
                            holder.tv_money.setText("￥"+extra.getString("money"));
                            // A remark counts only when it is present and non-empty; an empty
                            // string falls through to the default title.
                            if (extra.getString("remark")!=null&& (extra.getString("remark")).length() >0){
                                holder.tvTitle.setText("已被领取-"+extra.getString("remark"));
                            }else {
                                holder.tvTitle.setText("已被领取");
                            }
                            holder.tvStoreName.setText("转账");
                        }else {
                            // Unclaimed styling shows the remark as the title, or "转账给" followed
                            // by the name field from extra.
                            holder.iv_trans_icon.setImageResource(R.mipmap.transfer);
                            holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_select);
                            holder.tv_money.setText("￥"+extra.getString("money"));
                            if (extra.getString("remark")!=null&& (extra.getString("remark")).length() >0){
                                holder.tvTitle.setText(extra.getString("remark"));
                            }else {
                                holder.tvTitle.setText("转账给"+extra.getString("name"));
                            }
                            holder.tvStoreName.setText("转账");
                        }
                    }
                }else {
                    // The target has no entry in the map, so the row gets the same unclaimed
                    // styling as the branch above.
                    holder.iv_trans_icon.setImageResource(R.mipmap.transfer);
                    holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_select);
                    holder.tv_money.setText("￥"+extra.getString("money"));
                    if (extra.getString("remark")!=null&& (extra.getString("remark")).length() >0){
                        holder.tvTitle.setText(extra.getString("remark"));
                    }else {
                        holder.tvTitle.setText("转账给"+extra.getString("name"));
                    }
                    holder.tvStoreName.setText("转账");
                }
            }else {
                // Nothing is stored, or the stored text parsed to null, so the row again gets the
                // unclaimed styling.
                holder.iv_trans_icon.setImageResource(R.mipmap.transfer);
                holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_select);
                holder.tv_money.setText("￥"+extra.getString("money"));
                if (extra.getString("remark")!=null&& (extra.getString("remark")).length() >0){
                    holder.tvTitle.setText(extra.getString("remark"));
                }else {
                    holder.tvTitle.setText("转账给"+extra.getString("name"));
                }
                holder.tvStoreName.setText("转账");
            }

        }else {
            // The received side repeats the sent-side lookup; only the user lookup below and the
            // default title differ.
            JSONObject jsonMap =JSONObject.parseObject(FastData.getZzReceiver());
            extra = JSONObject.parseObject(transferAccountsMessage.getExtra());
            // Reads the peer's cached user info. The fallback with an empty name makes the default
            // title read just "转账给你" instead of starting with "null".
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(uiMessage.getTargetId());
            if (userInfo == null) userInfo = new UserInfo(uiMessage.getTargetId(), "", null);
            if (jsonMap !=null){
                if (jsonMap.keySet().contains(uiMessage.getTargetId())){
                    String set = jsonMap.getString(uiMessage.getTargetId());
                    List<String> list = new ArrayList<>();
                    if (set!=null){
                        for (int j = 0;j<set.split(",").length;j++){
                            list.add(set.split(",")[j]);
                        }

                        // Same claimed test as on the sent side; the claimed title is identical
                        // for both directions.
                        if (list.contains(extra.getString("ID"))){
                            holder.iv_trans_icon.setImageResource(R.mipmap.transfer1);
                            holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_unselect);
                            holder.tv_money.setText("￥"+extra.getString("money"));
                            if (extra.getString("remark")!=null&& (extra.getString("remark")).length() >0){
                                holder.tvTitle.setText("已被领取-"+extra.getString("remark"));
                            }else {
                                holder.tvTitle.setText("已被领取");
                            }
                            holder.tvStoreName.setText("转账");
                        }else {
                            holder.iv_trans_icon.setImageResource(R.mipmap.transfer);
                            holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_select);
                            holder.tv_money.setText("￥"+extra.getString("money"));
                            if (extra.getString("remark")!=null&& (extra.getString("remark")).length() >0){
                                holder.tvTitle.setText(extra.getString("remark"));
                            }else {
                                // For example, a peer name "N" with no remark gives the title
                                // "N转账给你".
                                holder.tvTitle.setText(userInfo.getName()+"转账给你");
                            }
                            holder.tvStoreName.setText("转账");
                        }
                    }
                }else {
                    holder.iv_trans_icon.setImageResource(R.mipmap.transfer);
                    holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_select);
                    holder.tv_money.setText("￥"+extra.getString("money"));
                    if (extra.getString("remark")!=null&& (extra.getString("remark")).length() >0){
                        holder.tvTitle.setText(extra.getString("remark"));
                    }else {
                        holder.tvTitle.setText(userInfo.getName()+"转账给你");
                    }
                    holder.tvStoreName.setText("转账");
                }
            }else {
                holder.iv_trans_icon.setImageResource(R.mipmap.transfer);
                holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_select);
                holder.tv_money.setText("￥"+extra.getString("money"));
                if (extra.getString("remark")!=null&& (extra.getString("remark")).length() >0){
                    holder.tvTitle.setText(extra.getString("remark"));
                }else {
                    holder.tvTitle.setText(userInfo.getName()+"转账给你");
                }
                holder.tvStoreName.setText("转账");
            }
        }

    }

    /**
     * Fixed preview text for every transfer message, independent of the amount or remark.
     */
    @Override
    public Spannable getContentSummary(TransferAccountsMessage transferAccountsMessage) {
        return new SpannableString("[转账]");
    }

    /**
     * Uses the same claimed test as bindView, so the screen that opens matches the styling the row
     * shows.
     */
    @Override
    public void onItemClick(View view, int i, TransferAccountsMessage transferAccountsMessage, UIMessage uiMessage) {

        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND){
            JSONObject jsonMap =JSONObject.parseObject(FastData.getZzReceiver());
           JSONObject extra = JSONObject.parseObject(transferAccountsMessage.getExtra());
            if (jsonMap !=null){
                if (jsonMap.keySet().contains(uiMessage.getTargetId())){
                    String set = jsonMap.getString(uiMessage.getTargetId());
                    List<String> list = new ArrayList<>();
                    // As in bindView, a null value for the key ends the method without opening
                    // anything.
                    if (set!=null){
                        for (int j = 0;j<set.split(",").length;j++){
                            list.add(set.split(",")[j]);
                        }

                        // A claimed transfer opens TransferAccountSuccessActivity, passing only
                        // the raw extra string.
                        if (list.contains(extra.getString("ID"))){
                            Intent intent=new Intent(context, TransferAccountSuccessActivity.class);
                            intent.putExtra("extra",transferAccountsMessage.getExtra());
                            // NEW_TASK lets startActivity work when the stored context is not an
                            // Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }else {
                            // An unclaimed transfer opens GetTransferAccountsActivity with the raw
                            // extra, the target ID and tip "2", which marks the sent direction;
                            // the received branch passes "1" instead.
                            Intent intent=new Intent(context, GetTransferAccountsActivity.class);
                            intent.putExtra("extra",transferAccountsMessage.getExtra());
                            intent.putExtra("targetId",uiMessage.getTargetId());
                            intent.putExtra("tip","2");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                }else {
                    Intent intent=new Intent(context, GetTransferAccountsActivity.class);
                    intent.putExtra("extra",transferAccountsMessage.getExtra());
                    intent.putExtra("targetId",uiMessage.getTargetId());
                    intent.putExtra("tip","2");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }else {
                Intent intent=new Intent(context, GetTransferAccountsActivity.class);
                intent.putExtra("extra",transferAccountsMessage.getExtra());
                intent.putExtra("targetId",uiMessage.getTargetId());
                intent.putExtra("tip","2");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }else {
            // The received direction mirrors the sent one; the only difference is the tip "1"
            // passed to GetTransferAccountsActivity.
            JSONObject jsonMap =JSONObject.parseObject(FastData.getZzReceiver());
            JSONObject extra = JSONObject.parseObject(transferAccountsMessage.getExtra());

            if (jsonMap !=null){
                if (jsonMap.keySet().contains(uiMessage.getTargetId())){
                    String set = jsonMap.getString(uiMessage.getTargetId());
                    List<String> list = new ArrayList<>();
                    if (set!=null){
                        for (int j = 0;j<set.split(",").length;j++){
                            list.add(set.split(",")[j]);
                        }

                        if (list.contains(extra.getString("ID"))){
                            Intent intent=new Intent(context, TransferAccountSuccessActivity.class);
                            intent.putExtra("extra",transferAccountsMessage.getExtra());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }else {
                            Intent intent=new Intent(context, GetTransferAccountsActivity.class);
                            intent.putExtra("extra",transferAccountsMessage.getExtra());
                            intent.putExtra("targetId",uiMessage.getTargetId());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("tip","1");
                            context.startActivity(intent);
                        }
                    }
                }else {
                    Intent intent=new Intent(context, GetTransferAccountsActivity.class);
                    intent.putExtra("extra",transferAccountsMessage.getExtra());
                    intent.putExtra("targetId",uiMessage.getTargetId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("tip","1");
                    context.startActivity(intent);
                }
            }else {
                Intent intent=new Intent(context, GetTransferAccountsActivity.class);
                intent.putExtra("extra",transferAccountsMessage.getExtra());
                intent.putExtra("targetId",uiMessage.getTargetId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("tip","1");
                context.startActivity(intent);
            }
        }

    }

    /**
     * Inflates with a null parent, so the list does not apply the root layout params of
     * item_transfer; the holder caches the view lookups that bindView reuses on every bind.
     */
    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_transfer, null);

        ViewHolder holder = new ViewHolder();
        holder.tvTitle = (TextView) view.findViewById(R.id.tv_trans_tip);
        holder.tvStoreName = (TextView) view.findViewById(R.id.tv_name);
        holder.tv_money = (TextView) view.findViewById(R.id.tv_money);
        holder.iv_trans_icon = (ImageView) view.findViewById(R.id.iv_trans_icon);
        holder.ll_red = (LinearLayout) view.findViewById(R.id.ll_red);
        holder.rl_trans_bg = (LinearLayout) view.findViewById(R.id.rl_trans_bg);
        view.setTag(holder);
        return view;
    }
    /**
     * Per-row view references, stored as the row's tag so bindView does not repeat findViewById.
     */
    private static class ViewHolder {
        TextView tvTitle;
        ImageView iv_trans_icon;
        TextView tvStoreName;
        TextView tv_money;
        LinearLayout ll_red;
        LinearLayout rl_trans_bg;
    }
}
