/*
 * Runs the camera capture screen. Once resumed, it waits for the CameraX provider and binds
 * preview, full-quality still capture and a low-resolution analysis stream to this fragment's
 * lifecycle. Each analysed frame goes through the pose detector and reaches the view model along
 * with a bitmap of the preview. State comes back through render, which picks a layout from the
 * lens and from whether a body is in frame: the back lens enables the shutter only for a straight
 * pose, while the front lens runs a Lottie countdown that captures on its own when it ends. A
 * saved photo or a picked gallery image is wrapped in a GalleryItem and sent to the preview
 * screen; the detector and executor are kept in fields so every rebind reuses them, and onDestroy
 * releases both.
 */
package com.torrolix.app.feature.camera

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.Surface
import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.mlkit.vision.pose.PoseDetection
import com.google.mlkit.vision.pose.PoseDetector
import com.google.mlkit.vision.pose.defaults.PoseDetectorOptions
import com.torrolix.app.R
import com.torrolix.app.common.CornersOutlineProvider
import com.torrolix.app.common.DataPicker
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.CameraScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.feature.mlKit.pose.PoseAnalyzer
import com.torrolix.app.feature.mlKit.pose.PoseImageAnalyzer
import com.torrolix.app.utils.color
import com.torrolix.app.utils.gone
import com.torrolix.app.utils.makeTempFileInCacheDir
import com.torrolix.app.utils.playOnAnimationEnd
import com.torrolix.app.utils.safeClick
import com.torrolix.app.utils.safeDelay
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.safePopBackStack
import com.torrolix.app.utils.vibrate
import com.torrolix.app.utils.visible
import com.torrolix.app.view.PopupView
import com.torrolix.app.view.PopupViewDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

/**
 * The layout id goes to the base class constructor, which inflates it for the binding delegate.
 */
@AndroidEntryPoint
class CameraScreen : Hilt_CameraScreen(R.layout.camera_screen) {

  companion object {
    /**
     * Still-capture target of 3024 by 4032 pixels, portrait with height larger; CameraX treats it
     * as a target and picks the closest supported size.
     */
    const val CAMERA_WIDTH = 3024
    const val CAMERA_HEIGHT = 4032
    /**
     * Milliseconds passed to safeDelay before the text switcher's background colour is set.
     */
    const val BG_COLOR_ANIM = 250L
  }

  /**
   * Starts on the back lens; changeCameraLens flips it between front and back.
   */
  private var lensFacing = CameraSelector.LENS_FACING_BACK
  /**
   * Null until cameraListener runs after the provider future completes; changeCameraLens checks it
   * before rebinding.
   */
  private var cameraProvider : ProcessCameraProvider? = null
  /**
   * Rebuilt on every bind; while it is null the takePicture call in captureImage is skipped.
   */
  private var imageCapture: ImageCapture? = null
  /**
   * Rebuilt on every bind; captureImage, choosePhoto and closeScreen clear its analyzer so no more
   * pose results arrive.
   */
  private var imageAnalyzer: ImageAnalysis? = null
  /**
   * Created on the first bind and reused by later binds; shut down only in onDestroy.
   */
  private var analysisExecutor: ExecutorService? = null
  private var poseDetector: PoseDetector? = null

  private val binding by FragmentViewBindingDelegate(CameraScreenBinding::class.java, this)
  private val viewModel by viewModels<CameraViewModel>()

  /**
   * Used only to decide whether the gallery toggle is shown.
   */
  private val dataPicker by lazy(LazyThreadSafetyMode.NONE) { DataPicker(this) }
  /**
   * System content picker; the result is null when the user cancels, and it always goes to
   * sendResultAndClose, which hides the progress view first.
   */
  private val contentResult = registerForActivityResult(ActivityResultContracts.GetContent()) {
    sendResultAndClose(it)
  }

