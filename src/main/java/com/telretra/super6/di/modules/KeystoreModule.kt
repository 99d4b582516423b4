/*
 * Provides one KeystoreUtils and one ISBGKeyStore per component, both built with no arguments. The
 * class and its methods are open, so tests can subclass the module and override either provider.
 */
package com.telretra.super6.di.modules

import com.telretra.super6.authentication.ISBGKeyStore
import com.telretra.super6.authentication.KeystoreUtils
import com.telretra.super6.authentication.SBGKeyStore
import com.telretra.super6.utility.OpenForTesting
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@OpenForTesting
open class KeystoreModule {

    @Singleton
    @Provides
    open fun provideKeystoreUtils(): KeystoreUtils {
        return KeystoreUtils()
    }

    @Singleton
    @Provides
    open fun provideSBGKeyStore(): ISBGKeyStore {
        return SBGKeyStore()
    }

}
