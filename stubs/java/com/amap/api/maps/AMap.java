// Stand-in for AMap 3D map (com.amap.api.maps.AMap), the map of a MapView: the map is a renderer, which is not rebuilt;
// this keeps the camera position and the markers, tells the camera-change listener (on the main looper) each time the
// camera moves, pans with a drag on the view, and with my-location on moves the camera to the device's position.
package com.amap.api.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    // The library's starting camera: the centre of Beijing at zoom 10.
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapTouchListener mapTouchListener;
    private float lastX;
    private float lastY;
    private boolean dragged;

    AMap(Context context) {
        this.context = context;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
        final CameraPosition position = cameraPosition;
        handler.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(position);
                cameraChangeListener.onCameraChangeFinish(position);
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Turning it on locates the device once and moves the camera there. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && !myLocationEnabled) {
            AMapLocationClient client = new AMapLocationClient(context);
            client.setLocationListener(location -> {
                if (myLocationEnabled) {
                    moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                }
            });
            client.startLocation();
        }
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.mapTouchListener = listener;
    }

    // A touch on the map view: the touch listener hears it, a drag pans the camera (the map follows the finger) and
    // lifting the finger after a drag ends the camera change.
    void onTouch(MotionEvent event) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float density = context.getResources().getDisplayMetrics().density;
                double degreesPerPixel = 360.0 / (256.0 * Math.pow(2, cameraPosition.zoom) * density);
                LatLng target = cameraPosition.target;
                double latitude = target.latitude
                        + (event.getY() - lastY) * degreesPerPixel * Math.cos(Math.toRadians(target.latitude));
                double longitude = target.longitude - (event.getX() - lastX) * degreesPerPixel;
                lastX = event.getX();
                lastY = event.getY();
                cameraPosition = new CameraPosition(new LatLng(latitude, longitude), cameraPosition.zoom);
                dragged = true;
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChange(cameraPosition);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged && cameraChangeListener != null) {
                    cameraChangeListener.onCameraChangeFinish(cameraPosition);
                }
                dragged = false;
                break;
            default:
                break;
        }
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }
}
