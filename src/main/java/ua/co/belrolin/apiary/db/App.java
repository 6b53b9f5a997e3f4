/*
 * Application subclass that, at process start, stores itself in a static field and builds one Room
 * database named "database" plus a Handler on the main looper. Other code reaches both through the
 * getters. allowMainThreadQueries lets DAO calls run on the UI thread.
 */
package ua.co.belrolin.apiary.db;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;

public class App extends Application {
    /**
     * Null until onCreate runs, so getInstance() must not be used before the Application is
     * created.
     */
    public static App instance;

    private AppDatabase database;
    private Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        database = Room.databaseBuilder(this, AppDatabase.class, "database")
                .allowMainThreadQueries()
                .build();

        handler = new Handler(Looper.getMainLooper());
    }

    public static App getInstance() {
        return instance;
    }

    public AppDatabase getDatabase() {
        return database;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
