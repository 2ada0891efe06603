/*
 * Shows transfer messages as received-payment cards and opens a transfer-result screen on tap.
 * newView inflates item_transfer and stores its children in a ViewHolder tag that bindView reads
 * back. bindView reads the money amount from the message's extra JSON. onItemClick forwards the
 * same raw extra to TransferAccountSuccessActivity. Message direction changes neither the card nor
 * the target screen.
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
import com.quadalin.catchdoll.ui.message.TransferAccountSuccessActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 转账消息展示提供类
 */
@ProviderTag(messageContent = TransferAccountsOneMessage.class, showReadState = true)
public class TransferAccountsOneProvider extends IContainerItemProvider.MessageProvider<TransferAccountsOneMessage> {

    /**
     * Used to start the result activity; newView uses its own context argument instead.
     */
    Context context;

    public TransferAccountsOneProvider(Context context) {
        this.context = context;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated without a parent; the holder keeps the child views so bindView avoids repeated
        // lookups.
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



    @Override
    public void bindView(View view, int position, TransferAccountsOneMessage content, UIMessage data) {

        final ViewHolder holder = (ViewHolder) view.getTag();
        JSONObject json = JSONObject.parseObject(content.getExtra());
        // Both directions apply the identical card: transfer1 icon, red_unselect background, the
        // amount, the 已收款 tip and the 转账 label.
        if (data.getMessageDirection() == Message.MessageDirection.SEND) {
            //根据消息内容绑定view数据
            holder.iv_trans_icon.setImageResource(R.mipmap.transfer1);
            holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_unselect);
            // A missing money key makes getString return null, so the text ends in null after the
            // prefix character.
            holder.tv_money.setText("\uffe5" + json.getString("money"));
            holder.tvTitle.setText("已收款");
            holder.tvStoreName.setText("转账");
        } else {
            //根据消息内容绑定view数据
            holder.iv_trans_icon.setImageResource(R.mipmap.transfer1);
            holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_unselect);
            holder.tv_money.setText("\uffe5" + json.getString("money"));
            holder.tvTitle.setText("已收款");
            holder.tvStoreName.setText("转账");
        }
    }

    @Override
    public Spannable getContentSummary(TransferAccountsOneMessage data) {
        // The list preview is the message's content text as is.
        return new SpannableString(data.getContent());
    }

    @Override
    public void onItemClick(View view, int position, TransferAccountsOneMessage content, UIMessage message) {
        // Sent and received transfers take the same path: the result screen gets the raw extra
        // under the key extra.
        if (message.getMessageDirection() == Message.MessageDirection.SEND){
            Intent intent = new Intent(context, TransferAccountSuccessActivity.class);
            intent.putExtra("extra", content.getExtra());
            // The new-task flag allows starting from a context that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, TransferAccountSuccessActivity.class);
            intent.putExtra("extra", content.getExtra());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * View references set in newView and read back in bindView.
     */
    private static class ViewHolder {
        ImageView iv_trans_icon;
        LinearLayout ll_red;

        LinearLayout rl_trans_bg;
        TextView tvTitle;
        TextView tvStoreName;
        TextView tv_money;
    }
}
