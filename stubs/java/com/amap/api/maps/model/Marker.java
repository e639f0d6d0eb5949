// Stand-in for AMap 3D map (com.amap.api.maps.model.Marker): a marker on the map, here kept at a fixed pixel of the view.
package com.amap.api.maps.model;

public final class Marker {

    private final MarkerOptions options;
    private int pixelX;
    private int pixelY;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    /** Pins the marker to this pixel of the map view, whatever the camera does. */
    public void setPositionByPixels(int x, int y) {
        this.pixelX = x;
        this.pixelY = y;
    }
}
