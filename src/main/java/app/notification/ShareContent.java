package app.notification;

import binding.JsonKey;

/**
 * Plain holder with no JSON methods and not Serializable; only logo and picture can be changed
 * after construction.
 */
public class ShareContent {

    @JsonKey("title")
    private String title;

    @JsonKey("body")
    private String body;

    @JsonKey("logo")
    private String logo;

    @JsonKey("picture")
    private String picture;

    @JsonKey("caption")
    private String caption;

    @JsonKey("url")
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
