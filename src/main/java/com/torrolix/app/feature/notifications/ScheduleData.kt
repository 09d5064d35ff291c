/*
 * Holds a subscription flag that defaults to subscribed when omitted.
 */
package com.torrolix.app.feature.notifications

data class ScheduleData(val isSubscribed: Boolean = true)
