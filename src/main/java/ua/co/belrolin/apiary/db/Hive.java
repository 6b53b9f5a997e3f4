/*
 * Room entity for the hive table. id is the primary key, and every other field is a plain int or
 * nullable String column left to callers to fill.
 */
package ua.co.belrolin.apiary.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Hive {

    @PrimaryKey
    public int id;
    public String name;
    public int breed_id;
    public String location;
    public String scheme;
    public String status;
    public String queen_date;
    public String set_date;
    public String last_examination_result;

    public int last_family_status;
    public String timestamp;
    public String advanced;
    public String icon;

}
