// Stand-in for the MVVMSmart library (com.wzq.mvvmsmart), which no registry serves: a LiveData
// that also carries the state of the view model's requests.
package com.wzq.mvvmsmart.event;

import androidx.lifecycle.MutableLiveData;

public class StateLiveData<T> extends MutableLiveData<T> {

    /**
     * NeedLogin: the server refused the session, the screen sends the user to login. The only
     * state the app uses (its screens switch over this enum without an else branch).
     */
    public enum StateEnum {
        NeedLogin
    }

    private final MutableLiveData<StateEnum> stateEnumMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<StateEnum> getStateEnumMutableLiveData() {
        return stateEnumMutableLiveData;
    }
}
