package androidx.lifecycle;

import com.telnolor.livedatabus.BusLifecleObserver;

import java.util.HashMap;

/**
 * A LiveData channel that does not replay: each observer is wrapped so it skips the value that was
 * there when it subscribed. Lives in this package to read LiveData's version.
 */
public class BusLiveData<T> extends MutableLiveData<T> {
    private final HashMap<Observer, Observer> wrappers = new HashMap<>();

    public int getVersionCode() {
        return getVersion();
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        BusLifecleObserver<T> wrapper = new BusLifecleObserver<>(observer, this);
        wrapper.owner = owner;
        owner.getLifecycle().addObserver(wrapper);
        // Keyed by the caller's observer, so removeObserver can find the wrapper that LiveData
        // actually holds.
        this.wrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        Observer wrapper = this.wrappers.remove(observer);
        // An observer that was never wrapped here, such as one added through observeForever, is
        // removed as it is.
        super.removeObserver(wrapper != null ? wrapper : observer);
    }
}
