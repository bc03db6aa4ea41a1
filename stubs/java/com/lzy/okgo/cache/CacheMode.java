// Replaces OkGo 3's com.lzy.okgo.cache.CacheMode (see OkGo.java). This replacement keeps no cache.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
