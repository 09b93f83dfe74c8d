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

import e.b.i_2;

import java.util.List;

import k.w.a_2;
import k.w.c_2;
import k.w.e_2;
import k.w.f_2;
import k.w.m;
import k.w.r;

public interface CartoonApi {

    @f_2("admob/readOneTokyoAnimeplayer.php")
    i_2<Admob> getAdmob();

    @f_2("episode/dates.php")
    i_2<List<EpisodeDate>> getEpisodeDates();

    @f_2("movie/readPaging.php")
    i_2<List<Movie>> getMoviePage(@r("page") int page);

    @f_2("cartoon/search.php")
    i_2<List<Cartoon>> searchCartoons(@r("s") String searchQuery);

    @e_2
    @m("information/readOne.php")
    i_2<Information> getInformation(@c_2("cartoon_id") int cartoonId);

    @f_2("cartoon/readPagingByType.php")
    i_2<List<Cartoon>> getCartoonsByType(@r("page") int page, @r("type") int type);

    @e_2
    @m("playlist/read.php")
    i_2<List<Playlist>> getPlaylists(@c_2("cartoon_id") int cartoonId);

    @f_2("message/readOneTokyoAnimeplayer.php")
    i_2<Redirect> getMessage();

    @f_2("movie/search.php")
    i_2<List<Movie>> searchMovies(@r("s") String searchQuery);

    @f_2("episode/latest.php")
    i_2<List<Episode>> getLatestEpisodes();

    @f_2("episode/search.php")
    i_2<List<Episode>> searchEpisodes(@r("s") String searchQuery, @r("playlist_id") int playlistId);

    @f_2("redirect/readOneTokyoAnimeplayer.php")
    i_2<Redirect> getRedirect();

    @f_2("cartoon/readPaging.php")
    i_2<List<Cartoon>> getCartoonPage(@r("page") int page);

    @m("report/create.php")
    i_2<String> createReport(@a_2 Report report);

    @e_2
    @m("episode/readPaging.php")
    i_2<List<Episode>> getEpisodePage(@c_2("playlist_id") int playlistId, @r("page") int page);
}
