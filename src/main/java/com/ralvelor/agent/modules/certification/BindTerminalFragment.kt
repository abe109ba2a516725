/*
 * Lets the user pick a terminal's province, city and district from a three-level picker, type a
 * street address, submit them, and then react to the identity check. Address data from the view
 * model's addressMessageBean is flattened by getOptionData into three parallel lists indexed by
 * province, then city, then district, and setProvinceCity hands these to the picker. The submit
 * button sends the four address parts through getOtherInfo. The last callback of the otherInfo
 * observer then calls isRealName_2, and the isRealName observer either reports success to
 * onClickListener or shows a pending-review dialog. isCheckTerminal restyles the submit button
 * whenever the typed text or the picked region changes.
 */
package com.ralvelor.agent.modules.certification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.bean.AddressItemMessageBean
import com.ralvelor.agent.bean.CityBean
import com.ralvelor.agent.bean.DistrictsBean
import com.ralvelor.agent.bean.NetStatusBean
import com.ralvelor.agent.bean.ProvinceBean
import com.ralvelor.agent.databinding.FragmentBindTerminalBinding
import com.ralvelor.agent.dialog.CommonDialogBuilder
import com.ralvelor.agent.modules.certification.vm.IdentityViewModel
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.TextChangeListener
import com.ralvelor.merchant.modules.my.fragment.BindTerminalOnClickListener
import com.ralvelor.merchant.modules.trade.CheckResultShowActivity
import com.wzq.mvvmsmart.utils.ToastUtils

/**
 * 功能 设置终端所在地--fragment
 */
