/*
 * Holds the options for Nearby Connections advertising and carries them across processes as a
 * SafeParcelable with field ids 1 to 30. writeToParcel writes the fields in id order, and the
 * parcel constructor takes them back in the same id order. Callers fill an instance through the
 * nested Builder, which edits one private instance through package-private static accessors.
 * build() then reconciles overlapping settings: an explicit advertising medium list rewrites the
 * per-medium flags, an upgrade medium list sets the WebRTC upgrade flag, the power level and
 * low-power flag are made to agree, and so are the connection type and the disruptive-upgrade
 * flag. equals and hashCode cover all fields, and they compare and hash arrays by content.
 */
package com.google.android.gms.nearby.connection;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.Hex;

import java.util.Arrays;
import java.util.Locale;

/**
 * The creator attribute names the class that reads these fields back from a Parcel. Id 1000 is
 * reserved, so no field may use it.
 */
@SafeParcelable.Class(creator = "AdvertisingOptionsCreator")
@SafeParcelable.Reserved({1000})
public final class AdvertisingOptions extends AbstractSafeParcelable {
    // Reading from a Parcel goes through this creator. It must agree with writeToParcel and the
    // parcel constructor on every field id.
    @NonNull
    public static final Parcelable.Creator<AdvertisingOptions> CREATOR = new AdvertisingOptionsCreator();
    // The defaultValue strings in these annotations repeat the values the non-parcel constructors
    // assign, so change both together. Source order of the fields is not id order; the id alone
    // decides where a value sits in the parcel.
    @SafeParcelable.Field(defaultValue = "true", getter = "getAllowGattConnections", id = 29)
    private boolean allowGattConnections;
    @ShowFirstParty
    @SafeParcelable.Field(defaultValue = "true", getter = "getAutoUpgradeBandwidth", id = 2)
    private boolean autoUpgradeBandwidth;
    // 0 means no type was chosen. In that case build derives the type from disruptiveUpgrade,
    // where false gives 2. When the type is nonzero, build derives disruptiveUpgrade from it
    // instead.
    @SafeParcelable.Field(defaultValue = "0", getter = "getConnectionType", id = 30)
    private int connectionType;
    @ShowFirstParty
    @SafeParcelable.Field(defaultValue = "false", getter = "getEnableOutOfBandConnection", id = 20)
    private boolean enableOutOfBandConnection;
    @ShowFirstParty
    @SafeParcelable.Field(defaultValue = "true", getter = "getEnableBle", id = 5)
    private boolean enableBle;
    @ShowFirstParty
    @SafeParcelable.Field(defaultValue = "true", getter = "getEnableBluetooth", id = 4)
    private boolean enableBluetooth;
    @ShowFirstParty
    @SafeParcelable.Field(defaultValue = "true", getter = "getEnableNfc", id = 10)
    private boolean enableNfc;
    @ShowFirstParty
    @SafeParcelable.Field(defaultValue = "false", getter = "getEnableBluetoothListening", id = 12)
    private boolean enableBluetoothListening;
    @ShowFirstParty
    @SafeParcelable.Field(defaultValue = "true", getter = "getEnableUpgradeMediumsRankingOptimization", id = 26)
    private boolean enableUpgradeMediumsRankingOptimization;
    @ShowFirstParty
    @SafeParcelable.Field(defaultValue = "false", getter = "getEnableUwbRanging", id = 14)
    private boolean enableUwbRanging;
    @ShowFirstParty
    @SafeParcelable.Field(defaultValue = "false", getter = "getEnableWebRtcListening", id = 13)
    private boolean enableWebRtcListening;
    @ShowFirstParty
    @SafeParcelable.Field(defaultValue = "false", getter = "getEnableWebRtcUpgrade", id = 22)
    private boolean enableWebRtcUpgrade;
    @ShowFirstParty
    @SafeParcelable.Field(defaultValue = "true", getter = "getEnableWifiAware", id = 11)
    private boolean enableWifiAware;
    @ShowFirstParty
    @SafeParcelable.Field(defaultValue = "true", getter = "getEnableWifiLan", id = 9)
    private boolean enableWifiLan;
    @ShowFirstParty
    @SafeParcelable.Field(defaultValue = "true", getter = "getEnforceTopologyConstraints", id = 3)
    private boolean enforceTopologyConstraints;
    // build keeps this in step with connectionType. A nonzero connectionType overrides whatever
    // value was set here.
    @Deprecated
    @SafeParcelable.Field(defaultValue = "true", getter = "getDisruptiveUpgrade", id = 21)
    private boolean disruptiveUpgrade;
    // build keeps this in step with powerLevel. A nonzero powerLevel overrides this flag.
    @SafeParcelable.Field(defaultValue = "false", getter = "getLowPower", id = 7)
    private boolean lowPower;
    @ShowFirstParty
    @SafeParcelable.Field(defaultValue = "true", getter = "getUseStableIdentifiers", id = 23)
    private boolean useStableIdentifiers;
    // Holds medium codes. When the array is non-empty, build clears the six per-medium flags and
    // turns back on only those whose codes appear here.
    @Nullable
    @ShowFirstParty
    @SafeParcelable.Field(getter = "getAdvertisingMediums", id = 24)
    private int[] advertisingMediums;
    @Nullable
    @ShowFirstParty
    @SafeParcelable.Field(getter = "getDeviceInfo", id = 28)
    private byte[] deviceInfo;
    @Nullable
    @SafeParcelable.Field(getter = "getNearbyNotificationsBeaconData", id = 6)
    private byte[] nearbyNotificationsBeaconData;
    @Nullable
    @ShowFirstParty
    @SafeParcelable.Field(getter = "getRemoteUwbAddress", id = 17)
    private byte[] remoteUwbAddress;
    // build looks only at code 9. When this array is non-empty, enableWebRtcUpgrade becomes true
    // exactly when 9 is present.
    @Nullable
    @ShowFirstParty
    @SafeParcelable.Field(getter = "getUpgradeMediums", id = 25)
    private int[] upgradeMediums;
    @Nullable
    @ShowFirstParty
    @SafeParcelable.Field(getter = "getFastAdvertisementServiceUuid", id = 8)
    private ParcelUuid fastAdvertisementServiceUuid;
    @ShowFirstParty
    @SafeParcelable.Field(defaultValue = "0", getter = "getFlowId", id = 18)
    private long flowId;
    // 0 means no level was chosen. build replaces it with 1 or 3, depending on lowPower.
    @ShowFirstParty
    @SafeParcelable.Field(defaultValue = "0", getter = "getPowerLevel", id = 27)
    private int powerLevel;
    // Has no default. It stays null until it is set through the Strategy constructor, the builder,
    // the copy constructor or the parcel constructor.
    @SafeParcelable.Field(getter = "getStrategy", id = 1)
    private Strategy strategy;
    @ShowFirstParty
    @SafeParcelable.Field(defaultValue = "0", getter = "getUwbChannel", id = 15)
    private int uwbChannel;
    @ShowFirstParty
    @SafeParcelable.Field(defaultValue = "0", getter = "getUwbPreambleIndex", id = 16)
    private int uwbPreambleIndex;
    // Written as a typed array, so each element is parcelled by its own writeToParcel.
    @ShowFirstParty
    @SafeParcelable.Field(getter = "getUwbSenderInfo", id = 19)
    private UwbSenderInfo[] uwbSenderInfo;

