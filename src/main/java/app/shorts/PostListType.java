/*
 * Gson TypeToken capturing ArrayList<Post>, so JSON can be read back as a typed list.
 */
package app.shorts;

import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models.Post;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class PostListType extends TypeToken<ArrayList<Post>> {
}
