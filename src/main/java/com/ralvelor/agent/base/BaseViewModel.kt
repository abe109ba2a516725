/*
 * Shared ViewModel base offering loading-dialog events, LiveData for the real-name and
 * account-opening status requests, and two multipart image uploads. Each upload checks for a
 * session ID, posts a loading event and sends the file with that ID as the Authorization header.
 * On reply it dismisses loading, stores the response's data string in a field and announces the
 * result through status, which screens observe.
 */
package com.ralvelor.agent.base

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ralvelor.agent.app.App
import com.ralvelor.agent.bean.NetStatusBean
import com.ralvelor.agent.event.EventLiveData
import com.ralvelor.agent.modules.bean.LoginPrivateBean
import com.ralvelor.agent.modules.bean.RealNameBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import com.ralvelor.agent.utils.Constant
import com.wzq.mvvmsmart.base.BaseViewModelMVVM
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.ToastUtils
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.Callback
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import okhttp3.Call
import okhttp3.Response
import org.json.JSONObject
import java.io.File

open class BaseViewModel(application: Application) : BaseViewModelMVVM(application){
    /**
     * Screens observe showDialog and dismissDialog to show and hide a loading indicator; both are
     * created lazily on first access.
     */
    val loadingChange: UiLoadingChange by lazy {
        UiLoadingChange()
    }

    //对应Activity/fragment的显示隐藏的
    inner class UiLoadingChange {
        //loading显示
        val showDialog: EventLiveData<String> by lazy {
            EventLiveData<String>()
        }

        //关闭loading
        val dismissDialog: EventLiveData<Boolean> by lazy {
            EventLiveData<Boolean>()
        }

    }

    //图片状态
    val status: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * 登录请求
     */
    val loginPrivateBean: MutableLiveData<ResultState<LoginPrivateBean>> = MutableLiveData()

    /**
     * 实名认证
     */
    var isRealName: MutableLiveData<ResultState<RealNameBean>> = MutableLiveData()

    fun isRealName_2() {

        // request is given the API call as a lambda, plus the LiveData typed for its ResultState.
        request({ getApiService().isRealName() }, isRealName)
    }
    /**
     * 获取开户状态
     */
    var netStatusBean: MutableLiveData<ResultState<NetStatusBean>> = MutableLiveData()
    fun getNetStatus(memberNo: String) {
        // The member number goes out as a single memberNo entry, so "M1" becomes {memberNo=M1}.
        val map = mapOf("memberNo" to memberNo)
        request({ getApiService().getNetStatus(map) }, netStatusBean)

    }
    fun getStateLiveData_2():MutableLiveData<Any>{
        // Unchecked cast of the inherited stateLiveData, so callers can set any value type on it.
        return stateLiveData as MutableLiveData<Any>
    }

    //正面
    var front: String? = null

    //反面
    var reverse: String? = null

    /**
     * 上传文件
     */
    var upfile: String? = null
    fun updatePicture(position: Int, file: File) {
        // Without a session ID there is no Authorization value, so the upload stops with a login
        // prompt and no loading event is posted.
        if (SharedPreferencesUtils.getSessionID(getApplication()) == null) {
            ToastUtils.showShort("请先登录")
            return
        }
        // postValue lets showing be requested from any thread; the dismiss calls below set value
        // directly.
        loadingChange.showDialog.postValue("加载中...")
        Log.i("LoginBean", App.userBean.toString())
        // The to parameter joins member number and account with an underscore: member M1 and
        // account a give M1_a.
        OkHttpUtils.post().url(Constant.MY_PICTURE_IMAGE)
            .addHeader(
                "Authorization",
                SharedPreferencesUtils.getSessionID(getApplication())
            )
            .addParams("to", "${App.userBean.memberNo}_${App.userBean.account}")
            .addFile("upfile", file.path, file)
            .build()
            .execute(object : Callback<String>() {
                override fun onResponse(response: String?, id: Int) {
                    // Loading is dismissed before parsing, so it closes even when the reply is not
                    // JSON or lacks data. In that case nothing is stored and no toast or status is
                    // posted.
                    loadingChange.dismissDialog.value = false
                    val json = try { JSONObject(response) } catch (e: Exception) { null }
                    if (json != null && json.has("data")) {
                        // The front case stores front and falls through to the shared toast and
                        // UPDATE_IDENTITY_PICTURE below. Reverse posts that same status itself and
                        // returns. Any other position stores upfile and posts UPDATE_PICTURE.
                        when (position) {
                            Constant.FRONT_CODE -> front = JSONObject(response).getString("data")
                            Constant.REVERSE_CODE -> {
                                reverse = JSONObject(response).getString("data")
                                ToastUtils.showShort("上传成功!")
                                status.value = Constant.UPDATE_IDENTITY_PICTURE
                                return
                            }
                            else -> {
                                ToastUtils.showShort("上传成功!")
                                upfile = JSONObject(response).getString("data")
                                status.value = Constant.UPDATE_PICTURE
                                return
                            }
                        }
                        ToastUtils.showShort("上传成功!")
                        status.value = Constant.UPDATE_IDENTITY_PICTURE
                    }
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    loadingChange.dismissDialog.value = false
                    ToastUtils.showShort("上传失败!")
                }

                // Runs before onResponse and turns the body into the String that onResponse
                // receives; a missing response or body throws here.
                override fun parseNetworkResponse(response: Response?, id: Int): String {
                    return response!!.body()!!.string()
                }
            })
    }

    fun uploadPicture(file: File, transOrderNo: String) {
        if (SharedPreferencesUtils.getSessionID(getApplication()) == null) {
            ToastUtils.showShort("请先登录")
            return
        }
        loadingChange.showDialog.postValue("加载中...")
        Log.i("LoginBean", App.userBean.toString())
        // Here to builds a per-order folder path (member M1 and order T9 give M1/T9/), and root is
        // fixed to trans.receipt.
        OkHttpUtils.post().url(Constant.UPLOAD_IMAGE)
            .addHeader(
                "Authorization",
                SharedPreferencesUtils.getSessionID(getApplication())
            )
            .addParams("to", "${App.userBean.memberNo}/$transOrderNo/")
            .addParams("memberNo", App.userBean.memberNo)
            .addParams("root","trans.receipt")
            .addFile("upfile", file.path, file)
            .build()
            .execute(object : Callback<String>() {
                override fun onResponse(response: String?, id: Int) {
                    loadingChange.dismissDialog.value = false
                    val json = try { JSONObject(response) } catch (e: Exception) { null }
                    if (json != null && json.has("data")) {
                        upfile = JSONObject(response).getString("data")
                        ToastUtils.showShort("上传成功!")
                        // Observers get UPDATE_IDENTITY_PICTURE, the same code as identity
                        // uploads, while the result goes to upfile.
                        status.value = Constant.UPDATE_IDENTITY_PICTURE
                    }
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    loadingChange.dismissDialog.value = false
                    ToastUtils.showShort("上传失败!")
                }

                override fun parseNetworkResponse(response: Response?, id: Int): String {
                    return response!!.body()!!.string()
                }
            })
    }

}
