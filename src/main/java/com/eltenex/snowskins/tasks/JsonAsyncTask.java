package com.eltenex.snowskins.tasks;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Null-tolerant JSON lookups shared by the parsing tasks: a null container yields an empty string
 * or null instead of throwing, so lookups can be chained through optional levels and a missing
 * section just produces empty values.
 */
abstract class JsonAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

	String optStringField(JSONObject object, String key) {
		return object != null ? object.optString(key) : "";
	}

	JSONObject optObjectField(JSONObject object, String key) {
		return object != null ? object.optJSONObject(key) : null;
	}

	JSONArray optArrayField(JSONObject object, String key) {
		return object != null ? object.optJSONArray(key) : null;
	}

	JSONObject optObjectAt(JSONArray array, int index) {
		return array != null && index < array.length() ? array.optJSONObject(index) : null;
	}

}
