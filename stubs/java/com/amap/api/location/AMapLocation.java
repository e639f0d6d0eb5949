// Stand-in for AMap location (com.amap.api.location.AMapLocation): a position fix with an error code and the name of the place.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;
    private String aoiName;

    public AMapLocation(String provider) {
        super(provider);
    }

    /** 0 for a good fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /** Name of the area of interest the fix lies in. */
    public String getAoiName() {
        return aoiName;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }
}
