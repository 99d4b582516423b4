package com.lorrebex.uicomponents.QuickPin;

/**
 * The states that the Quickpin can be in: uninitialised, logged in and logged out
 */
enum QuickpinStates {UNINITIALISED, LOGGED_IN, LOGGED_OUT};
