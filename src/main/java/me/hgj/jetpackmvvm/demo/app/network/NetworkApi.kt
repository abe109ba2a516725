/*
 * Keeps one cached ApiService together with the address it was built for. getApiService rebuilds
 * it only when SERVER_URL differs, so a change takes effect on the next call.
 */
package me.hgj.jetpackmvvm.demo.app.network

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The Retrofit client of ApiService on ApiService.SERVER_URL, with MyHeadInterceptor carrying the
 * session token. It is made again when SERVER_URL changes.
 */
private var client: Pair<String, ApiService>? = null

/**
 * On a top-level function this locks the file's class, so concurrent callers share one build.
 */
@Synchronized
fun getApiService(): ApiService {
    val url = ApiService.SERVER_URL
    client?.let { if (it.first == url) return it.second }
    val okHttp = OkHttpClient.Builder()
        .addInterceptor(MyHeadInterceptor())
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .build()
    // Retrofit rejects a base address that doesn't end in "/".
    val service = Retrofit.Builder()
        .baseUrl(url)
        .client(okHttp)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .build()
        .create(ApiService::class.java)
    client = url to service
    return service
}
