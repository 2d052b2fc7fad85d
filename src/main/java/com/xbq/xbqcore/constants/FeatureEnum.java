package com.xbq.xbqcore.constants;

/**
 * Paid features that the server grants to a user.
 */
public enum FeatureEnum {
    /**
     * Compared by name() with the server's strings, so renaming a constant hides the granted
     * feature.
     */
    LOCATION
}
