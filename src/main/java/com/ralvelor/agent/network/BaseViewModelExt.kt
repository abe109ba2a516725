/*
 * Connects view models and screens for server calls. In the LiveData form, a view model's call
 * posts Loading, Success or Error as a ResultState, which the screen's observer hands to
 * parseState. parseState shows or hides the loading indicator and runs the callbacks. The callback
 * form skips LiveData and drives the view model's loadingChange dialog itself. Both forms send a
 * NEED_LOGIN answer through checkNeedLogin, and both set LiveData values on viewModelScope, which
 * runs on the main thread.
 */
package com.ralvelor.agent.network

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.base.BaseViewModel
import com.wzq.mvvmsmart.event.StateLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in the view model's scope and posts its outcome to resultState: the data of a
 * successful answer, else an error with the server's message (or the network error). A
 * NEED_LOGIN answer also puts the view model's state to NeedLogin, which the screens turn into a
 * new login. With isShowDialog, Loading is posted first.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<in ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            // Loading is set before the block suspends. This form never clears it; parseState
            // hides the indicator on Success or Error.
            if (isShowDialog) resultState.value = ResultState.onAppLoading<T>(loadingMessage)
            block()
        }.onSuccess {
            // A server-side failure is not thrown. It arrives here and becomes an AppException
            // carrying the server's code and message, such as code FAIL and its text.
            if (it.isSucces()) {
                resultState.value = ResultState.onAppSuccess(it.getResponseData())
            } else {
                // Runs before the Error is posted, so NeedLogin is already set when the screen
                // sees the error.
                checkNeedLogin(it)
                resultState.value = ResultState.onAppError<T>(AppException(it.getResponseCode(), it.getResponseMsg()))
            }
        }.onFailure {
            // Whatever the block throws, whether an HTTP status, IO, JSON parsing or any other
            // error, is mapped by AppException.of.
            resultState.value = ResultState.onAppError<T>(AppException.of(it))
        }
    }
}

/** The same as request, for the calls that name it so. */
fun <T> BaseViewModel.requestX(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<in ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = request(block, resultState, isShowDialog, loadingMessage)

/**
 * Runs block and hands the data of a successful answer to success, anything else to error.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            // postValue shows the dialog on a later main-thread pass, not at once.
            if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
            block()
        }.onSuccess {
            // The dialog is dismissed on both paths, whether or not one was shown, before success
            // or error runs.
            loadingChange.dismissDialog.postValue(false)
            if (it.isSucces()) {
                success(it.getResponseData())
            } else {
                checkNeedLogin(it)
                error(AppException(it.getResponseCode(), it.getResponseMsg()))
            }
        }.onFailure {
            loadingChange.dismissDialog.postValue(false)
            error(AppException.of(it))
        }
    }
}

/**
 * Only sets the shared state; the caller still delivers the error itself.
 */
private fun BaseViewModel.checkNeedLogin(response: BaseResponse<*>) {
    if (response.isNeedLogin()) {
        stateLiveData.stateEnumMutableLiveData.value = StateLiveData.StateEnum.NeedLogin
    }
}

/**
 * Hands a request's state to the callbacks: loading to onLoading (the screen shows its loading
 * indicator), a result to onSuccess, or to onSuccessNoData when the server sent no data and that
 * callback is given, an error to onError.
 */
fun <T> BaseActivity<*, *>.parseState(
    resultState: ResultState<T>?,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onSuccessNoData: (() -> Unit)? = null
) {
    parseState(this, resultState, onSuccess, onError, onLoading, onSuccessNoData)
}

/** As the activity's parseState. */
fun <T> BaseFragment<*, *>.parseState(
    resultState: ResultState<T>?,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onSuccessNoData: (() -> Unit)? = null
) {
    parseState(this, resultState, onSuccess, onError, onLoading, onSuccessNoData)
}

/**
 * The owner-first form: owner is the screen (a BaseActivity or BaseFragment shows and hides its
 * loading indicator); onComplete runs after a result or an error.
 */
fun <T> parseState(
    owner: LifecycleOwner,
    resultState: ResultState<T>?,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onSuccessNoData: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null
) {
    // Null, as a LiveData holds before its first value, does nothing.
    when (resultState) {
        null -> return
        is ResultState.Loading -> {
            when (owner) {
                is BaseActivity<*, *> -> owner.showLoading(resultState.loadingMessage)
                is BaseFragment<*, *> -> owner.showLoading(resultState.loadingMessage)
            }
            // Loading returns before onComplete, so onComplete runs once per finished request and
            // not for the loading step.
            onLoading?.invoke()
            return
        }
        is ResultState.Success -> {
            dismiss(owner)
            // A Success with null data goes to onSuccessNoData when that callback is given.
            // Without it, onSuccess receives the null as T.
            if (resultState.data == null && onSuccessNoData != null) onSuccessNoData() else onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismiss(owner)
            onError?.invoke(resultState.error)
        }
    }
    onComplete?.invoke()
}

/**
 * Any other owner is left as it is.
 */
private fun dismiss(owner: LifecycleOwner) {
    when (owner) {
        is BaseActivity<*, *> -> owner.dismissLoading()
        is BaseFragment<*, *> -> owner.dismissLoading()
    }
}
