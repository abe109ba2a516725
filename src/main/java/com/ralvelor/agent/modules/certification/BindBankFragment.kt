/*
 * Runs the bank-card binding step of certification. The user picks or shoots a cropped card photo,
 * and the photo is uploaded. The upload status triggers a card recognition call whose account
 * number fills the card field. That number is then looked up, which sets cardType and the bank
 * label. An SMS code can be requested only when cardType is "D". Commit sends the form through
 * viewModel.getBindBank, and success tells the host listener with value 2. The state shared across
 * these callbacks is viewModel.upfile, cardType and the identity pair.
 */
package com.ralvelor.agent.modules.certification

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
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.bean.NetStatusBean
import com.ralvelor.agent.databinding.FragmentBindBankBinding
import com.ralvelor.agent.dialog.PhotoPopupWindow
import com.ralvelor.agent.modules.certification.vm.IdentityViewModel
import com.ralvelor.agent.modules.my.setting.PolicyPrivateActivity
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.GlideEngine
import com.ralvelor.agent.utils.StringUtils
import com.ralvelor.agent.utils.TextChangeListener
import com.ralvelor.agent.utils.TimerHelper
import com.ralvelor.agent.utils.UCropEngine
import com.ralvelor.merchant.modules.my.fragment.BindBankOnClickListener
import com.wzq.mvvmsmart.utils.ToastUtils
import io.card.payment.CreditCard
import java.io.File

