/*
 * Marks objects that expose an id, which may be null.
 */
package com.torrolix.app.common.recycler

interface Identity {
    val id: Any?
}
