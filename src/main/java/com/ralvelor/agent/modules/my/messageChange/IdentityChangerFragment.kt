/*
 * Shows and changes the identity-card details of the current user. The host can prefill the fields
 * and stored card images through setIdentityData. Capturing a card side writes a new camera file,
 * opens MainCameraActivity, and uploads the result through viewModel.updatePicture. Once both
 * sides are present, a status event starts recognition, whose result fills the name, number and
 * expiry fields and sets the commit button state. Commit checks the number, age range and expiry
 * before it sends the update; when that finishes, the global user bean is rewritten, a broadcast
 * is sent and the host callback fires.
 */
package com.ralvelor.agent.modules.my.messageChange

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.utils.PictureFileUtils
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.databinding.FragmentIdentityBinding
import com.ralvelor.agent.bean.IdentityDTO
import com.ralvelor.agent.modules.certification.MainCameraActivity
import com.ralvelor.agent.modules.certification.vm.IdentityViewModel
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.StringUtils
import com.ralvelor.agent.utils.UCropEngine
import com.wzq.mvvmsmart.utils.ToastUtils
import java.io.File
import java.util.Date

class IdentityChangerFragment : BaseFragment<FragmentIdentityBinding, IdentityViewModel>() {
    /**
     * idNo, phone and type are only set by setIdentityData and are passed unchanged to
     * getUpdateTenantMessage; they stay empty when no data was prefilled.
     */
    var idNo: String = ""
    var phone: String = ""
    var type: String = ""

    /**
     * Each capture press replaces this file with a newly created one. It must still point to the
     * same file when onActivityResult runs, because that is where MainCameraActivity writes the
     * photo.
     */
    var frontFilePath: File? = null
    var reverseFilePath: File? = null

    /**
     * Called only after the identity change has been applied to the stored user bean and
     * broadcast.
     */
    var onClick: ChangerMessageInterface? = null

    fun setChangerMessageInterface(onClick: ChangerMessageInterface) {
        this.onClick = onClick
    }


