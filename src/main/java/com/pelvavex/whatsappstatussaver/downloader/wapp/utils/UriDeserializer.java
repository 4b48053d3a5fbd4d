/*
 * Gson deserializer that turns a JSON string back into a Uri, reading what UriSerializer writes.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.utils;

import android.net.Uri;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads a Uri from its string.
 */
public final class UriDeserializer implements JsonDeserializer<Uri> {
    @Override
    public Uri deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // getAsString throws for a JSON object, so only primitive values can be read.
        return Uri.parse(json.getAsString());
    }
}
