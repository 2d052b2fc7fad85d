/*
 * Stand-in for the Baidu map SDK (a map renderer, not served by Maven Central): it draws no map
 * and keeps what the app asks of it.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
