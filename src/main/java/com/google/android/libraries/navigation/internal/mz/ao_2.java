/*
 * Empty interface implemented by aa_2, with no members of its own.
 */
package com.google.android.libraries.navigation.internal.mz;

public interface ao_2 {}
