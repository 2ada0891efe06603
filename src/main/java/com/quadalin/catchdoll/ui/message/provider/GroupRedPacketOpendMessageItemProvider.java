/*
 * Draws group red-packet chat bubbles and handles taps on them inside the IM kit's conversation
 * view. newView inflates the bubble and caches its child views in a ViewHolder kept as the view's
 * tag, and bindView reads that holder back. bindView then picks one of three looks from two JSON
 * caches read through FastData: a per-conversation list of packet IDs this user has received, and
 * a map keyed by packet ID read through getOver. onItemClick ignores those caches and asks the
 * server for the packet's state through Api.redpackage. It then opens one of three activities or
 * shows a toast, depending on rp_type, the returned status and whether the user has already
 * received the packet. Every packet field comes from the JSON in the message's extra string, which
 * fastjson parses again on each call.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.ui.message.GetGroupRedEnvelopesActivity;
import com.quadalin.catchdoll.ui.message.GroupRedEnvelopeDetailsActivity;
import com.quadalin.catchdoll.ui.message.RedEnvelopesOverActivity;
import com.quadalin.catchdoll.utils.FastData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this provider for GroupRedPacketOpenedMessage content, so the kit hands every message
 * of that type to newView, bindView and the click methods below; showReadState asks the kit to
 * show read state on these bubbles.
 */
@ProviderTag(messageContent = GroupRedPacketOpenedMessage.class, showReadState = true)
public class GroupRedPacketOpendMessageItemProvider extends IContainerItemProvider.MessageProvider<GroupRedPacketOpenedMessage> {

    /**
     * Context supplied at construction, not the one passed to newView; onItemClick builds and
     * starts every intent with it, and because it need not be an Activity each intent sets
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a non-Activity
     * context.
     */
    Context context;

    /**
     * Only stores the context; nothing else is prepared here, and the caches bindView reads are
     * fetched fresh on every bind.
     */
    public GroupRedPacketOpendMessageItemProvider(Context context) {
        this.context = context;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Child views are looked up once here, so bindView, which runs again each time a recycled
        // bubble is reused, makes no findViewById calls.
        View view = LayoutInflater.from(context).inflate(R.layout.item_apk_message, null);
        ViewHolder holder = new ViewHolder();
        holder.tvTitle = (TextView) view.findViewById(R.id.tv_trans_tip);
        holder.tvStoreName = (TextView) view.findViewById(R.id.tv_name);
        holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
        holder.tvMoney = (TextView) view.findViewById(R.id.tv_money);
        holder.iv_trans_icon = (ImageView) view.findViewById(R.id.iv_trans_icon);
        holder.ll_red = (LinearLayout) view.findViewById(R.id.ll_red);
        holder.rl_trans_bg = (LinearLayout) view.findViewById(R.id.rl_trans_bg);
        // The holder travels as the view's tag; bindView casts getTag() straight back to
        // ViewHolder, so any view given to bindView must have been made by newView.
        view.setTag(holder);
        return view;
    }

