package com.xbq.xbqcore.base;

/**
 * View model of screens that load nothing.
 */
public class EmptyViewModel extends BaseViewModel {
}
