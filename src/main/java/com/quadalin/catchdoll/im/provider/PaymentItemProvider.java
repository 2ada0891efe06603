/*
 * Displays PaymentMessage content as a receipt-style card. Title, message time and amount are
 * always filled. The method, card and arrival-time rows each appear only when their field is
 * non-empty, and the remark row is always hidden. The wording of the method label is chosen from
 * the message's type code. Each optional row is set to either VISIBLE or GONE on every bind, so a
 * reused holder never keeps a row from the message it showed before.
 */
package com.quadalin.catchdoll.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.im.message.PaymentMessage;
import com.quadalin.catchdoll.utils.Utils;

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class PaymentItemProvider extends BaseNotificationMessageItemProvider<PaymentMessage> {


    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof PaymentMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_plugin_payment_message_default, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(final ViewHolder viewHolder, final ViewHolder parentHolder, final PaymentMessage paymentMessage, final UiMessage uiMessage, final int i, final List<UiMessage> list, final IViewProviderListener<UiMessage> iViewProviderListener) {
        //移除聊天界面矩形背景
        parentHolder.getView(R.id.rc_content).setBackground(null);

        viewHolder.setText(R.id.tv_payment_type, paymentMessage.getTitle());
        viewHolder.setText(R.id.tv_payment_time, paymentMessage.getMessageTime());
        // The amount is shown after a "¥" prefix, and its formatting is delegated to
        // Utils.twoDecimalPlaces.
        viewHolder.setText(R.id.tv_withdrawal_amount_value, "¥" + Utils.twoDecimalPlaces(paymentMessage.getMoney()));
        TextView tvTitle = viewHolder.getView(R.id.tv_amount_method);
        TextView tvManner = viewHolder.getView(R.id.tv_manner);
        TextView tvMannerValue = viewHolder.getView(R.id.tv_manner_value);
        LinearLayout llManner = viewHolder.getView(R.id.ll_manner);
        LinearLayout llCard = viewHolder.getView(R.id.ll_card);
        LinearLayout llRemark = viewHolder.getView(R.id.ll_remark);
        LinearLayout llArrivalTime = viewHolder.getView(R.id.ll_arrival_time);
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the method row.
        if (!TextUtils.isEmpty(paymentMessage.getPayType())) {
            llManner.setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_manner_value, paymentMessage.getPayType());
        } else {
            llManner.setVisibility(View.GONE);
        }
        // The remark row is hidden on every bind, whatever the message holds.
        llRemark.setVisibility(View.GONE);
        if (TextUtils.isEmpty(paymentMessage.getCardLastFour())) {
            llCard.setVisibility(View.GONE);
        } else {
            llCard.setVisibility(View.VISIBLE);
            // The card number is masked as a fixed run of fifteen asterisks followed by the stored
            // last four digits; for example "1234" becomes "***************1234".
            viewHolder.setText(R.id.tv_bank_card_number, "***************" + paymentMessage.getCardLastFour());
        }
        // The arrival-time row appears only when a pay time is present, and it shows that value
        // unchanged.
        if (!TextUtils.isEmpty(paymentMessage.getPayTime())) {
            llArrivalTime.setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_arrival_time, paymentMessage.getPayTime());
        } else {
            llArrivalTime.setVisibility(View.GONE);
        }
        String type;
        // The type is read once and checked first, because a switch on a null String throws
        // NullPointerException.
        if (!TextUtils.isEmpty(type = paymentMessage.getType())) {
            // The string switch compares codes with equals, and several codes share one label; for
            // example "5" and "8" both get the same label, as do "7", "10", "12" and "13".
            switch (type) {
                case "1":
                    tvManner.setText("充值方式：");
                    break;
                case "2":
                    tvManner.setText("提现方式：");
                    break;
                case "3":
                    tvManner.setText("转入方式：");
                    break;
                case "4":
                    tvManner.setText("转出方式：");
                    break;
                case "5":
                    tvManner.setText("发布方式：");
                    break;
                case "6":
                    tvManner.setText("领取方式：");
                    break;
                case "7":
                    tvManner.setText("退回方式：");
                    break;
                case "8":
                    tvManner.setText("发布方式：");
                    break;
                case "9":
                    tvManner.setText("领取方式：");
                    break;
                case "10":
                    tvManner.setText("退回方式：");
                    break;
                case "11":
                    tvManner.setText("开通方式：");
                    break;
                case "12":
                    tvManner.setText("退回方式：");
                    break;
                case "13":
                    tvManner.setText("退回方式：");
                    break;
                case "99":
                    tvManner.setText("提现方式：");
                    break;
                case "100":
                    tvManner.setText("消费方式：");
                    break;
                case "101":
                    tvManner.setText("消费方式：");
                    break;
                // Any code not listed, such as "0" or "14", gets the generic amount title and the
                // generic method label.
                default:
                    tvTitle.setText("金额");
                    tvManner.setText("方式：");
                    break;

            }
        } else {
            // A null or empty type gets the same generic labels as an unknown code.
            tvTitle.setText("金额");
            tvManner.setText("方式：");
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, PaymentMessage paymentMessage) {
        // The preview shows only the payment title, never the amount or any card digits.
        return new SpannableString(paymentMessage.getTitle());
    }
}
