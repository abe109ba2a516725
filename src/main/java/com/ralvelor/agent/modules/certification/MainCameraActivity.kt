/*
 * Customizes the inherited camera screen by giving the status bar dark icons, showing the close
 * button and hiding the album button.
 */
package com.ralvelor.agent.modules.certification

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.gamerole.orcameralib.CameraActivity
import com.ralvelor.agent.R

class MainCameraActivity : CameraActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before super.onCreate so the window starts with it, and assigning
        // systemUiVisibility replaces any other UI flags.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        super.onCreate(savedInstanceState)
        // These lookups come after super.onCreate, and a missing view makes the cast throw.
        val imageView1:ImageView = findViewById<View>(R.id.close_button) as ImageView
        imageView1.visibility = View.VISIBLE
        val imageView2:ImageView = findViewById<View>(R.id.album_button) as ImageView
        imageView2.visibility = View.GONE
    }
}
