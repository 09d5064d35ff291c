/*
 * Lets a fragment take a photo with the camera, pick documents through a file manager or pick an
 * image from the gallery, asking for runtime permissions first when they are missing. Each public
 * entry point stores the caller's callback and a DataPickerState. It then either launches the
 * request or asks for permission. Three launchers on the activity's result registry route results
 * back, and the stored state decides how each result is handled. After a full grant, the
 * permission launcher re-enters the matching open step. Any denial shows a dialog that leads to
 * the app's settings screen. Results that arrive when the fragment is below CREATED are dropped.
 */
package com.torrolix.app.common

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.NonNull
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.torrolix.app.R
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.utils.prepareFileInFolderIntent
import com.torrolix.app.utils.string
import com.torrolix.app.view.AlertPopupView
import com.torrolix.app.view.AlertPopupViewDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Holds one pending request at a time: each call overwrites state and dataCallback, so starting a
 * new request before the previous result arrives sends that result to the newer callback.
 */
class DataPicker(private val fragment: Fragment) {
    companion object {
        /**
         * The keys are constants, so every DataPicker in the same activity registers under the
         * same three keys.
         */
        const val PERMISSION_KEY = "permission_key"
        const val GALLERY_KEY = "gallery_key"
        const val DATA_PICKER_RESULT_KEY = "data_picker_result_key"
    }

    /**
     * Selects the branch taken by the permission and activity-result handlers; stays EMPTY until a
     * public method runs.
     */
    private var state: DataPickerState = DataPickerState.EMPTY
    private var dataCallback: ((result: DataPickerResult) -> Unit)? = null
    /**
     * Kept in a field because openFileManagerForResult may run later from the permission handler,
     * which has no parameters to pass it.
     */
    private var allowMultipleChoice: Boolean = false

    @Suppress("ControlFlowWithEmptyBody")
    private val activityResult by lazy {
        fragment.requireActivity().activityResultRegistry.register(
            DATA_PICKER_RESULT_KEY,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (!isFragmentActive()) return@register

            // Returning from the settings screen also lands in this handler, so the outcome
            // depends on whatever state is current.
            if (result.resultCode == Activity.RESULT_OK) {
                AnalyticsTracker.instance.trackAppEvent("access_type")

                when (state) {
                    // The camera writes the photo to the EXTRA_OUTPUT uri saved in fileUri, so
                    // that uri is reported rather than anything in result.data.
                    DataPickerState.CAMERA -> {
                        dataCallback?.invoke(
                            DataPickerResult(
                                DataPickerState.CAMERA,
                                fileUris = fileUri?.let {
                                    listOf(it)
                                }
                            )
                        )
                    }
                    DataPickerState.FILE -> {
                        dataCallback?.invoke(
                            DataPickerResult(
                                DataPickerState.FILE,
                                fileUris = getGalleryImages(result.data)
                            )
                        )
                    }
                    DataPickerState.ASK_PERMISSION -> {
                        dataCallback?.invoke(DataPickerResult(DataPickerState.ASK_PERMISSION))
                    }
                    else -> Timber.e("DataPicker wrong state: $state")
                }
            } else {
                // Any code other than RESULT_OK is reported as CANCELED, carrying result.data.data
                // when the returned intent has one.
                dataCallback?.invoke(
                    DataPickerResult(
                        DataPickerState.CANCELED,
                        fileUris = result.data?.data?.let {
                            listOf(it)
                        }
                    )
                )
            }
        }
    }

