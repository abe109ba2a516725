/*
 * Screen for moving a range of terminals by SN number: type 1 transfers to a chosen target, type 2
 * calls terminals back, and type 3 assigns a merchant fee template. The user picks a target from a
 * picker whose list is fetched on first tap, then enters or scans start and end SN codes. Commit
 * asks the view model for the SN codes in that range, and a non-zero count opens TBackPopupWindow
 * to confirm. Confirming submits the action for the current type, and a successful message opens
 * SuccessActivity and closes this screen.
 */
package com.ralvelor.agent.modules.home.terminal.transferback

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.journeyapps.barcodescanner.CaptureActivity
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityTbackBinding
import com.ralvelor.agent.modules.bean.SciBean
import com.ralvelor.agent.modules.bean.SnCodeBean
import com.ralvelor.agent.modules.bean.SubordBean
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.wzq.mvvmsmart.utils.ToastUtils

class TBackActivity : BaseActivity<ActivityTbackBinding, TBackViewModel>(),
//终端调拨
    TBackPopupWindow.OnItemClickListener {
    /**
     * Read from the launching intent in initToolbar, which throws if the extras are missing; any
     * value other than 1 to 3 leaves the layout's default labels.
     */
    var type = 1//1：划拨；2：回调；3：费率设置

    /**
     * Records which SN field the next scan result fills. It is set just after the scanner is
     * launched, but before the result comes back through onActivityResult.
     */
    var isStart: Boolean = true


    /**
     * Id of the item last chosen in the picker; empty until a choice is made.
     */
    var checkId = ""
    override fun initToolbar() {
        type = intent.extras!!.getInt("type")
        if (type == 1) {
            binding.title.tvTitle!!.text = "终端划拨"
            binding.title.tvRight.text = "划拨记录"
            binding.tvXj.hint = "请选择划拨对象"
            binding.tvCommit.text = "划拨"
        } else if (type == 2) {
            binding.title.tvTitle!!.text = "终端回调"
            binding.title.tvRight.text = "回调记录"
            binding.tvXj.hint = "请选择回调对象"
            binding.tvCommit.text = "回调"
        } else if (type == 3) {
            binding.title.tvTitle!!.text = "终端费率设置"
            binding.title.tvRight.text = "设置记录"
            binding.tvXj.hint = "请选择商户费率模板"
            binding.tvCommit.text = "确定"
            binding.tvX.text="商户费率模板"
        }

        binding.title.ivRight!!.visibility = View.GONE
        binding.title.ivBack!!.setOnClickListener { finish() }
        // The history screen gets the same type, so it shows the records for this mode.
        binding.title.tvRight.setOnClickListener {
            startActivity(TbackHisActivity::class.java, Bundle().apply {
                putInt("type", type)
            })
        }
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_tback
    }

    override fun initViewObservable() {
        binding.tvXj.setOnClickListener {
            showPop()
        }
        binding.ivStartsn.setOnClickListener {
            toScan()
            isStart = true
        }
        binding.ivEndsn.setOnClickListener {
            toScan()
            isStart = false
        }
        // Checks run in order: target, start SN, end SN. The first empty one shows a toast and
        // stops the commit.
        binding.tvCommit.setOnClickListener {
            if (binding.tvXj.text.isNullOrEmpty()) {
                showToast(if (type == 1) "请选择划拨对象" else if (type == 2) "请选择回调对象" else "请选择商户费率模板")
                return@setOnClickListener
            }

            if (binding.etStartsn.text.isNullOrEmpty()) {
                showToast("请输入或扫描起始SN号")
                return@setOnClickListener
            }
            if (binding.etEndsn.text.isNullOrEmpty()) {
                showToast("请输入或扫描结束SN号")
                return@setOnClickListener
            }
            // Only the callback (type 2) queries SNs under the chosen target's id; types 1 and 3
            // query the logged-in member's own SNs.
            viewModel.getSncodes(
                if (type == 2) checkId else App.userBean.memberNo,
                binding.etStartsn.text.toString(),
                binding.etEndsn.text.toString()
            )
        }
        viewModel.suBordLiveData.observe(this) {
            // A non-empty target list fills the picker and opens it; an empty list does nothing,
            // so the next tap fetches again.
            parseState(it, { t ->
                if (t.isNullOrEmpty().not() && t.size > 0)
                    getMccData(t)
            }, { t ->
                showToast(t.errorMsg)
            })
        }
        viewModel.feeLiveData.observe(this) {
            parseState(it, { t ->
                if (t.list.isNullOrEmpty().not() && t.list.size > 0) {
                    var subord = mutableListOf<SubordBean>()
                    // Fee templates are mapped to SubordBean (name as label, id as value), so both
                    // lists take the same path into the picker.
                    t.list.forEach {
                        subord.add(SubordBean(it.name, it.id))
                    }
                    getMccData(subord)
                }
            }, { t ->
                showToast(t.errorMsg)
            })
        }
        viewModel.snLiveData.observe(this) {
            parseState(it, { t ->
                snDate = t
                // A count of zero means no usable terminal is in the range, so no confirmation
                // popup is shown.
                if (snDate?.nums!! > 0) {
                    popupWindow = TBackPopupWindow(
                        this,
                        binding.etStartsn.text.toString(),
                        binding.etEndsn.text.toString(),
                        snDate?.nums.toString(),
                        binding.tvXj.text.toString(),
                        type
                    )
                    // This activity receives the popup's clicks through onItemClick.
                    popupWindow?.setOnItemClickListener(this)
                    popupWindow?.showAsDropDown(binding.tvCommit)
                } else {
                    showToast("SN设备号已被使用！")
                }
            }, { t ->
                showToast(t.errorMsg)
            })
        }

        viewModel.message.observe(this) {
            parseState(it, { t ->

            }, { t ->
                showToast(t.errorMsg)
            },{},{
                // When parseState runs its last callback, the success screen opens with the same
                // type and this screen finishes.
                startActivity(SuccessActivity::class.java,Bundle().apply {
                    putInt("type",type)
                })
                finish()
            })
        }
    }

    fun toScan() {
        // The runtime check only applies on API 23 and above. Below that, or once the permission
        // is granted, the scanner starts right away with request code 0.
        if (ContextCompat.checkSelfPermission(
                this,
                Constant.permissionx.first()
            ) != PackageManager.PERMISSION_GRANTED &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ) {
            ActivityCompat.requestPermissions(
                this,
                Constant.permissionx,
                Constant.PERMISSION_CODE
            )
            // Scanning resumes from onRequestPermissionsResult if the user grants access.
            return
        } else {
            startActivityForResult(Intent(this, CaptureActivity::class.java), 0)
        }
    }

    //相机权限回调
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Constant.PERMISSION_CODE) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // If the permission is denied and no rationale should be shown, the user is sent
                // to this app's system settings page. If a rationale should be shown, the code
                // just returns, and the next tap asks again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Constant.permissionx.first()
                    )
                ) {
                    ToastUtils.showShort("获取系统相机权限被拒绝,请手动打开!")
                    //跳转应用详情
                    try {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts(
                            "package",
                            packageName, null
                        )
                        startActivityForResult(intent, requestCode)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return
            } else {
                // The scanner uses request code 0, the same as toScan, so onActivityResult handles
                // both launches alike.
                startActivityForResult(Intent(this, CaptureActivity::class.java), 0)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //处理扫描结果（在界面上显示）
        if (resultCode == RESULT_OK) {
            // Only results from the scanner (request 0) are read; the settings page launched with
            // PERMISSION_CODE is ignored.
            if (requestCode == 0 && data != null) {
                val bundle = data.extras!!
                // A missing SCAN_RESULT gives an empty string, which clears the chosen field.
                val result = bundle.getString("SCAN_RESULT", "")
                if (isStart) binding.etStartsn.setText(result) else
                    binding.etEndsn.setText(result)
            }
        }
    }

    /**
     * 选择对象或费率模板，列表为空时先请求数据
     */
    var mccList1 = ArrayList<SciBean>()
    var snDate: SnCodeBean? = null

    /**
     * Works as two steps. While mccList1 is empty, it fetches targets or templates, and the
     * observer calls back through getMccData and showPop to reach the picker path.
     */
    fun setSci() {
        if (mccList1.size == 0) {
            if(type == 3) {
                viewModel.getAgentFeeTemplateGroups()
            }else{
                viewModel.getSubord()
            }
            return
        }
        // A one-level picker. options1 is the index into mccList1, so the label shown and checkId
        // always come from the same entry.
        val pvOptions =
            OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, option2, options3, v ->
//返回的分别是一二三级的数据
                    binding.tvXj.text = mccList1[options1].pickerViewText
                    checkId = mccList1[options1].value
                }).build<Any>()
        pvOptions.setPicker(mccList1)
        pvOptions.show()
    }

    private fun getMccData(t: List<SubordBean>) {
        // Appends without clearing. This is called only after setSci found the list empty.
        for (i in 0 until t.size) {
            mccList1.add(SciBean(t[i].label, t[i].value))
        }
        showPop()
    }

    fun showPop() {
        // Hides the soft keyboard so it does not cover the picker.
        val imm = getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(binding.tvXj.windowToken, 0)
        setSci()
    }

    var popupWindow: TBackPopupWindow? = null
    /**
     * Only position 0 submits and dismisses the popup; any other position leaves the popup as it
     * is.
     */
    override fun onItemClick(positon: Int) {
        if (positon == 0) {
            when (type) {
                // Transfer and callback send the target label, the id, the SN range and the codes
                // from the last SN query, and fail if that query returned no code list.
                1 -> viewModel.terTransfer(
                    binding.tvXj.text.toString(), checkId, binding.etStartsn.text.toString(),
                    binding.etEndsn.text.toString(), snDate!!.sncodes!!.toTypedArray()
                )
                2 -> viewModel.terBack(
                    binding.tvXj.text.toString(), checkId, binding.etStartsn.text.toString(),
                    binding.etEndsn.text.toString(), snDate!!.sncodes!!.toTypedArray()
                )
                // Fee setting passes the id before the label and sends no SN code array.
                3 -> viewModel.createSncodeFeeMap(
                    checkId,
                    binding.tvXj.text.toString(),
                    binding.etStartsn.text.toString(),
                    binding.etEndsn.text.toString()
                )
            }
            popupWindow?.dismiss()
        }
    }

};
