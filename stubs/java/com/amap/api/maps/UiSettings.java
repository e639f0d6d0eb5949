// Stand-in for AMap 3D map (com.amap.api.maps.UiSettings): which map controls show.
package com.amap.api.maps;

public final class UiSettings {

    private boolean zoomControlsEnabled = true;

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }
}
