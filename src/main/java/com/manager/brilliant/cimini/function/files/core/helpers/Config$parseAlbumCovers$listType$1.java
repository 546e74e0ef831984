package com.manager.brilliant.cimini.function.files.core.helpers;

import com.google.gson.reflect.TypeToken;
import com.manager.brilliant.cimini.function.files.core.models.AlbumCover;

import java.util.ArrayList;

/**
 * Gson type of the stored "album_covers" list.
 */
public final class Config$parseAlbumCovers$listType$1 extends TypeToken<ArrayList<AlbumCover>> {
}