  /**
   * Lazy, so requireContext is first called from setUpCamera, after the fragment is attached.
   */
  private val cameraProviderFuture by lazy(LazyThreadSafetyMode.NONE) {
    ProcessCameraProvider.getInstance(requireContext())
  }

  /**
   * One Runnable reused on every resume; it can run after the fragment has left, so it checks
   * attachment before touching the view.
   */
  private val cameraListener by lazy(LazyThreadSafetyMode.NONE) {
    Runnable {
      if (!isAdded || view == null) {
        Timber.e("Fragment not attached, cannot bind camera use cases")
        return@Runnable
      }
      // The listener runs only after the future completes, so get returns without blocking.
      cameraProvider = cameraProviderFuture.get()
      bindCameraUseCases()
    }
  }

  /**
   * Subscribes render and sideEffects to the view model's state and side-effect streams for this
   * fragment's lifecycle.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AnalyticsTracker.instance.trackAppEvent("show_camera_screen")
    viewModel.observe(
      lifecycleOwner = this,
      state = ::render,
      sideEffect = ::sideEffects
    )
  }

  override fun onResume() {
    super.onResume()
    // The shutter stays disabled until render enables it; the listener is added again on each
    // resume, so the use cases are rebound every time.
    if (view != null) {
      binding.imageCaptureButton.isEnabled = false
      setUpCamera()
    } else {
      Timber.e("View not attached, cannot set up camera")
    }
  }

  override fun onDestroy() {
    // Executor and detector outlive single binds, which reuse them, so they are released only
    // here.
    analysisExecutor?.shutdown()
    analysisExecutor = null
    poseDetector?.close()
    poseDetector = null
    super.onDestroy()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
  }

  /**
   * Takes each non-null pose result, adds the current preview bitmap, and passes it to the view
   * model; results that arrive after the view is gone are dropped.
   */
  internal fun sendPoseResult(poseAnalyzerResult: PoseAnalyzer) {
    if (view == null) {
      return
    }
    viewModel.collectPoses(
      poseAnalyzerResult.copy(previewBitmap = binding.previewView.getBitmap())
    )
  }

  /**
   * Connects the buttons to their actions; each handler goes through safeClick.
   */
  private fun initViews() = binding.apply {
    progressView.gone()

    imageCancelButton.safeClick {
      closeScreen()
    }

    imageCaptureButton.safeClick {
      captureImage()
    }

    imageGalleryToggle.visible(dataPicker.hasFilePermission())
    imageGalleryToggle.safeClick {
      choosePhoto()
    }

    imageLensToggle.safeClick {
      changeCameraLens()
    }

    // Rounded clipping: radius 10 on the guide label and 24 on the text switcher.
    textGuide.outlineProvider = CornersOutlineProvider(radius = 10F)
    textGuide.clipToOutline = true

    textSwitcher.outlineProvider = CornersOutlineProvider(radius = 24F)
    textSwitcher.clipToOutline = true
    // New text slides in from the top and old text slides out at the bottom.
    textSwitcher.setInAnimation(context, R.anim.text_slide_from_top)
    textSwitcher.setOutAnimation(context, R.anim.text_slide_to_bottom)

    // The guide label becomes clickable only after a one-second delay.
    textGuide.safeDelay(1_000L) {
      textGuide.safeClick {
        navigateToGuideScreen()
      }
    }
  }

