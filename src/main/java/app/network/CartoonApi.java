/*
 * Retrofit endpoint declarations, resolved against ApiClient's base URL; each call returns an
 * RxJava Single that emits one parsed response or an error. GET methods pass arguments as URL
 * query parameters, form-encoded POST methods send @Field values in the request body, and
 * createReport posts a Report object serialized as the body. Paged methods take a page number that
 * callers advance themselves.
 */
package app.network;

import com.app.surod.pom.tokuw.model.Admob;
import com.app.surod.pom.tokuw.model.Cartoon;
import com.app.surod.pom.tokuw.model.Episode;
import com.app.surod.pom.tokuw.model.EpisodeDate;
import com.app.surod.pom.tokuw.model.Information;
import com.app.surod.pom.tokuw.model.Movie;
import com.app.surod.pom.tokuw.model.Playlist;
import com.app.surod.pom.tokuw.model.Redirect;
import com.app.surod.pom.tokuw.model.Report;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CartoonApi {

    @GET("admob/readOneTokyoAnimeplayer.php")
    Single<Admob> getAdmob();

    @GET("episode/dates.php")
    Single<List<EpisodeDate>> getEpisodeDates();

    @GET("movie/readPaging.php")
    Single<List<Movie>> getMoviePage(@Query("page") int page);

    @GET("cartoon/search.php")
    Single<List<Cartoon>> searchCartoons(@Query("s") String searchQuery);

    @FormUrlEncoded
    @POST("information/readOne.php")
    Single<Information> getInformation(@Field("cartoon_id") int cartoonId);

    @GET("cartoon/readPagingByType.php")
    Single<List<Cartoon>> getCartoonsByType(@Query("page") int page, @Query("type") int type);

    @FormUrlEncoded
    @POST("playlist/read.php")
    Single<List<Playlist>> getPlaylists(@Field("cartoon_id") int cartoonId);

    @GET("message/readOneTokyoAnimeplayer.php")
    Single<Redirect> getMessage();

    @GET("movie/search.php")
    Single<List<Movie>> searchMovies(@Query("s") String searchQuery);

    @GET("episode/latest.php")
    Single<List<Episode>> getLatestEpisodes();

    /**
     * Search endpoints pass the text in the s query parameter; this one also narrows results by
     * playlist id.
     */
    @GET("episode/search.php")
    Single<List<Episode>> searchEpisodes(@Query("s") String searchQuery, @Query("playlist_id") int playlistId);

    @GET("redirect/readOneTokyoAnimeplayer.php")
    Single<Redirect> getRedirect();

    @GET("cartoon/readPaging.php")
    Single<List<Cartoon>> getCartoonPage(@Query("page") int page);

    /**
     * The String result is read as raw text by the scalars converter registered first in
     * ApiClient, not parsed as JSON.
     */
    @POST("report/create.php")
    Single<String> createReport(@Body Report report);

    /**
     * Mixes both forms: playlist_id goes in the form body while page stays in the URL query
     * string.
     */
    @FormUrlEncoded
    @POST("episode/readPaging.php")
    Single<List<Episode>> getEpisodePage(@Field("playlist_id") int playlistId, @Query("page") int page);
}
