package com.telretra.super6.utility

import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns a JSON object into a HashMap, e.g. for AppsFlyer event values. Nested objects become maps
 * and arrays become lists; other values are kept as they are.
 */
class JsonObjectToHashMapMapper {

    fun convert(jsonObject: JSONObject): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        jsonObject.keys().forEach { key ->
            map[key] = convertValue(jsonObject.get(key))
        }
        return map
    }

    private fun convertValue(value: Any): Any = when (value) {
        is JSONObject -> convert(value)
        is JSONArray -> (0 until value.length()).map { index -> convertValue(value.get(index)) }
        else -> value
    }
}
