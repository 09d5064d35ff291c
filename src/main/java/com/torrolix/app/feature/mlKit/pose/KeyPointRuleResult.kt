/*
 * Sealed base for key point rule outcomes, so a when over its subclasses can be exhaustive.
 */
package com.torrolix.app.feature.mlKit.pose

sealed class KeyPointRuleResult
