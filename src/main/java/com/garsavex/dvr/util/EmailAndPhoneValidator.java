package com.garsavex.dvr.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Format checks of the login form's account field.
 */
public final class EmailAndPhoneValidator {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private EmailAndPhoneValidator() {
    }

    public static boolean isEmailValid(String text) {
        return !TextUtils.isEmpty(text) && EMAIL.matcher(text.trim()).matches();
    }

    /**
     * An 11-digit mainland mobile number (the form's area code is +86).
     */
    public static boolean isPhoneValid(String text) {
        return !TextUtils.isEmpty(text) && PHONE.matcher(text.trim()).matches();
    }
}
