/*
 * Room access interface for the work table: insert replaces a row with the same id, delete and
 * update match by id, and two queries read every row or one row by id.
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
public interface WorkDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Work work);
    @Delete
    void delete(Work work);
    @Update
    void update(Work work);
    @Query("SELECT * FROM work")
    public List<Work> getAll();
    @Query("SELECT * FROM work WHERE id = :id")
    Work getById(int id);
}
