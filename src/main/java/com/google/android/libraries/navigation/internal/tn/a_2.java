/*
 * Holds an already opened HTTPS connection in one public final field.
 */
package com.google.android.libraries.navigation.internal.tn;

import javax.net.ssl.HttpsURLConnection;

public final class a_2 {
   public final HttpsURLConnection a;
   
   public a_2(HttpsURLConnection connection) {
      this.a = connection;
   }

}
