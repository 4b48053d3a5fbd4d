/*
 * Gson type token capturing ArrayList<LanguageModel> for deserializing a language list.
 */
package app.handlers;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.model.LanguageModel;

public final class FallbackBase extends TypeToken<ArrayList<LanguageModel>> {
}
