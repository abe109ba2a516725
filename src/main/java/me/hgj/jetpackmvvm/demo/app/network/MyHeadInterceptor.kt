/*
 * Adds a JSON content type and the stored session token, as Authorization, to each outgoing
 * request, then saves any Authorization value the server returns so later requests carry it.
 */
package me.hgj.jetpackmvvm.demo.app.network

import com.ralvelor.agent.app.App
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**token解析*/
class MyHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder:Request.Builder = chain.request().newBuilder()
        builder.addHeader("Content-Type", "application/json")
        var token: String? = SharedPreferencesUtils.getSessionID(App.context)

        if (token != null) {
            // header() replaces any existing value rather than appending, so each request carries
            // at most one Authorization header.
            builder.header("Authorization", token)
        }
        val res=chain.proceed(builder.build())//在这里获取到response
        val headers=res.headers().toString()//返回首部
        //服务器返回新的token时保存
        if (headers.contains("Authorization") && res.headers().get("Authorization") != null){
            val  token=res.headers().get("Authorization")
            SharedPreferencesUtils.saveSessionID(App.context, token)
        }
        return res
    }
}
