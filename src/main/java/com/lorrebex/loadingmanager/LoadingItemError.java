/*
 * Defines a loading-manager error that hands its message and a fixed negative numeric code from
 * the nested enum to the SbgError base.
 */
package com.lorrebex.loadingmanager;

import com.lorrebex.abstractions.error.SbgError;

class LoadingItemError extends SbgError {
  LoadingItemError(String message, ErrorCode code) {
    super(message, code.getValue());
  }

  enum ErrorCode {
    TIMED_OUT(-100),
    ABORTED(-101),
    NO_ITEM_WITHOUT_DEPENDENCIES(-102);

    private long value;

    ErrorCode(long value) {
      this.value = value;
    }

    public long getValue() {
      return value;
    }
  }
}
