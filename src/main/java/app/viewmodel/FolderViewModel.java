/*
 * Runs background work for a view model and exposes its outcome as LiveData. loadFolders wraps the
 * given ObservableOnSubscribe in an Observable subscribed on the io scheduler and passes errors to
 * ActionTask(5). It subscribes two LiveDataConsumer objects bound to a new MutableLiveData as the
 * value and error handlers. runTask and execute delegate to it, and each subscription joins one
 * CompositeDisposable that onCleared empties.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import allwinner.device.ActionTask;

import app.net.request.LiveDataConsumer;


public class FolderViewModel extends AndroidViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public FolderViewModel(Application application) {
        super(application);
    }

    public final MutableLiveData loadFolders(ObservableOnSubscribe callback) {

        final MutableLiveData liveData = new MutableLiveData<>();

        Observable source = Observable.create(callback).subscribeOn(Schedulers.io());
        Disposable disposable = source.doOnError(new ActionTask(5))
                .subscribe(new LiveDataConsumer(liveData, 1),
                        new LiveDataConsumer(liveData, 2));

        // Tracked so that onCleared can dispose it once the view model goes away.
        disposables.add(disposable);

        return liveData;
    }

    /** The same as loadFolders: runs the task in the background into a LiveData. */
    public final MutableLiveData runTask(ObservableOnSubscribe task) {
        return loadFolders(task);
    }

    /** The same as loadFolders. */
    public final MutableLiveData execute(ObservableOnSubscribe task) {
        return loadFolders(task);
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        // Dispose every pending subscription while keeping the set itself usable.
        disposables.clear();
    }
}
