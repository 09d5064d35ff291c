/*
 * Loads two TorchScript lite models as app-wide singletons, told apart only by their @Named
 * qualifier because both bindings share the type org.pytorch.Module. Each provider turns a model
 * file name into a path through FileManager and then loads it with LiteModuleLoader. Hilt runs
 * each provider once, on first injection.
 */
package com.torrolix.app.di

import android.content.Context
import com.torrolix.app.feature.fileManager.FileManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import org.pytorch.LiteModuleLoader

@Module
@InstallIn(SingletonComponent::class)
object PyTorchModule {

    @Provides
    @Singleton
    @Named("body_part")
    fun provideBodyPartModule(
        @ApplicationContext appContext: Context,
        fileManager: FileManager
    ): org.pytorch.Module {
        val bodyPartModelName = "BodyPartSegmentationModel_1.0.0.ptl"
        val bodyPartModelPath = fileManager.assetFilePath(appContext, bodyPartModelName)
        return LiteModuleLoader.load(bodyPartModelPath)
    }

    @Provides
    @Singleton
    @Named("gender")
    fun provideGenderTypeModule(
        @ApplicationContext appContext: Context,
        fileManager: FileManager
    ): org.pytorch.Module {
        val genderModelName = "GenderClassificationModel_v2.0.0.ptl"
        val genderModelPath = fileManager.assetFilePath(appContext, genderModelName)
        return LiteModuleLoader.load(genderModelPath)
    }
}
