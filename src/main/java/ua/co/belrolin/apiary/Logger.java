package ua.co.belrolin.apiary;

import android.content.Context;
import android.util.Log;

import com.google.code.microlog4android.LoggerFactory;
import com.google.code.microlog4android.appender.FileAppender;
import com.google.code.microlog4android.config.PropertyConfigurator;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;

/**
 * logMessage writes only to logcat. logException also writes at FATAL level to the shared
 * file-backed logger.
 */
public class Logger {

    /**
     * Static and shared, as the logger is: the first Logger constructed adds it to the logger, and
     * each one points it at its context's file.
     */
    protected static FileAppender appender;
    /**
     * Static and shared. It has the one FileAppender above.
     */
    public static final com.google.code.microlog4android.Logger logger= LoggerFactory.getLogger("logger");

    Logger(Context ctx) {
        if (appender == null) {
            appender = new FileAppender();
            logger.addAppender(appender);
        }
        File path = new File(ctx.getFilesDir()+"/EAM/Apiary");
        if (!path.exists()) { path.mkdirs(); }

        // Configuration
        PropertyConfigurator.getConfigurator(ctx).configure();
        // The log file is appended to across runs, never truncated here.
        appender.setFileName(ctx.getFilesDir()+"/EAM/Apiary/apps.log");
        appender.setAppend(true);
    }
    public void logException(String source, Exception exp) {
        StringWriter sw = new StringWriter();
        exp.printStackTrace(new PrintWriter(sw));
        String msg = "Source: "+source+"; Exception: "+sw.toString();
        logMessage(msg);
        logger.fatal(msg);
    }
    public void logMessage(String message) {
        long clk = System.currentTimeMillis();
        String curStringDate = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss > ").format(clk);
        Log.d("----->>>   ", curStringDate+"  systemClock: "+clk+"   "+message);
    }

}
