/*
 * Room entity stored in a Planned table keyed by the int id, with its columns as public int and
 * String fields.
 */
package ua.co.belrolin.apiary.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Planned {

    @PrimaryKey
    public int id;

    public int hive_id;

    public int work_id;

    public String date;

    public String timestamp;

    public String to_date;

    public String planned;

    public int is_done;
}
