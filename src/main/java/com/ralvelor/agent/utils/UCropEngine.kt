/*
 * Copies the source picture byte for byte to destinationUri on the calling thread. It then posts a
 * RESULT_OK intent carrying that Uri to the fragment's onActivityResult.
 */
package com.ralvelor.agent.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import java.io.File

/**
 * The picture selector's crop step without a crop screen (the uCrop module isn't at hand): the
 * whole picture is kept. It is copied to the destination the selector chose, and the result is
 * handed back as a crop screen would, so the selection gets its cut path.
 */
class UCropEngine private constructor() : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int) {
        val resolver = fragment.requireContext().contentResolver
        // A Uri with no scheme is read as a plain file path, as is a file: Uri; content Uris go
        // through the resolver.
        val input = if (srcUri.scheme == null || srcUri.scheme == "file") File(srcUri.path!!).inputStream() else resolver.openInputStream(srcUri)!!
        val output = if (destinationUri.scheme == "file") File(destinationUri.path!!).apply { parentFile?.mkdirs() }.outputStream() else resolver.openOutputStream(destinationUri)!!
        // use closes both streams even when the copy throws.
        input.use { i -> output.use { o -> i.copyTo(o) } }
        val result = Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
        // Posting delivers the result after onStartCrop returns; isAdded skips it when the
        // fragment has left meanwhile.
        Handler(Looper.getMainLooper()).post {
            if (fragment.isAdded) fragment.onActivityResult(requestCode, Activity.RESULT_OK, result)
        }
    }

    companion object {
        @JvmStatic
        fun createUCropEngine(): UCropEngine = UCropEngine()
    }
}
