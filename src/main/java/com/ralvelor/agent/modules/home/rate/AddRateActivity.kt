/*
 * Shows a list of fee-rate rows that an agent edits, either to create a new fee template or, when
 * a memberNo extra is passed, to change that member's fees. mapBean holds a fixed row order built
 * in setData. Server replies overwrite row bounds and values through setMapBean, and the
 * RecyclerView adapter edits the same list. onFocusChange and isDown normalize each typed value
 * and flag it as in, below or above its bounds. On save every row must be flagged in range; the
 * rows are then serialized as hand-built JSON text (setFeeTemplate) for a new template, or as
 * per-product JsonObjects paired with idList (setBusinessTee) for a change. The serializers carry
 * a value from one row into the next, so the setData row order is part of the contract.
 */
package com.ralvelor.agent.modules.home.rate

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityAddRateBinding
import com.ralvelor.agent.dialog.CommonDialogBuilder
import com.ralvelor.agent.modules.bean.Floor
import com.ralvelor.agent.modules.bean.ListItem
import com.ralvelor.agent.modules.bean.RateAddModel
import com.ralvelor.agent.modules.bean.SciBean
import com.ralvelor.agent.modules.bean.UpperLimit
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.utils.StringUtils
import com.wzq.mvvmsmart.utils.ToastUtils
import java.math.BigDecimal

/**
 * Implements EdittextInterface so the adapter can report focus changes of row inputs back here;
 * memberNo decides which of the two modes each step runs in.
 */
class AddRateActivity : BaseActivity<ActivityAddRateBinding, RateAddViewModel>(), EdittextInterface {
  /**
   * Created once in setAdapter on the mapBean list itself, so rows replaced by index only need
   * notifyItemChanged to show up.
   */
  var mRateAdapter: RateAddAdapter? = null
  /**
   * isFocus and editText track the row input that last reported a focus change, so the save button
   * can take focus away from it first.
   */
  var isFocus = false
  lateinit var emptyViewx: View
  /**
   * Empty means add-template mode; any value means the business-change mode for that member.
   */
  var memberNo: String = ""
  var editText: EditText? = null
  /**
   * Fee record ids in the order the edit-mode observer adds them; on save, index i is paired with
   * Constant.orderRateAddMList[i], so both orders must match.
   */
  val idList: ArrayList<String> = ArrayList()

  /**
   * 接口数据
   */
  var mapBean: MutableList<RateAddModel> = ArrayList()

  /**
   * 结算方式数据
   */
  var mccList1 = ArrayList<SciBean>()

  /**
   * 结算方式
   */
  var settleType: String = ""
  override fun initParam() {
    try {
      // getStringExtra yields null when the extra is absent; the cast to String then throws, the
      // catch swallows it and memberNo stays empty, which selects add mode.
      memberNo = intent.getStringExtra("memberNo") as String
    } catch (e: Exception) {
    }
  }

  override fun initToolbar() {
    binding.apply {
      // Edit mode hides the name input, matching the save check that only asks for a template name
      // when memberNo is empty.
      if (memberNo.isNotEmpty() && memberNo.isNotEmpty()) {
        title.tvTitle.text = "业务变更"
        tvSave.text = "修改"
        layoutName.visibility = View.GONE
        modelTypeLayout.visibility = View.GONE
      } else {
        title.tvTitle.text = "新增模板"
        tvSave.text = "保存"
        layoutName.visibility = View.VISIBLE
      }
      title.ivRight.visibility = View.GONE
      // Back goes through a confirmation dialog instead of leaving at once, because edits are not
      // kept.
      title.ivBack.setOnClickListener {
        setNotSave()
      }
    }
  }

