/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.telretra.super6.application;

public final class Super6Application_ComponentTreeDeps {
}
