/*
 * Declares the agent app's backend endpoints as a Retrofit service: registration and login,
 * password and security changes, withdrawals, notices, home data, transaction and voucher queries,
 * terminal allocation and recall, balances and profit, fee templates, identity and bank-card
 * onboarding, and marketing. Retrofit builds the implementation from the annotations: a @Path
 * value fills the matching {name} in the template, a @Query or @QueryMap entry is appended to the
 * URL, and a @Body is serialized as the request body. Request bodies are either a Map or a Gson
 * JsonObject, while GETs take their input only from the path or the query. The companion's
 * SERVER_URL is the base that every relative path hangs from. Some methods share one URL template,
 * such as the two memberPubKey fetchers, so they send identical requests and differ only in name.
 */
package me.hgj.jetpackmvvm.demo.app.network

import com.google.gson.JsonObject
import com.ralvelor.agent.bean.ActiveChildBean
import com.ralvelor.agent.bean.ActiveListBean
import com.ralvelor.agent.bean.AddressItemMessageBean
import com.ralvelor.agent.bean.AgentDBean
import com.ralvelor.agent.bean.BankDataBean
import com.ralvelor.agent.bean.BindBankBean
import com.ralvelor.agent.bean.CashbackQueryBean
import com.ralvelor.agent.bean.DemoBean
import com.ralvelor.agent.bean.HomeDataBean
import com.ralvelor.agent.bean.IdentityBean
import com.ralvelor.agent.bean.MyInfoX
import com.ralvelor.agent.bean.NetStatusBean
import com.ralvelor.agent.bean.NewsData
import com.ralvelor.agent.bean.RiskBean
import com.ralvelor.agent.modules.bean.AccountBean
import com.ralvelor.agent.modules.bean.AccountMessageBean
import com.ralvelor.agent.modules.bean.AccountQBean
import com.ralvelor.agent.modules.bean.AgentBean
import com.ralvelor.agent.modules.bean.AgentJgBean
import com.ralvelor.agent.modules.bean.AgentJgDBean
import com.ralvelor.agent.modules.bean.AmountQBean
import com.ralvelor.agent.modules.bean.BannerBean
import com.ralvelor.agent.modules.bean.CheckResultBean
import com.ralvelor.agent.modules.bean.CodeMessageBean
import com.ralvelor.agent.modules.bean.FeeGroupsBean
import com.ralvelor.agent.modules.bean.FeeListBean
import com.ralvelor.agent.modules.bean.FeeMListBean
import com.ralvelor.agent.modules.bean.FeeScopeBean
import com.ralvelor.agent.modules.bean.FirstLoginBean
import com.ralvelor.agent.modules.bean.History
import com.ralvelor.agent.modules.bean.ListData
import com.ralvelor.agent.modules.bean.LoginPrivateBean
import com.ralvelor.agent.modules.bean.LoginSucceedBean
import com.ralvelor.agent.modules.bean.MoneyMessageBean
import com.ralvelor.agent.modules.bean.MyFee
import com.ralvelor.agent.modules.bean.MyInfo
import com.ralvelor.agent.modules.bean.NotificationListBean
import com.ralvelor.agent.modules.bean.NotificationMessageBean
import com.ralvelor.agent.modules.bean.ProfitQBean
import com.ralvelor.agent.modules.bean.RealNameBean
import com.ralvelor.agent.modules.bean.RecordBean
import com.ralvelor.agent.modules.bean.ServicePhone
import com.ralvelor.agent.modules.bean.SnCodeBean
import com.ralvelor.agent.modules.bean.SubordBean
import com.ralvelor.agent.modules.bean.SumBean
import com.ralvelor.agent.modules.bean.TBackBean
import com.ralvelor.agent.modules.bean.TerQBean
import com.ralvelor.agent.modules.bean.TradeListBean
import com.ralvelor.agent.modules.bean.UpdateVersionBean
import com.ralvelor.agent.modules.bean.WithDrawBean
import com.ralvelor.agent.modules.home.rate.DefaultFeeDataBeam
import com.ralvelor.agent.modules.home.rate.EditBusinessDataBean
import com.ralvelor.agent.modules.home.rate.RateDataBean
import com.ralvelor.agent.modules.login.ResetDataResult
import com.ralvelor.agent.modules.login.ResetLoginPasswordResult
import com.ralvelor.agent.modules.trade.data.TradeQueryBean
import com.ralvelor.agent.modules.trade.data.TradeRecord
import com.ralvelor.agent.network.ApiResponse
import com.ralvelor.agent.network.BaseListResponse
import com.ralvelor.agent.utils.Constant

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths here carry no leading slash, so they resolve under SERVER_URL. A leading "/" would resolve
 * from the host root and drop the "app-agent/" segment. Every call is suspend, so a non-2xx HTTP
 * status is thrown as an HttpException. A 2xx reply is returned as the declared envelope, whatever
 * its contents. List endpoints are parsed as BaseListResponse and the rest as ApiResponse, so
 * changing a return type changes how the JSON is read. Keys of a Map body become the JSON field
 * names as given.
 */