  override fun initData() {
    // The picker lists these in this order, so the chosen index maps straight to the stored value:
    // index 0 gives self, 1 gives higher.
    mccList1.add(SciBean("结算本级", "self"))
    mccList1.add(SciBean("结算上级", "higher"))

    binding.layoutManager = LinearLayoutManager(this)
    emptyViewx = layoutInflater.inflate(R.layout.item_empty, null, false)

    // The two requests feed different observers in initViewObservable; both end in setMapBean,
    // which rewrites the default rows from setData by index.
    if (memberNo.isNotEmpty() && memberNo.isNotEmpty()) {
      viewModel.getFetchFeeConfig(memberNo)
    } else {
      viewModel.doGetServerData()
    }

    // Builds the default rows; setMapBean loops over mapBean, so it changes nothing until these
    // rows exist.
    setData()

    binding.tvSave.setOnClickListener {
      // Taking focusability away from the field being edited makes it lose focus, which routes its
      // text through onFocusChange and isDown, so that row is normalized and flagged before the
      // checks below.
      if (isFocus) {
        editText?.isFocusable = false
      }

      // Checks run in order: name (add mode only), then settlement type, then each row's range
      // flag.
      if (binding.etMc.text.isNullOrEmpty() && memberNo.isEmpty()) {
        showToast("请输入模板名称")
        return@setOnClickListener
      } else if (binding.tvFr.text.isNullOrEmpty()) {
        showToast("请选择分润结算方式")
        return@setOnClickListener
      }

      (0 until mapBean.size).forEach {
        // Only the first row whose flag is not in gets reported, and saving stops there; for
        // example a pos借记 value below its vmin of 0.4100 is flagged small and shows the
        // 不得低于0.4100% message.
        if (mapBean[it].isIn != "in") {
          //大小额判断
          if (mapBean[it].code == "pos_d" || mapBean[it].code == "unionpay.qrcode.big.d") {
            // A debit cap row has an empty key, so its message borrows the key of the row just
            // before it (its rate row), and the bound is shown in yuan.
            if (mapBean[it].key.isEmpty()) {
              showToast(
                mapBean[it - 1].key
                  + "封顶值" + if (mapBean[it].isIn == "big")
                  "不得高于${mapBean[it].vmax}元" else "不得低于${mapBean[it].vmin}元"
              )
              return@setOnClickListener
            }
          }

          // D0单笔 is a per-transaction amount, so its bounds are shown in yuan rather than percent.
          if (mapBean[it].key == "D0单笔") {
            showToast(
              mapBean[it].key
                + "每笔" + if (mapBean[it].isIn == "big")
                "不得高于${mapBean[it].vmax}元" else "不得低于${mapBean[it].vmin}元"
            )
            return@setOnClickListener
          }

          showToast(
            mapBean[it].key
              + "费率" + if (mapBean[it].isIn == "big")
              "不得高于${mapBean[it].vmax}%" else "不得低于${mapBean[it].vmin}%"
          )
          return@setOnClickListener
        }
      }

      // setAddTemplate returns an opening brace followed by entries that each end in a comma;
      // dropping the last character and adding a brace closes the object. With no entries it is a
      // single brace, the substring is empty and auditJson becomes empty. None of the rows from
      // setData carry the trans codes setAddTemplate matches.
      val auditJson: String = if (setAddTemplate().substring(0, setAddTemplate().length - 1)
          .isEmpty()
      ) "" else setAddTemplate().substring(0, setAddTemplate().length - 1) + "}"

      if (memberNo.isNotEmpty() && memberNo.isNotEmpty()) {
        // Fewer ids than products means a product from the constant list found no fee record in
        // the loaded config; indexing idList below would otherwise run past its end.
        if (idList.size < Constant.orderRateAddMList.size) {
          showToast("费率数据加载失败，请重试")
          return@setOnClickListener
        }
        //businessTee
        val editBusinessJson = JsonObject()
        val feeArray = JsonArray()

        (0 until Constant.orderRateAddMList.size).forEach {
          val jsonObject = JsonObject()
          // Each id is parsed back to a number, and setBusinessTee builds its template from the
          // rows whose code equals that product.
          jsonObject.addProperty(
            "id",
            idList[it].toLong()
          )
          jsonObject.addProperty(
            "feeTemplate",
            setBusinessTee(Constant.orderRateAddMList[it] as String)
          )
          feeArray.add(jsonObject)
        }

        editBusinessJson.add("fee", feeArray)
        editBusinessJson.addProperty("memberNo", memberNo)
        // Row 0 is the 分润比例 row, sent here as typed.
        editBusinessJson.addProperty("profitPercent", mapBean[0].vend)
        editBusinessJson.addProperty("profitSettleType", settleType)

        viewModel.getUpdateFeeAgentList(editBusinessJson)
      } else {
        // The add request keeps only the part of the profit percent before the dot, so 50.5
        // becomes 50 and 100 stays 100.
        viewModel.getFeeSave(
          feeTemplateName = binding.etMc.text.toString(),
          feeTemplate = setFeeTemplate(),
          profitSettleType = settleType,
          profitPercent = mapBean[0].vend.substringBefore("."),
          valueAddedTemplate = auditJson
        )
      }
    }
  }

