/*
 * Gson TypeToken capturing ArrayList<TrendVideoModel>, so JSON can be read back as a typed list.
 */
package app.shorts;

import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.trendVideos.model.TrendVideoModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class TrendVideoListTypeAlt extends TypeToken<ArrayList<TrendVideoModel>> {
}
