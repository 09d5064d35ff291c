/*
 * Empty Hilt entry-point activity; it adds no behavior of its own.
 */
package com.torrolix.app.base

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HiltEmptyActivity : Hilt_HiltEmptyActivity()
