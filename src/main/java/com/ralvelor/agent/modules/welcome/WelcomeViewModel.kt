/*
 * Welcome screen ViewModel that adds no behaviour beyond BaseViewModel.
 */
package com.ralvelor.agent.modules.welcome

import android.app.Application
import com.ralvelor.agent.base.BaseViewModel

class WelcomeViewModel(application: Application) : BaseViewModel(application) {
}
