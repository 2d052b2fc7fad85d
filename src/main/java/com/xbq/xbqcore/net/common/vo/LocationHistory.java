/*
 * Gson fills these fields by name, so the server's keys must be latituide and logituide exactly;
 * locationTime is parsed from epoch milliseconds by the Timestamp adapter in HttpUtils.
 */
package com.xbq.xbqcore.net.common.vo;

import java.sql.Timestamp;

/**
 * A location a user uploaded.
 */
public class LocationHistory {
    private double latituide;
    private double logituide;
    private String address;
    private Timestamp locationTime;
    private String netName;

    public double getLatituide() {
        return latituide;
    }

    public double getLogituide() {
        return logituide;
    }

    public String getAddress() {
        return address;
    }

    public Timestamp getLocationTime() {
        return locationTime;
    }

    public String getNetName() {
        return netName;
    }
}