// Retrofit refuses wildcard parameter types, which Kotlin would write for Map<String, Any>.
@JvmSuppressWildcards
interface ApiService {

    //版本更新
    @POST("dynamic/latestVersion")
    suspend fun updateVersion(@Body body: Map<String, Any>): ApiResponse<UpdateVersionBean>

    @GET("action/apiv2/banner")
    suspend fun demoGet(@Query("catalog") pageNum: Int): ApiResponse<DemoBean>


    /** 注册**/
    //注册获取验证码
    @GET("register/send/mobile/check/{mobile}")
    suspend fun registerYzm(@Path("mobile") mobile: String): ApiResponse<CodeMessageBean>

    //提交注册
    @POST("register/submit/checkCode")
    suspend fun registerUser(@Body userBean: Map<String, Any>): ApiResponse<CodeMessageBean>

    //保存密码
    @POST("register/reg/password/add")
    suspend fun saveRegisterMessage(@Body userBean: Map<String, Any>): ApiResponse<String>


    /** 登录**/
    //系统公告数据
    @GET("AppNews/getNewsList/type/1/p/{pageNum}")
    suspend fun doGetServerNews(@Path("pageNum") newsId: Int): ApiResponse<ArrayList<NewsData>>

    //设置公告数据
    @POST("AppNews/getNewsList/type/1/p/1")
    suspend fun doPostServerNews(@Body requestBody: Map<String, Any>): ApiResponse<ArrayList<NewsData>>

    //登录
    @POST("member/login")
    suspend fun doPostServerLogin(@Body body: Map<String, Any?>): ApiResponse<LoginSucceedBean>

    //免密登录
    @POST("member/noFeelingLogin?")
    suspend fun doPostAutoLogin(@Body body: Map<String, Any?>): ApiResponse<LoginSucceedBean>

    //登录获取公钥
    @GET("member/fetch/memberPubKey/{scope}/{key}")
    suspend fun doPostPrivateLogin(
        @Path("scope") scope: String,
        @Path("key") key: String
    ): ApiResponse<LoginPrivateBean>

    //按作用域获取公钥
    @GET("member/fetch/memberPubKey/{scope}/{key}")
    suspend fun doWithPasswordScope(
        @Path("scope") scope: String,
        @Path("key") key: String
    ): ApiResponse<LoginPrivateBean>

    //退出登录
    @GET("member/logout")
    suspend fun userOutLogin(@QueryMap account: Map<String, String>): ApiResponse<CodeMessageBean>

    //版本二退出登录
    @GET("member/logout/member/{memberNo}")
    suspend fun userOutLoginX(@Path("memberNo") memberNo: String): ApiResponse<CodeMessageBean>

    //地址列表
    @GET("otherInfo/list/{type}")
    suspend fun getLocation(@Path("type") type: String): ApiResponse<ArrayList<AddressItemMessageBean>>

    //验证码登录
    @POST("member/smsLogin?")
    suspend fun doPostPhoneLogin(@Body body: Map<String, Any?>): ApiResponse<LoginSucceedBean>


    /** 修改或忘记登录密码**/
    //查询账户信息
    @POST("safe/reset/select/account/login")
    suspend fun getAccountMessage(@Body userBean: Map<String, Any>): ApiResponse<AccountMessageBean>

    //忘记登录密码 获取验证码
    @GET("safe/send/mobile/check/{mobile}")
    suspend fun resetPasswordYzm(@Path("mobile") mobile: String): ApiResponse<CodeMessageBean>

