package com.telretra.super6.helpers

import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.lifecycle.LiveData

/**
 * The connection state as a LiveData: true while a network with internet is available. The
 * network callback is registered only while the LiveData has active observers, and a value is
 * emitted only when the state changes.
 */
class ConnectivityManager(
    private val connectivityManager: android.net.ConnectivityManager,
    networkRequestBuilder: NetworkRequest.Builder
) : LiveData<Boolean>() {

    private val networkRequest: NetworkRequest =
        networkRequestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()

    // Callbacks arrive on the system's connectivity thread, so the state is guarded by this lock.
    private val lock = Any()
    private val availableNetworks = mutableSetOf<Network>()
    private var connected: Boolean? = null

    private val networkCallback = object : android.net.ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            synchronized(lock) {
                availableNetworks.add(network)
                update(true)
            }
        }

        override fun onLost(network: Network) {
            synchronized(lock) {
                availableNetworks.remove(network)
                update(availableNetworks.isNotEmpty())
            }
        }
    }

    override fun onActive() {
        super.onActive()
        synchronized(lock) {
            // The callbacks report every matching network again once registered.
            availableNetworks.clear()
            // The current state first, so observers need not wait for a callback. onActive runs on
            // the main thread, so the value is set at once.
            update(connectivityManager.activeNetwork != null, fromMainThread = true)
        }
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private fun update(isConnected: Boolean, fromMainThread: Boolean = false) {
        if (connected != isConnected) {
            connected = isConnected
            if (fromMainThread) value = isConnected else postValue(isConnected)
        }
    }
}
