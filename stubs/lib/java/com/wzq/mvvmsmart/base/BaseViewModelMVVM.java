// Stand-in for the MVVMSmart library (com.wzq.mvvmsmart), which no registry serves: the base view
// model of the app's screens, with only the members the app calls.
package com.wzq.mvvmsmart.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.wzq.mvvmsmart.event.StateLiveData;

/**
 * The screen registers it on its lifecycle; {@link #onCreate()} runs once the screen is created,
 * after its observers are in place. {@link #getStateLiveData()} carries the request state that
 * the screens watch (NeedLogin sends the user to login).
 */
public class BaseViewModelMVVM extends AndroidViewModel implements LifecycleEventObserver {
    private final StateLiveData<Object> stateLiveData = new StateLiveData<>();

    public BaseViewModelMVVM(@NonNull Application application) {
        super(application);
    }

    public StateLiveData<Object> getStateLiveData() {
        return stateLiveData;
    }

    public void onCreate() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate();
        }
    }
}