  /**
   * Row order matters: each debit rate row is followed by its cap row (empty key, vmin 18, vmax
   * 9999), and D0垫资 comes before D0单笔. The serializers carry the first row's value into the
   * second. Arguments run code, key, vmax, vmin, value, range flag, product_name, trans_code,
   * trans_name.
   */
  fun setData() {
    mapBean.add(RateAddModel("frbl", "分润比例", "100", "0", "100", "in", "分润比例", "frbl", "分润比例"))
    mapBean.add(RateAddModel("pos_c", "pos贷记", "100", "0.5100", "0.5100", "in", "pos贷记", "posp.consume", "pos贷记"))
    mapBean.add(RateAddModel("pos_d", "pos借记", "100", "0.4100", "0.4100", "in", "pos借记", "posp.consume", "pos借记"))
    // Cap row for pos借记: the empty key marks it, and it shares code pos_d with the rate row, so
    // both match the same server entry.
    mapBean.add(RateAddModel("pos_d", "", "9999", "18", "18", "in", "pos借记", "posp.consume", "pos借记"))
    mapBean.add(
      RateAddModel(
        "unionpay.qrcode.big.c",
        "银联二维码(大额)贷记", "100", "0.5100", "0.5100", "in", "银联二维码(大额)贷记",
        "unionpay.qrcode", "银联二维码"
      )
    )
    mapBean.add(
      RateAddModel(
        "unionpay.qrcode.big.d",
        "银联二维码(大额)借记", "100", "0.4100", "0.4100", "in", "银联二维码(大额)借记",
        "unionpay.qrcode", "银联二维码"
      )
    )
    mapBean.add(
      RateAddModel(
        "unionpay.qrcode.big.d",
        "", "9999", "18", "18", "in", "银联二维码(大额)借记",
        "unionpay.qrcode", "银联二维码"
      )
    )
    mapBean.add(
      RateAddModel(
        "unionpay.qrcode.small.c",
        "银联二维码(小额)贷记", "100", "0.2500", "0.2500", "in", "银联二维码(小额)贷记",
        "unionpay.qrcode", "银联二维码"
      )
    )
    mapBean.add(
      RateAddModel(
        "unionpay.qrcode.small.d",
        "银联二维码(小额)借记", "100", "0.2500", "0.2500", "in", "银联二维码(小额)借记",
        "unionpay.qrcode", "银联二维码"
      )
    )
    mapBean.add(RateAddModel("wechat.qrcode", "微信二维码", "100", "0.2400", "0.2400", "in", "微信二维码", "wechat.qrcode", "微信二维码"))
    mapBean.add(RateAddModel("alipay.qrcode", "支付宝二维码", "100", "0.2400", "0.2400", "in", "支付宝二维码", "alipay.qrcode", "支付宝二维码"))
    mapBean.add(RateAddModel("d0", "D0垫资", "100", "0.0100", "0.0100", "in", "d0手续费", "d0", "D0"))
    // Last row: setFeeTemplate closes the outer JSON object when it writes this row, so it must
    // stay at the end.
    mapBean.add(RateAddModel("d0", "D0单笔", "100", "0", "0", "in", "d0手续费", "d0", "D0"))
  }

