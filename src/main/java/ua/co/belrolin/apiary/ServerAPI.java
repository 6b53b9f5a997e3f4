/*
 * Sends a JSON string by HTTP POST to a given URL on an AsyncTask and then, on the UI thread,
 * loads the server's reply into the local database. The constructor starts the task at once.
 * doInBackground calls downloadUrl, which returns the body of a 200 reply or an empty array and
 * stores any failure text in ioError. onPostExecute passes the bytes to callbackDownloadEnd, which
 * checks the reply's "result" field and hands an OK reply to parseAnsverData, which saves hives,
 * works and planned works through DatabaseIO. ioError and getURL are written on the worker thread
 * and read afterwards on the UI thread.
 */
package ua.co.belrolin.apiary;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

import ua.co.belrolin.apiary.db.DatabaseIO;

public class ServerAPI {
    /**
     * Failure text for the exchange: empty on success, the HTTP status as text for a non-200 reply
     * (e.g. "404"), or an exception's toString. callbackDownloadEnd shows it in a toast whenever
     * it is non-empty.
     */
    String ioError="";

    /**
     * Each instance runs one exchange, started right here. Its outcome reaches the user only
     * through toasts and database writes; nothing is returned to the caller.
     */
    public ServerAPI(String URL, String data){
        MainActivity.logger.logMessage("ServerAPI.Create():     URL: "+URL);
        MainActivity.logger.logMessage("ServerAPI.Create():     data: "+data);
        DataExchange dex=new DataExchange();
        dex.execute(URL, data);
    }

    /**
     * URL of the running exchange, set in doInBackground and passed on to callbackDownloadEnd.
     */
    String getURL="";

    private class DataExchange extends AsyncTask<String, String, byte[]> {

        public boolean isNetworkAvailable() {
            ConnectivityManager cm = (ConnectivityManager) MainActivity.ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            if (activeNetwork != null) {
                if(activeNetwork.getType()==ConnectivityManager.TYPE_WIFI) {
                    Toast.makeText(MainActivity.ctx, activeNetwork.getTypeName(), Toast.LENGTH_SHORT).show();
                    return true;
                }
                else if(activeNetwork.getType()==ConnectivityManager.TYPE_MOBILE) {
                    Toast.makeText(MainActivity.ctx, activeNetwork.getTypeName(), Toast.LENGTH_SHORT).show();
                    return true;
                }
                else return false;
            }
            else return false;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            MainActivity.logger.logMessage("DataExchange.onPreExecute()");
        }