    @Suppress("ControlFlowWithEmptyBody")
    private val permissionResult by lazy {
        fragment.requireActivity().activityResultRegistry.register(
            PERMISSION_KEY,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { resultMap ->
            if (!isFragmentActive()) return@register

            // Any single false entry counts as a denial, e.g. CAMERA=true and
            // READ_MEDIA_IMAGES=false shows the dialog. An empty map (interrupted request) counts
            // as no denial.
            var deniedPermission = false

            if (resultMap.isNotEmpty()) {
                for (result in resultMap.entries) {
                    if (!result.value) {
                        deniedPermission = true
                        break
                    }
                }
            }

            if (deniedPermission) {
                showPermissionExplanationDialog(state)
                return@register
            } else {
                AnalyticsTracker.instance.trackAppEvent("access_type")

                // CAMERA, FILE and GALLERY re-enter their open step, which checks permissions
                // again. The ASK_* states only notify the callback with a default
                // DataPickerResult().
                when (state) {
                    DataPickerState.CAMERA -> {
                        openCameraForResult()
                    }
                    DataPickerState.FILE -> {
                        openFileManagerForResult()
                    }
                    DataPickerState.GALLERY -> {
                        openGalleryForResult()
                    }
                    DataPickerState.ASK_PERMISSION -> {
                        dataCallback?.invoke(DataPickerResult())
                    }
                    DataPickerState.ASK_CAMERA -> {
                        dataCallback?.invoke(DataPickerResult())
                    }
                    DataPickerState.ASK_FILE -> {
                        dataCallback?.invoke(DataPickerResult())
                    }
                    else -> Timber.e("DataPicker wrong state: $state")
                }
            }
        }
    }

    @Suppress("ControlFlowWithEmptyBody")
    private val galleryResult by lazy {
        fragment.requireActivity().activityResultRegistry.register(
            GALLERY_KEY,
            ActivityResultContracts.GetContent()
        ) { uri ->
            if (!isFragmentActive()) return@register
            // A null uri means nothing was picked: the result is CANCELED with Uri.EMPTY and a
            // null list.
            dataCallback?.invoke(
                DataPickerResult(
                    if (uri != null) DataPickerState.GALLERY else DataPickerState.CANCELED,
                    uri ?: Uri.EMPTY,
                    fileUris = uri?.let {
                        listOf(it)
                    }
                )
            )
        }
    }

    /**
     * Set when the camera intent is launched and read when its result arrives; openCamera clears
     * it first so an earlier capture's uri is not reported.
     */
    private var fileUri: Uri? = null

    /**
     * Only secures camera permission and never opens the camera. The callback runs synchronously
     * with ASK_CAMERA when already granted, otherwise it runs after the permission flow.
     */
    fun askCamera(@NonNull callback: (DataPickerResult) -> Unit) {
        dataCallback = callback
        state = DataPickerState.ASK_CAMERA

        val context = fragment.requireContext()
        if (!context.hasPermissions(Manifest.permission.CAMERA)) {
            permissionResult.launch(
                arrayOf(
                    Manifest.permission.CAMERA
                )
            )
        } else {
            callback.invoke(DataPickerResult(DataPickerState.ASK_CAMERA))
        }
    }

    /**
     * Same as askCamera, but for camera plus the storage permission of the running API level.
     */
    fun askCameraAndFile(@NonNull callback: (DataPickerResult) -> Unit) {
        dataCallback = callback
        state = DataPickerState.ASK_PERMISSION

        if (!hasCameraAndFilePermission()) {
            askPermission()
        } else {
            callback.invoke(DataPickerResult(DataPickerState.ASK_PERMISSION))
        }
    }

    /**
     * Picks the storage permission by API level: 33 and up READ_MEDIA_IMAGES, 29 to 32
     * READ_EXTERNAL_STORAGE, below 29 WRITE_EXTERNAL_STORAGE.
     */
    private fun askFilePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionResult.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionResult.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        } else {
            permissionResult.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    fun askFile(@NonNull callback: (DataPickerResult) -> Unit) {
        dataCallback = callback
        state = DataPickerState.ASK_FILE

        if (!hasFilePermission()) {
            askFilePermission()
        } else {
            callback.invoke(DataPickerResult(DataPickerState.ASK_FILE))
        }
    }

    /**
     * Uses the same API split as askFilePermission, with CAMERA added. Below 29 it checks only
     * WRITE_EXTERNAL_STORAGE, while askPermission also requests READ_EXTERNAL_STORAGE.
     */
    fun hasCameraAndFilePermission(): Boolean {
        val context = fragment.requireContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.hasPermissions(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return context.hasPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        } else {
            return context.hasPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
    }

    fun hasFilePermission(): Boolean {
        val context = fragment.requireContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.hasPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return context.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            return context.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    fun openCamera(@NonNull callback: (DataPickerResult) -> Unit) {
        fileUri = null
        dataCallback = callback
        state = DataPickerState.CAMERA
        openCameraForResult()
    }

    fun openFileManager(
        allowMultipleChoice: Boolean = false,
        @NonNull callback: (DataPickerResult) -> Unit
    ) {
        // State must be set before launching, because both the permission handler and the result
        // handler dispatch on it.
        dataCallback = callback
        state = DataPickerState.FILE
        this.allowMultipleChoice = allowMultipleChoice
        openFileManagerForResult()
    }

    fun openGallery(
        allowMultipleChoice: Boolean = false,
        @NonNull callback: (DataPickerResult) -> Unit
    ) {
        dataCallback = callback
        state = DataPickerState.GALLERY
        this.allowMultipleChoice = allowMultipleChoice
        openGalleryForResult()
    }

    /**
     * Requests camera plus storage in one dialog. Its outcome reaches permissionResult, which
     * re-enters openCameraForResult when state is CAMERA.
     */
    private fun askPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionResult.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA
                )
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionResult.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
        } else {
            permissionResult.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
        }
    }

