/*
 * Success outcome holding a validity flag, plus a message that callers may omit.
 */
package com.torrolix.app.feature.mlKit.pose

data class KeyPointRuleSuccess(val isValid: Boolean, val message: String = "") : KeyPointRuleResult()
