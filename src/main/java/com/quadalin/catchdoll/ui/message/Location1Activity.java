/*
 * Displays one point on an AMap map with a marker and zoomed camera. The MapView has to receive
 * each lifecycle call, so onCreate, onResume, onPause and onDestroy each forward to it. In
 * onCreate this happens after super.onCreate.
 */
package com.quadalin.catchdoll.ui.message;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * A shared location (extras "lat" and "lng") on the map, with a marker.
 */
public class Location1Activity extends BaseActivity2 {
    /**
     * Assigned only in initDatas, so every lifecycle forward below depends on initDatas having run
     * first.
     */
    private MapView mapView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_location1;
    }

    @Override
    public void initToolBar() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses mapView right after super.onCreate, so initDatas must have assigned it by then.
        mapView.onCreate(savedInstanceState);
        AMap map = mapView.getMap();
        if (map != null) {
            // Missing extras default to 0, placing the marker at latitude 0, longitude 0.
            LatLng point = new LatLng(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0));
            map.addMarker(new MarkerOptions().position(point));
            // Centres the camera on the marker at zoom level 16.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 16));
        }
    }

    @Override
    public void initDatas() {
        mapView = findViewById(R.id.mapView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity's own pause.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Destroys the map before the activity so its resources are released first.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void configViews() {
    }
}
