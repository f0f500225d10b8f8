/*
 * Holds three text values in a BaseObservable for data binding, though its setters raise no change
 * notifications.
 */
package com.daldebex.operategochoose.http.response

import androidx.databinding.BaseObservable

data class BindingEntity(
    var name1: String,
    var name2: String,
    var name3: String
) :
    BaseObservable()
