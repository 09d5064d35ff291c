package com.torrolix.app.feature.network.request

/**
 * Named list of action results whose element type is fixed by subclassing.
 */
class ActionResultList : ArrayList<ActionResult>()