    /**
     * Picks the bubble's look in a fixed order. First the received-ID list stored under this
     * conversation's target ID: a match gives the received look. Otherwise the Over map: a key
     * equal to the packet ID gives the all-taken look. Otherwise the open look, whose status line
     * depends on rp_type. When the received cache does not parse to an object, the open look is
     * drawn without consulting the Over map. Sent and received messages run identical checks.
     */
    @Override
    public void bindView(View view, int i, GroupRedPacketOpenedMessage blackMessage, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Both halves of this if draw the same looks under the same conditions; only their debug
        // log text differs, so a rendering change has to be made in both.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            // target id -> comma separated ids of the red packets already received
            String groupRed = FastData.getGRpReceiver();
            // When fastjson yields no object here, the outer else at the end of this half draws
            // the packet open and the Over map is never read.
            JSONObject receivedByTarget = JSONObject.parseObject(groupRed);

            // Packet fields read below are ID, remark, money, rp_type and memberName, all as
            // strings; getContentSummary and onItemClick parse the same extra again rather than
            // sharing this object.
            JSONObject message2 = JSONObject.parseObject(blackMessage.getExtra());
            if (receivedByTarget != null) {
                // Received IDs are grouped by conversation target ID, so a packet received in
                // another group never counts here; a conversation with no entry goes to the Over
                // check in the else below.
                if (receivedByTarget.keySet().contains(uiMessage.getTargetId())) {
                    String red_id = receivedByTarget.getString(uiMessage.getTargetId());
                    List<String> lists = new ArrayList<>();
                    if (red_id != null) {
                        // Splits the stored list on commas into exact string tokens; for "12,15"
                        // the list is ["12","15"], so packet "15" matches while "150" or " 15"
                        // with a leading space does not.
                        for (int l = 0; l < red_id.split(",").length; l++) {
                            lists.add(red_id.split(",")[l]);
                        }

                        // String comparison, so the ID in the extra JSON must be written exactly
                        // as the one saved in the received list.
                        if (lists.contains(message2.getString("ID"))) {
                            // Received look: single-packet icon on the unselected background,
                            // remark and amount still shown, status line "红包已领取".
                            holder.iv_trans_icon.setImageResource(R.mipmap.red_package_one);
                            holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_unselect);
                            holder.tvTitle.setText(message2.getString("remark"));
                            holder.tvStoreName.setText("D哒红包");
                            // Amount is padded by checkMoney before display.
                            String money = checkMoney(message2.getString("money"));
                            holder.tvMoney.setText(money);
                            holder.tv_title.setText("红包已领取");
                        } else {
                            //缓存 JSONObject对象
                            String over = FastData.getOver();
                            // When the Over cache does not parse to an object an empty one takes
                            // its place, so the null test below always passes, the key check finds
                            // nothing, and the packet is drawn with the open look.
                            JSONObject object = JSONObject.parseObject(over);
                            if (object == null) {
                                object = new JSONObject();
                            }

                            // When the Over cache gives no object on this path, the packet is
                            // drawn open.
                            if (object != null) {

                                // Only the keys of the Over map matter; any key equal to this
                                // packet ID, whatever its value, gives the all-taken look with
                                // status line "红包已领完".
                                if (object.keySet().contains(message2.getString("ID"))) {
                                    holder.iv_trans_icon.setImageResource(R.mipmap.red_package_one);
                                    holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_unselect);
                                    holder.tvTitle.setText(message2.getString("remark"));
                                    holder.tvStoreName.setText("D哒红包");
                                    holder.tv_title.setText("红包已领完");
                                    String money = checkMoney(message2.getString("money"));
                                    holder.tvMoney.setText(money);
                                } else {
                                    // Open look: full packet icon on the selected background.
                                    holder.iv_trans_icon.setImageResource(R.mipmap.red_package);
                                    holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_select);
                                    holder.tvTitle.setText(message2.getString("remark"));
                                    holder.tvStoreName.setText("D哒红包");
                                    String money = checkMoney(message2.getString("money"));
                                    holder.tvMoney.setText(money);
                                    // rp_type "2" marks a packet meant for one member, and the
                                    // status line names them: memberName "A" gives "给A的专属红包". Any
                                    // other rp_type, "1" included, shows "领取红包".
                                    if (message2.getString("rp_type").equals("2")) {
                                        holder.tv_title.setText("给" + message2.getString("memberName") + "的专属红包");
                                    } else {
                                        holder.tv_title.setText("领取红包");
                                    }
                                }
                            }
                        }
                    }
                } else {
                    //缓存 JSONObject对象
                    String over = FastData.getOver();
                    // Reached when this conversation has no received entry; the Over lookup and
                    // the looks it leads to are the same as in the branch above.
                    JSONObject object = JSONObject.parseObject(over);
                    if (object == null) {
                        object = new JSONObject();
                    }

                    if (object != null) {

                        if (object.keySet().contains(message2.getString("ID"))) {
                            holder.iv_trans_icon.setImageResource(R.mipmap.red_package_one);
                            holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_unselect);
                            holder.tvTitle.setText(message2.getString("remark"));
                            holder.tvStoreName.setText("D哒红包");
                            holder.tv_title.setText("红包已领完");
                            // Debug log only; it tags this branch in logcat and changes nothing on
                            // screen.
                            Log.i("TAG", "4444444444");
                            String money = checkMoney(message2.getString("money"));
                            holder.tvMoney.setText(money);
                        } else {
                            holder.iv_trans_icon.setImageResource(R.mipmap.red_package);
                            holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_select);
                            holder.tvTitle.setText(message2.getString("remark"));
                            holder.tvStoreName.setText("D哒红包");
                            String money = checkMoney(message2.getString("money"));
                            holder.tvMoney.setText(money);
                            if (message2.getString("rp_type").equals("2")) {
                                holder.tv_title.setText("给" + message2.getString("memberName") + "的专属红包");
                            } else {
                                holder.tv_title.setText("领取红包");
                            }
                        }
                    }
                }
            } else {
                // Received cache missing or unparsable: the packet is drawn open even if its ID is
                // a key in the Over map.
                holder.iv_trans_icon.setImageResource(R.mipmap.red_package);
                holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_select);
                holder.tvTitle.setText(message2.getString("remark"));
                holder.tvStoreName.setText("D哒红包");
                String money = checkMoney(message2.getString("money"));
                holder.tvMoney.setText(money);
                if (message2.getString("rp_type").equals("2")) {
                    holder.tv_title.setText("给" + message2.getString("memberName") + "的专属红包");
                } else {
                    holder.tv_title.setText("领取红包");
                }
            }
        } else {
            // Received-direction half; each step below mirrors the sent half above, from the cache
            // reads to the three looks.
            String groupRed = FastData.getGRpReceiver();
            JSONObject receivedByTarget = JSONObject.parseObject(groupRed);

            JSONObject message2 = JSONObject.parseObject(blackMessage.getExtra());
            // Same null rule as in the sent half: no parsed received cache means the open look at
            // this half's final else.
            if (receivedByTarget != null) {
                if (receivedByTarget.keySet().contains(uiMessage.getTargetId())) {
                    String red_id = receivedByTarget.getString(uiMessage.getTargetId());
                    List<String> lists = new ArrayList<>();

                    if (red_id != null) {
                        for (int z = 0; z < red_id.split(",").length; z++) {
                            lists.add(red_id.split(",")[z]);
                        }

                        if (lists.contains(message2.getString("ID"))) {
                            holder.iv_trans_icon.setImageResource(R.mipmap.red_package_one);
                            holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_unselect);
                            holder.tvTitle.setText(message2.getString("remark"));
                            holder.tvStoreName.setText("D哒红包");
                            holder.tv_title.setText("红包已领取");
                            String money = checkMoney(message2.getString("money"));
                            holder.tvMoney.setText(money);
                        } else {
                            //缓存 JSONObject对象
                            String over = FastData.getOver();
                            // Empty-map substitution as in the sent half, so an unparsable Over
                            // cache again ends in the open look.
                            JSONObject object = JSONObject.parseObject(over);
                            if (object == null) {
                                object = new JSONObject();
                            }

                            if (object != null) {

                                // All-taken look when the Over map holds this packet ID as a key.
                                if (object.keySet().contains(message2.getString("ID"))) {
                                    holder.iv_trans_icon.setImageResource(R.mipmap.red_package_one);
                                    holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_unselect);
                                    holder.tvTitle.setText(message2.getString("remark"));
                                    holder.tvStoreName.setText("D哒红包");
                                    holder.tv_title.setText("红包已领完");
                                    // Debug log tag for this branch only.
                                    Log.i("TAG", "333333333");
                                    String money = checkMoney(message2.getString("money"));
                                    holder.tvMoney.setText(money);
                                } else {
                                    // Open look, chosen when neither cache knows this packet.
                                    holder.iv_trans_icon.setImageResource(R.mipmap.red_package);
                                    holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_select);
                                    holder.tvTitle.setText(message2.getString("remark"));
                                    holder.tvStoreName.setText("D哒红包");
                                    String money = checkMoney(message2.getString("money"));
                                    holder.tvMoney.setText(money);
                                    // Exclusive-packet status line for rp_type "2", claim text
                                    // otherwise.
                                    if (message2.getString("rp_type").equals("2")) {
                                        holder.tv_title.setText("给" + message2.getString("memberName") + "的专属红包");
                                    } else {
                                        holder.tv_title.setText("领取红包");
                                    }
                                }
                            }
                        }
                    }
                } else {
                    //缓存 JSONObject对象
                    String over = FastData.getOver();
                    // Conversation without a received entry: Over lookup only.
                    JSONObject object = JSONObject.parseObject(over);
                    if (object == null) {
                        object = new JSONObject();
                    }

                    if (object != null) {

                        if (object.keySet().contains(message2.getString("ID"))) {
                            holder.iv_trans_icon.setImageResource(R.mipmap.red_package_one);
                            holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_unselect);
                            holder.tvTitle.setText(message2.getString("remark"));
                            holder.tvStoreName.setText("D哒红包");
                            holder.tv_title.setText("红包已领完");
                            // Debug log tag distinguishing this branch from the others.
                            Log.i("TAG", "222222222");
                            String money = checkMoney(message2.getString("money"));
                            holder.tvMoney.setText(money);
                        } else {
                            holder.iv_trans_icon.setImageResource(R.mipmap.red_package);
                            holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_select);
                            holder.tvTitle.setText(message2.getString("remark"));
                            holder.tvStoreName.setText("D哒红包");
                            String money = checkMoney(message2.getString("money"));
                            holder.tvMoney.setText(money);
                            if (message2.getString("rp_type").equals("2")) {
                                holder.tv_title.setText("给" + message2.getString("memberName") + "的专属红包");
                            } else {
                                holder.tv_title.setText("领取红包");
                            }
                        }
                    }
                }
            } else {
                // Received cache missing: open look without any Over lookup.
                holder.iv_trans_icon.setImageResource(R.mipmap.red_package);
                holder.rl_trans_bg.setBackgroundResource(R.mipmap.red_select);
                holder.tvTitle.setText(message2.getString("remark"));
                holder.tvStoreName.setText("D哒红包");
                String money = checkMoney(message2.getString("money"));
                holder.tvMoney.setText(money);
                if (message2.getString("rp_type").equals("2")) {
                    holder.tv_title.setText("给" + message2.getString("memberName") + "的专属红包");
                } else {
                    holder.tv_title.setText("领取红包");
                }
            }

        }


    }

    /**
     * Appends ".00" only when the amount has no decimal point: "5" becomes "5.00", while "5.5" and
     * "5.50" pass through unchanged, so a one-digit fraction stays one digit.
     */
    private String checkMoney(String money) {
        String c;
        if (money.contains(".")) {
            c = money;
        } else {
            c = money + ".00";
        }
        return c;
    }

    /**
     * Summary text the kit shows for this message, built from the remark alone: remark "Hi" gives
     * "红包[Hi]"; amount and status are left out.
     */
    @Override
    public Spannable getContentSummary(GroupRedPacketOpenedMessage blackMessage) {
        JSONObject message2 = JSONObject.parseObject(blackMessage.getExtra());

        return new SpannableString("红包[" + message2.getString("remark") + "]");
    }

    /**
     * Routing uses the server's answer, not the caches bindView reads. The request sends the
     * logged-in user ID and the packet ID; the answer's status ("1" or "2" versus anything else),
     * has_received and the message's rp_type choose between the details screen, the claim screen,
     * the over screen and a toast.
     */
    @Override
    public void onItemClick(View view, int i, GroupRedPacketOpenedMessage blackMessage, UIMessage uiMessage) {
        JSONObject message2 = JSONObject.parseObject(blackMessage.getExtra());

        // Sent messages; this branch differs from the received one only for rp_type "2" and in the
        // tip extra for other rp_types.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            // subscribeOn puts the request on the io scheduler wherever it sits in the chain, and
            // observeOn delivers the answer on the main thread, where startActivity and the toast
            // are called.
            Api.getInstanceGson().redpackage(FastData.getUserId(), message2.getString("ID"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(responseBean -> {
                        // Any other response code leaves the tap without visible effect; a failed
                        // request is only logged at debug level.
                        if (responseBean.getCode() == 200) {
                            // Every intent in the rp_type "1" routes carries pos 2.
                            if (message2.getString("rp_type").equals("1")) {
                                // Status neither "1" nor "2": intents here carry finish=false;
                                // status "1" or "2" goes to the else, whose intents carry
                                // finish=true, so the finish extra mirrors this test.
                                if (!responseBean.getData().getRedpackage().getStatus().equals("1") && !responseBean.getData().getRedpackage().getStatus().equals("2")) {
                                    // has_received true opens the details screen whatever the
                                    // status; false opens the claim screen here and the over
                                    // screen in the else.
                                    if (responseBean.getData().isHas_received()) {
                                        Intent intent1 = new Intent(context, GroupRedEnvelopeDetailsActivity.class);
                                        intent1.putExtra("extra", blackMessage.getExtra());
                                        intent1.putExtra("targetId", uiMessage.getTargetId());
                                        intent1.putExtra("finish", false);
                                        intent1.putExtra("pos", 2);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                    } else {
                                        // Claim screen gets senderName from the extra JSON, the
                                        // message's sender user ID as "Id", and tip "1".
                                        Intent intent1 = new Intent(context, GetGroupRedEnvelopesActivity.class);
                                        intent1.putExtra("extra", blackMessage.getExtra());
                                        intent1.putExtra("name", message2.getString("senderName"));
                                        intent1.putExtra("targetId", uiMessage.getTargetId());
                                        intent1.putExtra("Id", uiMessage.getSenderUserId());
                                        intent1.putExtra("tip", "1");
                                        intent1.putExtra("pos", 2);
                                        intent1.putExtra("finish", false);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                    }

                                } else {
                                    if (responseBean.getData().isHas_received()) {
                                        Intent intent1 = new Intent(context, GroupRedEnvelopeDetailsActivity.class);
                                        intent1.putExtra("extra", blackMessage.getExtra());
                                        intent1.putExtra("targetId", uiMessage.getTargetId());
                                        intent1.putExtra("finish", true);
                                        intent1.putExtra("pos", 2);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                    } else {
                                        // The over screen takes its avatar and name from the
                                        // response's from object (headimgurl and wechat_name), not
                                        // from the extra JSON.
                                        Intent intent1 = new Intent(context, RedEnvelopesOverActivity.class);
                                        intent1.putExtra("extra", blackMessage.getExtra());
                                        intent1.putExtra("targetId", uiMessage.getTargetId());
                                        intent1.putExtra("avatar", responseBean.getData().getFrom().getHeadimgurl());
                                        intent1.putExtra("name", responseBean.getData().getFrom().getWechat_name());
                                        intent1.putExtra("finish", true);
                                        intent1.putExtra("pos", 2);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                    }
                                }
                            } else if (message2.getString("rp_type").equals("2")) {
                                if (!responseBean.getData().getRedpackage().getStatus().equals("1") && !responseBean.getData().getRedpackage().getStatus().equals("2")) {
                                    ToastUtils.showToast("仅" + message2.getString("memberName") + "可领取");
                                } else {
                                    Intent intent = new Intent(context, GroupRedEnvelopeDetailsActivity.class);
                                    intent.putExtra("extra", blackMessage.getExtra());
                                    intent.putExtra("targetId", uiMessage.getTargetId());
                                    intent.putExtra("finish", true);
                                    // pos 1 is used for rp_type "2", pos 2 for rp_type "1"; other
                                    // rp_types send no pos extra.
                                    intent.putExtra("pos", 1);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            } else {
                                // Any rp_type besides "1" and "2": same routing as rp_type "1",
                                // but none of these intents carries pos.
                                if (!responseBean.getData().getRedpackage().getStatus().equals("1") && !responseBean.getData().getRedpackage().getStatus().equals("2")) {
                                    if (responseBean.getData().isHas_received()) {
                                        Intent intent1 = new Intent(context, GroupRedEnvelopeDetailsActivity.class);
                                        intent1.putExtra("extra", blackMessage.getExtra());
                                        intent1.putExtra("targetId", uiMessage.getTargetId());
                                        intent1.putExtra("finish", false);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                    } else {
                                        // Claim screen from a sent message gets tip "1"; the
                                        // received-direction counterpart sends tip "2".
                                        Intent intent1 = new Intent(context, GetGroupRedEnvelopesActivity.class);
                                        intent1.putExtra("extra", blackMessage.getExtra());
                                        intent1.putExtra("name", message2.getString("senderName"));
                                        intent1.putExtra("targetId", uiMessage.getTargetId());
                                        intent1.putExtra("Id", uiMessage.getSenderUserId());
                                        intent1.putExtra("tip", "1");
                                        intent1.putExtra("finish", false);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                    }

                                } else {
                                    if (responseBean.getData().isHas_received()) {
                                        Intent intent1 = new Intent(context, GroupRedEnvelopeDetailsActivity.class);
                                        intent1.putExtra("extra", blackMessage.getExtra());
                                        intent1.putExtra("targetId", uiMessage.getTargetId());
                                        intent1.putExtra("finish", true);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                    } else {
                                        // Over screen for other rp_types, again named from the
                                        // response's from object, with finish=true and no pos.
                                        Intent intent1 = new Intent(context, RedEnvelopesOverActivity.class);
                                        intent1.putExtra("extra", blackMessage.getExtra());
                                        intent1.putExtra("targetId", uiMessage.getTargetId());
                                        intent1.putExtra("avatar", responseBean.getData().getFrom().getHeadimgurl());
                                        intent1.putExtra("name", responseBean.getData().getFrom().getWechat_name());
                                        intent1.putExtra("finish", true);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                    }
                                }
                            }
                        }
                    }, throwable -> Log.d("TAG", "", throwable));
        } else {
            // Received messages; same request, scheduling and error logging as the sent branch
            // above.
            Api.getInstanceGson().redpackage(FastData.getUserId(), message2.getString("ID"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(responseBean -> {
                        if (responseBean.getCode() == 200) {
                            // rp_type "1" routes here match the sent branch extra for extra,
                            // including tip "1" and pos 2.
                            if (message2.getString("rp_type").equals("1")) {
                                if (!responseBean.getData().getRedpackage().getStatus().equals("1") && !responseBean.getData().getRedpackage().getStatus().equals("2")) {
                                    if (responseBean.getData().isHas_received()) {
                                        Intent intent1 = new Intent(context, GroupRedEnvelopeDetailsActivity.class);
                                        intent1.putExtra("extra", blackMessage.getExtra());
                                        intent1.putExtra("targetId", uiMessage.getTargetId());
                                        intent1.putExtra("finish", false);
                                        intent1.putExtra("pos", 2);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                    } else {
                                        Intent intent1 = new Intent(context, GetGroupRedEnvelopesActivity.class);
                                        intent1.putExtra("extra", blackMessage.getExtra());
                                        intent1.putExtra("name", message2.getString("senderName"));
                                        intent1.putExtra("targetId", uiMessage.getTargetId());
                                        intent1.putExtra("Id", uiMessage.getSenderUserId());
                                        intent1.putExtra("tip", "1");
                                        intent1.putExtra("pos", 2);
                                        intent1.putExtra("finish", false);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                    }

                                } else {
                                    if (responseBean.getData().isHas_received()) {
                                        Intent intent1 = new Intent(context, GroupRedEnvelopeDetailsActivity.class);
                                        intent1.putExtra("extra", blackMessage.getExtra());
                                        intent1.putExtra("targetId", uiMessage.getTargetId());
                                        intent1.putExtra("finish", true);
                                        intent1.putExtra("pos", 2);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                    } else {
                                        Intent intent1 = new Intent(context, RedEnvelopesOverActivity.class);
                                        intent1.putExtra("extra", blackMessage.getExtra());
                                        intent1.putExtra("targetId", uiMessage.getTargetId());
                                        intent1.putExtra("avatar", responseBean.getData().getFrom().getHeadimgurl());
                                        intent1.putExtra("name", responseBean.getData().getFrom().getWechat_name());
                                        intent1.putExtra("finish", true);
                                        intent1.putExtra("pos", 2);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                    }
                                }
                            } else if (message2.getString("rp_type").equals("2")) {
                                if (FastData.getUserId().equals(message2.getString("memberId"))) {
                                    // For the named member, status neither "1" nor "2" opens the
                                    // claim screen with tip "2" and pos 1; otherwise details with
                                    // finish=true and pos 1. has_received is not read on this
                                    // route.
                                    if (!responseBean.getData().getRedpackage().getStatus().equals("1") && !responseBean.getData().getRedpackage().getStatus().equals("2")) {
                                        Intent intent1 = new Intent(context, GetGroupRedEnvelopesActivity.class);
                                        intent1.putExtra("extra", blackMessage.getExtra());
                                        intent1.putExtra("name", message2.getString("senderName"));
                                        intent1.putExtra("targetId", uiMessage.getTargetId());
                                        intent1.putExtra("Id", uiMessage.getSenderUserId());
                                        intent1.putExtra("finish", false);
                                        intent1.putExtra("pos", 1);
                                        intent1.putExtra("tip", "2");
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                    } else {
                                        Intent intent1 = new Intent(context, GroupRedEnvelopeDetailsActivity.class);
                                        intent1.putExtra("extra", blackMessage.getExtra());
                                        intent1.putExtra("targetId", uiMessage.getTargetId());
                                        intent1.putExtra("finish", true);
                                        intent1.putExtra("pos", 1);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                    }
                                } else {
                                    // Toast text is "仅" + memberName + "可领取", built from the extra
                                    // JSON.
                                    ToastUtils.showToast("仅" + message2.getString("memberName") + "可领取");
                                }
                            } else {
                                // Other rp_types on a received message: routing as in the sent
                                // branch, but the claim screen gets tip "2" instead of "1".
                                if (!responseBean.getData().getRedpackage().getStatus().equals("1") && !responseBean.getData().getRedpackage().getStatus().equals("2")) {
                                    if (responseBean.getData().isHas_received()) {
                                        Intent intent1 = new Intent(context, GroupRedEnvelopeDetailsActivity.class);
                                        intent1.putExtra("extra", blackMessage.getExtra());
                                        intent1.putExtra("targetId", uiMessage.getTargetId());
                                        intent1.putExtra("finish", false);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                    } else {
                                        Intent intent1 = new Intent(context, GetGroupRedEnvelopesActivity.class);
                                        intent1.putExtra("extra", blackMessage.getExtra());
                                        intent1.putExtra("name", message2.getString("senderName"));
                                        intent1.putExtra("targetId", uiMessage.getTargetId());
                                        intent1.putExtra("Id", uiMessage.getSenderUserId());
                                        intent1.putExtra("finish", false);
                                        intent1.putExtra("tip", "2");
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                    }

                                } else {
                                    if (responseBean.getData().isHas_received()) {
                                        Intent intent1 = new Intent(context, GroupRedEnvelopeDetailsActivity.class);
                                        intent1.putExtra("extra", blackMessage.getExtra());
                                        intent1.putExtra("targetId", uiMessage.getTargetId());
                                        intent1.putExtra("finish", true);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                    } else {
                                        // Over screen for other rp_types, named from the
                                        // response's from object, with finish=true and no pos.
                                        Intent intent1 = new Intent(context, RedEnvelopesOverActivity.class);
                                        intent1.putExtra("extra", blackMessage.getExtra());
                                        intent1.putExtra("targetId", uiMessage.getTargetId());
                                        intent1.putExtra("avatar", responseBean.getData().getFrom().getHeadimgurl());
                                        intent1.putExtra("name", responseBean.getData().getFrom().getWechat_name());
                                        intent1.putExtra("finish", true);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                    }
                                }
                            }
                        }
                    }, throwable -> Log.d("TAG", "", throwable));
        }


    }

    /**
     * Long presses on this bubble run no code here.
     */
    @Override
    public void onItemLongClick(View view, int i, GroupRedPacketOpenedMessage blackMessage, UIMessage uiMessage) {

    }

    /**
     * Child-view cache built once per inflated bubble in newView and read back from the view tag
     * on each bindView.
     */
    private static class ViewHolder {
        /**
         * Holds tv_trans_tip; bindView shows the packet remark in it.
         */
        TextView tvTitle;
        /**
         * Holds tv_name; every look sets the same fixed label.
         */
        TextView tvStoreName;
        /**
         * Amount after checkMoney padding.
         */
        TextView tvMoney;
        /**
         * Holds tv_title, the status line (received, all taken, exclusive or claim text); a
         * different view from tvTitle despite the similar name.
         */
        TextView tv_title;
        LinearLayout ll_red;
        /**
         * Single-packet icon for the received and all-taken looks, full packet icon for the open
         * look.
         */
        ImageView iv_trans_icon;
        /**
         * Found by id rl_trans_bg; its background switches between red_unselect and red_select
         * with the look.
         */
        LinearLayout rl_trans_bg;
    }
}