    //提交修改登录密码
    @POST("safe/submit/reset/password")
    suspend fun resetPasswordResult(@Body userBean: Map<String, Any>): ApiResponse<ResetLoginPasswordResult>


    /** 忘记登录密码**/
    //忘记登录密码字段显示
    @POST("safe/forget/password/login")
    suspend fun getResetPasswordResult(@Body userBean: Map<String, Any>): ApiResponse<ResetDataResult>

    //提交修改密码
    @POST("safe/reset/login/password")
    suspend fun updatePassword(@Body userBean: Map<String, Any>): ApiResponse<CodeMessageBean>

    //注册登录获取验证码
    @POST("member/reset/send/mobile")
    suspend fun registerLoginYzm(@Body userBean: Map<String, Any?>): ApiResponse<CodeMessageBean>

    /** 忘记支付密码**/
    //忘记支付密码
    @POST("safe/reset/password/pay")
    suspend fun getResetPayPasswordResult(@Body userBean: Map<String, Any>): ApiResponse<ResetDataResult>

    //修改支付密码
    @POST("safe/update/password/pay")
    suspend fun updatePayPassword(@Body userBean: Map<String, Any?>): ApiResponse<CodeMessageBean>


    /** 修改登录密码**/
    //修改登录密码
    @POST("safe/update/password/login")
    suspend fun updateLoginPassword(@Body userBean: Map<String, Any?>): ApiResponse<CodeMessageBean>


    /** 修改密保**/
    //修改密保
    @POST("safe/update/safe/otp")
    suspend fun updateSecretPassword(@Body userBean: Map<String, Any>): ApiResponse<CodeMessageBean>


    /** 提现**/
    //提现页面数据初始化
    @POST("withdraw/selCashCard")
    suspend fun getMoneyMessage(@Body body: Map<String, Any>): ApiResponse<MoneyMessageBean>


    //查询可提现金额
    @POST("withdraw/verifyAvailableBalance")
    suspend fun getCommitMoneyData(@Body body: Map<String, Any?>): ApiResponse<WithDrawBean>

    //提交提现
    @POST("withdraw/market")
    suspend fun market(@Body body: Map<String, Any>): ApiResponse<CodeMessageBean>

    //提现
    @POST("withdraw/toWithdrawal")
    suspend fun doCommitMoney(@Body body: Map<String, Any?>): ApiResponse<CodeMessageBean>


    /** 二版提现**/
    //集市提现操作
    @POST("withdraw/toMarket")
    suspend fun toMarket(@Body body: Map<String, Any?>): ApiResponse<CodeMessageBean>

    //普通提现操作
    @POST("withdraw/withdrawal")
    suspend fun withdrawal(@Body body: Map<String, Any?>): ApiResponse<CodeMessageBean>


    // 消息公告
    @POST("messageInform/selectBySite")
    suspend fun notificationMessage(@Body body: Map<String, Any>): ApiResponse<NotificationListBean>

    //公告详情
    @POST("messageInform/selectManageInform/detail")
    suspend fun notificationDetails(@Body body: Map<String, Any>): ApiResponse<NotificationMessageBean>


    //首页轮播图
    @GET("banner/bannerList")
    suspend fun homeBannerList(): ApiResponse<ArrayList<BannerBean>>

    //客服联系方式
    @GET("dynamic/globalParameter")
    suspend fun getPhone(): ApiResponse<ArrayList<ServicePhone>>

    //首页累计数据
    @GET("agent/getChart")
    suspend fun getChart(): ApiResponse<HomeDataBean>


    /** 交易列表**/
    //交易查询 查询
    @POST("transaction/transList")
    suspend fun tradeServerMessage(@Body body: Map<String, Any>): ApiResponse<TradeQueryBean>

    //根据订单查询详情 输入订单号
    @GET("transaction/transList/detail/{transOrderNo}")
    suspend fun tradeServerDetails(@Path("transOrderNo") transOrderNo: String): ApiResponse<TradeRecord>

    //根据退货查询详情 输入订单号
    @GET("transaction/transList/refund/detail/{transOrderNo}")
    suspend fun tradeTranDetails(@Path("transOrderNo") transOrderNo: String): ApiResponse<TradeRecord>

