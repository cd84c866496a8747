/*
 * Adds no fields or methods of its own to BaseViewModel.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.base.BaseViewModel

class AssignmentViewModel : BaseViewModel() {
}
