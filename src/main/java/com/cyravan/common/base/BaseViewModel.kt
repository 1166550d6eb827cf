/*
 * Shared parent of CarBrandViewModel and BasePagingViewModel; it adds no members.
 */
package com.cyravan.common.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
