// Stand-in for PersistentCookieJar's SetCookieCache: one cookie per name, domain and path; a newer one replaces it.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    static String key(Cookie cookie) {
        // The key is only name, domain and path, unlike the library's cache, which also tells
        // cookies apart by their secure and host-only flags, so two cookies differing only there
        // replace each other here.
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
    }

    @Override
    public void addAll(Collection<Cookie> added) {
        for (Cookie cookie : added) {
            cookies.put(key(cookie), cookie);
        }
    }

    @Override
    public void removeAll(Collection<Cookie> removed) {
        for (Cookie cookie : removed) {
            cookies.remove(key(cookie));
        }
    }

    @Override
    public Collection<Cookie> all() {
        return new ArrayList<>(cookies.values());
    }
}
