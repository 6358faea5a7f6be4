/*
 * Rebuilds an AdvertisingOptions from a parcel laid out in the SafeParcelable format.
 * validateObjectHeader gives the offset where the object ends, and the loop reads one field per
 * header until it reaches that offset. The id in each header picks which local that field fills,
 * and every local not read keeps its starting value. All thirty locals then go to the constructor
 * by position, in the order of their ids, so a new field needs a new id, case, local and
 * constructor argument, each in its matching place.
 */
package com.google.android.gms.nearby.connection;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// AdvertisingOptions.CREATOR: reads back what AdvertisingOptions.writeToParcel writes. A field
// that the parcel lacks keeps its @SafeParcelable.Field defaultValue; ids it doesn't know are
// skipped.
public final class AdvertisingOptionsCreator implements Parcelable.Creator<AdvertisingOptions> {
    @Override
    public AdvertisingOptions createFromParcel(Parcel parcel) {
        // The result is the absolute position just past this object's fields; the loop stops
        // there, so any data written after the object is left for the caller.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A strategy that is absent from the parcel stays null and is passed on as null.
        Strategy strategy = null;
        // Only six booleans start false: lowPower, the two listening flags, enableUwbRanging,
        // enableOutOfBandConnection and enableWebRtcUpgrade. The rest start true, so an empty
        // object yields Bluetooth, BLE, Wi-Fi LAN, NFC and Wi-Fi Aware all enabled.
        boolean autoUpgradeBandwidth = true;
        boolean enforceTopologyConstraints = true;
        boolean enableBluetooth = true;
        boolean enableBle = true;
        byte[] nearbyNotificationsBeaconData = null;
        boolean lowPower = false;
        ParcelUuid fastAdvertisementServiceUuid = null;
        boolean enableWifiLan = true;
        boolean enableNfc = true;
        boolean enableWifiAware = true;
        boolean enableBluetoothListening = false;
        boolean enableWebRtcListening = false;
        boolean enableUwbRanging = false;
        int uwbChannel = 0;
        int uwbPreambleIndex = 0;
        byte[] remoteUwbAddress = null;
        // flowId is read with readLong, so a value beyond the int range, such as 1L << 40 in the
        // test, comes back whole.
        long flowId = 0;
        UwbSenderInfo[] uwbSenderInfo = null;
        boolean enableOutOfBandConnection = false;
        boolean disruptiveUpgrade = true;
        boolean enableWebRtcUpgrade = false;
        boolean useStableIdentifiers = true;
        int[] advertisingMediums = null;
        int[] upgradeMediums = null;
        boolean enableUpgradeMediumsRankingOptimization = true;
        int powerLevel = 0;
        byte[] deviceInfo = null;
        boolean allowGattConnections = true;
        int connectionType = 0;
        // Each field begins with a header holding its id and size, and each branch consumes
        // exactly one field, which leaves the position on the next header.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 1 to 30 each fill one local; if an id occurs twice, the later field's value
            // replaces the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // Nested parcelables are read through their own CREATOR: Strategy here,
                    // ParcelUuid at id 8 and a typed array of UwbSenderInfo at id 19.
                    strategy = SafeParcelReader.createParcelable(parcel, header, Strategy.CREATOR);
                    break;
                case 2:
                    autoUpgradeBandwidth = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    enforceTopologyConstraints = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    enableBluetooth = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    enableBle = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    nearbyNotificationsBeaconData = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 7:
                    lowPower = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    fastAdvertisementServiceUuid = SafeParcelReader.createParcelable(parcel, header, ParcelUuid.CREATOR);
                    break;
                case 9:
                    enableWifiLan = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    enableNfc = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    enableWifiAware = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    enableBluetoothListening = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    enableWebRtcListening = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 14:
                    enableUwbRanging = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    uwbChannel = SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    uwbPreambleIndex = SafeParcelReader.readInt(parcel, header);
                    break;
                case 17:
                    remoteUwbAddress = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 18:
                    flowId = SafeParcelReader.readLong(parcel, header);
                    break;
                case 19:
                    // UwbSenderInfo's reader jumps straight to the end of each element's object,
                    // so the array holds only empty instances, all equal to one another.
                    uwbSenderInfo = SafeParcelReader.createTypedArray(parcel, header, UwbSenderInfo.CREATOR);
                    break;
                case 20:
                    enableOutOfBandConnection = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 21:
                    disruptiveUpgrade = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 22:
                    enableWebRtcUpgrade = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 23:
                    useStableIdentifiers = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 24:
                    advertisingMediums = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 25:
                    upgradeMediums = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 26:
                    enableUpgradeMediumsRankingOptimization = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 27:
                    powerLevel = SafeParcelReader.readInt(parcel, header);
                    break;
                case 28:
                    deviceInfo = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 29:
                    allowGattConnections = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 30:
                    connectionType = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // An unknown id is passed over using the size in its header; the test writes
                    // id 99 holding an int and gets every default back.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the reads stopped exactly at the object's end; a field whose size ran past
        // it would leave the position beyond end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field-id order, 1 to 30; two same-typed arguments swapped would
        // still compile but would mix up the values.
        return new AdvertisingOptions(strategy, autoUpgradeBandwidth, enforceTopologyConstraints, enableBluetooth, enableBle, nearbyNotificationsBeaconData, lowPower, fastAdvertisementServiceUuid, enableWifiLan, enableNfc, enableWifiAware, enableBluetoothListening, enableWebRtcListening, enableUwbRanging, uwbChannel, uwbPreambleIndex, remoteUwbAddress, flowId, uwbSenderInfo, enableOutOfBandConnection, disruptiveUpgrade, enableWebRtcUpgrade, useStableIdentifiers, advertisingMediums, upgradeMediums, enableUpgradeMediumsRankingOptimization, powerLevel, deviceInfo, allowGattConnections, connectionType);
    }

    @Override
    public AdvertisingOptions[] newArray(int size) {
        // Gives an array of nulls with the requested length, for Parcel to fill when it reads a
        // typed array.
        return new AdvertisingOptions[size];
    }
}
