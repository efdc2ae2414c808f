/*
 * Serializable holder pairing a text message with the time it was created and an optional session
 * state attachment.
 */
package app.notification;

import java.io.Serializable;
import java.util.Date;

import model.SessionState;

public final class Envelope implements Serializable{


    public String message;
    public Date timestamp;
    public SessionState attachment;

    /**
     * The timestamp is taken when this constructor runs; the no-argument constructor leaves every
     * field null.
     */
    public Envelope(String text){
       this.timestamp = new Date();
       this.message = text;
    }

    public Envelope(){
    }
}
