/*
 * Parses a JSON string, the first execute parameter, into an UpdateInfo of five string fields and
 * passes it to an UpdateInfoListener on the UI thread. Missing keys become empty strings, and
 * input that is not a JSON object leaves the result null.
 */
package com.eltenex.snowskins.tasks;

import com.eltenex.snowskins.app.main.listener.UpdateInfoListener;
import com.eltenex.snowskins.app.model.UpdateInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateInfoTask extends JsonAsyncTask<String, Void, UpdateInfo> {

	private UpdateInfoListener listener;

	public UpdateInfoTask(UpdateInfoListener listener) {
		this.listener = listener;
	}

	@Override
	protected UpdateInfo doInBackground(String... params) {
		UpdateInfo updateInfo = null;
		try {
			JSONObject json = new JSONObject(params[0]);
			// The object is created only after parsing succeeds, so on a JSONException the
			// listener gets null rather than a half-filled object.
			updateInfo = new UpdateInfo();
			updateInfo.setMarketId(optStringField(json, "market_id"));
			updateInfo.setUpdateMessage(optStringField(json, "update_message"));
			updateInfo.setUpdateTitle(optStringField(json, "update_title"));
			updateInfo.setVersion(optStringField(json, "version"));
			updateInfo.setGifLink(optStringField(json, "gif_link"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return updateInfo;
	}

	protected void onPostExecute(UpdateInfo result) {
		super.onPostExecute(result);
		listener.onUpdateInfoLoaded(result);
	}

}
