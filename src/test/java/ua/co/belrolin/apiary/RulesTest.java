/*
 * Unit checks of the rules the screens rely on: how MQTTData reads a device message, how Functions
 * formats an uptime and how settings fall back to defaults. A fresh AppDriver before each test
 * sets up MainActivity and its static configuration.
 */
package ua.co.belrolin.apiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.co.belrolin.apiary.communication.protocol.MQTTData;

/** The rules the jobs rest on: reading device messages, uptime text, settings fallbacks. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Before
    public void start() {
        new AppDriver();
    }

    @Test
    public void deviceMessagesKeepScalarFieldsAndRejectBadOnes() {
        // Only scalar number and string fields reach the payload map; the boolean and the nested
        // object are dropped.
        MQTTData io = new MQTTData("{\"class\":\"io\",\"input\":5,\"battery\":3.9,\"name\":\"w\",\"on\":true,\"sub\":{\"a\":1}}");
        assertEquals("io", io.getDataClass());
        assertEquals(5, io.getInteger("input"));
        assertEquals(3.9, (Double) io.getPayloadMap().get("battery"), 0.0001);
        assertEquals("w", io.getString("name"));
        assertFalse(io.getPayloadMap().containsKey("on"));
        assertFalse(io.getPayloadMap().containsKey("sub"));
        // getInteger on a non-integer value gives Integer.MIN_VALUE, and getString on an absent
        // key gives a fixed text.
        assertEquals(Integer.MIN_VALUE, io.getInteger("battery"));
        assertEquals("Not exist key", io.getString("output"));

        // A device message with this uuid is rejected whole, with an empty class and a null
        // payload; a message with no class reads as a parse error, and cut-off JSON also gives an
        // empty class.
        MQTTData badUuid = new MQTTData("{\"class\":\"device\",\"uuid\":\"1A2B3C\"}");
        assertEquals("", badUuid.getDataClass());
        assertNull(badUuid.getPayloadMap());
        assertEquals("Parse error", new MQTTData("{\"a\":1}").getString("a"));
        assertEquals("", new MQTTData("{\"class\":\"io\"").getDataClass());
    }

    @Test
    public void uptimeText() {
        // 90061 seconds is 86400 + 3600 + 60 + 1, hence 1 day and 01:01:01; 3661, given as a
        // string, has no day part; 0 gives an error text.
        assertEquals("1 01:01:01", Functions.secondToDDHHMMSS(90061));
        assertEquals("01:01:01", Functions.secondToDDHHMMSS("3661"));
        assertEquals("Error time: 0", Functions.secondToDDHHMMSS(0));
    }

    @Test
    public void emptySettingsReadAsTheirDefaults() {
        // An empty server and an empty password are written; reading them back gives the defaults.
        Configuration.writeConfiguration("", "apiarist", "");
        assertEquals("app.beehive.example", MainActivity.configuration.readStringDef("apiaryServer", "app.beehive.example"));
        assertEquals("apiarist", MainActivity.configuration.readString("apiaryUser"));
        assertEquals(Configuration.defaultServer, MainActivity.configuration.readConfiguration().get("server"));
        assertEquals(Configuration.defaultPassword, MainActivity.configuration.readConfiguration().get("password"));
    }
}