    // Seeds the same defaults the field annotations declare. Strategy, the arrays and the UUID are
    // not assigned here, so they start null.
    private AdvertisingOptions() {
        autoUpgradeBandwidth = true;
        enforceTopologyConstraints = true;
        enableBluetooth = true;
        enableBle = true;
        lowPower = false;
        enableWifiLan = true;
        enableNfc = true;
        enableWifiAware = true;
        enableBluetoothListening = false;
        enableWebRtcListening = false;
        enableUwbRanging = false;
        uwbChannel = 0;
        uwbPreambleIndex = 0;
        flowId = 0;
        enableOutOfBandConnection = false;
        disruptiveUpgrade = true;
        enableWebRtcUpgrade = false;
        useStableIdentifiers = true;
        enableUpgradeMediumsRankingOptimization = true;
        powerLevel = 0;
        allowGattConnections = true;
        connectionType = 0;
    }

    // Two separately built instances are equal when every field matches. Byte and int arrays are
    // compared by content, and uwbSenderInfo is compared element by element with the elements' own
    // equals.
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AdvertisingOptions) {
            AdvertisingOptions advertisingOptions = (AdvertisingOptions) obj;
            // Objects.equal boxes the primitive fields, so booleans, ints and the long compare by
            // value.
            if (Objects.equal(strategy, advertisingOptions.strategy) &&
                    Objects.equal(autoUpgradeBandwidth, advertisingOptions.autoUpgradeBandwidth) &&
                    Objects.equal(enforceTopologyConstraints, advertisingOptions.enforceTopologyConstraints) &&
                    Objects.equal(enableBluetooth, advertisingOptions.enableBluetooth) &&
                    Objects.equal(enableBle, advertisingOptions.enableBle) && Arrays.equals(nearbyNotificationsBeaconData, advertisingOptions.nearbyNotificationsBeaconData) &&
                    Objects.equal(lowPower, advertisingOptions.lowPower) &&
                    Objects.equal(fastAdvertisementServiceUuid, advertisingOptions.fastAdvertisementServiceUuid) && Objects.equal(enableWifiLan, advertisingOptions.enableWifiLan) &&
                    Objects.equal(enableNfc, advertisingOptions.enableNfc) &&
                    Objects.equal(enableWifiAware, advertisingOptions.enableWifiAware) && Objects.equal(enableBluetoothListening, advertisingOptions.enableBluetoothListening) &&
                    Objects.equal(enableWebRtcListening, advertisingOptions.enableWebRtcListening) && Objects.equal(enableUwbRanging, advertisingOptions.enableUwbRanging) &&
                    Objects.equal(uwbChannel, advertisingOptions.uwbChannel) && Objects.equal(uwbPreambleIndex, advertisingOptions.uwbPreambleIndex) &&
                    Arrays.equals(remoteUwbAddress, advertisingOptions.remoteUwbAddress) && Objects.equal(flowId, advertisingOptions.flowId) &&
                    Arrays.equals(uwbSenderInfo, advertisingOptions.uwbSenderInfo) && Objects.equal(enableOutOfBandConnection, advertisingOptions.enableOutOfBandConnection) &&
                    Objects.equal(disruptiveUpgrade, advertisingOptions.disruptiveUpgrade) && Objects.equal(enableWebRtcUpgrade, advertisingOptions.enableWebRtcUpgrade) &&
                    Objects.equal(useStableIdentifiers, advertisingOptions.useStableIdentifiers) && Arrays.equals(advertisingMediums, advertisingOptions.advertisingMediums) &&
                    Arrays.equals(upgradeMediums, advertisingOptions.upgradeMediums) && Objects.equal(enableUpgradeMediumsRankingOptimization, advertisingOptions.enableUpgradeMediumsRankingOptimization) &&
                    Objects.equal(powerLevel, advertisingOptions.powerLevel) && Arrays.equals(deviceInfo, advertisingOptions.deviceInfo) && Objects.equal(allowGattConnections, advertisingOptions.allowGattConnections) &&
                    Objects.equal(connectionType, advertisingOptions.connectionType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, with arrays hashed by content, so equal
        // instances hash alike. Changing a stored array after hashing changes the result.
        return Objects.hashCode(strategy, autoUpgradeBandwidth, enforceTopologyConstraints, enableBluetooth, enableBle, Arrays.hashCode(nearbyNotificationsBeaconData), lowPower, fastAdvertisementServiceUuid, enableWifiLan, enableNfc, enableWifiAware, enableBluetoothListening, enableWebRtcListening, enableUwbRanging, uwbChannel, uwbPreambleIndex, Arrays.hashCode(remoteUwbAddress), flowId, Arrays.hashCode(uwbSenderInfo), enableOutOfBandConnection, disruptiveUpgrade, enableWebRtcUpgrade, useStableIdentifiers, Arrays.hashCode(advertisingMediums), Arrays.hashCode(upgradeMediums), enableUpgradeMediumsRankingOptimization, powerLevel, Arrays.hashCode(deviceInfo), allowGattConnections, connectionType);
    }

    @Override
    @NonNull
    public String toString() {
        // %s prints a null argument as null, so this branch and the string "null" in the next line
        // render a missing array the same way.
        String beaconDataText = nearbyNotificationsBeaconData == null ? null : Hex.bytesToStringLowercase(nearbyNotificationsBeaconData);
        String remoteUwbAddressText = remoteUwbAddress == null ? "null" : Hex.bytesToStringLowercase(remoteUwbAddress);
        // Locale.US keeps %d output free of locale-specific digits. Byte arrays appear as
        // lowercase hex, and uwbSenderInfo goes through Arrays.toString, which relies on each
        // element's toString.
        return String.format(Locale.US, "AdvertisingOptions{strategy: %s, autoUpgradeBandwidth: %s, enforceTopologyConstraints: %s, enableBluetooth: %s, enableBle: %s, nearbyNotificationsBeaconData: %s, lowPower: %s, fastAdvertisementServiceUuid: %s, enableWifiLan: %s, enableNfc: %s, enableWifiAware: %s, enableBluetoothListening: %s, enableWebRtcListening: %s, enableUwbRanging: %s, uwbChannel: %d, uwbPreambleIndex: %d, remoteUwbAddress: %s, flowId: %d, uwbSenderInfo: %s, enableOutOfBandConnection: %s, disruptiveUpgrade: %s,useStableIdentifiers: %s,deviceInfo: %s,allowGattConnections: %s,connectionType: %d}", strategy, autoUpgradeBandwidth, enforceTopologyConstraints, enableBluetooth, enableBle, beaconDataText, lowPower, fastAdvertisementServiceUuid, enableWifiLan, enableNfc, enableWifiAware, enableBluetoothListening, enableWebRtcListening, enableUwbRanging, uwbChannel, uwbPreambleIndex, remoteUwbAddressText, flowId, Arrays.toString(uwbSenderInfo), enableOutOfBandConnection, disruptiveUpgrade, useStableIdentifiers, deviceInfo == null ? null : Hex.bytesToStringLowercase(deviceInfo), allowGattConnections, connectionType);
    }

    // Writes every field inside one object header. The flags argument i is passed on to the nested
    // parcelables, the strategy, the UUID and the sender infos.
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // beginObjectHeader reserves a length slot that finishObjectHeader fills in at the end.
        // The write calls between them must all complete for the recorded length to cover the
        // fields.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Strategy is read through the instance getter. The trailing false means a null value is
        // left out of the parcel instead of being written as an explicit null.
        SafeParcelWriter.writeParcelable(parcel, 1, getStrategy(), i, false);
        SafeParcelWriter.writeBoolean(parcel, 2, autoUpgradeBandwidth);
        SafeParcelWriter.writeBoolean(parcel, 3, enforceTopologyConstraints);
        SafeParcelWriter.writeBoolean(parcel, 4, enableBluetooth);
        SafeParcelWriter.writeBoolean(parcel, 5, enableBle);
        // Nullable arrays use the same false flag, so a null array is simply absent from the
        // parcel.
        SafeParcelWriter.writeByteArray(parcel, 6, nearbyNotificationsBeaconData, false);
        SafeParcelWriter.writeBoolean(parcel, 7, getLowPower());
        SafeParcelWriter.writeParcelable(parcel, 8, fastAdvertisementServiceUuid, i, false);
        SafeParcelWriter.writeBoolean(parcel, 9, enableWifiLan);
        SafeParcelWriter.writeBoolean(parcel, 10, enableNfc);
        SafeParcelWriter.writeBoolean(parcel, 11, enableWifiAware);
        SafeParcelWriter.writeBoolean(parcel, 12, enableBluetoothListening);
        SafeParcelWriter.writeBoolean(parcel, 13, enableWebRtcListening);
        SafeParcelWriter.writeBoolean(parcel, 14, enableUwbRanging);
        SafeParcelWriter.writeInt(parcel, 15, uwbChannel);
        SafeParcelWriter.writeInt(parcel, 16, uwbPreambleIndex);
        SafeParcelWriter.writeByteArray(parcel, 17, remoteUwbAddress, false);
        SafeParcelWriter.writeLong(parcel, 18, flowId);
        // Each element is written by its own writeToParcel with the same flags.
        SafeParcelWriter.writeTypedArray(parcel, 19, uwbSenderInfo, i, false);
        SafeParcelWriter.writeBoolean(parcel, 20, enableOutOfBandConnection);
        SafeParcelWriter.writeBoolean(parcel, 21, getDisruptiveUpgrade());
        SafeParcelWriter.writeBoolean(parcel, 22, enableWebRtcUpgrade);
        SafeParcelWriter.writeBoolean(parcel, 23, useStableIdentifiers);
        SafeParcelWriter.writeIntArray(parcel, 24, advertisingMediums, false);
        SafeParcelWriter.writeIntArray(parcel, 25, upgradeMediums, false);
        SafeParcelWriter.writeBoolean(parcel, 26, enableUpgradeMediumsRankingOptimization);
        SafeParcelWriter.writeInt(parcel, 27, powerLevel);
        // Each id written here must equal the field's @SafeParcelable.Field id and its @Param id
        // in the parcel constructor.
        SafeParcelWriter.writeByteArray(parcel, 28, deviceInfo, false);
        SafeParcelWriter.writeBoolean(parcel, 29, allowGattConnections);
        SafeParcelWriter.writeInt(parcel, 30, getConnectionType());
        // Closes the header opened above. Any field written after this call would fall outside the
        // recorded length.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    // The Builder starts from this constructor, which seeds the same defaults as the private one.
    // The BuilderTag argument is never read; it only gives this constructor a signature of its
    // own.
    AdvertisingOptions(BuilderTag constructorTag) {
        autoUpgradeBandwidth = true;
        enforceTopologyConstraints = true;
        enableBluetooth = true;
        enableBle = true;
        lowPower = false;
        enableWifiLan = true;
        enableNfc = true;
        enableWifiAware = true;
        enableBluetoothListening = false;
        enableWebRtcListening = false;
        enableUwbRanging = false;
        uwbChannel = 0;
        uwbPreambleIndex = 0;
        flowId = 0;
        enableOutOfBandConnection = false;
        disruptiveUpgrade = true;
        enableWebRtcUpgrade = false;
        useStableIdentifiers = true;
        enableUpgradeMediumsRankingOptimization = true;
        powerLevel = 0;
        allowGattConnections = true;
        connectionType = 0;
    }

    // Sets the defaults and the strategy but skips the reconciliation that build performs. So
    // powerLevel and connectionType stay 0, unlike options produced by the Builder, where
    // powerLevel is always 1 or 3 or the value chosen.
    @Deprecated
    public AdvertisingOptions(@NonNull Strategy strategy) {
        autoUpgradeBandwidth = true;
        enforceTopologyConstraints = true;
        enableBluetooth = true;
        enableBle = true;
        lowPower = false;
        enableWifiLan = true;
        enableNfc = true;
        enableWifiAware = true;
        enableBluetoothListening = false;
        enableWebRtcListening = false;
        enableUwbRanging = false;
        uwbChannel = 0;
        uwbPreambleIndex = 0;
        flowId = 0;
        enableOutOfBandConnection = false;
        disruptiveUpgrade = true;
        enableWebRtcUpgrade = false;
        useStableIdentifiers = true;
        enableUpgradeMediumsRankingOptimization = true;
        powerLevel = 0;
        allowGattConnections = true;
        connectionType = 0;
        this.strategy = strategy;
    }

    // Used when reading from a Parcel. It assigns every argument as given, keeping arrays by
    // reference and applying no defaults or reconciliation, so values produced by build come back
    // unchanged.
    @SafeParcelable.Constructor
    AdvertisingOptions(@SafeParcelable.Param(id = 1) Strategy strategy, @SafeParcelable.Param(id = 2) boolean autoUpgradeBandwidth, @SafeParcelable.Param(id = 3) boolean enforceTopologyConstraints, @SafeParcelable.Param(id = 4) boolean enableBluetooth, @SafeParcelable.Param(id = 5) boolean enableBle, @Nullable @SafeParcelable.Param(id = 6) byte[] nearbyNotificationsBeaconData, @SafeParcelable.Param(id = 7) boolean lowPower, @Nullable @SafeParcelable.Param(id = 8) ParcelUuid fastAdvertisementServiceUuid, @SafeParcelable.Param(id = 9) boolean enableWifiLan, @SafeParcelable.Param(id = 10) boolean enableNfc, @SafeParcelable.Param(id = 11) boolean enableWifiAware, @SafeParcelable.Param(id = 12) boolean enableBluetoothListening, @SafeParcelable.Param(id = 13) boolean enableWebRtcListening, @SafeParcelable.Param(id = 14) boolean enableUwbRanging, @SafeParcelable.Param(id = 15) int uwbChannel, @SafeParcelable.Param(id = 16) int uwbPreambleIndex, @Nullable @SafeParcelable.Param(id = 17) byte[] remoteUwbAddress, @SafeParcelable.Param(id = 18) long flowId, @SafeParcelable.Param(id = 19) UwbSenderInfo[] uwbSenderInfo, @SafeParcelable.Param(id = 20) boolean enableOutOfBandConnection, @SafeParcelable.Param(id = 21) boolean disruptiveUpgrade, @SafeParcelable.Param(id = 22) boolean enableWebRtcUpgrade, @SafeParcelable.Param(id = 23) boolean useStableIdentifiers, @SafeParcelable.Param(id = 24) int[] advertisingMediums, @SafeParcelable.Param(id = 25) int[] upgradeMediums, @SafeParcelable.Param(id = 26) boolean enableUpgradeMediumsRankingOptimization, @SafeParcelable.Param(id = 27) int powerLevel, @Nullable @SafeParcelable.Param(id = 28) byte[] deviceInfo, @SafeParcelable.Param(id = 29) boolean allowGattConnections, @SafeParcelable.Param(id = 30) int connectionType) {
        this.strategy = strategy;
        this.autoUpgradeBandwidth = autoUpgradeBandwidth;
        this.enforceTopologyConstraints = enforceTopologyConstraints;
        this.enableBluetooth = enableBluetooth;
        this.enableBle = enableBle;
        this.nearbyNotificationsBeaconData = nearbyNotificationsBeaconData;
        this.lowPower = lowPower;
        this.fastAdvertisementServiceUuid = fastAdvertisementServiceUuid;
        this.enableWifiLan = enableWifiLan;
        this.enableNfc = enableNfc;
        this.enableWifiAware = enableWifiAware;
        this.enableBluetoothListening = enableBluetoothListening;
        this.enableWebRtcListening = enableWebRtcListening;
        this.enableUwbRanging = enableUwbRanging;
        this.uwbChannel = uwbChannel;
        this.uwbPreambleIndex = uwbPreambleIndex;
        this.remoteUwbAddress = remoteUwbAddress;
        this.flowId = flowId;
        this.uwbSenderInfo = uwbSenderInfo;
        this.enableOutOfBandConnection = enableOutOfBandConnection;
        this.disruptiveUpgrade = disruptiveUpgrade;
        this.enableWebRtcUpgrade = enableWebRtcUpgrade;
        this.useStableIdentifiers = useStableIdentifiers;
        this.advertisingMediums = advertisingMediums;
        this.upgradeMediums = upgradeMediums;
        this.enableUpgradeMediumsRankingOptimization = enableUpgradeMediumsRankingOptimization;
        this.powerLevel = powerLevel;
        this.deviceInfo = deviceInfo;
        this.allowGattConnections = allowGattConnections;
        this.connectionType = connectionType;
    }

    // These package-private static setters and getters let the Builder reach the private fields.
    // Setters store the reference they are given, so array values are not copied.
    static void setFlowId(AdvertisingOptions advertisingOptions, long value) {
        advertisingOptions.flowId = value;
    }

    static void setLowPower(AdvertisingOptions advertisingOptions, boolean value) {
        advertisingOptions.lowPower = value;
    }

    static void setNearbyNotificationsBeaconData(AdvertisingOptions advertisingOptions, byte[] value) {
        advertisingOptions.nearbyNotificationsBeaconData = value;
    }

    static void setPowerLevel(AdvertisingOptions advertisingOptions, int value) {
        advertisingOptions.powerLevel = value;
    }

    static void setRemoteUwbAddress(AdvertisingOptions advertisingOptions, byte[] value) {
        advertisingOptions.remoteUwbAddress = value;
    }

    static void setStrategy(AdvertisingOptions advertisingOptions, Strategy value) {
        advertisingOptions.strategy = value;
    }

    static void setUpgradeMediums(AdvertisingOptions advertisingOptions, int[] value) {
        advertisingOptions.upgradeMediums = value;
    }

    static void setUseStableIdentifiers(AdvertisingOptions advertisingOptions, boolean value) {
        advertisingOptions.useStableIdentifiers = value;
    }

    static void setUwbChannel(AdvertisingOptions advertisingOptions, int value) {
        advertisingOptions.uwbChannel = value;
    }

    static void setUwbPreambleIndex(AdvertisingOptions advertisingOptions, int value) {
        advertisingOptions.uwbPreambleIndex = value;
    }

    static void setUwbSenderInfo(AdvertisingOptions advertisingOptions, UwbSenderInfo[] value) {
        advertisingOptions.uwbSenderInfo = value;
    }

    // Each getter returns the stored field directly. The array getters hand out the stored array
    // itself, so writes to it change this instance.
    static boolean getAllowGattConnections(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.allowGattConnections;
    }

    static boolean getAutoUpgradeBandwidth(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.autoUpgradeBandwidth;
    }

    static boolean getDisruptiveUpgrade(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.disruptiveUpgrade;
    }

    static boolean getEnableBle(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.enableBle;
    }

    static boolean getEnableBluetooth(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.enableBluetooth;
    }

    static boolean getEnableBluetoothListening(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.enableBluetoothListening;
    }

    static boolean getEnableNfc(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.enableNfc;
    }

    static boolean getEnableOutOfBandConnection(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.enableOutOfBandConnection;
    }

    static boolean getEnableUpgradeMediumsRankingOptimization(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.enableUpgradeMediumsRankingOptimization;
    }

    static boolean getEnableUwbRanging(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.enableUwbRanging;
    }

    static boolean getEnableWebRtcListening(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.enableWebRtcListening;
    }

    static boolean getEnableWebRtcUpgrade(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.enableWebRtcUpgrade;
    }

    static boolean getEnableWifiAware(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.enableWifiAware;
    }

    static boolean getEnableWifiLan(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.enableWifiLan;
    }

    static boolean getEnforceTopologyConstraints(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.enforceTopologyConstraints;
    }

    static int getConnectionType(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.connectionType;
    }

    static boolean getLowPower(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.lowPower;
    }

    static boolean getUseStableIdentifiers(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.useStableIdentifiers;
    }

    static byte[] getDeviceInfo(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.deviceInfo;
    }

    static byte[] getNearbyNotificationsBeaconData(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.nearbyNotificationsBeaconData;
    }

    static byte[] getRemoteUwbAddress(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.remoteUwbAddress;
    }

    static int[] getAdvertisingMediums(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.advertisingMediums;
    }

    static int[] getUpgradeMediums(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.upgradeMediums;
    }

    static UwbSenderInfo[] getUwbSenderInfo(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.uwbSenderInfo;
    }

    static int getPowerLevel(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.powerLevel;
    }

    static int getUwbChannel(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.uwbChannel;
    }

    static int getUwbPreambleIndex(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.uwbPreambleIndex;
    }

    static long getFlowId(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.flowId;
    }

    static ParcelUuid getFastAdvertisementServiceUuid(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.fastAdvertisementServiceUuid;
    }

    static Strategy getStrategy(AdvertisingOptions advertisingOptions) {
        return advertisingOptions.strategy;
    }

    static void setAdvertisingMediums(AdvertisingOptions advertisingOptions, int[] value) {
        advertisingOptions.advertisingMediums = value;
    }

    static void setAllowGattConnections(AdvertisingOptions advertisingOptions, boolean value) {
        advertisingOptions.allowGattConnections = value;
    }

    static void setAutoUpgradeBandwidth(AdvertisingOptions advertisingOptions, boolean value) {
        advertisingOptions.autoUpgradeBandwidth = value;
    }

    static void setConnectionType(AdvertisingOptions advertisingOptions, int value) {
        advertisingOptions.connectionType = value;
    }

    static void setDeviceInfo(AdvertisingOptions advertisingOptions, byte[] value) {
        advertisingOptions.deviceInfo = value;
    }

    static void setDisruptiveUpgrade(AdvertisingOptions advertisingOptions, boolean value) {
        advertisingOptions.disruptiveUpgrade = value;
    }

    static void setEnableBle(AdvertisingOptions advertisingOptions, boolean value) {
        advertisingOptions.enableBle = value;
    }

    static void setEnableBluetooth(AdvertisingOptions advertisingOptions, boolean value) {
        advertisingOptions.enableBluetooth = value;
    }

    static void setEnableBluetoothListening(AdvertisingOptions advertisingOptions, boolean value) {
        advertisingOptions.enableBluetoothListening = value;
    }

    static void setEnableNfc(AdvertisingOptions advertisingOptions, boolean value) {
        advertisingOptions.enableNfc = value;
    }

    static void setEnableOutOfBandConnection(AdvertisingOptions advertisingOptions, boolean value) {
        advertisingOptions.enableOutOfBandConnection = value;
    }

    static void setEnableUpgradeMediumsRankingOptimization(AdvertisingOptions advertisingOptions, boolean value) {
        advertisingOptions.enableUpgradeMediumsRankingOptimization = value;
    }

    static void setEnableUwbRanging(AdvertisingOptions advertisingOptions, boolean value) {
        advertisingOptions.enableUwbRanging = value;
    }

    static void setEnableWebRtcListening(AdvertisingOptions advertisingOptions, boolean value) {
        advertisingOptions.enableWebRtcListening = value;
    }

    static void setEnableWebRtcUpgrade(AdvertisingOptions advertisingOptions, boolean value) {
        advertisingOptions.enableWebRtcUpgrade = value;
    }

    static void setEnableWifiAware(AdvertisingOptions advertisingOptions, boolean value) {
        advertisingOptions.enableWifiAware = value;
    }

    static void setEnableWifiLan(AdvertisingOptions advertisingOptions, boolean value) {
        advertisingOptions.enableWifiLan = value;
    }

    static void setEnforceTopologyConstraints(AdvertisingOptions advertisingOptions, boolean value) {
        advertisingOptions.enforceTopologyConstraints = value;
    }

    static void setFastAdvertisementServiceUuid(AdvertisingOptions advertisingOptions, ParcelUuid value) {
        advertisingOptions.fastAdvertisementServiceUuid = value;
    }

    // writeToParcel reads connectionType, disruptiveUpgrade, lowPower and strategy through these
    // instance getters rather than through the fields.
    public int getConnectionType() {
        return connectionType;
    }

    @Deprecated
    public boolean getDisruptiveUpgrade() {
        return disruptiveUpgrade;
    }

    public boolean getLowPower() {
        return lowPower;
    }

    @NonNull
    public Strategy getStrategy() {
        return strategy;
    }

    // Fills a single AdvertisingOptions in place. build reconciles that instance and returns it
    // itself, so setter calls made after build keep changing an object already handed out.
    @SafeParcelable.Reserved({1000})
    public static final class Builder {
        // The cast selects the BuilderTag constructor. A bare null would match both it and the
        // public Strategy constructor, which would not compile.
        private final AdvertisingOptions options = new AdvertisingOptions((BuilderTag) null);

        public Builder() {
        }

        // Each reconciling step rewrites one side of a pair from the other, so calling build twice
        // with no setter in between gives the same result. For example, lowPower true first yields
        // powerLevel 1; the second pass sees 1, which is not 3, and keeps lowPower true.
        @NonNull
        public AdvertisingOptions build() {
            int[] advertisingMediums = AdvertisingOptions.getAdvertisingMediums(this.options);
            // An explicit medium list replaces the individual medium flags.
            if (advertisingMediums != null && advertisingMediums.length > 0) {
                // Example: with codes {2, 9}, all six flags are cleared, then Bluetooth and WebRTC
                // listening are turned back on, while BLE, Wi-Fi LAN, Wi-Fi Aware and NFC stay
                // off. enableBluetoothListening and enableUwbRanging are never touched here. A
                // null or empty list leaves all flags as they were set.
                AdvertisingOptions.setEnableBle(this.options, false);
                AdvertisingOptions.setEnableBluetooth(this.options, false);
                AdvertisingOptions.setEnableNfc(this.options, false);
                AdvertisingOptions.setEnableWifiAware(this.options, false);
                AdvertisingOptions.setEnableWifiLan(this.options, false);
                AdvertisingOptions.setEnableWebRtcListening(this.options, false);
                // A duplicate code only sets the same flag again, so {4, 4} behaves like {4}.
                for (int i = 0; i < advertisingMediums.length; i++) {
                    switch (advertisingMediums[i]) {
                        case 2:
                            AdvertisingOptions.setEnableBluetooth(this.options, true);
                            break;
                        case 4:
                            AdvertisingOptions.setEnableBle(this.options, true);
                            break;
                        case 5:
                            AdvertisingOptions.setEnableWifiLan(this.options, true);
                            break;
                        case 6:
                            AdvertisingOptions.setEnableWifiAware(this.options, true);
                            break;
                        case 7:
                            AdvertisingOptions.setEnableNfc(this.options, true);
                            break;
                        case 9:
                            AdvertisingOptions.setEnableWebRtcListening(this.options, true);
                            break;
                        // Any other code, such as 3, is only logged at debug level and has no
                        // effect. If every code is unknown, all six flags end up false.
                        default:
                            Log.d("NearbyConnections", "Illegal advertising medium " + advertisingMediums[i]);
                            break;
                    }
                }
            }
            // Same pattern, limited to WebRTC. A non-empty list without 9, such as {5}, forces
            // enableWebRtcUpgrade off, while {5, 9} turns it on. A null or empty list leaves the
            // flag as set.
            if (AdvertisingOptions.getUpgradeMediums(this.options) != null && AdvertisingOptions.getUpgradeMediums(this.options).length > 0) {
                AdvertisingOptions.setEnableWebRtcUpgrade(this.options, false);
                // The loop stops at the first 9, since later entries cannot change the result.
                for (int i = 0; i < AdvertisingOptions.getUpgradeMediums(this.options).length; i++) {
                    if (AdvertisingOptions.getUpgradeMediums(this.options)[i] == 9) {
                        AdvertisingOptions.setEnableWebRtcUpgrade(this.options, true);
                        break;
                    }
                }
            }
            // Keep the power level and the low-power flag consistent.
            if (AdvertisingOptions.getPowerLevel(this.options) == 0) {
                // With no level chosen, it is derived from the flag: lowPower true gives 1 and
                // false gives 3.
                AdvertisingOptions.setPowerLevel(this.options, AdvertisingOptions.getLowPower(this.options) ? 1 : 3);
            } else {
                // A level already set wins over the flag. Only 3 clears lowPower, and any other
                // nonzero value, such as 2, sets it.
                AdvertisingOptions.setLowPower(this.options, AdvertisingOptions.getPowerLevel(this.options) != 3);
            }
            // Keep the connection type and the disruptive-upgrade flag consistent.
            if (AdvertisingOptions.getConnectionType(this.options) == 0) {
                // With no type chosen, disruptiveUpgrade true (the default) leaves the type at 0,
                // and false records type 2.
                if (!AdvertisingOptions.getDisruptiveUpgrade(this.options)) {
                    AdvertisingOptions.setConnectionType(this.options, 2);
                }
            } else {
                // A chosen type wins over the flag. 1 sets disruptiveUpgrade, and any other value,
                // such as 2, clears it, whatever setDisruptiveUpgrade was given.
                AdvertisingOptions.setDisruptiveUpgrade(this.options, AdvertisingOptions.getConnectionType(this.options) == 1);
            }
            // Returns the builder's own instance, not a copy.
            return this.options;
        }

        // No range check is done here. build treats 0 as unset and 1 as disruptive, and any other
        // value makes disruptiveUpgrade false.
        @NonNull
        public Builder setConnectionType(int connectionType) {
            AdvertisingOptions.setConnectionType(this.options, connectionType);
            return this;
        }

        // Takes effect only while connectionType is 0, because build lets a nonzero type decide
        // this flag.
        @Deprecated
        @NonNull
        public Builder setDisruptiveUpgrade(boolean disruptiveUpgrade) {
            AdvertisingOptions.setDisruptiveUpgrade(this.options, disruptiveUpgrade);
            return this;
        }

        // Takes effect only while the power level is 0. A builder copied from built options
        // already holds 1 or 3, so its build recomputes lowPower from that level and ignores this
        // call.
        @NonNull
        public Builder setLowPower(boolean lowPower) {
            AdvertisingOptions.setLowPower(this.options, lowPower);
            return this;
        }

        // Without this call strategy stays null, unless the copy constructor brought one over.
        @NonNull
        public Builder setStrategy(@NonNull Strategy strategy) {
            AdvertisingOptions.setStrategy(this.options, strategy);
            return this;
        }

        // Copies every field from the given options, including its already reconciled powerLevel
        // and connectionType. So build on this builder keeps those values over later setLowPower
        // or setDisruptiveUpgrade calls.
        public Builder(@NonNull AdvertisingOptions advertisingOptions) {
            AdvertisingOptions.setStrategy(this.options, AdvertisingOptions.getStrategy(advertisingOptions));
            AdvertisingOptions.setAutoUpgradeBandwidth(this.options, AdvertisingOptions.getAutoUpgradeBandwidth(advertisingOptions));
            AdvertisingOptions.setEnforceTopologyConstraints(this.options, AdvertisingOptions.getEnforceTopologyConstraints(advertisingOptions));
            AdvertisingOptions.setEnableBluetooth(this.options, AdvertisingOptions.getEnableBluetooth(advertisingOptions));
            AdvertisingOptions.setEnableBle(this.options, AdvertisingOptions.getEnableBle(advertisingOptions));
            AdvertisingOptions.setNearbyNotificationsBeaconData(this.options, AdvertisingOptions.getNearbyNotificationsBeaconData(advertisingOptions));
            AdvertisingOptions.setLowPower(this.options, AdvertisingOptions.getLowPower(advertisingOptions));
            AdvertisingOptions.setFastAdvertisementServiceUuid(this.options, AdvertisingOptions.getFastAdvertisementServiceUuid(advertisingOptions));
            AdvertisingOptions.setEnableWifiLan(this.options, AdvertisingOptions.getEnableWifiLan(advertisingOptions));
            AdvertisingOptions.setEnableNfc(this.options, AdvertisingOptions.getEnableNfc(advertisingOptions));
            AdvertisingOptions.setEnableWifiAware(this.options, AdvertisingOptions.getEnableWifiAware(advertisingOptions));
            AdvertisingOptions.setEnableBluetoothListening(this.options, AdvertisingOptions.getEnableBluetoothListening(advertisingOptions));
            AdvertisingOptions.setEnableWebRtcListening(this.options, AdvertisingOptions.getEnableWebRtcListening(advertisingOptions));
            AdvertisingOptions.setEnableUwbRanging(this.options, AdvertisingOptions.getEnableUwbRanging(advertisingOptions));
            AdvertisingOptions.setUwbChannel(this.options, AdvertisingOptions.getUwbChannel(advertisingOptions));
            AdvertisingOptions.setUwbPreambleIndex(this.options, AdvertisingOptions.getUwbPreambleIndex(advertisingOptions));
            AdvertisingOptions.setRemoteUwbAddress(this.options, AdvertisingOptions.getRemoteUwbAddress(advertisingOptions));
            AdvertisingOptions.setFlowId(this.options, AdvertisingOptions.getFlowId(advertisingOptions));
            AdvertisingOptions.setUwbSenderInfo(this.options, AdvertisingOptions.getUwbSenderInfo(advertisingOptions));
            AdvertisingOptions.setEnableOutOfBandConnection(this.options, AdvertisingOptions.getEnableOutOfBandConnection(advertisingOptions));
            AdvertisingOptions.setDisruptiveUpgrade(this.options, AdvertisingOptions.getDisruptiveUpgrade(advertisingOptions));
            AdvertisingOptions.setEnableWebRtcUpgrade(this.options, AdvertisingOptions.getEnableWebRtcUpgrade(advertisingOptions));
            AdvertisingOptions.setUseStableIdentifiers(this.options, AdvertisingOptions.getUseStableIdentifiers(advertisingOptions));
            // The arrays are shared with the source options, not cloned. Changing an element
            // through one instance is seen by the other.
            AdvertisingOptions.setAdvertisingMediums(this.options, AdvertisingOptions.getAdvertisingMediums(advertisingOptions));
            AdvertisingOptions.setUpgradeMediums(this.options, AdvertisingOptions.getUpgradeMediums(advertisingOptions));
            AdvertisingOptions.setEnableUpgradeMediumsRankingOptimization(this.options, AdvertisingOptions.getEnableUpgradeMediumsRankingOptimization(advertisingOptions));
            AdvertisingOptions.setPowerLevel(this.options, AdvertisingOptions.getPowerLevel(advertisingOptions));
            AdvertisingOptions.setDeviceInfo(this.options, AdvertisingOptions.getDeviceInfo(advertisingOptions));
            AdvertisingOptions.setAllowGattConnections(this.options, AdvertisingOptions.getAllowGattConnections(advertisingOptions));
            AdvertisingOptions.setConnectionType(this.options, AdvertisingOptions.getConnectionType(advertisingOptions));
        }
    }
}
