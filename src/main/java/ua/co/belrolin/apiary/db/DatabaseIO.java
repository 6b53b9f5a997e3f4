/*
 * Writes hive, work and planned records either as Room rows through the DAOs or as per-id keys
 * through Configuration. The type passed to the constructor chooses which one. The DAOs are
 * fetched from App's shared database only when that type equals Configuration.useSQLite. The JSON
 * overloads call the DAOs without checking the type, and they catch and log every exception
 * instead of throwing. The field-based overloads branch on the type, and any other type value
 * writes nothing.
 */
package ua.co.belrolin.apiary.db;

import org.json.JSONObject;

import ua.co.belrolin.apiary.Configuration;
import ua.co.belrolin.apiary.MainActivity;

// I/O functions to database (type 1) or configuration storage (type 2)

public class DatabaseIO {

    AppDatabase db;
    HiveDao hiveDao;
    WorkDao workDao;
    PlannedDao plannedDao;


    /**
     * Fixed by the constructor and compared against Configuration.useSQLite and
     * Configuration.useSharedPreferences on each field-based save.
     */
    int databaseType = 0;

    /**
     * App.getInstance() must already be set, so this runs only after App.onCreate.
     */
    public DatabaseIO(int databaseType){
        this.databaseType = databaseType;

        if (databaseType == Configuration.useSQLite){
            AppDatabase db = App.getInstance().getDatabase();

            hiveDao = db.hiveDao();
            workDao = db.workDao();
            plannedDao = db.plannedDao();
        }
    }

    /**
     * Reads id, name, last_examination_result and last_family_status from the JSON. A missing key
     * or a value of the wrong type makes getInt or getString throw, which is caught below, so no
     * row is inserted. Hive fields not read here keep their Java defaults.
     */
    public void saveHiveData(JSONObject jsonObject) {
        Hive hiveDB;
        hiveDB = new Hive();

        try {
            hiveDB.id = jsonObject.getInt("id");
            hiveDB.name = jsonObject.getString("name");
            // The icon is set here rather than read from the JSON.
            hiveDB.icon = "";

            hiveDB.last_examination_result = jsonObject.getString("last_examination_result");
            hiveDB.last_family_status = jsonObject.getInt("last_family_status");

            // A duplicate id replaces that row.
            hiveDao.insert(hiveDB);

        } catch (Exception e) {
            // Logged and swallowed, so the caller gets no sign that the save failed.
            MainActivity.logger.logException("DataIO.saveHiveData()", e);
        }

    }

    /**
     * Requires the keys id, planned, date, to_date, hive_id and work_id. Any failed read or insert
     * is caught and logged below, and nothing is rethrown.
     */
    public void savePlannedData(JSONObject jsonObject) {
        Planned plannedDB;
        plannedDB = new Planned();

        try {
            plannedDB.id = jsonObject.getInt("id");
            plannedDB.planned = jsonObject.getString("planned");
            plannedDB.date = jsonObject.getString("date");
            plannedDB.to_date = jsonObject.getString("to_date");

            plannedDB.hive_id = jsonObject.getInt("hive_id");
            plannedDB.work_id = jsonObject.getInt("work_id");

            plannedDao.insert(plannedDB);

        } catch (Exception e) {
            MainActivity.logger.logException("DataIO.savePlannedData()", e);
        }
    }


    /**
     * The SQLite branch stores only id, name and icon. The SharedPreferences branch writes all
     * four values, each under its field constant combined with id.
     */
    public void saveHiveData(int id, String name, String advanced, String icon) {

        if (databaseType == Configuration.useSQLite){
            Hive hiveDB;
            hiveDB = new Hive();

            hiveDB.id = id;
            hiveDB.name = name;
            hiveDB.icon = icon;

            // A duplicate id replaces that row, as in the JSON variant.
            hiveDao.insert(hiveDB);
        }else if (databaseType == Configuration.useSharedPreferences){
            // The id is written both as the index and as the stored value.
            Configuration.writeConfigurationOneKey(Configuration.APIARY_HIVE_ID, id, id);
            Configuration.writeConfigurationOneKey(Configuration.APIARY_HIVE_NAME, id, name);
            Configuration.writeConfigurationOneKey(Configuration.APIARY_HIVE_ADVANCED, id, advanced);
            Configuration.writeConfigurationOneKey(Configuration.APIARY_HIVE_ICON, id, icon);
        }
    }

    /**
     * Both branches save all four values. The SharedPreferences branch keys each one by its field
     * constant and id.
     */
    public void saveWorkData(int id, String name, String description, String icon) {

        if (databaseType == Configuration.useSQLite){
            Work workDB;
            workDB = new Work();

            workDB.id = id;
            workDB.name = name;
            workDB.description = description;
            workDB.icon = icon;

            workDao.insert(workDB);
        }else if (databaseType == Configuration.useSharedPreferences){
            Configuration.writeConfigurationOneKey(Configuration.APIARY_WORK_ID, id, id);
            Configuration.writeConfigurationOneKey(Configuration.APIARY_WORK_NAME, id, name);
            Configuration.writeConfigurationOneKey(Configuration.APIARY_WORK_DESCRIPTION, id, description);
            Configuration.writeConfigurationOneKey(Configuration.APIARY_WORK_ICON, id, icon);
        }
    }


    /**
     * The SQLite branch fills only these four fields of Planned before inserting.
     */
    public void savePlannedData(int id, String planned, String date, String to_date) {

        if (databaseType == Configuration.useSQLite){
            Planned plannedDB;
            plannedDB = new Planned();

            plannedDB.id = id;
            plannedDB.planned = planned;
            plannedDB.date = date;
            plannedDB.to_date = to_date;

            plannedDao.insert(plannedDB);
        }else if (databaseType == Configuration.useSharedPreferences){
            Configuration.writeConfigurationOneKey(Configuration.APIARY_PLANNED_ID, id, id);
            Configuration.writeConfigurationOneKey(Configuration.APIARY_PLANNED_PLANNED, id, planned);
            Configuration.writeConfigurationOneKey(Configuration.APIARY_PLANNED_DATE, id, date);
            Configuration.writeConfigurationOneKey(Configuration.APIARY_PLANNED_TO_DATE, id, to_date);
        }
    }


}