    override fun initVariableId() = BR.viewModel

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?, ) = R.layout.fragment_identity

    override fun initViewObservable() {
        super.initViewObservable()
        binding.btCommit.setOnClickListener {
            // Both uploaded image values in the view model must be present; the non-null
            // assertions in the update call further down depend on this early return.
            if (viewModel.front.isNullOrEmpty() || viewModel.reverse.isNullOrBlank()) {
                ToastUtils.showShort("图片信息不能为空!")
                return@setOnClickListener
            }
            val identity: String = binding.tvIdentity.text.toString()
            val time: String = binding.tvTime.text.toString()
            // Age and expiry checks run only when the number is non-empty and passes
            // StringUtils.isIdentity; otherwise a format toast is shown.
            if (identity.isNotEmpty() && StringUtils.isIdentity(identity)) {  //校验证件号
                var age = 0
                // The age starts as a difference of calendar years. A 15-digit
                // number holds a two-digit birth year at positions 6-7, which is read as 19xx, so
                // "85" becomes 1985. An 18-digit number holds the full four-digit year at
                // positions 6-9.
                if (identity.length == 15) {
                    age = StringUtils.getDataTime("yyyy").toInt() - ("19" + identity.substring(
                        6,
                        8)).toInt()
                } else {
                    age =
                        StringUtils.getDataTime("yyyy").toInt() - identity.substring(6, 10).toInt()
                }
                // One year less when this year's birthday (MMdd) has not yet come.
                val birthMonthDay = if (identity.length == 15) identity.substring(8, 12) else identity.substring(10, 14)
                // The values are compared as MMdd strings, which order like dates because both are
                // zero-padded. For example, today "0315" < birthday "0720", so a year difference
                // of 30 becomes 29.
                if (StringUtils.getDataTime("MMdd") < birthMonthDay) age -= 1
                // The accepted ages run from 18 to 65 inclusive.
                if (age > 65) {
                    ToastUtils.showShort("已超过规定年龄65岁")
                    return@setOnClickListener
                } else if (age < 18) {
                    ToastUtils.showShort("低于规定年龄18岁")
                    return@setOnClickListener
                }
                // The expiry comes from the tvTime text. A negative day difference from now to
                // that parsed date rejects the card.
                if (StringUtils.differentDaysByMillisecond(Date(),
                        StringUtils.getDeadTime(time)) < 0) {
                    ToastUtils.showShort("证件已过期")
                    return@setOnClickListener
                }
                // idNo, phone and type come from setIdentityData, not from the recognised fields.
                viewModel.getUpdateTenantMessage(viewModel.front!!,
                    viewModel.reverse!!,
                    binding.tvName.text.toString(),
                    binding.tvIdentity.text.toString(),
                    binding.tvTime.text.toString(),
                    idNo,
                    phone,
                    type)
            } else {
                ToastUtils.showShort("请检查身份证格式!")
            }
        }
        // The commit button starts in the false state of isCheckIdentity until recognition
        // succeeds.
        isCheckIdentity(binding.btCommit, false)
        binding.ivPros.setOnClickListener {
            if (permissionSetting(Constant.permission2)) {
                // A fresh .jpg camera file is created on every press, so a retake never reuses an
                // earlier path.
                frontFilePath = PictureFileUtils.createCameraFile(requireContext(),
                    1,
                    null,
                    ".jpg",
                    null)
                // MainCameraActivity receives the target path and a content type. FRONT_CODE
                // routes its result back to the front branch of onActivityResult.
                val intent = Intent(requireContext(), MainCameraActivity::class.java).apply {
                    putExtra("outputFilePath", frontFilePath.toString())
                    putExtra("contentType", "IDCardFront")
                };
                startActivityForResult(intent, Constant.FRONT_CODE)
            }
        }
        binding.ivCons.setOnClickListener {
            if (permissionSetting(Constant.permission2)) {
                // Same flow as the front side, but it uses the reverse file, the IDCardBack type
                // and REVERSE_CODE.
                reverseFilePath = PictureFileUtils.createCameraFile(requireContext(),
                    1,
                    null,
                    ".jpg",
                    null)
                val intent = Intent(requireContext(), MainCameraActivity::class.java).apply {
                    putExtra("outputFilePath", reverseFilePath.toString())
                    putExtra("contentType", "IDCardBack")
                }
                startActivityForResult(intent, Constant.REVERSE_CODE)
            }
        }
        // Recognition runs only when the status is UPDATE_IDENTITY_PICTURE and both front and
        // reverse are set. Uploading one side alone therefore triggers nothing.
        viewModel.status.observe(this, Observer {
            if (it == Constant.UPDATE_IDENTITY_PICTURE) {
                viewModel.front?.let { it1 ->
                    viewModel.reverse?.let { it2 ->
                        viewModel.getIdentity(it1,
                            it2, true)
                    }
                }
            }
        })
        // On a failed recognition the details section is hidden and the commit button returns to
        // false.
        viewModel.liveData.observe(this) { response ->
            parseState(this@IdentityChangerFragment,
                response,
                {
                    //成功
                    binding.llIdentity.visibility = View.VISIBLE
                    isCheckIdentity(binding.btCommit, true)

                    binding.tvName.setText(it.name)
                    binding.tvIdentity.text = it.idCard
                    // For a range such as "2015.03.01-2035.03.01", the last part "2035.03.01" is
                    // kept and its dots are removed, giving "20350301". A value without "-" is
                    // shown as is.
                    if (it.validPeriod.contains("-")) {
                        val split = it.validPeriod.split("-")
                        val split1 = split[split.size - 1]
                        binding.tvTime.text = split1.replace(".", "")
                    } else {
                        binding.tvTime.text = it.validPeriod
                    }
                    // This overrides the earlier true state: the button is true only when all
                    // three fields are non-empty and both images are set.
                    if (binding.tvName.text.toString().isNotEmpty() && binding.tvIdentity.text.toString()
                            .isNotEmpty() && binding.tvTime.text.toString().isNotEmpty() && viewModel.front != null && viewModel.reverse != null
                    ) {
                        isCheckIdentity(binding.btCommit, true)
                    } else {
                        isCheckIdentity(binding.btCommit, false)
                    }
                },
                {
                    //错误
                    binding.llIdentity.visibility = View.GONE
                    isCheckIdentity(binding.btCommit, false)
                    ToastUtils.showShort(it.errorMsg)
                })
        }
        // The success, failure and loading callbacks do not apply the change. The post-update
        // steps are in the fourth callback given to parseState.
        viewModel.identityDevin.observe(this) { response ->
            parseState(this@IdentityChangerFragment,
                response,
                {
                    //成功
                },
                {
                    //失败
                    ToastUtils.showShort(it.errorMsg)
                },
                {
                    //加载中
                },
                {
                    ToastUtils.showShort("变更成功")
                    val userBean = App.getUserBean()
                    userBean.identityNo = binding.tvIdentity.text.toString()
                    userBean.identityName = binding.tvName.text.toString()
                    // Dashes are removed from the expiry before it is saved in the user bean.
                    userBean.expiryDate = binding.tvTime.text.toString().replace("-", "")
                    App.setUserBean(userBean)
                    // The bean is saved before the broadcast, so any receiver that reads
                    // App.getUserBean sees the new values.
                    requireContext().sendBroadcast(Intent().setAction(Constant.LOGIN_MESSAGE))
                    onClick?.onMessageInterface()
                })
        }
        dialogIdentity()
    }

    /**
     * Opens the PictureSelector camera with the UCrop crop engine, using flag as the request code
     * for the result.
     */
    private fun setPictureImage(flag: Int) {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .setCropEngine(UCropEngine.createUCropEngine()).forResultActivity(flag)
    }

    /**
     * Prefills the fields from the stored identity and shows the saved card images. The commit
     * button stays false because no new images are set in the view model here.
     */
    fun setIdentityData(identityDTOBean: IdentityDTO) {
        binding.llIdentity.visibility = View.VISIBLE
        isCheckIdentity(binding.btCommit, false)
        binding.tvName.setText(identityDTOBean.identityName)
        binding.tvIdentity.text = identityDTOBean.identityNo
        binding.tvTime.text = identityDTOBean.expiryDate
        // idNo becomes empty when identityNo is null or empty; otherwise it is taken from the
        // DTO's idNo.
        idNo = if (identityDTOBean.identityNo.isNullOrEmpty()) "" else identityDTOBean.idNo
        // mobileNo is turned into a string first, and a null or empty result becomes "".
        phone =
            if (identityDTOBean.mobileNo?.toString().isNullOrEmpty()) "" else identityDTOBean.mobileNo.toString()
        type = if (identityDTOBean.type.isNullOrEmpty()) "" else identityDTOBean.type

        // The stored image names are appended to MY_MESSAGE_IMAGE_URL. imgHead goes into the front
        // view and imgEmblem into the reverse view.
        Glide.with(this).load(Constant.MY_MESSAGE_IMAGE_URL + identityDTOBean.imgHead)
            .centerCrop().into(binding.ivPros)
        Glide.with(this).load(Constant.MY_MESSAGE_IMAGE_URL + identityDTOBean.imgEmblem)
            .centerCrop().into(binding.ivCons)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the view model keeps its previous image
        // values.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Constant.FRONT_CODE -> {
                    if (frontFilePath != null) {
                        // The preview is decoded from the file the camera activity wrote, and then
                        // that same file is uploaded.
                        val bitmap = BitmapFactory.decodeFile(frontFilePath!!.path)
                        binding.ivPros.setImageBitmap(bitmap)
                        viewModel.updatePicture(Constant.FRONT_CODE, frontFilePath!!)
                    }
                }
                Constant.REVERSE_CODE -> {
                    if (reverseFilePath != null) {
                        val bitmap = BitmapFactory.decodeFile(reverseFilePath!!.path)
                        binding.ivCons.setImageBitmap(bitmap)
                        viewModel.updatePicture(Constant.REVERSE_CODE, reverseFilePath!!)
                    }
                }
                Constant.PEOPLE_CODE -> {
                    // The image path is read from the "imagePath" extra, with "" used when it is
                    // missing.
                    val bundle = data!!.extras
                    val imagePath: String = bundle!!.getString("imagePath", "")
                    viewModel.updatePicture(Constant.PEOPLE_CODE, File(imagePath))
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray, ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Constant.PERMISSION_CODE) {
            for (index in grantResults.indices) {
                // -1 is the value of PackageManager.PERMISSION_DENIED. Only the first denied entry
                // is handled, because of the break that follows.
                if (grantResults[index] == -1) {
                    // The rationale check always uses the first entry of permission2, whatever
                    // permission was denied. When it returns false, a toast is shown and the app's
                    // system settings page is opened.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Constant.permission2.first())) {
                        // The first permission in permission2 gets the camera toast, and any other
                        // gets the storage toast.
                        if (permissions[index] == Constant.permission2[0]) {
                            ToastUtils.showShort("获取系统相机权限被拒绝,请手动打开!")
                        } else {
                            ToastUtils.showShort("读取内存卡权限被拒绝,请手动打开!")
                        }
                        try {
                            // 获取详情页面Intent
                            val mIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri =
                                Uri.fromParts("package", requireActivity().packageName, null)
                            mIntent.data = uri
                            // The settings page is started with the same PERMISSION_CODE request
                            // code. Any exception from starting it is caught and only printed.
                            startActivityForResult(mIntent, requestCode)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    break
                }
            }
        }
    }

    private fun updatePicture() {
        if (frontFilePath != null) {

        }
    }
}
