/*
 * Groups values that several screens must agree on in a companion object, so code reads them as
 * Constant.NAME without an instance. Screens compare the action and state strings with what view
 * models post, so a changed value must match on both sides. The URL getters are computed on each
 * access from BASE_URL.
 */
package com.ralvelor.agent.utils

import android.Manifest

/**
 * The app's constants: the server address and upload URLs, screen actions and states that view
 * models post and screens compare, request codes, permissions, and the code-to-label maps the
 * query screens show.
 */
class Constant {
    /**
     * BASE_URL reads the property on every access, so setting agent.base.url before a request
     * changes all three derived URLs; when it is unset, the built-in default applies.
     */
    companion object {
        /** The server, ending with "/": the system property agent.base.url, read on each use. */
        val BASE_URL: String
            get() = System.getProperty("agent.base.url", "http://127.0.0.1:8080/")!!

        /** Identity and bank card photos. */
        val MY_PICTURE_IMAGE: String
            get() = BASE_URL + "app-agent/file/upload"

        /** Trade receipts. */
        val UPLOAD_IMAGE: String
            get() = BASE_URL + "app-agent/file/receipt/upload"

        /** Prefix of a stored file's path or download token. */
        val MY_MESSAGE_IMAGE_URL: String
            get() = BASE_URL + "app-agent/file/show/"

        // Settings screen actions
        const val ABOUTWOMEN = "ABOUTWOMEN"
        /**
         * Each value equals its name, so they only need to be unique.
         */
        const val OUTLOGIN = "OUTLOGIN"
        const val LOGOUT = "LOGOUT"
        const val UPDATELOGINPASSWORD = "UPDATELOGINPASSWORD"
        const val UPDATEPAYPASSWORD = "UPDATEPAYPASSWORD"
        const val UPDATESECRUE = "UPDATESECRUE"
        const val FORGETPAYPASSWORD = "FORGETPAYPASSWORD"

        // The documents: the "POLICY" extra and the page title
        const val PRIVATE_POLICY = "隐私权政策"
        /**
         * The Chinese titles double as extra values, so renaming a title also changes which
         * document a screen opens.
         */
        const val USER_SERVICE_GROUP = "服务协议"
        const val TENANT_SERVICE_AGREEMENT = "商户服务协议"

        // Login screen states; the last two are also shown
        const val SHOW_PASSWORD = "SHOW_PASSWORD"
        const val FORGET_PASSWORD = "FORGET_PASSWORD"
        const val USER_REGISTER = "USER_REGISTER"
        const val PHONE_LOGIN = "验证码登录"
        const val PASSWORD_LOGIN = "密码登录"

        // Login results
        const val LOGIN_SETTING = 1
        /**
         * These ints are distinct only within this group.
         */
        const val LOGIN_SUCCEED = 2
        const val PASSWORD_LENGTH = 3

        // View model status values
        const val SENDYZM = "SENDYZM"
        const val UPDATE_PICTURE = "UPDATE_PICTURE"
        const val UPDATE_IDENTITY_PICTURE = "UPDATE_IDENTITY_PICTURE"
        /**
         * ForgetPasswordViewModel posts STATUS_CHANGE on every keystroke.
         */
        const val STATUS_CHANGE = "STATUS_CHANGE"
        const val DIALOG_SECRET = "DIALOG_SECRET"

        // Shown as toasts
        const val PASSWORD_TYPE_ERROR = "密码格式不正确，密码长度为8-22位"
        /**
         * Being shown as they are, these messages are posted by the view model itself as its
         * action.
         */
        const val PAY_TYPE_ERROR = "支付密码为6位数字"
        const val CONFIRM_NO_PASSWORD = "两次输入的密码不一致"

        // Broadcast actions
        const val LOGIN_MESSAGE = "com.ralvelor.agent.LOGIN_MESSAGE"
        /**
         * Namespaced by the app's package name.
         */
        const val NOTIFICATION_MESSAGE = "com.ralvelor.agent.NOTIFICATION_MESSAGE"

        // Fragment tags
        const val HOME_TAG = "HOME_TAG"
        const val MY_TAG = "MY_TAG"
        const val ACCOUNT = "ACCOUNT"
        const val MARKETING = "MARKETING"
        const val BINDBANKTAG = "BINDBANKTAG"
        const val BINDTERMINALTAG = "BINDTERMINALTAG"

        // Reset password: the bundle key, and the login-password value that is also the title
        const val PAY_OR_RESET = "PAY_OR_RESET"
        /**
         * Being the title too, a screen can show it directly when PAY_OR_RESET holds this value.
         */
        const val RESET_PASSWORD = "重置登录密码"

        // Withdrawal account types, as the server's accountType
        const val CASH_ACCOUNT = "cash"
        /**
         * These are the exact strings the server takes, not labels.
         */
        const val MARKETING_ACCOUNT = "market"

        // Request codes
        const val FRONT_CODE = 101
        /**
         * Each code differs, so a result or permission callback can tell which request it answers.
         */
        const val REVERSE_CODE = 102
        const val PEOPLE_CODE = 103
        const val PERMISSION_CODE = 200
        const val CALL_PHONE = 201

        val permission = arrayOf(Manifest.permission.CALL_PHONE)
        val permission1 = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        /**
         * permission2 is permissionx plus the two storage permissions.
         */
        val permission2 = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val permissionx = arrayOf(Manifest.permission.CAMERA)

        /** Terminal type → name. */
        val typepos: Map<String, String> = mapOf("pos" to "传统POS", "minipos" to "电签POS", "mpos" to "MPOS", "epos" to "智能POS")

        /** Cooperation type → label. */
        val typeHz: Map<String, String> = mapOf("directlyUnder" to "直属", "other" to "其他")

        /** Profit settle type → label. */
        val typeJs: Map<String, String> = mapOf("self" to "结算本级", "higher" to "结算上级")

        /** Merchant type → label. */
        val typeDic: Map<String, String> = mapOf("org" to "企业", "mer" to "个体", "small" to "小微")

        /** The fee products in the order the fee screens list them; 2..5 are the UnionPay codes. */
        val orderRateAddMList: List<String> = listOf(
            "pos_c", "pos_d",
            "unionpay.qrcode.big.c", "unionpay.qrcode.big.d", "unionpay.qrcode.small.c", "unionpay.qrcode.small.d",
            "wechat.qrcode", "alipay.qrcode", "d0"
        )
        /**
         * The same list object, not a copy, so both names always give the same order.
         */
        val orderRateMList: List<String> = orderRateAddMList
    }
}
