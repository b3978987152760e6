// Part of the Google Navigation SDK stand-in (not served): the flags the SDK's tracing checks.
package com.google.android.libraries.navigation.internal.xw;

public enum at {
    I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS
}
