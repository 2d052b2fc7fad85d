/*
 * Body of addLocation: a coordinate pair, its address and netName; Gson names the JSON keys after
 * these fields.
 */
package com.xbq.xbqcore.net.common.dto;

public class AddLocationDto {
    private double latitude;
    private double longitude;
    private String address;
    private String netName;

    public AddLocationDto(double latitude, double longitude, String address, String netName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.netName = netName;
    }
}
