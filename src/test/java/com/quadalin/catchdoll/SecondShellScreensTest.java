package com.quadalin.catchdoll;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.quadalin.catchdoll.blind.BlindListActivity;
import com.quadalin.catchdoll.mall.OrderListActivity;
import com.quadalin.catchdoll.ui.activity.CoinPurseBillInfoActivity;
import com.quadalin.catchdoll.ui.activity.CoinPurseOrderListActivity;
import com.quadalin.catchdoll.ui.activity.EquipmentRecordActivity;
import com.quadalin.catchdoll.ui.activity.FeedbackActivity;
import com.quadalin.catchdoll.ui.activity.GroupBanRobbingActivity;
import com.quadalin.catchdoll.ui.activity.GroupSetBanRobbingActivity;
import com.quadalin.catchdoll.ui.activity.IntegralActivity;
import com.quadalin.catchdoll.ui.activity.MainActivity;
import com.quadalin.catchdoll.ui.activity.RegisterActivity2;
import com.quadalin.catchdoll.ui.activity.ResetPayPasswordActivity;
import com.quadalin.catchdoll.ui.activity.WebViewActivity;
import com.quadalin.catchdoll.ui.dialog.AgreementConfirmationBulletDialog;
import com.quadalin.catchdoll.ui.dialog.BlindDialog;
import com.quadalin.catchdoll.ui.dialog.CommonDialog;
import com.quadalin.catchdoll.ui.dialog.GroupNoticeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The second shell's screens and dialogs, each started with the extras its code reads, open their
 * layouts (no missing view or class).
 */
public class SecondShellScreensTest extends AppTestBase {

    private static Intent intent(Class<?> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    @Test
    public void screensOpenTheirLayouts() {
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
        };
        for (Intent screen : screens) {
            Activity activity = open(screen);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(screen.getComponent().getClassName(), activity.getWindow().getDecorView());
        }

        FragmentActivity host = Robolectric.buildActivity(MainActivity.class,
                intent(MainActivity.class, "userId", "1")).setup().get();
        DialogFragment[] dialogs = {
                new CommonDialog.Builder().setContentMessage("确定删除吗？").build(),
                new AgreementConfirmationBulletDialog(),
                new BlindDialog(new BigDecimal("9.90")),
                new GroupNoticeDialog(),
        };
        for (DialogFragment dialog : dialogs) {
            dialog.show(host.getSupportFragmentManager(), dialog.getClass().getSimpleName());
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(dialog.getClass().getSimpleName(), dialog.getView());
            dialog.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
