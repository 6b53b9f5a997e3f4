/*
 * Stand-in for microlog4android's FileAppender (the library is not served by the package registry).
 * Writes each message as one line to the file named by setFileName, appending to what is there
 * when setAppend(true) was given, else starting the file anew at its first message.
 */
package com.google.code.microlog4android.appender;

import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileAppender {
    private String fileName;
    private boolean append;
    private boolean opened;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setAppend(boolean append) {
        this.append = append;
    }

    public synchronized void doLog(String loggerName, String level, String message) {
        if (fileName == null) return;
        String time = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(new Date());
        try (FileWriter writer = new FileWriter(fileName, append || opened)) {
            writer.write(time + " [" + level + "] " + loggerName + " " + message + "\n");
            opened = true;
        } catch (IOException e) {
            System.err.println("FileAppender: " + fileName + ": " + e);
        }
    }
}
