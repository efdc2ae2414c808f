package app.welvofen;

import java.io.Serializable;

/**
 * Plain holder for weather values.
 */
public final class WeatherInfo implements Serializable {

    public Float temperature;
    public Float feelsLike;
    public String condition;
}