  override fun initViewObservable() {
    //选择分润结算方式
    binding.llFr.setOnClickListener {
      showPop()
    }

    viewModel.getAddRateData().observe(this) {
      // Edit mode: each product group's records get their upper limit and are added to list, and
      // each id goes into idList in that same order.
      parseState(it, {
        val list = ArrayList<Floor>()
        // For each record, the upper-limit entry with the same productCode becomes its maxFee,
        // which setMapBean reads as the row's upper bound.
        val upper = it.agent_upper_limit
        val it1 = it.fee

        (0 until it1.posdj.size).forEach { n ->
          (0 until upper.list.size).forEach { n1 ->
            if (it1.posdj[n].productCode == upper.list[n1].productCode) {
              it1.posdj[n].maxFee = upper.list[n1].feeTemplate
            }
          }
          idList.add(it1.posdj[n].id.toString())
          list.add(it1.posdj[n])
        }

        (0 until it1.posjj.size).forEach { n ->
          (0 until upper.list.size).forEach { n1 ->
            if (it1.posjj[n].productCode == upper.list[n1].productCode) {
              it1.posjj[n].maxFee = upper.list[n1].feeTemplate
            }
          }
          idList.add(it1.posjj[n].id.toString())
          list.add(it1.posjj[n])
        }

        // 按产品顺序取第一个匹配的银联二维码费率
        (0 until it1.ylqr.size).forEach { n ->
          for (n2 in 0 until it1.ylqr.size) {
            // For slot n, takes the first ylqr record whose productCode equals orderRateAddMList[n
            // + 2], so UnionPay records are added in the constant list's order whatever order the
            // server used; this needs at least ylqr.size + 2 entries in that list. A slot with no
            // match adds nothing, which leaves idList short and trips the load-failure check on
            // save.
            if (it1.ylqr[n2].productCode == Constant.orderRateAddMList[n + 2] as String) {
              (0 until upper.list.size).forEach { n1 ->
                if (it1.ylqr[n2].productCode == upper.list[n1].productCode) {
                  it1.ylqr[n2].maxFee = upper.list[n1].feeTemplate
                }
              }
              idList.add(it1.ylqr[n2].id.toString())
              list.add(it1.ylqr[n2])
              break
            }
          }
        }

        (0 until it1.wxqr.size).forEach { n ->
          (0 until upper.list.size).forEach { n1 ->
            if (it1.wxqr[n].productCode == upper.list[n1].productCode) {
              it1.wxqr[n].maxFee = upper.list[n1].feeTemplate
            }
          }
          idList.add(it1.wxqr[n].id.toString())
          list.add(it1.wxqr[n])
        }
        (0 until it1.zfbqr.size).forEach { n ->
          (0 until upper.list.size).forEach { n1 ->
            if (it1.zfbqr[n].productCode == upper.list[n1].productCode) {
              it1.zfbqr[n].maxFee = upper.list[n1].feeTemplate
            }
          }
          idList.add(it1.zfbqr[n].id.toString())
          list.add(it1.zfbqr[n])
        }
        (0 until it1.d0.size).forEach { n ->
          (0 until upper.list.size).forEach { n1 ->
            if (it1.d0[n].productCode == upper.list[n1].productCode) {
              it1.d0[n].maxFee = upper.list[n1].feeTemplate
            }
          }
          idList.add(it1.d0[n].id.toString())
          list.add(it1.d0[n])
        }

        // A value other than self or higher leaves the label as it was, so save still asks for a
        // choice while tvFr is empty.
        settleType = it.profitSettleType

        when (settleType) {
          "self" -> {
            binding.tvFr.text = "结算本级"
          }
          "higher" -> {
            binding.tvFr.text = "结算上级"
          }
        }

        // Replaces row 0 so the loaded profit percent becomes its value; the bounds stay 0 to 100.
        mapBean[0] = RateAddModel(
          "frbl",
          "分润比例",
          "100",
          "0",
          it.profitPercent,
          "in",
          "分润比例",
          "frbl",
          "分润比例"
        )

        // Upper limits were already merged into maxFee above, so empty lists are passed.
        setMapBean(floor = list, upperLimit = emptyList(), list = emptyList())
      }, {
      })
    }

    //数据回显
    viewModel.getFeeLiveData().observe(this) {
      parseState(it, {
        val floor = it.floor
        val upperLimit = it.upper_limit
        var listItem: List<ListItem> = emptyList()
        if (!it.value_added_service_fee.isNullOrEmpty()) {
          listItem = it.value_added_service_fee
        }
        setMapBean(floor, upperLimit, listItem)
      }, {
        // On failure the list is still shown, with the defaults from setData.
        setAdapter()
      })
    }

    //保存
    viewModel.getFeeSaveLiveData().observe(this) {
      // Success and failure both show the server message when there is one; the last callback
      // closes the screen.
      parseState(it, {
        if (it.message != null) {
          ToastUtils.showSafeStringToast(it.message)
        }
      }, {
        if (it.message != null) {
          ToastUtils.showSafeStringToast(it.message)
        }
      }, {

      }, {
        finish()
      })
    }
  }


