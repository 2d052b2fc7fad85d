/*
 * Body of lastLocation and updateLocationTime: a user name as JSON userName.
 */
package com.xbq.xbqcore.net.common.dto;

public class LastLocationDto {
    private String userName;

    public LastLocationDto(String userName) {
        this.userName = userName;
    }
}
