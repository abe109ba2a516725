/*
 * Shows the details of one trade record passed in the fragment arguments. The amount is shown at
 * once, and the record and its dot-split transaction code go to the view model for a detail
 * lookup. When the detail arrives, an observer builds label/value rows, whose set depends on the
 * code's first and last segments, and binds them through LabelValueAdapter. A successful trade
 * then loads attached images into a grid footer, and tapping an image opens a preview. A picked
 * picture is uploaded against the order number, and the status and code-message observers reload
 * the images afterward.
 */
package com.ralvelor.agent.modules.home.trade

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.databinding.FragmentTransDetailBinding
import com.ralvelor.agent.dialog.PhotoPopupWindow
import com.ralvelor.agent.modules.bean.TradeListBean
import com.ralvelor.agent.modules.trade.data.TradeRecord
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.GlideEngine
import com.ralvelor.agent.utils.GridViewCreamAdapter
import com.ralvelor.agent.utils.OnClickListener
import com.ralvelor.agent.utils.StringDefaults
import com.ralvelor.agent.utils.StringUtils
import com.wzq.mvvmsmart.utils.KLog
import com.wzq.mvvmsmart.utils.ToastUtils
import java.io.File

class TransDetailFragment : BaseFragment<FragmentTransDetailBinding, TransDViewModel>(),
    PhotoPopupWindow.OnItemClickListener {
    /**
     * Comes from the arguments under key "entity". initData reads it, and every image-list reload
     * takes its member number from it.
     */
    private lateinit var entityData: TradeRecord
    /**
     * Backing list shared with gridViewCreamAdapter. setData changes it in place rather than
     * replacing it, so the adapter keeps working on the same instance.
     */
    lateinit var listData: ArrayList<TradeListBean>
    /**
     * Index of the last tapped grid image, written by the grid click listener.
     */
    var currentPosition = 0
    /**
     * Assigned only in the detail callback. The upload, status and code-message paths read it, so
     * they rely on the detail having arrived first; before that the lateinit read throws.
     */
    lateinit var transOrderNo: String
    lateinit var popupWindow: PhotoPopupWindow
    /**
     * Stays null until the first non-empty image list arrives. setData treats null as the signal
     * to build the footer grid.
     */
    var gridViewCreamAdapter: GridViewCreamAdapter? = null
    private lateinit var mAdapter: LabelValueAdapter
    /**
     * Starts as the record's code and is overwritten by the code in the detail response.
     */
    lateinit var tranCode: String
    /**
     * Needs arguments that carry a TradeRecord under "entity". Without them entityData is never
     * assigned, and any later read fails as an uninitialized lateinit.
     */
    override fun initParam() {
        arguments?.apply {
            entityData = getSerializable("entity") as TradeRecord
        }
        KLog.i(entityData)
    }

    override fun initVariableId() = BR.viewModel

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        R.layout.fragment_trans_detail


    override fun initData() {
        // The layout manager is set through the binding, so the list in the layout can lay out the
        // rows bound later.
        binding.setLayoutManager(LinearLayoutManager(activity))
        // The amount is divided by 100 before formatting. For example, 12345 becomes 123.45, and
        // the string "123.45" goes to getMoney.
        binding.amtText.text = StringUtils.getMoney((entityData.amount.toDouble() / 100).toString())
        tranCode = entityData.transCode
        // A dotted code such as "posp.refund" splits into ["posp", "refund"]. A code without a dot
        // becomes a one-element list, so first() and last() give the same value.
        var tranCodes = mutableListOf<String>()
        if (tranCode.contains(".")) {
            tranCodes = tranCode.split(".") as MutableList<String>
        } else {
            tranCodes.add(tranCode)
        }
        // The detail result comes back through tradeDetailds, which is observed in
        // initViewObservable.
        viewModel.getTradeDetails(entityData, tranCodes)

    }

    override fun onItemClick(positon: Int) {

    }

    override fun initViewObservable() {
        super.initViewObservable()
        dialogIdentity()
        listData = ArrayList()
        // After an upload, this reloads the image list, but only when the status equals
        // UPDATE_IDENTITY_PICTURE and upfile is set.
        viewModel.status.observe(this, Observer { s: String ->
            if (s == Constant.UPDATE_IDENTITY_PICTURE && viewModel.upfile != null) {
                viewModel.getTradeList(entityData.mainMemberNo, transOrderNo)
            }
        })
        // Every detail response rebuilds the whole row list from scratch.
        viewModel.tradeDetailds.observe(this, Observer {
            parseState(it, { data ->
                val list = java.util.ArrayList<Map<String, Any>>()
                // The server's transCode and transOrderNo replace the record's values, and the
                // branching and later reloads use these replacements.
                tranCode = data.transCode
                transOrderNo = data.transOrderNo
                list.add(putHashDate("客户名称", if (StringUtils.isEmpty(data.mainMemberName)) "" else data.mainMemberName))
                list.add(putHashDate("交易类型", if (StringUtils.isEmpty(data.transName)) "" else data.transName))
                var tranCodes = mutableListOf<String>()
                if (tranCode.contains(".")) {
                    tranCodes = tranCode.split(".") as MutableList<String>
                } else {
                    tranCodes.add(tranCode)
                }
                // Other non-refund channels add no extra rows
                if ((tranCodes.first() == "wechat" || tranCodes.first() == "alipay") && tranCodes.last() != "refund") {
                    list.add(putHashDate("交易流水号", if (StringUtils.isEmpty(data.serialNo)) "" else data.serialNo))
                    list.add(putHashDate("交易单号", if (StringUtils.isEmpty(data.transOrderNo)) "" else data.transOrderNo))
                    // The time row appears only when the date has exactly 8 characters and the
                    // time 6. Slicing turns YYYYMMDD and HHMMSS into "YYYY/MM/DD HH:MM:SS"; any
                    // other lengths drop the row.
                    if (data.transDate.length == 8 && data.transTime.length == 6) {
                        val s = data.transDate.substring(0, 4) + "/" + data.transDate.substring(4, 6) + "/" + data.transDate.substring(6, 8) + " " + data.transTime.substring(0, 2) + ":" + data.transTime.substring(2, 4) + ":" + data.transTime.substring(4, 6)
                        list.add(putHashDate("交易时间", s))
                    }
                    list.add(putHashDate("交易状态", if (StringUtils.isEmpty(data.statusName)) "" else data.statusName))
                    list.add(putHashDate("终端编号", if (StringUtils.isEmpty(data.terminalNo)) "" else data.terminalNo))
                    list.add(putHashDate("备注", if (StringUtils.isEmpty(data.remark)) "" else data.remark))
                    list.add(putHashDate("总手续费", StringUtils.getMoney((data.feeAmount / 100.0).toString())))
                    // An empty fee string shows "0.00" here and in the next two rows, but an empty
                    // marketingAmount shows a blank.
                    list.add(putHashDate("交易手续", if (StringUtils.isEmpty(data.t1FeeAmount)) "0.00" else StringUtils.getMoney((data.t1FeeAmount.toDouble() / 100.0).toString())))
                    list.add(putHashDate("D0垫支手续费", if (StringUtils.isEmpty(data.d0FeeAmount)) "0.00" else StringUtils.getMoney((data.d0FeeAmount.toDouble() / 100.0).toString())))
                    list.add(putHashDate("D0单笔手续费", if (!StringUtils.isEmpty(data.d0SingleAmount)) StringUtils.getMoney((data.d0SingleAmount.toDouble() / 100.0).toString()) else "0.00"))
                    list.add(putHashDate("其他费用", if (StringUtils.isEmpty(data.marketingAmount)) "" else StringUtils.getMoney((data.marketingAmount.toDouble() / 100.0).toString())))
                    list.add(putHashDate("结算类型", if (StringUtils.isEmpty(data.settlePeriod)) "" else data.settlePeriod))
                    // The settle status "SOME" is swapped for a fixed label, and any other
                    // non-empty value is shown as it is.
                    list.add(putHashDate("结算状态", if (StringUtils.isEmpty(data.settleStatus)) "" else if (data.settleStatus == "SOME") "部分清算" else data.settleStatus))
                    list.add(putHashDate("账务交易单号", if (StringUtils.isEmpty(data.accountSettleOrderNo)) "" else data.accountSettleOrderNo))
                } else if (tranCodes.last() == "refund") {
                    list.add(putHashDate("交易流水号", if (StringUtils.isEmpty(data.serialNo)) "" else data.serialNo))
                    list.add(putHashDate("交易单号", if (StringUtils.isEmpty(data.transOrderNo)) "" else data.transOrderNo))
                    if (data.transDate.length == 8 && data.transTime.length == 6) {
                        val s = data.transDate.substring(0, 4) + "/" + data.transDate.substring(4, 6) + "/" + data.transDate.substring(6, 8) + " " + data.transTime.substring(0, 2) + ":" + data.transTime.substring(2, 4) + ":" + data.transTime.substring(4, 6)
                        list.add(putHashDate("交易时间", s))
                    }
                    list.add(putHashDate("交易状态", if (StringUtils.isEmpty(data.statusName)) "" else data.statusName))

                } else if (tranCodes.first() == "posp" && tranCodes.last() != "refund") {
                    // An account type of "C" gets the first card label, and any other non-empty
                    // value gets the second. Null or empty shows a blank value.
                    if (data.externalAccountType.isNullOrEmpty()) {
                        list.add(putHashDate("借贷标志", ""))
                    } else {
                        list.add(putHashDate("借贷标志", if (data.externalAccountType == "C") "贷记卡" else "借记卡"))
                    }
                    // The posp branch includes an entry-mode row and no remark row, unlike
                    // unionpay.
                    list.add(putHashDate("交易方式", if (StringUtils.isEmpty(data.entryMode)) "" else data.entryMode))
                    list.add(putHashDate("卡号", if (StringUtils.isEmpty(data.externalAccountNo)) "" else data.externalAccountNo))
                    list.add(putHashDate("交易流水号", if (StringUtils.isEmpty(data.serialNo)) "" else data.serialNo))
                    // The authorization-code row appears only when transName contains a fixed
                    // substring. StringDefaults.orEmpty supplies its value.
                    if (data.transName.contains("预授权")) {
                        list.add(putHashDate("授权码", StringDefaults.orEmpty(data.authCode)))
                    }
                    list.add(putHashDate("交易单号", if (StringUtils.isEmpty(data.transOrderNo)) "" else data.transOrderNo))
                    if (data.transDate.length == 8 && data.transTime.length == 6) {
                        val s = data.transDate.substring(0, 4) + "/" + data.transDate.substring(4, 6) + "/" + data.transDate.substring(6, 8) + " " + data.transTime.substring(0, 2) + ":" + data.transTime.substring(2, 4) + ":" + data.transTime.substring(4, 6)
                        list.add(putHashDate("交易时间", s))
                    }
                    list.add(putHashDate("交易状态", if (StringUtils.isEmpty(data.statusName)) "" else data.statusName))
                    list.add(putHashDate("终端编号", if (StringUtils.isEmpty(data.terminalNo)) "" else data.terminalNo))
                    list.add(putHashDate("总手续费", StringUtils.getMoney((data.feeAmount / 100.0).toString())))
                    list.add(putHashDate("交易手续", if (StringUtils.isEmpty(data.t1FeeAmount)) "0.00" else StringUtils.getMoney((data.t1FeeAmount.toDouble() / 100.0).toString())))
                    list.add(putHashDate("D0垫资手续费", if (StringUtils.isEmpty(data.d0FeeAmount)) "0.00" else StringUtils.getMoney((data.d0FeeAmount.toDouble() / 100.0).toString())))
                    list.add(putHashDate("D0单笔手续费", if (!StringUtils.isEmpty(data.d0SingleAmount)) StringUtils.getMoney((data.d0SingleAmount.toDouble() / 100.0).toString()) else "0.00"))
                    list.add(putHashDate("其他费用", if (StringUtils.isEmpty(data.marketingAmount)) "" else StringUtils.getMoney((data.marketingAmount.toDouble() / 100.0).toString())))
                    list.add(putHashDate("结算类型", if (StringUtils.isEmpty(data.settlePeriod)) "" else data.settlePeriod))
                    list.add(putHashDate("结算状态", if (StringUtils.isEmpty(data.settleStatus)) "" else if (data.settleStatus == "SOME") "部分清算" else data.settleStatus))
                    list.add(putHashDate("账务交易单号", if (StringUtils.isEmpty(data.accountSettleOrderNo)) "" else data.accountSettleOrderNo))
                } else if (tranCodes.first() == "unionpay" && tranCodes.last() != "refund") {
                    if (data.externalAccountType.isNullOrEmpty()) {
                        list.add(putHashDate("借贷标志", ""))
                    } else {
                        list.add(putHashDate("借贷标志", if (data.externalAccountType == "C") "贷记卡" else "借记卡"))
                    }
                    list.add(putHashDate("卡号", if (StringUtils.isEmpty(data.externalAccountNo)) "" else data.externalAccountNo))
                    list.add(putHashDate("交易流水号", if (StringUtils.isEmpty(data.serialNo)) "" else data.serialNo))
                    if (data.transName.contains("预授权")) {
                        list.add(putHashDate("授权码", StringDefaults.orEmpty(data.authCode)))
                    }
                    list.add(putHashDate("交易单号", if (StringUtils.isEmpty(data.transOrderNo)) "" else data.transOrderNo))
                    if (data.transDate.length == 8 && data.transTime.length == 6) {
                        val s = data.transDate.substring(0, 4) + "/" + data.transDate.substring(4, 6) + "/" + data.transDate.substring(6, 8) + " " + data.transTime.substring(0, 2) + ":" + data.transTime.substring(2, 4) + ":" + data.transTime.substring(4, 6)
                        list.add(putHashDate("交易时间", s))
                    }
                    list.add(putHashDate("交易状态", if (StringUtils.isEmpty(data.statusName)) "" else data.statusName))
                    list.add(putHashDate("终端编号", if (StringUtils.isEmpty(data.terminalNo)) "" else data.terminalNo))
                    list.add(putHashDate("备注", if (StringUtils.isEmpty(data.remark)) "" else data.remark))
                    list.add(putHashDate("总手续费", StringUtils.getMoney((data.feeAmount / 100.0).toString())))
                    list.add(putHashDate("交易手续", if (StringUtils.isEmpty(data.t1FeeAmount)) "0.00" else StringUtils.getMoney((data.t1FeeAmount.toDouble() / 100.0).toString())))
                    list.add(putHashDate("D0垫支手续费", if (StringUtils.isEmpty(data.d0FeeAmount)) "0.00" else StringUtils.getMoney((data.d0FeeAmount.toDouble() / 100.0).toString())))
                    list.add(putHashDate("D0单笔手续费", if (!StringUtils.isEmpty(data.d0SingleAmount)) StringUtils.getMoney((data.d0SingleAmount.toDouble() / 100.0).toString()) else "0.00"))
                    list.add(putHashDate("其他费用", if (StringUtils.isEmpty(data.marketingAmount)) "" else StringUtils.getMoney((data.marketingAmount.toDouble() / 100.0).toString())))
                    list.add(putHashDate("结算类型", if (StringUtils.isEmpty(data.settlePeriod)) "" else data.settlePeriod))
                    list.add(putHashDate("结算状态", if (StringUtils.isEmpty(data.settleStatus)) "" else if (data.settleStatus == "SOME") "部分清算" else data.settleStatus))
                    list.add(putHashDate("账务交易单号", if (StringUtils.isEmpty(data.accountSettleOrderNo)) "" else data.accountSettleOrderNo))
                }
                // The agent code row is added for every code, including codes that match no branch
                // and so get only the first two rows and this one.
                list.add(putHashDate("合作机构号", if (StringUtils.isEmpty(data.agentCode)) "" else data.agentCode))
                // A new adapter is built and bound for each detail response.
                mAdapter = LabelValueAdapter(R.layout.activity_listview_key_value_item, list)
                binding.setAdapter(mAdapter)
                // The image list is requested only when statusName exactly equals the fixed
                // success label.
                if (!StringUtils.isEmpty(data.statusName) && data.statusName == "交易成功") {
                    viewModel.getTradeList(entityData.mainMemberNo, data.transOrderNo)
                }
            }, { error -> ToastUtils.showShort(error.errorMsg) })
        })

        // Null or empty image lists are ignored, which leaves any grid already shown unchanged.
        viewModel.tradeList.observe(this, Observer {
            parseState(it, { data ->
                if (!data.isNullOrEmpty() && data.size > 0) {
                    setData(data)
                }
            })
        })
        // Of the four callbacks passed to parseState, only the last does anything: it reloads the
        // image list for the current order number.
        viewModel.codeMessageBean.observe(this, Observer {
            parseState(it, {
            }, {
            }, {
            }, {
                viewModel.getTradeList(entityData.mainMemberNo, transOrderNo)
            })
        })
    }


    /**
     * Wraps one URL or path into a single-item LocalMedia list and opens PictureSelector's preview
     * at index 0, with Glide loading the image.
     */
    fun setOpenExternalPreview(values: String) {
        val selectList = java.util.ArrayList<LocalMedia>()
        selectList.add(LocalMedia.generateLocalMedia(requireContext(), values))
        PictureSelector.create(this).openPreview().setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(
                0,
                true, selectList
            )
    }

    /**
     * The first call inflates the footer, attaches it to mAdapter, and builds the grid adapter
     * over listData. Later calls replace listData's contents and notify the existing adapter.
     */
    fun setData(it: ArrayList<TradeListBean>) {
        if (gridViewCreamAdapter == null) {
            val messageView = layoutInflater.inflate(R.layout.proof_message_view, null)
            mAdapter.addFooterView(messageView)
            //画廊
            val gridView = messageView.findViewById<View>(R.id.gv_cream) as GridView
            listData.addAll(it)
            gridViewCreamAdapter = GridViewCreamAdapter(requireContext(), listData)
            gridView.setAdapter(gridViewCreamAdapter)
        } else {
            listData.clear()
            listData.addAll(it)
            gridViewCreamAdapter!!.notifyDataSetChanged()
        }
        // The listener is set again on each call. It reads listData at tap time, so it always sees
        // the latest images.
        gridViewCreamAdapter!!.setOnClickListener(object : OnClickListener {
            override fun setPosition(position: Int) {
                currentPosition = position
                //查看大图
                setOpenExternalPreview(Constant.MY_MESSAGE_IMAGE_URL + listData[position].downloadToken)
            }
        })
    }

    /**
     * Handles the picture chosen through PictureSelector and uploads it for the current order.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code PictureConfig.CHOOSE_REQUEST starts an upload.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val result = PictureSelector.obtainSelectorList(data)
            // Stops when the first selected item has neither realPath nor path. Otherwise realPath
            // is used, with path as the fallback.
            if (result[0].realPath == null && result[0].path == null) {
                return
            }
            var fileName =
                if (result[0].realPath == null) result[0].path else result[0].realPath
            if (result.size > 0) {
                val file = File(fileName)
                // Uploads the file against transOrderNo, so the detail must have loaded first.
                viewModel.uploadPicture(file, transOrderNo)
            }
        }
    }

    /**
     * Sets a fixed title, hides the right icon, and makes back navigate up in the navigation
     * graph.
     */
    override fun initToolbar() {
        binding.title.tvTitle.text = "交易详情"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    /**
     * Builds the row shape used for the list bound to LabelValueAdapter: a map with the keys
     * "label" and "value".
     */
    fun putHashDate(label: String, value: String): Map<String, Any> {
        val map: MutableMap<String, Any> = HashMap()
        map["label"] = label
        map["value"] = value
        return map
    }
}
