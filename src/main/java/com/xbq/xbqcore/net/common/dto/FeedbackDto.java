/*
 * Body of feedback: the text the user writes, as JSON content.
 */
package com.xbq.xbqcore.net.common.dto;

public class FeedbackDto {
    private String content;

    public FeedbackDto(String content) {
        this.content = content;
    }
}