    //根据二维码查询详情
    @GET("transaction/transList/qr/detail/{transOrderNo}")
    suspend fun tradeQrDetails(@Path("transOrderNo") transOrderNo: String): ApiResponse<TradeRecord>

    //根据二维码查询详情
    @GET("transaction/transList/unionPay/qr/detail/{transOrderNo}")
    suspend fun tradeYinLianDetails(@Path("transOrderNo") transOrderNo: String): ApiResponse<TradeRecord>

    /** 交易凭证**/
    //交易列表查询
    @POST("transaction/photo/getList")
    suspend fun getTradeList(@Body body: Map<String, Any>): BaseListResponse<ArrayList<TradeListBean>>

    //删除图片
    @POST("transaction/photo/delete")
    suspend fun deleteTradePic(@Body userBean: Map<String, Any>): ApiResponse<CodeMessageBean>

    /** 终端管理**/
    //获取所有下级 //代理商分配终端 //交易列表下拉列表
    @GET("agent/terminal/subordinate/query")
    suspend fun getSubord(): BaseListResponse<ArrayList<SubordBean>>

    //我的终端终端总数详情
    @GET("agent/terminal/getSum")
    suspend fun getSum(): ApiResponse<SumBean>

    //待回收和已回收统计
    @POST("agent/terminal/getAddData")
    suspend fun getAddData(@Body userBean: Map<String, Any>): ApiResponse<TBackBean>

    //我的终端  下级终端
    @POST("agent/terminal/queryList")
    suspend fun TerQuery(@Body userBean: Map<String, Any>): BaseListResponse<ArrayList<TerQBean>>

    //拨出
    @POST("agent/terminal/transfer")
    suspend fun terTransfer(@Body userBean: Map<String, Any>): ApiResponse<CodeMessageBean>

    //回拨
    @POST("agent/terminal/back")
    suspend fun terBack(@Body userBean: Map<String, Any>): ApiResponse<CodeMessageBean>

    //终端详情
    @POST("agent/terminal/getTerminalDetail")
    suspend fun terDetailList(@Body userBean: Map<String, Any>): ApiResponse<TerQBean>


    /** 分润**/
    //我的额度
    @GET("balance/getBalance")
    suspend fun myAccount(): ApiResponse<AccountBean>

    //集市额度
    @GET("balance/getMarketBalance")
    suspend fun myMarketAccount(): ApiResponse<AccountBean>

    //账号自己信息
    @GET("information/my")
    suspend fun myInfo(): ApiResponse<MyInfo>

    //我的费率
    @GET("information/getAgentFee")
    suspend fun myFee(): ApiResponse<MyFee>

    //扣业金余额
    @POST("marketing/deductionQuery")
    suspend fun deductionQuery(@Body userBean: Map<String, Any>): BaseListResponse<ArrayList<CashbackQueryBean>>

    //扣业金余额详情
    @GET("marketing/deductionDetails/{orderNo}")
    suspend fun deductionDetails(@Path("orderNo") orderNo: String): BaseListResponse<ArrayList<CashbackQueryBean>>

    //返现余额
    @POST("marketing/cashbackQuery")
    suspend fun cashbackQuery(@Body userBean: Map<String, Any>): BaseListResponse<ArrayList<CashbackQueryBean>>

    //风控扣业金
    @POST("marketing/riskDeductionQuery")
    suspend fun riskDeductionQuery(@Body userBean: Map<String, Any>): BaseListResponse<ArrayList<RiskBean>>


    /** 费率设置**/
    //进件资料
    @POST("merchant/information/query")
    suspend fun agentQueryList(@Body userBean: Map<String, Any>): BaseListResponse<ArrayList<AgentBean>>

    //进件-详情接口
    @GET("merchant/information/queryDetail/{memberNo}")
    suspend fun agentDetailList(@Path("memberNo") memberNo: String): ApiResponse<AgentDBean>

    //机构费率设置
    @GET("agent/terminal/getAgentFeeTemplateGroups")
    suspend fun getAgentFeeTemplateGroups(): ApiResponse<FeeGroupsBean>

    //商户费率设置
    @GET("fee/getFeeConfig/{memberNo}")
    suspend fun getFeeConfig(@Path("memberNo") memberNo: String): ApiResponse<RateDataBean>

    //编辑商户费率设置
    @GET("fee/getFeeScope")
    suspend fun getFeeScope(): ApiResponse<FeeScopeBean>

