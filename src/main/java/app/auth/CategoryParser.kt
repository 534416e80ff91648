/*
 * Turns a category response into a list of CategoryModel, or null when it is not a Gson
 * JsonElement or has no usable list. The list may come as a bare JSON array or as an object that
 * holds it under "content"; both paths read the same two fields from each entry.
 */
package app.auth

import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import org.json.JSONArray
import org.json.JSONObject
import utils.getStringValue

fun parseCategories(response: Any?): ArrayList<CategoryModel>? {
    val element = response as? JsonElement ?: return null
    val categoryModels = ArrayList<CategoryModel>()
    if (element.isJsonObject) {
        val catArray = JSONObject(element.toString()).optJSONArray("content")
            ?: return null
        for (i in 0 until catArray.length()) {
            val category = catArray.getJSONObject(i)
            val id = getStringValue(category, "category_id")
            val name = getStringValue(category, "category_name")
            // The loop position i goes in as the first constructor argument, so entries are
            // numbered from 0 in response order.
            categoryModels.add(CategoryModel(i, id, name))
        }
    } else if (element.isJsonArray) {
        val catArray = JSONArray(element.toString())
        for (i in 0 until catArray.length()) {
            val category = catArray.getJSONObject(i)
            val id = getStringValue(category, "category_id")
            val name = getStringValue(category, "category_name")
            categoryModels.add(CategoryModel(i, id, name))
        }
    } else {
        return null
    }
    return categoryModels
}
