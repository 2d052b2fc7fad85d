/*
 * Shows a friend's last reported location on a map and offers navigation to it through an external
 * map app. The friend's UserVO arrives through the ARouter injector above, and initView uses it to
 * set the title and ask the view model for that friend's last location. The
 * friendLastLocationLiveData observer fills the info card, stores the coordinates in latLng and
 * moves the map to a single marker. The navigation button only does something once latLng has been
 * set. The MapView's lifecycle methods are forwarded from the activity's own lifecycle methods.
 */
package com.brivinor.location.ui.activitys.friend;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ZoomControls;

import androidx.lifecycle.Observer;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.brivinor.location.R;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.databinding.ActivityFriendLocationBinding;
import com.brivinor.location.ui.viewmodel.HomeViewModel;
import com.brivinor.location.utils.MapUtils;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.customize.dialog.DialogFragmentHelper;
import com.xbq.xbqcore.net.DataResponse;
import com.xbq.xbqcore.net.common.dto.LastLocationDto;
import com.xbq.xbqcore.net.common.vo.LocationHistory;
import com.xbq.xbqcore.net.common.vo.UserVO;
import com.xbq.xbqcore.utils.TimeUtils;
import com.xbq.xbqcore.utils.ToastUtils;

import java.sql.Timestamp;

/**
 * The route path lets Navigations open this screen through ARouter, and ARouter's generated
 * injector fills userVO from the intent.
 */
@Route(path = Navigations.LOCATION_ACT_FRIEND_LOCATION)
public class FriendLocationActivity extends BaseActivity<ActivityFriendLocationBinding, HomeViewModel> {

    /**
     * MapView 是地图主控件
     */
    private MapView mMapView = null;
    /**
     * Controller taken from mMapView. It moves the camera and holds the marker overlay.
     */
    private BaiduMap mBaiduMap;

    /**
     * Stays null until the first successful location response and gates the navigation dialog.
     */
    private LatLng latLng;

    /**
     * Package-private so the generated injector in the same package can assign it. It stays null
     * if the extra is absent or no serialization service exists.
     */
    UserVO userVO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map fields are looked up only after super.onCreate and are then used by the observer
        // callbacks and the lifecycle forwarding below.
        mMapView = findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        mapConfig();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_location;
    }

    @Override
    protected void initView() {
        // With no friend data, no title is set, no click listener is attached and no location
        // request is sent.
        if (userVO == null) {
            ToastUtils.showToast("好友信息错误");
            return;
        }
        String friendRemark = userVO.getFriendRemark();
        // An empty remark gives a generic title. A remark such as "Tom" gives "Tom定位位置".
        if (TextUtils.isEmpty(friendRemark)) {
            setTitle("好友位置");
        } else {
            setTitle(friendRemark + "定位位置");
        }

        // The friend's user name serves as the phone number that identifies whose last location to
        // fetch.
        String friendPhone = userVO.getUserName();
        LastLocationDto lastLocationDto = new LastLocationDto(friendPhone);

        // Taps made before any location has arrived are ignored, because latLng is still null.
        viewBinding.tvNavigation.setOnClickListener(v -> {
            if (latLng != null) {
                showNavigationDialog();
            }
        });
        viewModel.getFriendLastLocation(lastLocationDto);
    }

    /**
     * 选择用第三方地图导航到好友位置
     */
    private void showNavigationDialog() {
        // The helper returns the string resource id of the chosen row. Each branch checks that the
        // matching app is installed before handing it latLng, and shows a toast otherwise.
        DialogFragmentHelper.showListAlertDialog(this, new int[]{R.string.dialog_friend_location1, R.string.dialog_friend_location2, R.string.dialog_friend_location3}, (resId) -> {
            switch (resId) {
                case R.string.dialog_friend_location1:
                    if (MapUtils.isInstallGaodeAmap(this)) {
                        MapUtils.goGaodeMap(this, latLng);
                    } else
                        ToastUtils.showToast("未安装高德地图");
                    break;
                case R.string.dialog_friend_location2:
                    if (MapUtils.isInstallBaiduMap(this)) {
                        MapUtils.goBaiDuMap(this, latLng);
                    } else
                        ToastUtils.showToast("未安装百度地图");
                    break;
                case R.string.dialog_friend_location3:
                    if (MapUtils.isInstallTencentMap(this)) {
                        MapUtils.goTencentMap(this, latLng);
                    } else
                        ToastUtils.showToast("未安装腾讯地图");
                    break;
            }
        });
    }

    @Override
    protected void initObservers() {
        viewModel.progressDialogLiveData.observe(this, aBoolean -> {
            if (aBoolean) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        });

        viewModel.friendLastLocationLiveData.observe(this, new Observer<DataResponse<LocationHistory>>() {
            @Override
            public void onChanged(DataResponse<LocationHistory> response) {
                // On failure only a toast appears, and any latLng and marker from an earlier
                // success are kept.
                if (response.success()) {
                    LocationHistory data = response.getData();
                    double lat = data.getLatituide();
                    double lnt = data.getLogituide();
                    String address = data.getAddress();
                    Timestamp locationTime = data.getLocationTime();
                    String net = data.getNetName();
                    // latLng is stored before the card is shown, so the navigation button works as
                    // soon as the card is visible.
                    latLng = new LatLng(lat, lnt);
                    viewBinding.cardView.setVisibility(View.VISIBLE);
                    String time = TimeUtils.getCurrentTime(locationTime);
                    viewBinding.tvTime.setText("时间：" + time);
                    viewBinding.tvAddress.setText("地点：" + address);
                    viewBinding.tvNetwork.setText("网络：" + net);

                    // Passes the newly built point, which is the same object now held in the
                    // latLng field.
                    startBreatheAnimation(latLng);
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * 将地图移动到该位置并添加标记
     */
    private void startBreatheAnimation(LatLng latLng) {
        MapStatus.Builder builder = new MapStatus.Builder();
        // Centres the camera on the point at zoom level 18 with an animated move instead of an
        // instant jump.
        builder.target(latLng).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.iv_avater);
        MarkerOptions options = new MarkerOptions().position(latLng).icon(descriptor);
        // Clearing before adding keeps exactly one marker on the map, even when the location
        // updates several times.
        mBaiduMap.clear();
        mBaiduMap.addOverlay(options);
    }

    /**
     * 必须要有下面的生命周期管理
     */
    @Override
    public void onResume() {
        super.onResume();
        // Each forwarding call runs after the activity's own super call.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    private void mapConfig() {
        // 隐藏地图的第二个子控件（图片或缩放控件）
        View child = mMapView.getChildAt(1);
        // Only an ImageView or a ZoomControls in the second child slot is hidden; a child of any
        // other type, or no second child, is left alone.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        // 不显示地图上的缩放控件
        mMapView.showZoomControls(false);
    }
}
