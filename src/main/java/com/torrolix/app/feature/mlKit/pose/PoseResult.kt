/*
 * Summarises a pose check as a validity flag plus male and female key-point rule results.
 */
package com.torrolix.app.feature.mlKit.pose

data class PoseResult(
    val isPoseValid: Boolean = false,
    val maleRules: List<KeyPointRuleResult> = ArrayList(),
    val femaleRules: List<KeyPointRuleResult> = ArrayList()
) {

    fun isBodyInFrame(): Boolean =
        (maleRules.any { it is KeyPointRuleSuccess }) || (femaleRules.any { it is KeyPointRuleSuccess })

    /**
     * True only when the pose is invalid and at most one rule across both lists failed or was
     * invalid.
     */
    fun needToCheckGender(): Boolean =
        !isPoseValid && ((maleRules.count { it !is KeyPointRuleSuccess || !it.isValid }
            + femaleRules.count { it !is KeyPointRuleSuccess || !it.isValid }) <= 1)
}