  /**
   * The adapter is built only once; later calls just register this activity again as its focus
   * listener.
   */
  fun setAdapter() {
    if (mRateAdapter == null) {
      mRateAdapter = RateAddAdapter(
        R.layout.rate_add_item,
        mapBean
      )
      binding.adapter = mRateAdapter
    }
    mRateAdapter!!.setEdit(this)
  }


  /**
   * 结算方式选择
   */
  fun setSci() {
    // Only one level is given to setPicker, so only options1, the index into mccList1, is read.
    val pvOptions: OptionsPickerView<Any> =
      OptionsPickerBuilder(
        this
      ) { options1: Int, options2: Int, options3: Int, v: View? ->
        //获取到选择的值
        //返回的分别是三个级别的选中位置

        binding.tvFr.text = mccList1[options1].pickerViewText
        settleType = mccList1[options1].value
      }
        .build<Any>()

    pvOptions.setPicker(mccList1)
    //弹出选择器
    pvOptions.show()
  }

  fun showPop() {
    val inputManager = getSystemService(
      INPUT_METHOD_SERVICE
    ) as InputMethodManager

    // Closes the soft keyboard first so it does not cover the picker.
    inputManager.hideSoftInputFromWindow(binding.llFr.windowToken, 0);
    setSci()
  }

  /**
   * Called by the adapter; the text is normalized only when the field loses focus, not on every
   * keystroke.
   */
  override fun onFocusChange(v: EditText?, hasFocus: Boolean, position: Int) {
    isFocus = hasFocus
    editText = v
    val str = v?.text.toString()

    if (!hasFocus) {
      isDown(str, position)
    }
  }

  /**
   * Normalizes the text typed for row position, stores it as the row's value and recomputes its
   * range flag. An empty entry stores 0 flagged small, so saving then reports it as below the
   * minimum.
   */
  fun isDown(str: String, position: Int) {
    var feePercent = str

    if (feePercent.isNotEmpty() && feePercent.isNotEmpty()) {
      // Decimal places by row: 分润比例 as typed, D0单笔 and cap rows (empty key) 2, every other rate 4.
      if (mapBean[position].key.isNotEmpty()) {
        feePercent = if (mapBean[position].key == "分润比例") {
          feePercent
        } else if (mapBean[position].key == "D0单笔") {
          StringUtils.numBusiness(feePercent, 2)
        } else {
          StringUtils.numBusiness(feePercent, 4)
        }
      } else {
        feePercent = StringUtils.numBusiness(feePercent, 2)
      }
      mapBean[position] = RateAddModel(
        mapBean[position].code, mapBean[position].key,
        mapBean[position].vmax, mapBean[position].vmin, feePercent,
        bigSmallIn(
          feePercent,
          mapBean[position].vmin,
          mapBean[position].vmax
        ), mapBean[position].product_name,
        mapBean[position].trans_code,
        mapBean[position].trans_name
      )
    } else {
      mapBean[position] = RateAddModel(
        mapBean[position].code, mapBean[position].key,
        mapBean[position].vmax, mapBean[position].vmin, "0",
        "small", mapBean[position].product_name,
        mapBean[position].trans_code,
        mapBean[position].trans_name
      )
    }
    // The adapter works on mapBean itself, so refreshing this one item shows the new value and
    // flag.
    if (mRateAdapter != null) {
      mRateAdapter!!.notifyItemChanged(position)
    }
  }

