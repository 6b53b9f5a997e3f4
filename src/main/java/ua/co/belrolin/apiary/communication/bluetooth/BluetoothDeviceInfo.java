/*
 * Serializable record of one Bluetooth device, so that maps of them can be stored in a Bundle.
 * toString and toName add the alias in parentheses only when it is non-null.
 */
package ua.co.belrolin.apiary.communication.bluetooth;

import java.io.Serializable;

public class BluetoothDeviceInfo implements Serializable {
    private String name;
    private String alias;
    private String MAC;

    @Override
    public String toString() {
        if(alias!=null) return name+" ("+alias+") - "+MAC;
        else return name+" - "+MAC;
    }

    public String toName(){
        if(alias!=null) return name+" ("+alias+")";
        else return name;
    }

    public String getName(){ return name; }
    public String getMAC(){ return MAC; }

    public BluetoothDeviceInfo(String name, String alias, String MAC) {
        this.name = name;
        this.alias = alias;
        this.MAC = MAC;
    }
}
