/*
 * Opens a connection for a URL and wraps it; non-HTTPS connections fail the cast.
 */
package com.google.android.libraries.navigation.internal.tn;

import java.io.IOException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class b_2 {
   public static final a_2 a(URL url) throws IOException {
      return new a_2((HttpsURLConnection)url.openConnection());
   }

}
