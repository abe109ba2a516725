/*
 * Runs the screen for changing a member's bound bank card: the fields are filled from the existing
 * card, the card photo can be replaced and the new card can be confirmed with an SMS code.
 * setBankData must run before any card photo is uploaded, a code is sent or the change is
 * committed, because it fills the lateinit card DTO and identity fields that those steps read. A
 * picked photo is cropped, uploaded, then recognised. The recognised card number triggers a lookup
 * of the bank, which sets cardType and the bank label. Sending a code is allowed only for debit
 * cards ("D"). The identityDevin success callback closes the activity.
 */
package com.ralvelor.agent.modules.my.messageChange

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.bean.BankCardDTO
import com.ralvelor.agent.bean.BankDataBean
import com.ralvelor.agent.bean.BindBankBean
import com.ralvelor.agent.databinding.FragmentChangerBankBinding
import com.ralvelor.agent.dialog.PhotoPopupWindow
import com.ralvelor.agent.modules.bean.CodeMessageBean
import com.ralvelor.agent.modules.certification.vm.IdentityViewModel
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.GlideEngine
import com.ralvelor.agent.utils.StringUtils
import com.ralvelor.agent.utils.TextChangeListener
import com.ralvelor.agent.utils.TimerHelper
import com.ralvelor.agent.utils.UCropEngine
import com.wzq.mvvmsmart.utils.ToastUtils

import io.card.payment.CreditCard

import java.io.File

