/*
 * Stand-in for microlog4android's Logger (the library is not served by the package registry).
 * Only what the app calls: appenders are added, and each FATAL message goes to every one of them.
 */
package com.google.code.microlog4android;

import java.util.ArrayList;

import com.google.code.microlog4android.appender.FileAppender;

public class Logger {
    private final String name;
    private final ArrayList<FileAppender> appenders = new ArrayList<>();

    Logger(String name) {
        this.name = name;
    }

    public synchronized void addAppender(FileAppender appender) {
        appenders.add(appender);
    }

    public synchronized void fatal(Object message) {
        for (FileAppender appender : appenders) {
            appender.doLog(name, "FATAL", String.valueOf(message));
        }
    }
}
