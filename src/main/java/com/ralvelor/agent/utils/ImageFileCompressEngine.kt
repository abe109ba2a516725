/*
 * Hands the selector's chosen images to Luban in one batch. Each result goes back through the
 * selector's callback, keyed by the source string: the compressed file's path on success, null on
 * error.
 */
package com.ralvelor.agent.utils

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * The picture selector's compression, done by Luban: images under 100 KB stay as they are; a
 * picture that fails keeps its original.
 */
class ImageFileCompressEngine private constructor() : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        // ignoreBy takes kilobytes. call may be null, and then the results are dropped.
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
            override fun onStart() {}

            override fun onSuccess(source: String, compressFile: File) {
                call?.onCallback(source, compressFile.absolutePath)
            }

            override fun onError(source: String, e: Throwable?) {
                call?.onCallback(source, null)
            }
        }).launch()
    }

    companion object {
        @JvmStatic
        fun createUCropEngine(): ImageFileCompressEngine = ImageFileCompressEngine()
    }
}
