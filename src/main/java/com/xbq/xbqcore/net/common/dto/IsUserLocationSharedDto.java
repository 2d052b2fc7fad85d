/*
 * Body of isUserLocationShared: the user whose sharing is being asked about.
 */
package com.xbq.xbqcore.net.common.dto;

public class IsUserLocationSharedDto {
    private String userName;

    public IsUserLocationSharedDto(String userName) {
        this.userName = userName;
    }
}
