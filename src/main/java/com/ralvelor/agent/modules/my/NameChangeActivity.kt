/*
 * Lets a user submit a new short name for a member together with two required photos, a storefront
 * photo and an in-store photo, and opens a confirmation dialog once the view model reports
 * success. Photos are chosen through a popup (camera or gallery) and uploaded by the view model.
 * The value the upload returns goes into headData or leftData and is shown with Glide, prefixed by
 * Constant.MY_MESSAGE_IMAGE_URL. updataImgType is the shared state naming which of the two slots
 * the current pick, upload, preview or delete applies to, so an image click handler must set it
 * before any of those flows start. Tapping a filled slot previews a local copy, downloading the
 * remote image only when no local path is cached, and deleting in the preview empties that slot so
 * the next tap picks again.
 */
package com.ralvelor.agent.modules.my

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityNameChangeBinding
import com.ralvelor.agent.dialog.CommonDialogBuilder
import com.ralvelor.agent.dialog.PhotoPopupWindow
import com.ralvelor.agent.modules.my.view_model.NameChangeViewModel
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.GlideEngine
import com.ralvelor.agent.utils.ImageFileCompressEngine
import com.wzq.mvvmsmart.utils.ToastUtils
import java.io.File
import java.util.regex.Pattern

/*
*简称变更
 */
