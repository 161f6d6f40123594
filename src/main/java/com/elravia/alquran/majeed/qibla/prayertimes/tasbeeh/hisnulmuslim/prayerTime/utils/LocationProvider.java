/*
 * The host adds this fragment once and calls requestLocation. Every fix goes through
 * onLocationChanged, which saves the coordinates before it calls the host. Both the cached
 * last-known fix and the fresh single update take that path, so the host can be called twice for
 * one request. Detaching stops pending updates and drops the callback.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Headless fragment that finds the device's location with the platform LocationManager and hands
 * it to the host activity, which must implement LocationProviderCallback. Each location found is
 * also kept in AppSettings as the last latitude and longitude.
 */
public class LocationProvider extends Fragment implements LocationListener {

    public interface LocationProviderCallback {
        void onLocationChanged(Location location);

        void onLocationError(String msg);

        void onGpsDisabled();
    }

    private LocationProviderCallback mCallback;

    public static LocationProvider newInstance() {
        return new LocationProvider();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the callback leaves mCallback null, and onLocationChanged
        // then only saves the coordinates.
        if (context instanceof LocationProviderCallback) mCallback = (LocationProviderCallback) context;
    }

    @Override
    public void onDetach() {
        ((LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        super.onDetach();
        mCallback = null;
    }

    /**
     * Reports the last known location at once and asks for one fresh fix. Throws
     * IllegalStateException while the fragment is not yet attached.
     */
    public void requestLocation() {
        Context context = requireContext();
        // An error is reported only when both permissions are missing; either fine or coarse is
        // enough to go on.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mCallback.onLocationError("Location permission not granted");
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider;
        // The network provider is tried before GPS. onGpsDisabled is reported only when both are
        // switched off.
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else {
            mCallback.onGpsDisabled();
            return;
        }
        Location last = manager.getLastKnownLocation(provider);
        // The last known fix can be null, for example when the provider has not reported yet. Then
        // only the fresh update reaches the host.
        if (last != null) onLocationChanged(last);
        // Delivered on the main looper, so onLocationChanged and the host's callback run on the
        // main thread.
        manager.requestSingleUpdate(provider, this, Looper.getMainLooper());
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Saved before the host is told, so code the host runs in its callback, such as PrayTime
        // through AppSettings, already reads the new place.
        AppSettings settings = AppSettings.getInstance(requireContext());
        settings.setLatitude(location.getLatitude());
        settings.setLongitude(location.getLongitude());
        if (mCallback != null) mCallback.onLocationChanged(location);
    }

    // Abstract in LocationListener before API 30.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }
}