class BindBankFragment : BaseFragment<FragmentBindBankBinding, IdentityViewModel>(),
    PhotoPopupWindow.OnItemClickListener, TextChangeListener.OnClickChangeListener {

    /**
     * Must be set through setBindBankOnClickListener before a bind succeeds, because bindBankDevin
     * calls it without a check and an unset lateinit property throws.
     */
    lateinit var onClickListener: BindBankOnClickListener
    lateinit var popupWindow: PhotoPopupWindow
    /**
     * Bound to tvSendYzm in initData and started only after a code has been sent.
     */
    lateinit var secondsTime: TimerHelper

    /**
     * Starts as agreed, so the commit button depends only on the three text fields until the
     * agreement icon is tapped.
     */
    var isAgreement = true

    /**
     * Matched against requestCode in onActivityResult.
     */
    var MY_SCAN_REQUEST_CODE = 1

    var identityNo = ""
    var identityName = ""
    /**
     * Defaults to "C", so requesting a code is refused until a lookup or the arguments supply "D".
     */
    var cardType = "C"

    fun setBindBankOnClickListener(bindBankOnClickListener: BindBankOnClickListener) {
        onClickListener = bindBankOnClickListener
    }


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_bind_bank
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // These are created here because initData runs before initViewObservable, whose listeners
        // use them.
        secondsTime = TimerHelper(binding.tvSendYzm, requireContext())
        popupWindow = PhotoPopupWindow(requireContext())
        popupWindow.setOnItemClickListener(this)

        identityNo = App.userBean.identityNo
        identityName = App.userBean.identityName
        // If either identity value is missing, it is fetched, and the netStatusBean observer fills
        // both on success.
        if (identityNo.isEmpty() || identityName.isEmpty()) {
            viewModel.getNetStatus(App.userBean.memberNo)
        }

        binding.etPhone.setText(App.userBean.mobile)
        binding.etYzm.setText("")
        val bundle = arguments
        if (bundle != null) {
            // When arguments are present, they must hold "date" as a NetStatusBean; a missing or
            // other value makes this non-null cast throw.
            val it = bundle.getSerializable("date") as NetStatusBean
            if (!it.cardNo.isNullOrEmpty()) {
                setFragmentData(it)
            }
        }
    }

    /**
     * Restores a previously bound card, including upfile, so that the upload checks in send-code
     * and commit pass without a new photo.
     */
    fun setFragmentData(it: NetStatusBean) {
        binding.llBank.visibility = View.VISIBLE
        binding.etMemberNo.setText(it.cardNo)

        // Example: bankName "X" with cardType "D" shows "X（银联）" followed by the debit label. An
        // empty bankName leaves the text blank regardless of type.
        binding.tvType.text =
            if (it.bankName.isNullOrEmpty()) "" else it.bankName + "（银联）" + setBankType(it.cardType)
        binding.etPhone.setText(it.mobileNo)
        viewModel.upfile = it.imgCardno
        cardType = it.cardType

        Glide.with(requireContext()).load(Constant.MY_MESSAGE_IMAGE_URL + it.imgCardno).centerCrop()
            .into(binding.ivBindBank)
    }

    /**
     * Maps a card type code to its display label. Any unlisted code, including "", yields "".
     */
    fun setBankType(it: String): String {
        return when (it) {
            "U" -> "未知"
            "C" -> "信用卡"
            "D" -> "借记卡"
            "settle" -> "结算卡"
            "未知" -> "对公账户"
            "fast" -> "快捷绑卡"
            else -> ""
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        binding.ivBindBank.setOnClickListener {
            popupWindow.showAsDropDown(binding.ivBindBank)
        }

        binding.btCommit.setOnClickListener {
            // The button state does not check upfile, so a picture must have been uploaded or
            // restored from arguments before commit proceeds.
            if (viewModel.upfile == null) {
                ToastUtils.showShort("请上传银行卡图片!")
                return@setOnClickListener
            }
            // The identity values come from App.userBean or from the netStatusBean callback. The
            // result arrives in bindBankDevin.
            viewModel.getBindBank(
                App.userBean.memberNo,
                binding.etYzm.text.toString(),
                binding.etPhone.text.toString(),
                binding.etMemberNo.text.toString(),
                viewModel.upfile!!,
                identityNo,
                identityName,
                "add",
            )
        }

        binding.ivSelectSmall.setOnClickListener {
            // Each tap flips the agreement flag and its icon, then re-evaluates the commit button.
            if (isAgreement) {
                isAgreement = false
                binding.ivSelectSmall.setImageDrawable(resources.getDrawable(R.drawable.btn_select_small__w))
            } else {
                isAgreement = true
                binding.ivSelectSmall.setImageDrawable(resources.getDrawable(R.drawable.btn_common_select_small))
            }
            isCheck()
        }

        binding.tvAgreement.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("POLICY", Constant.TENANT_SERVICE_AGREEMENT)
            startActivity(
                PolicyPrivateActivity::class.java, bundle
            )
        }

        isCheck()

        // Only success is handled. A failed lookup leaves identityNo and identityName as they
        // were.
        viewModel.netStatusBean.observe(this) {
            parseState(it, {
                identityNo = it.identityNo
                identityName = it.identityName
            }, {

            })
        }

        viewModel.status.observe(this) {
            // The upload result leads into recognition. It relies on upfile being non-null at this
            // point, since `!!` throws otherwise.
            if(it==Constant.UPDATE_PICTURE){
                viewModel.getBindBank(viewModel.upfile!!)
            }

        }

        viewModel.bindBank.observe(this) {
            parseState(it, {
                // Writing the recognized number also fires the etMemberNo watcher, so a
                // 10-character number triggers getMemberData there as well as on the next line.
                binding.etMemberNo.setText(it.accountNo)
                viewModel.getMemberData(
                    binding.etMemberNo.text.toString()
                )
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }

        // The checks run in order: uploaded picture, card number, phone present, then phone
        // format. The first one that fails shows a toast and stops.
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
            // Only a card looked up or restored as "D" may request a code. Any other type,
            // including the default "C", shows a toast instead.
            if (cardType == "D") {
                viewModel.bindBankSendYZM(
                    binding.etPhone.text.toString(),
                    binding.etMemberNo.text.toString()
                )
            } else {
                ToastUtils.showShort("仅限绑定本人借记卡")
            }
        }

        viewModel.dataBean.observe(this) {
            parseState(it, {
                // A null cdFlag becomes "", which shows no type label and blocks sending a code.
                cardType = it.cdFlag.orEmpty()
                val type = setBankType(cardType)
                binding.tvType.text = it.bankName + "（银联）" + type
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }

        viewModel.sendYzm.observe(this) {
            parseState(it, {

            }, {
                ToastUtils.showShort(it.errorMsg)
            }, {
            }, {
                // The code-sent toast and the countdown run in the fourth callback given to
                // parseState.
                ToastUtils.showShort("验证码已发送，请注意查收")
                secondsTime.start()
            })
        }

        viewModel.bindBankDevin.observe(this) {
            parseState(it, {

            }, {
                ToastUtils.showShort(it.errorMsg)
            }, {

            }, {
                // Bind success is reported to the host through the fourth callback.
                onClickListener.onIdentityClick(2)

            })
        }

        // One listener watches both phone and code fields and routes each change to
        // onChangeListener, which calls isCheck.
        TextChangeListener().apply {
            setOnClickChange(this@BindBankFragment)
        }.let {
            binding.etPhone.addTextChangedListener(it)
            binding.etYzm.addTextChangedListener(it)
        }

        dialogIdentity()
        // The card number field has its own watcher because it also triggers the bank lookup.
        binding.etMemberNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d("DASD", "1")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isCheck()
                // The lookup fires only when the trimmed text is exactly 10 characters. Example:
                // typing the tenth digit triggers it, but the eleventh does not, and deleting back
                // to 10 triggers it again.
                if (s.toString().trim().length == 10) {
                    viewModel.getMemberData(
                        binding.etMemberNo.text.toString().trim()
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("DASD", "3")
            }
        })
    }

    /**
     * Enables the commit button only when all three fields are non-empty and the agreement is on.
     * Otherwise it shows the grey shape and makes the button unclickable.
     */
    fun isCheck() {
        if (binding.etMemberNo.text.toString().isNotEmpty()
            && binding.etPhone.text.toString().isNotEmpty()
            && binding.etYzm.text.toString().isNotEmpty()
            && isAgreement) {
            binding.btCommit.background =
                resources.getDrawable(R.drawable.selector_login_nav_red)
            binding.btCommit.isClickable = true
        } else {
            binding.btCommit.background =
                resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            binding.btCommit.isClickable = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets values inherited from BaseFragment when the fragment is destroyed.
        lastView = null
        navigationViewInit = false
    }

    /**
     * Two request codes arrive here: MY_SCAN_REQUEST_CODE for card scanning and
     * PictureConfig.CHOOSE_REQUEST for the picture selector opened in onItemClick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == MY_SCAN_REQUEST_CODE) {
                if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                    val scanResult =
                        data.getParcelableExtra<Parcelable>("io.card.payment.scanResult") as CreditCard?

                    // Never log a raw card number. Avoid displaying it, but if necessary use getFormattedCardNumber()
                    var resultStr =
                        """
                    银行卡号: ${scanResult!!.formattedCardNumber}
                    
                    """.trimIndent()

                    if (scanResult.isExpiryValid) {
                        resultStr += """
                        有效期：${scanResult.expiryMonth}/${scanResult.expiryYear}
                        
                        """.trimIndent()
                    }
                    if (scanResult.cvv != null) {
                        // Never log or display a CVV
                        val cvvStr = resultStr + "CVV has " + scanResult.cvv.length + " digits.\n"
                    }
                    if (scanResult.postalCode != null) {
                        """
                        Postal Code: ${scanResult.postalCode}
                        
                        """.trimIndent()
                    }
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val result = PictureSelector.obtainSelectorList(data)
                Glide.with(requireContext()).load(result[0]!!.getCutPath()).centerCrop()
                    .into(binding.ivBindBank)

                // With a selection present, the card area is shown and the cropped file is
                // uploaded under PEOPLE_CODE. The status observer then continues with recognition.
                if (result.isNotEmpty()) {
                    binding.llBank.visibility = View.VISIBLE
                    val imagePath_ = result[0]!!.getCutPath()
                    val peopleType = Constant.PEOPLE_CODE
                    viewModel.updatePicture(peopleType, File(imagePath_))
                }
            }
        }
    }


    /**
     * Position 0 opens the camera and 1 opens the gallery, single selection, both with cropping.
     * Both use request code PictureConfig.CHOOSE_REQUEST. The popup is dismissed for any position.
     */
    override fun onItemClick(positon: Int) {
        // Positions other than 0 and 1 open nothing but still close the popup.
        if (positon == 0) {
            PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(UCropEngine.createUCropEngine())
                .forResultActivity(PictureConfig.CHOOSE_REQUEST)
        } else if (positon == 1) {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCropEngine(UCropEngine.createUCropEngine())
                .isDisplayCamera(false)
                .setImageSpanCount(3)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }

        popupWindow.dismiss()
    }


    /**
     * Called by the shared TextChangeListener on each phone or code edit, so the commit button
     * tracks the fields as they change.
     */
    override fun onChangeListener() {
        isCheck()
    }
}
