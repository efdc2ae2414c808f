/*
 * Converts a highlight block (a flag, a link, a label and an optional gallery) between org.json
 * objects and fields, with Gson annotations naming the same keys. toJson and the JSONObject
 * constructor mirror each other, and gallery items go through GalleryItem's own toJson and
 * JSONObject constructor. Any exception in either direction is logged and the partly built result
 * is kept.
 */
package app.notification;

import logging.ErrorLogger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Highlight2 implements Serializable {

    @SerializedName("highlight")
    private Boolean highlight;
    @SerializedName("url")
    private String url;
    @SerializedName("label")
    private String label;
    @SerializedName("gallery")
    private GalleryItem[] gallery;

    public final GalleryItem[] getGallery() {
        return gallery;
    }

    public final String getLabel() {
        return label;
    }

    public final String getUrl() {
        return url;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();


        try {
            json.put("highlight", highlight);
            json.put("url", url);
            json.put("label", label);
              JSONArray galleryJson = new JSONArray();
             // The gallery key is written only when the array is non-null, so an absent gallery
             // stays absent instead of becoming an empty array.
             if ( gallery != null ) {
                 for (GalleryItem each : gallery) {
                     galleryJson.put( each.toJson() );
                 }
                 json.put("gallery", galleryJson);
             }

        } catch (Throwable e) {
            ErrorLogger.log("mdm-notification",e, 4);
        }
        return json;
    }

    /**
     * highlight, url and label are required; if one is missing the exception is logged and every
     * field after it stays null.
     */
    public Highlight2(JSONObject json) {
        try {
             highlight = json.getBoolean("highlight");
             url = json.getString("url");
             label = json.getString("label");
             // A gallery entry that is not an object makes getJSONObject throw, so the whole
             // gallery is dropped, not just that entry.
             if(json.has("gallery")){
                 JSONArray jarray = json.getJSONArray("gallery");
                 List<GalleryItem> list = new ArrayList<GalleryItem>();
                 for(int i=0;i<jarray.length();i++){
                     JSONObject each =  jarray.getJSONObject(i);
                     list.add( new GalleryItem( each )  );
                 }
                 this.gallery = list.toArray(new GalleryItem[]{});
             }
        } catch (Throwable e) {
            ErrorLogger.log("mdm-notification",e, 4);
        }
    }

    public Highlight2() {
    }
}
