/*
 * Integer codes for the kinds of home list items, distinct values 0 to 4.
 */
package com.r7.domain.datasource.network.dto

const val ITEM_CARROSEL = 3
const val ITEM_HOME_LIVE = 4
const val ITEM_HOME_HIGHLIGHT = 0
const val ITEM_NORMAL = 1
const val ITEM_GROUP = 2
