/*
 * Turns a layout resource id into the matching concrete binding class. This is how DataBindingUtil
 * inflate and bind calls end up with the Impl classes; for example, fragment_movie_list yields
 * MovieListBindingImpl. Unknown ids give null, and the multi-view overload always gives null.
 * getLayoutId recovers a layout id from a root view's binding tag by reflection on R.layout.
 */
package com.app.surod.pom.tokuw;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CartoonItemBindingImpl;
import app.databinding.DownloadItemBindingImpl;
import app.databinding.DownloadsActivityBindingImpl;
import app.databinding.EpisodeItemBindingImpl;
import app.databinding.FavoriteItemBindingImpl;
import app.databinding.FragmentCartoonsBindingImpl;
import app.databinding.FragmentEpisodesBindingImpl;
import app.databinding.FragmentLatestBindingImpl;
import app.databinding.FragmentScheduleBindingImpl;
import app.databinding.ItemTitleThumbBindingImpl;
import app.databinding.MessageItemBindingImpl;
import app.databinding.MovieItemBindingImpl;
import app.databinding.MovieListBindingImpl;
import app.databinding.NativeAdBindingImpl;
import app.databinding.PlaylistItemBindingImpl;
import app.databinding.PlaylistsActivityBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.VideoPlayerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each case must name the layout whose views match the Impl class. The Impl constructor casts
    // mapped views to fixed types, so a mismatch fails with ClassCastException.
    switch (layoutId) {
      case R.layout.layout_recyclercartoon_item:
        return new CartoonItemBindingImpl(component, view);
      case R.layout.layout_recyclerdownload_item:
        return new DownloadItemBindingImpl(component, view);
      case R.layout.activity_downloads:
        return new DownloadsActivityBindingImpl(component, view);
      case R.layout.layout_message:
        return new MessageItemBindingImpl(component, view);
      case R.layout.activity_playlists:
        return new PlaylistsActivityBindingImpl(component, view);
      case R.layout.layout_video_player:
        return new VideoPlayerBindingImpl(component, view);
      case R.layout.fragment_cartoons:
        return new FragmentCartoonsBindingImpl(component, view);
      case R.layout.fragment_movie_list:
        return new MovieListBindingImpl(component, view);
      case R.layout.fragment_latest:
        return new FragmentLatestBindingImpl(component, view);
      case R.layout.fragment_episodes:
        return new FragmentEpisodesBindingImpl(component, view);
      case R.layout.fragment_schedule:
        return new FragmentScheduleBindingImpl(component, view);
      case R.layout.layout_latest_episode_item:
        return new EpisodeItemBindingImpl(component, view);
      case R.layout.layout_facebook_native_ad:
        return new NativeAdBindingImpl(component, view);
      case R.layout.layout_recyclerfavorite_item:
        return new FavoriteItemBindingImpl(component, view);
      case R.layout.layout_recyclermovie_item:
        return new MovieItemBindingImpl(component, view);
      case R.layout.layout_recyclerplaylist_item:
        return new PlaylistItemBindingImpl(component, view);
      case R.layout.layout_toolbar:
        return new ToolbarBindingImpl(component, view);
      case R.layout.layout_item_title_thumb:
        return new ItemTitleThumbBindingImpl(component, view);
    }
    // A layout with no case here yields null, so callers receive no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    try {
      // Strips the leading "layout/" and the last two characters, so "layout/fragment_schedule_0"
      // becomes "fragment_schedule". It then reads that static int field from R.layout.
      return R.layout.class.getField(tag.substring("layout/".length(), tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for every id, so no id-to-name lookup is available.
    return null;
  }
}
