/*
 * A fragment that shows a static body-card layout and nothing else. It inflates with attachToRoot
 * false because the fragment attaches the returned view itself. The Hilt_ base class together with
 * @AndroidEntryPoint makes it injectable, though it declares no injected fields.
 */
package com.torrolix.app.feature.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrolix.app.databinding.RedirectionBodyCardBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedirectionScreen : Hilt_RedirectionScreen() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = RedirectionBodyCardBinding.inflate(inflater, container, false).root
}
