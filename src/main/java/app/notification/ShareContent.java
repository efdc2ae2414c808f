/*
 * Gson-mapped share payload with title, body, logo, picture, caption and URL; it has no JSON
 * methods or constructors, so its fields are filled by Gson reflection.
 */
package app.notification;

import com.google.gson.annotations.SerializedName;

public class ShareContent {

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    @SerializedName("logo")
    private String logo;

    @SerializedName("picture")
    private String picture;

    @SerializedName("caption")
    private String caption;

    @SerializedName("url")
    private String url;


    public final String getBody() {
        return body;
    }

    public final String getCaption() {
        return caption;
    }

    public final String getLogo() {
        return logo;
    }

    public final String getPicture() {
        return picture;
    }

    /**
     * Logo and picture are the only fields that can be replaced after the object is populated.
     */
    public final void setLogo(String str){
        this.logo= str;
    }

    public final void setPicture(String s){
        this.picture = s;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }


}
