/*
 * Room DAO for the hive table. It reads all rows or one by id, inserts with replace on conflict,
 * and updates or deletes rows matched by primary key.
 */
package ua.co.belrolin.apiary.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface HiveDao {
    @Query("SELECT * FROM hive")
    List<Hive> getAll();

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM hive WHERE id = :id")
    Hive getById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Hive hive);

    @Update
    void update(Hive hive);

    @Delete
    void delete(Hive hive);
}