  /**
   * Builds all three use cases again and binds them; runs when the provider is ready, after a lens
   * switch and after a capture error. If cameraProvider is null, error throws
   * IllegalStateException.
   */
  @SuppressLint("UnsafeOptInUsageError")
  @androidx.annotation.OptIn(androidx.camera.core.ExperimentalGetImage::class)
  private fun bindCameraUseCases() {
    val cameraProvider = cameraProvider ?: error("cameraProvider is required")

    val screenAspectRatio = Size(CAMERA_WIDTH, CAMERA_HEIGHT)//12mpx
    // Preview and analysis both target 480x360, which keeps pose detection cheap.
    val analyzerAspectRatio = Size(480, 360)

    // Falls back to ROTATION_0 when the preview view is not yet attached to a display.
    val rotation = binding.previewView.display?.rotation ?: Surface.ROTATION_0
    val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

    val previewBuilder = Preview.Builder().apply {
      setTargetResolution(analyzerAspectRatio)
      setTargetRotation(rotation)
    }
    val preview = previewBuilder.build().also { it.setSurfaceProvider(binding.previewView.surfaceProvider) }

    // Quality-first mode gives up shutter speed for image quality.
    imageCapture = ImageCapture.Builder()
      .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
      .setTargetResolution(screenAspectRatio)
      .setTargetRotation(rotation)
      .build()

    // Keep-only-latest drops frames that arrive while the detector is busy, so analysis never
    // queues behind slow detection.
    imageAnalyzer = ImageAnalysis.Builder()
      .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
      .setTargetResolution(analyzerAspectRatio)
      .setTargetRotation(rotation)
      .build()

    // STREAM_MODE is ML Kit's mode for consecutive video frames.
    val options = PoseDetectorOptions.Builder()
      .setDetectorMode(PoseDetectorOptions.STREAM_MODE)
      .build()

    // Reuses the detector and single-thread executor from an earlier bind if they exist; otherwise
    // creates and stores them.
    val poseDetector = this.poseDetector ?: PoseDetection.getClient(options).also { this.poseDetector = it }
    val executor = analysisExecutor ?: Executors.newSingleThreadExecutor().also { analysisExecutor = it }
    // Null results from the analyzer are dropped; non-null ones go to sendPoseResult.
    imageAnalyzer?.setAnalyzer(
      executor,
      PoseImageAnalyzer(
        poseDetector = poseDetector,
        onSuccess = { it?.let(::sendPoseResult) }
      )
    )

    // Previous use cases are unbound first, because a lens switch or retry binds new instances to
    // the same lifecycle owner.
    cameraProvider.unbindAll()

    // Binding throws when the selected lens is missing or the use-case combination is unsupported;
    // the exception is only logged.
    try {
      val camera = cameraProvider.bindToLifecycle(
        /* lifecycleOwner= */ this@CameraScreen,
        /* cameraSelector= */ cameraSelector,
        /* ...useCases= */ preview, imageCapture, imageAnalyzer
      )
      // Observe state after binding
      val cameraInfo: CameraInfo = camera.cameraInfo
      // Camera state is observed on the view lifecycle; any state error opens the popup.
      observeCameraState(cameraInfo)

    } catch (exc: Exception) {
      Timber.e(exc)
    }
  }

  private fun observeCameraState(cameraInfo: CameraInfo) {
    cameraInfo.cameraState.observe(viewLifecycleOwner) { state ->
      state.error?.let(::showPopupError)
    }
  }

