/*
 * Empty marker interface extended by ap and ar.
 */
package com.google.android.libraries.navigation.internal.mz;

public interface ag {}
