/*
 * Body of sendSms: the phone number, sent as JSON phone.
 */
package com.xbq.xbqcore.net.common.dto;

public class SendSmsDto {
    private String phone;

    public SendSmsDto(String phone) {
        this.phone = phone;
    }
}
