/*
 * Keeps the user state in SharedPreferences as one JSON string. The companion reads that string on
 * every access instead of caching it, so a bean saved through userBean is seen by the next read of
 * userName or userBean.
 */
package com.ralvelor.agent.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.ralvelor.agent.modules.bean.LoginBean
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils

/**
 * The application. Its companion holds the app-wide state, read from what the login stores:
 * userName tells whether a user is logged in (the login saved the user as JSON), userBean is that
 * user (a blank one when logged out; setting it saves it), privatePolicy whether the privacy
 * policy was accepted. Kotlin callers use both the property and the getter forms.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // This must run before any companion member is read, because they all use context; reading
        // it earlier throws UninitializedPropertyAccessException.
        context = this
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        /**
         * The JvmName keeps this generated getter from clashing with getUserName below.
         */
        @get:JvmName("userNameValue")
        val userName: Boolean
            get() = !SharedPreferencesUtils.getLoginUsername(context).isNullOrEmpty()

        @JvmStatic
        fun getUserName(): Boolean = userName

        @get:JvmName("userBeanValue")
        @set:JvmName("userBeanValue")
        var userBean: LoginBean
            get() {
                val json = SharedPreferencesUtils.getLoginUsername(context)
                val bean = if (json.isNullOrEmpty()) null else Gson().fromJson(json, LoginBean::class.java)
                // A missing or empty stored string, or a null parse, gives a blank bean whose
                // first field is empty, so callers never get null.
                return bean ?: LoginBean("", null, null, null, null, null, null, 0, null, null, null, null, null, 0)
            }
            set(value) {
                // Once this is saved, the stored string is non-empty, so userName turns true.
                SharedPreferencesUtils.saveLoginUsername(context, Gson().toJson(value))
            }

        @JvmStatic
        fun getUserBean(): LoginBean = userBean

        @JvmStatic
        fun setUserBean(bean: LoginBean) {
            userBean = bean
        }

        val privatePolicy: Boolean
            get() = SharedPreferencesUtils.getPrivatePolicy(context)
    }
}
