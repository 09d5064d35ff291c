/*
 * Singleton outcome for a failed key point rule; it carries no data, so one shared instance serves
 * every failure.
 */
package com.torrolix.app.feature.mlKit.pose

object KeyPointRuleFailed : KeyPointRuleResult()
