/*
 * Room database, version 1, holding the Hive, Planned and Work tables, each reached through its
 * own DAO.
 */
package ua.co.belrolin.apiary.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {Hive.class, Planned.class, Work.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract HiveDao hiveDao();
    public abstract PlannedDao plannedDao();
    public abstract WorkDao workDao();
}
