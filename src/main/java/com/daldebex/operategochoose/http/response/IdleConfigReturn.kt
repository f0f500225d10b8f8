/*
 * Holds the two idle critical time settings as raw strings, not numbers.
 */
package com.daldebex.operategochoose.http.response

data class IdleConfigReturn(
    var idleCriticalOrderTime: String,
    var idleCriticalTime: String
)
