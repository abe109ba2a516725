/*
 * Runs the identity-card step of certification. The user photographs both sides of an ID card, and
 * the view model's recognition result fills in the name, number and expiry. The commit button then
 * checks age and expiry before starting face liveness detection. Photos go from the camera
 * activity through onActivityResult into viewModel.updatePicture, and the fragment reacts to the
 * view model's status, liveData and identityDevin streams to request recognition, show the fields
 * and finally submit. A finished submission is written to App.userBean and reported through
 * onClickListener.
 */
package com.ralvelor.agent.modules.certification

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
import com.bumptech.glide.Glide
import com.jixin.face.JXFaceSdkManager
import com.jixin.face.constant.LivenessTypeEnum
import com.luck.picture.lib.utils.PictureFileUtils
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.bean.NetStatusBean
import com.ralvelor.agent.databinding.FragmentIdentityXBinding
import com.ralvelor.agent.modules.certification.listener.IdentityOnClickListener
import com.ralvelor.agent.modules.certification.vm.IdentityViewModel
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.AppUtil
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.StringUtils
import com.wzq.mvvmsmart.utils.ToastUtils
import java.io.File
import java.util.ArrayList
import java.util.Date

@Suppress("UNCHECKED_CAST")
class IdentityXFragment : BaseFragment<FragmentIdentityXBinding, IdentityViewModel>(){

    /**
     * lateinit: setIdentityOnClickListener must run before the identityDevin result reaches its
     * last handler, which calls onIdentityClick(1); otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClickListener : IdentityOnClickListener
    fun setIdentityOnClickListener(identityOnClickListener: IdentityOnClickListener) {
        this.onClickListener = identityOnClickListener
    }

    override fun initVariableId(): Int {
        // data binding variable id of the view model
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_identity_x
    }

    /**
     * Each file is created in a click handler just before its camera launch and read back in
     * onActivityResult; while it is null, a returning result for that side is ignored.
     */
    var frontFilePath: File? = null
    var reverseFilePath: File? = null
    var faceFilePath: File? = null

