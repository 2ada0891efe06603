/*
 * Stand-in for the com.bigkoo.pickerview library, written for this project: only the members the app
 * calls. A dialog with up to three linked option lists (choosing in one list refills the next) and a
 * "确定" button that hands the chosen positions to the listener.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView {
    /** Told the chosen position in each list; v is the confirm button. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int dividerColor = Color.LTGRAY;
        private int textColorCenter = Color.BLACK;
        /**
         * Stored but never read, so rows keep the default list text size. In the library,
         * setContentTextSize sizes the wheel text.
         */
        private int textSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDividerColor(int color) {
            this.dividerColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            this.textColorCenter = color;
            return this;
        }

        public Builder setContentTextSize(int size) {
            this.textSize = size;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder builder;
    private List<?> options1 = Collections.emptyList();
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;
    private final int[] chosen = new int[3];
    private final ListView[] lists = new ListView[3];
    private Dialog dialog;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        this.options1 = options1 == null ? Collections.emptyList() : options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        Context context = builder.context;
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText(builder.title);
        // The stub uses textColorCenter for the title. In the library it colours the selected item
        // at the centre of each wheel.
        title.setTextColor(builder.textColorCenter);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // The stub builds only a confirm button. The library's picker also shows a cancel button.
        Button confirm = new Button(context);
        confirm.setText("确定");
        bar.addView(confirm);
        root.addView(bar);
        View divider = new View(context);
        divider.setBackgroundColor(builder.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        LinearLayout columns = new LinearLayout(context);
        // The three columns are plain single-choice ListViews, which the user taps. The library
        // uses scrolling wheels instead.
        for (int i = 0; i < 3; i++) {
            final int column = i;
            lists[i] = new ListView(context);
            lists[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lists[i].setOnItemClickListener((parent, view, position, id) -> choose(column, position));
            columns.addView(lists[i], new LinearLayout.LayoutParams(0, dp(context, 240), 1));
        }
        root.addView(columns);
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (builder.listener != null) {
                builder.listener.onOptionsSelect(chosen[0], chosen[1], chosen[2], v);
            }
        });
        fill(0, options1);
        choose(0, 0);
        dialog.setContentView(root);
        dialog.show();
    }

    /** Marks position in column, then refills the columns after it from their first entries. */
    private void choose(int column, int position) {
        chosen[column] = position;
        lists[column].setItemChecked(position, true);
        if (column == 0) {
            fill(1, options2 == null || position >= options2.size() ? null : options2.get(position));
            choose(1, 0);
        } else if (column == 1) {
            List<?> third = null;
            if (options3 != null && chosen[0] < options3.size() && position < options3.get(chosen[0]).size()) {
                third = options3.get(chosen[0]).get(position);
            }
            fill(2, third);
            chosen[2] = 0;
            lists[2].setItemChecked(0, true);
        }
    }

    private void fill(int column, List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(builder.context, android.R.layout.simple_list_item_single_choice, texts);
        lists[column].setAdapter(adapter);
        lists[column].setVisibility(items == null ? View.GONE : View.VISIBLE);
    }

    private static int dp(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
