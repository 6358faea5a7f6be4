package com.google.android.gms.nearby.connection;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Mutates a single AdvertisingOptions in place. build() resolves the dependent fields and hands
 * back that same instance, so the builder and the caller share it.
 */
@SafeParcelable.Reserved({1000})
public final class AdvertisingOptions$Builder {
    // Starts from the constructor defaults, with strategy and every array null.
    private final AdvertisingOptions options = new AdvertisingOptions((BuilderTag) null);

    public AdvertisingOptions$Builder() {
    }

    @NonNull
    public AdvertisingOptions build() {
        int[] advertisingMediums = AdvertisingOptions.getAdvertisingMediums(this.options);
        // Starts false, so any non-zero connection type other than 1 clears the flag.
        boolean disruptiveUpgrade = false;
        // An explicit medium list replaces the individual medium flags.
        if (advertisingMediums != null && advertisingMediums.length > 0) {
            AdvertisingOptions.setEnableBle(this.options, false);
            AdvertisingOptions.setEnableBluetooth(this.options, false);
            AdvertisingOptions.setEnableNfc(this.options, false);
            AdvertisingOptions.setEnableWifiAware(this.options, false);
            AdvertisingOptions.setEnableWifiLan(this.options, false);
            AdvertisingOptions.setEnableWebRtcListening(this.options, false);
            // For example, mediums {4, 5} leave only enableBle and enableWifiLan true. Repeated
            // codes simply set the same flag again. Bluetooth listening and UWB ranging are never
            // touched by this list.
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
                    default:
                        // Unknown codes are logged and skipped, not rejected. A list of only
                        // unknown codes leaves every listed medium off.
                        Log.d("NearbyConnections", "Illegal advertising medium " + advertisingMediums[i]);
                        break;
                }
            }
        }
        // A non-empty list makes enableWebRtcUpgrade true only if it contains 9. A null or empty
        // list leaves the flag as set.
        if (AdvertisingOptions.getUpgradeMediums(this.options) != null && AdvertisingOptions.getUpgradeMediums(this.options).length > 0) {
            AdvertisingOptions.setEnableWebRtcUpgrade(this.options, false);
            for (int i = 0; i < AdvertisingOptions.getUpgradeMediums(this.options).length; i++) {
                if (AdvertisingOptions.getUpgradeMediums(this.options)[i] == 9) {
                    AdvertisingOptions.setEnableWebRtcUpgrade(this.options, true);
                    break;
                }
            }
        }
        // Keep the power level and the low-power flag consistent.
        if (AdvertisingOptions.getPowerLevel(this.options) == 0) {
            AdvertisingOptions advertisingOptions = this.options;
            // Level 0 becomes 1 when lowPower is true and 3 otherwise.
            AdvertisingOptions.setPowerLevel(advertisingOptions, true == AdvertisingOptions.getLowPower(advertisingOptions) ? 1 : 3);
        } else {
            AdvertisingOptions advertisingOptions = this.options;
            // Once the level is non-zero, the level wins: 2 sets lowPower true, 3 sets it false. A
            // level copied from built options therefore overrides setLowPower.
            AdvertisingOptions.setLowPower(advertisingOptions, AdvertisingOptions.getPowerLevel(advertisingOptions) != 3);
        }
        // Keep the connection type and the disruptive-upgrade flag consistent.
        if (AdvertisingOptions.getConnectionType(this.options) == 0) {
            // Type 0 with the default disruptiveUpgrade of true stays 0. With it false, the type
            // becomes 2.
            if (!AdvertisingOptions.getDisruptiveUpgrade(this.options)) {
                AdvertisingOptions.setConnectionType(this.options, 2);
            }
        } else {
            AdvertisingOptions advertisingOptions = this.options;
            // Type 1 sets disruptiveUpgrade true, and any other non-zero type sets it false. A
            // type copied from built options therefore overrides setDisruptiveUpgrade.
            if (AdvertisingOptions.getConnectionType(advertisingOptions) == 1) {
                disruptiveUpgrade = true;
            }
            AdvertisingOptions.setDisruptiveUpgrade(advertisingOptions, disruptiveUpgrade);
        }
        // Not a copy. Later calls on this builder change the options already returned.
        return this.options;
    }

    @NonNull
    public AdvertisingOptions$Builder setConnectionType(int connectionType) {
        AdvertisingOptions.setConnectionType(this.options, connectionType);
        return this;
    }

    @Deprecated
    @NonNull
    public AdvertisingOptions$Builder setDisruptiveUpgrade(boolean disruptiveUpgrade) {
        AdvertisingOptions.setDisruptiveUpgrade(this.options, disruptiveUpgrade);
        return this;
    }

    @NonNull
    public AdvertisingOptions$Builder setLowPower(boolean lowPower) {
        AdvertisingOptions.setLowPower(this.options, lowPower);
        return this;
    }

    @NonNull
    public AdvertisingOptions$Builder setStrategy(@NonNull Strategy strategy) {
        AdvertisingOptions.setStrategy(this.options, strategy);
        return this;
    }

    // Copies every field, sharing arrays with the source. A source already built carries non-zero
    // power level and connection type, so those values decide lowPower and disruptiveUpgrade at
    // the next build.
    public AdvertisingOptions$Builder(@NonNull AdvertisingOptions advertisingOptions) {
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
        AdvertisingOptions.setAdvertisingMediums(this.options, AdvertisingOptions.getAdvertisingMediums(advertisingOptions));
        AdvertisingOptions.setUpgradeMediums(this.options, AdvertisingOptions.getUpgradeMediums(advertisingOptions));
        AdvertisingOptions.setEnableUpgradeMediumsRankingOptimization(this.options, AdvertisingOptions.getEnableUpgradeMediumsRankingOptimization(advertisingOptions));
        AdvertisingOptions.setPowerLevel(this.options, AdvertisingOptions.getPowerLevel(advertisingOptions));
        AdvertisingOptions.setDeviceInfo(this.options, AdvertisingOptions.getDeviceInfo(advertisingOptions));
        AdvertisingOptions.setAllowGattConnections(this.options, AdvertisingOptions.getAllowGattConnections(advertisingOptions));
        AdvertisingOptions.setConnectionType(this.options, AdvertisingOptions.getConnectionType(advertisingOptions));
    }
}
