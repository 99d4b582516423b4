package com.telretra.super6.application;

/**
 * This generated component is used to inject instances of {@link Super6Application}.
 */
public interface Super6Application_GeneratedInjector {
  /**
   * SingletonC implements this, so the application receives its fields from the root component.
   */
  void injectSuper6Application(Super6Application super6Application);
}
