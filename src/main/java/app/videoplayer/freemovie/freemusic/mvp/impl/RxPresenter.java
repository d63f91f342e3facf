package app.videoplayer.freemovie.freemusic.mvp.impl;

import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * What the presenters share: the attached view, and loads that run on the io scheduler and answer on
 * the main thread; unsubscribe() drops the loads still running.
 */
public abstract class RxPresenter<V> {
    protected V view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(V view) {
        this.view = view;
    }

    protected <T> void load(Observable<T> data, Action1<T> onLoaded) {
        subscriptions.add(data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoaded, MusicHelper::handleRxError));
    }

    public void unsubscribe() {
        subscriptions.clear();
    }
}
