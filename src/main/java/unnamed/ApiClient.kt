package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * The app's one HTTP client, shared by the order, daily page and daily stores requests. It follows
 * no redirects (the callers read the 302 Location themselves), keeps cookies in the jar and logs
 * each exchange. The system property order.server (e.g. http://127.0.0.1:8080) points the order
 * server's requests at another base; unset, requests go where the code names.
 */
class ApiClient(val logger: EventLogger?, cookieJar: CookieJarHolder, interceptor: CookieLoggingInterceptor) {
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .followRedirects(false)
        .followSslRedirects(false)
        .cookieJar(cookieJar.cookieJar)
        .apply {
            System.getProperty("order.server")?.let { server ->
                val base = server.toHttpUrl()
                addInterceptor { chain ->
                    val request = chain.request()
                    chain.proceed(if (request.url.host != ORDER_HOST) request else request.newBuilder()
                        .url(request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build())
                        .build())
                }
            }
        }
        .addInterceptor(interceptor)
        .build()

    private companion object {
        const val ORDER_HOST = "bazar.mashhad.ir"
    }
}
