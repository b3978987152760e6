package app.viewmodel

// Library residue moved verbatim out of FolderViewModel: RxJava's subscription chain and
// CompositeDisposable.clear() as the shrinker had inlined them (internal classes and private
// fields); FolderViewModel now calls the public Observable/CompositeDisposable API. Kept inside a
// comment so that it is never compiled.
/*
import android.app.Application;
import androidx.compose.ui.text.input.p_2;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import com.garsavex.navishare.rxjava.TaskObservable;
import hh.CallbackListener;
import io.reactivex.internal.observers.b_2;
import io.reactivex.internal.operators.observable.h_2;
import allwinner.device.ActionTask;
import app.net.request.LiveDataConsumer;
import jh.DisposableSet;
import rh.RxSchedulers;

        h_2 source = new TaskObservable(callback, 1).subscribeOn(RxSchedulers.background);
        b_2 disposable = new h_2(source, new ActionTask(5), 2)
                .a(new LiveDataConsumer(liveData, 1),
                        new LiveDataConsumer(liveData, 2));

    @Override
    public final void onCleared() {
        super.onCleared();
        // Dispose every pending subscription while keeping the set itself usable.
        DisposableSet set = disposables;
        if (set != null && !set.disposed) {
            p_2 resources;
            synchronized (set) {
                // Checked again under the lock because another thread may dispose the set between
                // the first check and entering the monitor.
                if (set.disposed) {
                    return;
                }
                resources = (p_2) set.resources;
                set.resources = null;
            }
            // Called outside the lock so disposal callbacks never run while the set's monitor is
            // held.
            DisposableSet.disposeAll(resources);
        }
    }
*/