class BindBankChangerFragment : BaseFragment<FragmentChangerBankBinding, IdentityViewModel>(),
    PhotoPopupWindow.OnItemClickListener, TextChangeListener.OnClickChangeListener {

    /**
     * Request code checked in onActivityResult for results from the card.io scanner.
     */
    var MY_SCAN_REQUEST_CODE = 1//扫描唯一标识
    lateinit var popupWindow: PhotoPopupWindow
    /**
     * Card type code in the format setBankType reads. It is replaced by setBankData and by each
     * bank lookup, and only "D" lets a verification code be sent.
     */
    var cardType: String = "C"           //默认信用卡
    lateinit var bankCardDTOBean: BankCardDTO
    /**
     * Countdown bound to the send-code button in initData and started once the code-sent callback
     * fires.
     */
    lateinit var secondsTime: TimerHelper
    lateinit var identityNo: String
    lateinit var identityName: String

    override fun initData() {
        super.initData()
        secondsTime = TimerHelper(binding.tvSendYzm, requireContext())
        popupWindow = PhotoPopupWindow(requireContext())
        popupWindow.setOnItemClickListener(this)
    }


    override fun initVariableId(): Int = BR.viewModel

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_changer_bank
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.ivBindBank.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                popupWindow.showAsDropDown(binding.ivBindBank)
            }
        })
        binding.btCommit.setOnClickListener {
            // Uses !! on upfile and reads identityNo and identityName, so it throws if no photo
            // has been uploaded or setBankData has not run yet.
            viewModel.getBindBank(
                App.userBean.memberNo,
                binding.etYzm.text.toString(),
                binding.etPhone.text.toString(),
                binding.etMemberNo.text.toString(),
                viewModel.upfile!!, identityNo, identityName, "update"
            )
        }
        // Sets the commit button's initial look before any field has changed.
        isCheck()
        viewModel.status.observe(this, Observer<String> {
            if (it == Constant.UPDATE_PICTURE) {
                // Runs once the picture upload reports UPDATE_PICTURE. The uploaded file reference
                // is stored on the DTO before recognition. This throws if setBankData has not
                // initialised bankCardDTOBean.
                bankCardDTOBean.imgCardno = viewModel.upfile!!
                //查询银行卡信息
                viewModel.getBindBank(viewModel.upfile!!)
            }
        })
        viewModel.bindBank.observe(this, Observer<ResultState<BindBankBean>?> {
            // Writing the recognised account number into etMemberNo also fires its TextWatcher,
            // which reruns isCheck and may start its own lookup.
            parseState(it, { it ->
                binding.etMemberNo.setText(it.accountNo)
                //查询银行卡信息
                viewModel.getMemberData(binding.etMemberNo.text.toString())
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        })
        // Checks run in order and stop at the first failure: uploaded photo, card number, phone
        // present, phone format, then debit-only card type.
        binding.tvSendYzm.setOnClickListener {
            if (viewModel.upfile == null) {
                ToastUtils.showShort("请上传银行卡图片!")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(binding.etMemberNo.text)) {
                ToastUtils.showShort("卡号不能为空!")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(binding.etPhone.text)) {
                ToastUtils.showShort("手机号不能为空!")
                return@setOnClickListener
            }
            if (!StringUtils.isMobile(binding.etPhone.text.toString())) {
                ToastUtils.showShort("手机号格式不正确!")
                return@setOnClickListener
            }
            // cardType is empty after a lookup with no cdFlag, so that case also gets the
            // debit-only toast instead of a code.
            if (cardType == "D") {
                viewModel.bindBankSendYZM(
                    binding.etPhone.text.toString(),
                    binding.etMemberNo.text.toString()
                )
            } else {
                ToastUtils.showShort("仅限绑定本人借记卡")
            }
        }
        viewModel.dataBean.observe(this, Observer<ResultState<BankDataBean>> {
            parseState(it, { it ->
                cardType = if (it.cdFlag.isNullOrEmpty()) "" else it.cdFlag
                val setBankType =
                    setBankType(if (it.cdFlag.isNullOrEmpty()) "" else it.cdFlag)
                // The label is the bank name, a fixed suffix, then the type label, e.g. cdFlag "D"
                // appends the debit-card label from setBankType.
                binding.tvType.text = it.bankName + "（银联）" + setBankType
                bankCardDTOBean.bankName = if (it.bankName.isNullOrEmpty()) "" else it.bankName
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        })
        viewModel.sendYzm.observe(this, Observer<ResultState<CodeMessageBean>> {
            parseState(it, { it ->
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            }, {
            }, {
                ToastUtils.showShort("验证码已发送，请注意查收")
                // Starts the countdown on tvSendYzm only from the final callback, after the
                // code-sent toast.
                secondsTime.start()
            })
        })
        viewModel.bindBankDevin.observe(this, Observer<ResultState<CodeMessageBean>?> {
            parseState(it, { it ->
                viewModel.getUpdateBankMessage(bankCardDTOBean, binding.etMemberNo.text.toString())
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            }, {
            }, {
                viewModel.getUpdateBankMessage(bankCardDTOBean, binding.etMemberNo.text.toString())
            })
        })
        viewModel.identityDevin.observe(this, Observer<ResultState<CodeMessageBean>?> {
            parseState(it, { it ->
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            }, {
            }, {
                ToastUtils.showShort("变更成功")
                // A successful change closes the whole host activity, not just this fragment.
                requireActivity().finish()
            })
        })
        // One watcher instance serves both the phone and code fields and calls back into
        // onChangeListener, which reruns isCheck.
        val instance = TextChangeListener()
        instance.setOnClickChange(this)
        binding.etPhone.addTextChangedListener(instance)
        binding.etYzm.addTextChangedListener(instance)
        dialogIdentity()
        binding.etMemberNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d("DASD","1")
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isCheck()
                // Queries the bank only when the trimmed number is exactly 10 characters. Typing
                // the 10th digit triggers a lookup, but the 11th and later digits do not.
                if (s.toString().trim().length==10){
                    //查询银行卡信息
                    viewModel.getMemberData(binding.etMemberNo.text.toString().trim())
                }
            }
            override fun afterTextChanged(s: Editable?) {
                Log.d("DASD","3")
            }
        })
    }

    /**
     * 设置银行卡数据
     */
    fun setBankData(
        bankCardDTOBean: BankCardDTO,
        identityNo: String,
        identityName: String
    ) {
        // Shows the card panel and stores the values that the upload, send-code and commit paths
        // depend on.
        binding.llBank.visibility = View.VISIBLE
        this.bankCardDTOBean = bankCardDTOBean
        this.identityNo = identityNo
        this.identityName = identityName
        // Takes the type from the existing card, so a saved debit card can receive a code without
        // running recognition again.
        cardType = bankCardDTOBean.cardType
        binding.etMemberNo.setText(bankCardDTOBean.cardNo)
        binding.etPhone.setText(bankCardDTOBean.mobileNo)
        // With no bank name the type label is left blank, since the whole label is built only when
        // a name exists.
        binding.tvType.setText(
            (if (bankCardDTOBean.bankName.isNullOrEmpty()) "" else bankCardDTOBean.bankName + "（银联）" + setBankType(
                bankCardDTOBean.cardType
            )) as CharSequence?
        )
        // The stored image reference is relative and is appended to MY_MESSAGE_IMAGE_URL.
        if (bankCardDTOBean.imgCardno != null)
            Glide.with(this)
                .load(Constant.MY_MESSAGE_IMAGE_URL + bankCardDTOBean.imgCardno)
                .centerCrop()
                .into(binding.ivBindBank)
        isCheck()
    }

    /**
     * 设置银行类型
     */
    fun setBankType(it: String): String {
        // Maps a card type code to its display label, and any unlisted code gives "". The key "未知"
        // maps to the corporate-account label, while "U" maps to "未知" itself.
        return when (it) {
            "C" -> "信用卡"
            "D" -> "借记卡"
            "U" -> "未知"
            "fast" -> "快捷绑卡"
            "settle" -> "结算卡"
            "未知" -> "对公账户"
            else -> ""
        }
    }

    /**
     * 校验一下相关数据是否必填
     */
    fun isCheck() {
        // The commit button turns red and clickable only when the card number, phone and code are
        // non-empty and a photo has been uploaded. Otherwise it turns grey and unclickable.
        if (binding.etMemberNo.text.toString().length > 0
            && binding.etPhone.text.toString().length > 0
            && binding.etYzm.text.toString().length > 0
            && viewModel.upfile != null
        ) {
            binding.btCommit.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            binding.btCommit.isClickable = true
        } else {
            binding.btCommit.background =
                resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            binding.btCommit.isClickable = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lastView = null
        navigationViewInit = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == MY_SCAN_REQUEST_CODE) {
                // card.io delivers its result as a CreditCard parcelable under this extra key.
                if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                    val scanResult =
                        data.getParcelableExtra<Parcelable>("io.card.payment.scanResult") as CreditCard?
                    scanResult!!.let { card: CreditCard ->
                        // create data structure with extra details
                        var resultStr: String = """
                    银行卡号: ${card.formattedCardNumber}
                    
                    """.trimIndent()
                        if (card.isExpiryValid) {
                            resultStr += """
                        有效期：${card.expiryMonth}/${card.expiryYear}
                        
                        """.trimIndent()
                        }
                        if (card.cvv != null) {
                            resultStr += ("CVV has " + card.cvv!!.length) + " digits.\n"
                        }
                        if (card.postalCode != null) {
                            resultStr += """
                        Postal Code: ${card.postalCode}
                        
                        """.trimIndent()
                        }
                    }
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val selectList = PictureSelector.obtainSelectorList(data)
                Glide.with(requireContext())
                    .load(selectList[0].cutPath)
                    .centerCrop()
                    .into(binding.ivBindBank)
                if (selectList.size > 0) {
                    binding.llBank.visibility = View.VISIBLE
                    // Uploads the cropped file under PEOPLE_CODE. The status observer then starts
                    // card recognition.
                    viewModel.updatePicture(Constant.PEOPLE_CODE, File(selectList[0].cutPath))
                }
            }
        }
    }

    override fun onItemClick(positon: Int) {
        when (positon) {
            // Position 0 is the camera and 1 is the gallery. Both crop and report back under
            // PictureConfig.CHOOSE_REQUEST.
            0 ->
                PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCropEngine(UCropEngine.createUCropEngine())
                    .forResultActivity(PictureConfig.CHOOSE_REQUEST)

            1 ->
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(1)
                    .setCropEngine(UCropEngine.createUCropEngine())
                    .isDisplayCamera(false)
                    .setImageSpanCount(3)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
        }
        // The popup is dismissed after any position, including ones that open nothing.
        popupWindow.dismiss()
    }

    /**
     * Called by the shared TextChangeListener when the phone or code text changes.
     */
    override fun onChangeListener() {
        isCheck()
    }
}
