// Stand-in for AMap 3D map (com.amap.api.maps.model.MarkerOptions): how a new marker looks and behaves.
package com.amap.api.maps.model;

public final class MarkerOptions {

    private BitmapDescriptor icon;
    private boolean draggable;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }
}
