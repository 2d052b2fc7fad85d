package com.xbq.xbqcore.net;

import java.util.List;

/**
 * One page of a list that the server pages.
 */
public class PagedList<T> {
    /**
     * Filled by Gson; content is null if the server omits it.
     */
    private int totalPages;
    private List<T> content;

    public int getTotalPages() {
        return totalPages;
    }

    public List<T> getContent() {
        return content;
    }
}
