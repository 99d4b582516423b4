/*
 * Stand-in for com.google.firebase.perf.ktx.performance (the firebase-perf-ktx extension on
 * com.google.firebase.ktx.Firebase), which no served firebase-perf version has: 22.0.5 has the
 * extension only as com.google.firebase.perf.performance on com.google.firebase.Firebase. It hands
 * on to that one, so it returns the real FirebasePerformance instance of the default app.
 */
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.performance as firebasePerformance

val Firebase.performance: FirebasePerformance
    get() = com.google.firebase.Firebase.firebasePerformance
