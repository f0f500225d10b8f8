/*
 * Has the same shape as BatteryByAreaBean but nests IdleConfigReturn settings for a franchise
 * area.
 */
package com.daldebex.operategochoose.http.response

data class FindIdleByAreaBean(
    var firstLevelConfig: Int,
    var franchiseAreaId: Int,
    var id: Int,
    var updateTime: String,
    var idleConfigReturn: IdleConfigReturn
)