    //模版费率设置
    @POST("fee/template/list")
    suspend fun getFeeList(@Body userBean: Map<String, Any>): ApiResponse<FeeListBean>

    //模版费率设置
    @POST("fee/template/save")
    suspend fun getFeeSave(@Body userBean: Map<String, Any>): ApiResponse<CodeMessageBean>

    //编辑-模板商户费率设置
    @POST("fee/merchant/template/list")
    suspend fun getTemplateFeeList(): ApiResponse<FeeMListBean>


    /** 进件信息**/
    //实名认证状态
    @GET("agentAccess/getIdentityStatus")
    suspend fun isRealName(): ApiResponse<RealNameBean>

    //集市地址
    @POST("businessAddress/list")
    suspend fun getBusinessAddress(): ApiResponse<ArrayList<AddressItemMessageBean>>

    //商户信息
    @POST("agentAccess/distinguish/identity")
    suspend fun getIdentity(@Body identity: Map<String, Any>): ApiResponse<IdentityBean>

    //修改商户信息 --修改事项
    @POST("merchant/account/small/important/update/identity")
    suspend fun getUpdateTenantMessage(@Body identity: Map<String, Any>): ApiResponse<CodeMessageBean>

    //修改商户信息 --第三步
    @POST("bind/small/important/update/bankCard")
    suspend fun getUpdateBankMessage(@Body identity: Map<String, Any>): ApiResponse<CodeMessageBean>

    //查询绑定银行卡信息
    @GET("bind/find/bankCard")
    suspend fun tenantMessageQuery(): ApiResponse<MyInfoX>


    //查询审核结果
    @GET("examine/agentInfo/{memberNo}")
    suspend fun getCheckResult(@Path("memberNo") memberNo: String): ApiResponse<ArrayList<CheckResultBean>>

    //服务条款
    @POST("bind/bankCard/mobile")
    suspend fun bindBankSendYZM(@Body userBean: Map<String, Any>): ApiResponse<CodeMessageBean>

    //服务条款
    @GET("bind/bankCard/select/{cardNo}")
    suspend fun getMemberData(@Path("cardNo") cardNo: String): ApiResponse<BankDataBean>

    //分润查询
    @POST("transaction/profit/query")
    suspend fun profitQueryList(@Body userBean: Map<String, Any>): ApiResponse<ProfitQBean>

    //交易额查询
    @POST("transaction/accountDetail/list")
    suspend fun AccountQueryList(@Body userBean: Map<String, Any>): ApiResponse<AccountQBean>

    //机构下级列表
    @POST("agent/list")
    suspend fun agentJgQueryList(@Body userBean: Map<String, Any>): ApiResponse<AgentJgBean>

    //交易额查询
    @GET("agent/getByMemberNo/{memberNo}")
    suspend fun agentJgDetailList(@Path("memberNo") memberNo: String): ApiResponse<AgentJgDBean>

    //实名查询
    @POST("agentAccess/distinguish/querySteps")
    suspend fun getNetStatus(@Body identity: Map<String, Any>): ApiResponse<NetStatusBean>

    //上传身份认证信息
    @POST("agentAccess/distinguish/newAuthFaceIdCard")
    suspend fun getIdentityDevin(@Body identity: Map<String, Any>): ApiResponse<CodeMessageBean>

    //集市绑定
    @POST("bind/bankCard/recognition")
    suspend fun getBindBank(@Body identity: Map<String, Any>): ApiResponse<BindBankBean>

    //集市绑定
    @POST("bind/bankCard/add")
    suspend fun getBindBankDevin(@Body identity: Map<String, Any>): ApiResponse<CodeMessageBean>

    //进件商户修改费率设置
    @POST("merchant/information/update/config")
    suspend fun getUpdateFeeMerchantList(@Body jsonObject: JsonObject): ApiResponse<CodeMessageBean>

    //进件机构修改费率设置
    @POST("information/update/fee")
    suspend fun getUpdateFeeAgentList(@Body jsonObject: JsonObject): ApiResponse<CodeMessageBean>

    //上传身份信息
    @POST("otherInfo/add")
    suspend fun getOtherInfo(@Body identity: Map<String, Any>): ApiResponse<CodeMessageBean>

