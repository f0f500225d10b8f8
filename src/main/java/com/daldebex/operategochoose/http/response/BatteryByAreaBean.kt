/*
 * Pairs a franchise area's record fields with its nested ReplaceBatteryConfigReturn settings.
 */
package com.daldebex.operategochoose.http.response

data class BatteryByAreaBean(
    var firstLevelConfig: Int,
    var franchiseAreaId: Int,
    var id: Int,
    var updateTime: String,
    var replaceBatteryConfigReturn: ReplaceBatteryConfigReturn
)
