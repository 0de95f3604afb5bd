package com.applovin.impl;

import com.google.common.hash.f;

import java.util.Map;

/** Form parameter: puts the value under the key, then gives the next (hidden) key. */
public final class ParamChain {

    private ParamChain() {
    }

    public static String putThenKey(int value, Map map, String key, String nextKey, String nextKeyB) {
        map.put(key, value);
        return f.b(nextKey, nextKeyB);
    }
}
