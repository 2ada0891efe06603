/*
 * Stand-in for the cn.qqtheme.framework library (WheelPicker), written for this project.
 * Picks one of a list of options: a dialog lists them, tapping one reports (index, item) and closes.
 * The look setters are accepted and only the texts are used.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

public class OptionPicker {
    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final Activity activity;
    private final List<String> items;
    private OnOptionPickListener listener;
    private int selectedIndex;
    private String cancelText = "取消";

    public OptionPicker(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    public OptionPicker(Activity activity, String[] items) {
        this(activity, java.util.Arrays.asList(items));
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setCancelText(String text) {
        cancelText = text;
    }

    public void setSubmitText(String text) {
    }

    public void setDividerRatio(float ratio) {
    }

    public void setSubmitTextColor(int color) {
    }

    public void setSubmitTextSize(int size) {
    }

    public void setCancelTextColor(int color) {
    }

    public void setCancelTextSize(int size) {
    }

    public void setTextColor(int color) {
    }

    public void setDividerColor(int color) {
    }

    public void setTopLineColor(int color) {
    }

    public void setCycleDisable(boolean disable) {
    }

    public void setAnimationStyle(int style) {
    }

    public void setOffset(int offset) {
    }

    public void setTextSize(int size) {
    }

    /**
     * Tapping an entry reports it and closes the dialog at once. The library's picker shows a
     * wheel and reports the selection only when its submit button is pressed.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(items.toArray(new String[0]), selectedIndex, (d, which) -> {
                    d.dismiss();
                    if (listener != null) listener.onOptionPicked(which, items.get(which));
                })
                .setNegativeButton(cancelText, null)
                .show();
    }
}