class BindTerminalFragment : BaseFragment<FragmentBindTerminalBinding, IdentityViewModel>(),
    TextChangeListener.OnClickChangeListener {
    /**
     * Lateinit, so setBindTerminalOnClickListener must run before isRealName reports a positive
     * result, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var onClickListener: BindTerminalOnClickListener
    /**
     * These three names come from the arguments' NetStatusBean or from the picker, and they, not
     * the label text, are what the commit sends to getOtherInfo.
     */
    var realProvinceName = "" //省名称
    var realCityName = "" //市名称
    var realDistrictName = "" //县区名称
    /**
     * The three lists stay in step: options1Items[i] is a province, options2Items[i] holds that
     * province's cities, and options3Items[i][j] holds the districts of city j in province i.
     */
    private val options1Items = ArrayList<ProvinceBean>()
    private val options2Items: ArrayList<ArrayList<CityBean>> = ArrayList()
    private val options3Items = ArrayList<ArrayList<ArrayList<DistrictsBean>>>()

    /**
     * 设置点击回调
     */
    fun setBindTerminalOnClickListener(bindBankOnClickListener: BindTerminalOnClickListener) {
        onClickListener = bindBankOnClickListener
    }

    override fun initData() {
        super.initData()
        // Routes every edit of etAddress to onChangeListener so the button state follows typing.
        val mTextWatcher = TextChangeListener()
        mTextWatcher.setOnClickChange(this)
        binding.etAddress.addTextChangedListener(mTextWatcher)
        // Asks for the address tree up front so the picker usually has data by the first tap.
        viewModel.getLocation()
        // Sets the initial button state before any saved data is restored.
        isCheckTerminal()
        if (arguments != null) {
            val bean = requireArguments().getSerializable("date") as NetStatusBean
            // Restores earlier data only when it has a city name. setText inside setFragmentData
            // fires the text watcher after the label is set, so the button state is rechecked with
            // both fields filled.
            if (!bean.cityName.isNullOrEmpty()) setFragmentData(bean)
        }
    }

    /**
     * 设置返回显示数据
     */
    fun setFragmentData(it: NetStatusBean) {
        // The label shows province, city and county joined by dashes, which also moves it off the
        // placeholder that isCheckTerminal tests for.
        binding.tvClickAddress.text = "${it.provinceName}-${it.cityName}-${it.countyName}"
        binding.etAddress.setText("${it.address}")
        realProvinceName = it.provinceName
        realCityName = it.cityName
        realDistrictName = it.countyName
    }

    /**
     * 功能 UI事件
     */
    override fun initViewObservable() {
        super.initViewObservable()
        binding.tvClickAddress.setOnClickListener {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard so it does not cover the picker that opens next.
            imm.hideSoftInputFromWindow(binding.etAddress.windowToken, 0)
            setProvinceCity()
        }
        //获取省市县数据
        viewModel.addressMessageBean.observe(this, Observer {
            this.let { fragment ->
                fragment.parseState(it, { addressItemMessageBean ->
                    if (addressItemMessageBean.isNotEmpty()) {
                        if (addressItemMessageBean.size > 0) {
                            // getOptionData appends to the option lists rather than replacing
                            // them.
                            getOptionData(addressItemMessageBean)
                        }
                    }
                })
            }
        })
        //提交其它必要信息
        binding.btCommit.setOnClickListener {
            val tvText = binding.tvClickAddress.text.toString()
            val etText = binding.etAddress.text.toString()
            // Both the picked-region label and the street text must be non-empty before anything
            // is sent.
            if (tvText.isEmpty() || etText.isEmpty()) {
                ToastUtils.showShort("请选择经营地址")
            } else viewModel.getOtherInfo(
                realProvinceName,
                realCityName,
                realDistrictName,
                binding.etAddress.text.toString()
            )
        }
        //补充其它信息
        viewModel.otherInfo.observe(this, Observer {
            this.let { fragment ->
                fragment.parseState(it, { codeMessageBean ->
                }, {
                    // Shows the server's error message when saving the extra info fails.
                    ToastUtils.showShort(it.errorMsg)
                }, {
                }, {
                    //查询实名认证
                    viewModel.isRealName_2()
                })
            }
        })
        //查询实名认证
        viewModel.isRealName.observe(this, Observer {
            this.let { fragment ->
                fragment.parseState(it, {
                    // isIdentity is compared as the string "true". On success the user info is
                    // stored, LOGIN_MESSAGE is broadcast for other receivers, and the listener is
                    // told to move to step 3.
                    if (it.isIdentity == "true") {
                        setUserBean(it.isIdentity, it.merchantName, it.shortName)
                        ToastUtils.showShort("实名认证成功")
                        requireContext().sendBroadcast(Intent().setAction(Constant.LOGIN_MESSAGE))
                        onClickListener.onIdentityClick(3)
                    } else {
                        // Any other value means the data is still under review, so the review
                        // dialog is shown instead.
                        setCommitDialog()
                    }

                }, {
                })
            }
        })
    }

    /**
     * 提交完实名之后弹出的弹窗
     */
    fun setCommitDialog() {
        // The dialog cannot be cancelled. Its only button opens the result screen and finishes the
        // host activity, so the user does not come back to this form.
        CommonDialogBuilder(requireContext())
            .withTitle("提交成功")
            .withMessage("我们将在1~2个工作日内完成审核\n您可在首页-审核结果查询内查询最新进度")
            .withCanCancel(false)
            .withType("4")
            .withIKnowStr("确定") { _, _ ->
                startActivity(CheckResultShowActivity::class.java)
                requireActivity().finish()
            }
            .show()
    }

    //省市地址三级联动
    fun setProvinceCity() {
        // With no address data loaded, it fetches again and returns without a picker, so the user
        // must tap again once the data arrives.
        if (options1Items.size == 0 && options2Items.size == 0 && options3Items.size == 0) {
            viewModel.getLocation()
            return
        }
        //返回的分别是三个级别的选中位置
        val pvOptions =
            OptionsPickerBuilder(requireContext(), OnOptionsSelectListener { options1, options2, options3, v ->
                //省
                val provinceItem: ProvinceBean = options1Items[options1]
                realProvinceName = provinceItem.getPickerViewText()
                //市
                val cityItem: CityBean = options2Items[options1][options2]
                realCityName = cityItem.getPickerViewText()
                //县
                val districtItem: DistrictsBean = options3Items[options1][options2][options3]
                realDistrictName = districtItem.getPickerViewText()
                val opt: String = ("$realProvinceName-$realCityName-$realDistrictName")
                binding.tvClickAddress.text = opt
                // Rechecks the button now that the label has left its placeholder.
                isCheckTerminal()
            }).build<Any>()
        //三级选项
        val areaList = options1Items
        val city_list = options2Items
        val area_list = options3Items
        // Passing all three lists lets the picker link the levels, so the city column follows the
        // chosen province and the district column follows the chosen city.
        pvOptions.setPicker(areaList, city_list, area_list)
        pvOptions.show()
    }


    /**
     * 保存地址数据到 options1Items、options2Items、options3Items
     * @param addressMessageBean 地址信息集合
     */
    fun getOptionData(addressMessageBean: ArrayList<AddressItemMessageBean>){
        // Each pass adds one province and, in the same iteration, its city list and its district
        // lists, which keeps all three lists on the same index.
        for (k in addressMessageBean.indices) { //遍历省份
            options1Items.add(
                ProvinceBean(
                    addressMessageBean[k].level,
                    addressMessageBean[k].name,
                    addressMessageBean[k].provinceCode,
                    addressMessageBean[k].cityCode,
                    addressMessageBean[k].countryCode,
                    addressMessageBean[k].code
                )
            ) //添加省份

            val cityList: ArrayList<CityBean> = ArrayList<CityBean>() //该省的城市列表（第二级）
            val province_AreaList: ArrayList<ArrayList<DistrictsBean>> =
                ArrayList<ArrayList<DistrictsBean>>() //该省的所有地区列表（第三级）
            for (c in 0 until addressMessageBean[k].cityChildren.size) { //遍历该省份的所有城市
                cityList.add(
                    CityBean(
                        addressMessageBean[k].cityChildren[c].level,
                        addressMessageBean[k].cityChildren[c].name,
                        addressMessageBean[k].cityChildren[c].provinceCode,
                        addressMessageBean[k].cityChildren[c].cityCode,
                        addressMessageBean[k].cityChildren[c].countryCode,
                        addressMessageBean[k].cityChildren[c].code
                    )
                ) //添加城市
                val city_AreaList: ArrayList<DistrictsBean> = ArrayList<DistrictsBean>() //该城市的所有地区列表
                for (d in 0 until addressMessageBean[k].cityChildren[c].countryChildren.size) { //该城市对应地区所有数据
                    city_AreaList.add(  //添加该城市所有地区数据
                        DistrictsBean(
                            addressMessageBean[k].cityChildren[c].countryChildren[d].level,
                            addressMessageBean[k].cityChildren[c].countryChildren[d].name,
                            addressMessageBean[k].cityChildren[c].countryChildren[d].provinceCode,
                            addressMessageBean[k].cityChildren[c].countryChildren[d].cityCode,
                            addressMessageBean[k].cityChildren[c].countryChildren[d].countryCode,
                            addressMessageBean[k].cityChildren[c].countryChildren[d].code
                        )
                    )
                }
                // One district list is added per city, even an empty one, so options3Items[k][c]
                // always matches options2Items[k][c].
                province_AreaList.add(city_AreaList) //添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList)
            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList)
        }
    }

    /**
     * Called by TextChangeListener on each change to the street text.
     */
    override fun onChangeListener() {
        isCheckTerminal()
    }

    /**
     * 根据地址输入情况切换提交按钮状态
     */
    private fun isCheckTerminal() {
        // The button is enabled only when the street text is non-empty and the region label no
        // longer shows its placeholder.
        if (binding.etAddress.text.length > 0 && binding.tvClickAddress.text != "请选择") {
            binding.btCommit.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            binding.btCommit.isClickable = true
        } else {
            binding.btCommit.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            binding.btCommit.isClickable = false
        }
    }

    /**
     * 功能 只返回布局资源
     */
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_bind_terminal

    /**
     * 功能 返回绑定变量id
     */
    override fun initVariableId(): Int = BR.viewModel

}
