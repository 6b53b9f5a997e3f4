/*
 * Room DAO for Planned rows. Insert replaces any clashing row, update aborts on a constraint
 * conflict, and the reads return all rows, one row by id, or the rows with a given hive_id.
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
public interface PlannedDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Planned planned);
    @Delete
    void delete(Planned planned);
    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(Planned planned);

    @Query("SELECT * FROM planned")
    List<Planned> getAll();

    /**
     * Returns null if no row has this id.
     */
    @Query("SELECT * FROM planned WHERE id = :id")
    Planned getById(int id);

    @Query("SELECT * FROM planned WHERE hive_id = :hive_id")
    List<Planned> getByHiveId(int hive_id);
}
