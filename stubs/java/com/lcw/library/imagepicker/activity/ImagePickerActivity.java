/*
 * Stand-in for the com.lcw.library.imagepicker library (image picker), written for this project.
 * Lists the pictures of the device's gallery (MediaStore) with tick boxes; "完成" returns the
 * ticked files' paths under "selectItems" (at most the picker's maximum).
 */
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lcw.library.imagepicker.ImagePicker;

import java.util.ArrayList;

/**
 * Queries MediaStore for each image's file path on create and shows the paths as tick boxes;
 * ticked paths are kept in the order they were ticked. A tick made when the list is full is undone
 * at once, and that undo runs the listener again as "off", where remove finds nothing to remove.
 */
public class ImagePickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(ImagePicker.getInstance().getTitle());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ArrayList<String> picked = new ArrayList<>();
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, picked);
            setResult(RESULT_OK, data);
            finish();
        });
        root.addView(done);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                CheckBox box = new CheckBox(this);
                box.setText(path);
                box.setOnCheckedChangeListener((b, on) -> {
                    if (on && picked.size() < ImagePicker.getInstance().getMaxCount()) picked.add(path);
                    else if (!on) picked.remove(path);
                    else b.setChecked(false);
                });
                list.addView(box);
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll);
        setContentView(root);
    }
}
