package com.quadalin.catchdoll.mine;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.shop.ShopTestBase;
import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.home.fragment.MineFragment;

import org.robolectric.shadows.ShadowDialog;

/** The mine tab's tests start from the signed-in main screen's mine tab; the steps they share. */
public abstract class MineTestBase extends ShopTestBase {

    /** Taps the mine tab and returns its view, once its summary has loaded. */
    protected static View mineTab(HomeActivity home) {
        click(home, R.id.stock_mine);
        View mine = fragment(home, MineFragment.class).getView();
        waitFor("summary", () -> !text(mine, R.id.tv_nickname).isEmpty());
        return mine;
    }

    /** The edit box with this hint under root, or null. */
    protected static EditText withHint(View root, String hint) {
        if (root instanceof EditText && hint.contentEquals(((EditText) root).getHint())) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = withHint(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list in the dialog shown last (a choice dialog). */
    protected static ListView dialogList() {
        return list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** In the dialog shown last, types text into the box with this id and taps the view with id tapId. */
    protected static void fillDialog(int boxId, String text, int tapId) {
        View d = dialog();
        ((EditText) d.findViewById(boxId)).append(text);
        tap(d, tapId);
    }

    protected static boolean showing(Dialog d) {
        return d != null && d.isShowing();
    }
}
