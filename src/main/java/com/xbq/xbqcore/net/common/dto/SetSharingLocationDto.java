/*
 * Body of setSharingMyLocatoin: the new sharing flag, as JSON sharing.
 */
package com.xbq.xbqcore.net.common.dto;

public class SetSharingLocationDto {
    private boolean sharing;

    public SetSharingLocationDto(boolean sharing) {
        this.sharing = sharing;
    }
}
