/*
 * Keeps OkHttp cookies in memory for the life of this object. Responses add or replace cookies,
 * and requests get the unexpired cookies whose domain and path match the URL. Both paths and
 * clear() are synchronized on the instance because they share the one set. Nothing is written to
 * disk, so the cookies go away with the object.
 */
package ca.belletro.ab.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {

    /**
     * Insertion order is kept, so cookies come back in the order they were stored.
     */
    private final Set<Cookie> cookieStore = new LinkedHashSet<>();

    @Override
    public synchronized List<Cookie> loadForRequest(final HttpUrl url) {
        final ArrayList<Cookie> cookies = new ArrayList<>();
        final Iterator<Cookie> it = cookieStore.iterator();
        while (it.hasNext()) {
            final Cookie currentCookie = it.next();
            // drop expired cookies
            if (currentCookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();
            } else if (currentCookie.matches(url)) {
                cookies.add(currentCookie);
            }
        }
        return cookies;
    }

    @Override
    public synchronized void saveFromResponse(final HttpUrl url, final List<Cookie> cookies) {
        // A cookie with the same name, domain and path replaces the stored one.
        for (final Cookie cookie : cookies) {
            final Iterator<Cookie> it = cookieStore.iterator();
            while (it.hasNext()) {
                final Cookie old = it.next();
                // Replacement is done by hand because okhttp3 Cookie equality also compares value
                // and expiry, so an updated value would otherwise sit beside the old one. An
                // already-expired cookie from the server still replaces the old one, then is
                // pruned on the next load.
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            cookieStore.add(cookie);
        }
    }

    public synchronized void clear() {
        cookieStore.clear();
    }
}