    /**
     * Refills the form from stored data. The stored image names become front and reverse, so later
     * requests reuse them without new photos, and commit is switched on because every field is
     * already known.
     */
    fun setFragmentData(it: NetStatusBean) {
        binding.llIdentity.visibility = View.VISIBLE
        viewModel.front = it.imgHead
        viewModel.reverse = it.imgEmblem
        binding.tvIdentity.text = it.identityNo
        binding.tvName.setText(it.identityName)
        binding.tvTime.text = it.expiryDate

        // Only image names are stored, so the URL is the constant prefix followed by the name,
        // e.g. prefix + it.imgHead.
        Glide.with(requireContext()).load(Constant.MY_MESSAGE_IMAGE_URL + it.imgHead)
            .centerCrop().into(binding.ivPros)
        Glide.with(requireContext()).load(Constant.MY_MESSAGE_IMAGE_URL + it.imgEmblem)
            .centerCrop().into(binding.ivCons)
        isCheckIdentity(binding.btCommit, true)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Checks run in order: id format, age from 18 to 65 inclusive, expiry, then camera
        // permission. The first failure shows a toast and stops, so face detection starts only
        // when all of them pass.
        binding.btCommit.setOnClickListener {
            val identity = binding.tvIdentity.text.toString()
            val timeDate = binding.tvTime.text.toString()
            if (identity.isNotEmpty() && StringUtils.isIdentity(identity)){
                var age = 0
                // 15-digit ids carry a two-digit birth year
                if (identity.length == 15){
                    // Two digits at index 6–7 plus 1900 give the birth year, so "85" becomes 1985.
                    // Age starts as the current year minus that.
                    age = Integer.parseInt(StringUtils.getDataTime("yyyy"))
                        .minus(Integer.parseInt(identity.substring(6, 8)).plus(1900))
                }else{
                    // 18-digit ids hold a four-digit birth year at index 6–9.
                    age = Integer.parseInt(StringUtils.getDataTime("yyyy"))
                        .minus(Integer.parseInt(identity.substring(6, 10)))
                }
                // One year less when this year's birthday (MMdd) has not yet come.
                val birthMonthDay = if (identity.length == 15) identity.substring(8, 12) else identity.substring(10, 14)
                // Both sides are four-digit MMdd strings, so string comparison follows calendar
                // order. With today at "0315" and a birthday of "0620", "0315" < "0620" holds, and
                // a year difference of 30 becomes an age of 29.
                if (StringUtils.getDataTime("MMdd") < birthMonthDay) age -= 1
                if (age > 65){
                    ToastUtils.showShort("已超过规定年龄65岁")
                    return@setOnClickListener
                }
                if (age < 18){
                    ToastUtils.showShort("低于规定年龄18岁")
                    return@setOnClickListener
                }
                // Counts days from now to the deadline parsed from the expiry text on screen. A
                // negative count rejects the card, while zero still passes.
                val date = StringUtils.differentDaysByMillisecond(
                    Date(), StringUtils.getDeadTime(timeDate)
                )
                if (date < 0){
                    ToastUtils.showShort("证件已过期")
                    return@setOnClickListener
                }
                //start identity
                if (permissionSetting(Constant.permission2)){
                    startDetectionActivity()
                }
            }else{
                ToastUtils.showShort("请检查身份证格式!")
            }
        }
        // Commit starts in the false state. Only setFragmentData, or a recognition result with
        // name, number and expiry all non-empty, switches it to true.
        isCheckIdentity(binding.btCommit, false)

        binding.ivPros.setOnClickListener {
            if (permissionSetting(Constant.permission2)){
                // A fresh file is made on each tap. The camera activity gets its path through
                // outputFilePath, and contentType tells it which card side is being captured.
                frontFilePath = PictureFileUtils.createCameraFile(requireContext(),
                    1,null,
                    ".jpg",null)
                val intent = Intent(requireContext(),MainCameraActivity::class.java)

                intent.putExtra("outputFilePath",frontFilePath.toString())
                intent.putExtra("contentType", "IDCardFront")
                startActivityForResult(intent,Constant.FRONT_CODE)
            }
        }

        binding.ivCons.setOnClickListener {
            if (permissionSetting(Constant.permission2)){
                reverseFilePath = PictureFileUtils.createCameraFile(requireContext(),
                    1,null,
                    ".jpg",null)
                val intent = Intent(requireContext(),MainCameraActivity::class.java)

                intent.putExtra("outputFilePath",reverseFilePath.toString())
                intent.putExtra("contentType", "IDCardBack")
                startActivityForResult(intent,Constant.REVERSE_CODE)
            }
        }

        // Status values from the view model drive the next request. UPDATE_IDENTITY_PICTURE asks
        // for recognition once both card image names are set. UPDATE_PICTURE, once upfile is also
        // set, submits the images with the name, number and expiry read from the views at that
        // moment.
        viewModel.status.observe(this) {
            when (it) {
                Constant.UPDATE_IDENTITY_PICTURE -> {
                    if (viewModel.front != null && viewModel.reverse != null){
                        viewModel.getIdentity(viewModel.front!!,viewModel.reverse!!,false)
                    }
                }
                Constant.UPDATE_PICTURE -> {
                    if (viewModel.front != null && viewModel.reverse != null && viewModel.upfile != null){
                        viewModel.getIdentityDevin(viewModel.front!!,
                            viewModel.reverse!!,
                            viewModel.upfile!!,
                            binding.tvIdentity.text.toString(),
                            binding.tvName.text.toString(),
                            binding.tvTime.text.toString())
                    }
                }
                else -> {}
            }
        }

        viewModel.liveData.observe(this){ resultState ->
            parseState(resultState,
                {
                    //success
                    binding.llIdentity.visibility = View.VISIBLE
                    binding.tvName.setText(it.name)
                    binding.tvIdentity.text = it.idCard

                    // For a range shaped like "aaaa.bb.cc-dddd.ee.ff", the part after the last
                    // dash loses its dots and becomes "ddddeeff". A value without a dash is shown
                    // unchanged.
                    if(it.validPeriod.contains("-")) {
                        val strings = it.validPeriod.split("-")
                        val string = strings.last().replace(".", "")
                        binding.tvTime.text = string
                    }else{
                        binding.tvTime.text = it.validPeriod
                    }

                    // Commit is switched on only when all three fields are non-empty, so a partial
                    // recognition leaves it off.
                    if (binding.tvName.text.toString().isNotEmpty()
                        && binding.tvIdentity.text.toString().isNotEmpty() && binding.tvTime.text.toString().isNotEmpty()){
                        isCheckIdentity(binding.btCommit, true)
                    }else{
                        isCheckIdentity(binding.btCommit, false)
                    }
                },
                {
                    // On failure the card fields are hidden and commit is switched off, so the
                    // button stays off after a failed retry even if an earlier result had switched
                    // it on.
                    binding.llIdentity.visibility = View.GONE
                    isCheckIdentity(binding.btCommit,false)
                    ToastUtils.showLong(it.errorMsg)
                }
            )
        }

        // Only the error lambda and the fourth lambda act. The fourth copies the on-screen id,
        // name and expiry into App.userBean, assigns it back, and then reports 1 to the listener.
        viewModel.identityDevin.observe(this){resultState ->
            parseState(
                resultState,
                {

                }, {
                    ToastUtils.showShort(it.errorMsg)
                }, {
                }, {
                    val userBeanData = App.userBean
                    userBeanData.identityNo = binding.tvIdentity.text.toString()
                    userBeanData.identityName = binding.tvName.text.toString()
                    userBeanData.expiryDate = binding.tvTime.text.toString()
                    App.userBean = userBeanData
                    onClickListener.onIdentityClick(1)
                }
            )
        }

        // dialogIdentity is called last, after every click handler and observer is registered.
        dialogIdentity()
    }

