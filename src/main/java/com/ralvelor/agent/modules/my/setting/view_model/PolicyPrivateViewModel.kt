/*
 * A view model with no members beyond what BaseViewModel supplies.
 */
package com.ralvelor.agent.modules.my.setting.view_model

import android.app.Application

import com.ralvelor.agent.base.BaseViewModel

class PolicyPrivateViewModel(application: Application) : BaseViewModel(application) {

}
