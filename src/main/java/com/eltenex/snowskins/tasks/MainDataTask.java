/*
 * Parses a JSON string, the first execute parameter, into MainData and hands it to a
 * MainDataListener on the UI thread. Everything lives under the "main" object: the "content" array
 * supplies the banner at index 0 and the skins after it, while "more_apps", "usage" and
 * "dialog_prices" fill the other parts. Because the helper lookups tolerate null, a missing
 * section gives an empty list or an object of empty strings. Only text that is not a JSON object
 * at all makes the listener receive null.
 */
package com.eltenex.snowskins.tasks;

import com.eltenex.snowskins.app.main.listener.MainDataListener;
import com.eltenex.snowskins.app.model.MainData;
import com.eltenex.snowskins.app.model.MoreAppItem;
import com.eltenex.snowskins.app.model.MoreAppsBanner;
import com.eltenex.snowskins.app.model.UsageItem;
import com.eltenex.snowskins.data.model.AlertInfo;
import com.eltenex.snowskins.data.model.Skin;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainDataTask extends JsonAsyncTask<String, Void, MainData> {

	private MainDataListener listener;

	public MainDataTask(MainDataListener listener) {
		this.listener = listener;
	}

	@Override
	protected MainData doInBackground(String... params) {
		MainData main = null;
		try {
			// A JSONException can only come from this constructor, since every later lookup goes
			// through the opt accessors.
			JSONObject json = new JSONObject(params[0]);
			main = parseMainObject(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return main;
	}

	private MainData parseMainObject(JSONObject json) {
		MainData mainData = new MainData();
		JSONObject main = optObjectField(json, "main");
		JSONArray contentArray = optArrayField(main, "content");
		mainData.setSkins(parseContentList(contentArray));
		mainData.setMoreAppsBanner(parseMoreAppsBanner(contentArray));
		mainData.setMoreApps(parseMoreAppsList(optArrayField(main, "more_apps")));
		mainData.setUsageItems(parseUsageList(optArrayField(main, "usage")));
		mainData.setAlertInfo(parseDialog(optObjectField(main, "dialog_prices")));
		return mainData;
	}

	private ArrayList<Skin> parseContentList(JSONArray contentArray) {
		ArrayList<Skin> skins = new ArrayList<>();
		int arrayLength = contentArray != null ? contentArray.length() : 0;
		if (arrayLength > 0) {
			// Index 0 holds the more-apps banner, skins start at index 1
			for (int i = 1; i < arrayLength; i++) {
				// Entries that are not objects still become a Skin with an empty name and image,
				// so a content array of three items yields two skins.
				JSONObject skinObject = optObjectAt(contentArray, i);
				Skin skin = new Skin();
				skin.setName(optStringField(skinObject, "title"));
				skin.setImageUrl(optStringField(skinObject, "image"));
				// Only "image_gallery" entries become downloadable and get the URL, search text
				// and key; other entries keep whatever type Skin has by default.
				if (optStringField(skinObject, "type").equals("image_gallery")) {
					skin.setType(Skin.SkinType.TYPE_DOWNLOAD);
					skin.setDownloadUrl(optStringField(skinObject, "saven image"));
					skin.setSearchText(optStringField(skinObject, "search_text"));
					skin.setKey(optStringField(skinObject, "text"));
				}
				skins.add(skin);
			}
		}
		return skins;
	}

	private MoreAppsBanner parseMoreAppsBanner(JSONArray contentArray) {
		MoreAppsBanner banner = null;
		int arrayLength = contentArray != null ? contentArray.length() : 0;
		// An empty or absent content array gives no banner at all, while a first item of another
		// type gives a banner whose fields are left unset.
		if (arrayLength > 0) {
			banner = new MoreAppsBanner();
			JSONObject obj = optObjectAt(contentArray, 0);
			if (optStringField(obj, "type").equals("more_apps")) {
				banner.setIconUrl(optStringField(obj, "image"));
				banner.setTitle(optStringField(obj, "title"));
			}
		}
		return banner;
	}

	private ArrayList<UsageItem> parseUsageList(JSONArray usageArray) {
		ArrayList<UsageItem> list = new ArrayList<>();
		if (usageArray != null) {
			int arrayLength = usageArray.length();
			for (int i = 0; i < arrayLength; i++) {
				// A non-object entry becomes a UsageItem with empty image and text, so the list
				// size matches the array length.
				list.add(parseUsageItem(optObjectAt(usageArray, i)));
			}
		}
		return list;
	}

	private UsageItem parseUsageItem(JSONObject item) {
		String image = optStringField(item, "image");
		String text = optStringField(item, "text");
		return new UsageItem(image, text);
	}

	private ArrayList<MoreAppItem> parseMoreAppsList(JSONArray moreAppsArray) {
		ArrayList<MoreAppItem> list = new ArrayList<>();
		if (moreAppsArray != null) {
			int arrayLength = moreAppsArray.length();
			for (int i = 0; i < arrayLength; i++) {
				list.add(parseMoreAppItem(optObjectAt(moreAppsArray, i)));
			}
		}
		return list;
	}

	private MoreAppItem parseMoreAppItem(JSONObject appItem) {
		String title = optStringField(appItem, "title");
		String image = optStringField(appItem, "icon");
		String marketId = optStringField(appItem, "market_id");
		return new MoreAppItem(title, image, marketId);
	}

	private AlertInfo parseDialog(JSONObject json) {
		// An AlertInfo is returned even when dialog_prices is absent, in which case every field is
		// an empty string.
		AlertInfo dialog = new AlertInfo();
		dialog.setTitle(optStringField(json, "title"));
		dialog.setMessage(optStringField(json, "message"));
		dialog.setButtonText(optStringField(json, "button_title"));
		dialog.setGifUrl(optStringField(json, "gif_link"));
		return dialog;
	}

	protected void onPostExecute(MainData main) {
		super.onPostExecute(main);
		// main is null here when the input was not valid JSON.
		listener.onMainDataLoaded(main);
	}

}
