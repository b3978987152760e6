/*
 * Holds a list of log errors as a Parcelable for transfer across processes. Equality and hash code
 * depend only on that list, so two batches holding equal errors in the same order compare equal.
 * writeToParcel stores the list as field 1 of a framed region.
 */
package com.google.android.libraries.navigation.internal.kx;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Batch of log errors that can be sent over IPC.
 */
public final class a_2 extends com.google.android.libraries.navigation.internal.lf.a_2 {


  public static final Parcelable.Creator<a_2> CREATOR =
          new b_2();

  public final List a;

  public a_2(List logErrors) {
    // The list is wrapped rather than copied, so later changes to the caller's list remain
    // visible; a null list is rejected here.
    this.a = Collections.unmodifiableList(logErrors);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof a_2)) {
      return false;
    }
    a_2 other = (a_2) obj;
    return this.a.equals(other.a);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{a});
  }

  @Override
  public final String toString() {
    return "BatchedLogErrorParcelable[LogErrors: " + this.a + "]";
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    List logErrors = this.a;
    // The value returned here is passed back to c after the list is written, so these three calls
    // must keep this order.
    int begin = com.google.android.libraries.navigation.internal.lf.d_2.a(out);
    com.google.android.libraries.navigation.internal.lf.d_2.v(out, 1, logErrors);
    com.google.android.libraries.navigation.internal.lf.d_2.c(out, begin);
  }
}
