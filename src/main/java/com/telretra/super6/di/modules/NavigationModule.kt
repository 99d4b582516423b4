/*
 * Unscoped Dagger binding, so each injection gets a new Navigator.
 */
package com.telretra.super6.di.modules

import com.telretra.super6.ui.navigation.Navigator

import dagger.Module
import dagger.Provides

@Module
class NavigationModule {

    @Provides
    fun provideNavigator() = Navigator()
}
