package ua.co.belrolin.apiary.communication.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import ua.co.belrolin.apiary.Functions;
import ua.co.belrolin.apiary.MainActivity;

/**
 * Connects to one device over an RFCOMM socket on background threads. It reports to the handler by
 * message code: MESSAGE_STATE_CHANGE on creation, MESSAGE_CONNECTED, MESSAGE_ERROR,
 * MESSAGE_DISCONNECT, and MESSAGE_READ for data read, with the byte count in arg1.
 */
public class BluetoothService {
    private BluetoothAdapter adapter;
    private BluetoothDevice device;
    private Handler handler;
    private Thread btConnectThread;
    private Thread btIOThread;
    private BluetoothSocket socket;

    /**
     * Order matters: the IOThread constructor takes its streams from the socket that the
     * ConnectThread constructor has just created.
     */
    public void startConnect(String MAC){
        this.MAC=MAC;
        btConnectThread=new ConnectThread();
        btIOThread=new IOThread();
        btConnectThread.start();
    }
    /**
     * A Thread can be started only once, and ConnectThread.run already starts btIOThread after a
     * successful connect.
     */
    public void startIO(){
        btIOThread.start();
    }

    //UUID - metainformation for create socket
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private String MAC;
    private boolean isConnected;
    private OutputStream outStream;
    private InputStream inStream;

    public boolean isBTConnected(){ return isConnected;}
    public void setBTConnected(boolean state){ isConnected=state;}

    /**
     * Builds both threads in the same order as startConnect, which replaces them.
     */
    public BluetoothService(Handler handler, String MAC){
        this.handler=handler;
        this.MAC=MAC;
        this.handler.sendEmptyMessage(Functions.MESSAGE_STATE_CHANGE);
            btConnectThread=new ConnectThread();
            btIOThread=new IOThread();
    }

    public BluetoothService(Handler handler){
        this.handler=handler;
        this.handler.sendEmptyMessage(Functions.MESSAGE_STATE_CHANGE);
    }

    /**
     * Closing the socket makes a blocked read in IOThread throw, which ends its loop; the thread is
     * cancelled first, so that read error is no error. Sends MESSAGE_DISCONNECT on success, or
     * MESSAGE_ERROR if closing throws.
     */
    public void disconnect(){
        try {
            if(btIOThread!=null) { ((IOThread) btIOThread).cancel(); socket.close(); }
            inStream=null;
            outStream=null;
            Message readMsg = handler.obtainMessage(Functions.MESSAGE_DISCONNECT);
            readMsg.sendToTarget();
        } catch (Exception e) {
            Message readMsg = handler.obtainMessage(Functions.MESSAGE_ERROR);
            readMsg.sendToTarget();
            MainActivity.logger.logException("BluetoothService.disconnect() Close Error", e);
        }
    }

    public class ConnectThread extends Thread {

        public ConnectThread(){
            // Needs MAC set first. getRemoteDevice throws for an address that is not valid.
            adapter = BluetoothAdapter.getDefaultAdapter();
            device = adapter.getRemoteDevice(MAC);
            socket = null;
            inStream = null;
            outStream = null;
            MainActivity.logger.logMessage("BluetoothService.ConnectThread() Create");
            try {
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                MainActivity.logger.logMessage("BluetoothService.ConnectThread() Create socket");
            } catch (IOException e) {
                MainActivity.logger.logException("BluetoothService.ConnectThread() Create Error", e);
            }
        }

        public void run() {
            MainActivity.logger.logMessage("BluetoothService.ConnectThread() Run");
            // Discovery slows connecting, so it is cancelled before connect().
            adapter.cancelDiscovery();
            try {
                // connect() blocks until it connects or fails, which is why this runs on its own
                // thread.
                socket.connect();
            } catch (Exception e) {
                MainActivity.logger.logException("BluetoothService.ConnectThread() Connect Error", e);
                try{
                    socket.close();
                }
                catch( Exception ee ){
                    MainActivity.logger.logException("BluetoothService.ConnectThread() Close at connect Error", ee);
                }

                Message readMsg = handler.obtainMessage(Functions.MESSAGE_ERROR);
                readMsg.sendToTarget();

                return;
            }
            // The IO thread starts only after a successful connect, and before MESSAGE_CONNECTED
            // is sent.
            btIOThread.start();
            // Connect OK, start threads
            Message readMsg = handler.obtainMessage(Functions.MESSAGE_CONNECTED);
            readMsg.sendToTarget();
        }

        public void cancel() {
            try {
                socket.close();
            } catch (IOException e) {
                MainActivity.logger.logException("BluetoothService.ConnectThread() Cancel Error", e);
            }
        }
    }

    public void write(String str) {
        write(str.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Data is dropped without notice until the IO thread has set outStream, and again after a
     * disconnect clears it. A write error sends MESSAGE_ERROR but leaves the connection open.
     */
    public void write(byte[] bytes) {
        if(btIOThread!=null && outStream!=null) {
            try {
                outStream.write(bytes);
            } catch (IOException e) {
                Message readMsg = handler.obtainMessage(Functions.MESSAGE_ERROR);
                readMsg.sendToTarget();

                MainActivity.logger.logException("BluetoothService.IOThread() Send error", e);
            }
        }
    }

    public class IOThread extends Thread {
        private boolean isWork;
        private byte[] buffer;

        public IOThread(){
            isWork=true;
            try {
                inStream = socket.getInputStream();
            } catch (Exception e) {
                MainActivity.logger.logException("BluetoothService.IOThread() Create input stream error", e);
            }
            try {
                outStream = socket.getOutputStream();
            } catch (Exception e) {
                MainActivity.logger.logException("BluetoothService.IOThread() Create output stream error", e);
            }
        }

        public void run() {
            // The next read overwrites this buffer, so every message carries a copy of it.
            buffer = new byte[2048];
            int numBytes;

            while (isWork) {
                try {
                    numBytes = inStream.read(buffer);
                    Message readMsg = handler.obtainMessage(Functions.MESSAGE_READ, numBytes, 0, buffer.clone());
                    readMsg.sendToTarget();
                } catch (Exception e) {
                    if (isWork) {
                        Message readMsg = handler.obtainMessage(Functions.MESSAGE_ERROR);
                        readMsg.sendToTarget();
                    }
                    MainActivity.logger.logException("BluetoothService.IOThread() Read thread error", e);
                    break;
                }
            }

            try {
                socket.close();
                inStream=null;
                outStream=null;
            } catch ( Exception e ) {
                MainActivity.logger.logException("BluetoothService.IOThread().run()", e);
            }
        }

        /**
         * Stops the loop only once the current read returns. A blocked read waits until data
         * arrives or the socket closes.
         */
        public void cancel() {
            isWork=false;
        }
    }
}
