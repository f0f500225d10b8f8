/*
 * Holds the battery and low-power settings returned in an HTTP response, as nine mutable string
 * properties with no defaults.
 */
package com.daldebex.operategochoose.http.response

/**
 * As a data class, equality, hashCode, toString and copy cover all nine properties.
 */
data class ReplaceBatteryConfigReturn(
    var lowPowerAlert: String,
    var lowPowerNoRide: String,
    var lowPowerNotice: String,
    var lowPowerReplace: String,
    var maintainRentAble: String,
    var manualReplaceBattery: String,
    var manualReplaceBatteryAble: String,
    var systemAuditBattery: String,
    var systemAuditBatteryOam: String
)
