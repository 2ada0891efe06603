/* Stand-in for the io.rong.imkit library (IM kit, 5.x-style packages), written for this project. The kit's base screen without an action bar. */
package io.rong.imkit.activity;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

public class RongBaseNoActionbarActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }
}
