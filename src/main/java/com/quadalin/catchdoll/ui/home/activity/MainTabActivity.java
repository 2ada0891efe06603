package com.quadalin.catchdoll.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Back to the main tabs (after joining a group from a scanned code): brings the main screen that is
 * already open to the front, closing the screens above it, and closes itself.
 */
public class MainTabActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
