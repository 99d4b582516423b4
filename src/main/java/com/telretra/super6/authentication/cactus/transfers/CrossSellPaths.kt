/*
 * Fixed set of path names treated as valid cross-sell destinations.
 */
package com.telretra.super6.authentication.cactus.transfers

val validCrossSellPaths = setOf(
    "lorrebex",
    "skybingo",
    "skyvegas",
    "skycasino",
    "itv7",
    "sportinglife",
    "skysports",
    "fantasyfootball"
)