  /**
   * Stops analysis, shows progress and vibrates before capture. Callbacks run on the main thread:
   * an error hides progress and rebinds, which also restores the analyzer cleared here; success
   * navigates to the preview.
   */
  internal fun captureImage() {
    imageAnalyzer?.clearAnalyzer()
    binding.progressView.visible()
    vibrate()

    // Output goes to a new temporary .jpg in the cache directory.
    val file = makeTempFileInCacheDir(requireContext(), ".jpg")
    val outputFileOptions = ImageCapture.OutputFileOptions.Builder(file).build()

    imageCapture?.takePicture(
      outputFileOptions,
      ContextCompat.getMainExecutor(requireContext()),
      object : ImageCapture.OnImageSavedCallback {
        override fun onError(exception: ImageCaptureException) {
          Timber.e(exception)
          binding.progressView.gone()
          bindCameraUseCases()
        }

        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
          val output = outputFileResults.savedUri
          Timber.d("onImageSaved: $output")
          binding.progressView.gone()
          // If savedUri is null, the method stops here without navigating.
          output ?: return

          // A captured photo is marked as CAMERA source with retake allowed.
          val galleryItem = GalleryItem(
            uriBefore = output.toString(),
            isRetakeAvailable = true,
            imageSource = GalleryImageSource.CAMERA,
          )
          safeNavigate(
            directions = CameraScreenDirections.previewScreen(galleryItem)
          )
        }
      }
    )
  }

  /**
   * Runs when the front-camera countdown ends: it hides the countdown, progress bar and hint, then
   * captures.
   */
  internal fun onTimerFinished() {
    binding.apply {
      lottieTimer.gone()
      progressBar.gone()
      textSwitcher.gone()
      captureImage()
    }
  }

  /**
   * isStraight needs both a valid pose and valid body parts. Example: back lens, body in frame,
   * isPoseValid false gives showBackCameraInFrame(false), with the hint shown and the shutter
   * disabled. The front lens ignores body visibility and always goes to showFrontCameraProgress.
   */
  @SuppressLint("SetTextI18n")
  internal fun render(state: CameraState) {
    val isFront = lensFacing == CameraSelector.LENS_FACING_FRONT
    val isBodyInFrame = state.poseResult.isBodyInFrame()
    val isStraight = state.poseResult.isPoseValid && state.isBodyPartsValid
    Timber.d("Camera: isPoseValid: ${state.poseResult.isPoseValid} body parts valid: ${state.isBodyPartsValid}")
    when {
      isBodyInFrame && !isFront -> showBackCameraInFrame(isStraight)
      isBodyInFrame && isFront -> showFrontCameraProgress(isStraight)
      !isBodyInFrame && !isFront -> showBackCameraNoBody()
      !isBodyInFrame && isFront -> showFrontCameraProgress(isStraight)
      else -> Unit
    }
  }

  /**
   * When straight, plays the countdown and captures when it ends; otherwise pauses it. The
   * progress bar's gone call and the shutter's enabled state both follow isStraight.
   */
  @SuppressLint("SetTextI18n")
  private fun showFrontCameraProgress(isStraight: Boolean) = binding.apply {
    lottieTimer.visible()
    if (isStraight) lottieTimer.playOnAnimationEnd {
      onTimerFinished()
    } else lottieTimer.pauseAnimation()
    textSwitcher.gone()
    progressBar.gone(isStraight)
    imageCaptureButton.isEnabled = isStraight
  }

  /**
   * Back lens with a body found: clears the countdown. When not straight, it shows the
   * stay-straight hint and a red-tinted progress bar and disables the shutter; when straight, the
   * text is cleared, hint and bar take gone(true), and the shutter is enabled.
   */
  @SuppressLint("SetTextI18n")
  private fun showBackCameraInFrame(isStraight: Boolean) = binding.apply {
    lottieTimer.clearAnimation()
    lottieTimer.gone()

    val text = if (isStraight) "" else getString(R.string.stay_straight)
    textSwitcher.safeDelay(BG_COLOR_ANIM) {
      textSwitcher.setBackgroundColor(requireContext().color(R.color.red_100))
    }.also {
      textSwitcher.safeSetText(text)
    }.also {
      textSwitcher.gone(isStraight)
    }

    DrawableCompat.setTint(
      progressBar.indeterminateDrawable,
      requireContext().color(R.color.red_100)
    )
    progressBar.gone(isStraight)
    imageCaptureButton.isEnabled = isStraight
  }

  /**
   * Back lens with no body: shows the finding-the-body hint on the black_20 background and a
   * neon-blue progress bar, and keeps the shutter disabled.
   */
  private fun showBackCameraNoBody() = binding.apply {
    lottieTimer.clearAnimation()
    lottieTimer.gone()
    textSwitcher.visible()
    textSwitcher.safeDelay(BG_COLOR_ANIM) {
      textSwitcher.setBackgroundColor(requireContext().color(R.color.black_20))
    }.also {
      textSwitcher.safeSetText(getString(R.string.finding_the_body))
    }
    DrawableCompat.setTint(
      progressBar.indeterminateDrawable,
      requireContext().color(R.color.neon_blue)
    )
    progressBar.visible()
    imageCaptureButton.isEnabled = false
  }

  /**
   * Stops analysis and shows progress while the picker is open; sendResultAndClose hides progress
   * again.
   */
  internal fun choosePhoto() {
    imageAnalyzer?.clearAnalyzer()
    binding.progressView.visible()
    contentResult.launch("image/*")
  }

  /**
   * Clears the analyzer before leaving so no pose results reach the view model during the pop.
   */
  internal fun closeScreen() {
    imageAnalyzer?.clearAnalyzer()
    safePopBackStack()
  }

  /**
   * A picked image is tagged exactly like a captured photo, as CAMERA source with retake allowed;
   * a null uri returns without navigating.
   */
  private fun sendResultAndClose(uri: Uri?) {
    binding.progressView.gone()
    uri ?: return
    val galleryItem = GalleryItem(
      uriBefore = uri.toString(),
      isRetakeAvailable = true,
      imageSource = GalleryImageSource.CAMERA,
    )
    safeNavigate(
      directions = CameraScreenDirections.previewScreen(galleryItem)
    )
  }

  private fun navigateToGuideScreen() {
    safeNavigate(
      directions = CameraScreenDirections.toGuideScreen()
    )
  }

  /**
   * Stops the countdown, spins the toggle and flips the lens. It rebinds only when a provider
   * already exists; otherwise the pending provider callback binds the new lens.
   */
  internal fun changeCameraLens() {
    binding.lottieTimer.clearAnimation()
    rotateLensToggle()
    lensFacing = when (lensFacing) {
      CameraSelector.LENS_FACING_FRONT -> CameraSelector.LENS_FACING_BACK
      else -> CameraSelector.LENS_FACING_FRONT
    }
    if (cameraProvider != null) bindCameraUseCases()
  }

  /**
   * Resets to 0 before animating, so every tap spins a half turn over 750 ms.
   */
  private fun rotateLensToggle() = binding.imageLensToggle.apply {
    rotation = 0F
    animate()
      .rotation(180F)
      .setDuration(750)
      .start()
  }

  /**
   * The listener runs on the main thread, and if the future has already completed it runs right
   * away.
   */
  private fun setUpCamera() {
    cameraProviderFuture.addListener(cameraListener, ContextCompat.getMainExecutor(requireContext()))
  }

  /**
   * The error code is only logged; the dialog's action pops back to the previous screen.
   */
  private fun showPopupError(error: androidx.camera.core.CameraState.StateError) {
    Timber.e("Camera error: ${error.code}")
    PopupViewDialog.newInstance(
      context = requireContext(),
      data = PopupView.Data(
        imageRes = R.drawable.ic_alert_124,
        title = getString(R.string.camera_doesnt_work),
        subTitle = getString(R.string.something_is_wrong_with_the_camera),
        action = { safePopBackStack() }
      )
    ).show()
  }

  /**
   * ShowGuide opens the guide; StartHibernationMode and Error are only logged.
   */
  internal fun sideEffects(sideEffects: CameraSideEffect) {
    when (sideEffects) {
      CameraSideEffect.ShowGuide -> navigateToGuideScreen()
      CameraSideEffect.StartHibernationMode -> Timber.d("StartHibernationMode")
      is CameraSideEffect.Error -> Timber.e(sideEffects.throwable)
    }
  }

}

/**
 * Compares against the TextView now shown, so setText, which animates the switch, runs only when
 * the text really changes. The switcher's current view must be a TextView.
 */
internal fun TextSwitcher.safeSetText(text: String) {
    val textView = this.currentView as TextView
    if (textView.text != text) {
        this.setText(text)
    }
}
