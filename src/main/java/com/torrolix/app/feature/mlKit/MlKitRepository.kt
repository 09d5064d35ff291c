/*
 * Wraps on-device detectors for gender, pose, face, body parts and segmentation, turning missing
 * images or undetermined results into invalid or default values. It also runs a server pipeline
 * for one photo. The photo is uploaded as a multipart form to get a resource id, and three filter
 * action sequences, chosen by gender from remote config, are requested for it. Over a single
 * websocket it then waits in turn for a result URL for each action and downloads the three
 * bitmaps. The socket must be connected before any action is awaited and is closed on every return
 * after connecting, and currentRequestId keeps the id from the last successful upload.
 */
package com.torrolix.app.feature.mlKit

import android.graphics.Bitmap
import android.net.Uri
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.mlkit.vision.pose.Pose
import com.torrolix.app.feature.fileManager.FileManager
import com.torrolix.app.feature.mlKit.body_part.BodyPartService
import com.torrolix.app.feature.mlKit.body_part.BodyPartsResult
import com.torrolix.app.feature.mlKit.body_part.BodyValidationResult
import com.torrolix.app.feature.mlKit.face.FaceDetectionService
import com.torrolix.app.feature.mlKit.face.FaceResult
import com.torrolix.app.feature.mlKit.face.FaceStatus
import com.torrolix.app.feature.mlKit.gender.GenderResult
import com.torrolix.app.feature.mlKit.gender.GenderType
import com.torrolix.app.feature.mlKit.gender.GenderType.FEMALE
import com.torrolix.app.feature.mlKit.gender.GenderType.MALE
import com.torrolix.app.feature.mlKit.gender.GenderType.UNDEFINED
import com.torrolix.app.feature.mlKit.gender.GenderTypeService
import com.torrolix.app.feature.mlKit.pose.PoseDetectionService
import com.torrolix.app.feature.mlKit.pose.PoseResult
import com.torrolix.app.feature.mlKit.segmentation.SegmentationService
import com.torrolix.app.feature.network.ApiService
import com.torrolix.app.feature.network.BitmapRequestBody
import com.torrolix.app.feature.network.WebSocketClient
import com.torrolix.app.feature.network.request.ActionResult
import com.torrolix.app.feature.network.request.ApplyFilterActionRequest
import com.torrolix.app.feature.network.request.ProcessingResource
import com.torrolix.app.feature.network.request.RegisterResourceConfig
import com.torrolix.app.feature.processingScreen.BeforeAfterSegmentsData
import com.torrolix.app.utils.getEditorConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