    /**
     * Only RESULT_OK is handled, so a cancelled capture leaves both the image view and the view
     * model unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == Constant.FRONT_CODE){
                // The bitmap is decoded straight from the file the camera wrote, and that same
                // file goes to updatePicture with the request code for its side.
                frontFilePath?.let {
                    val bitmap = BitmapFactory.decodeFile(it.path)
                    binding.ivPros.setImageBitmap(bitmap)
                    viewModel.updatePicture(Constant.FRONT_CODE, it)
                }
            }else if (requestCode == Constant.REVERSE_CODE){
                reverseFilePath?.let {
                    val bitmap = BitmapFactory.decodeFile(it.path)
                    binding.ivCons.setImageBitmap(bitmap)
                    viewModel.updatePicture(Constant.REVERSE_CODE, it)
                }
            }else if (requestCode == Constant.PEOPLE_CODE){
                // The face image path arrives in the imagePath extra and is uploaded as the face
                // picture.
                val bundle = data!!.extras
                val image = bundle!!.getString("imagePath","")
                viewModel.updatePicture(Constant.PEOPLE_CODE, File(image))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first denied entry is handled, because the loop breaks there. When no rationale
        // would be shown for the first entry of permission2, a toast names the camera if the
        // denied entry is that permission and storage otherwise. Then this app's details settings
        // page opens, and a failure to start it is printed and ignored.
        if (requestCode == Constant.PERMISSION_CODE) {
            for (i in grantResults.indices) {
                if (grantResults[i] == -1) {
                    // denied without rationale: send the user to the app settings
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                            Constant.permission2.first())) {
                        if (permissions[i] == Constant.permission2[0]) ToastUtils.showShort(
                            "获取系统相机权限被拒绝,请手动打开!")
                        else ToastUtils.showShort("读取内存卡权限被拒绝,请手动打开!")
                        try {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
                            intent.data = uri
                            startActivityForResult(intent, requestCode)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    break
                }
            }
        }
    }

    /**
     * Configures the shared face SDK singleton before each start: license file, sound prompts, and
     * a liveness sequence of blink, mouth, head yaw and head nod in that order. This list replaces
     * any earlier action list.
     */
    private fun startDetectionActivity() {
        JXFaceSdkManager.getInstance().getFaceConfig().licenseFileName = "jxface_examplecompany_license_Android.lic"
        JXFaceSdkManager.getInstance().faceConfig.isSound = true
        val list: MutableList<LivenessTypeEnum> = ArrayList()
        list.add(LivenessTypeEnum.BLINK)
        list.add(LivenessTypeEnum.MOUTH)
        list.add(LivenessTypeEnum.HEADYAW)
        list.add(LivenessTypeEnum.HEADNOD)
        JXFaceSdkManager.getInstance().faceConfig.actionList = list;
        JXFaceSdkManager.getInstance()
            .startFaceDetect(
                context,
                binding.tvName.text.toString(), // 用户姓名
                binding.tvIdentity.text.toString(),                  // 用户身份证号
                "sxagentandroid",                           // 用户唯一id
                object : JXFaceSdkManager.FaceDetectCallback {
                    override fun onFaceDetectResult(
                        errorCode: String,            // 人脸认证结果
                        message: String,                     // 人脸认证返回消息
                        base64: String,                      // 人脸认证成功后的人脸照片base64编码
                        similarScore: Double                 // 人脸对比比分结果
                    ) {
                        // Success needs this exact result code and a similarity above 0.7. A score
                        // of 0.72 passes, while exactly 0.7 fails and shows nothing. On success
                        // the base64 face photo is saved to a file and uploaded as PEOPLE_CODE.
                        // Any other code shows the code, message and score together in a toast.
                        if ("001000000" == errorCode) {
                            if (similarScore > 0.7) {
                                ToastUtils.showShort("验证成功")
                                viewModel.updatePicture(Constant.PEOPLE_CODE, AppUtil.saveImage(context, base64))
                            }
                        } else {
                            ToastUtils.showShort("$errorCode $message $similarScore")
                        }
                    }
                })
    }

    private fun setPictureImage(flag: Int){
    }


    companion object {
        /**
         * Loads a native library once, when the class is first initialized. If the library is
         * missing, the error is printed and swallowed, so the fragment still loads.
         */
        init {
            try {
                System.loadLibrary("nllvm1623613607")
            } catch (e: UnsatisfiedLinkError) {
                e.printStackTrace()
            }
        }
    }

}
