/*
 * Runs MainDataTask's parsing step directly on JSON strings and checks the MainData it builds. The
 * cases are malformed input, an object without "main", and a content list that mixes gallery,
 * video and non-object entries.
 */
package com.eltenex.snowskins.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.eltenex.snowskins.app.model.MainData;
import com.eltenex.snowskins.data.model.Skin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainDataTaskTest {

    private MainData parse(String json) {
        // The task gets null for its constructor argument. Only doInBackground runs, which these
        // cases show does not need it.
        return new MainDataTask(null).doInBackground(json);
    }

    @Test
    public void malformedDocumentGivesNull() {
        // Truncated JSON gives null rather than throwing.
        assertNull(parse("{\"main\": ["));
    }

    @Test
    public void documentWithoutMainGivesEmptyData() {
        // With no "main" key, every list is empty, the banner is null and the alert title is the
        // empty string.
        MainData data = parse("{}");
        assertEquals(0, data.getSkins().size());
        assertNull(data.getMoreAppsBanner());
        assertEquals(0, data.getMoreApps().size());
        assertEquals(0, data.getUsageItems().size());
        assertEquals("", data.getAlertInfo().getTitle());
    }

    @Test
    public void skinsStartAfterTheFirstEntryAndOnlyGalleryEntriesCarryTheirFiles() {
        // There are four content entries. Entry 0 is skipped, so entries 1 to 3 become the three
        // skins: the Knight gallery, the Clip video, and the bare number 7, which yields a skin
        // with an empty name. The video keeps no download URL even though it has a "saven image"
        // value.
        MainData data = parse("{\"main\": {\"content\": ["
                + "{\"type\": \"image_gallery\", \"title\": \"First\"},"
                + "{\"type\": \"image_gallery\", \"title\": \"Knight\", \"image\": \"k.png\", \"saven image\": \"k_file.png\","
                + " \"search_text\": \"knight\", \"text\": \"Knight key\"},"
                + "{\"type\": \"video\", \"title\": \"Clip\", \"saven image\": \"c_file.png\", \"text\": \"Clip key\"},"
                + "7]}}");
        assertEquals(3, data.getSkins().size());
        Skin knight = data.getSkins().get(0);
        assertEquals("Knight", knight.getName());
        assertEquals("k.png", knight.getImageUrl());
        assertEquals("k_file.png", knight.getDownloadUrl());
        assertEquals("Knight key", knight.getKey());
        assertNull(data.getSkins().get(1).getDownloadUrl());
        assertEquals("", data.getSkins().get(2).getName());
        // Entry 0 is no more_apps entry: the banner is there, without an image.
        assertNull(data.getMoreAppsBanner().getIconUrl());
    }
}
