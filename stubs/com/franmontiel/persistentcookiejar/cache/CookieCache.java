// Stand-in for PersistentCookieJar's CookieCache: the cookies held in memory.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache {
    void addAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    Collection<Cookie> all();
}
