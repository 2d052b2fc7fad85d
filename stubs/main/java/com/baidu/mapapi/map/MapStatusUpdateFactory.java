/*
 * Stand-in for the Baidu map SDK (a map renderer, not served by Maven Central): it draws no map
 * and keeps what the app asks of it.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
