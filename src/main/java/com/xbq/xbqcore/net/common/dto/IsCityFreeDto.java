/*
 * Body of isCityFree: the city name, sent as JSON city.
 */
package com.xbq.xbqcore.net.common.dto;

public class IsCityFreeDto {
    private String city;

    public IsCityFreeDto(String city) {
        this.city = city;
    }
}
