package com.xbq.xbqcore.net.common.vo;

import java.util.List;

/**
 * What login gives: the token for later calls and the user's paid features.
 */
public class LoginVO {
    private String token;
    /**
     * Names of FeatureEnum constants; CacheUtils.canUse compares them exactly.
     */
    private List<String> features;

    public String getToken() {
        return token;
    }

    public List<String> getFeatures() {
        return features;
    }
}
