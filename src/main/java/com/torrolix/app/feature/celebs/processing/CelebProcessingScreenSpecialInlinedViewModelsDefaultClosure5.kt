package com.torrolix.app.feature.celebs.processing

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lớp dùng để tạo ra [ViewModelProvider.Factory] phục vụ cho việc khởi tạo ViewModel.
 *
 * Lớp này chịu trách nhiệm trả về Factory phù hợp dựa trên thứ tự ưu tiên:
 * 1. Factory mặc định từ owner (nếu implement `HasDefaultViewModelProviderFactory`).
 * 2. Factory mặc định của Fragment nếu owner không cung cấp factory riêng.
 *
 * @property fragment Fragment hiện tại, dùng làm factory dự phòng.
 * @property ownerDelegate Một [Lazy] delegate trả về [ViewModelStoreOwner].
 */
class CelebProcessingScreenSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * There is no producer override here, and the fallback is the fragment's own factory rather
     * than an empty value.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the Lazy owner on first call, and later calls get the same
        // instance.
        val owner = ownerDelegate.value
        return when (owner) {
            // Ưu tiên 1: Sử dụng factory từ owner nếu có
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            // Ưu tiên 2: Quay về sử dụng factory mặc định của chính Fragment
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
