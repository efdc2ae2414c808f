/*
 * Result body shared by both subscription calls: a flag and a message.
 */
package br.com.drarafen.sports.data.api

data class SubscriptionResponse(val success: Boolean, val message: String)
