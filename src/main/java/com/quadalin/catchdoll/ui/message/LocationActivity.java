/*
 * Lets the user pick a place on an AMap map and hands it back to the calling screen. A single
 * device fix stores lat/lon and starts a reverse geocode. When that succeeds it saves cityCode,
 * centres and marks the map, and runs a keyword-less POI search nearby. Each page of POIs is
 * appended to multitemPoiItemList and shown in recycleView, and load-more repeats the last keyword
 * with the next page. Typing requests input tips for cityCode, listed in recycleView1, and picking
 * a tip restarts the POI search around it. Tapping a POI selects it and stores its index in pos,
 * which the send button reads to build the result Intent.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.pedaily.yc.ycdialoglib.dialog.loading.ViewLoading;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.model.MultitemPoiItem;
import com.quadalin.catchdoll.ui.message.adapter.AddressSelectAdapter;
import com.quadalin.catchdoll.ui.message.adapter.ShopSelectAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends BaseActivity2 implements PoiSearch.OnPoiSearchListener, OnLoadMoreListener, Inputtips.InputtipsListener, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.et_home_search)
    EditText etHomeSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recycleView1)
    RecyclerView recycleView1;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    private ShopSelectAdapter shopSelectAdapter;
    private AddressSelectAdapter addressSelectAdapter;
    /**
     * Current search centre: written by the device fix or by a chosen tip, and reused by
     * load-more.
     */
    private double lat;
    private double lon;
    private AMap aMap;
    /**
     * Page number of the POI search, starting at 1; reset to 1 when a tip is chosen and
     * incremented by onLoadMore.
     */
    private int page = 1;
    /**
     * Keyword of the most recent POI search, saved by query() so load-more can repeat the same
     * search.
     */
    private String keyword = "";
    /**
     * Holds every loaded POI page in order; adapter positions in recycleView index straight into
     * it, so it is cleared only when a tip starts a new search.
     */
    private List<MultitemPoiItem> multitemPoiItemList = new ArrayList<>();
    private GeocodeSearch geocoderSearch;
    /**
     * Set only by a successful reverse geocode and null before that; both the input-tip query and
     * the POI query use it as the city.
     */
    private String cityCode;
    /**
     * Index into multitemPoiItemList of the last tapped POI, read by the send button.
     */
    private int pos;

    @Override
    public void initToolBar() {

    }

    @Override
    public void configViews() {

    }

    @Override
    public void initDatas() {//地图相关
        // location() and every later map call go through aMap, so it is fetched first.
        aMap = mapView.getMap();
        location();
        // Pull-to-refresh is turned off, so only load-more at the bottom of the list is used, and
        // it calls onLoadMore.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(this);
        //监听搜索框输入，请求输入提示
        etHomeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the clear icon and requests tips; when the text is emptied,
                // the tip list is hidden.
                if (s.toString().length()>0){
                    ivCancel.setVisibility(View.VISIBLE);
                    // Tips are cleared before each request, and again when a response arrives.
                    tips.clear();
                    //初始化查询对象
                    InputtipsQuery inputQuery = new InputtipsQuery(etHomeSearch.getText().toString(), cityCode);
                    // Tips are limited to the city in cityCode, which stays null until the reverse
                    // geocode has succeeded.
                    inputQuery.setCityLimit(true);
                    Inputtips inputTips = new Inputtips(LocationActivity.this, inputQuery);
                    inputTips.setInputtipsListener(LocationActivity.this);
                    inputTips.requestInputtipsAsyn();
                }else {
                    recycleView1.setVisibility(View.GONE);
                    ivCancel.setVisibility(View.INVISIBLE);
                }
            }
        });
        recycleView1.setLayoutManager(new LinearLayoutManager(LocationActivity.this, LinearLayoutManager.VERTICAL, false));
        addressSelectAdapter = new AddressSelectAdapter(this);
        recycleView1.setAdapter(addressSelectAdapter);
        addressSelectAdapter.setOnItemClickListener(new AddressSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tip without coordinates cannot centre a search, so tapping it does nothing.
                if (tips.get(position).getPoint() == null) {
                    return;
                }
                lat = tips.get(position).getPoint().getLatitude();
                lon = tips.get(position).getPoint().getLongitude();
                recycleView1.setVisibility(View.GONE);
                // A new search begins here: page goes back to 1 and the old results are dropped,
                // then the tip's name is queried around its point, so results from the earlier
                // centre are not mixed in.
                page = 1;
                multitemPoiItemList.clear();
                initAMap(tips.get(position).getPoint().getLatitude(), tips.get(position).getPoint().getLongitude(), 16f);
                query(tips.get(position).getName(), lat, lon,page);

            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(LocationActivity.this, LinearLayoutManager.VERTICAL, false));
        shopSelectAdapter = new ShopSelectAdapter(LocationActivity.this);
        recycleView.setAdapter(shopSelectAdapter);
        shopSelectAdapter.setOnItemClickListener(new ShopSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only one item is selected at a time: every item is reset to UNSELECT, the tapped
                // one is marked SELECT, the whole list is redrawn and the marker moves to that
                // POI.
                pos=position;
                MultitemPoiItem multitemPoiItem = multitemPoiItemList.get(position);
                for (MultitemPoiItem item : multitemPoiItemList) {
                    item.setType(MultitemPoiItem.UNSELECT);
                }
                multitemPoiItem.setType(MultitemPoiItem.SELECT);
                shopSelectAdapter.notifyDataSetChanged();
                drawMarkers(multitemPoiItem.getPoiItem().getLatLonPoint().getLatitude(), multitemPoiItem.getPoiItem().getLatLonPoint().getLongitude());
            }
        });

    }

    private void location() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(1);//定位一次，且将视角移动到地图中心点。
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置圆形的填充颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置圆形的边框颜色
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        // Zoom 16 is the same zoom that initAMap later uses.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Each fix replaces the search centre and starts a reverse geocode with radius
                // 1000; the flow continues in onRegeocodeSearched.
                lat = location.getLatitude();
                lon = location.getLongitude();
                geocoderSearch = new GeocodeSearch(LocationActivity.this);
                geocoderSearch.setOnGeocodeSearchListener(LocationActivity.this);
                LatLonPoint latLonPoint = new LatLonPoint(lat, lon);
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1000, "autonavi");
                geocoderSearch.getFromLocationAsyn(query);
            }
        });
    }


    /**
     * Moves the camera to the point at the given zoom, with tilt 0 and bearing 30, then redraws
     * the marker there.
     */
    private void initAMap(double lat, double lon, float zoom) {
        //移动地图
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lon), zoom, 0, 30));
        aMap.moveCamera(cameraUpdate);
        //添加标记
        drawMarkers(lat, lon);
    }

    /**
     * 清除地图并在指定位置绘制标记
     */
    public void drawMarkers(double lat, double lon) {
        // clear(true) removes all overlays but keeps the my-location dot, so only one place marker
        // is left on the map.
        aMap.clear(true);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location1));
        aMap.addMarker(new MarkerOptions().position(new LatLng(lat, lon)).icon(bitmapDescriptor).draggable(true)).showInfoWindow();
    }

    /**
     * Starts an async POI search for key within radius 3000 of (lat, lon) in cityCode, 10 results
     * per page. The loading dialog shown here is dismissed in onPoiSearched.
     */
    private void query(String key, double lat, double lon,int Page) {
        ViewLoading.show(mContext,"正在搜索周边地址...");
        keyword = key;
        PoiSearch.Query query = new PoiSearch.Query(key, "", cityCode);
        query.setPageSize(10);
        query.setPageNum(Page);
        PoiSearch poiSearch = new PoiSearch(this, query);
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(lat, lon), 3000);
        poiSearch.setBound(searchBound);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();//开始搜索
    }


    @Override
    public int getLayoutId() {
        return R.layout.location;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity lifecycle passed on to it: resume, pause, save and destroy
        // each call the matching mapView method.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // ButterKnife.bind has to run first, because mapView stays null until it is bound.
        mapView.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_back, R.id.tv_send,R.id.iv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_cancel:
                etHomeSearch.setText("");
                break;
            case R.id.tv_send:
                // Sending needs a selected POI; if no item is SELECT, a toast asks the user to
                // choose one.
                if (getMultitemPoiItem() ==null){
                    ToastUtils.showToast("请选择地址!");
                }else {
                    // The Intent that started this activity is reused as the result, with code 1.
                    // Its extras are the POI title, latitude, longitude and a static-map image URL
                    // that puts longitude before latitude for both the centre and the marker.
                    Intent intent = this.getIntent();
                    intent.putExtra("poi", multitemPoiItemList.get(pos).getPoiItem().getTitle());
                    intent.putExtra("lat", multitemPoiItemList.get(pos).getPoiItem().getLatLonPoint().getLatitude());
                    intent.putExtra("lng", multitemPoiItemList.get(pos).getPoiItem().getLatLonPoint().getLongitude());
                    intent.putExtra("thumb", "http://restapi.amap.com/v3/staticmap?location="+ multitemPoiItemList.get(pos).getPoiItem().getLatLonPoint().getLongitude()+"," +
                            multitemPoiItemList.get(pos).getPoiItem().getLatLonPoint().getLatitude()+"&zoom=16&scale=2&size=408*240&markers=mid,,A:" +
                            multitemPoiItemList.get(pos).getPoiItem().getLatLonPoint().getLongitude()+"," +
                            multitemPoiItemList.get(pos).getPoiItem().getLatLonPoint().getLatitude()+"&key=YOUR_AMAP_KEY");

                    this.setResult(1, intent);
                    this.finish();
                }
                break;
        }
    }

    /**
     * 获取选中的
     */
    public MultitemPoiItem getMultitemPoiItem() {
        // Linear scan that returns the first item marked SELECT, or null if there is none; the
        // click handler makes sure at most one is marked.
        for (MultitemPoiItem multitemPoiItem : multitemPoiItemList) {
            if (multitemPoiItem.getType() == MultitemPoiItem.SELECT) {
                return multitemPoiItem;
            }
        }
        return null;
    }

    @Override
    public void onPoiSearched(PoiResult result, int i) {
        // The load-more spinner and the loading dialog are closed first, so they end even when the
        // search fails.
        refresh.finishLoadMore();
        ViewLoading.dismiss(this);
        // Only code 1000 with a POI list is used; any other result leaves the list as it is.
        if (i != 1000 || result == null || result.getPois() == null) {
            return;
        }
        for (PoiItem poiItem : result.getPois()) {
            // New POIs are appended unselected, so later pages extend the list and earlier indices
            // keep pointing at the same items.
            multitemPoiItemList.add(new MultitemPoiItem(MultitemPoiItem.UNSELECT, poiItem));
        }
        shopSelectAdapter.setData(multitemPoiItemList);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the query. The last keyword is searched again around the
        // current lat/lon.
        page++;
        query(keyword,lat,lon,page);
    }

    /**
     * Latest input tips; adapter positions in recycleView1 index into this list.
     */
    List<Tip> tips = new ArrayList<>();
    @Override
    public void onGetInputtips(List<Tip> list, int code) {
        // Only a successful, non-empty reply refills tips and shows the list.
        if (code == 1000 && list != null && list.size()>0){
            tips.clear();
            tips.addAll(list);
            recycleView1.setVisibility(View.VISIBLE);
            addressSelectAdapter.setData(tips);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 解析result获取地址描述信息
        switch (rCode) {
            case 1000://解析成功
                // Success saves cityCode for later searches, centres and marks the map at the fix,
                // and runs the first POI search with an empty keyword at the current page.
                cityCode = result.getRegeocodeAddress().getCityCode();
                //移动地图
                initAMap(lat, lon, 16f);
                query("",lat,lon,page);
                break;
            // Every code other than 1000 only shows a toast, so no search runs and cityCode stays
            // unset.
            case 1200:
                ToastUtils.showToast("定位失败,请检查您的定位服务是否已经开启!");
                break;
            case 1802:
            case 1804:
            case 1806:
                ToastUtils.showToast("定位失败,请检查您的网络!");
                break;
            case 1008:
                ToastUtils.showToast("定位失败,MD5安全码未通过验证!");
                break;
            case 1012:
                ToastUtils.showToast("定位失败,请检查您的权限!");
                break;
            default:
                ToastUtils.showToast("定位失败!");
                break;
        }
    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
