/*
 * Shows a map page that either finds the device's own position so it can be sent as a chat
 * location, or previews a location passed in by the launching intent with the device's position
 * marked beside it. onCreate reads the mode from the TYPE_KEY extra, picks marker icons, sets up
 * views, builds a LocationClient that polls every 30 seconds and then asks for location
 * permission. Each fix reaches BaiduLocationListener, which stores lastLocation, lets
 * updateLocation derive address, convertedLocation and locationValid, and redraws the marker. On
 * confirm those fields are checked, a request is sent, and two seconds later snapshotRunnable
 * saves part of the map as a JPEG and returns its path and coordinates through the result intent
 * and the static CALLBACK.
 */
package com.alteza.imcomponent.location.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.DialogHelper;
import com.alteza.common.lib.util.LoadingDialogHelper;
import com.alteza.common.module.applog.AppLogManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiRequests;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.biz.util.AppChecker;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.storage.StoragePaths;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.business.session.activity.BaseActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import gjj.im.im_api.TitleType;
import gjj.monitor.monitor_api.AppLogLevel;
import io.reactivex.functions.Consumer;

import java.io.File;

/*
    定位
 */
public class LocationBaiduMapActivity extends BaseActivity implements View.OnClickListener,
                                          BaiduMap.OnMapRenderCallback {

    // constants
    private static final String TAG = "EaseBaiduMapActivity";

    /**
     * Static so that start can hand the caller's callback to the instance it launches; it is read
     * only on the snapshot success path, and only when non-null.
     */
    private static LocationProvider.Callback CALLBACK;

    // 表示定位模式的常量值
    public static final int LOCATION_MODE_CURRENT = 0;

    /**
     * onCreate compares mode only against LOCATION_MODE_CURRENT, so this value and any other
     * non-zero TYPE_KEY extra take the preview branch.
     */
    public static final int LOCATION_MODE_PICK = 1;

    /**
     * Intent extra holding a string resource id for the confirm button's text; when absent,
     * location_send is used.
     */
    public static final String RIGHT_TITLE_BTN_RES_KEY = "right_title_btn_res";

    /**
     * Boolean intent extra; when absent it counts as true and the radio group that feeds
     * getDescription is shown.
     */
    public static final String HAS_RADIO_BTN_KEY = "has_radio_btn";

    public static final int MAP_WIDTH = 340;

    public static final int MAP_HEIGHT = 200;

    /**
     * Intent extra read in onCreate to set mode; a missing extra means LOCATION_MODE_CURRENT.
     */
    public static String TYPE_KEY = "type";

    // 地图控件
    static MapView mapView = null;

    /**
     * Set in onCreate and used as the Context for toasts and screen-size lookups; onDestroy clears
     * it only while it still points to the activity being destroyed, so a newer instance is not
     * wiped by an older one.
     */
    public static LocationBaiduMapActivity instance = null;

    // 当前地图的操作模式
    private static int mode = 0;

    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    private LocationErrorReceiver receiver;
    /**
     * Created in initViews on the main thread and used only to delay snapshotRunnable; onDestroy
     * removes any pending post.
     */
    private Handler handler;

    /**
     * Icon for the location passed in by the intent (pick mode), chosen in onCreate by mode and
     * app flavour.
     */
    private int previewMarkerRes;
    /**
     * Icon for markers drawn at each device fix by the location listener.
     */
    private int currentMarkerRes;
    /**
     * Used only in pick mode, to track the device marker so each new fix can replace it without
     * clearing the preview marker.
     */
    private Marker currentMarker;


    /**
     * Shown only in current mode and hidden in pick mode.
     */
    RelativeLayout pickerLayout;

    /**
     * Its measured height shifts the snapshot rectangle upward in snapshotRunnable.
     */
    RelativeLayout centerPinLayout;

    ImageView relocateButton;

    ImageView locateButton;

    // 位置客户端
    LocationClient locationClient;

    /**
     * Replaced by a new dialog on every showLoadingDialog call; the location listener dismisses
     * whichever one is current on every callback.
     */
    ProgressDialog progressDialog;

    // 地图上多个操作对象
    BaiduMap baiduMap;

    TextView titleView;

    //当前定位的详细地址
    String address;

    /**
     * Title for the debug log record written when confirm is pressed without a valid location.
     */
    String logTitle = "发送百度定位位置页面";

    Button confirmButton = null;

    RadioGroup radioGroup = null;

    /**
     * Starts true and is updated by updateLocation on each fix. While false, confirmLocation
     * stops at the failure toast.
     */
    Boolean locationValid = true;

    /**
     * Raw fix from the last successful callback, in bd09ll as requested in initLocationClient;
     * onDestroy resets it to null.
     */
    BDLocation lastLocation = null;

    /**
     * Starts with both coordinates at 0, which confirmLocation treats as "no fix", so confirm is
     * rejected until updateLocation has stored a converted fix.
     */
    BDLocation convertedLocation = new BDLocation();

    // 定位结果监听
    public BaiduLocationListener locationListener = new BaiduLocationListener();

    // 屏幕高度
    private int screenHeight = 0;

    // 屏幕宽度
    private int screenWidth = 0;

    /**
     * Set in onCreate to two thirds of the screen width; together with snapshotHeight it gives the
     * size of the captured map area.
     */
    private int snapshotWidth = 0;

    /**
     * Set in onCreate as snapshotWidth divided by aspectRatio, rounded.
     */
    private int snapshotHeight = 0;

    /**
     * Width-to-height ratio of the snapshot; for a 1080-pixel-wide screen, snapshotWidth is 720
     * and snapshotHeight is round(720 / 1.7) = 424.
     */
    public float aspectRatio = 1.7f;

    /**
     * Created near the end of onCreate; shown by confirmLocation and dismissed when
     * snapshotRunnable runs.
     */
    public LoadingDialogHelper loadingDialog = null;

    // 点击确定按钮后要处理的任务
    Runnable snapshotRunnable = new Runnable() {

        // Captures a rectangle centred horizontally and raised by one and a half pin heights from
        // the vertical centre. For a 1080×1920 screen with a 720×424 snapshot and a 100-pixel pin:
        // left = 180, top = (1920 − 424) / 2 − 100 − 50 = 598, right = 900, bottom = 1022.
        @Override
        public void run() {

            // Hides the dialog confirmLocation showed before capturing starts.
            loadingDialog.dismiss();

            // Measured height is 0 until the layout has been measured, in which case no upward
            // shift is applied.
            int pinHeight = centerPinLayout.getMeasuredHeight();

            int marginLeft = (screenWidth - snapshotWidth) / 2;
            // 计算地图截图的框架坐标
            int marginTop = (screenHeight - snapshotHeight) / 2 - pinHeight - pinHeight / 2;
            // 计算地图截图的框架坐标
            int marginRight = marginLeft + snapshotWidth;
            int marginBottom = marginTop + snapshotHeight;
            // 计算地图截图的矩形范围
            Rect rect = new Rect(marginLeft, marginTop, marginRight, marginBottom);

            // 对地图进行截屏操作
            baiduMap.snapshotScope(rect, new BaiduMap.SnapshotReadyCallback() {

                // Every branch below calls setResult with RESULT_OK and finishes. Only a saved
                // image adds the coordinate, address, description and path extras and calls
                // CALLBACK.
                @Override
                public void onSnapshotReady(Bitmap bitmap) {

                    Logger.debug("snapshot = " + bitmap);

                    // A null bitmap returns the launch intent unchanged, so the caller still sees
                    // RESULT_OK but finds no location extras.
                    if (bitmap == null) {

                        Logger.debug("snapshot = null,screenshot failed");
                        setResult(RESULT_OK, getIntent());
                        finish();
                    } else {
                        try {

                            // 存储截图的路径
                            String dir = StoragePaths.getStorageRoot(getBaseContext()) + "/nim/map/";

                            File file = new File(dir);
                            if (!file.exists()) {

                                file.mkdirs();
                            }

                            // The file name is the current time in milliseconds, so each capture
                            // gets its own file unless two land in the same millisecond.
                            String imagePath = dir + System.currentTimeMillis() + ".jpg";

                            // Returns a boxed Boolean that is unboxed below.
                            Boolean saved = AttachmentStore.saveBitmap(bitmap, imagePath, false);

                            Logger.debug("imagePath = " + imagePath);

                            if (saved.booleanValue()) {

                                // These extra keys, spelled exactly as written, are what the
                                // caller reads back from the result; renaming one breaks the
                                // reader.
                                Intent i = getIntent();
                                i.putExtra("latitude", convertedLocation.getLatitude());
                                i.putExtra("longitude", convertedLocation.getLongitude());
                                i.putExtra("address", address);
                                i.putExtra("decription", getDescription());
                                i.putExtra("image_path", imagePath);
                                setResult(RESULT_OK, i);

                                // The callback takes longitude before latitude, the reverse of the
                                // order the extras are written in above.
                                if (CALLBACK != null) {

                                    File imageFile = new File(imagePath);
                                    CALLBACK.onSuccess(convertedLocation.getLongitude(),
                                                       convertedLocation.getLatitude(),
                                                       address,
                                                       getDescription(),
                                                       imageFile);
                                }

                                finish();
                            } else {

                                // 如果截图不成功，也返回结果并关闭页面
                                setResult(RESULT_OK, getIntent());
                                finish();
                            }
                        } catch (Exception e) {

                            // An exception here returns the unmodified launch intent, skips the
                            // callback and closes the page.
                            e.printStackTrace();
                            setResult(RESULT_OK, getIntent());
                            finish();
                        }
                    }
                }
            });
        }
    };

    /**
     * Set to true only by the locate buttons in onClick and never set back, so once the user has
     * asked for a fix, every later pick-mode fix also moves the map to the device.
     */
    private boolean userRequestedLocate = false;

    // 静态模式调用
    public static void start(Context context, LocationProvider.Callback callback) {

        // onCreate replaces mode with the TYPE_KEY extra; this intent carries no extras, so it
        // falls back to LOCATION_MODE_CURRENT, which matches.
        mode = LOCATION_MODE_CURRENT;

        CALLBACK = callback;

        context.startActivity(new Intent(context, LocationBaiduMapActivity.class));
    }

    // 定义的定位结果广播允许处理方法
    public class LocationErrorReceiver extends BroadcastReceiver {

        // 接受到广播后要处理的工作
        @Override
        public void onReceive(Context context, Intent intent) {

            // Only the two actions added in registerReceivers reach this receiver.
            String action = intent.getAction();

            AppHelper.showToast("定位广播s=" + action);

            // Loaded before the branch but used only for the network-error case.
            String message = getResources().getString(ResourceIds.StringIds.location_network_error);

            if (action.equals("permission check error")) {

                String message1 = getResources().getString(ResourceIds.StringIds.location_permission_error);
                // Uses the static instance as the toast's Context.
                Toast.makeText(instance, message1, Toast.LENGTH_SHORT).show();

            } else if (action.equals("network error")) {

                Toast.makeText(instance, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The SDK has to be initialised before setContentView inflates the MapView in the layout.
        super.onCreate(savedInstanceState);

        instance = this;

        SDKInitializer.initialize(getApplicationContext());

        setContentView(ResourceIds.LayoutRes.activity_location_baidu_map);

        // 初始化各种控件
        initViews();

        // 注册定位广播
        registerReceivers();

        Intent intent = getIntent();
        // The mode always comes from the intent, even after start has set it.
        mode = intent.getIntExtra(TYPE_KEY, LOCATION_MODE_CURRENT);

        // Current mode uses the default icon for previews and a flavour-specific icon for fixes;
        // pick mode uses the self icon for fixes and the flavour icon for the previewed point.
        // Flavours are checked in order, default, alternate, secondary, and anything else falls
        // back to the default icon.
        if (mode == LOCATION_MODE_CURRENT) {

            previewMarkerRes = ResourceIds.DrawableRes.location_marker;

            if (CommonUtils.isDefaultApp()) {

                currentMarkerRes = ResourceIds.DrawableRes.location_marker;
            } else if (CommonUtils.isAlternateApp()) {

                currentMarkerRes = ResourceIds.DrawableRes.location_marker_alternate;
            } else if (CommonUtils.isSecondaryApp()) {

                currentMarkerRes = ResourceIds.DrawableRes.location_marker_secondary;
            } else {

                currentMarkerRes = ResourceIds.DrawableRes.location_marker;
            }

        } else {

            currentMarkerRes = ResourceIds.DrawableRes.location_marker_self;

            if (CommonUtils.isDefaultApp()) {

                previewMarkerRes = ResourceIds.DrawableRes.location_marker;
            } else if (CommonUtils.isAlternateApp()) {

                previewMarkerRes = ResourceIds.DrawableRes.location_marker_alternate;
            } else if (CommonUtils.isSecondaryApp()) {

                previewMarkerRes = ResourceIds.DrawableRes.location_marker_secondary;
            } else {

                previewMarkerRes = ResourceIds.DrawableRes.location_marker;
            }
        }

        // In current mode the confirm button stays invisible until onMapRenderFinished reveals it,
        // and a spinner shows until the first fix arrives.
        if (mode == LOCATION_MODE_CURRENT) {

            titleView.setText(ResourceIds.StringIds.location_send_title);

            confirmButton.setVisibility(View.INVISIBLE);

            pickerLayout.setVisibility(View.VISIBLE);

            relocateButton.setVisibility(View.GONE);

            //设置定位图层配置
            baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                                                                            true,
                                                                            null));

            //显示进度对话框
            showLoadingDialog();

        } else {

            // 发起定位的坐标值
            double latitude = intent.getDoubleExtra("latitude", 0);
            // Missing coordinate extras default to 0, 0.
            double longitude = intent.getDoubleExtra("longitude", 0);

            Logger.log("Sam 获取到上页面的latitude=" + latitude + "  longitude=" + longitude);

            confirmButton.setVisibility(View.INVISIBLE);

            titleView.setText(ResourceIds.StringIds.location_view_title);

            pickerLayout.setVisibility(View.GONE);

            relocateButton.setVisibility(View.VISIBLE);

            // 在地图上添加标记
            addConvertedMarker(latitude, longitude, previewMarkerRes); // 设置标记覆盖物

            // Converts the same COMMON coordinates as the marker did, so the camera centres on the
            // preview marker.
            showConvertedLocation(latitude, longitude);
        }

        // 界面样式可配置
        int rightButtonTextRes = intent.getIntExtra(RIGHT_TITLE_BTN_RES_KEY,
                                                    ResourceIds.StringIds.location_send);

        // The radio group is visible unless the caller passes false.
        boolean hasRadioBtn = intent.getBooleanExtra(HAS_RADIO_BTN_KEY, true);

        confirmButton.setText(getString(rightButtonTextRes));

        radioGroup.setVisibility(hasRadioBtn ? View.VISIBLE : View.GONE);

        // Pre-selects "arrived", so getDescription returns that text even when the group is
        // hidden.
        radioGroup.check(ResourceIds.IdRes.radio_arrived);

        // 定义定位服务,每半分钟定位一次
        initLocationClient();

        // instance was set to this earlier in onCreate, so these lookups use the current activity.
        screenWidth = CommonUtils.getScreenWidth(LocationBaiduMapActivity.instance);

        screenHeight = CommonUtils.getScreenHeight(LocationBaiduMapActivity.instance);

        // Two thirds of the screen width, rounded; for example, 1080 gives 720.
        snapshotWidth = (int) Math.round(screenWidth * 1.0 * 2 / 3);

        snapshotHeight = Math.round(snapshotWidth / aspectRatio);

        // Must exist before confirmLocation or snapshotRunnable use it; both can only run after
        // onCreate.
        loadingDialog = new LoadingDialogHelper(this);

        // Runs after initLocationClient so that the client is non-null when the grant callback
        // starts it; onResume also starts the client after onCreate.
        requestLocationPermission();
    }

    // 初始化各种控件
    private void initViews() {

        // Finds the widgets and configures the map: default zoom 17, zoom and scale controls
        // hidden, the render callback that reveals confirm, and the click handlers.
        centerPinLayout = (RelativeLayout) findViewById(ResourceIds.IdRes.center_pin_layout);

        pickerLayout = (RelativeLayout) findViewById(ResourceIds.IdRes.picker_layout);

        relocateButton = (ImageView) findViewById(ResourceIds.IdRes.relocate_button);

        locateButton = (ImageView) findViewById(ResourceIds.IdRes.locate_button);

        radioGroup = (RadioGroup) findViewById(ResourceIds.IdRes.radio_group);

        confirmButton = (Button) findViewById(ResourceIds.IdRes.title_right_button);

        titleView = (TextView) findViewById(ResourceIds.IdRes.title_text);

        mapView = (MapView) findViewById(ResourceIds.IdRes.map_view);

        baiduMap = mapView.getMap();

        // Makes onMapRenderFinished fire, which is what shows the confirm button in current mode.
        baiduMap.setOnMapRenderCallbadk(this);

        mapView.showZoomControls(false);

        mapView.showScaleControl(false);

        mapView.setLongClickable(true);

        MapStatusUpdate mapstatusupdate = MapStatusUpdateFactory.zoomTo(17);

        baiduMap.setMapStatus(mapstatusupdate);

        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                                                                        true,
                                                                        null));

        locateButton.setOnClickListener(this);

        relocateButton.setOnClickListener(this);

        confirmButton.setOnClickListener(this);

        handler = new Handler();
    }

    // 注册定位广播
    private void registerReceivers() {

        // Plain strings are used as the actions; a sender must broadcast exactly these strings to
        // reach the receiver.
        IntentFilter intentFilter = new IntentFilter();

        //此处定义的定位广播类型
        intentFilter.addAction("permission check error");

        intentFilter.addAction("network error");

        receiver = new LocationErrorReceiver();

        registerReceiver(receiver, intentFilter);
    }

    /**
     * Does nothing below API 23; there the client is started only by onResume and the locate
     * buttons.
     */
    private void requestLocationPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            String[] permissions = {
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION };

            RxPermissions rxPermissions = new RxPermissions(this);

            // requestEach emits one Permission for each of the two names, so accept runs twice:
            // two grants call start twice, and two denials can show the dialog twice.
            rxPermissions.requestEach(permissions)
                         .subscribe(new Consumer<Permission>() {

                             @Override
                             public void accept(Permission permission) throws Exception {

                                 if (permission.granted) {

                                     // 用户已经同意该权限
                                     if (locationClient != null) {

                                         locationClient.start();
                                     }
                                 } else if (permission.shouldShowRequestPermissionRationale) {

                                     // 用户拒绝了该权限，并且选中『不再询问』
                                     DialogHelper.showPermissionDialog(LocationBaiduMapActivity.this,
                                                                       getString(ResourceIds.StringIds.location_permission_denied));
                                 } else {

                                     // 用户拒绝了该权限，没有选中『不再询问』
                                     DialogHelper.showPermissionDialog(LocationBaiduMapActivity.this,
                                                                       getString(ResourceIds.StringIds.location_permission_denied));
                                 }
                             }
                         });
        }
    }

    /**
     * Converts coordinates of type COMMON to the map's coordinate system and animates the camera
     * there; it adds no marker.
     */
    private void showConvertedLocation(double latitude, double longtitude) {

        Logger.log("Sam 高德地图 latitude=" + latitude + "  longtitude=" + longtitude);

        //在高德地图中获取的经纬度
        LatLng mCurrentLatLng = new LatLng(latitude, longtitude);

        //创建定位数据(转换百度地图)
        CoordinateConverter converter = new CoordinateConverter();

        // The converter needs the source point and its coordinate type set before convert is
        // called.
        converter.coord(mCurrentLatLng);

        converter.from(CoordinateConverter.CoordType.COMMON);

        LatLng desLatLng = converter.convert();

        Logger.log("Sam 转换后百度 latitude=" + desLatLng.latitude + "  longitude=" + desLatLng.longitude);

        // 定义地图中心
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(desLatLng);

        // 移动至地图中心
        baiduMap.animateMapStatus(msu);
    }

    // 动画移动到指定坐标
    private void animateToLocation(double latitude, double longtitude) {

        // No conversion is done here; callers pass lastLocation, which the client already returns
        // in bd09ll.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longtitude));

        baiduMap.animateMapStatus(msu);
    }

    // 添加标记物
    private Marker addConvertedMarker(double latitude, double longtitude, int markerRes) {

        // In current mode the point is drawn as given; in any other mode it is first converted
        // from COMMON, matching showConvertedLocation.
        LatLng mCurrentLatLng = new LatLng(latitude, longtitude);

        //创建定位数据(转换百度地图)
        if (mode != LOCATION_MODE_CURRENT) {

            CoordinateConverter converter = new CoordinateConverter();

            converter.coord(mCurrentLatLng);    //这里把转换前的latlng传入即可

            converter.from(CoordinateConverter.CoordType.COMMON);

            mCurrentLatLng = converter.convert();
        }

        //构建Marker图标
        MarkerOptions ooA = new MarkerOptions().position(mCurrentLatLng)
                                               .icon(BitmapDescriptorFactory.fromResource(markerRes))
                                               .zIndex(4)
                                               .draggable(true);

        //在地图上添加Marker，并显示
        return ((Marker) baiduMap.addOverlay(ooA));
    }

    /**
     * Same as addConvertedMarker but never converts, for fixes that are already bd09ll.
     */
    private Marker addMarker(double latitude, double longtitude, int markerRes) {

        LatLng mCurrentLatLng = new LatLng(latitude, longtitude);

        //构建Marker图标
        MarkerOptions ooA = new MarkerOptions().position(mCurrentLatLng)
                                               .icon(BitmapDescriptorFactory.fromResource(markerRes))
                                               .zIndex(4)
                                               .draggable(true);

        //在地图上添加Marker，并显示
        return ((Marker) baiduMap.addOverlay(ooA));
    }

    // 显示定位进度对话框
    private void showLoadingDialog() {

        String message = getResources().getString(ResourceIds.StringIds.location_loading);

        // Outside touches are ignored, but cancelling the dialog in another way, such as with the
        // back key, runs the listener below and closes the page.
        progressDialog = new ProgressDialog(this);

        progressDialog.setCanceledOnTouchOutside(false);

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        progressDialog.setMessage(message);

        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {

                // The dialog has already closed because of the cancel, so this check normally
                // finds it not showing.
                if (progressDialog.isShowing()) {

                    progressDialog.dismiss();
                }

                Log.d("map", "cancel retrieve location");

                // Cancelling the wait for a location finishes the activity without setting a
                // result.
                finish();
            }
        });

        progressDialog.show();
    }

    // 初始化定位客户端
    private void initLocationClient() {

        // Registers BaiduLocationListener; the fixes, their address text and the location
        // description all come back through it.
        locationClient = new LocationClient(this);

        locationClient.registerLocationListener(locationListener);

        LocationClientOption option = new LocationClientOption();

        // 打开GPS
        option.setOpenGps(true);

        // 高精度定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        // 返回百度经纬度坐标
        option.setCoorType("bd09ll");

        // 设置发起定位请求的间隔，单位ms
        option.setScanSpan(30 * 1000);

        // 返回完整地址信息
        option.setAddrType("all");

        option.setIsNeedAddress(true);

        option.setIsNeedLocationDescribe(true);

        locationClient.setLocOption(option);
    }

    @Override
    protected void onPause() {

        // The map and the client are paused together so the client does not keep polling in the
        // background.
        mapView.onPause();

        if (locationClient != null) {

            locationClient.stop();
        }

        super.onPause();
    }

    @Override
    protected void onResume() {

        mapView.onResume();

        if (locationClient != null) {

            locationClient.start();
        }

        super.onResume();
    }

    // 当前页面停止
    @Override
    protected void onStop() {

        super.onStop();

        Logger.log("onStop");
    }

    // 当前页面销毁
    @Override
    protected void onDestroy() {

        // Stops the client, drops any pending snapshot post so it cannot run after the map is
        // destroyed, then destroys the map and unregisters the receiver.
        Logger.log("onDestroy");

        if (locationClient != null) {

            locationClient.stop();
        }

        handler.removeCallbacks(snapshotRunnable);

        mapView.onDestroy();

        unregisterReceiver(receiver);

        lastLocation = null;

        // Only the activity that the static fields still point to clears them.
        if (instance == this) {

            instance = null;

            mapView = null;
        }

        super.onDestroy();
    }

    // 点击返回时的事件
    public void back(View view) {

        // Finishes without calling setResult.
        finish();
    }

    // 点击确定按钮
    public void confirmLocation() {

        // 停止定位
        if (locationClient != null) {

            // Stopping the client first means no new fix can change address or convertedLocation
            // between the checks below and the delayed snapshot.
            locationClient.stop();
        }

        //判断定位是不是有效
        if (!locationValid) {

            AppHelper.showToast(ResourceIds.StringIds.location_failed);

            StringBuilder builder = new StringBuilder();

            builder.append(getString(ResourceIds.StringIds.location_failed));

            if (lastLocation != null) {

                builder.append("  lastLocation.getLatitude()=" + lastLocation.getLatitude()
                                       + "  lastLocation.getLongitude()=" + lastLocation.getLongitude()
                                       + "   lastLocation.getAddrStr()=" + lastLocation.getAddrStr());
            }

            AppLogManager.getInstance()
                         .addLogRecord(AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(),
                                       logTitle,
                                       builder.toString());

        } else if (AppChecker.isErpApp() && isEngineeringSupervisor() && TextUtils.isEmpty(TeamMessageActivity.pid)) {

            // The check needs all three conditions to hold at once.
            AppHelper.showToast("获取不到项目信息，请重新进入家聊群");
        } else {

            // A zero in either coordinate counts as no fix; this also catches the initial,
            // never-updated convertedLocation.
            if ((convertedLocation.getLongitude() == 0) || (convertedLocation.getLatitude() == 0)) {

                AppHelper.showToast(ResourceIds.StringIds.location_failed);

            } else {

                if (TextUtils.isEmpty(address)) {

                    AppHelper.showToast(ResourceIds.StringIds.location_address_empty);
                } else {

                    //调用网络请求
                    DataRequest dataRequest = ApiRequests.surveillanceCardingRequest(TeamMessageActivity.pid,
                                                                                     address,
                                                                                     convertedLocation.getLongitude(),
                                                                                     convertedLocation.getLatitude());

                    // Passing null means no response listener is attached here; the snapshot goes
                    // ahead whatever the request returns.
                    RequestManager.getInstance()
                                  .execute(dataRequest, null);

                    //移动到最后定位的位置
                    if (lastLocation != null) {

                        // Recentres on the device so the snapshot rectangle frames the latest fix.
                        animateToLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
                    }

                    loadingDialog.show(ResourceIds.StringIds.location_snapshot_loading, false);

                    // The 2000 ms delay gives the camera animation time to settle before the map
                    // is captured.
                    handler.postDelayed(snapshotRunnable, 2000);
                }
            }
        }
    }

    // 更新当前定位
    private void updateLocation(BDLocation location) {

        // Double.MIN_VALUE as the latitude is the same failure value the listener checks for.
        Logger.log("Sam 当前定位: latitude = " + location.getLatitude() + ",longitude = " + location.getLongitude());

        if (location == null) {

            locationValid = false;
        } else if (location.getLatitude() == Double.MIN_VALUE) {

            locationValid = false;
        } else {

            if (location != null) {

                // Reads the address from lastLocation; the listener assigns lastLocation =
                // location just before calling here, so both refer to the same fix.
                address = lastLocation.getAddrStr();

                Logger.log("Sam address=" + address);

                // A fix with no address text is marked invalid, and confirmLocation then refuses
                // it.
                locationValid = !TextUtils.isEmpty(address);

                LatLng locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                // Converts from BD09LL and keeps the result as the coordinates that are sent and
                // returned.
                LatLng desLatlng = new CoordinateConverter().from(CoordinateConverter.CoordType.BD09LL)
                                                            .coord(locationLatLng)
                                                            .convert();

                // A new BDLocation is used, so only its latitude and longitude are set.
                convertedLocation = new BDLocation();

                convertedLocation.setLatitude(desLatlng.latitude);

                convertedLocation.setLongitude(desLatlng.longitude);
            }
        }
    }

    // 判断是否工程负责人
    private boolean isEngineeringSupervisor() {

        // roleId is a comma-separated list of integers; the result is true if any entry equals the
        // supervisor title value. For example, "3,7" is checked as 3 and then 7, stopping at the
        // first match. Empty entries are skipped, and an entry that is not a number throws
        // NumberFormatException out of this method.
        boolean isSupervisor = false;

        if ((AppHelper.getNetHandler()
                      .getUserInfo() != null)
                && (AppHelper.getNetHandler()
                             .getUserInfo().roleId != null)) {

            String roleId = AppHelper.getNetHandler()
                                     .getUserInfo().roleId;

            if (!TextUtils.isEmpty(roleId)) {

                Logger.log("Sam roleId=" + roleId);

                String[] roleIds = null;

                // Without a comma the single value is wrapped directly in a one-element array.
                if (roleId.contains(",")) {

                    roleIds = roleId.split(",");
                } else {

                    roleIds = new String[1];

                    roleIds[0] = roleId;
                }

                if (roleIds.length > 0) {

                    for (int i = 0; i < roleIds.length; i++) {

                        String id = roleIds[i];

                        if (!TextUtils.isEmpty(id)) {

                            Integer titleType = Integer.valueOf(id);

                            if (titleType.intValue() == TitleType.TITLE_TYPE_ENGINEERING_SUPERVISOR.getValue()) {

                                isSupervisor = true;

                                break;
                            }
                        }
                    }
                }

            }
        }

        Logger.log("Sam  isEngineeringSupervisor=" + isSupervisor);

        return isSupervisor;
    }

    // 根据选择的单选按钮，获取定位描述
    private String getDescription() {

        // Returns an empty string when no button is checked or the checked id is none of the
        // three.
        String description = "";

        int radioGroupId = radioGroup.getCheckedRadioButtonId();

        if (radioGroupId == ResourceIds.IdRes.radio_arrived) {

            description = getString(ResourceIds.StringIds.location_desc_arrived);
        } else if (radioGroupId == ResourceIds.IdRes.radio_inspected) {

            description = getString(ResourceIds.StringIds.location_desc_inspected);
        } else if (radioGroupId == ResourceIds.IdRes.radio_checked_in) {

            description = getString(ResourceIds.StringIds.location_desc_checked_in);
        }

        return description;
    }

    // 百度定位结果监听
    public class BaiduLocationListener extends BDAbstractLocationListener {

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {

            // Diagnostic messages from the client are only logged as errors; they do not change
            // the page state.
            AppLogManager.getInstance()
                         .addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(),
                                       "定位失败",
                                       "locType = " + locType + ",diagnosticType = " + diagnosticType
                                               + ",diagnosticMessage = " + diagnosticMessage);
        }


        @Override
        public void onReceiveLocation(final BDLocation location) {

            // Dismissed on every callback, successful or not.
            if (progressDialog != null) {

                progressDialog.dismiss();
            }

            Logger.log("Sam 百度定位location=" + location + " ,返回码 location.getLocType() = " + (location != null ? location.getLocType() : "null"));

            // A null fix or a MIN_VALUE latitude shows a toast, logs an error and stops polling;
            // it starts again only through onResume or the locate buttons.
            if (location == null) {

                AppHelper.showToast(ResourceIds.StringIds.location_failed);

                AppLogManager.getInstance()
                             .addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(),
                                           "定位失败",
                                           "location == null");

                if (locationClient != null) {

                    locationClient.stop();
                }
            } else if (location.getLatitude() == Double.MIN_VALUE) {

                AppHelper.showToast(ResourceIds.StringIds.location_failed);

                AppLogManager.getInstance()
                             .addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(),
                                           "定位失败",
                                           "latitude = " + location.getLatitude() + ",longitude = "
                                                   + location.getLongitude() + ",location.getLocType() = " + location.getLocType()
                                                   + ",location.getCoorType() = " + location.getCoorType());

                if (locationClient != null) {

                    locationClient.stop();
                }
            } else {

                Logger.log("Sam 当前定位: latitude = " + location.getLatitude() + ",longitude = " + location.getLongitude()
                                 + ",location.getLocType() = " + location.getLocType() + ",location.getCoorType() = "
                                 + location.getCoorType());

                // Must be assigned before updateLocation, which reads the address from
                // lastLocation.
                lastLocation = location;

                //更新地址和转换后的坐标
                updateLocation(lastLocation);

                //根据模式处理标记
                if (mode == LOCATION_MODE_CURRENT) {

                    // In current mode every overlay is cleared and a single device marker is
                    // drawn, with the camera following each fix.
                    baiduMap.clear();

                    //指定经纬度添加marker
                    addMarker(lastLocation.getLatitude(), lastLocation.getLongitude(), currentMarkerRes);

                    animateToLocation(lastLocation.getLatitude(), lastLocation.getLongitude());

                } else {

                    // In pick mode only the previous device marker is removed, so the preview
                    // marker from onCreate stays on the map.
                    if (currentMarker != null) {

                        currentMarker.remove();

                        currentMarker = null;
                    }

                    //指定经纬度添加marker
                    currentMarker = addMarker(lastLocation.getLatitude(),
                                              lastLocation.getLongitude(),
                                              currentMarkerRes);

                    // 如果是由用户触发的定位，平滑移动到定位点
                    if (userRequestedLocate) {

                        // The camera moves only after a locate button has been pressed; ordinary
                        // polled fixes leave the view on the previewed point.
                        animateToLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
                    }
                }
            }
        }
    }

    /**
     * Handles a fix exactly as BaiduLocationListener does, through the BDLocationListener
     * interface; initLocationClient registers BaiduLocationListener, so a change to one class's
     * branches should be matched in the other.
     */
    public class BaiduLocationCallback implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // As in BaiduLocationListener, the spinner is dismissed before the fix is checked.
            if (progressDialog != null) {

                progressDialog.dismiss();
            }

            Logger.log("Sam 百度定位location=" + location + " ,返回码 location.getLocType() = " + (location != null ? location.getLocType() : "null"));

            if (location == null) {

                AppHelper.showToast(ResourceIds.StringIds.location_failed);

                AppLogManager.getInstance()
                             .addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(),
                                           "定位失败",
                                           "location == null");

                if (locationClient != null) {

                    locationClient.stop();
                }
            } else if (location.getLatitude() == Double.MIN_VALUE) {

                AppHelper.showToast(ResourceIds.StringIds.location_failed);

                AppLogManager.getInstance()
                             .addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(),
                                           "定位失败",
                                           "latitude = " + location.getLatitude() + ",longitude = "
                                                   + location.getLongitude() + ",location.getLocType() = " + location.getLocType()
                                                   + ",location.getCoorType() = " + location.getCoorType());

                if (locationClient != null) {

                    locationClient.stop();
                }
            } else {

                Logger.log("Sam 当前定位: latitude = " + location.getLatitude() + ",longitude = " + location.getLongitude()
                                 + ",location.getLocType() = " + location.getLocType() + ",location.getCoorType() = "
                                 + location.getCoorType());

                // Assigned before updateLocation for the same reason as in BaiduLocationListener.
                lastLocation = location;

                //更新地址和转换后的坐标
                updateLocation(lastLocation);

                //根据模式处理标记
                if (mode == LOCATION_MODE_CURRENT) {

                    baiduMap.clear();

                    //指定经纬度添加marker
                    addMarker(lastLocation.getLatitude(), lastLocation.getLongitude(), currentMarkerRes);

                    animateToLocation(lastLocation.getLatitude(), lastLocation.getLongitude());

                } else {

                    // Keeps the preview marker and replaces only the device marker.
                    if (currentMarker != null) {

                        currentMarker.remove();

                        currentMarker = null;
                    }

                    //指定经纬度添加marker
                    currentMarker = addMarker(lastLocation.getLatitude(),
                                              lastLocation.getLongitude(),
                                              currentMarkerRes);

                    // 如果是由用户触发的定位，平滑移动到定位点
                    if (userRequestedLocate) {

                        animateToLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Either locate button restarts the client and shows a fresh spinner, which the next
        // callback dismisses; requestLocation asks for a fix right away instead of waiting up to
        // 30 seconds for the next poll.
        int id = v.getId();
        if (id == ResourceIds.IdRes.locate_button || id == ResourceIds.IdRes.relocate_button) {

            // 由用户触发的定位操作
            userRequestedLocate = true;

            Logger.log("mLocClient = " + locationClient);

            if (locationClient != null) {

                locationClient.stop();

                showLoadingDialog();

                locationClient.start();

                // 发起定位
                locationClient.requestLocation();
            }
        } else if (id == ResourceIds.IdRes.title_right_button) {

            // The title bar's right button is the confirm button.
            confirmLocation();
        }
    }

    /**
     * 地图渲染完成时的回调
     */
    @Override
    public void onMapRenderFinished() {

        // Only current mode reveals confirm; in pick mode the button set invisible in onCreate
        // stays hidden.
        if (mode == LOCATION_MODE_CURRENT) {

            confirmButton.setVisibility(View.VISIBLE);
        }
    }
}
