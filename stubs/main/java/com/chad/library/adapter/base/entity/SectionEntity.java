/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): a small working
 * replacement with the members that this app calls.
 */
package com.chad.library.adapter.base.entity;

/**
 * A row of a sectioned list: a header with its title, or an item t.
 */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