    /**
     * The prefix combines JPEG_ with the local date and time. createTempFile appends random
     * digits, so two captures in the same second still get distinct files. A null storageDir makes
     * createTempFile fall back to the default temp directory.
     */
    private fun createImageFile(activity: Activity): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }

    private fun createSelectFileIntent(allowMultipleChoice: Boolean = false): Intent {
        val context = fragment.requireContext()
        return context.prepareFileInFolderIntent(allowMultipleChoice = allowMultipleChoice)
    }

    private fun createSettingsPermissionsIntent(): Intent {
        val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package:" uri identifies this app to the ACTION_APPLICATION_DETAILS_SETTINGS
        // screen.
        val uri: Uri = Uri.fromParts("package", fragment.requireContext().packageName, null)
        i.data = uri

        return i
    }

    /**
     * Launches first and then returns the uri. The result callback runs later, after
     * openCameraForResult has stored the uri in fileUri.
     */
    private fun createTakePictureIntent(fragment: Fragment, activityResult: ActivityResultLauncher<Intent>): Uri {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val activity = fragment.requireActivity()

        val photoFile: File = createImageFile(activity)
        // The authority must match a FileProvider declared for the app, otherwise getUriForFile
        // throws IllegalArgumentException.
        val fileUri = FileProvider.getUriForFile(
            activity,
            "com.torrolix.app.provider",
            photoFile
        )

        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        activityResult.launch(takePictureIntent)
        return fileUri
    }

    /**
     * A single data uri takes precedence; otherwise every clipData item is collected. For example,
     * three images picked with multiple choice arrive as clipData with itemCount 3 and give three
     * uris. An empty list is returned as null.
     */
    private fun getGalleryImages(data: Intent?): List<Uri>? {
        val images = ArrayList<Uri>()
        val singleImage = data?.data

        if (data != null && singleImage != null) {
            images.add(singleImage)
        } else if (data != null) {
            data.clipData?.let {
                for (index in 0 until it.itemCount) {
                    val uri = it.getItemAt(index).uri
                    images.add(uri)
                }
            }
        }

        return if (images.isEmpty()) null else images
    }

    /**
     * True for CREATED, STARTED and RESUMED; false once the fragment is destroyed or not yet
     * created.
     */
    private fun isFragmentActive(): Boolean {
        return fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
    }

    /**
     * The camera path requires storage permission as well as CAMERA, so a missing storage grant
     * also triggers the combined request.
     */
    private fun openCameraForResult() {
        if (!hasCameraAndFilePermission()) {
            askPermission()
        } else {
            fileUri = createTakePictureIntent(fragment, activityResult)
        }
    }

    private fun openFileManagerForResult() {
        if (!hasFilePermission()) {
            askFilePermission()
        } else {
            activityResult.launch(createSelectFileIntent(allowMultipleChoice))
        }
    }

    private fun openGalleryForResult() {
        if (!hasFilePermission()) {
            askFilePermission()
        } else {
            galleryResult.launch("image/*")
        }
    }
    /**
     * Text and image depend on state. FILE, GALLERY and CAMERA all fall into the generic text with
     * the photos image.
     */
    private fun showPermissionExplanationDialog(state: DataPickerState) {
        val context = fragment.requireContext()

        Timber.e("state: $state")
        val explanation = when (state) {
            DataPickerState.ASK_PERMISSION -> context.string(R.string.please_provide_us_access)
            DataPickerState.ASK_CAMERA -> context.string(R.string.please_provide_us_camera_access)
            else -> context.string(R.string.we_need_access_for_these_functions)
        }

        val image = when (state) {
            DataPickerState.ASK_PERMISSION -> R.drawable.alert_photos_access
            DataPickerState.ASK_CAMERA -> R.drawable.alert_camera_access
            else -> R.drawable.alert_photos_access
        }

        val popupData = AlertPopupView.Data(
            imageRes = image,
            title = explanation,
            subTitle = context.string(R.string.you_can_change_access),
            actionText = context.string(R.string.go_to_settings),
            action = {
                if (isFragmentActive()) {
                    // Launched through activityResult, so the user's return from settings is
                    // handled by that launcher's non-OK branch or its state dispatch.
                    activityResult.launch(createSettingsPermissionsIntent())
                }
            }
        )

        AlertPopupViewDialog.newInstance(context, popupData).show()
    }
}
