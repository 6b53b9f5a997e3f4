/*
 * Stand-in for microlog4android's PropertyConfigurator (the library is not served by the package
 * registry). The real one reads microlog.properties from the app's assets; this app ships none, so
 * the appenders that Logger adds in code are the whole configuration and configure() leaves them.
 */
package com.google.code.microlog4android.config;

import android.content.Context;

public class PropertyConfigurator {
    public static PropertyConfigurator getConfigurator(Context context) {
        return new PropertyConfigurator();
    }

    public void configure() {
    }
}