  /**
   * Compares numerically through BigDecimal, so 0.41 and 0.4100 are equal. For example 20 with
   * bounds 18 and 9999 gives in, and 10000 gives big. Each string must parse as a number, or
   * BigDecimal throws.
   */
  private fun bigSmallIn(str: String, minStr: String, maxStr: String): String {
    return when {
      BigDecimal(str).compareTo(BigDecimal(minStr)) < 0 -> "small"
      BigDecimal(str).compareTo(BigDecimal(maxStr)) > 0 -> "big"
      else -> "in"
    }
  }

  /**
   * 处理编辑数据
   */
  fun setMapBean(
    floor: List<Floor>,
    upperLimit: List<UpperLimit>,
    list: List<ListItem>
  ) {
    (0 until mapBean.size).forEach {
      // Edit mode takes each row's bounds and value from the matching floor entry: minFee, maxFee
      // (merged from the upper limits) and the current feeTemplate.
      if (memberNo.isNotEmpty() && memberNo.isNotEmpty()) {
        (floor.indices).forEach { n ->
          if (mapBean[it].code == floor[n].productCode) {
            var feeMin = ""
            var feeMax = ""
            var feeKou = ""
            // The key picks which part of the parsed template a row shows: the cap row reads top
            // and D0单笔 reads amount, both through chu100 and formatMoney with 4 places; every
            // other row reads rate through cheng100 and formatMoneyX.
            if (mapBean[it].key.isNullOrEmpty()) {
              feeMin =
                StringUtils.formatMoney(
                  StringUtils.chu100(
                    StringUtils.getFee(
                      floor[n].minFee
                    ).top
                  ), 4, false
                )
              feeMax =
                StringUtils.formatMoney(
                  StringUtils.chu100(
                    StringUtils.getFee(
                      floor[n].maxFee
                    ).top
                  ), 4, false
                )
              feeKou =
                StringUtils.formatMoney(
                  StringUtils.chu100(
                    StringUtils.getFee(
                      floor[n].feeTemplate
                    ).top
                  ), 4, false
                )
            } else if (mapBean[it].key == "D0单笔") {
              feeMin =
                StringUtils.formatMoney(
                  StringUtils.chu100(
                    StringUtils.getFee(floor[n].minFee).amount
                  ), 4, false
                )
              feeMax =
                StringUtils.formatMoney(
                  StringUtils.chu100(
                    StringUtils.getFee(
                      floor[n].maxFee
                    ).amount
                  ), 4, false
                )
              feeKou =
                StringUtils.formatMoney(
                  StringUtils.chu100(
                    StringUtils.getFee(
                      floor[n].feeTemplate
                    ).amount
                  ), 4, false
                )
            } else {
              feeMin =
                StringUtils.formatMoneyX(
                  StringUtils.cheng100(
                    StringUtils.getFee(
                      floor[n].minFee
                    ).rate
                  )
                )
              feeMax =
                StringUtils.formatMoneyX(
                  StringUtils.cheng100(
                    StringUtils.getFee(
                      floor[n].maxFee
                    ).rate
                  )
                )
              feeKou =
                StringUtils.formatMoneyX(
                  StringUtils.cheng100(
                    StringUtils.getFee(floor[n].feeTemplate).rate
                  )
                )
            }

            // A rate row and its cap row share a code, so one floor entry can match both, and each
            // takes its own part of it.
            mapBean[it] = RateAddModel(
              mapBean[it].code, mapBean[it].key,
              feeMax,
              feeMin,
              feeKou,
              bigSmallIn(feeKou, feeMin, feeMax),
              mapBean[it].product_name,
              mapBean[it].trans_code, mapBean[it].trans_name
            )
          }
        }
      } else {
        //全部数据
        (floor.indices).forEach { n ->
          if (mapBean[it].code == floor[n].productCode) {
            // Add mode: the floor fee becomes both the minimum and the default value of the row.
            var feeWind = ""
            if (mapBean[it].key.isNullOrEmpty()) {
              feeWind = StringUtils.formatMoney(
                StringUtils.chu100(
                  StringUtils.getFee(
                    floor[n].feeTemplate
                  ).top
                ), 4, false
              )
            } else if (mapBean[it].key == "D0单笔") {
              feeWind = StringUtils.formatMoney(
                StringUtils.chu100(
                  StringUtils.getFee(
                    floor[n].feeTemplate
                  ).amount
                ), 4, false
              )
            } else {
              feeWind =
                StringUtils.formatMoneyX(
                  StringUtils.cheng100(
                    StringUtils.getFee(
                      floor[n].feeTemplate
                    ).rate
                  )
                )
            }
            // An empty result leaves the default row untouched.
            if (feeWind.isNotEmpty()) {
              mapBean[it] = RateAddModel(
                mapBean[it].code, mapBean[it].key,
                mapBean[it].vmax,
                feeWind,
                feeWind,
                "in",
                mapBean[it].product_name,
                mapBean[it].trans_code, mapBean[it].trans_name
              )
            }
          }
        }
        (upperLimit.indices).forEach { n ->
          if (mapBean[it].code == upperLimit[n].productCode) {
            // Upper limits run after the floor loop for the same row, so they only set vmax and
            // keep the vmin and value just written.
            var feeWind = ""
            if (mapBean[it].key.isNullOrEmpty()) {
              feeWind = StringUtils.formatMoney(
                StringUtils.chu100(
                  StringUtils.getFee(
                    upperLimit[n].feeTemplate
                  ).top
                ), 4, false
              )
            } else if (mapBean[it].key == "D0单笔") {
              // A D0 limit without an amount falls back to 9999 as the upper bound.
              feeWind = if (StringUtils.getFee(
                  upperLimit[n].feeTemplate
                ).amount.isNullOrEmpty()
              ) {
                "9999"
              } else {
                StringUtils.formatMoney(
                  StringUtils.chu100(
                    StringUtils.getFee(
                      upperLimit[n].feeTemplate
                    ).amount
                  ), 4, false
                )
              }
            } else {
              feeWind =
                StringUtils.formatMoneyX(
                  StringUtils.cheng100(
                    StringUtils.getFee(
                      upperLimit[n].feeTemplate
                    ).rate
                  )
                )
            }
            if (feeWind.isNotEmpty()) {
              mapBean[it] = RateAddModel(
                mapBean[it].code, mapBean[it].key,
                feeWind,
                mapBean[it].vmin,
                mapBean[it].vend,
                "in",
                mapBean[it].product_name,
                mapBean[it].trans_code, mapBean[it].trans_name
              )
            }
          }
        }

      }
    }
    // Creates the adapter on the first load.
    setAdapter()
  }


