package com.torrolix.app.feature.celebs.processing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Lớp dùng để tạo ra các [CreationExtras] phục vụ cho việc khởi tạo ViewModel.
 *
 * Lớp này chịu trách nhiệm trả về [CreationExtras] dựa trên thứ tự ưu tiên:
 * 1. Producer được cung cấp trong quá trình khởi tạo (nếu có).
 * 2. [CreationExtras] mặc định từ owner (nếu owner implement `HasDefaultViewModelProviderFactory`).
 * 3. [CreationExtras.Empty] trong các trường hợp còn lại.
 *
 * @property extrasProducer Hàm tùy chọn để cung cấp [CreationExtras] tùy chỉnh.
 * @property ownerDelegate Một [Lazy] delegate trả về [ViewModelStoreOwner].
 */
class CelebProcessingScreenSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * When a producer is given, its result is returned and ownerDelegate is never read, so the
     * lazy owner stays unresolved. The chain falls through only when the producer itself is null.
     */
    override fun invoke(): CreationExtras {
        // Ưu tiên 1: Sử dụng extrasProducer nếu được cung cấp và trả về non-null
        extrasProducer?.invoke()?.let { return it }

        // Ưu tiên 2: Thử lấy extras mặc định từ owner nếu nó hỗ trợ HasDefaultViewModelProviderFactory
        val owner = ownerDelegate.value
        // An owner without a default factory yields CreationExtras.Empty, not the fragment's
        // extras, so no fragment arguments reach the ViewModel.
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
