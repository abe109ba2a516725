/*
 * Builds a share screen that shows an ID and a QR code for a link, and lets the user save the
 * screen as an image. initData reads the "redirectUrl" and "id" extras and wires the buttons.
 * initViewObservable waits 500 ms and then renders redirectUrl as a QR code with the app icon in
 * its centre, so redirectUrl must already be set by then. The save button copies the rlBg layout
 * into a bitmap and inserts it into the media store on a worker thread, reporting the result with
 * a toast on the UI thread.
 */
package com.ralvelor.agent.modules.home.rate

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.gyf.immersionbar.ImmersionBar
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.databinding.ActivityShareBinding
import com.ralvelor.agent.utils.Constant
import com.wzq.mvvmsmart.utils.ToastUtils
import java.io.File
import java.util.Calendar
import java.util.Hashtable
import java.util.Timer
import java.util.TimerTask

class ShareActivity : BaseActivity<ActivityShareBinding, BaseViewModel>() {
    var redirectUrl = ""

    override fun initToolbar() {
        super.initToolbar()
        ImmersionBar.with(this).init()
    }

    override fun initData() {
        super.initData()
        // A missing key gives the "" default, but when the intent has no extras the safe call
        // yields null and toString() turns it into the text "null".
        redirectUrl = intent.extras?.getString("redirectUrl", "").toString()
        val id = intent.extras?.getString("id", "").toString()
        binding.tvId.text = "ID : $id"
        binding.ivBack.setOnClickListener { finish() }
        binding.tvSave.setOnClickListener {
            setSaveImage()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        val timer = Timer()
        // TimerTask runs on the timer's own thread, so the view work is handed back to the UI
        // thread.
        val task = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    createQRcodeImage(redirectUrl)
                }
            }
        }
        timer.schedule(task, 500)
    }

    fun createQRcodeImage(url: String?) {
        // measuredWidth is 0 before the first layout pass, so the size check below re-posts this
        // call until the view has been measured.
        val widthAndHeight: Int = binding.ivQr.measuredWidth
        if (url == null || "" == url || url.isEmpty()) {
            return
        }
        if (widthAndHeight <= 0) {
            binding.ivQr.post { createQRcodeImage(url) }
            return
        }
        try {
            val hst = Hashtable<EncodeHintType, Any>()
            hst[EncodeHintType.CHARACTER_SET] = "utf-8" //设置字符编码
            // A margin of 1 keeps a one-module quiet zone around the code inside the square.
            hst[EncodeHintType.MARGIN] = 1
            // The logo drawn over the middle needs the highest error correction to stay readable.
            hst[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            val matrix: BitMatrix =
                QRCodeWriter().encode(
                    url,
                    BarcodeFormat.QR_CODE,
                    widthAndHeight,
                    widthAndHeight,
                    hst
                )
            // Row-major layout: with a 300 px view, module (x=2, y=1) lands at index 1*300+2 =
            // 302.
            val pixels = IntArray(widthAndHeight * widthAndHeight)
            for (y in 0 until widthAndHeight) {
                for (x in 0 until widthAndHeight) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthAndHeight + x] = Color.BLACK
                    } else {
                        pixels[y * widthAndHeight + x] = Color.WHITE
                    }
                }
            }
            val bm =
                Bitmap.createBitmap(pixels, widthAndHeight, widthAndHeight, Bitmap.Config.ARGB_8888)
            // addLogo can return null, and setImageBitmap(null) then leaves the view empty.
            val bitmap = addLogo(bm, BitmapFactory.decodeResource(resources, R.drawable.app_icon_white))
            binding.ivQr.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivQr.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    fun setSaveImage() {
        // If permission is missing, it is requested and the method returns, so the user has to tap
        // save again after granting it.
        if (ContextCompat.checkSelfPermission(
                this,
                Constant.permission1[0]
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 申请权限
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(Constant.permission1, Constant.CALL_PHONE)
            }
            return
        } else {
            // The snapshot is taken here on the UI thread; only the media store insert runs on the
            // worker thread.
            val bitmap = loadBitmapFromView(binding.rlBg)

            val file = Environment.getDataDirectory()
            var savePath = file.absolutePath + "/image/"
            val filePic: File
            val dirFile = File(savePath)
            if (!dirFile.exists()) {          // 先判断文件夹是否存在
                dirFile.mkdirs();               // 如果不存在就创建一个文件夹
            }

            // 文件命名用当前毫秒值
            val c = Calendar.getInstance()
            val s = c.timeInMillis.toString()
            // The name comes from the current epoch milliseconds, so two saves within the same
            // millisecond produce the same name.
            filePic = File(dirFile, "$s.png")
            Thread{
                try {
                    //保存图片
                    MediaStore.Images.Media.insertImage(
                            contentResolver, bitmap,
                            filePic.toString(), "图片")
                    runOnUiThread {
                        ToastUtils.showShort("图片保存成功，请到相册中查看!")
                        //保存图片后发送广播通知更新数据库
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        val uri = Uri.fromFile(filePic)
                        intent.data = uri
                        sendBroadcast(intent)
                    }
                } catch (e: Exception) {
                    runOnUiThread {
                        ToastUtils.showShort("图片保存失败")
                    }
                    LogUtils.e("图片保存异常：", e)
                }
            }.start()
        }
    }

    fun loadBitmapFromView(view: ViewGroup): Bitmap {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        // Copying the drawing cache gives a bitmap that does not depend on the view's cache
        // afterwards.
        val c = Bitmap.createBitmap(view.drawingCache)
        c.setPixel(binding.tvSave.x.toInt(), binding.tvSave.y.toInt(), resources.getColor(R.color.nav_red))
        return c
    }

    /**
     * Draws logo over the centre of src at one fifth of src's width. It returns src unchanged when
     * the logo is null or empty, and null when src is null or empty or drawing fails.
     */
    private fun addLogo(src: Bitmap?, logo: Bitmap?): Bitmap? {
        if (src == null) {
            return null
        }
        if (logo == null) {
            return src
        }
        //获取图片的宽高
        val srcWidth = src.width
        val srcHeight = src.height
        val logoWidth = logo.width
        val logoHeight = logo.height
        if (srcWidth == 0 || srcHeight == 0) {
            return null
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return src
        }
        //logo大小为二维码整体大小的1/5
        val scaleFactor = srcWidth * 1.0f / 5 / logoWidth
        var bitmap: Bitmap? = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        try {
            val canvas = Canvas(bitmap!!)
            canvas.drawBitmap(src, 0f, 0f, null)
            // Scaling about the centre keeps the centred logo centred while it shrinks or grows.
            canvas.scale(scaleFactor, scaleFactor, (srcWidth / 2).toFloat(), (srcHeight / 2).toFloat())
            canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2f,
                (srcHeight - logoHeight) / 2f, null)
            canvas.save()
            canvas.restore()
        } catch (e: Exception) {
            bitmap = null
            e.stackTrace
        }
        return bitmap
    }

    /**
     * Layout for this screen; its root must contain ivQr, tvId, ivBack, tvSave and rlBg.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_share
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