  /**
   * 普通费率数据
   */
  fun setFeeTemplate(): String {
    // feeWind carries the value of one row into the next: D0垫资 leaves its rate for D0单笔, and a
    // debit rate row leaves its rate for its cap row, which writes rate and top together.
    var feeWind = ""
    // The JSON text is assembled by hand: each entry ends in a comma except the d0 entry, which
    // ends with the brace that closes the whole object.
    var feeTemplate = "{"
    mapBean.forEach {
      // Shared tail of every entry; its last brace closes that entry's object.
      val feeEnd =
        """"transname": "${it.trans_name}","product_name": "${it.product_name}","transcode": "${it.trans_code}","name":"${it.trans_name}"}"""
      when (it.code) {
        "d0" -> {
          if (it.key == "D0垫资") {
            feeWind = it.vend
          } else {
            // template holds an escaped JSON string: rate from the D0垫资 row via chu100, amount
            // from this row via cheng100, and settle_percent 100.
            feeTemplate += """"${it.code}": {"template": "{\"rate\":${StringUtils.chu100(feeWind)},\"amount\":${
              StringUtils.cheng100(it.vend)
            },\"settle_percent\":100}",${feeEnd}}"""
          }
        }

        "pos_d", "unionpay.qrcode.big.d", "unionpay.qrcode.face.d" -> {
          if (it.key == "") {
            feeTemplate += """"${it.code}": {"template": "{\"rate\":${StringUtils.chu100(feeWind)},\"top\":${
              StringUtils.cheng100(it.vend)
            }}",${feeEnd},"""
          } else {
            feeWind = it.vend
          }
        }
        "marketing.fee", "frbl", "zzgn", "trans.profit.fee", "withdraw.fee" -> {
        }

        else -> {
          // Every other code writes a rate-only template; the codes listed above are left out, so
          // the frbl row is never sent here.
          feeTemplate += """"${it.code}": {"template": "{\"rate\":${
            StringUtils.chu100(
              it.vend
            )
          }}",${feeEnd},"""
        }
      }

    }

    // Logs the full payload before it is returned for sending.
    Log.i("rate--------提交-", feeTemplate)
    return feeTemplate
  }

