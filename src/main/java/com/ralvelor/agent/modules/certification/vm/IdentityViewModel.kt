/*
 * Backs the identity-certification and bank-card screens by turning form values into request maps
 * and handing each, with a target LiveData, to the shared request helpers. Each public method
 * builds its own parameters and makes one apiService call, and observers read the ResultState
 * posted to the matching LiveData. Some LiveData are shared: both address lookups write
 * addressMessageBean, and the manual identity, tenant update and bank update calls all write
 * identityDevin. An observer of a shared field must track which call it last made to know which
 * one answered. No call order is enforced here.
 */
package com.ralvelor.agent.modules.certification.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ralvelor.agent.base.BaseViewModel
import com.ralvelor.agent.bean.AddressItemMessageBean
import com.ralvelor.agent.bean.BankCardDTO
import com.ralvelor.agent.bean.BankDataBean
import com.ralvelor.agent.bean.BindBankBean
import com.ralvelor.agent.bean.IdentityBean
import com.ralvelor.agent.modules.bean.CodeMessageBean
import com.ralvelor.agent.modules.bean.TerminalSnCodeBean
import com.ralvelor.agent.network.ResultState
import com.ralvelor.agent.network.request
import com.ralvelor.agent.network.requestX

import me.hgj.jetpackmvvm.demo.app.network.apiService

class IdentityViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each field receives the ResultState of its call or calls; the fields declared with a
     * nullable type may also hold null.
     */
    var liveData = MutableLiveData<ResultState<IdentityBean>?>()
    var bindBank = MutableLiveData<ResultState<BindBankBean>?>()
    var dataBean = MutableLiveData<ResultState<BankDataBean>>()
    var sendYzm = MutableLiveData<ResultState<CodeMessageBean>>()
    var otherInfo = MutableLiveData<ResultState<CodeMessageBean>?>()
    var identityDevin = MutableLiveData<ResultState<CodeMessageBean>?>()
    var bindBankDevin = MutableLiveData<ResultState<CodeMessageBean>?>()
    var terminalSnCodeBean = MutableLiveData<ResultState<TerminalSnCodeBean>?>()
    var addressMessageBean = MutableLiveData<ResultState<ArrayList<AddressItemMessageBean>>?>()

    fun getAddress() {
        request({ apiService.getBusinessAddress() }, addressMessageBean)
    }
    fun getLocation() {
        request({ apiService.getLocation("small") }, addressMessageBean)
    }

    fun getIdentity(
        front: String, reverse: String, isUpdate: Boolean
    ) {
        // The two image strings are nested under "identityDTO" while isUpdate stays at the top
        // level, so the body is shaped as identityDTO {imgHead, imgEmblem} plus isUpdate.
        val param1 = mapOf(
            "imgHead" to front,
            "imgEmblem" to reverse
        )
        val param = mapOf(
            "identityDTO" to param1,
            "isUpdate" to isUpdate
        )
        request(
            { apiService.getIdentity(param) },
            liveData
        )
    }

    fun getIdentityDevin(
        imgHead: String, imgEmblem: String,
        imgHand: String,
        identityNo: String,
        identityName: String,
        expiryDate: String
    ) {
        val param = mapOf(
            "imgHead" to imgHead,
            "imgEmblem" to imgEmblem,
            "imgHand" to imgHand,
            "identityNo" to identityNo,
            "identityName" to identityName,
            "expiryDate" to expiryDate
        )
        request(
            { apiService.getIdentityDevin(param) },
            identityDevin
        )
    }

    fun getOtherInfo(
        provinceName: String, cityName: String, countyName: String, address: String
    ) {


        val param = mapOf(
            "provinceName" to provinceName,
            "cityName" to cityName,
            "countyName" to countyName,
            "address" to address
        )
        request({ apiService.getOtherInfo(param) }, otherInfo)
    }

    fun getBindBank(
        memberNo: String, code: String, mobileNo: String, cardNo: String, imgCardno: String,
        identityNo: String, identityName: String, origin: String
    ) {

        // This overload posts the full card and owner details to getBindBankDevin and reports into
        // bindBankDevin, not into bindBank as the one-argument overload does.
        val param = mapOf(
            "memberNo" to memberNo, "code" to code,
            "mobileNo" to mobileNo, "cardNo" to cardNo, "imgCardno" to imgCardno,
            "identityNo" to identityNo, "identityName" to identityName, "origin" to origin
        )
        request({ apiService.getBindBankDevin(param) }, bindBankDevin)
    }

    /**
     * Sends only the card image, under the key imgCardno, and reports into bindBank.
     */
    fun getBindBank(yhk: String) {
        val param = mapOf(
            "imgCardno" to yhk,
        )
        request(
            { apiService.getBindBank(param) },
            bindBank
        )
    }

    fun getMemberData(yhk: String) {
        // Uses requestX instead of request and passes yhk to the API directly instead of wrapping
        // it in a map.
        requestX(
            { apiService.getMemberData(yhk) },
            dataBean
        )
    }

    fun bindBankSendYZM(mobileNo: String, code: String) {
        // The argument named code is sent under the key "cardNo", and the phone number goes under
        // "mobile" rather than the "mobileNo" key used by the other calls.
        val param = mapOf(
            "mobile" to mobileNo,
            "cardNo" to code
        )
        request(
            { apiService.bindBankSendYZM(param) },
            sendYzm
        )
    }


    fun getUpdateTenantMessage(
        imgHead: String,
        imgEmblem: String,
        identityName: String,
        identityNo: String,
        expiryDate: String,
        idNo: String,
        mobileNo: String,
        type: String
    ) {

        // A mutable map lets the two optional keys be added after the six fixed ones.
        val param1 = mutableMapOf<String, String>()
        param1.putAll(
            mapOf(
                "imgHead" to imgHead,
                "imgEmblem" to imgEmblem,
                "identityName" to identityName,
                "identityNo" to identityNo,
                "expiryDate" to expiryDate,
                "idNo" to idNo
            )
        )
        // type and mobileNo are only sent when given
        if (type.isNotEmpty())param1.put("type",type)
        // Worked example: with type "" and a non-empty mobileNo, the map sent has seven keys, with
        // mobileNo present and type absent.
        if (mobileNo.isNotEmpty())param1.put("mobileNo",mobileNo)
        request(
            { apiService.getUpdateTenantMessage(param1) },
            identityDevin
        )
    }

    fun getUpdateBankMessage(
        bankCardDTOBean: BankCardDTO,
        cardNo: String
    ) {
        // The image and phone number come from the BankCardDTO, while cardNo is passed separately.
        // The result lands in identityDevin, the same field used by the identity calls.
        val param1 = mapOf(
            "cardNo" to cardNo,
            "imgCardno" to bankCardDTOBean.imgCardno,
                    "mobileNo" to bankCardDTOBean.mobileNo)

        request(
            { apiService.getUpdateBankMessage(param1) },
            identityDevin
        )
    }
}
