/*
 * Turns Android network callbacks for the wifi and cellular transports into one boolean
 * connectivity flow. Construction registers one callback per transport. Each callback sets or
 * clears its transport's bit in availability, and changeState publishes only while that mask is
 * empty. As a result, true is sent when the first transport comes up and false once the last one
 * goes.
 */
package com.torrolix.app.feature.internetConnection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.core.content.ContextCompat

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import timber.log.Timber

class ConnectionStateTracker @Inject constructor(private val appContext: Context) {

    // Bitmask of the transport types that currently have an available network
    @Volatile
    private var availability = 0b0

    /**
     * Starts false, and a StateFlow skips values equal to its current one, so repeated false calls
     * emit nothing new.
     */
    val connectionStateFlow = MutableStateFlow(false)

    private val suitableNetworkTransportTypes = listOf(
        NetworkCapabilities.TRANSPORT_WIFI,
        NetworkCapabilities.TRANSPORT_CELLULAR
    )

    init {
        this.startTracking()
    }

    private fun changeState(isConnected: Boolean) {
        Timber.d("ConnectionStateTracker isConnected: $isConnected")
        // Only an empty mask lets a value through: onAvailable calls this before setting its bit,
        // and onLost calls it after clearing it.
        if (availability == 0b0)
            connectionStateFlow.tryEmit(isConnected)
    }

    private fun observeNetwork(connectivityManager: ConnectivityManager, transportType: Int) {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addTransportType(transportType).build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    if (availability == 0b0) {
                        changeState(true)
                    }
                    availability = availability or (1 shl transportType)
                }

                override fun onLost(network: Network) {
                    super.onLost(network)

                    // The mask keeps one bit per transport, not per network: with wifi and
                    // cellular both up, losing wifi leaves the cellular bit set, so no false is
                    // published.
                    availability =
                        availability and (1 shl transportType).inv()
                    if (availability == 0b0) {
                        changeState(false)
                    }
                }
            }
        )
    }


    private fun startTracking() {
        ContextCompat.getSystemService(appContext, ConnectivityManager::class.java).let { connectivityManager ->
            suitableNetworkTransportTypes.forEach { transportType ->
                if (connectivityManager != null) {
                    observeNetwork(connectivityManager, transportType)
                }
            }
        }
        changeState(false)
    }
}
