/*
 * Carries one row of an HTTP response: ids, lat/lng coordinates, alarm time, address and counts.
 */
package com.daldebex.operategochoose.http.response

/**
 * Field nums is typed Any, so callers must check its runtime type before use.
 */
data class RowsBean(
    var allianceId: Int,
    var electrombileNumber: String,
    var id: Int,
    var lastAlarmTime: String,
    var lat: Double,
    var lng: Double,
    var manageRegionId: Int,
    var nums: Any,
    var regionId: Int,
    var untreatedNum: Int,
    var warnAddress: String
)