class NameChangeActivity : BaseActivity<ActivityNameChangeBinding, NameChangeViewModel>(),
    PhotoPopupWindow.OnItemClickListener {

    /**
     * Created in initData, so it must not be used before initData runs; onItemClick dismisses it
     * after starting a picker.
     */
    lateinit var popupWindow: PhotoPopupWindow

    /**
     * Tags for the two photo slots, compared by value against updataImgType in every branch that
     * picks a slot.
     */
    val HEADIMG = "HEADIMAGE"
    val EVLEFTIMG = "EVLEFTIMG"

    /**
     * Empty until the first image tap, then keeps the last slot tapped; the upload observer,
     * onActivityResult, showCacheImg and the preview delete callback all act on that slot.
     */
    var updataImgType = ""

    var name = ""
    var memberNo = ""
    var headData = ""
    /**
     * headData and leftData hold values appended to Constant.MY_MESSAGE_IMAGE_URL; an empty value
     * means the slot has no uploaded photo, which blocks saving.
     */
    var leftData = ""
    /**
     * Local file paths used only for previewing, filled from the picker result or from a Glide
     * download and cleared when the photo is deleted in the preview.
     */
    var leftImgLocalPath = ""
    var headImgLocalPath = ""

    override fun initContentView(savedInstanceState: Bundle?) =
        R.layout.activity_name_change

    override fun initVariableId() = BR.viewModel

    override fun initParam() {
        try {
            // Each extra is forced non-null; if one is missing the exception is swallowed, so that
            // field and every field read after it keep the empty default.
            name = intent.getStringExtra("shortName")!!
            memberNo = intent.getStringExtra("memberNo")!!
            headData = intent.getStringExtra("doorImg")!!
            leftData = intent.getStringExtra("storeImg")!!
        } catch (e: Exception) {
        }
    }

    override fun initToolbar() {
        binding.titleBar.tvTitle.text = "简称变更"
        binding.titleBar.ivRight.visibility = View.GONE
        binding.titleBar.ivBack.setOnClickListener { finish() }

        // Seeds the editable name; initData later copies this value into the text field.
        viewModel.changeName.value = name

        // Only a non-empty stored value is loaded; otherwise the layout's own image stays in
        // place.
        if (headData.isNotEmpty() && headData.length > 0) {
            Glide.with(this).load(Constant.MY_MESSAGE_IMAGE_URL + headData)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(binding.ivHead)
        }

        if (leftData.isNotEmpty() && leftData.length > 0) {
            Glide.with(this).load(Constant.MY_MESSAGE_IMAGE_URL + leftData)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(binding.ivLeft)
        }
    }

    /*
    判断字符是否为中文
     */
    private fun isChineseText(input: String): Boolean {
        val pattern = "^[\u4e00-\u9fa5]+$"
        val regex = Pattern.compile(pattern)
        val matcher = regex.matcher(input)
        return matcher.matches()
    }

    override fun initData() {
        popupWindow = PhotoPopupWindow(this)
        popupWindow.setOnItemClickListener(this)

        // Runs after initToolbar has set changeName, so the field opens showing the passed-in
        // short name.
        binding.etName.setText(viewModel.changeName.value)
        binding.etName.requestFocus()

        binding.tvSave.setOnClickListener {
            val name = viewModel.changeName.value.toString()
            // The checks run in order and stop at the first failure, so only one toast shows; for
            // example, a 3-character name with both photos uploaded reaches the length check and
            // shows its toast.
            if (name.isEmpty() || name.length == 0) {
                ToastUtils.showShort("请填写客户简称")
                return@setOnClickListener
            }
            if (headData.isEmpty() || headData.length == 0) {
                ToastUtils.showShort("门店门头照片未上传")
                return@setOnClickListener
            }
            if (leftData.isEmpty() || leftData.length == 0) {
                ToastUtils.showShort("店内环境照片未上传")
                return@setOnClickListener
            }
            // A name in Chinese, like any other, must be 4 to 8 characters long.
            if (name.length < 4 || name.length > 8) {
                ToastUtils.showShort("客户简称必须4-8个字")
                return@setOnClickListener
            }
            // Reached only when every check passed; the outcome comes back through
            // viewModel.result.
            viewModel.postShowName(name, memberNo, headData, leftData)
        }

        binding.ivHead.setOnClickListener {
            updataImgType = HEADIMG
            // An empty slot opens the picker popup below llX, while a filled one opens a preview
            // instead, so replacing a photo first requires deleting it in the preview.
            if (headData.isEmpty()) {
                popupWindow.showAsDropDown(binding.llX)
            } else {
                showCacheImg(headData)
            }
        }
        binding.ivLeft.setOnClickListener {
            updataImgType = EVLEFTIMG
            if (leftData.isEmpty()) {
                popupWindow.showAsDropDown(binding.llX)
            } else {
                showCacheImg(leftData)
            }
        }
    }

    override fun initViewObservable() {
        // Of the four handlers passed to parseState, only the second, which toasts the state's
        // message when present, and the fourth, which opens setSave's dialog, do anything.
        viewModel.result.observe(this, Observer {
            parseState(it, {
            }, { listDataUiState ->
                listDataUiState.message?.let { ToastUtils.showShort(it) }
            }, {
            }, {
                setSave()
            })
        })

        viewModel.status.observe(this, Observer {
            // On this status, viewModel.upfile holds the value returned for the finished upload;
            // it is stored in the slot named by updataImgType and that slot's image is redrawn
            // from the server.
            if (it == Constant.UPDATE_IDENTITY_PICTURE) {
                if (viewModel.upfile != null && updataImgType.isNotEmpty() && updataImgType.length > 0) {
                    val imageView: ImageView?
                    var url = ""
                    if (updataImgType == HEADIMG) {
                        headData = viewModel.upfile!!
                        imageView = binding.ivHead
                        url = headData
                    } else if (updataImgType == EVLEFTIMG) {
                        leftData = viewModel.upfile!!
                        imageView = binding.ivLeft
                        url = leftData
                    } else {
                        imageView = null
                    }
                    Glide.with(this)
                        .load(Constant.MY_MESSAGE_IMAGE_URL + url)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                        .into(imageView!!)
                }
            }
        })
    }

    fun setSave() {
        // The dialog cannot be cancelled, so its button is the only way out, and that button
        // finishes the activity.
        CommonDialogBuilder(this)
            .withTitle("提交成功").withCanCancel(false)
            .withMessage("我们将在1个工作日内完成审核\n审核通过后变更生效！")
            .withType("4")
            .withIKnowStr("确定") { view, dialogBuilder ->
                finish()
            }.show()
    }

    /**
     * Position 0 opens the camera and 1 a single-choice gallery without a camera cell; both
     * compress through the same engine and report to onActivityResult with
     * PictureConfig.CHOOSE_REQUEST, while any other position only dismisses the popup.
     */
    override fun onItemClick(positon: Int) {
        when (positon) {
            0 -> {
                PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(ImageFileCompressEngine.createUCropEngine())
                    .forResultActivity(PictureConfig.CHOOSE_REQUEST)
            }

            1 -> {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setCompressEngine(ImageFileCompressEngine.createUCropEngine())
                    .isDisplayCamera(false)
                    .setImageSpanCount(3)
                    .forResult(PictureConfig.CHOOSE_REQUEST)

            }
        }
        popupWindow.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // PictureConfig.CHOOSE_REQUEST is the request code passed to forResultActivity and
        // forResult in onItemClick.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList: ArrayList<LocalMedia> =
                PictureSelector.obtainSelectorList(data) as ArrayList<LocalMedia>
            // Only the first selected item is used. The path prefers compressPath, then realPath,
            // then path, so a compressed shot uploads the compressed file.
            var path = if (selectList[0].realPath == null) selectList[0].path
            else selectList[0].realPath
            if (selectList[0].compressPath != null) {
                path = selectList[0].compressPath
            }
            // Remembered as the slot's local copy so showCacheImg can preview it without
            // downloading.
            if (updataImgType == HEADIMG) {
                headImgLocalPath = path
            } else if (updataImgType == EVLEFTIMG) {
                leftImgLocalPath = path
            }
            val file = File(path)
            // The upload is sent even if updataImgType matches neither slot; its completion
            // arrives through the status observer.
            viewModel.uploadPicture(file, memberNo)
        }
    }

    /**
     * webPath is the slot's stored server value and is used only when no local copy is cached for
     * that slot.
     */
    private fun showCacheImg(webPath: String) {
        if (updataImgType == HEADIMG) {
            if (headImgLocalPath.isNotEmpty() && headImgLocalPath.length > 0) {
                setOpenExternalPreview(headImgLocalPath)
                return
            }
        } else if (updataImgType == EVLEFTIMG) {
            if (leftImgLocalPath.isNotEmpty() && leftImgLocalPath.length > 0) {
                setOpenExternalPreview(leftImgLocalPath)
                return
            }
        }
        // Downloads the image to a file through Glide, caches that file's path for the slot so
        // later taps skip the download, then previews it; onLoadCleared has nothing to release.
        Glide.with(this).asFile().load(Constant.MY_MESSAGE_IMAGE_URL + webPath)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    if (updataImgType == HEADIMG) {
                        headImgLocalPath = resource.path
                    } else if (updataImgType == EVLEFTIMG) {
                        leftImgLocalPath = resource.path
                    }
                    setOpenExternalPreview(resource.path)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * 外部预览方式
     *
     */
    fun setOpenExternalPreview(values: String) {
        // A single-item list, which is why the preview starts at index 0.
        val selectList: ArrayList<LocalMedia> = ArrayList<LocalMedia>()
        selectList.add(LocalMedia.generateLocalMedia(this, values))
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                // Clears both the local path and the stored server value of the slot, so saving is
                // blocked again until a new upload, and resets the view to the R.drawable.form
                // image.
                override fun onPreviewDelete(position: Int) {
                    var view: ImageView? = null
                    if (updataImgType == HEADIMG) {
                        headImgLocalPath = ""
                        headData = ""
                        view = binding.ivHead
                    } else if (updataImgType == EVLEFTIMG) {
                        leftImgLocalPath = ""
                        leftData = ""
                        view = binding.ivLeft
                    }
                    Glide.with(this@NameChangeActivity)
                        .load(resources.getDrawable(R.drawable.form))
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                        .into(view!!)
                }

                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false
                }
            })
            .startActivityPreview(0, true, selectList)
    }


    companion object {
        /**
         * Puts the four extras under the same keys initParam reads back; all four must be present
         * or initParam stops at the first missing one.
         */
        fun navTo(
            context: Context, shortName: String,
            memberNo: String,
            doorImg: String,
            storeImg: String,
        ) {
            val intent = Intent(context, NameChangeActivity::class.java)
            intent.putExtra("shortName", shortName)
            intent.putExtra("memberNo", memberNo)
            intent.putExtra("doorImg", doorImg)
            intent.putExtra("storeImg", storeImg)
            context.startActivity(intent)
        }
    }
}
