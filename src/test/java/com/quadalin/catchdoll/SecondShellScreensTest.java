/*
 * Checks the second shell's screens, dialog fragments and hosted fragments, plus one settings
 * round trip and list-row binding. The first test registers an IM user, stores its uid and token
 * in FastData and connects the IM before opening the screens. Each screen starts from an intent
 * carrying the extras its code reads and must have a decor view. That test then signs the IM out,
 * shows each dialog and adds each fragment in a MainActivity host. The language test follows the
 * me tab's language row into the picker and back, and the row test builds adapters over
 * Gson-parsed or hand-built items and binds one holder or view per position.
 */
package com.quadalin.catchdoll;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quadalin.catchdoll.Transfer.ui.TransferIncomeActivity;
import com.quadalin.catchdoll.Transfer.ui.TransferSendActivity;
import com.quadalin.catchdoll.blind.BlindListActivity;
import com.quadalin.catchdoll.blind.ConfirmationOrderActivity;
import com.quadalin.catchdoll.mall.AddressListActivity;
import com.quadalin.catchdoll.mall.OrderListActivity;
import com.quadalin.catchdoll.model.qrcode.QrCodeDisplayType;
import com.quadalin.catchdoll.ui.activity.AboutSealTalkActivity;
import com.quadalin.catchdoll.ui.activity.AccountSettingActivity;
import com.quadalin.catchdoll.ui.activity.ChangeLanguageActivity;
import com.quadalin.catchdoll.ui.activity.MyAccountActivity;
import com.quadalin.catchdoll.ui.activity.NewMessageRemindActivity2;
import com.quadalin.catchdoll.ui.activity.PrivacyActivity;
import com.quadalin.catchdoll.ui.activity.QrCodeDisplayActivity;
import com.quadalin.catchdoll.ui.view.SettingItemView;
import com.quadalin.catchdoll.ui.activity.CoinPurseActivity2;
import com.quadalin.catchdoll.ui.activity.CoinPurseBillInfoActivity;
import com.quadalin.catchdoll.ui.activity.MyBankCardActivity;
import com.quadalin.catchdoll.ui.activity.MyBankCardAddActivity;
import com.quadalin.catchdoll.ui.activity.MyBankCardAddConfirmActivity;
import com.quadalin.catchdoll.ui.activity.VerifiedActivity;
import com.quadalin.catchdoll.ui.activity.CoinPurseOrderListActivity;
import com.quadalin.catchdoll.ui.activity.EquipmentRecordActivity;
import com.quadalin.catchdoll.ui.activity.FeedbackActivity;
import com.quadalin.catchdoll.ui.activity.GroupBanRobbingActivity;
import com.quadalin.catchdoll.ui.activity.GroupSetBanRobbingActivity;
import com.quadalin.catchdoll.ui.activity.GroupPacketListActivity;
import com.quadalin.catchdoll.ui.activity.IntegralActivity;
import com.quadalin.catchdoll.ui.activity.MainActivity;
import com.quadalin.catchdoll.ui.activity.CoinPurseBillActivity;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.ui.activity.UserDetailActivity;
import com.quadalin.catchdoll.RedPack.bean.PacketMemberBean;
import com.quadalin.catchdoll.RedPack.ui.RedPackInfoActivity2;
import com.quadalin.catchdoll.RedPack.ui.RedPackSendActivity;
import com.quadalin.catchdoll.ui.activity.VipActivity;
import com.quadalin.catchdoll.ui.activity.CoinPurseRechargeActivity;
import com.quadalin.catchdoll.ui.activity.CoinPurseWithdrawActivity;
import com.quadalin.catchdoll.ui.activity.LoginActivity2;
import com.quadalin.catchdoll.ui.activity.LoginActivity3;
import com.quadalin.catchdoll.ui.activity.LoginVerificationCodeActivity;
import com.quadalin.catchdoll.ui.activity.ResetLoginPasswordActivity;
import com.quadalin.catchdoll.ui.activity.RegisterActivity3;
import com.quadalin.catchdoll.ui.activity.UniversalActivity;
import com.quadalin.catchdoll.ui.activity.RegisterActivity2;
import com.quadalin.catchdoll.ui.activity.ResetPayPasswordActivity;
import com.quadalin.catchdoll.ui.activity.WebViewActivity;
import com.quadalin.catchdoll.ui.dialog.AgreementConfirmationBulletDialog;
import com.quadalin.catchdoll.ui.dialog.BlindDialog;
import com.quadalin.catchdoll.ui.dialog.CommonDialog;
import com.quadalin.catchdoll.ui.dialog.GroupNoticeDialog;
import com.quadalin.catchdoll.ui.fragment.ForwardGroupListFragment;
import com.quadalin.catchdoll.ui.fragment.PublicServiceSearchFragment;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quadalin.catchdoll.adapter.BankCardAdapter;
import com.quadalin.catchdoll.adapter.BlindRVAdapter;
import com.quadalin.catchdoll.adapter.CoinPurseBillAdapter;
import com.quadalin.catchdoll.adapter.EquipmentRecordAdapter;
import com.quadalin.catchdoll.adapter.GroupedCoinPurseOrderListAdapter;
import com.quadalin.catchdoll.adapter.IntegralInfoAdapter;
import com.quadalin.catchdoll.adapter.IntegralWeekAdapter;
import com.quadalin.catchdoll.adapter.MainBlindRVAdapter;
import com.quadalin.catchdoll.adapter.OrderTypeAdapter;
import com.quadalin.catchdoll.adapter.RechargeAdapter;
import com.quadalin.catchdoll.db.model.CoinPurseOrderInfo;
import com.quadalin.catchdoll.db.model.CoinPurseOrderList;
import com.quadalin.catchdoll.mall.OrderRVAdapter;
import com.quadalin.catchdoll.model.BlindComboInfo;
import com.quadalin.catchdoll.model.DeviceInfoBean;
import com.quadalin.catchdoll.model.GroupMember;
import com.quadalin.catchdoll.model.IntegralInfo;
import com.quadalin.catchdoll.model.OrderType;
import com.quadalin.catchdoll.model.SelectBean;
import com.quadalin.catchdoll.model.entity.BankCardEntity;
import com.quadalin.catchdoll.model.entity.IntegralWeekEntity;
import com.quadalin.catchdoll.model.entity.OrderEntity;
import com.quadalin.catchdoll.ui.adapter.GroupBanRobbingAdapter;
import com.quadalin.catchdoll.ui.adapter.GroupManagementAdapter;
import com.quadalin.catchdoll.ui.adapter.ListGroupPacketAdapter;
import com.quadalin.catchdoll.RedPack.bean.GroupRedPackBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The second shell's screens and dialogs, each started with the extras its code reads, open their
 * layouts (no missing view or class).
 */
