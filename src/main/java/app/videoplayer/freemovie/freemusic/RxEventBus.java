package app.videoplayer.freemovie.freemusic;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * The app's one event bus: posts reach every subscriber of the event's class, and subscriptions
 * are kept per owner so that the owner can drop them all at once.
 */
public final class RxEventBus {
    private static final RxEventBus INSTANCE = new RxEventBus();

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());
    private final Map<Object, CompositeSubscription> subscriptions = new HashMap<>();

    public static RxEventBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public synchronized void addSubscription(Object key, Subscription subscription) {
        CompositeSubscription owned = subscriptions.get(key);
        if (owned == null) {
            owned = new CompositeSubscription();
            subscriptions.put(key, owned);
        }
        owned.add(subscription);
    }

    /** Does nothing for a key that holds no subscriptions. */
    public synchronized void unsubscribe(Object key) {
        CompositeSubscription owned = subscriptions.remove(key);
        if (owned != null) {
            owned.unsubscribe();
        }
    }
}
