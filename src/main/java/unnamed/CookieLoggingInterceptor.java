/*
 * OkHttp interceptor that logs each request and its response with credentials masked. Request
 * headers and the cookies the jar holds for the URL are masked through logged and written as one
 * entry while holding the logger's lock. The request then proceeds, and response headers,
 * Set-Cookie values and the body are logged. A text-like response body is read fully and replaced
 * with a new body holding the same string, so callers still receive it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CookieLoggingInterceptor implements Interceptor {
    public final CookieJarHolder cookieJar;
    /**
     * May be null; every log call checks it, but header collection and the cookie lookup still run
     * without it.
     */
    public final EventLogger logger;

    public CookieLoggingInterceptor(CookieJarHolder cookieJar, EventLogger logger) {
        this.cookieJar = cookieJar;
        this.logger = logger;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        CookieJarHolder cj = this.cookieJar;
        EventLogger logger = this.logger;
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();

        /* ── Logging (request) ── */
        Map requestHeaders = new LinkedHashMap();
        int j = request.headers().size();
        for (int i = 0; i < j; i++) {
            String name = request.headers().name(i);
            // Each header value is masked as it is copied, so the map holds no raw Authorization
            // or cookie value.
            String value = logged(name, request.headers().value(i));
            requestHeaders.put(name, value);
        }
        // Cookies the jar holds for this URL are logged under the key Cookies, masked by the
        // Cookie rule.
        Collection cookies = cj.cookieJar.loadForRequest(request.url());
        if (!cookies.isEmpty()) {
            String cookieHeader = CollectionsKt.joinToString(cookies, "; ", "", "", -1, "...", new CookieFormatter(1));
            requestHeaders.put("Cookies", logged("Cookie", cookieHeader));
        }

        if (logger != null) {
            String method = request.method();
            String url = request.url().toString();
            RequestBody body = request.body();
            String bodyStr = null;
            if (body != null) {
                Buffer buffer = new Buffer();
                // Copies the body into a Buffer and decodes it as UTF-8 for the log entry.
                body.writeTo(buffer);
                bodyStr = buffer.readUtf8();
            }

            // Output synchronized per logger, so entries do not interleave
            synchronized (logger) {
                Intrinsics.checkNotNullParameter(method, "method");
                Intrinsics.checkNotNullParameter(url, "url");
                StringBuilder sb = new StringBuilder();
                sb.append(">>> " + method + " " + url);
                sb.append('\n');
                if (!requestHeaders.isEmpty()) {
                    Set entries = requestHeaders.entrySet();
                    for (Object obj : entries) {
                        Map.Entry e = (Map.Entry)obj;
                        String key = (String)e.getKey();
                        String value = (String)e.getValue();
                        sb.append("    " + key + ": " + value);
                        sb.append('\n');
                    }
                }
                if (bodyStr != null) {
                    sb.append("    Body: " + bodyStr);
                    sb.append('\n');
                }
                String result = sb.toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                // Trimming drops the newline left after the last line.
                logger.log("HTTP", StringsKt.trim(result).toString());
            }
        }

        // forward request
        Response response = chain.proceed(request);

        /* ── Logging (response) ── */
        Map responseHeaders = new LinkedHashMap();
        ArrayList setCookies = new ArrayList();
        int k = response.headers().size();
        for (int i = 0; i < k; i++) {
            String name = response.headers().name(i);
            String value = logged(name, response.headers().value(i));
            responseHeaders.put(name, value);
            // Names compare case-insensitively; the list keeps every Set-Cookie value, while the
            // map keeps only the last value per name.
            if (StringsKt.equals(name, "Set-Cookie", true)) {
                setCookies.add(value);
            }
        }

        if (!setCookies.isEmpty()) {
            // Logs a count line first, e.g. two headers give "(2):" followed by two indented
            // lines.
            if (logger != null) logger.log("HTTP", "Set-Cookie headers (" + setCookies.size() + "):");
            for (Object o : setCookies) {
                String s = (String)o;
                if (logger != null) logger.log("HTTP", "  " + s);
            }
        }

        // ── Body logging ──
        ResponseBody bodyResp = response.body();
        MediaType mediaType = bodyResp != null ? bodyResp.contentType() : null;
        // A media type containing text, json, html or xml counts as text, e.g. application/json;
        // charset=utf-8. A missing body or type goes to the binary branch.
        boolean isText = (mediaType != null && StringsKt.contains(mediaType.toString(), "text", false)) ||
                (mediaType != null && StringsKt.contains(mediaType.toString(), "json", false)) ||
                (mediaType != null && StringsKt.contains(mediaType.toString(), "html", false)) ||
                (mediaType != null && StringsKt.contains(mediaType.toString(), "xml", false));

        if (!isText) {
            if (logger != null) logger.logResponse(response.code(), request.url().toString(), responseHeaders, "[binary " + mediaType + "]");
            return response;
        } else {
            ResponseBody bodyBuffered = response.body();
            // string() reads the whole body into memory and closes it, so the response is rebuilt
            // below with a new body carrying the same text and media type.
            String bodyStr = bodyBuffered != null ? bodyBuffered.string() : null;
            if (logger != null) logger.logResponse(response.code(), request.url().toString(), responseHeaders, bodyStr);

            if (bodyStr != null) {
                ResponseBody newBody = ResponseBody.Companion.create(bodyStr, mediaType);
                return response.newBuilder().body(newBody).build();
            } else {
                return response;
            }
        }
    }

    /** A header's value as the log shows it: credentials hidden, cookies by name with their attributes. */
    private static String logged(String name, String value) {
        // Both authorization headers are replaced entirely, so even the scheme is hidden.
        if (StringsKt.equals(name, "Authorization", true) || StringsKt.equals(name, "Proxy-Authorization", true)) return "██";
        // Every pair is masked: a=1; b=2 becomes a=██; b=██.
        if (StringsKt.equals(name, "Cookie", true)) return value.replaceAll("=[^;]*", "=██");
        // Only the first pair is masked, so attributes stay readable: sid=abc; Path=/ becomes
        // sid=██; Path=/.
        if (StringsKt.equals(name, "Set-Cookie", true)) return value.replaceFirst("=[^;]*", "=██");
        return value;
    }
}
