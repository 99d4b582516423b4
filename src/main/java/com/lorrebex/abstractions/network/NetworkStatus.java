/*
 * Three reachability states: not reachable, reachable via Wi-Fi, or reachable via WWAN.
 */
package com.lorrebex.abstractions.network;

public enum NetworkStatus {

    NOT_REACHABLE,
    REACHABLE_VIA_WIFI,
    REACHABLE_VIA_WWAN

}
