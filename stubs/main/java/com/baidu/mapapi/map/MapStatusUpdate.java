/*
 * Stand-in for the Baidu map SDK (a map renderer, not served by Maven Central): it draws no map
 * and keeps what the app asks of it.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
