/*
 * Empty module that only pulls AuthModule into the graph.
 */
package com.telretra.super6.di.modules;

@dagger.Module(
  includes = AuthModule.class
)
public final class HiltWrapper_AuthModule {
}
