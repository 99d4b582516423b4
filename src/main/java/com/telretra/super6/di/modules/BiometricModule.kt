/*
 * Dagger module for biometric helpers: a BiometricManager built from the application context feeds
 * the OS requirement verifier, while BiometricUtils is created once and shared.
 */
package com.telretra.super6.di.modules

import android.content.Context

import androidx.biometric.BiometricManager

import com.telretra.super6.authentication.BiometricUtils
import com.telretra.super6.authentication.BiometricsOSRequirementVerifier

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class BiometricModule {

    /**
     * Using the application context keeps the manager from holding on to any activity.
     */
    @Provides
    fun provideBiometricManager(
        @ApplicationContext context: Context
    ): BiometricManager = BiometricManager.from(context)

    /**
     * Singleton, so every screen shares one BiometricUtils.
     */
    @Provides
    @Singleton
    fun provideBiometricUtils(): BiometricUtils = BiometricUtils()

    @Provides
    fun provideBiometricsOSRequirementVerifier(
        biometricManager: BiometricManager
    ): BiometricsOSRequirementVerifier = BiometricsOSRequirementVerifier(biometricManager)
}