        /**
         * AsyncTask runs this on the main thread, so the toasts raised in callbackDownloadEnd and
         * parseAnsverData are shown from there.
         */
        protected void onPostExecute(byte[] result) {
            if(result!=null)
                MainActivity.logger.logMessage("DataExchange.onPostExecute}     Download end. Length= "+result.length);
            else
                MainActivity.logger.logMessage("DataExchange.onPostExecute}     Download end. Result is null");
            try {
                callbackDownloadEnd(getURL, result);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        /**
         * urls[0] is the address and urls[1] the request body, in the order the constructor passes
         * them to execute. A null return from the IOException branch makes callbackDownloadEnd
         * show its connect-error toast.
         */
        protected byte[] doInBackground(String... urls) {
            ioError="";
            getURL=urls[0];
            try {
                return downloadUrl(urls[0], urls[1]);
            } catch (IOException e) {
                MainActivity.logger.logException("DataExchange.doInBackground()", e);
                return null;
            }
        }
    }

    /**
     * Returns the body of a status-200 reply, or an empty array with ioError set in the handled
     * failure cases. Connect and read timeouts are 5 seconds each.
     */
    private byte[] downloadUrl(String myurl, String data) throws IOException {
        URL url;
        byte[] ansver;
        HttpURLConnection urlConn=null ;
        int responseCode;
        try{
            url = new URL(myurl);
            urlConn = (HttpURLConnection)url.openConnection();
            urlConn.setReadTimeout(5000);
            urlConn.setConnectTimeout(5000);
            urlConn.setRequestMethod("POST");
            urlConn.setRequestProperty("Content-Type", "application/json; utf-8");
            urlConn.setRequestProperty("Accept", "application/json");
            urlConn.setDoOutput(true);
        }
        catch (Exception e){
            MainActivity.logger.logException("ServerAPI.downloadUrl()", e);
            ioError=e.toString();
            if(urlConn!=null) urlConn.disconnect();
            return new byte[0];
        }

        // A failure while sending is only logged and leaves ioError untouched; the code still asks
        // for the response code, and an error there is the one that gets recorded.
        try {
            OutputStream os = urlConn.getOutputStream();
            OutputStreamWriter osw = new OutputStreamWriter(os, "UTF-8");
            osw.write(data);
            osw.flush();
            osw.close();
            MainActivity.logger.logMessage("ServerAPI.downloadUrl():     Send: "+data.length());
        }
        catch (Exception e){
            MainActivity.logger.logException("ServerAPI.downloadUrl().Output Exception", e);
        }

        try {
            responseCode = urlConn.getResponseCode();
            int ansverLen=urlConn.getContentLength();
            if(responseCode == 200){
                InputStream in = urlConn.getInputStream();
                BufferedInputStream bis = new BufferedInputStream(in);

                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    int nRead;
                    // The chunk size follows Content-Length plus 10, and the loop reads until end
                    // of stream whatever the size. With a 500-byte body the chunk is 510 bytes;
                    // when the length is unknown, getContentLength gives -1 and the chunk is 9
                    // bytes.
                    byte[] tmp = new byte[ansverLen+10];

                    while ((nRead = bis.read(tmp)) != -1) {
                        buffer.write(tmp, 0, nRead);
                    }
                    ansver = buffer.toByteArray();
                    urlConn.connect();
                    return ansver;
            }
            else {
                // For example, a 404 reply returns an empty array with ioError "404", which
                // callbackDownloadEnd shows as "Connect error: 404".
                ioError=String.valueOf(responseCode);
                ansver= new byte[0];
                urlConn.disconnect();
                return ansver;
            }
        }
        catch (Exception e){
            MainActivity.logger.logException("ServerAPI.downloadUrl()", e);
            ioError=e.toString();
            ansver= new byte[0];
            return ansver;
        } finally {
            // Runs after every return above as well, so the connection is closed on each path
            // through the second try.
            urlConn.disconnect();
        }
    }

    private void callbackDownloadEnd(String getURL, byte[] ansver) throws IOException {
        MainActivity.logger.logMessage("ServerAPI.callbackDownloadEnd():     Download end.");

        // A null answer comes from doInBackground's IOException branch; an empty answer with
        // ioError set comes from downloadUrl's handled failures, so both show this toast. An empty
        // answer with no error shows nothing.
        if(ansver==null || !ioError.isEmpty())
            Toast.makeText(MainActivity.ctx, "Connect error: "+ioError, Toast.LENGTH_LONG).show();

        // The reply must be a JSON object with a "result" field. "OK" in any letter case counts as
        // success; any other value shows result and message; bad JSON or a missing field falls
        // into the catch.
        if(ansver!=null && ansver.length>0) {
            String ansverString = new String(ansver);
            MainActivity.logger.logMessage("ServerAPI.callbackDownloadEnd():     ansverString: " + ansverString.length());
            MainActivity.logger.logMessage("ServerAPI.callbackDownloadEnd():     ansverString: " + ansverString);
            try {
                JSONObject configJsonObj = new JSONObject(ansverString);
                if (configJsonObj.getString("result").equalsIgnoreCase("OK")) {
                    parseAnsverData(configJsonObj);
                } else {
                    Toast.makeText(MainActivity.ctx, "Download error. Result: " + configJsonObj.getString("result") + " - " + configJsonObj.getString("message"), Toast.LENGTH_LONG).show();
                }
            } catch (Exception ex) {
                MainActivity.logger.logException("ServerAPI.callbackDownloadEnd()", ex);
                Toast.makeText(MainActivity.ctx, "Connect error: " + ex.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Saves the three arrays in the fixed order hives, works, planned. An error in one section
     * shows its toast and returns, so the later sections are skipped while records already saved
     * stay in the database. Each element must wrap its record in an inner object named like the
     * array's item, e.g. {"id":3,"hive":{...}}; the outer id is read only for the log.
     */
    private void parseAnsverData(JSONObject ansver){
        int hiveCounter=0;
        int workCounter=0;
        int plannedCounter=0;

        DatabaseIO databaseIO = new DatabaseIO(Configuration.useSQLite);

        try {
            // org.json's getJSONArray throws when the key is missing or not an array, which ends
            // the import here with the hives error toast.
            JSONArray hivesJsonArray = ansver.getJSONArray("hives");
            if (hivesJsonArray != null) {
                hiveCounter = hivesJsonArray.length();
                MainActivity.logger.logMessage("ServerAPI.callbackDownloadEnd():     HIVE configJsonArray: " + hiveCounter);
                for (int i = 0; i < hiveCounter; i++) {
                    JSONObject rec = hivesJsonArray.getJSONObject(i);
                    JSONObject hiveJSON=rec.getJSONObject("hive");

                    databaseIO.saveHiveData(hiveJSON);

                    MainActivity.logger.logMessage("ServerAPI.callbackDownloadEnd():     HIVE id: " + rec.getInt("id") + "  -  " + hiveJSON.getString("name"));
                }
            }
        }
        catch (Exception e) {
            MainActivity.logger.logException("ServerAPI.parseAnsverData().hive", e);
            Toast.makeText(MainActivity.ctx, "Download end. Result Error in hives", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONArray worksJsonArray = ansver.getJSONArray("works");
            if (worksJsonArray != null) {
                workCounter = worksJsonArray.length();
                MainActivity.logger.logMessage("ServerAPI.callbackDownloadEnd():     WORK configJsonArray: " + workCounter);
                for (int i = 0; i < workCounter; i++) {
                    JSONObject rec = worksJsonArray.getJSONObject(i);
                    JSONObject workJSON=rec.getJSONObject("work");

                    // A work is saved from the id, name and description of its inner object, with
                    // an empty string as the fourth value.
                    databaseIO.saveWorkData(workJSON.getInt("id"), workJSON.getString("name"), workJSON.getString("description"), "");

                    MainActivity.logger.logMessage("ServerAPI.callbackDownloadEnd():     WORK id: " + rec.getInt("id") + "  -  " + workJSON.getString("name"));
                }
            }
        }
        catch (Exception e) {
            MainActivity.logger.logException("ServerAPI.parseAnsverData().work", e);
            Toast.makeText(MainActivity.ctx, "Download end. Result Error in works", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONArray plannedJsonArray = ansver.getJSONArray("planned");
            if (plannedJsonArray != null) {
                plannedCounter = plannedJsonArray.length();
                MainActivity.logger.logMessage("ServerAPI.callbackDownloadEnd():     PLANNED configJsonArray: " + plannedCounter);
                for (int i = 0; i < plannedCounter; i++) {
                    JSONObject rec = plannedJsonArray.getJSONObject(i);
                    JSONObject plannedJSON=rec.getJSONObject("planned");

                    databaseIO.savePlannedData(plannedJSON);

                    MainActivity.logger.logMessage("ServerAPI.callbackDownloadEnd():     PLANNED id: " + rec.getInt("id") + "  -  " + plannedJSON.getString("planned"));
                }
            }
        }
        catch (Exception e) {
            MainActivity.logger.logException("ServerAPI.parseAnsverData().planned", e);
            Toast.makeText(MainActivity.ctx, "Download end. Result Error in planned works", Toast.LENGTH_LONG).show();
            return;
        }
        // Reached only when all three sections succeed; the counts are the array lengths, e.g.
        // Hives: 2, Works: 5, Planned works: 0.
        Toast.makeText(MainActivity.ctx, "Download end. Result OK\r\nHives: "+hiveCounter+"\r\nWorks: "+workCounter+"\r\nPlanned works: "+plannedCounter, Toast.LENGTH_LONG).show();
    }
}
