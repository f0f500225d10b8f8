/*
 * Holds one page of RowsBean items with its page position, size and totals.
 */
package com.daldebex.operategochoose.http.response

data class AlarmBean(
    var currentPage: Int,
    var pageSize: Int,
    var rows: List<RowsBean>,
    var total: Int,
    var totalPage: Int
)