public class SecondShellScreensTest extends AppTestBase {

    /**
     * Builds an explicit intent for cls and adds string extras from alternating key and value
     * arguments. putExtra returns the same Intent, so entries below chain int, boolean, BigDecimal
     * and parcelable extras onto the result.
     */
    private static Intent intent(Class<?> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /**
     * Opens every listed screen, then dialogs and fragments on a MainActivity host. The non-null
     * asserts carry the class name as their message, so a failure names the screen, dialog or
     * fragment.
     */
    @Test
    public void screensOpenTheirLayouts() {
        // The chat-side screens (red packet details) read the IM user: sign one in and connect it.
        String[] user = server.im().newSignedInUser("13800000009", "小红");
        // Only the uid and the token at index 2 are stored; index 1, which signIn in the IM
        // helpers also saves, is left out here.
        FastData.setUserId(user[0]);
        FastData.setToken(user[2]);
        // connectIM runs after the ids are stored, and the idle lets its posted work run before
        // any chat-side screen reads the IM user.
        MycatchdollApp.connectIM();
        shadowOf(Looper.getMainLooper()).idle();
        // Several entries chain typed extras onto intent(): ints such as KEY and TYPE, booleans, a
        // BigDecimal unit price, an empty PacketMemberBean list and the QR display type. The QR
        // screen targets the signed-in user's own uid.
        Intent[] screens = {
                intent(MainActivity.class, "userId", "1"),
                intent(WebViewActivity.class, "title", "用户协议", "url", server.baseUrl()),
                intent(FeedbackActivity.class, "KEY", "意见反馈", "TYPE", "请输入"),
                intent(EquipmentRecordActivity.class),
                intent(CoinPurseBillInfoActivity.class, "KEY", "1"),
                intent(BlindListActivity.class, "id", "1", "title", "盲盒商品"),
                intent(CoinPurseOrderListActivity.class),
                intent(OrderListActivity.class),
                intent(IntegralActivity.class),
                intent(ResetPayPasswordActivity.class),
                intent(RegisterActivity2.class),
                intent(GroupBanRobbingActivity.class, "group_id", "1"),
                intent(GroupSetBanRobbingActivity.class, "group_id", "1"),
                intent(GroupPacketListActivity.class, "group_id", "1"),
                intent(CoinPurseActivity2.class),
                intent(MyBankCardActivity.class).putExtra("KEY", 1),
                intent(MyBankCardAddActivity.class),
                intent(MyBankCardAddConfirmActivity.class, "KEY", "1", "ID", "1").putExtra("TYPE", 1),
                intent(VerifiedActivity.class),
                intent(CoinPurseWithdrawActivity.class),
                intent(LoginActivity2.class).putExtra("kick_by_other_user", true),
                intent(LoginActivity3.class).putExtra("kick_by_other_user2", true),
                intent(LoginVerificationCodeActivity.class, "KEY", "13800000000"),
                intent(ResetLoginPasswordActivity.class),
                intent(RegisterActivity3.class),
                intent(UniversalActivity.class),
                intent(ConfirmationOrderActivity.class, "id", "1").putExtra("num", 2).putExtra("unitPrice", new BigDecimal("9.90")),
                intent(AddressListActivity.class),
                intent(CoinPurseRechargeActivity.class),
                intent(TransferSendActivity.class, "targetId", "2"),
                intent(TransferIncomeActivity.class, "targetId", "1", "messageIdStr", "1").putExtra("messageId", 1),
                intent(VipActivity.class).putExtra("isVip", true),
                intent(RedPackInfoActivity2.class, "userId", "1", "redPackId", "1", "money", "2.00", "number", "1",
                        "allMoney", "2.00", "groupId", "1", "status", "1", "vip", "1", "remark", "恭喜发财")
                        .putExtra("isGroup", true).putExtra("doesThePackageIncludeItself", true)
                        .putParcelableArrayListExtra("list", new ArrayList<PacketMemberBean>()),
                intent(UserDetailActivity.class, "target_id", "2", "group_id", "1", "group_name", "群聊").putExtra("group_role", 0),
                intent(CoinPurseBillActivity.class),
                intent(RedPackSendActivity.class, "targetId", "1").putExtra("conversationType", 3).putExtra("redEnvelopeType", 1),
                intent(AboutSealTalkActivity.class, "url", server.baseUrl()),
                intent(AccountSettingActivity.class),
                intent(ChangeLanguageActivity.class),
                intent(MyAccountActivity.class),
                intent(NewMessageRemindActivity2.class),
                intent(PrivacyActivity.class),
                intent(QrCodeDisplayActivity.class, "target_id", user[0]).putExtra("qrcode_display", QrCodeDisplayType.PRIVATE),
        };
        // Screens are opened one after another without being closed here, and each gets its own
        // decor-view check.
        for (Intent screen : screens) {
            // open returns an Activity for the intent, and one idle afterwards runs work it posted
            // before the decor view is checked.
            Activity activity = open(screen);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(screen.getComponent().getClassName(), activity.getWindow().getDecorView());
        }
        // The IM is signed out once the screens that read the IM user are done.
        io.rong.imkit.RongIM.getInstance().logout();

        // MainActivity is built with the same userId extra it gets in the screen list and serves
        // as a FragmentActivity host for the dialogs and fragments below.
        FragmentActivity host = Robolectric.buildActivity(MainActivity.class,
                intent(MainActivity.class, "userId", "1")).setup().get();
        // CommonDialog is built through its Builder with a message, and BlindDialog takes a 9.90
        // price.
        DialogFragment[] dialogs = {
                new CommonDialog.Builder().setContentMessage("确定删除吗？").build(),
                new AgreementConfirmationBulletDialog(),
                new BlindDialog(new BigDecimal("9.90")),
                new GroupNoticeDialog(),
        };
        for (DialogFragment dialog : dialogs) {
            // show commits a transaction that does not run at once, so the looper is idled before
            // getView is checked.
            dialog.show(host.getSupportFragmentManager(), dialog.getClass().getSimpleName());
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(dialog.getClass().getSimpleName(), dialog.getView());
            // Each dialog is dismissed and the looper idled, so the next one is shown alone.
            dialog.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Fragment forward = new ForwardGroupListFragment();
        // Arguments are set before the add, while the fragment is still unattached; is_select is
        // true.
        Bundle select = new Bundle();
        select.putBoolean("is_select", true);
        forward.setArguments(select);
        for (Fragment fragment : new Fragment[]{forward, new PublicServiceSearchFragment()}) {
            // Fragments go into android.R.id.content of the MainActivity host, and commitNow
            // attaches each at once.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            // A null view here means onCreateView produced nothing for that fragment.
            assertNotNull(fragment.getClass().getSimpleName(), fragment.getView());
        }
    }

    /** The me tab's language row opens the picker; the language picked shows on the row on return. */
    @Test
    public void meTabShowsThePickedLanguage() {
        // MainActivity is driven through its controller, so the test can later stop and restart
        // it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                intent(MainActivity.class, "userId", "1")).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.siv_language);
        // The picker is opened from what nextStarted returns for main, so the row click must have
        // led to ChangeLanguageActivity.
        ChangeLanguageActivity picker = open(nextStarted(main, ChangeLanguageActivity.class));
        click(picker, R.id.siv_arab);
        // Picking the arab row must finish the picker at once, with no idle in between.
        assertTrue(picker.isFinishing());
        // Pausing and stopping the main screen, then restarting, starting and resuming it, replays
        // a return from the picker, after which the row's value must be refreshed.
        controller.pause().stop();
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The row's value must equal the lang_arab string resolved through the main screen.
        assertEquals(main.getString(R.string.lang_arab), ((SettingItemView) main.findViewById(R.id.siv_language)).getValue());
    }

    /** Binds one row of each list adapter to its row layout. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void rowsDrawTheirLayouts() {
        FragmentActivity host = Robolectric.buildActivity(MainActivity.class,
                intent(MainActivity.class, "userId", "1")).setup().get();
        // A bare FrameLayout serves as parent for every row, since holders and views are made by
        // calling the adapters directly rather than through a list view.
        FrameLayout parent = new FrameLayout(host);
        Gson gson = new Gson();
        // Items are parsed from JSON with Gson, so only the fields given are set; the rest keep
        // whatever value the class starts them with.
        CoinPurseOrderInfo bill = gson.fromJson("{\"id\":\"1\",\"objectType\":\"5\",\"description\":\"红包\",\"money\":\"8.00\",\"afterMoney\":\"20.00\",\"createTime\":\"2026-12-01\",\"expenditure\":true}", CoinPurseOrderInfo.class);
        CoinPurseOrderList month = gson.fromJson("{\"month\":\"2026-12\",\"expenditure\":\"8\",\"income\":\"0\"}", CoinPurseOrderList.class);
        // The month holds the same bill object the bill adapter gets, so both adapters draw that
        // one bill.
        month.addList(Collections.singletonList(bill));
        CoinPurseBillAdapter billAdapter = new CoinPurseBillAdapter();
        billAdapter.setList(Collections.singletonList(bill));
        SelectBean choice = new SelectBean();
        choice.setText("盲盒");
        // Each adapter gets one item except IntegralWeekAdapter, which gets two week entries.
        // OrderTypeAdapter also takes its row layout id.
        RecyclerView.Adapter[] lists = {
                new EquipmentRecordAdapter(new ArrayList<>(Collections.singletonList(new DeviceInfoBean()))),
                new BlindRVAdapter(new ArrayList<>(Collections.singletonList(gson.fromJson("{\"id\":1,\"title\":\"盲盒\",\"price\":9.9}", BlindComboInfo.class)))),
                billAdapter,
                new GroupedCoinPurseOrderListAdapter(host, new ArrayList<>(Collections.singletonList(month))),
                new IntegralInfoAdapter(new ArrayList<>(Collections.singletonList(gson.fromJson("{\"integral\":10,\"createTime\":\"2026-12-01\"}", IntegralInfo.class)))),
                new IntegralWeekAdapter(new ArrayList<>(Arrays.asList(new IntegralWeekEntity(1, "周一"), new IntegralWeekEntity(3, "周二")))),
                new MainBlindRVAdapter(new ArrayList<>(Collections.singletonList(choice))),
                new OrderTypeAdapter(R.layout.item_order_type, new ArrayList<>(Collections.singletonList(new OrderType("全部", true)))),
                new RechargeAdapter(new ArrayList<>(Collections.singletonList(new OrderType("10元", false)))),
                new BankCardAdapter(new ArrayList<>(Collections.singletonList(gson.fromJson("{\"bankName\":\"工商银行\",\"bankCardNumber\":\"6222020000001234\"}", BankCardEntity.class)))),
                new OrderRVAdapter(new ArrayList<>(Collections.singletonList(gson.fromJson("{\"number\":\"2\",\"price\":\"9.9\"}", OrderEntity.class)))),
        };
        // Holders are created with the view type each position reports, so an adapter with more
        // than one row kind gets the layout for that row. An adapter reporting zero items binds
        // nothing.
        for (RecyclerView.Adapter adapter : lists) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
                // Binding runs the adapter's fill code against the parsed item, so a crash there
                // fails the test.
                adapter.onBindViewHolder(holder, i);
                assertNotNull(adapter.getClass().getSimpleName(), holder.itemView);
            }
        }
        GroupMember member = gson.fromJson("{\"userId\":\"2\",\"name\":\"Bob\"}", GroupMember.class);
        // A second GroupMember, with userId "-1" and name 添加, is listed after the real member, so
        // the management adapter also draws a row for that entry.
        GroupMember add = new GroupMember();
        add.setUserId("-1");
        add.setName("添加");
        GroupManagementAdapter managed = new GroupManagementAdapter();
        managed.updateList(Arrays.asList(member, add));
        GroupBanRobbingAdapter picker = new GroupBanRobbingAdapter();
        // setUseCheck(true) is called before updateList, so rows are built with that flag already
        // set.
        picker.setUseCheck(true);
        picker.updateList(Collections.singletonList(member));
        // ListGroupPacketAdapter takes the host as its context and a single parsed packet.
        ListGroupPacketAdapter packets = new ListGroupPacketAdapter(host, Collections.singletonList(
                gson.fromJson("{\"id\":\"1\",\"nickName\":\"Bob\",\"money\":\"2.00\",\"type\":0,\"status\":0}", GroupRedPackBean.class)));
        for (BaseAdapter adapter : new BaseAdapter[]{managed, picker, packets}) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // With a null convertView there is no row to reuse, so each adapter must build its
                // own.
                View row = adapter.getView(i, null, parent);
                assertNotNull(adapter.getClass().getSimpleName(), row);
            }
        }
    }
}
