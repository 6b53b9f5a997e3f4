/*
 * Stand-in for microlog4android's LoggerFactory (the library is not served by the package registry).
 * Only what the app calls: one shared Logger per name.
 */
package com.google.code.microlog4android;

import java.util.HashMap;

public class LoggerFactory {
    private static final HashMap<String, Logger> loggers = new HashMap<>();

    public static synchronized Logger getLogger(String name) {
        Logger logger = loggers.get(name);
        if (logger == null) {
            logger = new Logger(name);
            loggers.put(name, logger);
        }
        return logger;
    }
}
