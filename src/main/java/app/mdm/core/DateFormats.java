package app.mdm.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The MDM SDK's shared formats: the record date format (DateParser) and the Gson that reads and
 * writes the SDK's JSON models with that same date format. The SDK's files ask for them under
 * several names: dateFormat/getDateFormat/apiFormat/get/getParser/getFormatter/dateTimeFormat
 * give the date format, gson/getGson/getJsonParser/parser/getInstance the Gson.
 */
public final class DateFormats {

    /**
     * Never cached: every call builds a new instance, so no two threads share one.
     */
    public static DateParser dateFormat() {
        return new DateParser();
    }

    public static DateParser getDateFormat() {
        return dateFormat();
    }

    public static DateParser apiFormat() {
        return dateFormat();
    }

    public static DateParser get() {
        return dateFormat();
    }

    public static DateParser getParser() {
        return dateFormat();
    }

    public static DateParser getFormatter() {
        return dateFormat();
    }

    public static DateParser dateTimeFormat() {
        return dateFormat();
    }

    public static Gson gson() {
        // Date fields use DateParser's pattern. A new Gson is built on each call.
        return new GsonBuilder().setDateFormat(DateParser.PATTERN).create();
    }

    public static Gson getGson() {
        return gson();
    }

    public static Gson getJsonParser() {
        return gson();
    }

    public static Gson parser() {
        return gson();
    }

    public static Gson getInstance() {
        return gson();
    }

    /** Reads the stream to its end (closing it) and returns the text as UTF-8. */
    public static String readStream(InputStream in) throws IOException {
        // try-with-resources closes the caller's stream, even when a read throws.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads 8 KiB at a time until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1)
                out.write(buffer, 0, n);
            // Decodes all bytes at once, so a multi-byte character split between chunks stays
            // whole. Malformed bytes become U+FFFD, and an empty stream gives "".
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
