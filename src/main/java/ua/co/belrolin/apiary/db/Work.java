package ua.co.belrolin.apiary.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "work")

public class Work {
    @PrimaryKey
    public int id;
    @ColumnInfo
    public String timestamp;
    @ColumnInfo
    public String name;
    @ColumnInfo
    public String icon;
    @ColumnInfo
    public String description;
}
