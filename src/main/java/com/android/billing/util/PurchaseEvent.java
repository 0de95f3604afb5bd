/*
 * Broadcasts values to observers on the main thread: post queues one runnable on the main looper,
 * and that runnable calls each observer in the list. subscribe adds an observer for good. observe
 * also removes it when its owner reaches ON_DESTROY.
 */
package com.android.billing.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each posted value, on the main thread, to the observers registered at that time. */
public class PurchaseEvent<T> {
    /**
     * Copy-on-write, so observers can be added or removed from any thread, and even during
     * dispatch, without breaking the loop.
     */
    private final List<Observer<T>> observers = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void subscribe(Observer<T> observer) {
        observers.add(observer);
    }

    /** Like subscribe, until the owner is destroyed. */
    public void observe(LifecycleOwner owner, final Observer<T> observer) {
        observers.add(observer);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    observers.remove(observer);
                }
            }
        });
    }

    public void post(final T value) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The list is read when this runs, not when post was called, so an observer added
                // in between still receives the value.
                for (Observer<T> observer : observers) {
                    observer.onChanged(value);
                }
            }
        });
    }
}