@Singleton
class MlKitRepository @Inject constructor(
    private val apiService: ApiService,
    private val webSocketClient: WebSocketClient,
    private val fileManager: FileManager,
    private val genderTypeService: GenderTypeService,
    private val poseDetectionService: PoseDetectionService,
    private val faceDetectionService: FaceDetectionService,
    private val bodyPartService: BodyPartService,
    private val segmentationService: SegmentationService
) {
    private val defaultDispatcher = Dispatchers.Default
    /**
     * Stays empty until an upload yields a non-empty id and is not cleared when a later call
     * fails, so it can hold an earlier photo's id.
     */
    private var currentRequestId: String = ""

    companion object {
        const val INPUT_IMAGE_SIZE = 512
        val NORM_MEAN_RGB = floatArrayOf(0.5f, 0.5f, 0.5f)
        val NORM_STD_RGB = floatArrayOf(0.5f, 0.5f, 0.5f)
    }

    suspend fun estimatePose(
        pose: Pose,
        gender: GenderType
    ): PoseResult =
        poseDetectionService.isPoseValid(pose, gender)


    suspend fun getBodyParts(bitmap: Bitmap): BodyPartsResult =
        bodyPartService.getBodyParts(bitmap)

    /**
     * Gender detection runs first because its prepared bitmap and gender feed body-part
     * validation. A null input, a null prepared bitmap or an UNDEFINED gender all give an invalid
     * result without calling bodyPartService.
     */
    suspend fun getBodyPartsResult(bitmap: Bitmap?): BodyValidationResult {
        return bitmap?.let {
            val genderDefinedResult = genderTypeService.defineGenderType(it)
            val gender = genderDefinedResult.genderType
            val preparedBitmap = genderDefinedResult.preparedBitmap
            if (preparedBitmap == null || gender == UNDEFINED) {
                BodyValidationResult(isValid = false)
            } else {
                bodyPartService.isValid(preparedBitmap, gender)
            }
        } ?: BodyValidationResult(isValid = false)
    }

    /**
     * If the original bitmap cannot be loaded from the uri, the result is invalid rather than an
     * exception.
     */
    suspend fun getBodyPartsResult(uri: Uri): BodyValidationResult {
        return fileManager.getOriginBitmap(uri)
            ?.let { getBodyPartsResult(it) }
            ?: BodyValidationResult(false)
    }

    /**
     * Runs on the default dispatcher. A uri that gives no input image yields INVALID_URI, a
     * detector exception yields a default FaceResult, and a face box is cropped only for a
     * non-empty face rect when withFaceBox is true.
     */
    suspend fun getFaceResult(uri: Uri, isPersonClassification: Boolean = false, withFaceBox: Boolean = true): FaceResult {
        return withContext(defaultDispatcher) {
            val image = fileManager.getInputImage(uri) ?: return@withContext FaceResult(null, null, FaceStatus.INVALID_URI)

            val result = try {
                faceDetectionService.getFaceResult(image)
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                // The media image is closed only on this failure path before the early return.
                image.mediaImage?.close()
                return@withContext FaceResult()
            }

            result.faceRect?.let {
                if (!it.isEmpty && withFaceBox) {
                    val faceBox = fileManager.getFaceBox(uri, it, isPersonClassification)
                    result.faceBox = faceBox
                }
            }

            result
        }
    }

    /**
     * A null bitmap returns the given default, MALE unless overridden, but a non-null bitmap
     * returns whatever the detector decides, including UNDEFINED.
     */
    suspend fun getGender(bitmap: Bitmap?, default: GenderType = MALE): GenderType {
        Timber.d("getGender: bitmap isExist ${bitmap != null} default gender is: ${default.name}")
        return bitmap?.let { genderTypeService.defineGenderType(it).genderType } ?: default

    }

    /**
     * A null bitmap gives an UNDEFINED result with no prepared bitmap and a message instead of
     * calling the detector.
     */
    suspend fun getGenderResult(inputBitmap: Bitmap?): GenderResult {
        return if (inputBitmap != null) {
            genderTypeService.defineGenderType(inputBitmap)
        } else {
            GenderResult(null, "bitmap null", UNDEFINED)
        }
    }

    /**
     * Throws IllegalStateException when no input image can be built from the bitmap, so callers
     * must expect it.
     */
    suspend fun getSegment(bitmap: Bitmap): Bitmap =
        segmentationService.getSegmentationResult(
            bitmap,
            fileManager.getInputImage(bitmap) ?: throw IllegalStateException("Required bitmap here")
        )

    /**
     * Returns false both when the image cannot be loaded and when the pose check fails.
     */
    suspend fun isPoseValid(uri: Uri, genderType: GenderType = UNDEFINED): Boolean {
        val image = fileManager.getInputImage(uri)?: return false
        return poseDetectionService.isPoseValid(image, genderType).isPoseValid
    }


    /**
     * Any failed step returns an empty BeforeAfterSegmentsData, so callers cannot tell which stage
     * failed.
     */
    suspend fun processPhoto(
        imageUriOriginal: Uri,
        gender: GenderType
    ): BeforeAfterSegmentsData {
        return withContext(defaultDispatcher) {
            //image preparing
            val preparedBitmap = fileManager.prepareBitmapFrom(imageUriOriginal)
            val bitmapRequestBody = BitmapRequestBody(preparedBitmap)
            // The gender config is sent as a plain-text form part encoded as ISO-8859-1, next to
            // the image part named img1.
            val registerRequestBody = gson.toJson(RegisterResourceConfig(
                gender = gender,
            )).toRequestBody("text/plain; charset=ISO-8859-1".toMediaType())
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            builder.addFormDataPart("img1","img1.jpeg",bitmapRequestBody)
            builder.addFormDataPart("config", null, registerRequestBody)
            val formData = builder.build()
            //register photo
            val registerResponse = apiService.registerResource(formData).getOrNull()
            // Takes the first response entry whose id is non-empty, so a failed call, a null
            // response or entries with only blank ids all end in an empty id and an early return.
            val requestId: String = registerResponse?.firstNotNullOfOrNull { it.id.takeIf { !it.isNullOrEmpty() } }.orEmpty()
            if (requestId.isEmpty()) return@withContext BeforeAfterSegmentsData()
            Timber.d("processPhoto registerPhoto resource: $requestId")

            //sequence filter apply
            currentRequestId = requestId
            val firebaseConfig = FirebaseRemoteConfig.getInstance().getEditorConfig()
            // The three filters are read by position: index 0 is toned, 1 is strong and 2 is
            // bodybuilder. A list with fewer than three entries throws IndexOutOfBoundsException.
            val gridFilters = if (gender == FEMALE) firebaseConfig.femaleGridFilters else firebaseConfig.maleGridFilters

            val tonedSequenceResponse: ActionResult? = sequenceApply(requestId, gridFilters[0])
            // A missing ActionResult and an empty actionId are treated alike and stop the pipeline
            // before the socket is opened, so nothing needs closing yet.
            val tonedSequenceId = tonedSequenceResponse?.actionId.takeIf { !it.isNullOrEmpty() } ?: return@withContext BeforeAfterSegmentsData()
            Timber.d("Toned sequence received")

            val strongSequenceResponse: ActionResult? = sequenceApply(requestId, gridFilters[1])
            val strongSequenceId = strongSequenceResponse?.actionId.takeIf { !it.isNullOrEmpty() } ?: return@withContext BeforeAfterSegmentsData()
            Timber.d("Strong sequence received")

            val bodyBuilderSequenceResponse = sequenceApply(requestId, gridFilters[2])
            val bodyBuilderSequenceId = bodyBuilderSequenceResponse?.actionId.takeIf { !it.isNullOrEmpty() } ?: return@withContext BeforeAfterSegmentsData()
            Timber.d("Bodybuilder sequence received")

            Timber.d("Action sequences received")

            //socket filter apply
            Timber.d("Open socket")
            // Must come before the socketFilterApply calls, which register and await actions on
            // this connection.
            webSocketClient.connect()
            Timber.d("Socket has been opened")

            // The actions are awaited one after another on the same socket, so each wait lasts
            // until that action's first matching event arrives.
            val tonedUrl = socketFilterApply(tonedSequenceId).takeIf { !it.isNullOrEmpty() } ?: return@withContext failAndCloseSocket()
            Timber.d("tonedUrl: $tonedUrl")

            val strongUrl = socketFilterApply(strongSequenceId)
            if (strongUrl.isNullOrEmpty()) {
                Timber.e("error with strong filter apply $strongUrl")
                return@withContext failAndCloseSocket()
            }
            Timber.d("strongUrl: $strongUrl")

            val bodyBuilderUrl = socketFilterApply(bodyBuilderSequenceId)
            if (bodyBuilderUrl.isNullOrEmpty()) {
                Timber.e("error with bodybuilder filter apply $bodyBuilderUrl")
                return@withContext failAndCloseSocket()
            }
            Timber.d("bodybuilderUrl: $bodyBuilderUrl")

            // The socket is closed before the downloads start, since the bitmaps are fetched over
            // HTTP from the received URLs.
            webSocketClient.close()
            //close socket
            Timber.d("socket has been closed")
            //result data model
            BeforeAfterSegmentsData(
                requestId = currentRequestId,
                toned = createSegment(tonedUrl),
                strong = createSegment(strongUrl),
                bodybuilder = createSegment(bodyBuilderUrl)
            )

        }
    }

    /**
     * A null or empty URL gives null without any I/O. Otherwise the download runs on the IO
     * dispatcher and any throwable is logged and turned into null.
     */
    private suspend fun createSegment(url: String?): Bitmap? {
        return if (url.isNullOrEmpty()) null
        else withContext(Dispatchers.IO) {
            try {
                fileManager.downloadBitmap(url, 10)
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                null
            }
        }
    }

    /**
     * Used for every failure after connect() so the socket is not left open when the pipeline
     * stops early.
     */
    private fun failAndCloseSocket(): BeforeAfterSegmentsData {
        webSocketClient.close()
        return BeforeAfterSegmentsData()
    }

    private val gson = Gson()

    /**
     * The body is a JSON array holding one filter request for the resource. The result is the
     * first returned ActionResult, or null when the call fails or returns an empty list.
     */
    private suspend fun sequenceApply(resourceId: String, action: String): ActionResult? {
        val body = gson.toJson(
            listOf(
                ApplyFilterActionRequest(
                    filterId = action,
                    inputId = resourceId
                )
            )
        ).toRequestBody("application/json; charset=utf-8".toMediaType())

        return apiService.actionSequence(requestBody = body).getOrNull()?.firstOrNull()
    }

    /**
     * processingConnect registers the action on the open socket before listening. The URL is null
     * if the flow ends without a matching event or the event has no data or url.
     */
    private suspend fun socketFilterApply(actionId: String): String? {
        Timber.d("filter apply: $actionId")
        webSocketClient.processingConnect(actionId)
        // Wait for the first socket event that belongs to this action
        val event = MlKitRepositorySocketFilterApplyInlinedFilterClosure(webSocketClient.eventObserver, actionId).firstOrNull()
        return event?.data?.url
    }
}
