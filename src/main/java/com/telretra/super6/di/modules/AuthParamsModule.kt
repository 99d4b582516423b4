/*
 * Assembles AuthParamsProvider from three fresh generators and an AuthClientIdProvider. Every
 * binding here is unscoped, so each injection of AuthParamsProvider builds new generators and a
 * new client id provider. The client id provider gets both ids from the companion constants,
 * together with the biometrics OS verifier.
 */
package com.telretra.super6.di.modules

import com.telretra.super6.authentication.BiometricsOSRequirementVerifier
import com.telretra.super6.data.auth.AuthClientIdProvider
import com.telretra.super6.data.auth.AuthCodeChallengeGenerator
import com.telretra.super6.data.auth.AuthCodeVerifierGenerator
import com.telretra.super6.data.auth.AuthParamsProvider
import com.telretra.super6.data.auth.AuthStateGenerator

import dagger.Module
import dagger.Provides

/**
 * The parts of the OAuth (PKCE) authorize request.
 */
@Module
class AuthParamsModule {

    /**
     * The short-lived client is used without biometrics, the long-lived one with them.
     */
    @Provides
    fun provideAuthClientIdProvider(requirementVerifier: BiometricsOSRequirementVerifier): AuthClientIdProvider {
        // Passed by position: the short-lived id first, then the long-lived id, then the verifier.
        return AuthClientIdProvider(SHORT_LIVED_CLIENT_ID, LONG_LIVED_CLIENT_ID, requirementVerifier)
    }

    @Provides
    fun provideAuthCodeChallengeGenerator(): AuthCodeChallengeGenerator = AuthCodeChallengeGenerator()

    @Provides
    fun provideAuthCodeVerifierGenerator(): AuthCodeVerifierGenerator = AuthCodeVerifierGenerator()

    @Provides
    fun provideAuthStateGenerator(): AuthStateGenerator = AuthStateGenerator()

    @Provides
    fun provideAuthUrlProvider(
        challengeGenerator: AuthCodeChallengeGenerator,
        codeVerifierGenerator: AuthCodeVerifierGenerator,
        stateGenerator: AuthStateGenerator,
        clientIdProvider: AuthClientIdProvider
    ): AuthParamsProvider {
        // Also positional: the challenge generator, then the code verifier generator, the state
        // generator and the client id provider.
        return AuthParamsProvider(challengeGenerator, codeVerifierGenerator, stateGenerator, clientIdProvider)
    }

    /**
     * Private compile-time constants, so these two ids are used only by the client id provider
     * built here.
     */
    companion object {
        private const val SHORT_LIVED_CLIENT_ID = "super6_android"
        private const val LONG_LIVED_CLIENT_ID = "super6_android_long_lived"
    }
}
