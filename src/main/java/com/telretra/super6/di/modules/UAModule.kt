/*
 * Binds a UAUserIdAppConfiguration. The cast sets the provider's return type to
 * ParameterizedApplicationConfiguration over nullable TokenResponse, the type Dagger binds.
 */
package com.telretra.super6.di.modules

import com.telretra.super6.application.ParameterizedApplicationConfiguration
import com.telretra.super6.application.UAUserIdAppConfiguration
import com.telretra.super6.data.auth.TokenResponse

import dagger.Module
import dagger.Provides

@Module
class UAModule {

    @Provides
    fun provideUaConfig() =
        UAUserIdAppConfiguration() as ParameterizedApplicationConfiguration<TokenResponse?>
}
