package com.dorvobex.purplesdk.sdkmodels

/**
 * One category of a panel's list; categoryIndex is its position in that list.
 */
data class CategoryModel(
    var categoryIndex: Int = 0,
    var categoryId: String = "",
    var categoryName: String = ""
)
