// Stand-in for AMap location (com.amap.api.location.AMapLocationClient), the device's position: each startLocation
// reports one fix, on the main looper, at the first place of the stand-in place list (amap/places.tsv on the class path).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class AMapLocationClient {

    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLocationChanged(devicePosition());
            }
        });
    }

    /** Releases the client: a fix not yet reported is dropped. */
    public void onDestroy() {
        listener = null;
    }

    private static AMapLocation devicePosition() {
        String[] place = firstPlace();
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(0);
        location.setAoiName(place[0]);
        location.setLatitude(Double.parseDouble(place[6]));
        location.setLongitude(Double.parseDouble(place[7]));
        location.setTime(System.currentTimeMillis());
        return location;
    }

    // Fields: name, address, province, city, district, adcode, lat, lng.
    private static String[] firstPlace() {
        InputStream in = AMapLocationClient.class.getResourceAsStream("/amap/places.tsv");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    return line.split("\t");
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new IllegalStateException("amap/places.tsv holds no place");
    }
}