  /**
   * 业务变更使用
   */
  fun setBusinessTee(code: String): String {
    // Builds one product's template as a JsonObject from every row whose code matches, with the
    // same carry-over as setFeeTemplate: the first row of a pair stores its value in feeWind and
    // the second writes both. A code with no row gives {}.
    var feeWind = ""
    val updateFeeAgent = JsonObject()
    mapBean.forEach {
      if (it.code == code) {
        when (it.code) {
          "d0" -> {
            if (it.key == "D0垫资") {
              feeWind = it.vend
            } else {
              updateFeeAgent.addProperty(
                "rate",
                (StringUtils.chu100(feeWind)).toDouble()
              )
              updateFeeAgent.addProperty(
                "amount",
                (StringUtils.cheng100(it.vend)).toDouble().toInt()
              )
              updateFeeAgent.addProperty(
                "settle_percent",
                100
              )
            }
          }

          "pos_d", "unionpay.qrcode.big.d", "unionpay.qrcode.face.d" -> {
            if (it.key == "") {
              updateFeeAgent.addProperty(
                "rate",
                (StringUtils.chu100(feeWind)).toDouble()
              )
              updateFeeAgent.addProperty(
                "top",
                (StringUtils.cheng100(it.vend)).toDouble().toInt()
              )
            } else {
              feeWind = it.vend
            }
          }

          else -> {
            updateFeeAgent.addProperty(
              "rate",
              (StringUtils.chu100(it.vend)).toDouble()
            )
          }
        }
      }

    }
    return updateFeeAgent.toString()
  }

  /**
   *  扩展费率数据
   */
  fun setAddTemplate(): String {
    // Entries match on trans_code; each gets fee_template from vmax and cost_fee_template from the
    // value, as an amount for withdraw.feex and as a rate otherwise.
    var feeTemplate = "{"
    mapBean.forEach {
      when (it.trans_code) {
        "withdraw.feex",
        "marketing.feex", "trans.profit.feex" -> {
          val rateMax = StringUtils.cheng100(it.vmax)
          val rateEnd = StringUtils.cheng100(it.vend)
          val feeEnd: String = if (it.trans_code == "withdraw.feex") {
            """{\"amount\":${rateMax}}"""
          } else {
            """{\"rate\":${StringUtils.chu100(it.vmax)}}"""
          }

          val feeEd: String = if (it.trans_code == "withdraw.feex") {
            """{\"amount\":${rateEnd}}"""
          } else {
            """{\"rate\":${StringUtils.chu100(it.vend)}}"""
          }

          // product_name drops the last two characters of the key, so the key needs at least two
          // characters. The result is left open with a trailing comma for the caller to close.
          feeTemplate += """"${it.code}":{"fee_template":"${feeEnd}","cost_fee_template":"${feeEd}","product_name":"${
            it.key.substring(0, it.key.length - 2)
          }"},"""

        }
      }

    }
    return feeTemplate
  }

  fun setNotSave() {
    // withCanCancel(false) means the dialog closes only through its buttons: 否 keeps the screen, 是
    // finishes it without saving.
    CommonDialogBuilder(this)
      .withTitle("确认返回？")
      .withType("1")
      .withCanCancel(false)
      .withMessage("当前页面数据将不被保存！")
      .withNegative("否") { _, _ -> }
      .withPositive("是") { _, _ ->
        finish()
      }.show().apply {
        builder
      }
  }

  override fun initContentView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_add_rate
  }

  override fun initVariableId(): Int {
    return BR.viewModel
  }
}
