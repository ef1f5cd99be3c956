/*
 * An RxJava Observer whose behaviour depends on the fixed kind value. Kinds 1 and 2 consume
 * locations: each LocationInfo from onNext goes to handleLocation, while their subscribe, error
 * and completion events are null-checked or ignored. Any other kind is an adapter that wraps each
 * retrofit Response or error in a ConfigurableHolder for the target Observer. Failures therefore
 * reach the target as items followed by completion rather than as errors. The target's runtime
 * type must match the kind, or the casts throw ClassCastException.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import cn.com.cynovo.common_base.bean.LocationInfo;
import cn.com.cynovo.qinghaimeteor.databinding.CityWeatherFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment;
import cn.com.cynovo.qinghaimeteor.ui.nationalweather.CityWeatherFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.nationalweather.NationalWeatherVM;

import app.network2.ConfigurableHolder;

import com.amap.api.maps.model.LatLng;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer class whose kind picks the behavior: 1 and 2 location; any other kind adapts
 * results into ConfigurableHolder for a downstream observer.
 */
public final class MultiObserver implements Observer {

    /**
     * Set once at construction; every callback switches on it.
     */
    public final int kind;
    /**
     * Holds an ImpendingFragment for kind 1, a CityWeatherFragment for kind 2, and a downstream
     * Observer for any other kind.
     */
    public final Object target;

    public MultiObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 1 and 2 ignore completion; only the adapter kind forwards it.
     */
    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 1:
                return;

            case 2:
                return;

            default:
                Observer observer = (Observer) this.target;

                observer.onComplete();
        }
    }

    @Override
    public final void onError(Throwable error) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:

                // Throws if the error is null; otherwise the error is dropped.
                Intrinsics.checkNotNullParameter(error, "e");

                return;

            case 2:

                Intrinsics.checkNotNullParameter(error, "e");

                return;

            default:
                break;
        }
        // The error becomes a holder with a null response, and the target is then completed.
        try {
            Observer observer = (Observer) target;

            if (error == null) {
                throw new NullPointerException("error == null");
            }

            observer.onNext(new ConfigurableHolder(0, null, error));
        } catch (Throwable deliveryError) {
            try {
                ((Observer) target).onError(deliveryError);
            } catch (Throwable callbackError) {
                Exceptions.throwIfFatal(callbackError);

                RxJavaPlugins.onError(new CompositeException(deliveryError, callbackError));
            }
            return;
        }
        ((Observer) target).onComplete();
    }

    @Override
    public final void onNext(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:

                handleLocation((LocationInfo) value);

                return;

            case 2:

                handleLocation((LocationInfo) value);

                return;

            default:
                break;
        }
        // Adapter kinds expect a retrofit Response here; a null value throws NullPointerException
        // back to the source.
        retrofit2.Response response = (retrofit2.Response) value;

        Observer observer = (Observer) target;

        if (response == null) {
            throw new NullPointerException("response == null");
        }

        // Same holder shape as onError's, with the response set and the error null.
        observer.onNext(new ConfigurableHolder(0, response, null));
    }

    public final void handleLocation(LocationInfo locationInfo) {
        int kind = this.kind;

        Object target = this.target;

        switch (kind) {
            case 1:

                Intrinsics.checkNotNullParameter(locationInfo, "entity");

                ImpendingFragment impendingFragment = (ImpendingFragment) target;

                // Stores the location on the fragment before moving the marker, so the stored
                // value matches the marker position.
                impendingFragment.currentLocation = locationInfo;

                impendingFragment.moveCenterMarker(new LatLng(locationInfo.getLatitude(), locationInfo.getLongitude()));

                return;
            // Reached by kind 2, and by any other kind that calls this method directly.
            default:
                // Sets the label to city then district with no separator, so "A" and "B" show as
                // "AB". It then requests the week forecast with longitude before latitude.
                Intrinsics.checkNotNullParameter(locationInfo, "entity");

                CityWeatherFragment cityWeatherFragment = (CityWeatherFragment) target;

                int defaultTab = CityWeatherFragment.DEFAULT_TAB;

                ((CityWeatherFragmentBinding) cityWeatherFragment.binding).tvLocation.setText(locationInfo.getCity() + locationInfo.getDistrict());

                ((NationalWeatherVM) cityWeatherFragment.viewModel).loadWeekForecast(locationInfo.getLongitude(), locationInfo.getLatitude());
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(disposable, "d");
                return;

            case 2:
                Intrinsics.checkNotNullParameter(disposable, "d");
                return;

            // Forwards the Disposable so the downstream can cancel the subscription.
            default:

                ((Observer) this.target).onSubscribe(disposable);
        }
    }
}
