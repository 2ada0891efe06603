/*
 * Stand-in for the com.yzq.zxinglibrary library (QR scanner), written for this project.
 * No camera here: the screen takes the code's text typed or pasted into its box, and "确定" returns it
 * under "codedContent" as the scanner would.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.yzq.zxinglibrary.common.Constant;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText code = new EditText(this);
        code.setHint("二维码内容");
        root.addView(code);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra(Constant.CODED_CONTENT, code.getText().toString());
            setResult(RESULT_OK, data);
            finish();
        });
        root.addView(ok);
        setContentView(root);
    }
}
