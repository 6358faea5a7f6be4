/*
 * Tests AdvertisingOptions through its builder, its constructors, its parcel format and its
 * toString. withMediums builds options as the parcel constructor would, and Builder(options) is
 * then used to check how advertising and upgrade medium lists turn into per-medium flags.
 * throughParcel rewinds a written parcel and reads it back with CREATOR. Other tests check that
 * the power level and connection type chosen at build time win over the lowPower and
 * disruptiveUpgrade setters. Logged messages are checked through ShadowLog under the tag
 * "NearbyConnections".
 */
package com.google.android.gms.nearby.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.ParcelUuid;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingOptionsTest {
    // Options as the package's parcel constructor makes them, with the defaults but for the given
    // medium lists and enableWebRtcUpgrade set.
    private static AdvertisingOptions withMediums(int[] advertisingMediums, int[] upgradeMediums) {
        // The strategy is P2P_CLUSTER, whereas a parcel without one yields null; every other
        // argument except the lists and enableWebRtcUpgrade matches the creator's starting values.
        return new AdvertisingOptions(Strategy.P2P_CLUSTER, true, true, true, true, null, false, null, true, true, true, false, false, false, 0, 0, null, 0, null, false, true, true, true, advertisingMediums, upgradeMediums, true, 0, null, true, 0);
    }

    private static AdvertisingOptions throughParcel(Parcel parcel) {
        // Writing leaves the position at the end of the data and the creator reads from the
        // current position, so the parcel must be rewound first.
        parcel.setDataPosition(0);
        return AdvertisingOptions.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void builderAndDeprecatedConstructorMakeOptions() {
        // A low-power build gets power level 1 while a plain build gets 3; connection type 1
        // leaves disruptiveUpgrade true.
        AdvertisingOptions options = new AdvertisingOptions.Builder().setStrategy(Strategy.P2P_STAR).setLowPower(true).setConnectionType(1).build();
        assertEquals(Strategy.P2P_STAR, options.getStrategy());
        assertTrue(options.getLowPower());
        assertEquals(1, options.getConnectionType());
        assertTrue(options.getDisruptiveUpgrade());
        assertEquals(1, AdvertisingOptions.getPowerLevel(options));

        // The one-argument constructor leaves the power level at 0 and the connection type at 0,
        // unlike any builder result.
        AdvertisingOptions deprecated = new AdvertisingOptions(Strategy.P2P_POINT_TO_POINT);
        assertEquals(Strategy.P2P_POINT_TO_POINT, deprecated.getStrategy());
        assertFalse(deprecated.getLowPower());
        assertEquals(0, deprecated.getConnectionType());
        assertTrue(deprecated.getDisruptiveUpgrade());
        assertEquals(0, AdvertisingOptions.getPowerLevel(deprecated));
    }

    @Test
    public void rebuildingCopiedOptionsAppliesTheirMediumLists() {
        // Rebuilding applies the lists: advertising {4, 42, 5} leaves BLE and Wi-Fi LAN on and the
        // other checked mediums off. Upgrade {5, 9} contains 9, so WebRTC upgrade stays on.
        AdvertisingOptions options = new AdvertisingOptions.Builder(withMediums(new int[]{4, 42, 5}, new int[]{5, 9})).build();
        assertTrue(AdvertisingOptions.getEnableBle(options));
        assertTrue(AdvertisingOptions.getEnableWifiLan(options));
        assertFalse(AdvertisingOptions.getEnableBluetooth(options));
        assertFalse(AdvertisingOptions.getEnableNfc(options));
        assertFalse(AdvertisingOptions.getEnableWifiAware(options));
        assertFalse(AdvertisingOptions.getEnableWebRtcListening(options));
        assertTrue(AdvertisingOptions.getEnableWebRtcUpgrade(options));
        // Only 42 is logged, once, so the known medium ids 4 and 5 produce no log line.
        assertEquals(1, ShadowLog.getLogsForTag("NearbyConnections").size());
        assertEquals("Illegal advertising medium 42", ShadowLog.getLogsForTag("NearbyConnections").get(0).msg);
    }

    @Test
    public void parcelRoundTripGivesEqualOptions() {
        // Many fields differ from their defaults, so a field dropped on write or read shows up as
        // an inequality. flowId 1L << 40 needs all 64 bits, and the single UwbSenderInfo compares
        // equal after the trip because every instance is equal.
        AdvertisingOptions options = new AdvertisingOptions(Strategy.P2P_STAR, false, true, false, true, new byte[]{1, 2}, true, new ParcelUuid(UUID.fromString("0000fe2c-0000-1000-8000-00805f9b34fb")), true, false, true, true, false, true, 5, 9, new byte[]{3}, 1L << 40, new UwbSenderInfo[]{new UwbSenderInfo()}, true, false, true, false, new int[]{2, 9}, new int[]{9}, false, 2, new byte[]{4, 5, 6}, false, 3);
        Parcel parcel = Parcel.obtain();
        options.writeToParcel(parcel, 0);
        AdvertisingOptions read = throughParcel(parcel);
        assertEquals(options, read);
        assertEquals(options.hashCode(), read.hashCode());
        assertArrayEquals(new int[]{2, 9}, AdvertisingOptions.getAdvertisingMediums(read));
        assertEquals(1L << 40, AdvertisingOptions.getFlowId(read));
    }

    @Test
    public void parcelLackingFieldsGivesDefaultsAndSkipsUnknownIds() {
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader returns the spot whose size finishObjectHeader fills in. The only
        // field inside has id 99, which the creator doesn't know.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 99, 7);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // This int lies outside the object's recorded size; reading it back afterwards shows the
        // creator stopped at the object's end.
        parcel.writeInt(1234);
        AdvertisingOptions read = throughParcel(parcel);
        // The BuilderTag constructor called with null gives options equal to what an object with
        // no known fields reads as.
        assertEquals(new AdvertisingOptions((BuilderTag) null), read);
        assertEquals(1234, parcel.readInt());
    }

    @Test
    public void toStringShowsFieldsAndBytesAsHex() {
        AdvertisingOptions options = new AdvertisingOptions.Builder().setStrategy(Strategy.P2P_CLUSTER).build();
        // The static setters change the built options in place. Bytes print as lowercase hex
        // pairs, so {0x0a, 0xff} shows as 0aff and {0x7f} as 7f.
        AdvertisingOptions.setNearbyNotificationsBeaconData(options, new byte[]{0x0a, (byte) 0xff});
        AdvertisingOptions.setDeviceInfo(options, new byte[]{0x7f});
        AdvertisingOptions.setFlowId(options, 42);
        String text = options.toString();
        assertTrue(text, text.startsWith("AdvertisingOptions{strategy: P2P_CLUSTER, autoUpgradeBandwidth: true,"));
        assertTrue(text, text.contains(", nearbyNotificationsBeaconData: 0aff, lowPower: false, fastAdvertisementServiceUuid: null,"));
        assertTrue(text, text.contains(", remoteUwbAddress: null, flowId: 42, uwbSenderInfo: null,"));
        // Near the end, fields are joined by a comma with no space, unlike the ", " between the
        // earlier fields, so the checked text keeps both forms.
        assertTrue(text, text.endsWith(",deviceInfo: 7f,allowGattConnections: true,connectionType: 0}"));
    }

    @Test
    public void powerLevelAndLowPowerStayPaired() {
        assertEquals(3, AdvertisingOptions.getPowerLevel(new AdvertisingOptions.Builder().build()));
        // A level already set wins over setLowPower.
        AdvertisingOptions lowPower = new AdvertisingOptions.Builder().setLowPower(true).build();
        // The copy carries power level 1 from its low-power build, so setLowPower(false) is
        // ignored and getLowPower stays true.
        assertTrue(new AdvertisingOptions.Builder(lowPower).setLowPower(false).build().getLowPower());
        AdvertisingOptions fullPower = new AdvertisingOptions.Builder().build();
        // Likewise, the default build's level 3 carries over, so setLowPower(true) leaves
        // getLowPower false.
        assertFalse(new AdvertisingOptions.Builder(fullPower).setLowPower(true).build().getLowPower());
    }

    @Test
    public void connectionTypeAndDisruptiveUpgradeStayPaired() {
        assertEquals(0, new AdvertisingOptions.Builder().build().getConnectionType());
        AdvertisingOptions nonDisruptive = new AdvertisingOptions.Builder().setDisruptiveUpgrade(false).build();
        // Choosing non-disruptive upgrade on a fresh builder sets connection type 2.
        assertEquals(2, nonDisruptive.getConnectionType());
        assertFalse(nonDisruptive.getDisruptiveUpgrade());
        // A type already set wins over setDisruptiveUpgrade.
        assertFalse(new AdvertisingOptions.Builder().setConnectionType(2).setDisruptiveUpgrade(true).build().getDisruptiveUpgrade());
        // Type 1 keeps disruptiveUpgrade true even though setDisruptiveUpgrade(false) comes after
        // it.
        assertTrue(new AdvertisingOptions.Builder().setConnectionType(1).setDisruptiveUpgrade(false).build().getDisruptiveUpgrade());
    }

    @Test
    public void mediumListsLeaveFlagsAsSetWhenEmptyAndClearUpgradeWithoutNine() {
        // An empty advertising list and a null upgrade list both leave the copied flags as they
        // were, all true here.
        AdvertisingOptions unlisted = new AdvertisingOptions.Builder(withMediums(new int[0], null)).build();
        assertTrue(AdvertisingOptions.getEnableBluetooth(unlisted));
        assertTrue(AdvertisingOptions.getEnableNfc(unlisted));
        assertTrue(AdvertisingOptions.getEnableWebRtcUpgrade(unlisted));
        // An upgrade list without 9 turns enableWebRtcUpgrade off even though the copied options
        // had it on.
        AdvertisingOptions withoutNine = new AdvertisingOptions.Builder(withMediums(null, new int[]{5, 6})).build();
        assertFalse(AdvertisingOptions.getEnableWebRtcUpgrade(withoutNine));
    }
}
