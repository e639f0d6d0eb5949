// Stand-in for AMap 3D map (com.amap.api.maps.model.MyLocationStyle): how the device's position is shown;
// the default, as in the library, moves the camera to it.
package com.amap.api.maps.model;

public final class MyLocationStyle {
}
