/*
 * Shows the user's current position on a map, looks up its address, saves address and time in
 * preferences and uploads them. The Mine page is placed in the container. Until the agreement flag
 * is set, it opens the agreement screen and closes without touching the map. Fixes come from every
 * enabled provider except the passive one. The freshest last-known fix is shown at once, and later
 * fixes arrive through the shared listener until onDestroy removes it. The map view gets the
 * activity's resume, pause and destroy calls.
 */
package com.brivinor.location.ui.activitys.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityMainLocationBinding;
import com.brivinor.location.ui.fragmengs.MineFragment;
import com.brivinor.location.ui.viewmodel.HomeViewModel;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.base.AppExecutors;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.net.common.dto.AddLocationDto;
import com.xbq.xbqcore.utils.ToastUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 首页定位：shows the user's own position on the map, uploads it with its address, and hosts the
 * Mine page. Until the first-use agreement was read, it opens that instead.
 */
@Route(path = Navigations.LOCATION_ACT_MAIN_LOCATION)
public class MainLocationActivity extends BaseActivity<ActivityMainLocationBinding, HomeViewModel> {
    private static final int REQUEST_LOCATION = 1;
    private LocationManager locationManager;
    private BaiduMap baiduMap;
    private Geocoder geocoder;
    /**
     * One listener instance is registered with every provider, so the single removeUpdates call in
     * onDestroy unregisters them all.
     */
    private final LocationListener locationListener = this::showLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_location;
    }

    @Override
    protected void initView() {
        // The flag is read with default false, so a fresh install goes to the agreement first.
        // Returning here skips the map, fragment and location setup, which leaves baiduMap and
        // locationManager null.
        if (!(boolean) SPUtils.getParam("save_frist_read_xieyi", false)) {
            Navigations.goActFristProtocol();
            finish();
            return;
        }
        baiduMap = viewBinding.bmapView.getMap();
        // Locale.CHINA asks the geocoder for addresses in Chinese.
        geocoder = new Geocoder(this, Locale.CHINA);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new MineFragment()).commit();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_LOCATION) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            // A denial only shows a toast, and nothing is located or uploaded.
            ToastUtils.showToast("未开启定位权限，无法获取您的位置");
        }
    }

    @SuppressLint("MissingPermission")
    private void startLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        // getProviders(true) lists only enabled providers. The passive one is skipped because it
        // only relays fixes that others request.
        for (String provider : locationManager.getProviders(true)) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                continue;
            }
            // Asks for updates about once a minute at most, and only after 10 metres of movement.
            // They run on the main looper so showLocation can touch the map.
            locationManager.requestLocationUpdates(provider, 60000, 10, locationListener, getMainLooper());
            Location location = locationManager.getLastKnownLocation(provider);
            // Keeps the newest cached fix across providers by its time: a fix stamped 5000 ms
            // beats one stamped 3000 ms.
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        if (last != null) {
            showLocation(last);
        }
    }

    /**
     * Marks the position on the map, then looks up its address, saves it and uploads it.
     */
    private void showLocation(Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(18.0f).build()));
        // Clearing first leaves a single marker, at the newest position.
        baiduMap.clear();
        baiduMap.addOverlay(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.iv_avater)));
        // Read before the background task, so the upload carries the network type at the time of
        // the fix.
        String netName = getNetName();
        // Geocoding may block on the network, so lookup, saving and upload run on the network
        // executor instead of the main thread.
        AppExecutors.runNetworkIO(() -> {
            String address = getAddress(location);
            SPUtils.setParam("save_address", address);
            // Stores the moment of saving in epoch milliseconds, not the fix's own time.
            SPUtils.setParam("save_time", System.currentTimeMillis());
            viewModel.uploadLocation(new AddLocationDto(location.getLatitude(), location.getLongitude(), address, netName));
        });
    }

    private String getAddress(Location location) {
        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException ignored) {
        }
        // Fallback when geocoding fails or finds nothing: the coordinates with six decimals, so
        // 39.9 and 116.4 give "39.900000,116.400000".
        return String.format(Locale.CHINA, "%.6f,%.6f", location.getLatitude(), location.getLongitude());
    }

    private String getNetName() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network this gives the fixed 无网络 label; otherwise it gives the type name,
        // such as WIFI.
        return info == null ? "无网络" : info.getTypeName();
    }

    @Override
    protected void initObservers() {
        viewModel.uploadLocationLiveData.observe(this, response -> {
            // A successful upload is silent, and only failures reach the user.
            if (!response.success()) {
                ToastUtils.showToast(response.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the agreement branch finished early or the permission was never granted.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        viewBinding.bmapView.onDestroy();
    }
}