    //模版列表
    @POST("agent/terminal/getParentHistory")
    suspend fun getParentHistory(@Body userBean: Map<String, Any>): BaseListResponse<ArrayList<RecordBean>>

    //回收历史
    @POST("agent/terminal/fetchSncodeFeeLogs")
    suspend fun fetchSncodeFeeLogs(@Body userBean: Map<String, Any>): BaseListResponse<ArrayList<History>>

    //添加终端黑名单
    @POST("agent/terminal/createSncodeFeeMap")
    suspend fun createSncodeFeeMap(@Body userBean: Map<String, Any>): ApiResponse<CodeMessageBean>

    //Sn码查询
    @POST("agent/terminal/getSncodes")
    suspend fun getSncodes(@Body userBean: Map<String, Any>): ApiResponse<SnCodeBean>

    //营销管理 列表
    @GET("marketing/activity/{memberno}")
    suspend fun marketingAct(@Path("memberno") memberno: String): BaseListResponse<ArrayList<ActiveListBean>>

    //营销管理查询
    @POST("marketing/list")
    suspend fun marketingList(@Body userBean: Map<String, Any?>): BaseListResponse<ArrayList<ActiveChildBean>>

    //营销管理删除
    @GET("fee/deleteById/{id}")
    suspend fun deleteById(@Path("id") id: String): ApiResponse<CodeMessageBean>

    //营销管理详情
    @GET("fee/getById/{id}")
    suspend fun getMerchantFeeListById(@Path("id") id: String): ApiResponse<ListData>

    //营销管理保存
    @POST("marketing/save")
    suspend fun marketingSave(@Body userBean: Map<String, Any>): ApiResponse<CodeMessageBean>

    //营销管理额度查询
    @GET("marketing/amountQuery/{type}")
    suspend fun amountQuery(@Path("type") type: String): ApiResponse<AmountQBean>

    //默认下拉选项
    @GET("fee/getDefaultOfflineMerchantFee")
    suspend fun getDefaultOfflineMerchantFee(): ApiResponse<DefaultFeeDataBeam>


    //修改名称
    @POST("merchant/information/small/important/update/showName")
    suspend fun postShowName(@Body jsonObject: JsonObject): ApiResponse<CodeMessageBean>

    /**
     * Takes a Gson JsonObject rather than a Map, so the caller assembles the JSON tree itself,
     * including any nested objects and arrays, and that tree becomes the POST body. Only the
     * CodeMessageBean envelope comes back, so the stored group itself is not returned by this
     * call.
     */
    @POST("fee/addFeeTemplateGroup")
    suspend fun addFeeTemplateGroup(@Body jsonObject: JsonObject): ApiResponse<CodeMessageBean>

    /**
     * memberNo fills the {memberNo} segment. Retrofit URL-encodes path values by default, so
     * characters such as / or ? stay inside that one segment instead of splitting the path or
     * starting a query. getFeeConfig maps fee/getFeeConfig to RateDataBean, but this path is read
     * into EditBusinessDataBean, so the two fee views of one member are parsed into different
     * shapes.
     */
    @GET("fee/fetch/fee/{memberNo}")
    suspend fun getFetchFeeConfig(@Path("memberNo") memberNo: String): ApiResponse<EditBusinessDataBean>

    /**
     * Uses the same JsonObject body style as addFeeTemplateGroup, but posts to
     * fee/updateFeeTemplateGroup. No path or query value identifies the group, so which group
     * changes depends entirely on the fields the caller places in the object.
     */
    @POST("fee/updateFeeTemplateGroup")
    suspend fun updateFeeTemplateGroup(@Body jsonObject: JsonObject): ApiResponse<CodeMessageBean>


    /**
     * Kotlin allows a companion object inside an interface, so the base URL is reached as
     * ApiService.SERVER_URL without any instance of the service. It is the only state the service
     * declares.
     */
    companion object {
        var SERVER_URL = Constant.BASE_URL + "app-agent/"
    }


    /**
     * Sends the username as the {username} path segment, and path encoding keeps a name containing
     * / as one segment. The reply arrives as FirstLoginBean inside the usual envelope. Member
     * order in an interface has no effect, so declaring this after the companion changes nothing.
     */
    @GET("safe/isFirstLogin/{username}")
    suspend fun isFirstLogin(@Path("username") username: String): ApiResponse<FirstLoginBean>
}
