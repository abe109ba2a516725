/*
 * Counts every setValue, and lets each observer through only once that count has passed the value
 * it had when the observer registered.
 */
package com.ralvelor.agent.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A LiveData for events: an observer gets the values set after it started observing, never one
 * set before (no replay of the last event to a new screen). Java, so that Kotlin callers keep the
 * {@code value} property.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
    private int version = 0;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int start = version;
        super.observe(owner, value -> {
            // Example: observing at version 3 drops the replayed last value, while the next
            // setValue makes the count 4 and is delivered.
            if (version > start) {
                observer.onChanged(value);
            }
        });
    }
}
