package com.tortatia.aithesiter.viewModel

import com.blankj.utilcode.util.ToastUtils
import com.tortatia.aithesiter.entity.FileLibraryEntity
import com.tortatia.aithesiter.net.AppException

// kind 0 handles the loaded entity, any other kind handles the request error
class FileLibraryResultHandler(private val viewModel: FileLibraryFragmentViewModel, private val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(t: Any?) {
        when(kind) { 0 -> {
            // A null entity is stored as is, so observers see null just as after an error.
            var itData = t as FileLibraryEntity?
                viewModel.libraryPage.set(itData)
        }

        else -> {
            var it = t as AppException
            ToastUtils.showShort(it.errorMsg)
            // Clearing libraryPage replaces any previously loaded entity with null.
            viewModel.libraryPage.set(null)
        }
        }
    }
}
