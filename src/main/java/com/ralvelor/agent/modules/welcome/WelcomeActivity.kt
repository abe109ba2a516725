/*
 * Splash and onboarding screen that counts down before opening MainActivity. A stored welcome flag
 * picks between two ViewStub layouts. A returning user sees a single image with a 2-second
 * countdown. A first-time user sees a pager with a 5-second countdown that only starts on page
 * index 2. MyHandler drives the countdown with what=0 messages, and tapping the countdown text
 * skips straight to MainActivity.
 */
package com.ralvelor.agent.modules.welcome

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityWelcomeBinding
import com.ralvelor.agent.modules.home.MainActivity
import com.ralvelor.agent.utils.PointWidget
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding, WelcomeViewModel>() {

    lateinit var view: View
    lateinit var ivImage: ImageView
    lateinit var tvTime: TextView
    lateinit var viewPager: ViewPager
    lateinit var ivPoint: PointWidget
    lateinit var handler: MyHandler
    /**
     * Seconds left on the countdown, shared by initData and MyHandler and decremented once per
     * tick.
     */
    var COUNTTIME = 2

    override fun initData() {
        super.initData()
        ImmersionBar.with(this).init()
        handler = MyHandler()
        if (SharedPreferencesUtils.getWelcome(this)) {
            view = binding.viewStubImage.viewStub!!.inflate()
            ivImage = view.findViewById(R.id.iv_image)
            tvTime = view.findViewById(R.id.tv_time)
            ivImage.setImageResource(R.drawable.welcome)
            tvTime.text = "$COUNTTIME 秒跳过"
            // With COUNTTIME 2, the label reads 2 now and after one second, then 1 after two
            // seconds, and MainActivity opens after three seconds.
            handler.sendEmptyMessageDelayed(0, 1000)
        } else {
            // The pager branch never sets the label itself; it stays at its layout text until the
            // first tick.
            COUNTTIME = 5
            view = binding.viewStubViewPager.viewStub!!.inflate()
            viewPager = view.findViewById(R.id.view_pager)
            ivPoint = view.findViewById(R.id.iv_point)
            tvTime = view.findViewById(R.id.tv_time)
            viewPager.adapter = ViewPagerAdapter(this)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    ivPoint.setPosition(position)
                    // Only selecting page index 2 queues a tick, so the countdown waits until the
                    // user reaches that page.
                    if (position == 2) {
                        handler.sendEmptyMessageDelayed(0, 1000)
                    }
                }

            })
            SharedPreferencesUtils.setWelcome(this, true)
        }
        // The countdown label doubles as a skip button, and the pending tick is removed first so
        // it cannot open MainActivity a second time.
        tvTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                handler.removeMessages(0)
                finish()
                startActivity(MainActivity::class.java)
            }

        })

    }

    inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A tick shows the current value and then decrements it, so MainActivity opens on the
            // tick after the value reaches zero.
            if (COUNTTIME == 0) {
                handler.removeMessages(0)
                finish()
                startActivity(MainActivity::class.java)
            } else {
                tvTime.text = "$COUNTTIME 秒跳过"
                COUNTTIME -= 1
                handler.sendEmptyMessageDelayed(0, 1000)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_welcome
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onDestroy() {
        // The lateinit handler is assigned in initData, so the check guards against a destroy that
        // happens before initData runs.
        if (::handler.isInitialized) {
            handler.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

}
