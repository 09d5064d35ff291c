/*
 * Builds the MlKitRepository from eight collaborators: the API service, the web socket client, the
 * file manager and five ML Kit services for gender, pose, face, body part and segmentation.
 * create() or the constructor stores one provider for each collaborator. get() resolves all eight
 * and passes them to the static provideMlKitRepository, which calls
 * RepositoryBindingModule.INSTANCE and rejects a null result. This repository is itself an input
 * to the HomeRepository factory in this package, so resolving a HomeRepository through providers
 * runs this get() as part of that chain.
 */
package com.torrolix.app.di;

import com.torrolix.app.feature.fileManager.FileManager;
import com.torrolix.app.feature.mlKit.MlKitRepository;
import com.torrolix.app.feature.mlKit.body_part.BodyPartService;
import com.torrolix.app.feature.mlKit.face.FaceDetectionService;
import com.torrolix.app.feature.mlKit.gender.GenderTypeService;
import com.torrolix.app.feature.mlKit.pose.PoseDetectionService;
import com.torrolix.app.feature.mlKit.segmentation.SegmentationService;
import com.torrolix.app.feature.network.ApiService;
import com.torrolix.app.feature.network.WebSocketClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryBindingModule_ProvideMlKitRepositoryFactory implements Factory<MlKitRepository> {
  /**
   * Each field holds a provider rather than an instance, so resolution is deferred to get() and
   * repeated on every call; the eight fields match the eight parameters of provideMlKitRepository
   * one to one.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<WebSocketClient> webSocketClientProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<GenderTypeService> genderTypeServiceProvider;

  private final Provider<PoseDetectionService> poseDetectionServiceProvider;

  private final Provider<FaceDetectionService> faceDetectionServiceProvider;

  private final Provider<BodyPartService> bodyPartServiceProvider;

  private final Provider<SegmentationService> segmentationServiceProvider;

  /**
   * Plain assignment with no null checks; a null provider shows up only when get() calls it.
   */
  public RepositoryBindingModule_ProvideMlKitRepositoryFactory(
      Provider<ApiService> apiServiceProvider, Provider<WebSocketClient> webSocketClientProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<GenderTypeService> genderTypeServiceProvider,
      Provider<PoseDetectionService> poseDetectionServiceProvider,
      Provider<FaceDetectionService> faceDetectionServiceProvider,
      Provider<BodyPartService> bodyPartServiceProvider,
      Provider<SegmentationService> segmentationServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.webSocketClientProvider = webSocketClientProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.genderTypeServiceProvider = genderTypeServiceProvider;
    this.poseDetectionServiceProvider = poseDetectionServiceProvider;
    this.faceDetectionServiceProvider = faceDetectionServiceProvider;
    this.bodyPartServiceProvider = bodyPartServiceProvider;
    this.segmentationServiceProvider = segmentationServiceProvider;
  }

  @Override
  public MlKitRepository get() {
    // All eight providers are resolved in the listed order, network first, then the file manager,
    // then the detection services; an exception from any one stops the rest and no repository is
    // built. Each call builds the argument list afresh and goes back to the module.
    return provideMlKitRepository(apiServiceProvider.get(), webSocketClientProvider.get(), fileManagerProvider.get(), genderTypeServiceProvider.get(), poseDetectionServiceProvider.get(), faceDetectionServiceProvider.get(), bodyPartServiceProvider.get(), segmentationServiceProvider.get());
  }

  /**
   * Static twin of the constructor; callers that wire the graph use this so construction stays in
   * one place, and the parameter order must stay the same as the constructor's and the module
   * method's.
   */
  public static RepositoryBindingModule_ProvideMlKitRepositoryFactory create(
      Provider<ApiService> apiServiceProvider, Provider<WebSocketClient> webSocketClientProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<GenderTypeService> genderTypeServiceProvider,
      Provider<PoseDetectionService> poseDetectionServiceProvider,
      Provider<FaceDetectionService> faceDetectionServiceProvider,
      Provider<BodyPartService> bodyPartServiceProvider,
      Provider<SegmentationService> segmentationServiceProvider) {
    return new RepositoryBindingModule_ProvideMlKitRepositoryFactory(apiServiceProvider, webSocketClientProvider, fileManagerProvider, genderTypeServiceProvider, poseDetectionServiceProvider, faceDetectionServiceProvider, bodyPartServiceProvider, segmentationServiceProvider);
  }

  public static MlKitRepository provideMlKitRepository(ApiService apiService,
      WebSocketClient webSocketClient, FileManager fileManager,
      GenderTypeService genderTypeService, PoseDetectionService poseDetectionService,
      FaceDetectionService faceDetectionService, BodyPartService bodyPartService,
      SegmentationService segmentationService) {
    // Throws NullPointerException if the module returns null, so a MlKitRepository obtained here
    // is never null.
    return Preconditions.checkNotNullFromProvides(RepositoryBindingModule.INSTANCE.provideMlKitRepository(apiService, webSocketClient, fileManager, genderTypeService, poseDetectionService, faceDetectionService, bodyPartService, segmentationService));
  }
}
