package com.tortatia.aithesiter.viewModel

import com.blankj.utilcode.util.ToastUtils
import com.tortatia.aithesiter.entity.FileLibraryEntity
import com.tortatia.aithesiter.net.AppException

// kind 0 handles the loaded entity, any other kind handles the request error
class FileLibraryResultHandler(private val viewModel: FileLibraryFragmentViewModel, private val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(result: Any?) {
        when(kind) { 0 -> {
            // A null entity is stored as is, so observers see null just as after an error.
            var page = result as FileLibraryEntity?
                viewModel.libraryPage.set(page)
        }

        else -> {
            var error = result as AppException
            ToastUtils.showShort(error.errorMsg)
            // Clearing libraryPage replaces any previously loaded entity with null.
            viewModel.libraryPage.set(null)
        }
        }
    }
}
