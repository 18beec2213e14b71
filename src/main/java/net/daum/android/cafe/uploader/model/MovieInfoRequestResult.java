/*
 * RequestResult wrapper carrying a single MovieInfo in a package-private field with no setter.
 */
package net.daum.android.cafe.uploader.model;

import net.daum.android.cafe.model.RequestResult;

public class MovieInfoRequestResult extends RequestResult {
    MovieInfo movieInfo;

    public MovieInfo getMovieInfo() {
        return movieInfo;
    }
}
